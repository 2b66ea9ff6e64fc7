/*
 * Fills each item_news_datails row by giving the row's data binding the shared NewsDetailVModel as
 * viewModel and the PointCmtsBean as comments, leaving all display work to the layout's binding
 * expressions.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.PointCmtsBean
import com.fenretro.ship.vmodel.NewsDetailVModel
import app.binding.ItemPointCmtsBinding

class NewsDatailsAdapter (private val viewModel: NewsDetailVModel) :
    BAdapter<PointCmtsBean, BaseDataBindingHolder<ItemPointCmtsBinding>>(R.layout.item_news_datails) {

    override fun convert(holder: BaseDataBindingHolder<ItemPointCmtsBinding>, item: PointCmtsBean) {
        holder.dataBinding?.viewModel = viewModel
        holder.dataBinding?.comments=item
    }
}
