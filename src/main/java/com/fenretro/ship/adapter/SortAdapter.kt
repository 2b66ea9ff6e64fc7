/*
 * Shows each top-level goods category as a row of the item_sort_to layout, passing the bean to the
 * row's data binding as goodsCate; nothing else is set per row.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.GoodsCateBean
import app.binding.GoodsCateItemBinding3

class SortAdapter : BAdapter<GoodsCateBean, BaseDataBindingHolder<GoodsCateItemBinding3>>(R.layout.item_sort_to) {

    override fun convert(
        holder: BaseDataBindingHolder<GoodsCateItemBinding3>,
        item: GoodsCateBean
    ) {

        holder.dataBinding?.goodsCate = item

    }
}
