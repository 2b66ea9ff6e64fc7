// Stand-in for JPush (cn.jpush.android, not served; it needs the vendor's push server and native code).
// There is no push server here: each alias set is kept, oldest first, and aliasesSet() reads them.
package cn.jpush.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class JPushInterface {
    private static final List<String> aliases = new ArrayList<>();

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        aliases.add(alias);
    }

    /** Each alias set so far, oldest first. */
    public static List<String> aliasesSet() {
        return new ArrayList<>(aliases);
    }
}
