/*
 * Lists AcceptInfo.WorkexBean work-experience entries in item_work rows with no view model.
 * Tapping a row's root opens AddWorkActivity for a result with code 10086, passing type "1", cate
 * "1" and the entry as Gson JSON.
 */
package com.fenretro.ship.adapter

import android.app.Activity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import app.binding.WorkExperienceItemBinding
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.AddWorkActivity
import com.fenretro.ship.model.AcceptInfo
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class EmpolyThreeAdapter :
    BAdapter<AcceptInfo.WorkexBean, BaseDataBindingHolder<WorkExperienceItemBinding>>(R.layout.item_work) {

    override fun convert(
        holder: BaseDataBindingHolder<WorkExperienceItemBinding>,
        item: AcceptInfo.WorkexBean
    ) {
        holder.dataBinding?.workex = item

        // If the holder has no data binding, no click handler is attached.
        holder.dataBinding?.layoutRoot?.let { layout ->
            click(layout) {
                // The cast to Activity throws if the context is anything else; the result returns
                // under 10086.
                ActivityNavigator.startForResult(
                    context as Activity,
                    AddWorkActivity::class.java, BundleBuilder()
                        .put("type", "1")
                        .put("cate", "1")
                        .put("bean", Gson().toJson(item))
                        .build(), 10086
                )
            }
        }
    }

}
