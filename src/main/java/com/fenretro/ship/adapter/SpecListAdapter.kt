/*
 * Lists the spec groups of a goods item, and each row holds an inner grid of that group's options
 * backed by a fresh SpecGuigeAdapter. Clicking an option marks it chosen, clears the earlier
 * choice in the same group and then tells choseListener. The first group gets a wider two-column
 * grid, and the others get four columns.
 */
package com.fenretro.ship.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.GoodsList
import com.fenretro.ship.view.ItemDecorations
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.util.DensityUtils
import app.binding.GoodsSpecsItemBinding

class SpecListAdapter : BAdapter<GoodsList.SpecsBean, BaseDataBindingHolder<GoodsSpecsItemBinding>>(R.layout.popu_spce) {
    var choseListener: ChoiceLocalData? = null

    override fun convert(holder: BaseDataBindingHolder<GoodsSpecsItemBinding>, item: GoodsList.SpecsBean) {
        holder.dataBinding?.item = item
        val speclist = holder.dataBinding?.specsList
        // Rows are recycled and addItemDecoration stacks, so the old spacing is removed first;
        // otherwise each rebind would add another gap.
        speclist?.let { while (it.itemDecorationCount > 0) it.removeItemDecorationAt(0) }
        // Row 0 uses 2 columns with 16dp spacing, and every other row uses 4 columns with 21dp
        // spacing.
        if (holder.adapterPosition == 0){
            speclist?.layoutManager = GridLayoutManager(context, 2)
            speclist?.addItemDecoration(
                ItemDecorations.SpaceDecorationBuilder(context)
                    .setSpace(DensityUtils.dp2px(16f))
                    .build())
        }else{
            speclist?.layoutManager = GridLayoutManager(context, 4)
            speclist?.addItemDecoration(
                ItemDecorations.SpaceDecorationBuilder(context)
                    .setSpace(DensityUtils.dp2px(21f))
                    .build())
        }
        val adapter = SpecGuigeAdapter()
        speclist?.adapter = adapter
        adapter.setList(item.list)

        // single choice: mark the clicked spec and clear the previously chosen one
        adapter.setOnItemClickListener { adapter, view, position ->
            var i = 0
            adapter.data.forEach {
                val bean = it as GoodsList.ListBean
                if (i == position) {
                    bean.chose = true
                    adapter.notifyItemChanged(i)
                    // This fires inside the loop at the clicked index with an empty string, so
                    // options after that index that were chosen are not yet cleared when the
                    // listener runs.
                    if (choseListener != null) {
                        choseListener?.onRestuse("")
                    }
                } else {
                    if (bean.chose) {
                        bean.chose = false
                        adapter.notifyItemChanged(i)
                    }
                }
                i++
            }

        }
    }
}
