/*
 * Shows money log entries in item_banlance rows, with all rows sharing one BalanceVModel and each
 * amount shown with a sign chosen from the entry's pm flag.
 */
package com.fenretro.ship.adapter

import android.view.View
import app.binding.MoneyLogItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.MoneyLogListBean
import com.fenretro.ship.vmodel.BalanceVModel

class BanlanceAdapter(private var vm: BalanceVModel) : BAdapter<MoneyLogListBean, BaseDataBindingHolder<MoneyLogItemBinding>>(R.layout.item_banlance) {
    override fun convert(holder: BaseDataBindingHolder<MoneyLogItemBinding>, item: MoneyLogListBean) {
      holder.dataBinding?.viewModel=vm
        holder.dataBinding?.item=item
        // A pm of 1 adds "+" and any other value, 0 included, adds "-", so a change of 20 reads
        // "+20" or "-20".
        if (item.pm==1){
            holder.dataBinding?.titleView?.text="+"+item.change
        }else{
            holder.dataBinding?.titleView?.text="-"+item.change
        }
        // No divider above the first entry
        if(holder.adapterPosition==0){
            holder.dataBinding?.divider?.visibility=View.GONE
        }else{
            // Both branches set the visibility because a recycled row would otherwise keep the
            // state from its last position.
            holder.dataBinding?.divider?.visibility=View.VISIBLE
        }
    }
}
