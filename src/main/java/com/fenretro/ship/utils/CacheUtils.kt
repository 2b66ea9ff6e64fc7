/*
 * Sums file sizes recursively over both cache directories and formats the total with two decimals
 * in K, M or G. Clearing deletes each directory's contents but keeps the directories themselves.
 */
package com.fenretro.ship.utils

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * Size and clearing of the app's internal and external cache directories.
 */
object CacheUtils {

    fun getCacheSize(context: Context): String {
        val size = sizeOf(context.cacheDir) + sizeOf(context.externalCacheDir)
        return when {
            // Anything under 1 KB reads as 0K; 1536 bytes gives 1.50K.
            size < 1024 -> "0K"
            size < 1024 * 1024 -> String.format(Locale.US, "%.2fK", size / 1024.0)
            size < 1024 * 1024 * 1024 -> String.format(Locale.US, "%.2fM", size / 1024.0 / 1024.0)
            else -> String.format(Locale.US, "%.2fG", size / 1024.0 / 1024.0 / 1024.0)
        }
    }

    fun clearCache(context: Context) {
        context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun sizeOf(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        // A directory whose files cannot be listed counts as 0.
        return file.listFiles()?.sumOf { sizeOf(it) } ?: 0
    }
}
