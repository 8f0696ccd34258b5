// Stand-in for Huawei's com.huawei.hms.ads.identifier.AdvertisingIdClient (HMS device service,
// not served): no OAID is available, so getAdvertisingIdInfo answers null.
package com.huawei.hms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {

    /**
     * This stub always returns null and declares no IOException, unlike the HMS method, which
     * declares one.
     */
    public static Info getAdvertisingIdInfo(Context context) {
        return null;
    }

    public static class Info {
        public String getId() {
            return "";
        }
    }
}
