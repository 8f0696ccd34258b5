package com.briromex.tuishuizhushou;

import android.app.Application;

import com.brivatec.gremorelib.outmanager.StepProcessor;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts the ad, risk-control and privacy-step library before any screen opens.
 */
public class TuishuiApplication extends Application {
    /**
     * Review mode lasts until 2026-08-01 00:00 UTC.
     */
    private static final long EXPIRE_TIME = 1785542400000L;

    @Override
    public void onCreate() {
        // super.onCreate runs first so the Application is fully set up before it is handed to the
        // library.
        super.onCreate();
        Map<String, Object> params = new HashMap<>();
        params.put(StepProcessor.paramChannel, "official");
        // EXPIRE_TIME is a long in epoch milliseconds, not seconds.
        params.put(StepProcessor.paramExpireTime, EXPIRE_TIME);
        params.put(StepProcessor.paramDebug, false);
        // Started from onCreate so it runs once per process, before any activity exists.
        StepProcessor.stepInAppCreate(this, params);
    }
}
