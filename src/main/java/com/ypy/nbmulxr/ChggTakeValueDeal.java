/*
 * Singleton that init fills from an Activity: it keeps the application context and the application
 * meta-data Bundle, which ChggManager reads by package access. It also reads the ad type and the
 * splash flag as ints, and stores the main game activity's class name in SPUtil's preferences.
 */
package com.ypy.nbmulxr;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.ypy.util.SPUtil;

/** The app's configuration, from the manifest's application meta-data. */
public class ChggTakeValueDeal {

    private static ChggTakeValueDeal instance;

    Context context;
    Bundle config;
    private int ggType;
    //---是否关闭开屏广告
    public int zksp;

    public static ChggTakeValueDeal getInstance() {
        if (instance == null) {
            instance = new ChggTakeValueDeal();
        }
        return instance;
    }

    public void init(Activity activity) {
        context = activity.getApplicationContext();
        try {
            // Without the GET_META_DATA flag, ApplicationInfo.metaData comes back null.
            config = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // Rethrown unchecked, so callers of init need no throws clause.
            throw new IllegalStateException(e);
        }
        // Bundle.getInt gives 0 for a missing key, so an absent gg_type or zksp reads as 0. If the
        // manifest has no meta-data at all, config is null and this line throws
        // NullPointerException.
        ggType = config.getInt("gg_type");
        zksp = config.getInt("zksp");
        //-----保存mainGame_Activity类名
        SPUtil.setValue(activity, "mainGame_Activity", config.getString("mainGame_Activity"));
    }

    public int getGGType() {
        return ggType;
    }
}
