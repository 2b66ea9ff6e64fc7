/*
 * Opens a chat screen for one conversation, whose id comes from the "conversationId" extra, and
 * embeds a ChatRoomFragment that receives all of the Intent's extras. During init the header asks
 * the chat server for the nickname of that id. It shows that nickname, or shows the "name" extra
 * when the nickname is empty or missing or the request fails. Camera and microphone access is
 * requested when the screen starts, and the result is ignored. Tapping avatarView asks for
 * confirmation, then deletes the conversation and broadcasts a refresh event. sendView closes the
 * screen.
 */
package com.fenretro.ship.activity

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import base.BaseKeyboardActivity
import com.hwangjr.rxbus.RxBus
import com.fenretro.ship.update.util.ChoiceLocalData
import com.eazypermissions.coroutinespermission.PermissionManager
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.R
import com.fenretro.ship.fragment.ChatRoomFragment
import com.fenretro.ship.utils.NoticePopupHelper
import app.binding.ShopChatBinding
import kotlinx.coroutines.launch
import com.jaeger.library.StatusBarUtil
import com.fenretro.ship.util.click

class IMShopChatActivity : BaseKeyboardActivity<BaseViewModel<BRepository>, ShopChatBinding>() {

    override fun binding(): ShopChatBinding = ShopChatBinding.inflate(layoutInflater)
    override fun title(): String? = null
    override fun transluent(): Boolean = true
    /**
     * Set to the "conversationId" extra during init, so it is null if that extra was absent. Both
     * confirmDelete and the nickname lookup use it.
     */
    var id: String? = ""

    /**
     * The deletion runs inside the popup's onRestuse callback, so nothing is removed until the
     * popup reports a choice.
     */
    private fun confirmDelete() {

        NoticePopupHelper.showTipsPopup(context(), "确定要删除聊天记录么？", binding.avatarView, object :
            ChoiceLocalData {
            override fun onRestuse(string: String?) {
                // The true flag also removes the conversation's stored messages, not just the
                // conversation entry.
                EMClient.getInstance().chatManager().deleteConversation(id, true)
                // Posts under the HX_REFRESH_DATA tag, so RxBus subscribers registered for that
                // tag learn that the conversation was removed.
                RxBus.get().post("HX_REFRESH_DATA", "")
            }

        })
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        //设置状态栏颜色
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        val name = intent.getStringExtra("name")
        val conversationId = intent.getStringExtra("conversationId")
        id = conversationId

        // This is called before the fragment is added, but the header text only changes when the
        // server's callback arrives.
        setLookName(id, name)
        val fragment = ChatRoomFragment()
        val fragmentArgs = intent.extras
        fragment.arguments = fragmentArgs
        // Adding only on a fresh start stops a second ChatRoomFragment from stacking on the one
        // the fragment manager restores after recreation.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.container, fragment).commit()

        //获取相机和录音权限
        lifecycleScope.launch {
            // The permission result is not used, so a refusal leaves the screen running unchanged.
            PermissionManager.requestPermissions(
                this@IMShopChatActivity, 1000, *arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
            )
        }
    }

    override fun listeners() {
        super.listeners()
        binding.sendView.click {
            finish()
        }
        binding.avatarView.click {
            confirmDelete()
        }
    }

    /**
     * 获取并设置昵称
     */
    fun setLookName(id: String?, name: String?) {
        //查询属性，需要指定属性类型
        val userIds = arrayOf(id)
        val types = arrayOf(
            EMUserInfo.EMUserInfoType.NICKNAME,
            EMUserInfo.EMUserInfoType.AVATAR_URL
        )

        EMClient.getInstance().userInfoManager()
            .fetchUserInfoByAttribute(userIds, types, object :
                EMValueCallBack<Map<String, EMUserInfo>> {
                // Both userdetails and huanXinName are nullable here, so a missing entry for id
                // and a null nickname both lead to the name fallback.
                override fun onSuccess(value: Map<String, EMUserInfo>) {
                    //获取当前环信属性
                    val userdetails = value[id]
                    //昵称是环信服务器的
                    val huanXinName = userdetails?.nickname
                    //如果没有用我们自己的昵称
                    if (context() != null) {
                        if (!huanXinName.isNullOrEmpty()) {
                            runOnUiThread {
                                binding.titleText.text = huanXinName
                            }
                        } else {
                            runOnUiThread {
                                binding.titleText.text = name
                            }
                        }
                    }

                }

                // On any error the title falls back to the "name" extra, and the error code is
                // ignored.
                override fun onError(error: Int, errorMsg: String) {
                    Log.e("-shy-", "--error--: $errorMsg")
                    if (context() != null) {
                        runOnUiThread {
                            binding.titleText.text = name
                        }
                    }

                }

            })


    }


}
