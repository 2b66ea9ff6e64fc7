/*
 * Lazily builds and keeps one OkHttpClient with the timestamp query interceptor, the header
 * interceptor and a preferences-backed cookie jar.
 */
package com.torverio.base.net

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object BOkhttpClient {


    private var CLIENT: OkHttpClient? = null

    fun client(): OkHttpClient {
        // Once CLIENT is set, later calls return it without entering the lock.
        return CLIENT ?: synchronized(this) {
            okhttp3.OkHttpClient.Builder().readTimeout(15676, TimeUnit.MILLISECONDS)
                .writeTimeout(156760, TimeUnit.MILLISECONDS)
                .connectTimeout(15676, TimeUnit.MILLISECONDS).retryOnConnectionFailure(true)
                .addInterceptor(CommonInterceptor())
                .cookieJar(BCookieJar()).addInterceptor(BHeaderInterceptor())
                .build().apply {
                    CLIENT = this
                }
        }
    }

}
