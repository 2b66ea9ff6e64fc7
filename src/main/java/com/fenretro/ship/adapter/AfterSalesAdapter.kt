/*
 * Binds one after-sales order row: the layout depends on how many goods the order holds, and the
 * status texts depend on its refund state. A single item shows the plain container with its
 * formatted spec. Any other count, including zero, shows a horizontal image grid of every item's
 * cover and the summed stock_sales. The same viewModel and this row's position are pushed into
 * each binding, and a tap on the row opens the detail screen for the order id.
 */
package com.fenretro.ship.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.GridView
import android.widget.LinearLayout
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.SalesDetailActivity
import com.fenretro.ship.model.OrderListBean
import com.fenretro.ship.vmodel.AfterSalesVModel
import app.binding.OrderListItemBinding
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import com.fenretro.ship.util.DensityUtils
import com.fenretro.ship.util.click

class AfterSalesAdapter (private var viewModel: AfterSalesVModel) :
    BAdapter<OrderListBean, BaseDataBindingHolder<OrderListItemBinding>>(
        R.layout.item_after_sales){

    override fun convert(
        holder: BaseDataBindingHolder<OrderListItemBinding>,
        item: OrderListBean
    ) {
        holder.dataBinding?.viewModel = viewModel
        holder.dataBinding?.order = item
        holder.dataBinding?.position = holder.adapterPosition

        // Only a count of exactly 1 takes the spec branch; zero items fall to the grid branch,
        // which yields an empty grid and a count of "0".
        val size = item.goods_item.size
        if(size==1){
            holder.dataBinding?.container?.visibility =View.VISIBLE
            holder.dataBinding?.frameContainer?.visibility =View.GONE
            if(item.goods_item[0].goods_spec!=null){
                // spec format: "name::value;;name::value", shown as "name:value;name:value"
                try {
                    val speList=item.goods_item[0].goods_spec.split(";;")
                    if(speList.size==1){
                        val parts=speList[0].split("::")
                        // Anything after a second "::" is dropped, so "a::b::c" becomes "a:b".
                        val spc=parts[0] + ":" + parts[1]
                        holder.dataBinding?.priceText?.text=spc
                    }else{
                        // The pairs are joined with ";" and no separator comes before the first
                        // one. For example, "color::red;;size::L" splits into two pairs and builds
                        // "color:red", then "color:red;size:L".
                        var spcStr =""
                        for (index in speList.indices) {
                            val parts=speList[index].split("::")
                            if(spcStr.isNullOrEmpty()){
                                spcStr=parts[0] + ":" + parts[1]
                            }else{
                                spcStr=spcStr+ ";" + parts[0] + ":" + parts[1]
                            }
                        }
                        holder.dataBinding?.priceText?.text=spcStr
                    }
                }catch (e:Exception){
                    // A pair without "::" makes parts[1] throw, so the raw spec string is shown
                    // unformatted.
                    holder.dataBinding?.priceText?.text=item.goods_item[0].goods_spec
                }
            }else{
                holder.dataBinding?.priceText?.text=""
            }
        }else{
            holder.dataBinding?.container?.visibility =View.GONE
            holder.dataBinding?.frameContainer?.visibility =View.VISIBLE
            var count = 0
            val imgUrls: MutableList<String> = ArrayList()
            for(goodItem in item.goods_item){
                imgUrls.add(goodItem.goods_cover)
                // stock_sales is converted with toInt and summed over all items, so three items
                // with 1, 2 and 2 show "5".
                count+=goodItem.stock_sales.toInt()
            }
            // Both non-null assertions throw if the binding has no gridView or the adapter has no
            // context.
            setupImageGrid(imgUrls,holder.dataBinding?.gridView!!,context()!!)
            holder.dataBinding?.statusText?.text=count.toString()
        }

        // Each refund_status of 1, 2 or 3 sets both status texts, and only status 2 appends
        // refund_money. Values other than 1, 2 and 3 set neither text.
        if(item.refund_status==1){
            holder.dataBinding?.countText?.text="申请中"
            holder.dataBinding?.timeText?.text="等待卖家同意退款"
        }
        if(item.refund_status==2){
            holder.dataBinding?.countText?.text="退款成功"
            holder.dataBinding?.timeText?.text="退款成功¥"+item.refund_money
        }
        if(item.refund_status==3){
            holder.dataBinding?.countText?.text="退款关闭"
            holder.dataBinding?.timeText?.text = "退款已关闭"
        }
        holder.dataBinding?.secondRoundLayout?.let{
            it.click{
                ActivityNavigator.start(context, SalesDetailActivity::class.java, BundleBuilder().put("id",item.id).build())
            }
        }
    }

    /**
     * Sizes the grid as a single row of fixed-width cells, so it grows sideways with the image
     * count and does not wrap.
     */
    fun setupImageGrid(
        imgUrls: MutableList<String>,
        gridview: GridView,
        context: Context
    ) {
        val allWidth: Int
        val itemWidth = DensityUtils.dp2px(context, 80f)
        val itemPadding = DensityUtils.dp2px(context, 10f)
        // Width in px is (80dp + 10dp) times the count. At density 2, 3 images give (160 + 20) * 3
        // = 540 px, and numColumns is 3.
        allWidth = (itemWidth + itemPadding) * imgUrls.size
        val params = LinearLayout.LayoutParams(allWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        gridview.layoutParams = params
        gridview.columnWidth = itemWidth
        gridview.horizontalSpacing = itemPadding
        gridview.stretchMode = GridView.NO_STRETCH
        gridview.numColumns = imgUrls.size
        val imgAdapter = CompanyImgAdapter(context)
        // The cast holds because the caller builds the list as an ArrayList.
        imgAdapter.setImageUrls(imgUrls as ArrayList<String>)
        gridview.adapter = imgAdapter
        gridview.onItemClickListener = OnItemClickListener { parent, view, position, id ->
        }
    }
}
