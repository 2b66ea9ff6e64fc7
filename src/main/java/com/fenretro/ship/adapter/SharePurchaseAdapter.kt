/*
 * Binds purchase-detail items in a share list and chooses the second line's label and value from
 * the mode given to the constructor.
 */
package com.fenretro.ship.adapter

import android.view.View
import app.binding.PurchaseItemBinding5
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.PurchaseDetailsBean

class SharePurchaseAdapter(private var mode: String?) :
    BAdapter<PurchaseDetailsBean.ItemsBean, BaseDataBindingHolder<PurchaseItemBinding5>>(R.layout.item_share_list) {


    override fun convert(
        holder: BaseDataBindingHolder<PurchaseItemBinding5>,
        item: PurchaseDetailsBean.ItemsBean
    ) {
        holder.dataBinding?.let {
            it.item = item
        }
        // Mode "4" hides the container and shows item.weight under the quantity/tonnage label. Any
        // other mode, null included, shows the container and item.spec under the spec label. Both
        // branches set every field, so reused rows never keep the other mode's values.
        if (mode == "4") {
            holder.dataBinding?.container?.visibility = View.GONE
            holder.dataBinding?.quantityText?.text = "数量/吨位："
            holder.dataBinding?.nameText?.text = item.weight
        } else {
            holder.dataBinding?.container?.visibility = View.VISIBLE
            holder.dataBinding?.quantityText?.text = "规格："
            holder.dataBinding?.nameText?.text = item.spec
        }
    }


}
