package com.brivatec.gremorelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import com.brivatec.gremorelib.fk.SaveInfoManager;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;
import com.brivatec.gremorelib.outmanager.OutRewardAdProcessor;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.gremorelib.outmanager.listener.ISplashListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class StepProcessorTest {
    private Activity activity;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        TestState.reset();
        // A fully set-up Activity, because the steps show dialogs and toasts on it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void preCheckLoadingReportsProgressAndFinishes() {
        StepProcessor.IPreCheckLoading listener = new StepProcessor.IPreCheckLoading() {
            @Override
            public void onProgress(int progress) {
                calls.add("progress " + progress);
            }

            @Override
            public void onFinish() {
                calls.add("finish");
            }
        };
        // no config yet: the countdown runs its four seconds
        StepProcessor.preCheckLoading(listener);
        // 4.5 s of looper time covers the 4 s countdown.
        idleFor(4500);
        assertTrue(calls.contains("progress 30"));
        assertEquals("finish", calls.get(calls.size() - 1));
        // finish must come once, as the last call.
        assertEquals(1, calls.stream().filter("finish"::equals).count());

        // a fetched config cuts it short at the first tick
        calls.clear();
        FkManager.sRiskConfig = TestState.config(0, 0, 1, 1);
        StepProcessor.preCheckLoading(listener);
        idleFor(500);
        // Exactly two calls, and no further progress after finish.
        assertEquals(List.of("progress 1", "finish"), calls);
    }

    @Test
    public void splashWithAdsClosedAfterFinalAdjustCancelsAfterFiveSeconds() {
        ISplashListener listener = splashListener();
        StepProcessor.stepInLoadingStart(activity);
        // The server fails, so the adjustment becomes final with ads closed.
        TestState.awaitServerFailure();
        assertFalse(AdManager.isHasAdOpen());

        StepProcessor.stepLoadingCheck(activity, new FrameLayout(activity), listener);
        // Less than 5 s since loading started: nothing is called back yet.
        idleFor(200);
        assertEquals(List.of(), calls);

        // loading started over 5 s ago (the wall clock is real under Robolectric)
        TestState.setStatic(StepProcessor.class, "startLoadingTime", System.currentTimeMillis() - 5_500);
        StepProcessor.stepLoadingCheck(activity, new FrameLayout(activity), listener);
        idleFor(200);
        assertEquals(List.of("cancel"), calls);
        assertTrue(StepProcessor.isSplashLoadEnd());
    }

    @Test
    public void splashWithAdsOpenEndsWhenNothingFills() {
        AdManager.setAdOpenLevel(AdManager.AD_FULL_LEVEL, "test");
        StepProcessor.stepInLoadingStart(activity);
        StepProcessor.stepLoadingCheck(activity, new FrameLayout(activity), splashListener());
        // The AdSdkHelper stub succeeds at once and the splash stubs never fill, so this ends
        // synchronously with resume, then cancel.
        assertTrue(AdManager.isAdSdkReady());
        assertEquals(List.of("resume", "cancel"), calls);
        assertTrue(StepProcessor.isSplashLoadEnd());
    }

    @Test
    public void adGatesAlwaysEnd() {
        // The expected strings show these levels as 0, 1 and 2.
        for (int level : new int[]{AdManager.AD_CLOSE_LEVEL, AdManager.AD_FULL_LEVEL, AdManager.AD_RISK_LEVEL}) {
            AdManager.setAdOpenLevel(level, "test");
            OutRewardAdProcessor.showRewardAd(activity, "s", () -> calls.add("reward end " + level));
            OutIntAdProcessor.showSingleIntAd(activity, "s", endListener("single " + level));
            OutIntAdProcessor.showTwoIntAd(activity, "s", endListener("two " + level));
        }
        // Every gate ends at every level, always with isShow false, since the stubs never fill.
        assertEquals(List.of("reward end 0", "single 0 false", "two 0 false",
                "reward end 1", "single 1 false", "two 1 false",
                "reward end 2", "single 2 false", "two 2 false"), calls);
        assertEquals("加载中，请稍后...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreeingStoresConsent() {
        TestState.setStatic(StepProcessor.class, "isDebug", true);
        // backShowMode 0 makes the privacy dialog show.
        FkManager.sRiskConfig = TestState.config(0, 0, 1, 0);
        StepProcessor.stepHomePrivacyAfterAd(activity, policyCallback());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Not cancelable, so back cannot skip the choice.
        assertFalse(shadowOf(dialog).isCancelable());
        click(dialog, DialogInterface.BUTTON_POSITIVE);

        assertEquals(List.of("sure"), calls);
        assertTrue(SaveInfoManager.isAgreePolicy());
        assertEquals(List.of("eventName:agree_privacy"), trackedPrivacyEvents());
    }

    @Test
    public void disagreeingTwiceCancels() {
        TestState.setStatic(StepProcessor.class, "isDebug", true);
        FkManager.sRiskConfig = TestState.config(0, 0, 1, 0);
        StepProcessor.stepHomePrivacyAfterAd(activity, policyCallback());
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        // The first refusal calls nothing back and opens a second, also non-cancelable dialog.
        assertEquals(List.of(), calls);
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(second.isShowing());
        assertFalse(shadowOf(second).isCancelable());
        click(second, DialogInterface.BUTTON_NEGATIVE);

        assertEquals(List.of("cancel"), calls);
        assertFalse(SaveInfoManager.isAgreePolicy());
        assertEquals(List.of("eventName:disagree_privacy1", "eventName:disagree_privacy2"), trackedPrivacyEvents());
    }

    @Test
    public void exitTipsConfirmFinishesActivity() {
        // back on home: the interstitial step ends (ads closed), then the exit tips ask
        StepProcessor.stepHomeBack(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        // The negative button leaves the activity running.
        assertFalse(activity.isFinishing());

        StepProcessor.stepHomeBack(activity);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void crashHandlerHandsTheCrashOnToThePreviousHandler() {
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handedOn = new ArrayList<>();
        // Installed before stepInAppCreate, so the handler it installs must pass crashes on to
        // this one. The original is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.add(e));
        try {
            StepProcessor.stepInAppCreate(activity.getApplication(), new HashMap<>());
            RuntimeException crash = new RuntimeException("crash");
            // Calls the installed handler directly instead of crashing a thread.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertEquals(List.of(crash), handedOn);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }

    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Runs what the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Tracked events are logged under tag trackSelfEvent as "eventName:<name>". Only privacy ones
     * are kept.
     */
    private static List<String> trackedPrivacyEvents() {
        return ShadowLog.getLogsForTag("trackSelfEvent").stream()
                .map(item -> item.msg)
                .filter(msg -> msg.contains("privacy"))
                .collect(Collectors.toList());
    }

    private IShowListener endListener(String name) {
        return new IShowListener() {
            @Override
            public void onEndNextStep(boolean isShow) {
                calls.add(name + " " + isShow);
            }
        };
    }

    private ISplashListener splashListener() {
        return new ISplashListener() {
            @Override
            public void showRisk2PrivacyDialog() {
                calls.add("privacy");
            }

            @Override
            public void pauseProgressLoading() {
                calls.add("pause");
            }

            @Override
            public void resumeProgressLoading() {
                calls.add("resume");
            }

            @Override
            public void cancelProgressLoading() {
                calls.add("cancel");
            }
        };
    }

    private IPolicyDialogCallback policyCallback() {
        return new IPolicyDialogCallback() {
            @Override
            public void onSure() {
                calls.add("sure");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }

            @Override
            public void onClickUserPolicy() {
                calls.add("user policy");
            }

            @Override
            public void onClickPrivacyPolicy() {
                calls.add("privacy policy");
            }
        };
    }
}
