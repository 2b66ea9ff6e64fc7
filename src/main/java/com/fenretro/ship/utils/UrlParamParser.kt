/*
 * Splits a URL's query into key-value strings, can copy them into a Bundle, and can return the URL
 * without its query.
 */
package com.fenretro.ship.utils

import android.os.Bundle

object UrlParamParser {
    /**
     * 解析url参数
     */
    fun parseParams(url: String): Map<String, String> {
        var url=url
        val params: MutableMap<String, String>
        // Both branches keep only the text after the first "?", and a string without "?" is parsed
        // whole. Example: "a.html?x=1&y" becomes "x=1&y", which gives x="1" and y="".
        if (url.contains("&") && url.contains("?")) {
            url = url.substring(url.indexOf("?") + 1, url.length)
        } else if (url.contains("?")) {
            url = url.substring(url.indexOf("?") + 1, url.length)
        }

        val param_array = url.split("&".toRegex()).toTypedArray()
        params = HashMap()

        for (s in param_array) {
            val param_data = s.split("=".toRegex()).toTypedArray()
            var value: String
            try {
                // Only the text between the first and second "=" is kept, so "k=a=b" gives "a". A
                // missing value becomes "", a repeated key keeps its last value, and nothing is
                // URL-decoded.
                value = s.split("=".toRegex()).toTypedArray()[1]
            } catch (e: Exception) {
                value = ""
            }

            params[param_data[0]] = value
        }

        return params
    }

    /**
     * Example: "a/b?x=1" gives "a/b"; a URL without "?" is returned unchanged.
     */
    fun stripQuery(url: String): String {
        var `val` = url
        if (url.contains("?")) {
            `val` = url.substring(0, url.indexOf("?"))
        }

        return `val`
    }

    fun toBundle(url: String): Bundle {
        val paramsMap = parseParams(url)

        val iterator = paramsMap.keys.iterator()

        val bundle = Bundle()
        while (iterator.hasNext()) {
            val s = iterator.next()
            // Each parsed pair goes into the Bundle as a String extra.
            bundle.putString(s, paramsMap[s])
        }

        return bundle
    }
}
