package com.fenretro.ship.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

 class GridSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // NO_POSITION is -1 and -1 % 3 is -1 in Kotlin, so a view without a position still gets
        // left spacing.
        val position = parent.getChildAdapterPosition(view)

        // three columns: every item but the first in a row gets left spacing, every item gets top spacing

        if (position % 3 != 0) {
            outRect.left = spacing
        }
        outRect.top = spacing
    }
}
