/*
 * Binds server message entries to rows. On tap it opens the message detail screen with the whole
 * entry serialized to JSON and a fixed type of "-1".
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.MsgDetailActivity
import com.fenretro.ship.model.ServeList
import com.fenretro.ship.vmodel.SystemMsgVModel
import app.binding.ServeItemBinding
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator

class SystemMsgAdapter protected constructor() :
    BAdapter<ServeList, BaseDataBindingHolder<ServeItemBinding>>(R.layout.item_system_msg) {

    private var viewModel: SystemMsgVModel? = null

    override fun convert(holder: BaseDataBindingHolder<ServeItemBinding>, item: ServeList) {
        holder.dataBinding?.viewModel = viewModel
        holder.dataBinding?.serve = item
        holder.dataBinding?.container!!.click {
            val bundle = Bundle()
            bundle.putString("type", "-1")
            // The item is serialized when the row is tapped, so the JSON holds its field values at
            // that moment. The detail screen reads it under "content".
            bundle.putString("content", Gson().toJson(item))
            ActivityNavigator.start(
                context,
                MsgDetailActivity::class.java,
                bundle
            )
        }
    }
}
