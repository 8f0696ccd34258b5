/*
 * Drives the ad sequence of a loading screen through one shared processor. checkSplashAd picks
 * either a risk path, when AdManager.isFkAdOpen is on, or a normal path of a first splash followed
 * by a second splash. It tells an ISplashListener when to pause, resume or cancel its loading
 * progress. The flags remember which loads were started, are in flight or failed, so repeated
 * checkSplashAd calls continue the sequence rather than restart it. Interstitials are preloaded
 * along the way, and resetAdFlag clears every flag so the sequence can run again.
 */
package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.view.ViewGroup;

import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.ILoadListener;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.fk.event.SelfEvents;
import com.brivatec.gremorelib.fk.event.TrackEvents;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.helper.FullInterstitialSecondShower;
import com.brivatec.gremorelib.helper.FullInterstitialShower;
import com.brivatec.gremorelib.helper.RiskFullIntShower;
import com.brivatec.gremorelib.helper.RiskSplashShower;
import com.brivatec.gremorelib.helper.SplashSecondShower;
import com.brivatec.gremorelib.helper.SplashShower;
import com.brivatec.gremorelib.outmanager.listener.ISplashListener;
import com.brivatec.gremorelib.oututils.ThreadUtils;

public class OutSplashAdProcessor {

    /**
     * Holder creates the instance the first time getInstance is called, and the private
     * constructor makes it the only instance.
     */
    static class Holder {
        static OutSplashAdProcessor processor = new OutSplashAdProcessor();
    }

    /**
     * Together with the two splash failure flags, the interstitial preload flags let checkSplashAd
     * end the wait early.
     */
    private static boolean isFirstIntHasPreLoad = false;
    private static boolean isSecondIntHasPreLoad = false;
    private static boolean isFirstSplashLoadFail = false;
    private static boolean isSecondSplashLoadFail = false;


    private static boolean isRiskIntHasPreLoad = false;
    private static boolean isRiskSplashLoadFail = false;

    /**
     * Guards the normal path so that the first splash is requested once per reset; after that,
     * checkSplashAd only rechecks the second splash.
     */
    private static boolean isStartPreLoadSplash = false;
    /**
     * True from the moment the second splash preload is requested until its success or failure
     * callback runs; isSplashLoadEnd reads it.
     */
    private static boolean isSecondSplashLoading = false;

    /**
     * Replaced on every checkSplashAd call, so callbacks from earlier loads report to the latest
     * listener.
     */
    private ISplashListener splashListener;

    private OutSplashAdProcessor() {
    }

    public static OutSplashAdProcessor getInstance() {
        return Holder.processor;
    }

    /**
     * These instance flags live on the single Holder instance, so in effect they are process-wide
     * like the static ones; resetAdFlag clears both kinds.
     */
    private boolean isFirstSplashHasPreLoad = false;
    private boolean isSecondSplashHasPreLoad = false;
    private boolean isRiskSplashHasPreLoad = false;
    private boolean isFirstEnd = false;
    private boolean isSecondEnd = false;
    private boolean isLoading = false;

    // Only cancel once loading has run over 5 seconds, or if the clock went backwards
    private void cancelProgressLoading() {
        // Example: with a start time of 10,000 ms and a current time of 14,000 ms, the gap is
        // 4,000 ms, which is not over 5,000, so the listener keeps its progress.
        if (System.currentTimeMillis() - StepProcessor.getStartLoadingTime() > 5 * 1000
                || System.currentTimeMillis() < StepProcessor.getStartLoadingTime()) {
            if (null != splashListener) {
                splashListener.cancelProgressLoading();
            }
        }
    }

    /**
     * Tells the caller whether it may stop waiting for the second splash. Disabled ads, an unready
     * SDK, a failed second splash or no second splash load in flight all count as done. Before
     * preLoadSecondSplash has run, isSecondSplashLoading is false, so this returns true.
     */
    public boolean isSplashLoadEnd() {
        if (!AdManager.isHasAdOpen()){
            if (FkManager.isFinalAdjust()){
               return true;
            }
        }

        if (!AdManager.isAdSdkReady()){
           return true;
        }
        if (!AdManager.isNormalAdOpen()){
            return true;
        }

        if (isSecondSplashLoadFail){
            return true;
        }
        return !isSecondSplashLoading;
    }

    /**
     * Clears only the in-flight flag; a preload callback that is still pending may later set the
     * failure flag.
     */
    public void setSplashLoadEnd(){
        isSecondSplashLoading = false;
    }

    public void checkSplashAd(Activity currentActivity, ViewGroup adContainer, ISplashListener splashListener) {
        this.splashListener = splashListener;
        if (!AdManager.isHasAdOpen()) {
            if (FkManager.isFinalAdjust()){
                // With ads off and final adjust set, the cancel runs after 100 ms, and even then
                // only if cancelProgressLoading's 5-second rule allows it.
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cancelProgressLoading();
                    }
                },100);
            }
            return;
        }

        // An unready SDK changes no state and leaves the progress running, so a later call can try
        // again.
        if (!AdManager.isAdSdkReady()) {
            return;
        }

        if (AdManager.isFkAdOpen()) {
            // A failed risk splash preload ends the wait; otherwise each call checks again whether
            // the risk splash is ready.
            if (isRiskSplashLoadFail) {
                cancelProgressLoading();
                return;
            }
            checkRiskOpenAd(currentActivity, adContainer);
        } else {
            // Stopping early also needs both interstitial preload flags to be set; if either is
            // unset, the call falls through to startPreLoadSplash, which after its first run only
            // rechecks the second splash.
            if (isFirstSplashLoadFail && isSecondSplashLoadFail) {
                if (isFirstIntHasPreLoad && isSecondIntHasPreLoad) {
                    cancelProgressLoading();
                    return;
                }
            }
            startPreLoadSplash(currentActivity, adContainer);
        }
    }

    /**
     * Alternative sequence that loads and shows the first splash and, when it ends, chains
     * straight into startSecondLoadShowSplashV2. It shares isStartPreLoadSplash with
     * startPreLoadSplash, so only one of the two sequences can start per reset.
     */
    private void startFirstLoadShowSplashV2(Activity currentActivity, ViewGroup adContainer) {
        if (isStartPreLoadSplash) {
            return;
        }
        isStartPreLoadSplash = true;
        isLoading = true;
        // The start flag is already set at this point, so a destroyed activity blocks this
        // sequence until resetAdFlag runs.
        if (currentActivity == null || currentActivity.isDestroyed()) {
            isLoading = false;
            return;
        }

        SplashShower.loadAndShow(currentActivity, adContainer, new IShowListener() {
            @Override
            public void onEndNextStep(boolean isReward) {
                startSecondLoadShowSplashV2(currentActivity, adContainer);
            }

            @Override
            public void onAdLoadEnd(boolean success) {
                if (success) {
                    FkManager.reportTrackLog(TrackEvents.splash1_ad_load_result, "success");
                } else {
                    FkManager.reportTrackLog(TrackEvents.splash1_ad_load_result, "fail");
                }
            }

            @Override
            public void onAdShow(String showStyle) {
                super.onAdShow(showStyle);
                if (splashListener != null) {
                    splashListener.pauseProgressLoading();
                }
                FkManager.reportSelfLog(SelfEvents.show_kp_1, "page_loading", showStyle);
            }
        });
    }

    private void startSecondLoadShowSplashV2(Activity currentActivity, ViewGroup adContainer) {
        // Marks the first splash as finished before any check, so isFirstEnd is true even when the
        // second splash is skipped.
        isFirstEnd = true;
        if (currentActivity == null || currentActivity.isDestroyed()) {
            isLoading = false;
            return;
        }

        // In single-splash mode the sequence ends here and the progress is cancelled at once,
        // without the 5-second rule.
        if (FkManager.isSingleSplash()) {
            isLoading = false;
            if (splashListener != null) {
                splashListener.cancelProgressLoading();
            }
            return;
        }

        // isLoading is cleared here only when a listener exists; with no listener it stays true
        // until the second splash's callbacks clear it.
        if (splashListener != null) {
            isLoading = false;
            splashListener.resumeProgressLoading();
        }

        SplashSecondShower.loadAndShow(currentActivity, adContainer, new IShowListener() {
            @Override
            public void onEndNextStep(boolean isReward) {
                isSecondEnd = true;
                isLoading = false;
                if (splashListener != null) {
                    splashListener.cancelProgressLoading();
                }
            }

            @Override
            public void onAdLoadEnd(boolean success) {
                isLoading = false;
                if (success) {
                    FkManager.reportTrackLog(TrackEvents.splash2_ad_load_result, "success");
                } else {
                    FkManager.reportTrackLog(TrackEvents.splash2_ad_load_result, "fail");
                }
            }

            @Override
            public void onAdShow(String showStyle) {
                if (splashListener != null) {
                    splashListener.pauseProgressLoading();
                }
                FkManager.reportSelfLog(SelfEvents.show_kp_2, "page_loading", showStyle);
            }
        });
    }


    /**
     * The first call starts the first splash; each later call only checks whether the second
     * splash can be shown now.
     */
    private void startPreLoadSplash(Activity currentActivity, ViewGroup adContainer) {
        if (isStartPreLoadSplash) {
            checkLoadingSecondSplash(currentActivity, adContainer);
            return;
        }
        isStartPreLoadSplash = true;
        isLoading = true;

        checkFirstSplashAd(currentActivity, adContainer);
    }

    private void triggerSecondSplashAd(Activity currentActivity, ViewGroup adContainer) {
        // Runs after the first splash ends; single-splash mode cancels the progress directly,
        // bypassing the 5-second rule.
        if (FkManager.isSingleSplash()) {
            if (splashListener != null) {
                splashListener.cancelProgressLoading();
            }
            return;
        }
        if (splashListener != null) {
            splashListener.resumeProgressLoading();
        }
        // preLoadSecondSplash does nothing if the first splash's onAdShow already requested it, so
        // the check that follows may find the second splash ready at once.
        preLoadSecondSplash(currentActivity);
        checkLoadingSecondSplash(currentActivity, adContainer);
    }

    private void checkLoadingSecondSplash(Activity currentActivity, ViewGroup adContainer) {
        if (FkManager.isSingleSplash()) {
            return;
        }

        // If the second splash is neither ready nor failed, nothing happens here; a later
        // checkSplashAd call repeats this check.
        if (SplashSecondShower.isReady() || isSecondSplashLoadFail) {
            if (isSecondSplashLoadFail) {
                if (splashListener != null) {
                    splashListener.cancelProgressLoading();
                }
                return;
            }

            SplashSecondShower.show(adContainer, new IShowListener() {
                @Override
                public void onEndNextStep(boolean isReward) {
                    if (splashListener != null) {
                        splashListener.cancelProgressLoading();
                    }
                    isLoading = false;
                    // The second interstitial preload starts only after the second splash ad has
                    // ended.
                    preLoadSecondInt(currentActivity);
                }

                @Override
                public void onAdShow(String showStyle) {
                    if (splashListener != null) {
                        splashListener.pauseProgressLoading();
                    }
                    FkManager.reportSelfLog(SelfEvents.show_kp_2, "page_loading", showStyle);
                }
            });
            return;
        }
    }

    /**
     * The first splash is requested once per reset, while the interstitial preload below runs 500
     * ms later whether or not the splash loaded.
     */
    private void checkFirstSplashAd(Activity currentActivity, ViewGroup adContainer) {
        if (!isFirstSplashHasPreLoad) {
            isFirstSplashHasPreLoad = true;
            SplashShower.loadAndShow(currentActivity, adContainer, new IShowListener() {
                @Override
                public void onEndNextStep(boolean isReward) {
                    triggerSecondSplashAd(currentActivity, adContainer);
                }

                @Override
                public void onAdShow(String showStyle) {
                    if (splashListener != null) {
                        splashListener.pauseProgressLoading();
                    }
                    FkManager.reportSelfLog(SelfEvents.show_kp_1, "page_loading", showStyle);
                    // Requesting the second splash as soon as the first one is visible lets it
                    // load during the first ad's display time.
                    preLoadSecondSplash(currentActivity);
                }

                @Override
                public void onAdLoadEnd(boolean success) {
                    super.onAdLoadEnd(success);
                    if (success) {
                        FkManager.reportTrackLog(TrackEvents.splash1_ad_load_result, "success");
                    } else {
                        // Only a failure is recorded; together with isSecondSplashLoadFail it
                        // feeds the early stop in checkSplashAd.
                        isFirstSplashLoadFail = true;
                        FkManager.reportTrackLog(TrackEvents.splash1_ad_load_result, "fail");
                    }
                }
            });
        }

        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                preLoadFirstInt(currentActivity);
            }
        },500);

    }

    /**
     * Each call first makes sure the risk splash and risk interstitial preloads have been
     * requested. It then shows the risk splash only if it is already loaded; otherwise it returns
     * and the next checkSplashAd tries again.
     */
    private void checkRiskOpenAd(Activity currentActivity, ViewGroup adContainer) {
        preRiskSplash(currentActivity);
        if (!RiskFullIntShower.isReady() && !isRiskIntHasPreLoad) {
            isRiskIntHasPreLoad = true;
            RiskFullIntShower.preLoad(currentActivity, null);
        }

        if (RiskSplashShower.isReady()) {
            if (splashListener != null) {
                splashListener.pauseProgressLoading();
            }
            RiskSplashShower.show(adContainer, new IShowListener() {
                @Override
                public void onAdShow(String showStyle) {
                    // The last risk show time is recorded both when the ad appears and when it
                    // ends, so once the ad closes the stored time is its end time.
                    StepProcessor.setLastShowRiskTime();
                    FkManager.reportSelfLog(SelfEvents.show_kp_risk, "page_loading", showStyle);
                }

                @Override
                public void onEndNextStep(boolean isReward) {
                    StepProcessor.setLastShowRiskTime();
                    if (splashListener != null) {
                        splashListener.cancelProgressLoading();
                    }
                }
            });
        }
    }

    /**
     * Public, so the risk splash can be preloaded ahead of checkSplashAd. The flag limits it to
     * one request per reset, and an unready SDK leaves the flag unset so a later call can retry.
     */
    public void preRiskSplash(Activity currentActivity) {
        if (!AdManager.isAdSdkReady()) {
            return;
        }
        if (!isRiskSplashHasPreLoad) {
            isRiskSplashHasPreLoad = true;

            RiskSplashShower.preLoad(currentActivity, new ILoadListener() {
                @Override
                public void onLoadSuccess() {
                    FkManager.reportTrackLog(TrackEvents.risk_splash_ad_load_result, "success");
                }

                @Override
                public void onLoadFail() {
                    // This failure flag makes later checkSplashAd calls on the risk path stop
                    // waiting and cancel the progress.
                    isRiskSplashLoadFail = true;
                    FkManager.reportTrackLog(TrackEvents.risk_splash_ad_load_result, "fail");
                }
            });
        }
    }


    private void preLoadSecondInt(Activity currentActivity) {
        // Skips when the ad is already loaded or a preload was already requested; the null
        // listener means the outcome is not tracked here.
        if (!FullInterstitialSecondShower.isReady() && !isSecondIntHasPreLoad) {
            isSecondIntHasPreLoad = true;
            FullInterstitialSecondShower.preLoad(currentActivity, null);
        }
    }

    private void preLoadFirstInt(Activity currentActivity) {
        if (!FullInterstitialShower.isReady() && !isFirstIntHasPreLoad) {
            isFirstIntHasPreLoad = true;
            FullInterstitialShower.preLoad(currentActivity, null);
        }
    }

    private void preLoadSecondSplash(Activity currentActivity) {
        if (!AdManager.isAdSdkReady()) {
            return;
        }
        if (!isSecondSplashHasPreLoad) {
            isSecondSplashHasPreLoad = true;
            // Set before preLoad so that isSplashLoadEnd reports false while the request is
            // pending.
            isSecondSplashLoading = true;
            SplashSecondShower.preLoad(currentActivity, new ILoadListener() {
                @Override
                public void onLoadSuccess() {
                    isSecondSplashLoading = false;
                    FkManager.reportTrackLog(TrackEvents.splash2_ad_load_result, "success");
                }

                @Override
                public void onLoadFail() {
                    isSecondSplashLoadFail = true;
                    isSecondSplashLoading = false;
                    FkManager.reportTrackLog(TrackEvents.splash2_ad_load_result, "fail");
                }
            });
        }
    }

    /**
     * Clears static and instance flags alike. It neither touches splashListener nor stops loads in
     * flight, whose callbacks can still set failure or loading flags afterward.
     */
    public void resetAdFlag() {
        isFirstSplashHasPreLoad = false;
        isSecondSplashHasPreLoad = false;
        isFirstIntHasPreLoad = false;
        isSecondIntHasPreLoad = false;
        isFirstSplashLoadFail = false;
        isSecondSplashLoadFail = false;
        isRiskSplashHasPreLoad = false;
        isRiskIntHasPreLoad = false;
        isRiskSplashLoadFail = false;
        isStartPreLoadSplash = false;
        isSecondSplashLoading = false;

        isLoading = false;
        isFirstEnd = false;
        isSecondEnd = false;
    }

}
