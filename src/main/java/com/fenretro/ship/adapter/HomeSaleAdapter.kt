/*
 * Binds SellListBean rows into item_home_sale and picks one of two image views for the cover. A
 * cover whose last three characters are gif or GIF is loaded with loadDefault into imageSecond.
 * Any other cover goes through loadCircle with 12 into imageFirst, and each branch hides the other
 * view. Tapping a row may open AllCollectDetailsActivity, as the comment on the click describes.
 */
package com.fenretro.ship.adapter

import android.text.TextUtils
import android.view.View
import com.fenretro.ship.util.click
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.AllCollectDetailsActivity
import com.fenretro.ship.model.SellListBean
import com.fenretro.ship.vmodel.HomeSaleVModel
import app.binding.SellItemBinding
import image.glide.GlideImageLoader
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class HomeSaleAdapter protected constructor() : BAdapter<SellListBean, BaseDataBindingHolder<SellItemBinding>>(R.layout.item_home_sale){
    private var viewModel: HomeSaleVModel?=null
    override fun convert(holder: BaseDataBindingHolder<SellItemBinding>, item: SellListBean) {
        holder.dataBinding?.viewModel=viewModel
        holder.dataBinding?.sellList=item
        if (!TextUtils.isEmpty(item.covers)){
            // The type check uses the last three characters of the URL: "x/pic.GIF" yields "GIF"
            // and takes the first branch, while "a.jpeg" yields "peg" and "a.Gif" yields "Gif",
            // and both of those fall to the circle branch.
            val split = item.covers.substring(item.covers.length-3,item.covers.length)
            if (split=="gif" || split=="GIF"){
                GlideImageLoader.loadDefault(context,
                    item.covers,
                    holder.dataBinding?.imageSecond!!
                )
                holder.dataBinding?.imageSecond?.visibility= View.VISIBLE
                holder.dataBinding?.imageFirst?.visibility= View.GONE
            }else{
                GlideImageLoader.loadCircle(context,
                    item.covers,
                    12,
                    holder.dataBinding?.imageFirst!!
                )
                holder.dataBinding?.imageSecond?.visibility= View.GONE
                holder.dataBinding?.imageFirst?.visibility= View.VISIBLE
            }
        }else{
            // An empty or null cover loads nothing, but imageFirst is still made the visible view.
            holder.dataBinding?.imageSecond?.visibility= View.GONE
            holder.dataBinding?.imageFirst?.visibility= View.VISIBLE
        }
        holder.dataBinding?.layoutRoot?.click {
            // Navigation happens only when isBuy is 0. The current position is passed as
            // the string "index".
            if (item.isBuy==0){
                ActivityNavigator.start(context(), AllCollectDetailsActivity::class.java,BundleBuilder().put("id", item.id)
                    .put("index", holder.adapterPosition.toString())
                    .build())
            }
        }


    }
}
