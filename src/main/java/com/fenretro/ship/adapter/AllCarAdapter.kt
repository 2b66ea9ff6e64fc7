/*
 * Binds shop labels and reports taps on a row's container to an optional listener.
 */
package com.fenretro.ship.adapter

import app.binding.LabelDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.model.ShopLabel

class AllCarAdapter protected constructor() :  BAdapter<ShopLabel, BaseDataBindingHolder<LabelDataBinding>>(R.layout.item_type) {
    var listener: ChoiceLocalData? =null

    override fun convert(holder: BaseDataBindingHolder<LabelDataBinding>, item: ShopLabel) {
        holder.dataBinding?.labelData=item
        holder.dataBinding?.container!!.setOnClickListener{
            if(listener!=null){
                // The position is passed as a decimal string, so the third row sends "2". When the
                // listener is null, taps do nothing.
                listener?.onRestuse(holder.adapterPosition.toString())

            }
        }
    }
}
