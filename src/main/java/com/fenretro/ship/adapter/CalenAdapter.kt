/*
 * Draws each calendar day as a row holding its own nested list. A new CalenTimeAdapter is built on
 * every bind and given the row's adapter position, so the child rows know which day they belong
 * to.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.CalendarBean
import com.fenretro.ship.vmodel.CalendarVModel
import app.binding.CalendarItemBinding3

class CalenAdapter protected constructor(private val viewModel: CalendarVModel) :
    BAdapter<CalendarBean, BaseDataBindingHolder<CalendarItemBinding3>>(R.layout.item_my_calend) {

    override fun convert(holder: BaseDataBindingHolder<CalendarItemBinding3>, item: CalendarBean) {
        holder.dataBinding?.calendar = item
        val calenTimeAdapter = CalenTimeAdapter(viewModel, holder.adapterPosition)
        holder.dataBinding?.recyclerChild?.adapter = calenTimeAdapter
        // The date label comes from the first entry's shareImg; a null or empty list fills neither
        // the label nor the nested list.
        if (!item.list.isNullOrEmpty()) {
            holder.dataBinding?.textDate?.text = item.list[0].shareImg
            calenTimeAdapter.addData(item.list)
        }
    }
}
