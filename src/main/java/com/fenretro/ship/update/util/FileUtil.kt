package com.fenretro.ship.update.util

import android.os.Environment
import com.fenretro.ship.App
import java.io.File

object FileUtil {

    /**
     * The app's own download directory on external storage (no storage permission needed), or its
     * internal files directory when external storage is not there.
     */
    fun getDownloadDir(): File {
        val app = App.getInstance()
        return app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: app.filesDir
    }
}
