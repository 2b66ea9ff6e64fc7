// Stand-in for coroutinespermission's PermissionManager (com.eazypermissions, not served): a headless
// fragment that asks Android for permissions and suspends until the answer comes.
package com.eazypermissions.coroutinespermission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.eazypermissions.common.BasePermissionManager
import com.eazypermissions.common.model.PermissionResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PermissionManager : BasePermissionManager() {
    private var completableDeferred = CompletableDeferred<PermissionResult>()

    override fun onPermissionResult(result: PermissionResult) {
        if (completableDeferred.isActive) completableDeferred.complete(result)
    }

    companion object {
        private const val TAG = "PermissionManager"

        suspend fun requestPermissions(activity: FragmentActivity, requestId: Int, vararg permissions: String): PermissionResult =
            withContext(Dispatchers.Main) { request(activity.supportFragmentManager, requestId, *permissions) }

        suspend fun requestPermissions(fragment: Fragment, requestId: Int, vararg permissions: String): PermissionResult =
            withContext(Dispatchers.Main) { request(fragment.childFragmentManager, requestId, *permissions) }

        private suspend fun request(fm: FragmentManager, requestId: Int, vararg permissions: String): PermissionResult {
            val manager = fm.findFragmentByTag(TAG) as PermissionManager?
                ?: PermissionManager().also { fm.beginTransaction().add(it, TAG).commitNow() }
            manager.completableDeferred = CompletableDeferred()
            manager.requestPermissions(requestId, *permissions)
            return manager.completableDeferred.await()
        }
    }
}
