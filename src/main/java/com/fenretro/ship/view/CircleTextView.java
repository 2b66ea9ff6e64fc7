/*
 * Circular text view: measurement squares it to its larger side, and drawing clips everything,
 * background included, to a circle on that square.
 */
package com.fenretro.ship.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

public class CircleTextView extends BaseTextView {

    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        Path path = new Path();
        // The radius is half the larger side. When laid out at its measured size the view is
        // square, so at 80x80 the circle is centered at 40,40 with radius 40 and touches all four
        // edges.
        path.addCircle(getWidth() / 2, (getHeight() / 2), Math.max(getWidth(), getHeight()) / 2, Path.Direction.CW);
        canvas.clipPath(path);
        super.draw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int size = Math.max(height, width);
        setMeasuredDimension(size, size);
    }

}
