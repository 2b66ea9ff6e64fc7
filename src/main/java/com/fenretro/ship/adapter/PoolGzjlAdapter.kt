/*
 * Fills each item_work_history row by setting its binding's gzBean to a PollListBean.GZBean;
 * convert sets nothing else, so everything shown comes from the layout's bindings.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import app.binding.PollGzItemBinding
import com.fenretro.ship.R
import com.fenretro.ship.model.PollListBean

class PoolGzjlAdapter() : BAdapter<PollListBean.GZBean, BaseDataBindingHolder<PollGzItemBinding>>(R.layout.item_work_history) {
    override fun convert(holder: BaseDataBindingHolder<PollGzItemBinding>, item: PollListBean.GZBean) {
        holder?.dataBinding?.gzBean = item
    }
}
