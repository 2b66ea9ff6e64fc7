/*
 * Renders each quotation chat message as either the current user's bubble or the other party's
 * bubble. The sender id is taken from uuid, or from uuid2 when uuid is null or empty. That id is
 * compared with the signed-in user's id from User.get(): a match shows the mine layout, and
 * anything else shows the other layout. Each branch fills in the content text and avatar only for
 * the side it shows.
 */
package com.fenretro.ship.adapter

import android.view.View
import coil.load
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.OfferDetaisBean
import com.fenretro.ship.model.User
import app.binding.ChatItemBinding

class QuotationAdapter: BAdapter<OfferDetaisBean.MessagelistBean, BaseDataBindingHolder<ChatItemBinding>>(R.layout.item_quotation) {
    /**
     * Both layouts are toggled on every bind because rows are recycled; setting only one
     * visibility would let a reused row show both bubbles or the wrong one.
     */
    override fun convert(holder: BaseDataBindingHolder<ChatItemBinding>, item: OfferDetaisBean.MessagelistBean) {
        holder.dataBinding?.tvTime?.text = item.create_at
        // uuid2 identifies the sender only when uuid is empty
        if (!item.uuid.isNullOrEmpty()){
            // A non-empty uuid never equals a null id, so without a signed-in user these messages
            // fall to the other side.
            if (item.uuid == User.get()?.id){
                holder.dataBinding?.llOther?.visibility = View.GONE
                holder.dataBinding?.llMine?.visibility = View.VISIBLE
                holder.dataBinding?.tvMineContent?.text = item.content
                if (!item.user.headimg.isNullOrEmpty()){
                    holder.dataBinding?.ivMineHead?.load(item.user.headimg)
                }else{
                    // Loading null replaces any avatar left over from the row's previous message
                    // instead of leaving it in place.
                    holder.dataBinding?.ivMineHead?.load(null as String?)
                }
            }else{
                holder.dataBinding?.llOther?.visibility = View.VISIBLE
                holder.dataBinding?.llMine?.visibility = View.GONE
                holder.dataBinding?.tvOtherContent?.text = item.content
                if (!item.user.headimg.isNullOrEmpty()){
                    holder.dataBinding?.ivOtherHead?.load(item.user.headimg)
                }else{
                    holder.dataBinding?.ivOtherHead?.load(null as String?)
                }
            }
        }else{
            if (item.uuid2 == User.get()?.id){
                holder.dataBinding?.llOther?.visibility = View.GONE
                holder.dataBinding?.llMine?.visibility = View.VISIBLE
                holder.dataBinding?.tvMineContent?.text = item.content
                if (!item.user.headimg.isNullOrEmpty()){
                    holder.dataBinding?.ivMineHead?.load(item.user.headimg)
                }else{
                    holder.dataBinding?.ivMineHead?.load(null as String?)
                }
            }else{
                holder.dataBinding?.llOther?.visibility = View.VISIBLE
                holder.dataBinding?.llMine?.visibility = View.GONE
                holder.dataBinding?.tvOtherContent?.text = item.content
                if (!item.user.headimg.isNullOrEmpty()){
                    holder.dataBinding?.ivOtherHead?.load(item.user.headimg)
                }else{
                    holder.dataBinding?.ivOtherHead?.load(null as String?)
                }
            }
        }
    }

}
