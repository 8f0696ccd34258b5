package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.view.ViewGroup;

import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.fk.event.SelfEvents;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.helper.NativeShower;

/**
 * 对外的信息流入口：把一个信息流广告放进容器。
 */
public class OutNativeProcessor {

    public static void showNativeAd(Activity activity, ViewGroup adContainer, final String scene) {
        // Unlike interstitials there is no end callback. When ads are closed or the SDK is not
        // ready the container is left as is.
        if (!AdManager.isHasAdOpen() || !AdManager.checkInitSdk()) {
            return;
        }
        final boolean isRisk = AdManager.isFkAdOpen();
        NativeShower.loadAndShow(activity, adContainer, isRisk, new IShowListener() {
            @Override
            public void onEndNextStep(boolean isShow) {
            }

            @Override
            public void onAdShow(String ecpm) {
                FkManager.reportSelfLog(isRisk ? SelfEvents.show_xxl_risk : SelfEvents.show_xxl, scene, ecpm);
            }
        });
    }
}
