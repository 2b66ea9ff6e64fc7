/*
 * Binds each repair record to an item_repair row: the binding receives the shared RepairVModel,
 * the record and its adapter position, and up to three of the record's images go into the
 * nine-grid view. Tapping the row root opens RepairDetailActivity with the record id under "id".
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.RepairDetailActivity
import com.fenretro.ship.model.RepairListBean
import com.fenretro.ship.vmodel.RepairVModel
import app.binding.RepairItemBinding
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator

class RepairAdapter(
    private val vm: RepairVModel,
) :
    BAdapter<RepairListBean, BaseDataBindingHolder<RepairItemBinding>>(R.layout.item_repair) {
    override fun convert(holder: BaseDataBindingHolder<RepairItemBinding>, item: RepairListBean) {
        holder.dataBinding?.viewModel = vm
        holder.dataBinding?.repair = item
        // The position is read when the row is bound, so it reflects where the row sat at its last
        // bind.
        holder.dataBinding?.position = holder.getAdapterPosition()
        // Records with null or empty imgs skip the grid setup.
        if (!item.imgs.isNullOrEmpty()) {
            holder.dataBinding?.nineGrid?.setIsShowAll(false)
            // With five images, subList(0, 3) passes items 0, 1 and 2, while three or fewer are
            // passed as they are.
            if (item.imgs.size > 3) {
                val subList = item.imgs.subList(0, 3)
                holder.dataBinding?.nineGrid?.setImages(subList, 2)
            } else {
                holder.dataBinding?.nineGrid?.setImages(item.imgs, 2)
            }
        }

        holder.dataBinding?.layoutRoot!!.click {
            ActivityNavigator.start(context, RepairDetailActivity::class.java, Bundle().apply {
                putString("id", item.id)
            })
        }
    }
}
