/*
 * Binds demand-collection rows to item_delivery_two. The real name is masked, and a one-line
 * summary is built from city, age, work years and schooling. Tapping the container opens the job
 * detail screen with the joblist id under "id".
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.JobDetailActivity
import com.fenretro.ship.model.DemandCollectList
import app.binding.DemandCollectItemBinding2
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator

class DeliveryTwoAdapter :
    BAdapter<DemandCollectList, BaseDataBindingHolder<DemandCollectItemBinding2>>(R.layout.item_delivery_two) {
    override fun convert(
        holder: BaseDataBindingHolder<DemandCollectItemBinding2>,
        item: DemandCollectList
    ) {
        holder.dataBinding?.setDemandCollect(item)
        var name = ""
        // The first character of the real name is hidden behind "*"
        if (!item.joblist.real_name.isNullOrEmpty()) {
            if (item.joblist.real_name.length > 1) {
                // For a three-character name this keeps the last two characters, so the label
                // reads "*" followed by them; a one-character name becomes just "*".
                val substring = item.joblist.real_name.substring(1, item.joblist.real_name.length)
                val name = "*${substring}"
                holder.dataBinding?.timeText?.text = name
            } else {
                holder.dataBinding?.timeText?.text = "*"

            }
        } else {
            holder.dataBinding?.timeText?.text = ""
        }
        // Null or empty parts are skipped entirely, so no stray separator appears when the leading
        // fields are missing.
        val city = item.joblist.city
        val age = item.joblist.age
        val work_year = item.joblist.work_year
        val schooling = item.joblist.schooling

        // Non-empty parts are joined with "｜"
        if (!city.isNullOrEmpty()) {
            name += city
        }
        if (!age.isNullOrEmpty()) {
            name = if (name.isEmpty()) {
                "$age" + "岁"
            } else {
                "$name｜$age" + "岁"
            }
        }
        if (!work_year.isNullOrEmpty()) {
            name = if (name.isEmpty()) {
                "$work_year" + "年"
            } else {
                "$name｜$work_year" + "年"
            }
        }
        // With city "A", age "30", no work years and schooling "B", the summary reads "A｜30岁｜B".
        if (!schooling.isNullOrEmpty()) {
            name = if (name.isEmpty()) {
                schooling
            } else {
                "$name｜$schooling"
            }
        }
        holder.dataBinding?.titleText?.text = name
        holder.dataBinding?.roundContainer!!.click {
            ActivityNavigator.start(context, JobDetailActivity::class.java, Bundle().apply {
                putString("id", item.joblist.id)
            })
        }
    }
}
