/*
 * Puts each string item into the text variable of an item_img row's binding; this adapter loads no
 * image and sets no click handler.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import app.binding.ImageTextItemBinding2

class ImgsAdapter :
    BAdapter<String, BaseDataBindingHolder<ImageTextItemBinding2>>(R.layout.item_img) {

    override fun convert(holder: BaseDataBindingHolder<ImageTextItemBinding2>, item: String) {
        holder.dataBinding?.text = item
    }
}
