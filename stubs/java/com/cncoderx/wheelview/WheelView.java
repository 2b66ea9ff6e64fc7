// Stand-in for wheelview (com.cncoderx.wheelview, not served): a picker wheel. It draws the chosen
// entry with its neighbours and steps one entry per row height dragged.
package com.cncoderx.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WheelView extends View {
    private final List<CharSequence> entries = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnWheelChangedListener listener;
    private int currentIndex;
    private float lastY, dragged;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setEntries(Collection<? extends CharSequence> entries) {
        this.entries.clear();
        this.entries.addAll(entries);
        currentIndex = 0;
        invalidate();
    }

    public CharSequence getItem(int index) {
        return entries.get(index);
    }

    public void setCurrentIndex(int index) {
        if (index < 0 || index >= entries.size() || index == currentIndex) return;
        int old = currentIndex;
        currentIndex = index;
        invalidate();
        if (listener != null) listener.onChanged(this, old, index);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        // At most two entries on each side of the chosen one are drawn, and drawn flat, whatever
        // the layout asks; the library draws as many as its visible-item setting gives.
        for (int i = Math.max(0, currentIndex - 2); i <= Math.min(entries.size() - 1, currentIndex + 2); i++) {
            paint.setColor(i == currentIndex ? Color.BLACK : Color.GRAY);
            canvas.drawText(entries.get(i).toString(), getWidth() / 2f,
                    middle + (i - currentIndex) * rowHeight() + paint.getTextSize() / 3, paint);
        }
    }

    /**
     * There is no fling, cyclic wrap or settling animation here: the index moves only while the
     * finger drags, one entry per row height, and it stops at either end.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
            dragged = 0;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            dragged += lastY - event.getY();
            lastY = event.getY();
            int steps = (int) (dragged / rowHeight());
            if (steps != 0) {
                dragged -= steps * rowHeight();
                setCurrentIndex(Math.max(0, Math.min(entries.size() - 1, currentIndex + steps)));
            }
        }
        return true;
    }
}
