/*
 * Shows the details of one item identified by the intent's "id" extra. init requests the details
 * from the view model, and on each needDetails emission showImages puts the image list into
 * recyclerList with a fresh ImgsAdapter and a spacing decoration.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import app.binding.ActivityDederDetailBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.adapter.ImgsAdapter
import com.fenretro.ship.model.NeedDetailsBean
import com.fenretro.ship.util.DensityUtils
import com.fenretro.ship.view.ItemDecorations
import com.fenretro.ship.vmodel.DederDetailVModel

class DederDetailActivity : BaseKeyboardActivity<DederDetailVModel, ActivityDederDetailBinding>() {

    override fun title(): String = "详情"

    override fun binding(): ActivityDederDetailBinding = ActivityDederDetailBinding.inflate(layoutInflater)

    override fun vmClass(): Class<DederDetailVModel> = DederDetailVModel::class.java

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        val bundle = intent.extras
        val id = bundle?.getString("id")
        // A missing "id" extra makes id null and the !! here throws, so the launching intent must
        // supply it.
        vm.getInfo(id!!)
        vm.needDetails.observe(this) {
            showImages(it)
        }

    }

    private fun showImages(bean: NeedDetailsBean) {
        // With null or empty imgs the list is left as it was, and this call assigns no adapter.
        if (!bean.imgs.isNullOrEmpty()) {
            val imgsAdapter = ImgsAdapter()
            binding.recyclerList.adapter = imgsAdapter
            // The gap between images is 10dp, converted to pixels by DensityUtils.dp2px.
            binding.recyclerList.addItemDecoration(
                ItemDecorations.SpaceDecorationBuilder(this@DederDetailActivity)
                    .setSpace(DensityUtils.dp2px(10f))
                    .build()
            )
            imgsAdapter.setList(bean.imgs)
        }
    }


}
