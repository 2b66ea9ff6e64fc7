/*
 * Binds each item of a purchase detail to a row, giving the data binding the item, the view model
 * and the row's position. Tapping the card3 view shows the same fixed toast for every row.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.PurchaseDetailsBean
import com.fenretro.ship.vmodel.PurchaseDetailVModel
import app.binding.PurchaseDetailBinding
import com.fenretro.ship.util.click

class SkillAdapter(viewModel: PurchaseDetailVModel) : BAdapter<PurchaseDetailsBean.ItemsBean, BaseDataBindingHolder<PurchaseDetailBinding>>(R.layout.item_purchase_detail) {
    private var viewModel: PurchaseDetailVModel? = null

    init {
        this.viewModel = viewModel
    }
    override fun convert(holder: BaseDataBindingHolder<PurchaseDetailBinding>, item: PurchaseDetailsBean.ItemsBean) {
        holder.dataBinding?.item = item
        holder.dataBinding?.viewModel = viewModel
        // The position is read once per bind, so the bound value is the row's index at the moment
        // convert runs.
        holder.dataBinding?.position = holder.adapterPosition
        holder.dataBinding?.card3?.let {clickView->
            click(clickView) {
                toast("不可报价，已匹配接单人")
            }
        }
    }
}
