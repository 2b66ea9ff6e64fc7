/*
 * Binds each MyOrderInfo into an item_order_list row, and the order's status string drives most of
 * the layout. The view model and position go into the binding, and the action layout is shown only
 * for status "0". The cover URL picks between an icon view for GIFs and a rounded image view for
 * everything else. A tap on the info layout routes by status: "0" and "1" open
 * OrderCountdownActivity keyed by orderNo, "2" and "3" open OrderDetailActivity2 keyed by id, and
 * other statuses do nothing.
 */
package com.fenretro.ship.adapter

import android.text.TextUtils
import android.view.View
import app.binding.MyOrderInfoBinding
import com.fenretro.ship.util.click
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.OrderCountdownActivity
import com.fenretro.ship.activity.OrderDetailActivity2
import com.fenretro.ship.model.MyOrderInfo
import com.fenretro.ship.vmodel.OrderListVModel
import image.glide.GlideImageLoader
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class OrderListFragmentAdapter(val vm: OrderListVModel) : BAdapter<MyOrderInfo, BaseDataBindingHolder<MyOrderInfoBinding>>(R.layout.item_order_list) {
    override fun convert(holder: BaseDataBindingHolder<MyOrderInfoBinding>, item: MyOrderInfo) {
        holder.dataBinding?.viewModel = vm
        // The position is captured when the row is bound, not when it is tapped.
        holder.dataBinding?.index = holder.adapterPosition
        // Visibility is set in both branches because a recycled row may still show the action
        // layout from an earlier item.
        if (item.status == "0") holder.dataBinding?.actionLayout?.visibility =
            View.VISIBLE else holder.dataBinding?.actionLayout?.visibility = View.GONE

        if (!TextUtils.isEmpty(item.proInfoObj.cover)) {
            // The format is judged only by the last three characters: "a/b.GIF" gives "GIF" and
            // takes the icon path, while "a/b.gif?x=1" gives "x=1" and takes the rounded path. A
            // suffix such as "Gif" also falls to the rounded path.
            val img = item.proInfoObj.cover!!.substring(item.proInfoObj.cover.length - 3,
                item.proInfoObj.cover.length)
            if (img == "gif" || img == "GIF") {
                GlideImageLoader.loadDefault(context, item.proInfoObj.cover, holder.dataBinding?.icon)
                holder.dataBinding?.icon?.visibility = View.VISIBLE
                holder.dataBinding?.image?.visibility = View.GONE
            } else {
                // Static covers go to the image view with the arguments 8, 150 and 150, and the
                // icon view is hidden so that only one of the two views is visible.
                GlideImageLoader.loadRounded(context,
                    item.proInfoObj.cover,
                    8,
                    150,
                    150,
                    holder.dataBinding?.image)
                holder.dataBinding?.icon?.visibility = View.GONE
                holder.dataBinding?.image?.visibility = View.VISIBLE
            }
        } else {
            // With no cover, image is shown empty and no new load is started.
            holder.dataBinding?.image?.setImageDrawable(null)
            holder.dataBinding?.icon?.visibility = View.GONE
            holder.dataBinding?.image?.visibility = View.VISIBLE
        }


        holder.dataBinding?.orderInfo = item
        // A new click block is attached on each bind, so it always reads the item currently bound
        // to this row.
        holder.dataBinding?.infoLayout?.click(block = {
            if (item.status == "1")
                ActivityNavigator.start(vm.view.context(),
                    OrderCountdownActivity::class.java,
                    BundleBuilder()
                        .put("orderid", item.orderNo)
                        .put("type", "2")
                        .build())
            if (item.status == "0")
                ActivityNavigator.start(vm.view.context(),
                    OrderCountdownActivity::class.java,
                    BundleBuilder()
                        .put("orderid", item.orderNo)
                        .put("type", "1")
                        .build())
            if (item.status == "2" || item.status == "3") {
                // Finished statuses send item.id rather than orderNo under the same "orderid" key.
                ActivityNavigator.start(this.vm.view.context(),
                    OrderDetailActivity2::class.java,
                    BundleBuilder().put("orderid", item.id).build())
            }
        }
        )
    }
}
