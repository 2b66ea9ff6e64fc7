/*
 * Binds each feedback entry to item_opinion with the shared OpinionListVModel, the bean and its
 * adapter position. An entry with at least one reply shows the first reply's content in the third
 * layout and hides the second layout; an entry without replies does the reverse. Tapping the first
 * layout serialises the whole bean to JSON with Gson and passes it to OpinionDetailActivity under
 * the key "item".
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.OpinionDetailActivity
import com.fenretro.ship.model.FeedbacklistBean
import com.fenretro.ship.vmodel.OpinionListVModel
import app.binding.FeedbackBinding
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator

class OpinionListAdapter(private val viewModel: OpinionListVModel) :
    BAdapter<FeedbacklistBean, BaseDataBindingHolder<FeedbackBinding>>(R.layout.item_opinion) {

    override fun convert(holder: BaseDataBindingHolder<FeedbackBinding>, item: FeedbacklistBean) {
        holder.dataBinding?.viewModel = viewModel
        holder.dataBinding?.feedback = item
        holder.dataBinding?.position = holder.adapterPosition
        // Both branches set both visibilities because a recycled row still carries the previous
        // entry's state.
        if (item.reply != null && item.reply.isNotEmpty()) {
            holder.dataBinding?.thirdLayout?.visibility=View.VISIBLE
            holder.dataBinding?.textView?.text=item.reply[0].content
            holder.dataBinding?.secondLayout?.visibility=View.GONE
        } else {
            holder.dataBinding?.thirdLayout?.visibility=View.GONE
            holder.dataBinding?.secondLayout?.visibility=View.VISIBLE
        }
        click(holder.dataBinding?.firstLayout!!) {
            val bundle = Bundle()
            bundle.putString("item", Gson().toJson(item))
            ActivityNavigator.start(
                context,
                OpinionDetailActivity::class.java,
                bundle
            )
        }

    }
}
