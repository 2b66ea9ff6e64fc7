package net.ellazo

import com.torverio.base.base.BaseApplication
import com.torverio.base.net.BNetEngine
import com.fenretro.ship.utils.net.ApiService

object ApiServiceHolder {

    /**
     * Built on first access; throws if the application instance or its config is null then.
     */
    private val apiService: ApiService = BNetEngine.retrofit(BaseApplication.instance()!!.config()!!.baseUrl())
        .create(ApiService::class.java)


    fun getApiService(): ApiService {
        return apiService
    }
}
