package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.bean.TipsItem
import com.fenretro.ship.vmodel.MapAddressVModel
import app.binding.TipsItemBinding

/**
 * Input tips for the search box; a tap goes to vm.selectTips through the row binding.
 */
class ChosePlaceToAdapter(private val vm: MapAddressVModel) : BAdapter<TipsItem, BaseDataBindingHolder<TipsItemBinding>>(R.layout.item_content) {

    override fun convert(holder: BaseDataBindingHolder<TipsItemBinding>, item: TipsItem) {
        holder.dataBinding?.setTips(item)
        holder.dataBinding?.setViewModel(vm)
    }
}
