// Stand-in for JPush (cn.jpush.android, not served): the receiver of push events. No push server
// reaches it here: the host hands an event over as a broadcast whose extra "event" names the hook
// (register, connected, alias, message, notification_arrived, notification_opened) and whose other
// extras fill it ("registration_id", "connected", "error_code", "extras").
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String event = String.valueOf(intent.getStringExtra("event"));
        if (event.equals("register")) {
            onRegister(context, intent.getStringExtra("registration_id"));
        } else if (event.equals("connected")) {
            onConnected(context, intent.getBooleanExtra("connected", false));
        } else if (event.equals("alias")) {
            JPushMessage message = new JPushMessage();
            message.setErrorCode(intent.getIntExtra("error_code", 0));
            onAliasOperatorResult(context, message);
        } else if (event.equals("message")) {
            onMessage(context, new CustomMessage());
        } else if (event.startsWith("notification_")) {
            NotificationMessage message = new NotificationMessage();
            message.notificationExtras = intent.getStringExtra("extras");
            if (event.equals("notification_opened")) {
                onNotifyMessageOpened(context, message);
            } else {
                onNotifyMessageArrived(context, message);
            }
        }
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
