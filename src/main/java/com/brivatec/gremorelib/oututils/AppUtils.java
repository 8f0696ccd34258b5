package com.brivatec.gremorelib.oututils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AppUtils {

    public static boolean isAppInstalled(String packageName) {
        // A null or empty name returns false without querying.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            Utils.getApp().getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * No empty check here; an unknown package gives an empty string.
     */
    public static String getAppName(String packageName) {
        try {
            PackageManager pm = Utils.getApp().getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return info.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersionName() {
        try {
            PackageInfo info = Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0);
            // versionName may be unset in the manifest; it becomes an empty string.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static List<AppInfo> getAppsInfo() {
        List<AppInfo> list = new ArrayList<>();
        PackageManager pm = Utils.getApp().getPackageManager();
        // From Android 11 only packages visible to this app are listed. Without applicationInfo
        // the package name stands in as the name.
        for (PackageInfo pi : pm.getInstalledPackages(0)) {
            String name = pi.applicationInfo == null ? pi.packageName : pi.applicationInfo.loadLabel(pm).toString();
            list.add(new AppInfo(name, pi.packageName));
        }
        return list;
    }

    public static class AppInfo {
        private final String name;
        private final String packageName;

        public AppInfo(String name, String packageName) {
            this.name = name;
            this.packageName = packageName;
        }

        public String getName() {
            return name;
        }

        public String getPackageName() {
            return packageName;
        }
    }
}
