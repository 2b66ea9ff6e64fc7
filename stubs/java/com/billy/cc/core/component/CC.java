// Stand-in for CC (com.billy.cc.core.component, not served): the component bus that the app's
// route components answer on. Only the members the app calls.
package com.billy.cc.core.component;

import android.content.Context;

public class CC {
    private static boolean debug;
    private static boolean verboseLog;
    private final String callId;
    private final Context context;

    public CC(Context context, String callId) {
        this.context = context;
        this.callId = callId;
    }

    public static void enableDebug(boolean enable) {
        debug = enable;
    }

    public static void enableVerboseLog(boolean enable) {
        verboseLog = enable;
    }

    public static void sendCCResult(String callId, CCResult result) {
    }

    public String getCallId() {
        return callId;
    }

    public Context getContext() {
        return context;
    }
}
