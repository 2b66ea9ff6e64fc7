package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.GoodsList
import tag.SpecTagAdapter
import com.fenretro.ship.update.util.ChoiceLocalData
import app.binding.SpecsBinding

class SpecListToAdapter : BAdapter<GoodsList.SpecsBean, BaseDataBindingHolder<SpecsBinding>>(R.layout.popu_spce_to) {
    private var choseListener: ChoiceLocalData? = null

    fun getChoseListener(): ChoiceLocalData? = choseListener

    fun setChoseListener(choseData: ChoiceLocalData) {
        choseListener = choseData
    }

    override fun convert(holder: BaseDataBindingHolder<SpecsBinding>, item: GoodsList.SpecsBean) {
        holder.dataBinding?.specs = item
        val tagAdapter = SpecTagAdapter(context(), item.list as ArrayList<GoodsList.ListBean>)
        holder.dataBinding?.tagLayout?.adapter = tagAdapter
        // Each group gets its own listener, tied to its item and its tag adapter, so choices never
        // cross between groups.
        tagAdapter.setOnChoseListener(SpecChoseListener(item,tagAdapter,this))
    }

    /** Marks the tag at the reported index as chosen and clears the others. */
    class SpecChoseListener(private val specs: GoodsList.SpecsBean,
                            private val tagAdapter: SpecTagAdapter,
                            private val adapter: SpecListToAdapter) : ChoiceLocalData {
        /**
         * name must be the tag index as decimal text, and null or non-numeric input throws. An
         * index past the end of the list clears every tag without choosing one. The outer listener
         * is told once every tag is set or cleared, so it never sees two chosen tags in one group.
         */
        override fun onRestuse(name: String?) {

            var i = 0
            specs.list.forEach {
                val bean = it
                if (i == name!!.toInt()) {
                    bean.chose = true
                    tagAdapter.notifyDataChanged()
                } else {
                    if (bean.chose) {
                        bean.chose = false
                        tagAdapter.notifyDataChanged()
                    }
                }
                i++
            }
            if (adapter.choseListener != null) {
                // The outer listener gets an empty string. It carries no index, only the fact that
                // the tags changed.
                adapter.choseListener?.onRestuse("")
            }

        }

    }
}
