package com.fenretro.ship.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

/**
 * Saves a bitmap as a PNG into the phone's picture gallery, and tells whether it was saved.
 */
object ImageSaver {

    fun save(context: Context, bitmap: Bitmap?, name: String): Boolean {
        if (bitmap == null) return false
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        return try {
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            context.contentResolver.openOutputStream(uri)?.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            } ?: false
        } catch (e: Exception) {
            // A gallery with no room or no permission throws; the caller tells the user it failed.
            false
        }
    }
}
