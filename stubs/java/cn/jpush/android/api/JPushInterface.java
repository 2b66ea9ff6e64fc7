// Stand-in for JPush (cn.jpush.android, not served; it needs the vendor's push server and native code).
// There is no push server here, so setting an alias goes nowhere.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }
}
