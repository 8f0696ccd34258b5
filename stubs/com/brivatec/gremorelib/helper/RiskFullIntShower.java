// Stand-in for the ad network's interstitial placement (RiskFullIntShower): the network never fills, so
// loads fail at once, nothing is ever ready and loadAndShow ends at once without an ad.
package com.brivatec.gremorelib.helper;

import android.app.Activity;

import com.brivatec.gremorelib.ILoadListener;
import com.brivatec.gremorelib.IShowListener;

public class RiskFullIntShower {

    public static void preLoad(Activity activity, ILoadListener listener) {
        if (listener != null) {
            listener.onLoadFail();
        }
    }

    public static boolean isReady() {
        return false;
    }

    public static void loadAndShow(Activity activity, IShowListener listener) {
        listener.onAdLoadEnd(false);
        listener.onEndNextStep(false);
    }

    public static void closeAd() {
    }
}
