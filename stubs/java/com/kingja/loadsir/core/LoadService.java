// Stand-in for LoadSir (com.kingja.loadsir, not served): puts a frame in the content's place and
// shows either the content or one status page in it.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.List;

public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final View content;
    private final List<Callback> callbacks;
    private final Callback.OnReloadListener listener;

    LoadService(View content, List<Callback> callbacks, Class<? extends Callback> defaultCallback,
                Callback.OnReloadListener listener) {
        this.content = content;
        this.callbacks = callbacks;
        this.listener = listener;
        loadLayout = new FrameLayout(content.getContext());
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, lp);
        }
        loadLayout.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showCallback(defaultCallback == null ? SuccessCallback.class : defaultCallback);
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /**
     * This runs on the calling thread, so calls must come from the main thread. LoadSir posts the
     * switch to the main thread when it is called from another thread.
     */
    public void showCallback(Class<? extends Callback> callback) {
        while (loadLayout.getChildCount() > 1) loadLayout.removeViewAt(1);
        boolean success = callback == SuccessCallback.class;
        content.setVisibility(success ? View.VISIBLE : View.INVISIBLE);
        if (success) return;
        for (Callback c : callbacks) {
            if (c.getClass() == callback) {
                loadLayout.addView(c.getRootView(loadLayout, listener));
                return;
            }
        }
        throw new IllegalArgumentException("The Callback (" + callback.getSimpleName() + ") is nonexistent.");
    }
}
