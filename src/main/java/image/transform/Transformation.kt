package image.transform

import android.graphics.Bitmap
import coil.bitmap.BitmapPool
import coil.size.Size

/**
 * Implementations with equal cache keys should produce equal output bitmaps.
 */
interface Transformation : coil.transform.Transformation {

    /**
     * Transform [input].
     */
    override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap

    /** A unique cache key for each transformation. */
    fun getCacheKey(): String

    override fun key(): String = getCacheKey()
}
