/*
 * Binds repair list entries to rows and picks which of two layouts each row shows from the repair
 * status and the price. The view model and the row position are also handed to the binding.
 */
package com.fenretro.ship.adapter

import android.view.View
import app.binding.RepairListItemBinding2
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.RepairListToBean
import com.fenretro.ship.vmodel.UpkeepListToVModel

class UpkeepListToAdapter(private val viewModel: UpkeepListToVModel) :
    BAdapter<RepairListToBean, BaseDataBindingHolder<RepairListItemBinding2>>(R.layout.item_upkeepto_list) {

    override fun convert(holder: BaseDataBindingHolder<RepairListItemBinding2>, item: RepairListToBean) {
        holder.dataBinding?.viewModel = viewModel
        holder.dataBinding?.repairList = item
        holder.dataBinding?.position = holder.adapterPosition
        // Status 3 hides both layouts, and status 1 shows only the first.
        if (item.repair.status == 3) {
            holder.dataBinding?.firstLayout?.visibility = View.GONE
            holder.dataBinding?.secondLayout?.visibility = View.GONE
        } else {
            if (item.repair.status == 1) {
                holder.dataBinding?.firstLayout?.visibility = View.VISIBLE
                holder.dataBinding?.secondLayout?.visibility = View.GONE
            } else {
                // For any other status, the second layout appears only when the price parses above
                // zero, e.g. "80". A missing, empty or "0" price falls back to the first layout.
                if (!item.price.isNullOrEmpty() && java.lang.Double.parseDouble(item.price) > 0) {
                    holder.dataBinding?.firstLayout?.visibility = View.GONE
                    holder.dataBinding?.secondLayout?.visibility = View.VISIBLE
                } else {
                    holder.dataBinding?.firstLayout?.visibility = View.VISIBLE
                    holder.dataBinding?.secondLayout?.visibility = View.GONE
                }
            }

        }
    }
}
