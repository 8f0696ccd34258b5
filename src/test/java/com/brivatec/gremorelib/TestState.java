package com.brivatec.gremorelib;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivatec.gremorelib.fk.bean.FkBean;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.fk.manager.FkManager;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Resets the library's static state (Robolectric keeps statics between tests) and waits on the main looper. */
final class TestState {

    /**
     * Every test then starts with no config, no adjust bean and ads at AD_CLOSE_LEVEL.
     */
    static void reset() {
        FkManager.sRiskConfig = null;
        FkManager.sCurrentAdjustBean = null;
        resetConfigProcessing();
        AdManager.setAdOpenLevel(AdManager.AD_CLOSE_LEVEL, "test");
    }

    /** Lets FkManager process its config again, as on a fresh start. */
    static void resetConfigProcessing() {
        setStatic(FkManager.class, "processConfigCode", 0);
        setStatic(FkManager.class, "isFinalAdjust", false);
    }

    static FkInfoConfig config(int reviewMode, int adMode, int preRiskFlag, int backShowMode) {
        FkInfoConfig config = new FkInfoConfig();
        // organic is given an empty FkBean, so a test config never lacks one.
        config.organic = new FkBean();
        config.reviewMode = reviewMode;
        config.adMode = adMode;
        config.preRiskFlag = preRiskFlag;
        config.backShowMode = backShowMode;
        return config;
    }

    /** There is no risk server: asks for the config and waits (bounded) for the failure to land. */
    static void awaitServerFailure() {
        FkManager.executeGetConfigTask();
        awaitMain(FkManager::isFinalAdjust);
    }

    /**
     * Polls for up to 5 s of wall time, idling the main looper and sleeping 10 ms between polls so
     * background callbacks can post. Fails with "timed out".
     */
    static void awaitMain(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Reaches private statics. A wrong name fails the test as an AssertionError.
     */
    static void setStatic(Class<?> cls, String name, Object value) {
        try {
            Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Object getStatic(Class<?> cls, String name) {
        try {
            Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private TestState() {
    }
}
