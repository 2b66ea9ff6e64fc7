/*
 * A builder collects a spacing value and builds a private decoration. The decoration adds that
 * spacing on the leading side of every item except the first in its row or column, so gaps appear
 * only between items.
 */
package com.fenretro.ship.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object ItemDecorations {

    /**
     * Builds a decoration that puts space px between neighbouring items: between rows and columns
     * of a grid, or along the direction of a list.
     */
    class SpaceDecorationBuilder(context: Context?) {
        /**
         * Defaults to 0, so calling build without setSpace adds no space.
         */
        private var space = 0

        fun setSpace(space: Int): SpaceDecorationBuilder {
            this.space = space
            return this
        }

        fun build(): RecyclerView.ItemDecoration = SpaceDecoration(space)
    }

    private class SpaceDecoration(val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // A view that is being removed or not yet bound has position -1 (NO_POSITION) and gets
            // no offset.
            if (position < 0) return
            // GridLayoutManager is checked first because it extends LinearLayoutManager and would
            // otherwise match the linear case.
            when (val lm = parent.layoutManager) {
                is GridLayoutManager -> {
                    // With 3 spans, position 4 is in column 1 of row 1, so it gets both left and
                    // top space.
                    if (position % lm.spanCount > 0) outRect.left = space
                    if (position >= lm.spanCount) outRect.top = space
                }
                is LinearLayoutManager ->
                    if (position > 0) {
                        if (lm.orientation == RecyclerView.HORIZONTAL) outRect.left = space else outRect.top = space
                    }
            }
        }
    }
}
