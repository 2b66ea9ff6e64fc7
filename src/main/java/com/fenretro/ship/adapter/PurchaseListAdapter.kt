/*
 * Binds each purchase listing row: it cuts the creation time down to minutes, shows the merchant's
 * company as the title, picks a category icon from the tab, previews at most two sub-entries and
 * opens PurchaseDetailActivity on tap. Every row's binding gets the same shared
 * PurchaseListVModel.
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import android.view.View
import app.binding.PurchaseItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.PurchaseDetailActivity
import com.fenretro.ship.model.PurchaseListBean
import com.fenretro.ship.vmodel.PurchaseListVModel
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator

class PurchaseListAdapter(private val viewModel: PurchaseListVModel) : BAdapter<PurchaseListBean, BaseDataBindingHolder<PurchaseItemBinding>>(R.layout.item_purchase_list)  {
    override fun convert(holder: BaseDataBindingHolder<PurchaseItemBinding>, item: PurchaseListBean) {
        holder.dataBinding?.viewModel = viewModel
        // 处理 时间
        val createTimeFormat = try {
            val createTimes = item.create_time
            val times = createTimes.split(" ")
            val ttt = times[1].split(":")
            (times[0] + " " + ttt[0] + ":" + ttt[1])
        } catch (e:Exception){
            item.create_time
        }
        holder.dataBinding?.valueView?.text = "发布于" + createTimeFormat

        holder.dataBinding?.titleView?.text = item.merchant.company
        // Tabs 1 to 4 each map to one icon, and any other tab value sets no image in this method.
        if (item.tab == 1) {
            holder.dataBinding?.imageView?.setImageResource(R.drawable.sp_caigou)
        }


        if (item.tab == 2) {

            holder.dataBinding?.imageView?.setImageResource(R.drawable.sp_shengchang)

        }

        if (item.tab == 3) {

            holder.dataBinding?.imageView?.setImageResource(R.drawable.sp_waixie)
        }


        if (item.tab == 4) {

            holder.dataBinding?.imageView?.setImageResource(R.drawable.sp_haiyun)
        }

        if (item.items != null && item.items.isNotEmpty()) {
            holder.dataBinding?.relativeLayout?.visibility = View.VISIBLE

            // at most the first two entries are shown
            val mData: MutableList<PurchaseListBean.ItemsBean> = mutableListOf();
            // Only the first two entries reach the column view, so a row with five items shows
            // items 0 and 1. With one or two entries the list is copied as it is.
            if (item.items.size > 2) {
                mData.add(item.items[0]);
                mData.add(item.items[1]);
            } else {
                mData.addAll(item.items)
            }

            holder.dataBinding?.columnView?.setData(mData, item.tab)
        } else {

            holder.dataBinding?.relativeLayout?.visibility = View.GONE
        }

        // 详情
        holder.dataBinding?.layout?.click {
            // The detail screen gets the id and the tab as strings, so tab 3 is sent as "3".
            val mBundle = Bundle()
            mBundle.putString("id",item.id)
            mBundle.putString("tab",item.tab.toString())
            ActivityNavigator.start(context, PurchaseDetailActivity::class.java, mBundle)
        }

    }
}
