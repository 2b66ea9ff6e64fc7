/*
 * Shows an applicant's résumé for the job id passed in the Intent: a masked name plus work, skill
 * and certificate lists. It also lets the viewer collect it, mark interest, share, chat or phone.
 * init gives the id to the view model, starts the info and share-URL fetches, then observes
 * LiveData to fill the screen. Taps open confirmation popups that toggle view-model state. Chat
 * goes through toKefu, which checks stored consent and token and logs into the chat SDK through
 * LoginCallback if needed, before toInitKefu opens IMChatActivity.
 */
package com.fenretro.ship.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import app.binding.JobDetailBinding
import base.BaseKeyboardActivity
import com.eazypermissions.coroutinespermission.PermissionManager
import com.eazypermissions.common.model.PermissionResult
import com.fenretro.ship.update.util.ChoiceLocalData
import com.hyphenate.chat.EMClient
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.fenretro.ship.adapter.JobCertifAdapter
import com.fenretro.ship.adapter.JobProfessAdapter
import com.fenretro.ship.adapter.JobWorkAdapter
import com.fenretro.ship.model.User
import com.fenretro.ship.utils.NoticePopupHelper
import com.fenretro.ship.utils.PhoneUtils
import com.fenretro.ship.utils.ShareUtils2
import com.fenretro.ship.view.ItemDecorations
import com.fenretro.ship.vmodel.JobDetailViewModel
import com.fenretro.ship.util.click
import kotlinx.coroutines.launch
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.jaeger.library.StatusBarUtil
import com.fenretro.ship.util.DensityUtils

class JobDetailActivity : BaseKeyboardActivity<JobDetailViewModel, JobDetailBinding> (){

    override fun title(): String? {
        return null
    }

    override fun transluent(): Boolean {
        return true
    }

    override fun binding(): JobDetailBinding = JobDetailBinding.inflate(layoutInflater)

    override fun vmClass(): Class<JobDetailViewModel> = JobDetailViewModel::class.java

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The color has alpha 00, so it is fully transparent and content shows under the status
        // bar, matching the translucent mode returned above.
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))

        // The id is null when the Intent has no "id" extra. It is set before the two fetches so
        // that both use it.
        vm.setJobId(intent.extras?.getString("id"))
        vm.fetchInfo()
        vm.fetchShareUrl()

        // Runs on every emission of applicant info. Each non-empty list gets a freshly built
        // adapter, while a null or empty list leaves that section unchanged.
        vm.getAcceptInfo().observe(this) {
            // Only the first character of the name is masked
            it.real_name?.let {
                if (it.isNotEmpty()) {
                    var name = ""
                    // For "Lee" this gives "*ee", and a one-character name becomes just "*". A
                    // null or empty name clears the title.
                    if (it.length > 1) {
                        val s = it.substring(1, it.length)
                        name = "*${s}"
                    } else {
                        name = "*";
                    }
                    binding.titleView.setText(name)
                } else {
                    binding.titleView.setText("")
                }
            } ?: binding.titleView.setText("")

            it.workexperience?.let { bean ->
                if (bean.isNotEmpty()) {
                    val adapter = JobWorkAdapter()
                    binding.secondList.adapter = adapter
                    adapter.setList(bean)
                }
            }

            it.professionalskills?.let { bean ->
                if (bean.isNotEmpty()) {
                    val adapter = JobProfessAdapter()
                    binding.thirdList.adapter = adapter
                    binding.thirdList.addItemDecoration(
                        ItemDecorations.SpaceDecorationBuilder(this)
                            .setSpace(DensityUtils.dp2px(16f))
                            .build()
                    )
                    adapter.setList(bean)
                }
            }

            it.certificate?.let { bean ->
                if (bean.isNotEmpty()) {
                    val adapter = JobCertifAdapter()
                    binding.firstList.adapter = adapter
                    adapter.setList(bean)
                }
            }
        }

        // Each emitted value starts a CALL_PHONE permission request through requestCallPermission.
        vm.getInputText().observe(this) {
            requestCallPermission(it)
        }
    }

    override fun listeners() {
        super.listeners()
        binding.leftImageView.click {
            // A collect state of 1 counts as already collected, so the prompt asks to undo it. The
            // toggle runs only if the popup callback fires, and the popup is anchored to the right
            // image view.
            val content = if (vm.getCollectState().value == 1) {
                "确定取消收藏该应聘简历么？"
            } else {
                "确定收藏该应聘简历么？"
            }
            NoticePopupHelper.showTipsPopup(context(), content, binding.rightImageView, object : ChoiceLocalData {
                override fun onRestuse(s: String?) {
                    vm.toggleCollect()
                }
            })
        }

        binding.bottomLayout.click {
            // Follows the same pattern as collecting, but it reads the like state and anchors the
            // popup to the tapped layout.
            val content = if (vm.getLikeState().value == 1) {
                "确定取消对该应聘简历的兴趣么？"
            } else {
                "确定对该应聘简历感兴趣么？"
            }
            NoticePopupHelper.showTipsPopup(context(), content, binding.bottomLayout, object : ChoiceLocalData {
                override fun onRestuse(s: String?) {
                    vm.toggleLike()
                }
            })
        }

        binding.rightImageView.click {
            // Passes whatever share URL and applicant info the LiveData hold at tap time. Either
            // may still be null if its fetch has not yet delivered.
            ShareUtils2.showSharePopup(context(), vm.getShareUrl().value, vm.getAcceptInfo().value, binding.rightImageView)
        }

        binding.topLayout.click {
            toKefu()
        }
    }

    /**
     * Reads the chat ID, name, position and phone from the current applicant info at call time,
     * and any of them may be null.
     */
    fun toInitKefu() {
        startActivity(
            Intent(this, IMChatActivity::class.java)
                .putExtra("chatType", 1)
                .putExtra("conversationId", vm.getAcceptInfo().value?.huanxinID)
                .putExtra("name", vm.getAcceptInfo().value?.real_name)
                .putExtra("position", vm.getAcceptInfo().value?.job_application)
                .putExtra("phone", vm.getAcceptInfo().value?.phone)
        )
    }

    fun toKefu() {
        // A missing consent flag reads as false and a missing token as empty. Either one stops
        // here with a toast, before any dialog is shown.
        if (!MMKV.defaultMMKV().getBoolean("Enable", false)) {
            toast("您没有同意用户隐私权限！")
            return
        }
        if (MMKV.defaultMMKV().decodeString("token", "").isNullOrEmpty()) {
            toast("请先去登录")
            return
        }

        // The dialog stays up until LoginCallback or the already-logged-in branch dismisses it.
        val loadDialog = QMUITipDialog.Builder(context())
            .setIconType(1)
            .setTipWord("请稍等…")
            .create()
        loadDialog.show()

        var isLoggedIn = EMClient.getInstance().isLoggedIn
        if (!isLoggedIn) {
            Log.e("-shy-", "User.get()?.buanxinID=: ${User.get()?.huanxinID}")
            // Logs in asynchronously with the stored user's chat ID and the configured password.
            // The !! throws if no user info is configured.
            EMClient.getInstance()
                .login(User.get()?.huanxinID,
                    BaseApplication.config.userInfo!!
                        .password, LoginCallback(loadDialog, this))
        } else {
            // The client is already logged in, so the chat opens at once.
            toInitKefu()
            loadDialog.dismiss()
        }
    }

    private fun requestCallPermission(phone: String) {
        launch {
            // Suspends in the activity's coroutine scope until the user answers, with 1000 as the
            // request code.
            val result = PermissionManager.requestPermissions(this@JobDetailActivity, 1000, Manifest.permission.CALL_PHONE)
            if (result is PermissionResult.PermissionGranted) {
                // The call happens only after a grant, and it dials the value the LiveData holds
                // now, so a null value skips the call.
                vm.getInputText().value?.let { PhoneUtils.callPhone(context(), it) }
            }
        }
    }
}
