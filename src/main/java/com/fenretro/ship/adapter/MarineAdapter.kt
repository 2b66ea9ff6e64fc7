/*
 * Binds acceptance rows by giving the view model and the AcceptanceListBean to the row binding. A
 * tap on the card opens MarineDetailActivity with only the item's id.
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import app.binding.AcceptanceItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.MarineDetailActivity
import com.fenretro.ship.model.AcceptanceListBean
import com.fenretro.ship.vmodel.MarineVModel
import com.fenretro.ship.utils.ActivityNavigator
import com.fenretro.ship.util.click

class MarineAdapter(private val viewModel: MarineVModel) : BAdapter<AcceptanceListBean, BaseDataBindingHolder<AcceptanceItemBinding>>(R.layout.item_marine) {
    override fun convert(holder: BaseDataBindingHolder<AcceptanceItemBinding>, item: AcceptanceListBean) {
        holder.dataBinding?.viewModel = viewModel
        holder.dataBinding?.acceptance = item
        // The non-null assertion throws when the holder has no binding, rather than skipping the
        // listener.
        holder.dataBinding?.card!!.click {
            ActivityNavigator.start(
                context,
                MarineDetailActivity::class.java,
                Bundle().apply {
                    // Only the id goes in the bundle under "id", so the detail screen gets no
                    // other field of the bean this way.
                    putString("id", item.id)
                },
            )
        }


    }
}
