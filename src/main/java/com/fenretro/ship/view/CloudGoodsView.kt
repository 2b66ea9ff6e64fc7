/*
 * Shows an order's goods as rows built from plain views. Each goods type is mapped to its name,
 * spec and an x-prefixed quantity. The shared showGoodsRows extension then rebuilds the children
 * as one row per item, with equal-width columns.
 */
package com.fenretro.ship.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.fenretro.ship.model.CaiGoulist
import com.fenretro.ship.model.ShengListBean

/**
 * The goods of an order, one row each: name, spec and quantity.
 */
class CloudGoodsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setBuyGoods(items: List<CaiGoulist.ItemsBean>) {
        // Each item becomes three cells, so a quantity of 3 shows as x3 in the last column.
        showGoodsRows(items.map { listOf(it.name, it.spec, "x" + it.number) })
    }

    fun setPlantGoods(items: List<ShengListBean.ItemsBean>) {
        showGoodsRows(items.map { listOf(it.name, it.spec, "x" + it.number) })
    }
}

/**
 * Replaces the children with one horizontal row per entry, its texts in equal columns.
 */
internal fun LinearLayout.showGoodsRows(rows: List<List<String?>>) {
    // Each call starts from empty, so calling again replaces the rows instead of adding to them.
    removeAllViews()
    for (row in rows) {
        val line = LinearLayout(context)
        line.orientation = LinearLayout.HORIZONTAL
        for (text in row) {
            val cell = TextView(context)
            cell.text = text
            cell.gravity = Gravity.CENTER_VERTICAL
            // Width 0 with weight 1 splits the row equally, so three texts each get a third of the
            // width.
            line.addView(cell, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(line, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }
}
