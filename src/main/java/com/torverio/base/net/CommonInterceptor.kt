/*
 * Tags every outgoing request with the current Unix time in seconds twice: once RSA-encrypted with
 * the app's configured public key and once in plain text, under parameter names read from the same
 * config. encryptByPublic decodes the Base64 X.509 key, encrypts with PKCS#1 padding and returns
 * Base64 without line breaks.
 */
package com.torverio.base.net

import com.torverio.base.base.BaseApplication
import okhttp3.Interceptor
import okhttp3.Response
import android.util.Base64
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

class CommonInterceptor : Interceptor {
    // Adds the RSA-encrypted timestamp and the plain timestamp as query parameters
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Seconds, not milliseconds: 1234567890123 ms becomes "1234567890".
        val time = (System.currentTimeMillis() / 1000).toString()

        // If encryption fails, t is null, and addQueryParameter then adds the name with no value.
        val t = encryptByPublic(time, BaseApplication.getInstance()!!.config()!!.publicKey())


        val url = request.url().newBuilder().scheme(request.url().scheme())
            .host(request.url().host())
            .addQueryParameter(BaseApplication.getInstance()!!.config()!!.publicKeyName(), t)
            .addQueryParameter(BaseApplication.getInstance()!!.config()!!.keyName(), time).build()
        // The original method and body are kept; only the URL changes.
        val requestBuilder =
            request.newBuilder().method(request.method(), request.body()).url(url).build()
        return chain.proceed(requestBuilder)
    }

    private fun getPublicKeyFromX509(pubkeyStr: String): PublicKey {
        val spec = X509EncodedKeySpec(Base64.decode(pubkeyStr, Base64.DEFAULT))
        val kf: KeyFactory = KeyFactory.getInstance("RSA")
        return kf.generatePublic(spec)
    }

    fun encryptByPublic(content: String, publicKey: String?): String? {
        var cipher: Cipher
        var result: String? = null

        try {
            val key: PublicKey = getPublicKeyFromX509(publicKey!!)
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, key)
            result = Base64.encodeToString(
                cipher!!.doFinal(
                    content.toByteArray(
                        charset("UTF-8")
                    )
                ), Base64.NO_WRAP
            )
        } catch (e: Exception) {
        }

        // Null when the key is null or cannot be parsed, or when encryption throws.
        return result
    }


}
