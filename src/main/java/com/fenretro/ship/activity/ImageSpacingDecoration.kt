/*
 * Gives each RecyclerView item top spacing, and gives left spacing only to items whose adapter
 * position modulo 3 is not zero, e.g. positions 1, 2 and 4 but not 0 or 3.
 */
package com.fenretro.ship.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ImageSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)

        // 每行三个Item，只有第一个不设置左边距
        if (position % 3 != 0) {
            outRect.left = spacing
        }

        // 每行Item都设置上边距
        outRect.top = spacing
    }
}
