/*
 * Shows a single image from the "url" extra in imageView, loaded through GlideImageLoader under
 * the title 查看图片.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import android.text.TextUtils
import base.BaseKeyboardActivity
import com.fenretro.ship.vmodel.StubVModelTwo
import app.binding.ImagePlayBinding
import image.glide.GlideImageLoader

class ImgPlayActivity : BaseKeyboardActivity<StubVModelTwo, ImagePlayBinding>() {

    override fun binding(): ImagePlayBinding {
        return ImagePlayBinding.inflate(layoutInflater)
    }

    override fun title(): String {
        return "查看图片"
    }

    override fun vmClass(): Class<StubVModelTwo> {
        return StubVModelTwo::class.java
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        val url = intent.extras?.getString("url")
        // TextUtils.isEmpty is true for both null and "", so a missing or empty url leaves
        // imageView unloaded.
        if (!TextUtils.isEmpty(url)) {
            GlideImageLoader.loadDefault(context(), url, binding.imageView)
        }
    }

}
