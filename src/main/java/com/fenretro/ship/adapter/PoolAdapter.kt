/*
 * Fills item_pool rows from PollListBean items through data binding, giving each row the shared
 * PoolVModel and its item. The gzll entries set both the joined position text in priceView and the
 * title. graduate_school and major make the status line. Tapping the container opens
 * PoolDetailActivity, passing the item's id under the "id" key.
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import app.binding.PollItemBinding2
import com.fenretro.ship.R
import com.fenretro.ship.activity.PoolDetailActivity
import com.fenretro.ship.model.PollListBean
import com.fenretro.ship.vmodel.PoolVModel
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator

class PoolAdapter(private val vm: PoolVModel) : BAdapter<PollListBean, BaseDataBindingHolder<PollItemBinding2>>(R.layout.item_pool) {
    override fun convert(holder: BaseDataBindingHolder<PollItemBinding2>, item: PollListBean) {
        holder.dataBinding?.viewModel = vm
        holder.dataBinding?.item = item


        // Only a non-null, non-empty gzll reaches the index-0 reads below. Otherwise priceView and
        // titleView are cleared so a recycled row keeps none of the previous item's text.
        if (item.gzll != null && item.gzll.isNotEmpty()) {
            var gzjls = ""
            item.gzll.forEach {
                if (!it.content.position_name.isNullOrEmpty()) {
                    if (gzjls.isEmpty()) {
                        gzjls = it.content.position_name
                    } else {
                        // Empty position names are skipped, so names "A", "", "B" give "A/B" with
                        // no doubled slash.
                        gzjls += "/${it.content.position_name}"
                    }
                }

            }
            if (gzjls.isEmpty()) {
                holder.dataBinding?.priceView?.visibility = View.GONE
            } else {
                holder.dataBinding?.priceView?.text = gzjls
                holder.dataBinding?.priceView?.visibility = View.VISIBLE
            }

            // The title comes only from the first entry: company_name alone when its position_name
            // is null or empty, else "company/position".
            if (item.gzll[0].content.position_name.isNullOrEmpty()) {
                holder.dataBinding?.titleView?.text = item.gzll[0].content.company_name
            } else {
                holder.dataBinding?.titleView?.text = "${item.gzll[0].content.company_name}/${item.gzll[0].content.position_name}"
            }

        } else {
            holder.dataBinding?.priceView?.text = ""
            holder.dataBinding?.titleView?.text = ""
            holder.dataBinding?.priceView?.visibility = View.GONE
        }
        var status = ""

        if (!item.graduate_school.isNullOrEmpty()) {
            status = item.graduate_school
        }

        // School "X" and major "Y" give "X·Y". If either is missing, the other stands alone; if
        // both are missing, status stays empty.
        if (!item.major.isNullOrEmpty()) {
            if (status.isEmpty()) {
                status =item.major
            } else {
                status += "·${item.major}"
            }
        }

        holder.dataBinding?.statusView?.text = status

        // The !! throws when the holder has no binding, unlike the safe calls above.
        holder.dataBinding?.container!!.click {
            ActivityNavigator.start(context, PoolDetailActivity::class.java, Bundle().apply {
                putString("id", item.id)
            })
        }
    }
}
