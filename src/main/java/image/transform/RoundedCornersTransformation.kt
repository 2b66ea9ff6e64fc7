/*
 * Coil transformation that draws the input bitmap, centered, into a pooled bitmap clipped to a
 * rectangle with four separate corner radii. transform sizes the output from the requested size,
 * paints the input through a translated BitmapShader and fills a rounded-rect Path with that
 * paint. The cache key, equals and hashCode depend only on the four radii, so transformations with
 * equal radii share cached results.
 */
package image.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import coil.bitmap.BitmapPool
import coil.size.OriginalSize
import coil.size.PixelSize
import coil.size.Scale
import coil.size.Size
import kotlin.math.roundToInt
import coil.decode.DecodeUtils

/**
 * A [Transformation] that crops an image's corners using a [paint].
 *
 * @param topLeft The radius of the top left corner in pixels.
 * @param topRight The radius of the top right corner in pixels.
 * @param bottomLeft The radius of the bottom left corner in pixels.
 * @param bottomRight The radius of the bottom right corner in pixels.
 */
class RoundedCornersTransformation(
    private val topLeft: Float = 0f,
    private val topRight: Float = 0f,
    private val bottomLeft: Float = 0f,
    private val bottomRight: Float = 0f
) : Transformation {

    /**
     * @param radius The corner radius in pixels.
     */
    constructor(radius: Float) : this(radius, radius, radius, radius)

    init {
        // A negative radius throws IllegalArgumentException at construction, whichever constructor
        // is used.
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) {
            "All radii must be >= 0."
        }
    }

    override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val width: Int
        val height: Int
        when (size) {
            is PixelSize -> {
                // With Scale.FILL the multiplier is the larger of the target-to-input ratios for
                // width and height, and dividing the target by it keeps the target's aspect ratio
                // without exceeding the input. Example: input 400x400 and target 100x50 give
                // ratios 0.25 and 0.125, so the multiplier is 0.25 and the output is 400x200.
                val inSampleSize = DecodeUtils.computeSizeMultiplier(
                    input.width,
                    input.height,
                    size.width,
                    size.height,
                    Scale.FILL
                )
                width = (size.width / inSampleSize).roundToInt()
                height = (size.height / inSampleSize).roundToInt()
            }
            is OriginalSize -> {
                //原始大小
                width = input.width
                height = input.height
            }
        }
        //从内存池中获取一个指定大小的bitmap
        val output = pool.get(
            width, height, input.config ?: Bitmap.Config.ARGB_8888
        )
        //Canvas可以获取一个指定Bitmap的所有控制权
        val canvas = Canvas(output)
        // A pooled bitmap may still hold old pixels, so it is cleared to transparent first;
        // otherwise they would show outside the rounded corners.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)//清空画布
        //设置平移参数 计算出平移后的正确矩阵
        val matrix = Matrix()
        // Centers the input on the output; in the 400x200 example the shift is (0, -100), which
        // crops 100 px from the top and the bottom.
        matrix.setTranslate(
            (width - input.width) / 2f,
            (height - input.height) / 2f
        )
        //使用matix生成shader
        val shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(matrix)
        //给画笔配置shader
        paint.shader = shader
        //裁剪成圆角

        val radii = floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )
        //矩形
        val rectF = RectF(
            0F,
            0F,
            canvas.width.toFloat(),
            canvas.height.toFloat()
        )

        // addRoundRect reads radii as x,y pairs clockwise from the top-left corner, which is why
        // bottomRight comes before bottomLeft in the array.
        val path = Path()
        //在path上画一个 圆角矩形
        path.addRoundRect(rectF, radii, Path.Direction.CW)
        //绘制圆角矩形 画笔是shader
        canvas.drawPath(path, paint)

        return output
    }

    /**
     * Includes all four radii, so transformations with different corners never share a cache
     * entry.
     */
    override fun getCacheKey() = "${RoundedCornersTransformation::class.java.name}-$topLeft,$topRight,$bottomLeft,$bottomRight"

    /**
     * Compares the same four radii that the cache key and hashCode use, so the three stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundedCornersTransformation) return false
        return topLeft == other.topLeft &&
            topRight == other.topRight &&
            bottomLeft == other.bottomLeft &&
            bottomRight == other.bottomRight
    }

    override fun hashCode(): Int {
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        result = 31 * result + bottomRight.hashCode()
        return result
    }

    override fun toString(): String {
        return "RoundedCornersTransformation(topLeft=$topLeft, " +
            "topRight=$topRight, bottomLeft=$bottomLeft, bottomRight=$bottomRight)"
    }
}
