/*
 * Shows each area of the city data with a nested list of that area's children, built with a new
 * CityToAdapter on every bind. An area without children hides both its name view and the nested
 * list.
 */
package com.fenretro.ship.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.CityDataBean
import app.binding.CityAreaItemBinding

class CityAdapter : BAdapter<CityDataBean.AreasBean, BaseDataBindingHolder<CityAreaItemBinding>>(R.layout.item_city) {

    override fun convert(holder: BaseDataBindingHolder<CityAreaItemBinding>, item: CityDataBean.AreasBean) {
        holder.dataBinding?.area = item
        // The nested list is looked up by its view id rather than through the binding.
        val mRecyclerView = holder.getView<RecyclerView>(R.id.menu_recycler_view)
        if (item.child.isNullOrEmpty()) {
            holder.dataBinding?.nameView?.visibility = View.GONE
            mRecyclerView.visibility = View.GONE
        } else {
            holder.dataBinding?.nameView?.visibility = View.VISIBLE
            mRecyclerView.visibility = View.VISIBLE
            // A fresh adapter on each bind means children are never appended to the data a
            // recycled row held before.
            val cityToAdapter = CityToAdapter()
            mRecyclerView.adapter = cityToAdapter
            cityToAdapter.addData(item.child)
        }
    }
}
