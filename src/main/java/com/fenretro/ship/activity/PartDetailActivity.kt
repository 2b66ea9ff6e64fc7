/*
 * Shows one offer. Init reads the offer id from the intent extras, asks the view model to load the
 * offer and observes the result. Each result fills two lists: the offer rows go in the second
 * recycler and the image strings go in the first.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import android.view.View
import app.binding.ImageTextItemBinding2
import app.binding.OfferItemBinding2
import app.binding.PartDetailBinding
import base.BaseKeyboardActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenretro.ship.adapter.ImgsAdapter
import com.fenretro.ship.adapter.LookMoneyAdapter
import com.fenretro.ship.model.OfferInfoBean
import com.fenretro.ship.view.ItemDecorations
import com.fenretro.ship.vmodel.PartDetailVModel
import com.fenretro.ship.util.DensityUtils

class PartDetailActivity : BaseKeyboardActivity<PartDetailVModel, PartDetailBinding>() {

    override fun title(): String = "报价详情"

    private fun showOfferInfo(offerInfo: OfferInfoBean) {
        // When the offer list is empty or missing, layoutRoot is shown in place of the second
        // list.
        if (!offerInfo.list.isNullOrEmpty()) {
            val secondAdapter: BaseQuickAdapter<OfferInfoBean.ListBean, BaseDataBindingHolder<OfferItemBinding2>> =
                LookMoneyAdapter()
            binding.recyclerSecond.adapter = secondAdapter
            secondAdapter.setList(offerInfo.list)
        } else {
            binding.layoutRoot.visibility = View.VISIBLE
            binding.recyclerSecond.visibility = View.GONE
        }
        // With no images, the first list is left as it was.
        if (!offerInfo.imgs.isNullOrEmpty()) {
            val firstAdapter: BaseQuickAdapter<String, BaseDataBindingHolder<ImageTextItemBinding2>> = ImgsAdapter()
            binding.recyclerFirst.adapter = firstAdapter
            // The gap between images is 8 dp, converted to pixels for the current screen.
            binding.recyclerFirst.addItemDecoration(
                ItemDecorations.SpaceDecorationBuilder(this)
                    .setSpace(DensityUtils.dp2px(8.0f))
                    .build()
            )
            firstAdapter.setList(offerInfo.imgs)
        }
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)

        val bundle = intent.extras
        // Without the id extra, offerId is null and the load still runs.
        vm.offerId = bundle?.getString("id")
        vm.getOfferinfo()

        vm.offerInfo.observe(this) {
            showOfferInfo(it)
        }

    }

    override fun binding(): PartDetailBinding = PartDetailBinding.inflate(layoutInflater)

    override fun vmClass(): Class<PartDetailVModel> = PartDetailVModel::class.java

}
