// Stand-in for JPush (cn.jpush.android, not served; it needs the vendor's push server and native code).
// Setting an alias goes nowhere here; the alias is kept so a test can read it back.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static String getAlias() {
        return alias;
    }
}
