/*
 * Lists AcceptInfo.ProfessBean entries in item_add_skill rows bound with the shared EmployVModel
 * and row position. Tapping a row's root opens AddSkillActivity for a result with code 10086,
 * passing type "1" and the entry serialized by Gson.
 */
package com.fenretro.ship.adapter

import android.app.Activity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import app.binding.ProfessBinding
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.AddSkillActivity
import com.fenretro.ship.model.AcceptInfo
import com.fenretro.ship.vmodel.EmployVModel
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class EmpolyFourAdapter(private val viewModel: EmployVModel) :
    BAdapter<AcceptInfo.ProfessBean, BaseDataBindingHolder<ProfessBinding>>(R.layout.item_add_skill) {

    override fun convert(
        holder: BaseDataBindingHolder<ProfessBinding>,
        item: AcceptInfo.ProfessBean
    ) {
        holder.dataBinding?.profess = item
        holder.dataBinding?.viewModel = viewModel
        // This is the position at bind time, stale if rows shift without a rebind.
        holder.dataBinding?.position = holder.adapterPosition
        // With no data binding, ?.let skips attaching the click handler, so the row stays inert.
        holder.dataBinding?.layoutRoot?.let { layout ->
            click(layout) {
                // The context must be an Activity or the cast throws; the edited entry travels as
                // JSON, not as the object itself.
                ActivityNavigator.startForResult(
                    context as Activity,
                    AddSkillActivity::class.java, BundleBuilder()
                        .put("type", "1")
                        .put("bean", Gson().toJson(item))
                        .build(), 10086
                )
            }
        }
    }

}
