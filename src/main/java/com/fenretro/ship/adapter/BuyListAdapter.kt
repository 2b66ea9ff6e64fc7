/*
 * Fills one item_buy_list row per purchase collection entry: the shared BuyListVModel and the
 * entry go into the data binding, an icon is chosen from info.tab, and at most two nested items
 * are passed to trainColumView. Tapping the row opens PurchaseDetailActivity with the entry's id
 * and tab. Each call to convert draws one row and carries nothing over to the next.
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import android.view.View
import com.fenretro.ship.util.click
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.PurchaseDetailActivity
import com.fenretro.ship.model.PurchaseCollectListBean
import com.fenretro.ship.vmodel.BuyListVModel
import app.binding.PurchaseCollectBinding
import com.fenretro.ship.utils.ActivityNavigator

class BuyListAdapter(private val vm: BuyListVModel) :
    BAdapter<PurchaseCollectListBean, BaseDataBindingHolder<PurchaseCollectBinding>>(R.layout.item_buy_list) {


    override fun convert(holder: BaseDataBindingHolder<PurchaseCollectBinding>, item: PurchaseCollectListBean) {
        holder.dataBinding?.setViewModel(vm)
        holder.dataBinding?.collect = item

        // Tab icon by order type
        if (item.info.tab == 1) {
            holder.dataBinding?.image?.setImageResource(R.drawable.sp_caigou)
        }
        if (item.info.tab == 2) {
            holder.dataBinding?.image?.setImageResource(R.drawable.sp_shengchang)
        }
        if (item.info.tab == 3) {
            holder.dataBinding?.image?.setImageResource(R.drawable.sp_waixie)
        }
        if (item.info.tab == 4) {
            holder.dataBinding?.image?.setImageResource(R.drawable.sp_haiyun)
        }

        // A null or empty item list hides the whole item block rather than drawing an empty one.
        if (item.info.items == null || item.info.items.isEmpty()) {
            holder.dataBinding?.relativeLayout?.visibility = View.GONE
        } else {
            holder.dataBinding?.relativeLayout?.visibility = View.VISIBLE
            // Show at most the first two items
            val data = ArrayList<PurchaseCollectListBean.ItemsBean>()
            // A list of five items puts only indexes 0 and 1 into data, while a list of one or two
            // is copied whole; tab is passed on with it.
            if (item.info.items.size > 2) {
                data.add(item.info.items[0])
                data.add(item.info.items[1])
            } else {
                data.addAll(item.info.items)
            }
            holder.dataBinding?.trainColumView?.setData(data, item.info.tab)
        }

        holder.dataBinding?.layout?.click {
            val bundle = Bundle()
            // The bundle carries tab in its string form, so tab 3 is sent as "3" next to the
            // entry's id.
            bundle.putString("id", item.info.id)
            bundle.putString("tab", item.info.tab.toString())
            ActivityNavigator.start(context, PurchaseDetailActivity::class.java, bundle)
        }

    }
}
