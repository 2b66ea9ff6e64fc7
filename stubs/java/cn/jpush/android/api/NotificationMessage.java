// Stand-in for JPush (cn.jpush.android, not served): a pushed notification.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
