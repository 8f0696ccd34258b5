package com.briromex.tuishuizhushou.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.brivatec.gremorelib.oututils.Utils;

public class CommonUtil {

    /**
     * dp to pixels at the screen's density, rounded.
     */
    public static int dip2px(int dp) {
        // This uses the system display density, not the density of any particular Context.
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values. For
        // example, 10 dp at density 2.75 is 27.5, which becomes 28 px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * The app's versionName from its manifest, or "" when it cannot be read.
     */
    public static String getVersion() {
        Context context = Utils.getApp();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
