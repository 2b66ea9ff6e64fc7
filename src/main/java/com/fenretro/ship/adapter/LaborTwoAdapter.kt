/*
 * Renders each DemandList as a candidate row: the binding gets the shared LaborTwoVModel and the
 * item, then convert builds a masked name and a summary line in code before making the row open
 * JobDetailActivity with the item id.
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.JobDetailActivity
import com.fenretro.ship.model.DemandList
import com.fenretro.ship.vmodel.LaborTwoVModel
import app.binding.DemandListBinding
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator

class LaborTwoAdapter(private val viewModel: LaborTwoVModel) : BAdapter<DemandList, BaseDataBindingHolder<DemandListBinding>>(R.layout.item_labor_two) {

    override fun convert(holder: BaseDataBindingHolder<DemandListBinding>, item: DemandList) {
        holder.dataBinding!!.run {
            this.viewModel = this@LaborTwoAdapter.viewModel
            this.demandList = item
            // The name is masked by replacing its first character with '*': "Wang" shows as
            // "*ang", a one-character name shows as just "*", and a null or empty name shows
            // nothing.
            if (item.real_name.isNullOrEmpty()) {
                secondText.text = ""
            } else {
                if (item.real_name.length > 1) {
                    val hiddenName = "*" + item.real_name.substring(
                        1,
                        item.real_name.length
                    )
                    secondText.text = hiddenName
                } else {
                    secondText.text = "*"
                }
            }
            // The summary joins city, age, work_year and schooling, skipping null or empty parts
            // and putting a full-width bar only between present ones; city "X", age "30" and
            // nothing else gives "X｜30岁".
            var s=""
            if (! item.city.isNullOrEmpty()){
                s+=item.city
            }
            if (! item.age.isNullOrEmpty()){
                s+=if (s.isNotEmpty()){
                    "｜"+item.age+"岁"
                }else{
                    item.age+"岁"
                }
            }
            if (! item.work_year.isNullOrEmpty()){
                s+= if (s.isNotEmpty()){
                    "｜" + item.work_year+"年"
                } else{
                    item.work_year+"年"
                }
            }
            if (! item.schooling.isNullOrEmpty()){
                s+= if (s.isNotEmpty()){
                    "｜" +item.schooling
                } else{
                    item.schooling
                }
            }
            firstText.text=s
            layout.click {
                ActivityNavigator.start(context, JobDetailActivity::class.java, Bundle().apply { putString("id", item.id) })
            }

        }
    }
}
