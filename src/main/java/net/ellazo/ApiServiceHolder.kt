package net.ellazo

import com.torverio.base.base.BaseApplication
import com.torverio.base.net.BNetEngine
import com.fenretro.ship.utils.net.ApiService

object ApiServiceHolder {

    /**
     * Built on first access; throws if the application instance or its config is null then.
     */
    @get:JvmName("apiServiceValue")
    val apiService: ApiService = BNetEngine.retrofit(BaseApplication.getInstance()!!.config()!!.baseUrl())
        .create(ApiService::class.java)


    fun getApiService(): ApiService {
        return apiService
    }

    // The other spellings the callers use.
    val api get() = apiService
    val instance get() = this
    fun apiService() = apiService
    fun service() = apiService
    fun api() = apiService
    fun get() = apiService
}
