// Stand-in for Aliyun face verification (com.aliyun.aliyunface.api, not served; it needs the camera,
// native code and the vendor's server). A verification never passes by itself: it answers code 1001
// (system error) unless a test or run has called answerWith(code) first.
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {
    private static int answer = 1001;

    public static void install(Context context) {
    }

    /** The device facts the verification server is first told, as JSON. */
    public static String getMetaInfos(Context context) {
        try {
            return new JSONObject().put("deviceType", "android").put("ua", Build.MODEL)
                    .put("appName", context.getPackageName()).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stand-in's own call: the result code that later verifications answer with. */
    public static void answerWith(int code) {
        answer = code;
    }

    public void verify(String certifyId, boolean useMsgBox, java.util.HashMap<String, String> extParams, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = answer;
        response.reason = answer == 1000 ? "verified" : "no face verification here";
        callback.response(response);
    }
}
