/*
 * Receives JPush callbacks for registration, alias operations, connection, custom messages and
 * notifications, and logs each one. When an alias operation reports error code 6002,
 * onAliasOperatorResult posts message 100 to messageHandler with a ten-second delay. The handler
 * then calls setAlias again with the sequence and alias held by PushAlias.INSTANCE. Notification
 * arrival and opening both parse notificationExtras as JSON and read its "android_url" entry.
 */
package com.fenretro.ship.jupsh;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.torverio.base.base.BaseApplication;

import org.json.JSONException;
import org.json.JSONObject;

import push.PushAlias;

public class PushMessageReceiver extends JPushMessageReceiver {
    // Retries setting the alias after a delayed message
    private final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 100, the code posted by onAliasOperatorResult, triggers a retry; any other
            // message is ignored.
            if (msg.what == 100) {
                // The application context is used because the retry runs after the callback has
                // returned. Sequence and alias are read from PushAlias when the retry runs, not
                // when it was scheduled.
                JPushInterface.setAlias(BaseApplication.getInstance().getApplicationContext(), PushAlias.INSTANCE.getSequence(), PushAlias.INSTANCE.getAlias());
            }
        }
    };

    /**
     * 注册极光时的回调
     */
    @Override
    public void onRegister(Context context, String registrationId) {
        super.onRegister(context, registrationId);
        Log.e("注册极光时的回调", "onRegister" + registrationId);
    }

    /**
     * 注册以及解除注册别名时回调
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        Log.e("注册以及解除注册别名时回调", jPushMessage.toString());
        // Each 6002 result schedules one retry, and the retried setAlias reports back through this
        // alias callback, so retries continue every ten seconds for as long as 6002 comes back.
        if (jPushMessage.getErrorCode() == 6002) {
            Message msg = Message.obtain();
            msg.what = 100;
            // 10 * 1000 = 10000 milliseconds.
            messageHandler.sendMessageDelayed(msg, 10 * 1000);
        }
    }

    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
        // Logged whatever the connection flag b is.
        Log.e("连接极光服务器", "onConnected");
    }

    /**
     * 接收到推送下来的自定义消息
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Log.d("接收到推送下来的自定义消息", "onMessage: ");

    }

    /**
     * 接收到推送下来的通知
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        Log.e("接收到推送下来的通知", notificationMessage.toString());
        String extra = notificationMessage.notificationExtras;
        try {
            // Extras that are not valid JSON or that lack "android_url" raise JSONException, which
            // is caught and printed, so the callback does not throw for them.
            JSONObject jsonObject = new JSONObject(extra);
            String type = jsonObject.getString("android_url");
            Log.e("-shy-", "type=:" + type);
            if (!TextUtils.isEmpty(type)) {
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开了通知
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        String extra = notificationMessage.notificationExtras;
        try {
            JSONObject jsonObject = new JSONObject(extra);
            String type = jsonObject.getString("android_url");
            Log.e("-shy-", "type=:" + type);
            if (!TextUtils.isEmpty(type)) {

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the try block, so the raw extras are logged even when parsing fails.
        Log.e("打开了通知", notificationMessage.notificationExtras);
    }
}
