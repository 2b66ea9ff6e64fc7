/*
 * Draws each selectable amount option. The one whose chose flag is set gets the "on" background
 * and blue text.
 */
package com.fenretro.ship.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.SelectTipsData
import app.binding.SelectTipsBinding

class SpMoneyAdapter : BAdapter<SelectTipsData, BaseDataBindingHolder<SelectTipsBinding>>(R.layout.item_money) {
    override fun convert(holder: BaseDataBindingHolder<SelectTipsBinding>, item: SelectTipsData) {
        holder.dataBinding?.selectTips = item
        // Both branches set the background and the color because rows are reused; without the
        // else, a recycled row would keep the highlight of an earlier chosen item.
        if (item.chose){
            holder.dataBinding?.container?.setBackgroundResource(R.drawable.bg_click_two_on)
            holder.dataBinding?.label?.setTextColor(Color.parseColor("#506DFF"))
        }else{
            holder.dataBinding?.container?.setBackgroundResource(R.drawable.bg_click_two_off)
            holder.dataBinding?.label?.setTextColor(Color.parseColor("#222222"))
        }
    }
}
