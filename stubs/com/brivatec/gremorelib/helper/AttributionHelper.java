// Stand-in for the AdSpark attribution SDK: it reports no ids; events it receives are kept so
// tests can see what was fed back.
package com.brivatec.gremorelib.helper;

import android.app.Activity;

import com.brivatec.gremorelib.IAdSparkResult;

import java.util.ArrayList;
import java.util.List;

public class AttributionHelper {
    public static final List<String> sReceivedEvents = new ArrayList<>();

    public static void init(Activity activity, String appId, String channel, IAdSparkResult result) {
    }

    public static String getDid() {
        return "";
    }

    public static void onEvent(String eventName) {
        sReceivedEvents.add(eventName);
    }
}
