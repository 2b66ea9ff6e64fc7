/*
 * Binds each purchase item row to its layout by putting the item, the shared view model and the
 * row position on the data binding, then choosing which sections of the row to show. The choice
 * depends on the item's own user order, its matched flag and its status. Rows with no user order
 * either invite the user to take the order, which opens the quote dialog through the view model,
 * or hide the footer when already matched. Rows with a user order branch on the order amount
 * first, then the match and status 3 checks override visibility set earlier, so the order of these
 * blocks matters.
 */
package com.fenretro.ship.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.PurchaseDetailsBean
import com.fenretro.ship.vmodel.BuyDetailVModel
import app.binding.PurchaseDetailBinding2
import com.fenretro.ship.util.click

/**
 * The view model is placed on every row binding and is the target of each header click.
 */
class ProcureAdapter(val vm: BuyDetailVModel) :
    BAdapter<PurchaseDetailsBean.ItemsBean, BaseDataBindingHolder<PurchaseDetailBinding2>>(
        R.layout.item_cloud_order
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<PurchaseDetailBinding2>, item: PurchaseDetailsBean.ItemsBean
    ) {
        holder.dataBinding?.item = item
        holder.dataBinding?.viewModel = vm
        // The index on the binding is the adapter position at the moment of binding.
        holder.dataBinding?.index =holder.adapterPosition
        val userOrder = item.user_order
        if (userOrder == null){
            // A matched item with no user order only hides the footer, so the other sections keep
            // whatever visibility the reused view last had.
            if (item.is_matched) {
                holder.dataBinding?.footerLayout?.visibility = View.GONE
            }else {
                holder.dataBinding?.footerLayout?.visibility = View.VISIBLE
                holder.dataBinding?.infoLayout?.visibility = View.GONE
                holder.dataBinding?.remarkLayout?.visibility = View.GONE
                holder.dataBinding?.quantityText?.visibility = View.VISIBLE
                holder.dataBinding?.statusText?.visibility = View.GONE
                holder.dataBinding?.totalText?.visibility = View.GONE
                holder.dataBinding?.headerLayout?.visibility = View.VISIBLE
                holder.dataBinding?.titleText?.text = "立即接单"
                // The header click passes only the item id to the view model, which opens the
                // quote dialog for that purchase.
                holder.dataBinding?.headerLayout?.let {
                    it.click {
                        vm.showPurchQuoteDialog(item.id)
                    }
                }
                holder.dataBinding?.detailLayout?.visibility = View.GONE
            }
            // For rows without a user order, status 3 shows the price section whether or not the
            // item is matched.
            if (item.status == 3){
                holder.dataBinding?.priceLayout?.visibility = View.VISIBLE
            } else {
                holder.dataBinding?.priceLayout?.visibility = View.GONE
            }
        } else {
            // Once a user order exists the footer is always shown, and the price section starts
            // hidden; only the own-offer match branch below shows it again.
            holder.dataBinding?.footerLayout?.visibility = View.VISIBLE
            holder.dataBinding?.priceLayout?.visibility = View.GONE
            // Branches are tried in order: a null or empty amount means no quote yet, a positive
            // amount means quoted, and any other parsed amount, such as "0" becoming 0.0, falls to
            // the else branch.
            when {
                item.user_order?.amount.isNullOrEmpty() -> {
                    holder.dataBinding?.quantityText?.visibility = View.VISIBLE
                    holder.dataBinding?.infoLayout?.visibility = View.GONE
                    holder.dataBinding?.remarkLayout?.visibility = View.GONE
                    holder.dataBinding?.statusText?.visibility = View.GONE
                    holder.dataBinding?.totalText?.visibility = View.GONE
                    holder.dataBinding?.headerLayout?.visibility = View.VISIBLE
                    holder.dataBinding?.titleText?.text = "立即报价"
                    holder.dataBinding?.headerLayout?.let {
                        it.click {
                            vm.openQuotaDetail(item.id, item.user_order)
                        }
                    }
                    // The quote header was just made visible with its click attached, but a
                    // matched item hides it again.
                    if (item.is_matched) {
                        holder.dataBinding?.headerLayout?.visibility = View.GONE
                    }
                    holder.dataBinding?.detailLayout?.visibility = View.GONE
                }
                // Reached only with a non-empty amount, so the non-null assertion holds here; for
                // example "12.5" parses to 12.5, which shows the status text and the detail
                // section.
                item.user_order?.amount!!.toDouble() > 0 -> {
                    holder.dataBinding?.quantityText?.visibility = View.GONE
                    holder.dataBinding?.infoLayout?.visibility = View.GONE
                    holder.dataBinding?.remarkLayout?.visibility = View.GONE
                    holder.dataBinding?.totalText?.visibility = View.GONE
                    holder.dataBinding?.statusText?.visibility = View.VISIBLE
                    holder.dataBinding?.headerLayout?.visibility = View.GONE
                    holder.dataBinding?.detailLayout?.visibility = View.VISIBLE
                }
                else -> {
                    holder.dataBinding?.quantityText?.visibility = View.VISIBLE
                    holder.dataBinding?.infoLayout?.visibility = View.GONE
                    holder.dataBinding?.remarkLayout?.visibility = View.GONE
                    holder.dataBinding?.totalText?.visibility = View.GONE
                    holder.dataBinding?.statusText?.visibility = View.GONE
                    holder.dataBinding?.headerLayout?.visibility = View.GONE
                    holder.dataBinding?.detailLayout?.visibility = View.VISIBLE
                }
            }
            // Runs after the amount branches and overrides their detail, info, remark, status,
            // total and quantity settings for matched items.
            if (item.is_matched) {
                holder.dataBinding?.detailLayout?.visibility = View.GONE
                // If the user's order is the matched offer, its info and price are shown;
                // otherwise the remark and total replace the quantity and status.
                if (item.user_order?.id == item.offer_id) {
                    holder.dataBinding?.infoLayout?.visibility = View.VISIBLE
                    holder.dataBinding?.remarkLayout?.visibility = View.GONE
                    holder.dataBinding?.priceLayout?.visibility = View.VISIBLE
                } else {
                    holder.dataBinding?.infoLayout?.visibility = View.GONE
                    holder.dataBinding?.remarkLayout?.visibility = View.VISIBLE
                    holder.dataBinding?.statusText?.visibility = View.GONE
                    holder.dataBinding?.totalText?.visibility = View.VISIBLE
                    holder.dataBinding?.quantityText?.visibility = View.GONE
                    holder.dataBinding?.priceLayout?.visibility = View.GONE
                }
            }
            // Applied last, so status 3 hides the detail section whatever the amount or match
            // state set.
            if (item.status == 3){
                holder.dataBinding?.detailLayout?.visibility = View.GONE
            }
        }


    }
}
