/*
 * An adapter for an endlessly scrolling list of quick repair requests, showing each request's
 * description and the requester's avatar loaded with Glide. It reports a very large item count and
 * maps each adapter position back into the list by modulo, so the items repeat.
 */
package com.fenretro.ship.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenretro.ship.R
import com.fenretro.ship.model.QuickListBean

/**
 * Quick repair requests in an endless row for the auto-scrolling lists: positions wrap around the
 * list.
 */
class QuickRepairAdapter(private val context: Context?, private val list: List<QuickListBean>) :
    RecyclerView.Adapter<QuickRepairAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar = view.findViewById<ImageView>(R.id.img_avater)!!
        val label = view.findViewById<TextView>(R.id.tv_label)!!
    }

    /**
     * Falls back to the parent's context when the adapter was given none.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context ?: parent.context).inflate(R.layout.item_quilk_repair, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The modulo wraps the position: with 3 items, position 7 shows item 1 (7 % 3).
        val item = list[position % list.size]
        holder.label.text = item.describe
        Glide.with(holder.avatar).load(item.user.headimg).into(holder.avatar)
    }

    /**
     * Int.MAX_VALUE rows make the list seem endless; an empty list returns 0, so the modulo above
     * never divides by zero.
     */
    override fun getItemCount(): Int = if (list.isEmpty()) 0 else Int.MAX_VALUE
}
