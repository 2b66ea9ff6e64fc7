/*
 * Binds demand-collection rows to item_delivery. The title shows a short month-day form of
 * create_at, and tapping the card opens the recruitment detail screen with the recruitment id
 * under "id".
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.RecruitDetailActivity
import com.fenretro.ship.model.DemandCollectList
import app.binding.DemandCollectItemBinding
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator

class DeliveryOneAdapter :
    BAdapter<DemandCollectList, BaseDataBindingHolder<DemandCollectItemBinding>>(R.layout.item_delivery) {
    override fun convert(
        holder: BaseDataBindingHolder<DemandCollectItemBinding>,
        item: DemandCollectList
    ) {
        holder.dataBinding?.item = item
        var name = ""
        // Show only month and day of create_at; fall back to the raw value
        try {
            val strings = item.create_at.split(" ")
            val parts = strings[0].split("-")
            // A value in "year-month-day time" form yields the month, 月, the day and 日. A value
            // with fewer than three date parts throws IndexOutOfBoundsException and lands in the
            // fallback.
            name = parts[1] + "月" + parts[2] + "日"
        } catch (e: Exception) {
            name = item.create_at

        }
        holder.dataBinding?.titleText?.text = name
        holder.dataBinding?.cardLayout!!.click {
            ActivityNavigator.start(context, RecruitDetailActivity::class.java, Bundle().apply {
                putString("id", item.recruitment.id)
            })
        }
    }
}
