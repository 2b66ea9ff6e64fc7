/*
 * Shows a read-only quote for one order, built from the "data" JSON extra in the launching intent.
 * init copies the "tab" and "id" extras into FormVModel2 and parses the JSON as a
 * PurchaseDetailsBean.UserOrderBean. It then hides or shows layout sections by tab and copies the
 * bean fields that tab uses into the view model. Last, it fills two lists, one of price entries
 * and one of images.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import android.view.View
import app.binding.ActivityQuotaBuyBinding
import base.BaseKeyboardActivity
import com.google.gson.Gson
import com.fenretro.ship.adapter.LookImgAdapter
import com.fenretro.ship.adapter.LookMonryPurAdapter
import com.fenretro.ship.model.PurchaseDetailsBean
import com.fenretro.ship.view.ItemDecorations
import com.fenretro.ship.vmodel.FormVModel2
import com.fenretro.ship.util.DensityUtils

class QuotaBuyActivity :
    BaseKeyboardActivity<FormVModel2, ActivityQuotaBuyBinding>() {

    override fun vmClass(): Class<FormVModel2> {
        return FormVModel2::class.java
    }

    override fun binding(): ActivityQuotaBuyBinding {
        return ActivityQuotaBuyBinding.inflate(layoutInflater)
    }

    override fun title(): String {

        return "报价详情"
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // keyword carries the tab value that every later branch compares against "1" to "4". A
        // missing extra leaves it null, which matches none of them.
        vm.keyword = intent.extras?.getString("tab")
        val json = intent.extras?.getString("data")
        vm.region = intent.extras?.getString("id")
        // bean stays null when the "data" extra is missing or empty, so only the tab-based
        // visibility changes run.
        var bean: PurchaseDetailsBean.UserOrderBean? = null
        if (!json.isNullOrEmpty()) {
            bean = Gson().fromJson(
                json,
                PurchaseDetailsBean.UserOrderBean::class.java
            )
        }
        // "2" hides only layoutOne. "3" and "4" also hide date and description and show the
        // remark section. Any other tab keeps the layout's own visibility.
        if (vm.keyword == "2") {
            binding.layoutOne.visibility = View.GONE
        }
        if (vm.keyword == "3" || vm.keyword == "4") {
            binding.layoutOne.visibility = View.GONE
            binding.layoutTwo.visibility = View.GONE
            binding.layoutThree.visibility = View.GONE
            binding.layoutFour.visibility = View.VISIBLE
        }
        if (bean != null) {
            // amount is copied for every tab. For tabs "1" and "2", date and description go to
            // email and title. Tabs "3" and "4" put the description in content instead.
            vm.nickname = bean.amount
            if (vm.keyword == "1") {
                vm.email = bean.date
                vm.title = bean.desc
                // is_have is copied only for tab "1", the one case where layoutOne stays shown.
                vm.counter.value = bean.is_have
            }
            if (vm.keyword == "2") {
                vm.email = bean.date
                vm.title = bean.desc
            }
            if (vm.keyword == "4" || vm.keyword == "3") {
                vm.content = bean.desc
            }
            // sortOrder is set to "1" whenever a bean was parsed, whatever the tab.
            vm.sortOrder = "1"
            // With no price entries, roundLayout is shown in place of recyclerViewOne.
            if (!bean.amounts.isNullOrEmpty()) {
                val priceAdapter = LookMonryPurAdapter()
                binding.recyclerViewOne.adapter = priceAdapter
                priceAdapter.setList(bean.amounts)
            } else {
                binding.roundLayout.visibility = View.VISIBLE
                binding.recyclerViewOne.visibility = View.GONE
            }
            if (!bean.images.isNullOrEmpty()) {
                val imgAdapter = LookImgAdapter()
                binding.recyclerViewTwo.adapter = imgAdapter
                // Images are spaced 10dp apart. With no images, recyclerViewTwo gets no adapter
                // and shows nothing.
                binding.recyclerViewTwo.addItemDecoration(
                    ItemDecorations.SpaceDecorationBuilder(context())
                        .setSpace(DensityUtils.dp2px(10f))
                        .build()
                )
                imgAdapter.setList(bean.images)
            }
        }
    }
}
