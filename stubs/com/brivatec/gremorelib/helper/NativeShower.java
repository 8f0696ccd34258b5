// Stand-in for the ad network's native (feed) placements, normal and risk: the network never
// fills, so loadAndShow ends at once and the container stays empty.
package com.brivatec.gremorelib.helper;

import android.app.Activity;
import android.view.ViewGroup;

import com.brivatec.gremorelib.IShowListener;

public class NativeShower {

    public static void loadAndShow(Activity activity, ViewGroup adContainer, boolean isRisk, IShowListener listener) {
        listener.onAdLoadEnd(false);
        listener.onEndNextStep(false);
    }
}
