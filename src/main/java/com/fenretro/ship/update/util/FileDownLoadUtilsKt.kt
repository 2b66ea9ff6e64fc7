/*
 * Extension shortcuts on Context and Fragment that delegate to FileDownLoadUtils.downloadFile and
 * can attach a tag to the returned task. As there, the task comes back unstarted.
 */
package com.fenretro.ship.update.util

import android.content.Context
import androidx.fragment.app.Fragment
import com.liulishuo.filedownloader.BaseDownloadTask

/**
 * ================================================
 * 描    述：下载的Kotlin拓展方法
 * ================================================
 */

/**
 * 单文件下载
 * context：上下文
 * url：文件的url地址
 * path：文件的保存路径和文件名
 * 如 :   Environment.getExternalStorageDirectory().absolutePath+ "/"+"txt文件.txt"
 */
fun Context.downloadFile(
    url: String,
    path: String,
    tag: Any? = null,
    getProgress: (totalBytes: Int, soFarBytes: Int, progress: Int) -> Unit,
    onCompleted: () -> Unit,
    onError: () -> Unit
): BaseDownloadTask {
    return FileDownLoadUtils.downloadFile(url, path, getProgress, onCompleted, onError).also {
        // The tag is set only when one is given, so a null tag leaves the task untagged.
        tag?.let { _ ->
            it.setTag(tag)
        }
    }
}

/**
 * 单文件下载
 * url：文件的url地址
 * path：文件的保存路径和文件名
 * 如 :   Environment.getExternalStorageDirectory().absolutePath+ "/"+"txt文件.txt"
 */
fun Fragment.downloadFile(
    url: String,
    path: String,
    tag: Any? = null,
    getProgress: (totalBytes: Int, soFarBytes: Int, progress: Int) -> Unit,
    onCompleted: () -> Unit,
    onError: () -> Unit
): BaseDownloadTask? {
    // A fragment that is not attached to an activity gets null, and no task is created.
    if (this.activity == null) return null
    return FileDownLoadUtils.downloadFile(url, path, getProgress, onCompleted, onError).also {
        tag?.let { _ ->
            it.setTag(tag)
        }
    }
}
