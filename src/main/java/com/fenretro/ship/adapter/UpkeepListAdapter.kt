/*
 * Binds repair list entries to rows. It passes the shared view model, the entry and its adapter
 * position to the layout, so bound expressions can act on a specific row.
 */
package com.fenretro.ship.adapter

import app.binding.RepairBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.RepairListBean
import com.fenretro.ship.vmodel.UpkeepListVModel

class UpkeepListAdapter(private val viewModel: UpkeepListVModel) :
    BAdapter<RepairListBean, BaseDataBindingHolder<RepairBinding>>(R.layout.item_upkeep_list) {

    override fun convert(holder: BaseDataBindingHolder<RepairBinding>, item: RepairListBean) {
        holder.dataBinding?.viewModel = viewModel
        holder.dataBinding?.repair = item
        holder.dataBinding?.position = holder.adapterPosition
    }
}
