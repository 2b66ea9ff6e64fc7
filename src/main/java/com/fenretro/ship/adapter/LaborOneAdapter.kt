/*
 * Binds each DemandList row of item_labor_one to the shared LaborOneVModel and the item, and makes
 * the whole row open RecruitDetailActivity for that demand. The binding is force-unwrapped, so the
 * layout must be a data-binding layout.
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.RecruitDetailActivity
import com.fenretro.ship.model.DemandList
import com.fenretro.ship.vmodel.LaborOneVModel
import app.binding.DemandItemBinding
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator

class LaborOneAdapter(private val viewModel: LaborOneVModel) : BAdapter<DemandList, BaseDataBindingHolder<DemandItemBinding>>(R.layout.item_labor_one) {

    override fun convert(holder: BaseDataBindingHolder<DemandItemBinding>, item: DemandList) {
        holder.dataBinding!!.run {
            this.viewModel=this@LaborOneAdapter.viewModel
            this.item= item
            layoutRoot.click {
                // The item id travels as the "id" string extra.
                ActivityNavigator.start(context, RecruitDetailActivity::class.java, Bundle().apply { putString("id", item.id) })
            }
        }

    }
}
