/*
 * Renders KnowListBean search results. Each row binding gets the SearchKeyVModel and the entry,
 * and the title shows the entry's content parsed as HTML. The divider is hidden on the first row
 * only. Tapping a row opens LibraryDetailActivity with the entry id and a fixed type string.
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import android.text.Html
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.LibraryDetailActivity
import com.fenretro.ship.model.KnowListBean
import com.fenretro.ship.vmodel.SearchKeyVModel
import app.binding.KnowItemBinding3
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator

class SearchKeyAdapter(
    private val vm: SearchKeyVModel,
) :
    BAdapter<KnowListBean, BaseDataBindingHolder<KnowItemBinding3>>(R.layout.item_search_key) {
    override fun convert(holder: BaseDataBindingHolder<KnowItemBinding3>, item: KnowListBean) {
        holder.dataBinding?.viewModel = vm
        holder.dataBinding?.item = item
        // Html.fromHtml turns markup in content into styled text, so tags render instead of
        // showing as raw characters.
        holder.dataBinding?.titleView?.text = Html.fromHtml(item.content);

        // Only the row at position 0 hides its divider, so the list does not open with a separator
        // line.
        if (holder.getAdapterPosition() == 0) {
            holder.dataBinding?.divider?.visibility = View.GONE
        } else {
            holder.dataBinding?.divider?.visibility = View.VISIBLE
        }
        holder.dataBinding?.layout!!.click {
            ActivityNavigator.start(
                context, LibraryDetailActivity::class.java,
                Bundle().apply {
                    putString("id", item.id)
                    // The type value is a constant here and does not depend on the item.
                    putString("type", "2")
                }
            )
        }
    }
}
