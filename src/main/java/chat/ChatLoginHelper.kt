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
