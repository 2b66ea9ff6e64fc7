/*
 * Shows bid summaries in item_bids rows by binding the shared BidsVModel and each bean, and makes
 * each row's container open BidsDetailActivity for that bid.
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import app.binding.ItemBidBinding
import com.fenretro.ship.util.click
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.BidsDetailActivity
import com.fenretro.ship.model.BidListBean
import com.fenretro.ship.vmodel.BidsVModel
import com.fenretro.ship.utils.ActivityNavigator

class BidsAdapter(private var vm: BidsVModel) : BAdapter<BidListBean, BaseDataBindingHolder<ItemBidBinding>>(R.layout.item_bids) {
    override fun convert(holder: BaseDataBindingHolder<ItemBidBinding>, item: BidListBean) {
        holder?.dataBinding?.viewModel=vm
        holder?.dataBinding?.bid = item

        // The handler is set again on every bind, so a recycled row opens the bid it now shows,
        // and the bid id goes under the "id" key.
        click(holder?.dataBinding?.container!!){
            val bundle=Bundle()
            bundle.putString("id",item.id)
            ActivityNavigator.start(context,BidsDetailActivity::class.java,bundle)
        }
    }
}
