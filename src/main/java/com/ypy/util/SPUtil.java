/*
 * Static helpers over one private preferences file named after the package. Every caller in the
 * app therefore reads and writes the same store, whichever Context it passes.
 */
package com.ypy.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's SharedPreferences. */
public class SPUtil {

    public static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String getValue(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void setValue(Context context, String key, String value) {
        // apply updates the in-memory map at once, so a getValue call right after it sees the new
        // value. The disk write happens later, in the background.
        getSp(context).edit().putString(key, value).apply();
    }
}
