package com.brivatec.gremorelib.fk.utils;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.ProxyInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.brivatec.gremorelib.helper.AttributionHelper;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.gremorelib.oututils.SPUtils;
import com.brivatec.gremorelib.oututils.Utils;

/**
 * 设备风险项检测，全部通过系统 API 获取。
 */
public class ReasonUtils {
    /**
     * Updated only once registerBatteryChangeListener has run; before that isCharging() returns
     * false.
     */
    private static boolean isCharging;

    public static boolean isBaidu() {
        // Case is ignored: "Baidu" and "BAIDU" both match.
        return "baidu".equalsIgnoreCase(StepProcessor.getChannel());
    }

    public static boolean isGMore() {
        return "gmore".equalsIgnoreCase(StepProcessor.getChannel());
    }

    public static boolean isHuaWei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    // 开发者选项或 USB 调试打开
    public static boolean isDevelopSet() {
        Context context = Utils.getApp();
        // Either switch counts; a missing setting reads as 0, i.e. off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0
                || Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
    }

    public static boolean isVpn() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // From API 23 the active network's transports are checked; older versions ask for the VPN
        // network type directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = cm.getActiveNetwork();
            NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
            return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        }
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        return info != null && info.isConnected();
    }

    public static boolean isNoSim() {
        TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        // No telephony service counts as no SIM. Only SIM_STATE_ABSENT counts; locked or unknown
        // states count as present.
        return tm == null || tm.getSimState() == TelephonyManager.SIM_STATE_ABSENT;
    }

    public static boolean isEmulator() {
        // A heuristic on build properties where any single hit counts as an emulator.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("ranchu")
                || Build.PRODUCT.startsWith("sdk")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
    }

    public static boolean isCharging() {
        return isCharging;
    }

    // 插电时屏幕常亮
    public static boolean isAlwaysScreenOn() {
        return Settings.Global.getInt(Utils.getApp().getContentResolver(), Settings.Global.STAY_ON_WHILE_PLUGGED_IN, 0) != 0;
    }

    // 测试签名的系统视为已 root
    public static boolean isRootDevice() {
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    public static boolean isWifiProxy() {
        // Before API 23 the global default proxy host is read; from 23 the connectivity default
        // proxy. An empty host means no proxy.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return !TextUtils.isEmpty(android.net.Proxy.getDefaultHost());
        }
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        ProxyInfo proxy = cm == null ? null : cm.getDefaultProxy();
        return proxy != null && !TextUtils.isEmpty(proxy.getHost());
    }

    public static void registerBatteryChangeListener(Application application) {
        // ACTION_BATTERY_CHANGED is sticky. registerReceiver returns the last broadcast, so the
        // state is known at once.
        Intent sticky = application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                isCharging = isChargingIntent(intent);
            }
        }, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        isCharging = isChargingIntent(sticky);
    }

    private static boolean isChargingIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        // -1 when the extra is absent, which counts as not charging. A full battery counts as
        // charging.
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    public static String getUUId() {
        // Settings.Secure.getString returns null when the value is absent, and that null is passed
        // on.
        return Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // 归因 SDK 当前给出的 did
    public static String getDid() {
        return AttributionHelper.getDid();
    }

    public static String getSaveDid() {
        // Empty string when nothing has been stored under "did".
        return SPUtils.getInstance().getString("did", "");
    }

    // Android 10 起普通应用拿不到 IMEI，未授权时同样返回空
    @SuppressWarnings("deprecation")
    public static String getImei() {
        Context context = Utils.getApp();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        // Any failure from the telephony call, such as a SecurityException, gives an empty string.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }
}
