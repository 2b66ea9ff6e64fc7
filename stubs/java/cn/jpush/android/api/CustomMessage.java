// Stand-in for JPush (cn.jpush.android, not served): a pushed custom message.
package cn.jpush.android.api;

public class CustomMessage {
}
