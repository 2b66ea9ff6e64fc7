/*
 * Provides ImageWatcher's loading indicator: initialView inflates a centred view, start schedules
 * it to appear after a delay, and stop cancels any pending reveal and hides the view. One Handler
 * and one pending Runnable are shared across calls, so a new start replaces a reveal that has not
 * yet run.
 */
package app.image;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.fenretro.ship.R;

public class ImageLoadingView implements ImageWatcher.LoadingUIProvider {

    private final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * Uses the creating thread's looper, so build this on a looper thread such as the main one;
     * reveals run there.
     */
    private final Handler handler = new Handler();
    private Runnable showRunnable;

    @Override
    public View initialView(Context context) {
        // Inflating with no parent drops the root's XML layout params, hence the explicit params
        // set below.
        View loadingView = LayoutInflater.from(context).inflate(R.layout.imgitem, null);
        layoutParams.gravity = Gravity.CENTER;
        loadingView.setLayoutParams(layoutParams);
        return loadingView;
    }

    @Override
    public void start(final View loadingView) {
        if (showRunnable != null) {
            handler.removeCallbacks(showRunnable);
        }
        showRunnable = new Runnable() {
            @Override
            public void run() {
                loadingView.setVisibility(View.VISIBLE);
            }
        };
        // Reveal only after 500 ms; stop cancels it first when the load ends sooner.
        handler.postDelayed(showRunnable, 500);
    }

    @Override
    public void stop(View loadingView) {
        if (showRunnable != null) {
            handler.removeCallbacks(showRunnable);
        }
        showRunnable = null;
        loadingView.setVisibility(View.GONE);
    }

}
