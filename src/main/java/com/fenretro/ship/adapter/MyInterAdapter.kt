/*
 * Binds integral rows by handing the view model and the InteralList item to the row binding. Any
 * display logic lives in the layout's binding expressions.
 */
package com.fenretro.ship.adapter

import app.binding.InteralItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.InteralList
import com.fenretro.ship.vmodel.IntegralVModel

class MyInterAdapter(private val viewModel: IntegralVModel) : BAdapter<InteralList, BaseDataBindingHolder<InteralItemBinding>>(R.layout.item_my_inter) {
    override fun convert(holder: BaseDataBindingHolder<InteralItemBinding>, item: InteralList) {
        // The same view model instance from the constructor is set on every row.
        holder.dataBinding?.viewModel = viewModel
        holder.dataBinding?.item = item
    }
}
