// Stand-in for AMap search (com.amap.api.services, served but asks AMap's servers): address and point
// searches. A point search answers the address a test or run gave answerWith(address); other searches,
// and point searches with none, answer 1804, AMap's code for a network failure.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GeocodeSearch {
    private static final int NO_CONNECTION = 1804;

    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private static RegeocodeAddress answer;
    private OnGeocodeSearchListener listener;

    /** The stand-in's own call: the address that later point searches find (null: no connection). */
    public static void answerWith(RegeocodeAddress address) {
        answer = address;
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (answer == null) listener.onRegeocodeSearched(null, NO_CONNECTION);
            else listener.onRegeocodeSearched(new RegeocodeResult(answer), 1000);
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGeocodeSearched(null, NO_CONNECTION);
        });
    }
}
