// Stand-in for Umeng's com.umeng.commonsdk.UMConfigure (analytics SDK, not served): init does
// nothing and no OAID is available (getOaid answers an empty id at once).
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appkey, String channel) {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        // Called synchronously here; Umeng calls back asynchronously.
        listener.onGetOaid("");
    }
}
