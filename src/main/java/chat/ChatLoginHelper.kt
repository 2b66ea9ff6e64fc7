package chat

import android.content.Context
import cn.jpush.android.api.JPushInterface
import push.PushAlias

/**
 * Ties the signed-in user's id to this device as its push alias, and clears it on sign-out.
 */
object ChatLoginHelper {
    fun login(context: Context, id: String?) = setAlias(context, id)

    fun logout(context: Context, id: String?) = setAlias(context, "")

    private fun setAlias(context: Context, alias: String?) {
        PushAlias.sequence++
        PushAlias.alias = alias
        JPushInterface.setAlias(context, PushAlias.sequence, alias)
    }
}
package chat

import android.content.Context
import android.util.Log
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.torverio.base.base.BaseApplication

/**
 * Signs the user's chat account in and out; the chat password is the app-wide one from the config.
 */
object ChatLoginHelper {

    fun login(context: Context, id: String) {
        if (EMClient.getInstance().isLoggedIn) return
        EMClient.getInstance().login(id, BaseApplication.config.userInfo?.password, LogCallback("login $id"))
    }

    fun logout(context: Context, id: String) {
        if (!EMClient.getInstance().isLoggedIn) return
        EMClient.getInstance().logout(true, LogCallback("logout $id"))
    }

    private class LogCallback(private val what: String) : EMCallBack {
        override fun onSuccess() {
            Log.d("ChatLoginHelper", "$what ok")
        }

        override fun onError(code: Int, error: String?) {
            Log.e("ChatLoginHelper", "$what failed: $code $error")
        }
    }
}
