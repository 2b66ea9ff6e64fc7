// Stand-in for AMap search (com.amap.api.services, served but asks AMap's servers): place suggestions.
// With no server it answers no tips and 1804, AMap's code for a network failure.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class Inputtips {
    private static final int NO_CONNECTION = 1804;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetInputtips(Collections.emptyList(), NO_CONNECTION);
        });
    }
}
