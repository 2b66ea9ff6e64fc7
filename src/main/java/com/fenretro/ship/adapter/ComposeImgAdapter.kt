/*
 * Fills each item_he_img row by handing the ComposeBean.Material to the row's binding, so what the
 * row shows comes from the layout's binding expressions.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import app.binding.MaterialItemBinding
import com.fenretro.ship.R
import com.fenretro.ship.model.ComposeBean

class ComposeImgAdapter :
    BAdapter<ComposeBean.Material, BaseDataBindingHolder<MaterialItemBinding>>(R.layout.item_he_img) {
    override fun convert(
        holder: BaseDataBindingHolder<MaterialItemBinding>,
        item: ComposeBean.Material
    ) {
        holder.dataBinding?.setMaterial(item)
    }
}
