/*
 * Binds each row of the area list to its AreaBean and to the one AreaSelectVModel passed in, which
 * every row shares.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.AreaBean
import com.fenretro.ship.vmodel.AreaSelectVModel
import app.binding.AreaItemBinding

class AreaSelectAdapter(private val vm: AreaSelectVModel) : BAdapter<AreaBean, BaseDataBindingHolder<AreaItemBinding>>(R.layout.item_areaselect) {

    override fun convert(holder: BaseDataBindingHolder<AreaItemBinding>, item: AreaBean) {
        // When the holder has no data binding, the safe calls skip both setters and the row is
        // left unbound.
        holder.dataBinding?.setArea(item)
        holder.dataBinding?.setViewModel(vm)
    }
}
