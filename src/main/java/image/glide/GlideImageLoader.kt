/*
 * Wraps Glide loads into ImageViews using one shared default RequestOptions plus builders for
 * rounded, circle, resized and placeholder options. Each load method picks one options set,
 * applies it to Glide.with(context).load(url) and targets the given view. Every options set falls
 * back to the bg_need_error drawable on failure. The default set is built once and shared, while
 * the builders return new options on each call.
 */
package image.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.fenretro.ship.R

object GlideImageLoader {
    /**
     * Shared by every load call; the second diskCacheStrategy call replaces the first, so this set
     * uses AUTOMATIC disk caching, bypasses the memory cache and loads at high priority.
     */
    private var defaultOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(true)
        .priority(Priority.HIGH)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .error(R.drawable.bg_need_error)

    fun buildRoundedOptions(
        context: Context?,
        roundingRadius: Int,
        width: Int,
        height: Int
    ): RequestOptions {
        // Resizes to width by height, then rounds the corners by roundingRadius pixels, caching
        // all data on disk and skipping the memory cache.
        return RequestOptions()
            .override(width, height)
            .transform(RoundedCorners(roundingRadius))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.bg_need_error)
            .error(R.drawable.bg_need_error)
            .skipMemoryCache(true)
    }

    /**
     * Returns the same instance that load applies.
     */
    fun getDefaultOptions() = defaultOptions


    fun buildCircleOptions(context: Context, roundingRadius: Int): RequestOptions {
        return RequestOptions
            .bitmapTransform(CircleCrop())
            .transform(RoundedCorners(roundingRadius))
            .placeholder(R.drawable.bg_need_error)
            .error(R.drawable.bg_need_error)
    }


    fun buildOverrideOptions(
        width: Int,
        height: Int
    ): RequestOptions {

        // Same as the rounded set without the corner transform.
        return RequestOptions()
            .override(width, height)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.bg_need_error)
            .error(R.drawable.bg_need_error)
            .skipMemoryCache(true)
    }

    fun buildPlaceholderOptions(): RequestOptions {
        // Keeps the source size and only adds disk caching, the placeholder and error drawables,
        // and memory-cache skipping.
        return RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.bg_need_error)
            .error(R.drawable.bg_need_error)
            .skipMemoryCache(true)
    }

    /**
     * 加载默认
     */
    fun load(context: Context?, url: String?, img: ImageView?) {

        // The !! checks throw NullPointerException on a null context or img; loadRounded,
        // loadOverride and loadDefault behave the same way.
        Glide.with(context!!)
            .load(url)
            .apply(defaultOptions)
            .into(img!!)
    }

    /**
     * 加载圆角图片
     */
    fun loadRounded(
        context: Context?,
        url: String?,
        roundingRadius: Int,
        width: Int,
        height: Int,
        img: ImageView?
    ) {

        Glide.with(context!!)
            .load(url)
            .apply(buildRoundedOptions(context, roundingRadius, width, height))
            .into(img!!)
    }

    /**
     * 重置图片大小
     */
    fun loadOverride(
        context: Context?,
        url: String?,
        width: Int,
        height: Int,
        img: ImageView?
    ) {

        Glide.with(context!!)
            .load(url)
            .apply(buildOverrideOptions(width, height))
            .into(img!!)
    }

    /**
     * 加载圆形图片
     */
    fun loadCircle(
        context: Context?,
        url: String,
        roundingRadius: Int,
        img: ImageView?
    ) {
        // A null context skips the load with no error, but a null img still throws
        // NullPointerException.
        if (null != context)
            Glide.with(context)
                .load(url)
                .apply(buildCircleOptions(context, roundingRadius))
                .into(img!!)
    }


    fun loadDefault(
        context: Context?,
        url: String?,
        img: ImageView?
    ) {

        Glide.with(context!!)
            .load(url)
            .apply(buildPlaceholderOptions())
            .into(img!!)
    }


}
