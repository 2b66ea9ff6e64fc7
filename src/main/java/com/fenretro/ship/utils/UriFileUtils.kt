package com.fenretro.ship.utils

import android.net.Uri
import android.os.ParcelFileDescriptor
import com.fenretro.ship.App
import androidx.documentfile.provider.DocumentFile
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * 获取文件的扩展类型
 */
fun Uri.getFileExtension(): String {
    // An unresolved name yields "".
    val docuFileInfo = DocumentFile.fromSingleUri(App.instance.applicationContext, this)
    val fileName = docuFileInfo?.name
    // A name with no dot comes back whole, because substringAfterLast returns the whole string
    // when the delimiter is missing.
    return fileName?.substringAfterLast(".") ?: ""
}


/**
 * 从 ParcelFileDescriptor 中对数据进行流的读取，写入文件
 */
private fun saveFileFromDescriptor(externType: String, parcelFileDescriptor: ParcelFileDescriptor, onSuccess: (File) -> Unit, onError: (Exception) -> Unit) {
    try {
        val cachePath = AppDirs.getChildDir("save_local_file").absolutePath ?: ""
        val localPathDir = File(cachePath)
        if (!localPathDir.exists()) {
            localPathDir.mkdir()
        }
        // The file name is the current millisecond time, moved past any name already taken, plus
        // the extension. With an empty extension the name ends in a bare dot.
        var stamp = System.currentTimeMillis()
        while (File(localPathDir, "$stamp.$externType").exists()) stamp++
        val fileName = "$stamp.$externType"
        val file = File(localPathDir, fileName)

        BufferedOutputStream(FileOutputStream(file)).use { outputStream ->
            BufferedInputStream(FileInputStream(parcelFileDescriptor.fileDescriptor)).use { inputStream ->
                var read = inputStream.read()
                while (read != -1) {
                    outputStream.write(read)
                    read = inputStream.read()
                }
                outputStream.flush()
                // onSuccess runs while both streams are still open. An IOException it throws goes
                // to onError.
                onSuccess.invoke(file)
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
        onError.invoke(e)
    }
}

/**
 * 传入Uri列表，将Uri列表对应的文件转存到App本地目录里
 */
fun List<Uri>.saveUriFilesToAppLocalStorage(callback: ((files: List<File>) -> Unit), error: ((e: Exception) -> Unit) = {}) {
    val fileList = mutableListOf<File>()
    forEach { uri ->
        //读取Uri对应的文件
        val parcelFileDescriptor = App.instance.applicationContext.contentResolver.openFileDescriptor(uri, "r") ?: return@forEach
        parcelFileDescriptor.use { saveFileFromDescriptor(uri.getFileExtension(), parcelFileDescriptor, {
            fileList.add(it)
            // The callback fires once: here when every item is saved, otherwise after the loop
            // with the items that were saved.
            if (fileList.size == this.size) {
                callback.invoke(fileList)
            }
        }, error) }
    }
    if (fileList.isNotEmpty() && fileList.size != this.size) {
        callback.invoke(fileList)
    }
}
