/*
 * Shows tide list entries as rows whose text is rendered from HTML. On tap it opens the system
 * message screen, first marking an unread entry as read.
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import android.text.Html
import app.binding.TideItemBinding2
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.SystemMsgActivity
import com.fenretro.ship.model.TideListBean
import com.fenretro.ship.utils.HtmlImageGetter
import com.fenretro.ship.vmodel.TideViewModel
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator

class TideAdapter(private var viewModel: TideViewModel) :
    BAdapter<TideListBean, BaseDataBindingHolder<TideItemBinding2>>(R.layout.item_tide) {

    override fun convert(holder: BaseDataBindingHolder<TideItemBinding2>, item: TideListBean) {
        holder.dataBinding?.viewModel = viewModel
        holder.dataBinding?.item = item
        // Html.fromHtml turns the item's content into styled text. Images in it are fetched
        // through HtmlImageGetter, which is given the target text view, and no tag handler is
        // passed.
        holder.dataBinding?.tvTide?.text = Html.fromHtml(
            item.content,
            HtmlImageGetter(context, holder.dataBinding?.tvTide),
            null
        )
        holder.dataBinding?.layoutRoot!!.click {
            // An unread item is marked read on open, and the detail page is told so
            var isRead = "0"
            if (item.is_read == 0) {
                item.is_read = 1
                // Redrawing the row lets the binding show is_read = 1 at once. Only the item
                // object in this adapter is changed here.
                notifyItemChanged(holder.adapterPosition)
                isRead = "1"
            }
            ActivityNavigator.start(
                context,
                SystemMsgActivity::class.java,
                Bundle().apply {
                    putString("id", item.id)
                    // The detail screen gets "1" only when this tap marked the item read, and "0"
                    // when it was already read.
                    putString("type", isRead)
                }
            )
        }
    }
}
