/*
 * Binds each ZcListBean to an item_cancel row by handing it to the row's data binding, with no
 * other per-row work.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.ZcListBean
import app.binding.ZcListItemBinding

class RefundAdapter : BAdapter<ZcListBean, BaseDataBindingHolder<ZcListItemBinding>>(R.layout.item_cancel) {

    override fun convert(holder: BaseDataBindingHolder<ZcListItemBinding>, item: ZcListBean) {
        holder.dataBinding?.setZcList(item)
    }
}
