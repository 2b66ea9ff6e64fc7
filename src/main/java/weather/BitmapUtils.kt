/*
 * Resizes a drawable's bitmap so the result is scaleX by scaleY pixels.
 */
package weather

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object BitmapUtils {


    @JvmStatic
    fun scaleDrawableToBitmap(drawable: Drawable, scaleX: Float, scaleY: Float): Bitmap {
        // Only BitmapDrawable is supported; any other Drawable fails this cast.
        val bitmapDrawable = drawable as BitmapDrawable
        val matrix = Matrix()
        val bitmap = bitmapDrawable.bitmap
        // The target sizes become scale factors: a bitmap 200 px wide with scaleX 100 gets factor
        // 0.5, so the output is 100 px wide.
        val bitmapScaleX = scaleX / bitmap.width
        val bitmapScaleY = scaleY / bitmap.height
        matrix.postScale(bitmapScaleX, bitmapScaleY)
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
    }

}
