package com.fenretro.ship.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.fenretro.ship.model.PurchaseCollectListBean
import com.fenretro.ship.model.PurchaseListBean

/**
 * The items of a purchase, one row each: name, spec, quantity and weight. Every tab shows the
 * same columns.
 */
class TrainColumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    @JvmName("setPurchaseData")
    fun setData(items: List<PurchaseListBean.ItemsBean>, tab: Int) {
        showGoodsRows(items.map { listOf(it.name, it.spec, it.number, it.weight) })
    }

    @JvmName("setCollectData")
    fun setData(items: List<PurchaseCollectListBean.ItemsBean>, tab: Int) {
        showGoodsRows(items.map { listOf(it.name, it.spec, it.number, it.weight) })
    }
}
