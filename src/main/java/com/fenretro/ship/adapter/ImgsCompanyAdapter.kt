/*
 * Puts each string into the text variable of an item_pany_img row's binding, with no click
 * handling or image loading of its own.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import app.binding.TextBinding

class ImgsCompanyAdapter :
    BAdapter<String, BaseDataBindingHolder<TextBinding>>(R.layout.item_pany_img) {


    override fun convert(holder: BaseDataBindingHolder<TextBinding>, item: String) {
        holder.dataBinding?.text = item
    }
}
