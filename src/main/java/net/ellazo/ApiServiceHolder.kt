/*
 * Creates the ApiService once, on first use, from the configured base URL; a null application
 * instance or config throws.
 */
package net.ellazo

import com.torverio.base.base.BaseApplication
import com.torverio.base.net.BNetEngine
import com.fenretro.ship.utils.net.ApiService

object ApiServiceHolder {

    val apiService: ApiService = BNetEngine.retrofit(BaseApplication.getInstance()!!.config()!!.baseUrl())
        .create(ApiService::class.java)
}
