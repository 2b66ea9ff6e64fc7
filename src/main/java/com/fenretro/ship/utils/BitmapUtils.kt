package com.fenretro.ship.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

object BitmapUtils {
    /**
     * Encodes at JPEG quality 100. When shouldRecycleOriginal is true, bmp must not be used after
     * this call.
     */
    fun toJpegBytes(bmp: Bitmap, shouldRecycleOriginal: Boolean): ByteArray {
        val outputStream = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        if (shouldRecycleOriginal) {
            bmp.recycle() // 可选：回收原Bitmap以释放内存
        }
        val byteArray = outputStream.toByteArray()
        try {
            outputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return byteArray
    }

    fun compressToLimit(bitmap: Bitmap?): Bitmap? {
        if (bitmap != null) {
            val baos = ByteArrayOutputStream()
            var options = 100 // 从高质量开始
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
            // Quality steps down by 10 until the JPEG is at most 32 KB or quality 0 has been tried. The first pass repeats
            // quality 100, so the sequence is 100, 100, 90, 80 and so on.
            while (baos.toByteArray().size > 32 * 1024 && options >= 0) { // 大于32KB
                baos.reset() // 清空输出流
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
                options -= 10 // 降低质量
            }
            val isBm = ByteArrayInputStream(baos.toByteArray()) // 将压缩后的图像写入到输入流中
            return BitmapFactory.decodeStream(isBm, null, null)
        }
        return null
    }

    // 给Bitmap添加背景颜色
    fun addBackgroundColor(bitmap: Bitmap, backgroundColor: Int): Bitmap {
        // ARGB_4444 keeps 4 bits per channel, so colours come out coarser than in an ARGB_8888
        // source of the same size.
        val newBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(newBitmap)
        canvas.drawColor(backgroundColor) // 在新Bitmap上绘制背景颜色
        canvas.drawBitmap(bitmap, 0f, 0f, Paint()) // 在新Bitmap上绘制原始Bitmap
        return newBitmap
    }
}
