package com.brivatec.gremorelib.outmanager;

import android.app.Activity;

import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.fk.event.SelfEvents;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.helper.FullInterstitialSecondShower;
import com.brivatec.gremorelib.helper.FullInterstitialShower;
import com.brivatec.gremorelib.helper.RiskFullIntShower;

/**
 * 对外的插屏入口；无论是否展示，最后都回调 onEndNextStep。
 */
public class OutIntAdProcessor {

    public static void showSingleIntAd(Activity activity, String scene) {
        showSingleIntAd(activity, scene, null);
    }

    public static void showSingleIntAd(Activity activity, String scene, IShowListener listener) {
        showIntAd(activity, scene, false, listener);
    }

    public static void showTwoIntAd(Activity activity, String scene) {
        showTwoIntAd(activity, scene, null);
    }

    // 普通模式下连续展示两个插屏
    public static void showTwoIntAd(Activity activity, String scene, IShowListener listener) {
        showIntAd(activity, scene, true, listener);
    }

    private static void showIntAd(final Activity activity, final String scene, final boolean isTwo, final IShowListener listener) {
        // If ads are closed or the SDK is not ready, the flow ends at once with isShow false.
        // checkInitSdk may start init here so a later call can show.
        if (!AdManager.isHasAdOpen() || !AdManager.checkInitSdk()) {
            endNextStep(listener, false);
            return;
        }

        // Risk level shows a single risk interstitial even when two were asked for.
        if (AdManager.isFkAdOpen()) {
            RiskFullIntShower.loadAndShow(activity, new IShowListener() {
                @Override
                public void onEndNextStep(boolean isShow) {
                    endNextStep(listener, isShow);
                }

                @Override
                public void onAdShow(String ecpm) {
                    FkManager.reportSelfLog(SelfEvents.show_cp_risk, scene, ecpm);
                }
            });
            return;
        }

        FullInterstitialShower.loadAndShow(activity, new IShowListener() {
            @Override
            public void onEndNextStep(final boolean isFirstShow) {
                if (!isTwo) {
                    endNextStep(listener, isFirstShow);
                    return;
                }
                // The second ad is tried whether or not the first one showed.
                FullInterstitialSecondShower.loadAndShow(activity, new IShowListener() {
                    @Override
                    public void onEndNextStep(boolean isShow) {
                        // Reported as shown if either ad was shown.
                        endNextStep(listener, isFirstShow || isShow);
                    }

                    @Override
                    public void onAdShow(String ecpm) {
                        FkManager.reportSelfLog(SelfEvents.show_cp_2, scene, ecpm);
                    }
                });
            }

            @Override
            public void onAdShow(String ecpm) {
                FkManager.reportSelfLog(SelfEvents.show_cp_1, scene, ecpm);
            }
        });
    }

    /**
     * A null listener is allowed; the ads still run and their show events are still reported.
     */
    private static void endNextStep(IShowListener listener, boolean isShow) {
        if (listener != null) {
            listener.onEndNextStep(isShow);
        }
    }
}
