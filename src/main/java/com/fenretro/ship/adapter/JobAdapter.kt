/*
 * Shows JobListBean rows in item_job through data binding and shows the labels view only for jobs
 * with tags. Tapping a row opens RecruitDetailActivity with the job's id under "id".
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.RecruitDetailActivity
import com.fenretro.ship.model.JobListBean
import app.binding.JobItemBinding
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator

class JobAdapter :
    BAdapter<JobListBean, BaseDataBindingHolder<JobItemBinding>>(R.layout.item_job) {


    override fun convert(holder: BaseDataBindingHolder<JobItemBinding>, item: JobListBean) {

        holder.dataBinding?.job = item
        // Null and empty tags both hide labels, and setkeyword is only called with a non-empty
        // value.
        if (item.tags != null && !item.tags.isEmpty()) {

            holder.dataBinding?.labels?.setkeyword(item.tags)
            holder.dataBinding?.labels?.visibility = View.VISIBLE
        } else {
            holder.dataBinding?.labels?.visibility = View.GONE
        }
        // The !! throws if the binding or its container is missing.
        holder.dataBinding?.container!!.click {
            ActivityNavigator.start(context, RecruitDetailActivity::class.java, Bundle().apply {
                putString("id", item.id)
            })
        }
    }
}
