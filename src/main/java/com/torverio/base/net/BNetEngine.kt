/*
 * Hands out one Retrofit per base URL, built on the shared OkHttp client with Gson and RxJava2
 * adapters, and caches it by URL.
 */
package com.torverio.base.net

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.WeakHashMap

object BNetEngine {


    private val map = WeakHashMap<String, Retrofit>()


    private fun initRetrofit(url: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(url)
            .client(BOkhttpClient.client())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().apply {
                map[url] = this@apply
            }
    }

    /**
     * If the URL is absent or maps to null, initRetrofit builds and caches a new instance.
     */
    fun retrofit(url: String): Retrofit = if (map.containsKey(url)) (map[url]
        ?: initRetrofit(url)) else initRetrofit(url)


}
