// Stand-in for the ad network SDK's initialisation (the real SDK is not part of this build):
// init always succeeds at once.
package com.brivatec.gremorelib.helper;

import android.content.Context;

public class AdSdkHelper {
    public interface InitCallback {
        void onInitResult(boolean success);
    }

    public static void init(Context context, String appId, InitCallback callback) {
        callback.onInitResult(true);
    }
}
