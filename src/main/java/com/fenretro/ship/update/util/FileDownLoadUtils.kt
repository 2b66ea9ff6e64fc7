/*
 * Wraps the FileDownloader library to build a single-file download task whose listener turns byte
 * counts into a percentage and forwards them to the caller's lambdas. downloadFile only creates
 * and configures the task, so the caller must start it, and setup must have initialised the
 * library with a context first. pending, progress, paused and completed each report through
 * getProgress. completed then calls onCompleted, and error calls onError.
 */
package com.fenretro.ship.update.util

import android.content.Context
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

/**
 * ================================================
 * 描    述：下载工具类
 * ================================================
 */
object FileDownLoadUtils {

    fun downloadFile(
        url: String,
        path: String,
        /**
         * totalBytes 文件总字节大小
         * soFarBytes 下载过程中字节
         * progress 下载进度
         */
        getProgress: (totalBytes: Int, soFarBytes: Int, progress: Int) -> Unit,
        /**
         * 下载完毕
         */
        onCompleted: () -> Unit,
        /**
         * 下载错误
         */
        onError: () -> Unit
    ): BaseDownloadTask {
        return FileDownloader.getImpl()
            .create(url)
            .setPath(path)
            .setListener(object : FileDownloadListener() {

                override fun warn(task: BaseDownloadTask) {}


                /**
                 * 完成整个下载过程
                 */
                override fun completed(task: BaseDownloadTask) {
                    // On completion the task's own byte totals are read so that a final progress
                    // is reported before onCompleted runs.
                    val totalBytes = task.smallFileTotalBytes
                    val soFarBytes = task.smallFileSoFarBytes
                    val progress = getDownloadProgress(soFarBytes, totalBytes).toInt()
                    getProgress(totalBytes, soFarBytes, progress)
                    onCompleted()
                }

                /**
                 * 等待，已经进入下载队列
                 */
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    val progress = getDownloadProgress(soFarBytes, totalBytes).toInt()
                    getProgress(totalBytes, soFarBytes, progress)

                }


                /**
                 * 下载出错
                 */
                override fun error(task: BaseDownloadTask, e: Throwable?) {
                    // The throwable is dropped, so the caller only learns that an error happened.
                    onError()
                }

                /**
                 * @param task：整个下载任务
                 * @param soFarBytes：已经下载了多少字节（B）
                 * @param totalBytes：整个问件有多少字节（B）
                 * 下载进度回调
                 */
                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    val progress = getDownloadProgress(soFarBytes, totalBytes).toInt()
                    getProgress(totalBytes, soFarBytes, progress)
                }


                /**
                 * 暂停下载
                 */
                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    // Pausing reports the current progress through the same lambda, since there is
                    // no separate pause callback.
                    val progress = getDownloadProgress(soFarBytes, totalBytes).toInt()
                    getProgress(totalBytes, soFarBytes, progress)
                }

            })
    }

    fun pause(id: Int) {
        FileDownloader.getImpl().pause(id)
    }

    fun setup(context: Context) {
        FileDownloader.setup(context)
    }

    /**
     * Returns a percentage as a double, for example 512 of 2048 bytes gives 25.0, which callers
     * truncate with toInt. A total of 0 yields NaN or Infinity, and toInt turns these into 0 or
     * Int.MAX_VALUE.
     */
    fun getDownloadProgress(soFarBytes: Int, totalBytes: Int): Double {
        return soFarBytes.toDouble() / totalBytes.toDouble() * 100
    }

}
