/*
 * Sets the adapter's viewModel field and each InfoListBean on the item_home_driver binding; the
 * adapter itself makes no other changes to the views.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.InfoListBean
import com.fenretro.ship.vmodel.HomeDriverVModel
import app.binding.InfoListBinding

class HomeDriverAdapter protected constructor() : BAdapter<InfoListBean, BaseDataBindingHolder<InfoListBinding>>(R.layout.item_home_driver){
    private var viewModel: HomeDriverVModel?=null
    override fun convert(holder: BaseDataBindingHolder<InfoListBinding>, item: InfoListBean) {
        holder.dataBinding?.viewModel=viewModel
        holder.dataBinding?.infoList=item
        }
    }
