/*
 * Shows ShengListBean orders in item_bring_list rows: it binds the shared BringListVModel and the
 * bean, fills the goods view, picks one of two texts from the order amount, and opens
 * BuyDetailActivity from the right-hand area.
 */
package com.fenretro.ship.adapter

import android.view.View
import com.fenretro.ship.util.click
import app.binding.CloudGoodsItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.BuyDetailActivity
import com.fenretro.ship.model.ShengListBean
import com.fenretro.ship.vmodel.BringListVModel
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class BringListAdapter(private val vm:BringListVModel) : BAdapter<ShengListBean, BaseDataBindingHolder<CloudGoodsItemBinding>>(R.layout.item_bring_list) {
    override fun convert(holder: BaseDataBindingHolder<CloudGoodsItemBinding>, item: ShengListBean) {
        holder?.dataBinding?.viewModel=vm
        holder?.dataBinding?.item=item
        // A null or empty items list leaves the goods view as it was.
        if(!item.items.isNullOrEmpty()){
            holder?.dataBinding?.goodsView?.setPlantGoods(item.items)
        }

        // A non-zero amount switches which of the two texts is shown
        if(item.user_order.amount!=null && item.user_order.amount.toDouble()!=0.0){
            holder?.dataBinding?.tvValue?.visibility=View.GONE
            holder?.dataBinding?.tvLabel?.visibility=View.VISIBLE
        }else{
            holder?.dataBinding?.tvValue?.visibility=View.VISIBLE
            holder?.dataBinding?.tvLabel?.visibility=View.GONE
        }
        holder?.dataBinding?.layoutRight?.let {
            click(it){
                // The tab is converted with toString, so it arrives as text under "tab" next to
                // the order id under "id", whatever type tab has.
                ActivityNavigator.start(context,BuyDetailActivity::class.java,BundleBuilder()
                    .put("id",item.id)
                    .put("tab",item.tab.toString()).build())
            }
        }
    }
}
