/*
 * Extends the EaseUI conversation list so that it reloads when RxBus posts HX_REFRESH_DATA or
 * HX_REFRESH_RED, and again when the fragment resumes after being stopped. Tapping a conversation
 * that is not a system conversation looks up the peer's user info by the conversation id. It then
 * opens IMShopChatActivity with chat type 1, the id and a display name. The name falls back to the
 * id when the lookup fails, has no entry or gives an empty nickname. Bus registration happens in
 * initData and is undone in onDestroy.
 */
package com.fenretro.ship.fragment

import android.content.Intent
import android.view.View
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.easeui.manager.EaseSystemMsgManager
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment
import com.fenretro.ship.activity.IMShopChatActivity

class ChatConversationFragment: EaseConversationListFragment() {
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("HX_REFRESH_DATA")])
    fun hxRefreshData(type: String) {
       // The string payload is ignored, so any post on this tag reloads the whole list.
       conversationListLayout.loadDefaultData()
    }
    /**
     * Set in onStop and cleared in onResume, so the first resume does not reload but each return
     * after a stop reloads once.
     */
    private var shouldReloadOnResume = false

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("HX_REFRESH_RED")])
    fun hxRefreshRed(type: String) {
        conversationListLayout.loadDefaultData()
    }
    override fun initData() {
        super.initData()
        // After this call the two @Subscribe handlers start receiving posts, and the unregister in
        // onDestroy ends that.
        com.hwangjr.rxbus.RxBus.get().register(this)

    }
    override fun onDestroy() {
        super.onDestroy()
        com.hwangjr.rxbus.RxBus.get().unregister(this)


    }
    override fun onItemClick(view: View?, position: Int) {
        super.onItemClick(view, position)
        val item = conversationListLayout.getItem(position)
        var con=item.info

        if (con is EMConversation){
            // A system conversation gets only the base class's click handling and opens no chat
            // page here.
            if (!EaseSystemMsgManager.getInstance().isSystemConversation(con as EMConversation?)){
                var s=con.conversationId()
                // The conversation id doubles as the user id for the lookup, and the activity
                // starts later, inside one of the callbacks.
                EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(
                    arrayOf(
                        s
                    ), object : EMValueCallBack<Map<String?, EMUserInfo?>?> {
                        override fun onSuccess(value: Map<String?, EMUserInfo?>?) {
                            var namemap=""
                            // A null map or a missing entry makes a !! throw, and the catch then
                            // uses the conversation id as the name.
                            namemap= try {
                                value!![con.conversationId()]!!.nickname

                            }catch (e:Exception){
                                con.conversationId()
                            }
                            // An empty nickname is also replaced by the id, so the chat page is
                            // titled by the id rather than left blank.
                            if (namemap.isEmpty()){
                                namemap=  con.conversationId()

                            }
                            //跳转到聊天页面，开始聊天
                            startActivity(
                                Intent(context, IMShopChatActivity::class.java)
                                    .putExtra("chatType",
                                        1)
                                    .putExtra("conversationId", con.conversationId())
                                    .putExtra("name",   namemap)

                            )
                        }

                        // On failure the chat page still opens, named by the conversation id.
                        override fun onError(error: Int, errorMsg: String?) {
                            startActivity(
                                Intent(context, IMShopChatActivity::class.java)
                                    .putExtra("chatType",
                                        1)
                                    .putExtra("conversationId", con.conversationId())
                                    .putExtra("name",   con.conversationId())

                            )
                        }
                    })

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // For example, stopping, then resuming, reloads once, and a second resume without a stop
        // in between does not reload.
        if (shouldReloadOnResume) {
            shouldReloadOnResume = false
            conversationListLayout.loadDefaultData()
        }
    }

    override fun onStop() {
        super.onStop()
        shouldReloadOnResume = true
    }
}
