/*
 * Adapts the picture selector's ImageEngine to GlideImageLoader.loadDefault. Every overload loads
 * the URL into the plain ImageView. Each one also logs the URL at error level under tag "-dev-",
 * with a numbered prefix that shows which overload ran.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.util.Log
import android.widget.ImageView
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import image.glide.GlideImageLoader

/**
 * As a Kotlin object it is a single shared instance wherever the selector is given it.
 */
object PictureImageEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (url.startsWith("content://")) {
            GlideImageLoader.loadDefault(context, url, imageView)
        } else {
            GlideImageLoader.loadDefault(context, url, imageView)
        }
        Log.e("-dev-","url1=: "+url)
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        GlideImageLoader.loadDefault(context, url, imageView)
        Log.e("-dev-","url2=: "+url)
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?
    ) {
        GlideImageLoader.loadDefault(context, url, imageView)
        Log.e("-dev-","url3=: "+url)
    }

    /**
     * GIFs go through the same loadDefault call as still images, so how they display depends on
     * GlideImageLoader.
     */
    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {

        GlideImageLoader.loadDefault(context, url, imageView)
        Log.e("-dev-","url4=: "+url)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // This method and loadFolderImage log before loading; the other overloads log after.
        Log.e("-dev-","url5=: "+url)
        if (url.startsWith("content://")) {
            GlideImageLoader.loadDefault(context, url, imageView)
        } else {
            GlideImageLoader.loadDefault(context, url, imageView)
        }
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Log.e("-dev-","url6=: "+url)
        GlideImageLoader.loadDefault(context, url, imageView)

    }

}
