/*
 * Binds each work-experience entry to a row. Tapping the row opens AddWorkActivity for a result,
 * passing the entry as JSON along with string extras, and the result comes back to the hosting
 * activity under request code 10087.
 */
package com.fenretro.ship.adapter

import android.app.Activity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.AddWorkActivity
import com.fenretro.ship.model.UserPooltalent
import app.binding.WorkexItemBinding2
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class AddPoolAdapter:BAdapter<UserPooltalent.WorkexBean, BaseDataBindingHolder<WorkexItemBinding2>>(R.layout.item_addpool_work) {
    override fun convert(holder: BaseDataBindingHolder<WorkexItemBinding2>, item: UserPooltalent.WorkexBean) {
        holder.dataBinding?.workex = item
        holder.dataBinding?.rootLayout?.click{
            // Casting context to Activity means the list must be hosted in an Activity, because
            // starting for a result needs one.
            ActivityNavigator.startForResult(
                context as Activity, AddWorkActivity::class.java, BundleBuilder()
                    .put("type","1")
                    .put("cate", "2")
                    .put("bean", Gson().toJson(item))
                    .build(),10087
            )
        }
    }
}
