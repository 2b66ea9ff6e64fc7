package tools

import android.app.ActivityManager
import android.content.Context
import com.torverio.base.base.BaseApplication

/** Closes every task of the app, so no screen of it stays open. */
object AppExitHelper {
    fun exit(code: Int) {
        val context = BaseApplication.getInstance() ?: return
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.appTasks.forEach { it.finishAndRemoveTask() }
    }
}
