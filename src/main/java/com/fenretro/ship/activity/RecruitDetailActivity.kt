/*
 * Shows a recruitment detail screen backed by RecruitDetailVModel, which loads the detail and
 * share URL once in init using the "id" extra. From this screen the user can collect, mark
 * interest, share, call or open a chat. Collect and interest taps first show a confirmation popup
 * whose wording depends on the current LiveData state, and the toggle runs only from the popup's
 * onRestuse callback. Each vm.tip emission triggers a CALL_PHONE permission request before
 * dialing. The chat path checks a privacy flag and a token stored in MMKV, logs in to the chat
 * client behind a loading dialog when needed, then starts IMChatActivity with the loaded contact
 * fields.
 */
package com.fenretro.ship.activity

import com.jaeger.library.StatusBarUtil
import android.Manifest.permission.CALL_PHONE
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import app.binding.ActivityRecruitDetailBinding
import base.BaseKeyboardActivity
import com.eazypermissions.coroutinespermission.PermissionManager
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.fenretro.ship.model.User
import com.fenretro.ship.utils.NoticePopupHelper
import com.fenretro.ship.utils.PhoneUtils
import com.fenretro.ship.utils.ShareHelper
import com.fenretro.ship.vmodel.RecruitDetailVModel
import kotlinx.coroutines.launch
import com.eazypermissions.common.model.PermissionResult
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

class RecruitDetailActivity :
    BaseKeyboardActivity<RecruitDetailVModel, ActivityRecruitDetailBinding>() {

    override fun transluent(): Boolean {
        return true
    }

    override fun vmClass(): Class<RecruitDetailVModel> {
        return RecruitDetailVModel::class.java
    }

    override fun binding(): ActivityRecruitDetailBinding {
        return ActivityRecruitDetailBinding.inflate(layoutInflater)
    }

    override fun title(): String? {
        return null
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // The alpha byte 00 makes the status bar colour fully transparent, which fits transluent()
        // returning true.
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))

        val id = intent.extras
        // Missing extras leave demandId null, and loadInfo and loadShareUrl below are still called
        // with that value.
        vm.demandId = id?.getString("id")

        vm.loadInfo()
        vm.loadShareUrl()

        // Every value emitted by tip, repeats included, starts a new permission request; the
        // observer stops with this activity's lifecycle.
        vm.tip.observe(this) {
            requestCallPermission(it)
        }


    }

    private fun requestCallPermission(phone: String?) {
        // A coroutine is needed because requestPermissions suspends until the user answers; any
        // result other than granted is silently ignored.
        launch {
            when (PermissionManager.requestPermissions(
                this@RecruitDetailActivity,
                1000, CALL_PHONE
            )) {
                is PermissionResult.PermissionGranted -> {
                    // The number dialed is tip's value at the moment permission is granted; a null
                    // value skips the call.
                    vm.tip.value?.let { PhoneUtils.callPhone(context(), it) }
                }

                else -> {}
            }
        }
    }


    @SuppressLint("SuspiciousIndentation")
    override fun listeners() {
        super.listeners()


        click(binding.imageLeft) {

            // collectState 1 selects the cancel wording; any other value, including null before
            // loading, selects the collect wording.
            val txt = if (vm.collectState.value == 1) {
                "确定取消收藏该招聘简历么？"
            } else {
                "确定收藏该招聘简历么？"
            }

            // toggleCollect runs only when the popup calls onRestuse, whatever tag it passes.
            NoticePopupHelper.showTipsPopup(
                context(), txt, binding.imageRight,
                object : ChoiceLocalData {
                    override fun onRestuse(tag: String?) {
                        vm.toggleCollect()
                    }
                },
            )


        }

        click(binding.layoutBottom) {

            // Same rule as the collect popup: likeState 1 asks to withdraw interest, anything else
            // asks to add it.
            val txt = if (vm.likeState.value == 1) {
                "确定取消对该招聘简历的兴趣么？"
            } else {
                "确定对该招聘简历感兴趣么？"
            }

            NoticePopupHelper.showTipsPopup(
                context(), txt, binding.layoutBottom,
                object : ChoiceLocalData {
                    override fun onRestuse(tag: String?) {
                        vm.toggleLike()
                    }
                },
            )


        }

        click(binding.layoutTop) {
            toKefu()
        }

        click(binding.imageRight) {
            // Passes current LiveData values, which stay null until loadShareUrl and loadInfo have
            // delivered.
            ShareHelper.showSharePopup(
                context(),
                vm.shareUrl.value,
                vm.detail.value,
                binding.imageRight
            )
        }

    }

    fun toKefu() {
        // Both guards return before the loading dialog is built, so no dialog is left on screen on
        // these exits.
        val decodeBool =
            MMKV.defaultMMKV().getBoolean("Enable", false)
        if (!decodeBool) {
            toast("您没有同意用户隐私权限！")
            return
        }

        // The default is an empty string, and both a null and an empty token stop here.
        val token = MMKV.defaultMMKV().decodeString("token", "")

        if (token.isNullOrEmpty()) {
            toast("请先去登录")
            return
        }

        val loading = QMUITipDialog.Builder(context())
            .setIconType(1)
            .setTipWord("请稍等…")
            .create()
        // The dialog is dismissed on every later path: login success, login error, or right after
        // opening the chat when already logged in.
        loading.show()
        // Log in to the chat service first if needed, then open the conversation
        if (!EMClient.getInstance().isLoggedIn) {

            val user = User.get()
            Log.e("-shy-", "User.get()?.buanxinID=: ${user?.huanxinID}",)

            // The !! call throws if the app config has no userInfo.
            EMClient.getInstance().login(
                User.get()?.huanxinID,
                BaseApplication.config.userInfo!!.password,
                object : EMCallBack {

                    // Runs after the asynchronous login completes; the chat screen opens only on
                    // success.
                    override fun onSuccess() {
                        loading.dismiss()
                        toInitKefu()

                    }

                    // On failure the dialog closes and the SDK's error text is shown; the chat
                    // screen is not opened.
                    override fun onError(code: Int, error: String) {
                        loading.dismiss()
                        toast(error)

                    }

                    // Progress updates are ignored.
                    override fun onProgress(progress: Int, s: String) {

                    }

                },
            )
        } else {
            // Already logged in, so the chat opens immediately with no login round trip.
            toInitKefu()
            loading.dismiss()
        }
    }

    fun toInitKefu() {
        // contact_phone serves as both conversationId and phone; every extra is null if the detail
        // has not loaded yet.
        startActivity(
            Intent(this, IMChatActivity::class.java)
                .putExtra("chatType", 1)
                .putExtra("conversationId", vm.detail.value?.contact_phone)
                .putExtra("name", vm.detail.value?.contact_person)
                .putExtra("position", vm.detail.value?.contact_position)
                .putExtra("phone", vm.detail.value?.contact_phone)
        )
    }


}
