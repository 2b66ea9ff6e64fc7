/*
 * Binds order rows for a goods list, giving each row the view model, the order and its position
 * through data binding. An order with one goods item shows the footer with that item's spec as
 * text. An order with several shows a single row of covers and a total count. Taps on the root,
 * the badge or any cover open OrderDetailActivity with the order id.
 */
package com.fenretro.ship.adapter

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.LinearLayout
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.OrderDetailActivity
import com.fenretro.ship.model.OrderListBean
import com.fenretro.ship.vmodel.GoodsListVModel
import app.binding.OrderListItemBinding2
import navigation.BundleBuilder
import com.fenretro.ship.util.DensityUtils
import com.fenretro.ship.utils.ActivityNavigator
import com.fenretro.ship.util.click

class GoodsListAdapter(private val vm: GoodsListVModel) : BAdapter<OrderListBean, BaseDataBindingHolder<OrderListItemBinding2>>(R.layout.item_goods_list) {

    override fun convert(holder: BaseDataBindingHolder<OrderListItemBinding2>, item: OrderListBean) {
        holder.dataBinding?.viewModel=vm
        holder.dataBinding?.order=item
        holder.dataBinding?.position=holder.adapterPosition
        // goods_item must be non-null; any size other than one, including zero, takes the
        // multi-item branch.
        if (item.goods_item!!.size == 1) {
            holder.dataBinding?.footerLayout?.visibility= View.VISIBLE
            holder.dataBinding?.rootLayout?.visibility= View.GONE
            if (item.goods_item!![0].goods_spec!=null){
                // Spec format: "name::value;;name::value"
                try {
                    val specs = item.goods_item!![0].goods_spec!!.split(";;")
                    // "color::red" gives "color:red", and "color::red;;size::L" joins as
                    // "color:red;size:L".
                    if (specs.size==1){
                        val sep=specs[0].split("::")
                        holder.dataBinding?.amountText?.text= "${sep[0]}:${sep[1]}"
                    }else{
                        var spec=""
                        specs.forEach {
                            val sep=it.split("::")
                            spec = if (spec.isEmpty()) {
                                    "${sep[0]}:${sep[1]}"
                                }  else {
                                    "$spec"+";"+"${sep[0]}:${sep[1]}"
                                }
                        }
                        holder.dataBinding?.amountText?.text= spec
                    }
                }catch (e:Exception){
                    holder.dataBinding?.amountText?.text= item.goods_item!![0].goods_spec
                }

            }else{
                holder.dataBinding?.amountText?.text=""
            }
        }else{
            holder.dataBinding?.footerLayout?.visibility= View.GONE
            holder.dataBinding?.rootLayout?.visibility= View.VISIBLE
            val list= mutableListOf<String>()
            var decoration =0
            // Empty or null covers are skipped, but every goods item's stock_sales still adds to
            // the total, shown as 共N件 (N pieces in total).
            item.goods_item!!.forEach {gg ->
                if (!gg.goods_cover.isNullOrEmpty()){
                    list.add(gg.goods_cover.toString())
                }
                decoration += gg.stock_sales.toInt()
            }
            bindGoodsGrid(list,holder.dataBinding?.gridView!!,context()!!,item)
            holder.dataBinding?.statusText?.text = "共${decoration}件"
        }

        holder.dataBinding?.rootLayout?.click {
            ActivityNavigator.start(context, OrderDetailActivity::class.java, BundleBuilder() .put("id", item.id) .build())
        }
        holder.dataBinding?.badgeLayout?.click {
            ActivityNavigator.start(context, OrderDetailActivity::class.java, BundleBuilder() .put("id", item.id) .build())
        }
    }

    /**
     * Lays the covers out as one row of fixed-width cells by setting numColumns to the cover count
     * and widening the grid to fit them.
     */
    fun bindGoodsGrid(list: List<String>,gridview:GridView,context: Context,item: OrderListBean) {
        // With no covers, the grid's adapter is cleared and its layout is kept.
        if (list.isEmpty()){
            gridview.adapter = null
            return
        }
        val imgWidth = DensityUtils.dp2px(context, (80F))
        val spacing = DensityUtils.dp2px(context, 10F)
        val size = list.size
        // If dp2px returns 160 and 20, three covers give 3 × (160 + 20) = 540 px. These are
        // LinearLayout params, so the grid's parent is a LinearLayout.
        gridview.layoutParams = LinearLayout.LayoutParams(size*(imgWidth+spacing), LinearLayout.LayoutParams.MATCH_PARENT)
        gridview.columnWidth = imgWidth
        gridview.horizontalSpacing = spacing
        gridview.stretchMode = GridView.NO_STRETCH
        gridview.numColumns = size

        val adapter = CompanyImgAdapter(context)
        // convert builds list with mutableListOf, which is an ArrayList on the JVM, so the cast
        // holds for that caller.
        adapter.setImageUrls(list as ArrayList<String>)
        gridview.adapter = adapter

        // Only the order id is used, so every cover opens the same order detail.
        gridview.onItemClickListener =
            AdapterView.OnItemClickListener { parent, v, position, id -> onOrderItemClick(context,item, parent, v, position, id) }
    }
    private fun onOrderItemClick(context: Context,item: OrderListBean,parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        ActivityNavigator.start(context, OrderDetailActivity::class.java, BundleBuilder() .put("id", item.id) .build())
    }
}
