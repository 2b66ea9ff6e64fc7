/*
 * Gives every RecyclerView item top spacing, and left spacing only when its adapter position isn't
 * a multiple of 3; for example, positions 1, 2, 4 and 5 get it but 0, 3 and 6 do not.
 */
package com.fenretro.ship.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        if (position % 3!= 0) {
            outRect.left = spacing
        }
        outRect.top = spacing
    }
}
