/*
 * Provides subdirectories of the app's cache directory. The cache directory is looked up once, on
 * first use, and each requested child directory is created when it is needed.
 */
package com.fenretro.ship.utils

import com.fenretro.ship.App
import java.io.File

object AppDirs {
    // 私有懒计算，线程安全（SynchronizedObject），首次访问时初始化
    private val cacheDirLazy: Lazy<File> = lazy {
        App.getInstance().applicationContext.cacheDir
    }
    private val filesDirLazy: Lazy<File> = lazy {
        App.getInstance().applicationContext.filesDir
    }

    private val cacheDir: File
        get() = cacheDirLazy.value
    /**
     * Builds File(cacheDir, child) and calls mkdirs only when the directory is missing. The mkdirs
     * result is not checked. For example, "img" gives <cache>/img.
     */
    fun getChildDir(child: String): File {
        val dir = File(cacheDir, child)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }
}
