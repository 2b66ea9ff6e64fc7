// Stand-in for LoadSir (com.kingja.loadsir, not served): a status page shown in place of a view.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {
    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;

    protected abstract int onCreateView();

    /** Returns true where a tap on the page should not reload. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public View getRootView(ViewGroup parent, final OnReloadListener listener) {
        if (rootView == null) {
            rootView = LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
            rootView.setOnClickListener(v -> {
                if (!onReloadEvent(v.getContext(), rootView) && listener != null) listener.onReload(v);
            });
        }
        return rootView;
    }

    Callback copy() {
        try {
            return getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Callback newInstance(Callback prototype) {
        return prototype.copy();
    }
}
