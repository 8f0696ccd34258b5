package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IAdListener;
import com.brivatec.gremorelib.IAdSparkResult;
import com.brivatec.gremorelib.IPolicyDialogCallback;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.fk.SaveInfoManager;
import com.brivatec.gremorelib.fk.event.TrackEvents;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.fk.manager.UmManager;
import com.brivatec.gremorelib.helper.FullInterstitialSecondShower;
import com.brivatec.gremorelib.helper.FullInterstitialShower;
import com.brivatec.gremorelib.helper.RiskFullIntShower;
import com.brivatec.gremorelib.outmanager.listener.IRemoveProgressListener;
import com.brivatec.gremorelib.outmanager.listener.ISplashListener;
import com.brivatec.gremorelib.oututils.SPUtils;
import com.brivatec.gremorelib.oututils.ThreadUtils;
import com.brivatec.gremorelib.utils.PolicyDialogHelper;

import java.util.Map;

public class StepProcessor {
    private static long startTime;
    private static long startLoadingTime;
    private static int progress;
    private static CountDownTimer timer;
    private static long lastShowRiskTime;
    private static boolean isDebug;
    private static String sChannel = "";
    private static long sExpireTime;
    private static Application sApp;

    private static String keyYsPercent = "keyYsPercent";
    private static String keyYsTime = "keyYsTime";
    private static boolean canAwakeSplash = true;
    public static String paramChannel = "channel";
    public static String paramExpireTime = "expireTime";
    public static String paramDebug = "debug";

    public static void setLastShowRiskTime() {
        lastShowRiskTime = System.currentTimeMillis();
    }

    public static long getLastShowRiskTime() {
        return lastShowRiskTime;
    }

    public static boolean isDebug() {
        return isDebug;
    }

    public static String getChannel() {
        return sChannel;
    }

    public static long getExpireTime() {
        return sExpireTime;
    }

    public static Application getApp() {
        return sApp;
    }

    public static void setYsPercent(int ysPercent) {
        // Only a larger value is stored, so the saved percent only ever grows across sessions.
        if (ysPercent > getYsPercent()) {
            SPUtils.getInstance().put(keyYsPercent, ysPercent);
        }
    }

    public static void setYsTime(int ysTime) {
        // Only a larger value is stored, so the saved time only ever grows across sessions.
        if (ysTime > getYsTime()) {
            SPUtils.getInstance().put(keyYsTime, ysTime);
        }
    }

    public static int getYsPercent() {
        return SPUtils.getInstance().getInt(keyYsPercent, 0);
    }

    public static int getYsTime() {
        return SPUtils.getInstance().getInt(keyYsTime, 0);
    }

    public static long getStartLoadingTime() {
        return startLoadingTime;
    }

    public static boolean isSplashLoadEnd() {
        return OutSplashAdProcessor.getInstance().isSplashLoadEnd();
    }

    public static void setSplashLoadEnd() {
        OutSplashAdProcessor.getInstance().setSplashLoadEnd();
    }

    public interface IPreCheckLoading {
        void onProgress(int progress);

        void onFinish();
    }

    public static void stepInAppCreate(Application app, Map<String, Object> params) {
        if (app == null) {
            return;
        }
        sApp = app;
        // Each parameter is read only when its key is present; otherwise the earlier value is
        // kept.
        if (params.containsKey(paramChannel)) {
            sChannel = (String) params.get(paramChannel);
        }
        if (params.containsKey(paramExpireTime)) {
            // The value must be a boxed Long and the debug value a Boolean; any other type makes
            // the cast throw here.
            sExpireTime = (long) params.get(paramExpireTime);
        }
        if (params.containsKey(paramDebug)) {
            isDebug = (boolean) params.get(paramDebug);
        }
        FkManager.init(app);
        // The handler reports the crash, tagged by whether the privacy policy was agreed, then hands
        // it on to the previous default handler, which ends the process.
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                String crashMsg = (SaveInfoManager.isAgreePolicy() ? "同意隐私后:" : "同意隐私前:") + "cause:" + e.getCause() + ",message:" + e.getMessage();
                FkManager.reportTrackLog(TrackEvents.app_crash, crashMsg);
                if (previousHandler != null) {
                    previousHandler.uncaughtException(t, e);
                }
            }
        });
    }

    public static void preCheckLoading(final IPreCheckLoading listener) {
        // Only one countdown runs at a time; a second call while it is active does nothing and its
        // listener gets no callbacks.
        if (timer == null) {
            progress = 0;
            // The countdown runs at most 4000 ms with a tick every 100 ms, so progress climbs by
            // one per tick and reaches about 40 if the risk config never arrives.
            timer = new CountDownTimer(4000, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    progress++;
                    if (listener != null) {
                        listener.onProgress(progress);
                    }
                    // As soon as the risk config is fetched, the countdown is cut short and the
                    // finish path runs at once instead of waiting out the full four seconds.
                    if (FkManager.isGetRiskConfig()) {
                        cancel();
                        onFinish();
                    }
                }

                @Override
                public void onFinish() {
                    // Clearing the timer first lets a later preCheckLoading call start a new
                    // countdown; until then repeated calls are ignored and the first listener
                    // keeps receiving ticks.
                    timer = null;
                    if (listener != null) {
                        listener.onFinish();
                    }
                }
            };
            timer.start();
        }
    }

    public static void stepInLoadingStart(final Activity activity) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        startLoadingTime = System.currentTimeMillis();
        FkManager.reportTrackLog(TrackEvents.splash_progress_start);
        UmManager.init();
        FkManager.startGetOaidTask();
        AdManager.initAdSpark(activity, sChannel, new IAdSparkResult() {
            @Override
            public void onDidResult(String did) {
                SPUtils.getInstance().put("did", did);
            }

            @Override
            public void onOaidResult(String oaid) {
                if (!TextUtils.isEmpty(oaid)) {
                    // Only a non-empty oaid starts the adjust task.
                    FkManager.setOriginOaidAndStartAdjustTask(oaid, FkManager.GET_OAID_FROM_ADSPARK);
                }
            }
        });
        // Splash ad flags are reset on every loading start so a new splash attempt begins fresh.
        OutSplashAdProcessor.getInstance().resetAdFlag();
    }

    public static void stepLoadingCheck(Activity activity, ViewGroup adContainer, ISplashListener listener) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // If a privacy dialog must be shown and the policy is not yet agreed, loading pauses and
        // the SDK and splash ad are not started on this call.
        if (AdManager.isHasSetShowYs() && !SaveInfoManager.isAgreePolicy() && listener != null) {
            listener.pauseProgressLoading();
            listener.showRisk2PrivacyDialog();
            return;
        }
        //初始化SDK
        AdManager.checkInitSdk(new IAdListener() {
            @Override
            public void initComplete(boolean isFirstInit, boolean isSuccess) {
                // Success is reported only for a repeat init, not for the first one.
                if (!isFirstInit && isSuccess) {
                    FkManager.reportTrackLog(TrackEvents.gm_init_success);
                }
            }
        });
        //启动广告
        OutSplashAdProcessor.getInstance().checkSplashAd(activity, adContainer, listener);
    }

    private static boolean isReportAppFrom;

    public static void stepInLoadingEnd(Activity activity, IRemoveProgressListener listener) {
        if (listener != null) {
            listener.removeProgressListener();
        }
        // The launch source is reported once per process; later loading ends skip it.
        if (!isReportAppFrom) {
            isReportAppFrom = true;
            Uri uri = activity.getReferrer();
            // The referrer host is preferred, then the calling package, and "unKnown" when neither
            // is available.
            String referrer = (uri != null) ? uri.getAuthority() : "";
            if (TextUtils.isEmpty(referrer)) {
                referrer = activity.getCallingPackage();
            }
            if (TextUtils.isEmpty(referrer)) {
                referrer = "unKnown";
            }
            FkManager.reportTrackLog(TrackEvents.app_launch_from, referrer);
        }
        // The adjust task started from the oaid result is stopped once loading is over.
        FkManager.cancelAdjustTask();
        FkManager.reportTrackLog(TrackEvents.splash_progress_end);
    }

    private static boolean isShowPrivacy;

    public static void stepHomePrivacyAfterAd(final Activity activity, final IPolicyDialogCallback policyDialogCallback) {
        // The dialog is skipped if the policy is already agreed, the config does not ask for it,
        // or one is already open from an earlier call.
        if (activity == null || activity.isDestroyed() || SaveInfoManager.isAgreePolicy() || !FkManager.needShowYsDialog() || isShowPrivacy) {
            return;
        }
        // This flag is cleared on sure or cancel, but not when a user or privacy policy link is
        // clicked, so the dialog stays counted as open.
        isShowPrivacy = true;
        PolicyDialogHelper.showPolicyDialog(activity, new IPolicyDialogCallback() {
            @Override
            public void onSure() {
                isShowPrivacy = false;
                stepAgreePolicy();
                if (policyDialogCallback != null) {
                    policyDialogCallback.onSure();
                }
                OutIntAdProcessor.showSingleIntAd(activity, "page_home");
            }

            @Override
            public void onCancel() {
                isShowPrivacy = false;
                if (policyDialogCallback != null) {
                    policyDialogCallback.onCancel();
                }
            }

            @Override
            public void onClickUserPolicy() {
                if (policyDialogCallback != null) {
                    policyDialogCallback.onClickUserPolicy();
                }
            }

            @Override
            public void onClickPrivacyPolicy() {
                if (policyDialogCallback != null) {
                    policyDialogCallback.onClickPrivacyPolicy();
                }
            }
        });
        // Auto-agree is scheduled right after the dialog opens, so it can close the dialog by
        // itself about a second later.
        stepAutoAgree(activity);
    }

    public static void stepInitHome() {
        FkManager.reportTrackLog(TrackEvents.enter_home_page);
        SaveInfoManager.setMainExist(true);
    }

    public static void stepHomeBack(final Activity activity) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // The exit tips dialog is shown after the interstitial step ends, whether or not an ad
        // could be shown.
        OutIntAdProcessor.showSingleIntAd(activity, "home_back", new IShowListener() {
            @Override
            public void onEndNextStep(boolean isCanShow) {
                PolicyDialogHelper.showExitTipsDialog(activity);
            }
        });
    }

    public static void stepAutoAgree(final Activity activity) {
        if (SaveInfoManager.isAgreePolicy() || !FkManager.isAutoAgree()) {
            return;
        }
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // The check is repeated after the delay because the activity may be gone, or the
                // user may already have agreed, in the meantime.
                if (activity == null || activity.isDestroyed() || SaveInfoManager.isAgreePolicy()) {
                    return;
                }
                PolicyDialogHelper.dismissDialog();
                OutIntAdProcessor.showSingleIntAd(activity, "page_home");
            }
        }, 1000);
    }

    public static void stepStopHome() {
        // Every interstitial shower is closed when home stops, so none stays open over another
        // screen.
        FullInterstitialShower.closeAd();
        FullInterstitialSecondShower.closeAd();
        RiskFullIntShower.closeAd();
    }

    public static void stepDestroyHome() {
        FkManager.resetRiskInit();
        SaveInfoManager.setMainExist(false);
    }

    public static void stepAgreePolicy() {
        SaveInfoManager.doAgreePolicy();
        FkManager.reportTrackLog(TrackEvents.agree_privacy);
    }

    public static void stepDisagreePolicy1() {
        FkManager.reportTrackLog(TrackEvents.disagree_privacy1);
    }

    public static void stepDisagreePolicy2() {
        FkManager.reportTrackLog(TrackEvents.disagree_privacy2);
    }

    public static void setCanAwakeSplash(boolean canAwake) {
        canAwakeSplash = canAwake;
    }

    public static boolean stepNeedAwakeSplash() {
        // When awakening is turned off, it stays off until setCanAwakeSplash re-enables it,
        // whatever the ad setting.
        if (!canAwakeSplash) {
            return false;
        }
        return AdManager.isNormalAdOpen();
    }

    public static void triggerAdjustTask() {
        // The adjust task is only triggered while the main page exists, as tracked by stepInitHome
        // and stepDestroyHome.
        if (!SaveInfoManager.isMainExist) {
            return;
        }
        FkManager.checkAndStartAdjustTask(false);
    }

    public static void stepWebPageEnd() {
        if (System.currentTimeMillis() - startTime > StepProcessor.getYsTime()) {
            StepProcessor.setYsTime((int) ((System.currentTimeMillis() - startTime) / 1000));
        }
    }

    public static void stepListenerWebPage(final WebView webView) {
        // This start time is the reference used when the page ends to work out how long it was
        // open.
        startTime = System.currentTimeMillis();
        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Content height is reported in unscaled units, so it is multiplied by the current
                // scale to compare it with the on-screen height and scroll offset.
                int contentHeight = Math.round(webView.getContentHeight() * webView.getScale());
                int visibleBottom = webView.getHeight() + webView.getScrollY();
                // Percent of the page the user has reached: for example, a view height of 800
                // scrolled 1200 into content 2500 tall gives round(2000 * 100 / 2500) = 80.
                int percent = Math.round(visibleBottom * 1.0f * 100 / contentHeight);
                if (percent > StepProcessor.getYsPercent()) {
                    StepProcessor.setYsPercent(percent);
                }
            }
        });
    }
}
