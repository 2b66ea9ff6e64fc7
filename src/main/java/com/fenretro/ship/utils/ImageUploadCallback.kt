/*
 * Handles the result of each signed direct upload in a batch. On success it passes the listener
 * the stored key and the sign host joined to that key. On success or error it decrements the
 * batch's shared counter and, once the counter reaches zero and the view still has a context,
 * closes the shared progress dialog.
 */
package com.fenretro.ship.utils

import android.util.Log
import app.http.StringCallback
import com.fenretro.ship.R
import com.fenretro.ship.model.ImageSign
import com.fenretro.ship.model.KeyType
import dialog.QMUIProgressDialog
import callback.UploadCallback
import okhttp3.Call

/**
 * Reports each finished upload as "key,host/key" and closes the progress dialog once all uploads are done.
 */
class ImageUploadCallback internal constructor(
    private val uploader: ImageUploader,
    private val count: IntArray, private val builder: Array<QMUIProgressDialog?>,
    private val listener: UploadCallback<String>, private val keyTypeMap : HashMap<Int,KeyType>,
    private val sign: ImageSign) :
    StringCallback() {

    override fun onError(call: Call, e: Exception, id: Int) {
        uploader.bView.toast(uploader.bView.getStr(R.string.upload_pic_fail) + e)
        Log.e("-shy-", "onError: ${e}")
        --count[0]
        if (count[0] <= 0) {
            if (uploader.bView.context() != null) {
                builder[0]!!.dismiss()
            }
        }
    }

    override fun onResponse(response: String, id: Int) {
        // The key is looked up in keyTypeMap by the callback's id, not read from sign.key, because
        // the upload loop overwrites sign.key for every file. For example, key k and host h give
        // "k,h/k".
        listener.onUploadSuccess(keyTypeMap[id]!!.key + "," + sign.host + "/" + keyTypeMap[id]!!.key)
        --count[0]
        if (count[0] <= 0) {
            if (uploader.bView.context() != null) {
                builder[0]!!.dismiss()
            }
        }
    }
}
