package com.torverio.base.net

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import util.AppPrefs

class BCookieJar : CookieJar {
    override fun loadForRequest(httpUrl: HttpUrl): List<Cookie> {
        val result = arrayListOf<Cookie>()
        // With no stored set, only the Xdebug cookie can be added.
        AppPrefs.getInstance().getStringSet("cookie")
            ?.forEach {
                // A stored string that no longer parses for this URL is skipped for this
                // request.
                Cookie.parse(httpUrl, it)?.let { c -> result.add(c) }
            }
        // Xdebug session cookie for the top private domain
        httpUrl.topPrivateDomain()?.let {
            val xdebug = Cookie.Builder().domain(it).name("XDEBUG_SESSION").expiresAt(1000)
                .value("PHPSTORM").build()
            result.add(xdebug)
        }
        return result
    }

    override fun saveFromResponse(httpUrl: HttpUrl, list: List<Cookie>) {
        val cls = HashSet<String>()
        list.forEach {
            cls.add(it.toString())
        }
        // Replaces the whole stored set with this response's cookies only.
        AppPrefs.getInstance().putStringSet("cookie", cls)

    }


}
