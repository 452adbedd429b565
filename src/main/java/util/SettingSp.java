/*
 * Eager singleton that reads SPUtil's store, with MainActivity.activity as the Context. It works
 * only after MainActivity.onCreate has run; before that, the context is null and the lookup throws
 * NullPointerException.
 */
package util;

import com.ypy.util.SPUtil;

import demo.MainActivity;

/** The ads' settings, in the app's SharedPreferences; an unset key gives the caller's default. */
public class SettingSp {

    private static final SettingSp instance = new SettingSp();

    public static SettingSp getInstance() {
        return instance;
    }

    public String getStringValue(String key, String defValue) {
        return SPUtil.getValue(MainActivity.activity, key, defValue);
    }

    public int getInt(String key, int defValue) {
        // SharedPreferences.getInt throws ClassCastException if the key holds a String, for
        // example one written by SPUtil.setValue.
        return SPUtil.getSp(MainActivity.activity).getInt(key, defValue);
    }
}
