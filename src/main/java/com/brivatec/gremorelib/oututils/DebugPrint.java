package com.brivatec.gremorelib.oututils;

import android.util.Log;

import com.brivatec.gremorelib.outmanager.StepProcessor;

public class DebugPrint {
    /**
     * Silent unless StepProcessor.isDebug() is true.
     */
    public static void d(String tag, String msg) {
        if (StepProcessor.isDebug()) {
            Log.d(tag, msg);
        }
    }
}
