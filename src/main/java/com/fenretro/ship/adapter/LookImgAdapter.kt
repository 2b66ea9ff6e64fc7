/*
 * Binds each image URL string to the item layout's url variable, and the layout's binding displays
 * it.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import app.binding.ImageItemBinding

class LookImgAdapter : BAdapter<String, BaseDataBindingHolder<ImageItemBinding>>(
    R.layout.item_look_img
) {

    override fun convert(holder: BaseDataBindingHolder<ImageItemBinding>, item: String) {
        holder.dataBinding?.url = item
    }
}
