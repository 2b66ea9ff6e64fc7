/*
 * ScrollView that passes every scroll-position change to one optional listener, after the base
 * class has handled it.
 */
package com.fenretro.ship.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is held: setOnScrollListener replaces it, and null stops the callbacks.
     */
    private MyScrollView.ScrollListener listener;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScroll(l, t, oldl, oldt);
        }
    }

    public void setOnScrollListener(MyScrollView.ScrollListener scrollListener) {
        this.listener = scrollListener;
    }

    public interface ScrollListener {

        /**
         * The arguments are the new and previous scroll offsets in pixels, x before y.
         */
        void onScroll(int x, int y, int oldX, int oldY);

    }
}
