/*
 * Binds each ZcListBean to an item_mode row; the only per-row work here is setting the bean as the
 * binding's item variable.
 */
package com.fenretro.ship.adapter

import app.binding.ZcItemBinding2
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.ZcListBean

class BidChoseAdapter : BAdapter<ZcListBean, BaseDataBindingHolder<ZcItemBinding2>>(R.layout.item_mode){

    override fun convert(holder: BaseDataBindingHolder<ZcItemBinding2>, item: ZcListBean) {
        holder?.dataBinding?.item=item
    }
}
