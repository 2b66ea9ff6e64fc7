/*
 * Uploads local files in batches, in one of two ways. uploadToOss first fetches a signature, then
 * posts each file with its policy fields to the signed host and hands results to
 * ImageUploadCallback. uploadImages and uploadFiles post straight to the app server's upload
 * endpoint with the stored token and read the reply through codeAndUrl. Each batch shares a
 * one-element counter and a progress dialog: every finished or failed request decrements the
 * counter, and the dialog is dismissed at zero. callbackForSlot wraps a listener so that it sees
 * the picker slot that was current when the upload started.
 */
package com.fenretro.ship.utils

import android.text.TextUtils
import android.util.Log
import net.ellazo.ApiServiceHolder
import app.http.StringCallback
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.torverio.base.base.BaseViewModel
import com.torverio.base.net.Resp
import com.fenretro.ship.R
import com.fenretro.ship.model.ImageSign
import com.fenretro.ship.model.KeyType
import com.fenretro.ship.model.bean.UpImgBean
import dialog.QMUIProgressDialog
import http.HttpClient
import listener.SignCallback
import callback.UploadCallback
import okhttp3.Call
import org.json.JSONObject
import base.view.BaseView
import java.io.File
import java.net.URLEncoder
import java.util.regex.Pattern

class ImageUploader(
    val bView: BaseView,
    private val vm: BaseViewModel<*>
) {
    /**
     * Every upload method clears this at the start of a batch, so a prefix never carries over from
     * an earlier batch.
     */
    var keyPrefix = ""

    private fun handleSignResponse(onCall: SignCallback<ImageSign>, resp: Resp<*>) {
        // The response payload is cast straight to ImageSign and passed on.
        onCall.onCall(resp.data() as ImageSign)
    }

    fun fetchImageSign(type: String, onCall: SignCallback<ImageSign>) {
        // onCall runs inside doOnNext, once for each response the stream emits after subscribe().
        vm.repository.transformWithLoading(ApiServiceHolder.apiService.getSignedUrl())
            .doOnNext { resp ->
                handleSignResponse(onCall,resp)
            }.subscribe()
    }

    fun containsChinese(s: String?): Boolean {
        val pattern = Pattern.compile("[\u4e00-\u9fa5]")
        val matcher = pattern.matcher(s)
        return matcher.find()
    }
    fun containsWhitespace(str: String): Boolean {
        val regex = "[\\s]+"
        val p = Pattern.compile(regex)
        val m= p.matcher(str);
        var rs = false;
        // The loop only records that at least one whitespace run exists.
        while (m.find()){
            rs = true
        }
        return rs;
    }
    /**
     * 上传网盘
     */
    fun uploadToOss(
        type: String,
        urls: ArrayList<String>,
        onUploadListener: UploadCallback<String>
    ) {
        keyPrefix = ""
        // The counter is a one-element array so every callback in the batch decrements the same
        // value.
        val count = IntArray(1) { urls.size }

        // An empty list returns before any signature is fetched or any dialog is shown.
        if (count[0] <= 0) return

        val keyTypeMap: HashMap<Int, KeyType> = HashMap()

        fetchImageSign(type, object : SignCallback<ImageSign> {
            override fun onCall(imageSign: ImageSign) {
                // The dialog is held in an array so that ImageUploadCallback instances can dismiss
                // the one created here.
                val builder = arrayOfNulls<QMUIProgressDialog>(1)
                builder[0] = QMUIProgressDialog()
                if (bView.context() != null) {
                    builder[0]!!.show(bView.context())
                }

                // Computed once before the loop, so every file in the batch shares this path
                // segment.
                val date = "android/" + RandomUtil.nextToken(1) + "/"

                for (i in 0 until urls.size) {
                    var filename = ""
                    // The name is the text after the first "/". An absolute path like
                    // "/sdcard/a.jpg" gives "sdcard/a.jpg", and a path with no "/" is kept whole,
                    // because indexOf returns -1 and -1 + 1 = 0.
                    if (containsChinese(urls[i].substring(urls[i].indexOf("/") + 1))) {
                        // Appending i keeps names distinct when several files are renamed in the
                        // same millisecond.
                        filename =
                            "" + System.currentTimeMillis() + "_" + i + ".jpg"
                    } else {
                        filename = urls[i].substring(urls[i].indexOf("/") + 1)
                    }
                    if (TextUtils.isEmpty(keyPrefix)) {
                        keyPrefix = imageSign.key
                    }
                    imageSign.key = keyPrefix + date + filename
                    val params = HashMap<String, String>()
                    params["OSSAccessKeyId"] = imageSign.OSSAccessKeyId
                    params["policy"] = imageSign.policy
                    params["Signature"] = imageSign.Signature
                    params["host"] = imageSign.host
                    params["expire"] = imageSign.expire.toString()
                    params["success_action_status"] = imageSign.success_action_status.toString()
                    params["key"] = imageSign.key
                    Log.e("-shy-", "fileName=: ${filename}")
                    // The logged request leaves out the Signature entry.
                    Log.e("-shy-", "request=: ${Gson().toJson(params - "Signature")}")

                    val call = HttpClient.getInstance().url(imageSign.host)
                        .addFile("file", filename, File(urls[i]))
                        .params(params)
                        .tag(i)
                        .build()
                    val keyType = KeyType(imageSign.key)
                    // Each file's final key is stored by index so the callback reports the key for
                    // its own file.
                    keyTypeMap[i] = keyType
                    call.execute(ImageUploadCallback(this@ImageUploader, count, builder, onUploadListener, keyTypeMap, imageSign))
                }
            }

        })
    }



    fun uploadImages(
        type: String,
        urls: List<String>,
        id: Int,
        onUploadListener: UploadCallback<UpImgBean>
    ) {
        keyPrefix = ""
        val count = IntArray(1) { urls.size }
        if (count[0] <= 0) return

        val builder = QMUIProgressDialog()
        if (bView.context() != null) {
            builder.show(bView.context())
        }

        for (i in 0 until urls.size) {
            var filename = ""
            // Chinese names, names with whitespace, and names longer than 20 characters are all
            // replaced by a timestamp name. For example, "/storage/emulated/0/a.jpg" yields
            // "storage/emulated/0/a.jpg", which is 24 characters long and is therefore renamed.
            if (containsChinese(urls[i].substring(urls[i].indexOf("/") + 1))) {
                filename = "" + System.currentTimeMillis() + ".jpg"
            } else {
                filename = urls[i].substring(urls[i].indexOf("/") + 1)
            }
            if (containsWhitespace(filename)){
                filename = "" + System.currentTimeMillis() + ".jpg"
            }
            if (filename.length > 20){
                filename = "" + System.currentTimeMillis() + ".jpg"
            }
            val netConfig = BaseApplication.config.netConfig
            val url = netConfig.baseUrl + "api.auth.Center/upload"

            val call = HttpClient.getInstance().url(url)
                .addFile("file", filename, File(urls[i]))
                .header("api-name", "android")
                .header("api-token", MMKV.defaultMMKV().decodeString("token", ""))
                .tag(i)
                .build()

            call.execute(object : StringCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    bView.toast(bView.getStr(R.string.upload_pic_fail) + e)
                    Log.e("-shy-","onError: " + e)
                    --count[0]
                    if (count[0] <= 0) {
                        if (bView.context() != null) {
                            builder.dismiss()
                        }
                    }
                }

                override fun onResponse(response: String, index: Int) {
                    val (code, url) = codeAndUrl(response)
                    // Only code 1 reaches the listener; any other reply is counted down without a
                    // result.
                    if (code == 1) {
                        val imgBean = UpImgBean(id,url, url)
                        onUploadListener.onUploadSuccess(imgBean)
                    }
                    --count[0]
                    if (count[0] <= 0) {
                        if (bView.context() != null) {
                            builder.dismiss()
                        }
                    }
                }
            })
        }
    }


    /**
     * 上传文件
     */

    fun uploadFiles(
        type: String,
        urls: List<String>,
        onUploadListener: UploadCallback<UpImgBean>
    ) {
        keyPrefix = ""
        val count = IntArray(1) { urls.size }
        if (count[0] <= 0) return

        val builder = QMUIProgressDialog()
        if (bView.context() != null) {
            builder.show(bView.context())
        }

        for (i in urls.indices) {
            var filetype = ""
            try {
                // Takes the segment after the first dot, so "dir/photo.jpg" gives "jpg". A name
                // with no dot throws, and the type argument then selects png, mp4 or doc.
                filetype = urls[i].substring(urls[i].indexOf("/") + 1).split(".")[1]
            } catch (e:Exception){
                if (type =="img"){
                    filetype = "png"
                }else if (type == "video"){
                    filetype = "mp4"
                }else{
                    filetype = "doc"
                }
            }
            Log.e("-shy--", "filename=: ${filetype}")
            var filename = ""
            if (containsChinese(urls[i].substring(urls[i].indexOf("/") + 1))) {
                try {
                    // Chinese names are URL-encoded as UTF-8. Because the encoder turns spaces
                    // into "+", the whitespace check below can only replace names that were not
                    // encoded.
                    filename = "" + URLEncoder.encode(urls[i].substring(urls[i].indexOf("/") + 1),"utf-8")
                }catch (e :Exception){
                    filename = "" + System.currentTimeMillis() + "." + filetype
                }
            } else {
                filename = urls[i].substring(urls[i].indexOf("/") + 1)
            }
            if (containsWhitespace(filename)){
                filename = "" + System.currentTimeMillis() + "." + filetype
            }
            Log.e("-shy--", "name=: ${filename}")
            val netConfig = BaseApplication.config.netConfig

            val url = netConfig.baseUrl + "api.auth.Center/upload"

            val call = HttpClient.getInstance().url(url)
                .addFile("file", filename, File(urls[i]))
                .header("Content-Type", "application/json;charset=utf-8")
                .header("api-name", "android")
                .header("api-token", MMKV.defaultMMKV().decodeString("token", ""))
                .tag(i)
                .build()

            call.execute(object :StringCallback(){
                override fun onError(call: Call, e: Exception, id: Int) {
                    bView.toast(bView.getStr(R.string.upload_pic_fail) + e)
                    Log.e("-shy-","onError: " + e)
                    --count[0]
                    if (count[0] <= 0) {
                        if (bView.context() != null) {
                            builder.dismiss()
                        }
                    }
                }

                override fun onResponse(response: String, id: Int) {
                    Log.e("-shy-","response=: " + response)
                    val (code, url) = codeAndUrl(response)
                    if (code == 1) {
                        // Unlike uploadImages, every result from this method carries id 0.
                        val imgBean = UpImgBean(0,url, url)
                        onUploadListener.onUploadSuccess(imgBean)
                    }
                    --count[0]
                    if (count[0] <= 0) {
                        if (bView.context() != null) {
                            builder.dismiss()
                        }
                    }
                }

            })
        }
    }
}

/**
 * Reads an upload reply's code and url. A reply that doesn't parse, or whose data isn't an
 * object, gives code 0, which callers count down without a result.
 */
private fun codeAndUrl(response: String): Pair<Int, String> {
    try {
        val responseObject = JSONObject(response)
        // "data" is read as a string and parsed again, so a missing field gives "", and parsing ""
        // throws.
        val data = responseObject.optString("data")
        val dataObj = JSONObject(data)
        return Pair(responseObject.optInt("code"), dataObj.optString("url"))
    } catch (e: Exception) {
        Log.e("-shy-", "onResponse: " + e)
        return Pair(0, "")
    }
}

/**
 * Hands an upload's result to [callback] with the picker slot set back, for that call, to the
 * value [slot] had when the upload started, so a picker opened meanwhile doesn't take the result.
 */
fun <T, S> callbackForSlot(callback: UploadCallback<T>, slot: () -> S, setSlot: (S) -> Unit): UploadCallback<T> {
    // The slot is read once, when the wrapper is created, so it captures the upload's starting
    // value.
    val type = slot()
    return object : UploadCallback<T> {
        override fun onUploadSuccess(result: T) {
            val current = slot()
            // The starting value is swapped in only for the duration of the listener call, and the
            // newer value is restored right after it.
            setSlot(type)
            callback.onUploadSuccess(result)
            setSlot(current)
        }

        override fun onUploadError(message: String?) {
            // Errors pass straight through without touching the slot.
            callback.onUploadError(message)
        }
    }
}
