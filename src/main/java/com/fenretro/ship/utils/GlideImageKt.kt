/*
 * Adds ImageView extensions that load a URL with Glide. A null or empty URL shows a local
 * drawable, and any other URL is center-cropped with placeholder and error drawables.
 */
package com.fenretro.ship.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenretro.ship.R

fun ImageView.loadImageWithFallback(
    url: String?,
    emptyResId: Int = R.drawable.bg_need_error,  // url为空时显示的图片
    placeholderResId: Int = R.drawable.bg_need_error,
    errorResId: Int = R.drawable.bg_need_error
) {
    // Both null and "" take this branch, so Glide is not called for them; by default all three
    // drawables are bg_need_error.
    if (url.isNullOrEmpty()) {
        setImageResource(emptyResId)  // 如果 url 为空，显示空图片
    } else {
        val options = RequestOptions().apply {
            centerCrop().placeholder(placeholderResId).error(errorResId)
        }
        this.loadImageWithOptions(url, options)
    }
}

fun ImageView.loadImageWithOptions(
    url: String?,
    options: RequestOptions
) {
    Glide.with(context)
        .load(url)
        .apply(options)
        .into(this)
}
