package com.torverio.base.net

import com.tencent.mmkv.MMKV
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the client and sends the signed-in user's token with every request (empty when none is
 * stored).
 */
class BHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("api-name", "android")
            .header("api-token", MMKV.defaultMMKV().decodeString("token", "") ?: "")
            .build()
        return chain.proceed(request)
    }
}
