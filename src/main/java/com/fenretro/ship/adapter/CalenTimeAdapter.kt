/*
 * Lists the timed entries of one calendar day, showing each entry's hour and minute. The time
 * header is hidden when an entry has the same time as the row bound just before it. The day's
 * outer position and each row's own position go into the binding alongside the view model.
 */
package com.fenretro.ship.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.CalendarBean
import com.fenretro.ship.vmodel.CalendarVModel
import app.binding.CalendarItemBinding

class CalenTimeAdapter(
    private val vm: CalendarVModel,
    private val position: Int
) :
    BAdapter<CalendarBean.ListBean, BaseDataBindingHolder<CalendarItemBinding>>(R.layout.item_calend) {


    /**
     * Holds the time string of the row bound last; it only matches the previous visible row while
     * rows are bound in order from position 0.
     */
    private var lastTime: String = ""

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<CalendarItemBinding>, item: CalendarBean.ListBean) {
        holder.dataBinding?.item = item
        holder.dataBinding?.viewModel = vm
        holder.dataBinding?.position = position
        holder.dataBinding?.day = holder.adapterPosition
        // Binding position 0 clears the remembered time, so the first row of the list always shows
        // its header.
        if (holder.adapterPosition == 0) {
            lastTime = ""
        }
        // sellTime must have a space followed by a colon-separated time, otherwise the indexing
        // throws; a part after the space of 09:30:00 gives 09:30.
        val time = item.sellTime.split(" ")[1].split(":")
        val timeStr = time[0] + ":" + time[1]
        holder.dataBinding?.dayText?.text = timeStr
        // The time header is shown only where the time differs from the previous item
        if (TextUtils.isEmpty(lastTime)) {
            lastTime = timeStr
            holder.dataBinding?.cardLayout?.visibility = View.VISIBLE
        } else {
            if (lastTime == timeStr) {
                holder.dataBinding?.cardLayout?.visibility = View.GONE
            } else {
                lastTime = timeStr
                holder.dataBinding?.cardLayout?.visibility = View.VISIBLE
            }
        }
    }

}
