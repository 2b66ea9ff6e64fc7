/*
 * Binds each nearby-place row to its ChoseMapAddress and to the shared map view model. It fills
 * the two text lines directly and shows the icon only on the item flagged chosen.
 */
package com.fenretro.ship.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.bean.ChoseMapAddress
import com.fenretro.ship.vmodel.MapAddressVModel
import app.binding.MapAddressItemBinding

/**
 * Nearby places around the map centre; the icon marks the chosen one.
 */
class ChosePlaceAdapter(private val vm: MapAddressVModel) : BAdapter<ChoseMapAddress, BaseDataBindingHolder<MapAddressItemBinding>>(R.layout.item_place) {

    override fun convert(holder: BaseDataBindingHolder<MapAddressItemBinding>, item: ChoseMapAddress) {
        // A holder without a data binding is left untouched.
        val binding = holder.dataBinding ?: return
        binding.setAddress(item)
        binding.setViewModel(vm)
        binding.textFirst.text = item.position
        binding.textSecond.text = item.address
        // Both branches are needed because holders are reused: a row that once showed the icon
        // must hide it again.
        binding.imageIcon.visibility = if (item.chose) View.VISIBLE else View.GONE
    }
}
