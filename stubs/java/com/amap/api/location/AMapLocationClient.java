// Stand-in for AMap location (com.amap.api.location, served but needs the device and AMap's servers).
// A fix is only what a test or run gave answerWith(location); with none, startLocation reports
// errorCode 13 (locating failed).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static AMapLocation answer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    /** The stand-in's own call: the fix that later startLocation calls report. */
    public static void answerWith(AMapLocation location) {
        answer = location;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        AMapLocation location = answer;
        if (location == null) {
            location = new AMapLocation("lbs");
            location.setErrorCode(13);
            location.setErrorInfo("no location source here");
        }
        AMapLocation fix = location;
        handler.post(() -> {
            if (listener != null) listener.onLocationChanged(fix);
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
