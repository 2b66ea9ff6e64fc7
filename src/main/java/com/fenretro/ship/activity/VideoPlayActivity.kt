/*
 * Plays one video whose address comes in the "url" intent extra, using the player view from the
 * binding and loading that same address as the cover image. init passes the address to initVideo,
 * which sets up the player options and an OrientationUtils helper. The helper stays disabled until
 * the player reports it is prepared. The isPlay and isPause flags are set by that callback and by
 * onPause/onResume, and they decide whether rotation is forwarded to the player and whether the
 * player is released in onDestroy.
 */
package com.fenretro.ship.activity

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import base.BaseKeyboardActivity
import app.binding.ActivityVideoPlayBinding
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.fenretro.ship.vmodel.DefaultVModel2
import image.glide.GlideImageLoader
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.GSYVideoManager

class VideoPlayActivity : BaseKeyboardActivity<DefaultVModel2, ActivityVideoPlayBinding>() {

    var detailPlayer: StandardGSYVideoPlayer? = null
    var orientationUtils: OrientationUtils? = null
    var isPlay = false
    var isPause = false

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        // 获取视频地址
        val url = intent.getExtras()?.getString("url")
        // When the extra is missing or empty, initVideo never runs and detailPlayer stays null, so
        // the lifecycle overrides skip their player work and the back key just finishes the
        // activity.
        if (!TextUtils.isEmpty(url)) {
            // The same address is given twice: once as the stream to play and once as the image
            // Glide loads into the thumbnail.
            initVideo(url!!, url)
        }
    }

    fun initVideo(videoUrl: String, cover: String) {
        detailPlayer = binding.player

        val coverView = ImageView(this)
        coverView.scaleType = ImageView.ScaleType.CENTER_CROP
        GlideImageLoader.loadDefault(context(), cover, coverView)


        if (detailPlayer?.backButton != null) {
            detailPlayer?.backButton?.visibility = View.GONE
        }
        if (detailPlayer?.titleTextView != null) {
            detailPlayer?.titleTextView?.visibility = View.GONE
        }

        // Orientation following starts switched off and is only turned on in onPrepared or by the
        // lock listener, so rotating before playback is ready is not acted on by the helper.
        orientationUtils = OrientationUtils(this, detailPlayer).apply {
            setEnable(false)
        }

        // The options keep auto-rotation and landscape lock off, choose the fullscreen orientation
        // from the video size, loop the video and play without caching.
        GSYVideoOptionBuilder().setThumbImageView(coverView)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setUrl(videoUrl)
            .setCacheWithPlay(false)
            .setLooping(true)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    // isPlay is set only here, so onConfigurationChanged and the release in
                    // onDestroy take effect only after the first successful prepare.
                    orientationUtils?.setEnable(true)
                    isPlay = true
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    Debuger.printfError("***** " + "onQuitFullscreen" + " **** " + objects[0])
                    Debuger.printfError("***** " + "onQuitFullscreen" + " **** " + objects[1])
                    if (orientationUtils != null) {
                        // On leaving fullscreen, the helper's backToProtVideo is called so the
                        // screen orientation follows the player out of fullscreen.
                        orientationUtils!!.backToProtVideo()
                    }
                }
            })
            .setLockClickListener({ view, lock ->
                if (orientationUtils != null) {
                    // While the player is locked, orientation following is off, and unlocking
                    // turns it back on, even if preparation has not finished yet.
                    orientationUtils!!.isEnable = !lock
                }
            }).build(detailPlayer)

        // The orientation helper rotates the screen first, then the player opens its window
        // fullscreen.
        detailPlayer?.fullscreenButton?.setOnClickListener({
            //直接横屏
            orientationUtils?.resolveByClick()
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            detailPlayer?.startWindowFullscreen(this, true, true)
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Rotation is passed to the player only while it is playing and not paused, so a
            // rotation while paused leaves the player's layout as it was.
            detailPlayer?.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (detailPlayer != null) {
                if (orientationUtils != null) {
                    orientationUtils!!.backToProtVideo()
                }
                // If the player was in window fullscreen, this call leaves it and the activity
                // stays open; otherwise the code below finishes the activity.
                if (GSYVideoManager.backFromWindowFull(this@VideoPlayActivity)) {
                    return false
                }
            }
            finishActivity()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        if (detailPlayer != null) {
            // The pause goes to currentPlayer, which is the player the library reports as active,
            // and isPause then blocks rotation handling until onResume.
            detailPlayer?.currentPlayer?.onVideoPause()
            isPause = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (detailPlayer != null) {
            detailPlayer?.currentPlayer?.onVideoResume(false)
            isPause = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (detailPlayer != null) {
            // The player is released only if it was ever prepared, while the orientation listener
            // is released whenever a player was bound.
            if (isPlay) {
                detailPlayer?.currentPlayer?.release()
            }
            if (orientationUtils != null) {
                orientationUtils!!.releaseListener()
            }
        }
    }

    override fun title(): String? {
        return "查看视频"
    }

    override fun vmClass(): Class<DefaultVModel2> {
        return DefaultVModel2::class.java
    }

    override fun binding(): ActivityVideoPlayBinding {
        return ActivityVideoPlayBinding.inflate(layoutInflater)

    }
}
