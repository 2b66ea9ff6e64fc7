/*
 * Runs a one-to-one chat screen. The header shows the "name" and "position" extras from the
 * launching Intent, and a ChatRoomFragment receives the same extras as its arguments. When the
 * screen starts it asks for camera and microphone access and does not act on the answer. The more
 * button asks for phone-call access before dialing the number from the "phone" extra, and the
 * voice button closes the screen. setLookName can replace the header title with the nickname
 * stored on the chat server, and it falls back to a given name when that nickname is empty or the
 * lookup fails.
 */
package com.fenretro.ship.activity

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import base.BaseKeyboardActivity
import com.eazypermissions.coroutinespermission.PermissionManager
import com.eazypermissions.common.model.PermissionResult
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.R
import com.fenretro.ship.fragment.ChatRoomFragment
import com.fenretro.ship.utils.PhoneUtils
import app.binding.ActivityChatBinding
import kotlinx.coroutines.launch
import com.jaeger.library.StatusBarUtil
import com.fenretro.ship.util.click

class IMChatActivity : BaseKeyboardActivity<BaseViewModel<BRepository>, ActivityChatBinding>() {


    override fun binding(): ActivityChatBinding = ActivityChatBinding.inflate(layoutInflater)
    override fun title(): String? = null
    override fun transluent(): Boolean = true

    ///打电话
    var phoneName: String? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        //设置状态栏颜色
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        // getStringExtra gives null for a missing key, so an absent extra leaves the matching view
        // with null text and phoneName with null.
        val name = intent.getStringExtra("name")
        val userPosition = intent.getStringExtra("position")
        phoneName = intent.getStringExtra("phone")
        binding.titleView.text = name
        binding.hintView.text = userPosition
        val fragment = ChatRoomFragment()
        // The fragment gets the whole extras Bundle, so every key passed to this screen reaches
        // ChatRoomFragment, not only name, position and phone.
        val fragmentArgs = intent.extras
        fragment.arguments = fragmentArgs
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // only when savedInstanceState is null keeps a single ChatRoomFragment in the container.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.container, fragment).commit()

        //获取相机和录音权限
        lifecycleScope.launch {
            // The result is never read, so the request only prompts the user, and a refusal
            // changes nothing on this screen.
            PermissionManager.requestPermissions(this@IMChatActivity, 1000, *arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            ))
        }
    }

    override fun listeners() {
        super.listeners()

        binding.voiceButton.click {
            finish()
        }
        binding.moreButton.click {
            launch {
                // The call is placed only for the PermissionGranted result; every other result does
                // nothing.
                when (PermissionManager.requestPermissions(
                    this@IMChatActivity, 1000, *arrayOf(
                        Manifest.permission.CALL_PHONE,
                    )
                )) {
                    is PermissionResult.PermissionGranted -> {
                        // When phoneName is null no call is made, even after the permission is
                        // granted.
                        phoneName?.let { PhoneUtils.callPhone(context(), it) }
                    }

                    else -> {

                    }
                }
            }
        }

    }

    /**
     * 获取并设置昵称
     */
    fun setLookName(id: String?, name: String?){
        //查询属性，需要指定属性类型
        val userIds = arrayOf(id)
        val types = arrayOf(EMUserInfo.EMUserInfoType.NICKNAME, EMUserInfo.EMUserInfoType.AVATAR_URL)

        // The result comes back through the callback and is not returned, so the title changes
        // only when onSuccess or onError runs.
        EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(userIds,types,object : EMValueCallBack<Map<String, EMUserInfo>>{
            override fun onSuccess(value: Map<String, EMUserInfo>) {
                //获取当前环信属性
                val userdetails = value[id]!!
                //昵称是环信服务器的
                val huanXinName = userdetails.nickname
                //如果没有用我们自己的昵称
                if (!huanXinName.isNullOrEmpty()){
                    binding.titleView.text = huanXinName
                }else{
                    binding.titleView.text = name
                }
            }

            // Every failure is handled the same way: the error code is ignored and the title falls
            // back to the caller's name.
            override fun onError(error: Int, errorMsg: String) {
                Log.e("-shy-","--error--: $errorMsg")
                binding.titleView.text = name
            }

        })


    }


}
