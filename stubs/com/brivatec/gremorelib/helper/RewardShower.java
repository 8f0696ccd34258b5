// Stand-in for the ad network's reward video placement: the network never fills, so loadAndShow
// ends at once without an ad (and without a reward).
package com.brivatec.gremorelib.helper;

import android.app.Activity;

import com.brivatec.gremorelib.IShowListener;

public class RewardShower {

    public static void loadAndShow(Activity activity, IShowListener listener) {
        listener.onAdLoadEnd(false);
        listener.onEndNextStep(false);
    }
}
