/*
 * Shows a single image or video thumbnail passed in the "img" argument and opens the matching
 * viewer on tap. The file extension decides the mode: mp4 shows the overlay view and opens the
 * video player with the same path, and anything else opens a one-item image pager.
 */
package com.fenretro.ship.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentShopHeadBinding
import app.imagenav.ImagePagerLauncher
import base.BaseAppFragment
import com.fenretro.ship.util.click
import com.fenretro.ship.activity.VideoPlayActivity
import com.fenretro.ship.vmodel.StringStateVModel
import image.glide.GlideImageLoader
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class MediaPreviewFragment : BaseAppFragment<StringStateVModel, FragmentShopHeadBinding>() {
    override fun vmClass(): Class<StringStateVModel> = StringStateVModel::class.java
    override fun title(): String? {
        return null
    }

    override fun binding(inflater: LayoutInflater, group: ViewGroup?): FragmentShopHeadBinding = FragmentShopHeadBinding.inflate(layoutInflater)

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        var img = arguments?.getString("img")
        var type = 1
        // Example: "a/b.mp4" becomes "b.mp4" after the first slash and splits into ["b","mp4"], so
        // type is 2. Only the second dot-separated part is checked, so "b.c.mp4" counts as an
        // image. A null argument or a name with no dot throws, and the catch falls back to image
        // type 1.
        try {
            val index = img!!.indexOf("/")
            val str = img!!.substring(index+1)
            var list = str.split(".")
            if (list[1]=="mp4" ||list[1]=="MP4"){
                type=2
                binding.imageRight.visibility=View.VISIBLE

            }else{
                type=1
                binding.imageRight.visibility=View.GONE

            }

        }catch (e:Exception){
            type=1
            binding.imageRight.visibility=View.GONE
        }

        GlideImageLoader.loadDefault(context, img, binding.imageLeft)

        click(binding.layoutHead){
            if (type==1) {
                val list = ArrayList<String>()
                list.add(img!!)
                ImagePagerLauncher.openImagePager(context(), list, 0)
            }else{
                ActivityNavigator.start(context, VideoPlayActivity::class.java, BundleBuilder().put("url", img).build())
            }
        }
    }
}
