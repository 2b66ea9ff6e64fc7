/*
 * Shows pictures as square cells in rows of three with a 4 dp gap. setImages adds one ImageView
 * per address and loads it with Glide. onMeasure and onLayout both use cellSize, so sizes and
 * positions agree. The cap of nine is read when setImages runs, so setIsShowAll must be called
 * before it.
 */
package com.fenretro.ship.view.nine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pictures in a grid of three square columns. Unless setIsShowAll(true), at most nine are shown.
 */
public class NineGridTestLayout extends ViewGroup {
    private static final int COLUMNS = 3;
    private boolean showAll = false;
    private final int gap;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setIsShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    /**
     * Every type lays the pictures out the same way.
     */
    public void setImages(List<String> urls, int type) {
        // Old cells are removed first, so each call replaces the grid. A null list leaves the grid
        // empty.
        removeAllViews();
        if (urls == null) {
            return;
        }
        int count = showAll ? urls.size() : Math.min(urls.size(), 9);
        for (int i = 0; i < count; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(image);
            Glide.with(image).load(urls.get(i)).into(image);
        }
    }

    /**
     * Splits the width minus the two gaps into three. For example, 300 px with an 8 px gap gives
     * (300 - 16) / 3 = 94, and the 2 px remainder stays empty at the right. The result never drops
     * below zero on narrow widths.
     */
    private int cellSize(int width) {
        return Math.max(0, (width - gap * (COLUMNS - 1)) / COLUMNS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Rounds the row count up, so 7 cells give 3 rows and a height of 3 * 94 + 2 * 8 = 298 px.
        // With no cells the height is 0.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            // With the sizes above, cell 4 sits in column 1 of row 1, at left 102 and top 102.
            int left = (i % COLUMNS) * (cell + gap);
            int top = (i / COLUMNS) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
