/*
 * Binds service task rows into item_home_list by pushing each ServeList into the data binding,
 * then using its cate string to choose which of two cards is visible and which status label goes
 * in the title. Only the two cate values tested here change the cards or the title; any other cate
 * leaves them untouched. The footer follows whether a price is present, and a tap on the row opens
 * TaskDetailsActivity for that task.
 */
package com.fenretro.ship.adapter

import android.view.View
import com.fenretro.ship.util.click
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.TaskDetailsActivity
import com.fenretro.ship.model.ServeList
import com.fenretro.ship.vmodel.HomeFragmentVModel
import app.binding.ServeListBinding
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class HomeAdapter protected constructor() :
    BAdapter<ServeList, BaseDataBindingHolder<ServeListBinding>>(R.layout.item_home_list) {

    private var viewModel: HomeFragmentVModel? = null

    override fun convert(
        holder: BaseDataBindingHolder<ServeListBinding>,
        item: ServeList
    ) {
        holder.dataBinding?.viewModel=viewModel
        holder.dataBinding?.index=holder.adapterPosition
        holder.dataBinding?.serve=item
        // 状态 0:待服务, 3:待清洗, 4:待检查, 1:已完成
        if (item.cate=="清洗、检查"){
            holder.dataBinding?.card?.visibility=View.VISIBLE
            holder.dataBinding?.actionCard?.visibility=View.GONE
            if (item.status==0){
                holder.dataBinding?.title?.text="待服务"
            }
            if (item.status==3){
                holder.dataBinding?.title?.text="待清洗"
            }
            if (item.status==4){
                holder.dataBinding?.title?.text="待检查"
            }
            if (item.status==1){
                holder.dataBinding?.title?.text="已完成"
            }
        }

        // 维修 0:待服务, 1:已完成
        if (item.cate=="维修"){
            if (item.status==0){
                holder.dataBinding?.title?.text="待服务"
            }
            if (item.status==1){
                holder.dataBinding?.title?.text="已完成"
            }
            holder.dataBinding?.card?.visibility=View.GONE
            holder.dataBinding?.actionCard?.visibility=View.VISIBLE
        }
        // Only a null price hides the footer, so a price of zero still shows it.
        if (item.price==null) {
            holder.dataBinding?.footer?.visibility=View.GONE
        } else {
            holder.dataBinding?.footer?.visibility=View.VISIBLE
        }
        holder.dataBinding?.container?.click {
            // The position is read when the row is tapped, not when it was bound, and is sent as a
            // string under "position" with the task id.
            ActivityNavigator.start(context, TaskDetailsActivity::class.java, BundleBuilder()
                .put("position", holder.adapterPosition.toString())
                .put("id",item.id)
                .build()
            )
        }
    }
}
