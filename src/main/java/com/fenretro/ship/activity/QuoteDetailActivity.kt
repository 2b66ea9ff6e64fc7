/*
 * Shows a quote's price entries and images, read from the "data" JSON extra and parsed as a
 * PurchaseDetailsBean.UserOrderBean. Unlike the other quote screens, it has no tab handling and
 * never touches its view model.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import app.binding.QuoteDetailBinding
import base.BaseKeyboardActivity
import com.google.gson.Gson
import com.fenretro.ship.adapter.LookImgAdapter
import com.fenretro.ship.adapter.LookMonryPurAdapter
import com.fenretro.ship.model.PurchaseDetailsBean
import com.fenretro.ship.view.ItemDecorations
import com.fenretro.ship.vmodel.EmptyViewModel
import com.fenretro.ship.util.DensityUtils

class QuoteDetailActivity :
    BaseKeyboardActivity<EmptyViewModel, QuoteDetailBinding>() {


    override fun vmClass(): Class<EmptyViewModel> {
        return EmptyViewModel::class.java
    }

    override fun binding(): QuoteDetailBinding {
        return QuoteDetailBinding.inflate(layoutInflater)
    }

    override fun title(): String {
        return "报价详情"
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        val json = intent.extras?.getString("data")
        val bean = Gson().fromJson(json, PurchaseDetailsBean.UserOrderBean::class.java)
        // An empty price list leaves primaryList without an adapter, so it shows no rows.
        if (!bean.amounts.isNullOrEmpty()) {
            val priceAdapter = LookMonryPurAdapter()
            binding.primaryList.adapter = priceAdapter
            priceAdapter.setList(bean.amounts)
        }
        // Without images, secondaryList also stays empty. It gets its 10dp spacing decoration only
        // when images exist.
        if (!bean.images.isNullOrEmpty()) {
            val imgadapter = LookImgAdapter()
            binding.secondaryList.adapter = imgadapter
            binding.secondaryList.addItemDecoration(
                ItemDecorations.SpaceDecorationBuilder(context())
                    .setSpace(DensityUtils.dp2px(10f))
                    .build()
            )
            imgadapter.setList(bean.images)
        }
    }
}
