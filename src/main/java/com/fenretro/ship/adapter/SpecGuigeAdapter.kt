/*
 * Binds each spec option to an item_spce row. SpecListAdapter creates one per spec group as its
 * inner grid and handles the clicks on it.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.GoodsList
import app.binding.GoodsListItemBinding

class SpecGuigeAdapter : BAdapter<GoodsList.ListBean, BaseDataBindingHolder<GoodsListItemBinding>>(R.layout.item_spce) {
    override fun convert(holder: BaseDataBindingHolder<GoodsListItemBinding>, item: GoodsList.ListBean) {
        holder.dataBinding?.item = item
    }

}
