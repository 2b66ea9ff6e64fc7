package com.torverio.base.net

import com.tencent.mmkv.MMKV
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the app name and the signed-in user's token to every request. */
class BHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("api-name", "android")
            .header("api-token", MMKV.defaultMMKV().decodeString("token", "") ?: "")
            .build()
        return chain.proceed(request)
    }
}
