/*
 * Static helpers that load the app's own icon and label from its ApplicationInfo through the
 * PackageManager. Any Context of the app gives the same result, since both describe the package.
 */
package com.ypy.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class AppUtils {

    //-----应用图标
    public static Drawable getIcon(Context context) {
        return context.getApplicationInfo().loadIcon(context.getPackageManager());
    }

    //-----应用名称
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
