/*
 * Shows addresses for selection, binding each item and writing its phone number into the title
 * with the middle digits masked.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.AddressListBean
import app.binding.AddressItemBinding3

class AdressChoseAdapter: BAdapter<AddressListBean, BaseDataBindingHolder<AddressItemBinding3>>(R.layout.item_chose_address) {
    override fun convert(holder: BaseDataBindingHolder<AddressItemBinding3>, item: AddressListBean) {
        holder.dataBinding?.item = item
        // A null or empty phone clears the title, so a recycled row does not keep another
        // address's number.
        if (item.phone.isNullOrEmpty()){
            holder.dataBinding?.titleView?.text = ""
        }else{
            // mask the middle digits of the phone number
            val phoneHead = item.phone.substring(0, 3)
            // For "12345678901" the head is "123" and the tail is "8901", which gives
            // "123****8901".
            val phoneTail = item.phone.substring(item.phone.length - 4, item.phone.length)
            holder.dataBinding?.titleView?.text = phoneHead +"****"+ phoneTail
        }
    }
}
