/*
 * Shows each sub-category of a goods category as a row of the item_sort layout, handing the whole
 * bean to the row's data binding as subBean.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.GoodsCateBean
import app.binding.GoodsCateItemBinding

class ShopCateAdapter : BAdapter<GoodsCateBean.SubBean, BaseDataBindingHolder<GoodsCateItemBinding>>(R.layout.item_sort) {
    override fun convert(holder: BaseDataBindingHolder<GoodsCateItemBinding>, item: GoodsCateBean.SubBean) {
        holder.dataBinding?.subBean = item
    }
}
