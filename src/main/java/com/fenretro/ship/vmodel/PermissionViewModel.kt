/*
 * Requests storage and phone-state permissions at runtime and, once they are granted, starts the
 * IJpush isLogin call through Router. clearCache hands WxShareHelper a newly created WeChat API.
 * All three calls take their context from the repository.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BaseViewModel
import com.torverio.base.route.IJpush
import com.fenretro.ship.utils.WxShareHelper
import router.Router
import com.torverio.base.base.BRepository
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yanzhenjie.permission.AndPermission

open class PermissionViewModel(application: Application) :
    BaseViewModel<BRepository>(application) {
    /**
     * Each view model gets its own new BRepository.
     */
    override fun createRepository(): BRepository {
        return BRepository()
    }

    /**
     * A denial leads to nothing further, because only an onGranted handler is attached.
     */
    fun requestStoragePermissions() {
        // The lambda passed to onGranted receives the granted permissions and then triggers loginJpush.
        AndPermission.with(repository.context)
            .runtime()
            .permission(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE"
            )

            .onGranted { allGranted: List<String?>? ->
                loginJpush(allGranted)

            }
            .start()
    }

    private fun loginJpush(allGranted: List<String?>?) {
        Router.getInstance()
            .with(repository.context)
            .create(IJpush::class.java).isLogin().subscribe()
    }

    /**
     * Replaces the API held by WxShareHelper with a new one, created with a null app id.
     */
    fun clearCache() {
        WxShareHelper.setApi(WXAPIFactory.createWXAPI(repository.context, null))
    }
}
