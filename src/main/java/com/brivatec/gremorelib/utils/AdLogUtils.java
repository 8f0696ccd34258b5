package com.brivatec.gremorelib.utils;

import android.util.Log;

import com.brivatec.gremorelib.outmanager.StepProcessor;

public class AdLogUtils {
    /**
     * Info level, and only when StepProcessor.isDebug() is true.
     */
    public static void Log(String tag, String msg) {
        if (StepProcessor.isDebug()) {
            Log.i(tag, msg);
        }
    }
}
