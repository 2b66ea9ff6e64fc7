/*
 * Loads one offer's details through QuotationVModel and renders them into three lists: price
 * entries, images and messages. init stores the "id", "offer_id" and "relyId" extras on the view
 * model, calls getInfo, and observes offerData. Each emitted OfferDetaisBean goes to bindOffer,
 * which fills or hides each list.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import android.view.View
import app.binding.ActivityQuotationBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.adapter.ImgsAdapter
import com.fenretro.ship.adapter.QuotaMoneyAdapter
import com.fenretro.ship.adapter.QuotationAdapter
import com.fenretro.ship.model.OfferDetaisBean
import com.fenretro.ship.view.ItemDecorations
import com.fenretro.ship.vmodel.QuotationVModel
import com.fenretro.ship.util.DensityUtils

/** 报价详情 */
class QuotationActivity :
    BaseKeyboardActivity<QuotationVModel, ActivityQuotationBinding>() {

    override fun vmClass(): Class<QuotationVModel> {
        return QuotationVModel::class.java
    }

    override fun binding(): ActivityQuotationBinding {
        return ActivityQuotationBinding.inflate(layoutInflater)
    }

    override fun title(): String {
        return "报价详情"
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.offerId = intent.extras?.getString("id")
        vm.sellerId = intent.extras?.getString("offer_id")
        // All three ids are set before getInfo is called.
        vm.replyTargetId = intent.extras?.getString("relyId")
        vm.getInfo()
        // bindOffer runs on every offerData emission, not only the first.
        vm.offerData.observe(this) {
            bindOffer(this@QuotationActivity, it)
        }
    }

    /** 绑定报价数据 */
    private fun bindOffer(
        activity: QuotationActivity,
        bean: OfferDetaisBean,
    ) {
        if (!bean.list.isNullOrEmpty()) {
            // A single price entry counts as empty when its price converts to 0.0 or less. One
            // entry priced 0 hides recyclerViewFirst, while two or more entries are listed
            // whatever their prices.
            if (bean.list.size == 1) {
                if (bean.list[0].price.toDouble() > 0.0) {
                    val moneyAdapter = QuotaMoneyAdapter()
                    activity.binding.recyclerViewFirst.adapter = moneyAdapter
                    moneyAdapter.setList(bean.list)
                } else {
                    activity.binding.root.visibility = View.VISIBLE
                    activity.binding.recyclerViewFirst.visibility = View.GONE
                }
            } else {
                val moneyAdapter = QuotaMoneyAdapter()
                activity.binding.recyclerViewFirst.adapter = moneyAdapter
                moneyAdapter.setList(bean.list)
            }
        } else {
            // A null or empty list takes the same path as a single zero price.
            activity.binding.root.visibility = View.VISIBLE
            activity.binding.recyclerViewFirst.visibility = View.GONE
        }

        // Each call adds another 8dp spacing decoration to recyclerViewSecond.
        if (!bean.imgs.isNullOrEmpty()) {
            val imgadapter = ImgsAdapter()
            activity.binding.recyclerViewSecond.adapter = imgadapter
            activity.binding.recyclerViewSecond.addItemDecoration(
                ItemDecorations.SpaceDecorationBuilder(activity)
                    .setSpace(DensityUtils.dp2px(8f))
                    .build()
            )
            imgadapter.setList(bean.imgs)
        }
        // An empty message list leaves recyclerViewThird without an adapter, so it renders no rows.
        if (!bean.messagelist.isNullOrEmpty()) {
            val quotationAdapter = QuotationAdapter()
            activity.binding.recyclerViewThird.adapter = quotationAdapter
            quotationAdapter.setList(bean.messagelist)
        }
    }
}
