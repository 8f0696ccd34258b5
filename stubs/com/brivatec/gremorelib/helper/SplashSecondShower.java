// Stand-in for the ad network's splash placement (SplashSecondShower): the network never fills, so loads fail
// at once, nothing is ever ready and every show ends at once without an ad.
package com.brivatec.gremorelib.helper;

import android.app.Activity;
import android.view.ViewGroup;

import com.brivatec.gremorelib.ILoadListener;
import com.brivatec.gremorelib.IShowListener;

public class SplashSecondShower {

    public static void loadAndShow(Activity activity, ViewGroup adContainer, IShowListener listener) {
        listener.onAdLoadEnd(false);
        listener.onEndNextStep(false);
    }
    public static void preLoad(Activity activity, ILoadListener listener) {
        if (listener != null) {
            listener.onLoadFail();
        }
    }

    public static boolean isReady() {
        return false;
    }

    public static void show(ViewGroup adContainer, IShowListener listener) {
        listener.onEndNextStep(false);
    }
}
