/*
 * Binds each spec option bean to a row of the item_spce layout as the data binding's item, and
 * adds no click handling of its own.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.GoodsList
import app.binding.GoodsListItemBinding

class SpeColorAdapter : BAdapter<GoodsList.ListBean, BaseDataBindingHolder<GoodsListItemBinding>>(R.layout.item_spce) {
    override fun convert(holder: BaseDataBindingHolder<GoodsListItemBinding>, item: GoodsList.ListBean) {
        holder.dataBinding?.item = item
    }
}
