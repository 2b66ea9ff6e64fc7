/*
 * One shared OkHttp client sends multipart form POST requests. url() starts a Builder that
 * collects file parts, form fields, headers and a tag id. build() turns these into a RequestCall,
 * whose execute enqueues the request. The result or the error then goes to the HttpCallback on the
 * main thread, together with the tag id.
 */
package http

import android.os.Handler
import android.os.Looper
import app.http.HttpCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Builds multipart POST requests (files, form fields, headers) and answers on the main thread
 * through an HttpCallback, with the request's tag as the callback id.
 */
class HttpClient private constructor() {
    private val client = OkHttpClient()

    fun url(url: String): Builder = Builder(url)

    inner class Builder(private val url: String) {
        // OkHttp refuses to build a multipart body without parts, so at least one file or field
        // must be added before build().
        private val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        // A repeated key keeps its latest value, and the insertion order is kept. Null values are
        // skipped.
        private val headers = LinkedHashMap<String, String>()
        // Stays 0 unless tag() is called.
        private var id = 0

        fun addFile(name: String, filename: String, file: File) = apply {
            body.addFormDataPart(name, filename, RequestBody.create(MediaType.parse("application/octet-stream"), file))
        }

        fun params(params: Map<String, String>?) = apply {
            params?.forEach { (k, v) -> body.addFormDataPart(k, v) }
        }

        fun header(key: String, value: String?) = apply {
            if (value != null) headers[key] = value
        }

        fun tag(id: Int) = apply { this.id = id }

        fun build(): RequestCall {
            val request = Request.Builder().url(url).post(body.build())
            headers.forEach { (k, v) -> request.header(k, v) }
            return RequestCall(request.build(), id)
        }
    }

    inner class RequestCall(private val request: Request, private val id: Int) {
        fun <T> execute(callback: HttpCallback<T>) {
            val main = Handler(Looper.getMainLooper())
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    main.post { callback.onError(call, e, id) }
                }

                // Checking and parsing run on OkHttp's worker thread, and only the callbacks are
                // posted to the main thread. A failed check and a parse error both end in onError.
                override fun onResponse(call: Call, response: Response) {
                    try {
                        if (!callback.checkResponse(response, id)) throw IOException("HTTP " + response.code())
                        val result = callback.parseResponse(response, id)
                        main.post { callback.onResponse(result, id) }
                    } catch (e: Exception) {
                        main.post { callback.onError(call, e, id) }
                    } finally {
                        // The response is closed as soon as parsing returns, so parseResponse must
                        // read the body fully and not keep it.
                        response.close()
                    }
                }
            })
        }
    }

    companion object {
        private val instance = HttpClient()

        @JvmStatic
        fun getInstance(): HttpClient = instance
    }
}
