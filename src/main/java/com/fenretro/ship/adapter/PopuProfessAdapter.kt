/*
 * Fills each item_education row by setting its binding's zcList to a ZcListBean; convert sets no
 * other view state, so display is left to the layout.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import app.binding.ZcListItemBinding2
import com.fenretro.ship.R
import com.fenretro.ship.model.ZcListBean

class PopuProfessAdapter : BAdapter<ZcListBean, BaseDataBindingHolder<ZcListItemBinding2>>(R.layout.item_education) {
    override fun convert(holder: BaseDataBindingHolder<ZcListItemBinding2>, item: ZcListBean) {
        holder?.dataBinding?.zcList = item
    }
}
