package com.brivatec.gremorelib;

import android.app.Activity;

import com.brivatec.gremorelib.fk.bean.AdInfo;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.helper.AdSdkHelper;
import com.brivatec.gremorelib.helper.AttributionHelper;
import com.brivatec.gremorelib.oututils.Utils;
import com.brivatec.gremorelib.utils.AdLogUtils;

/**
 * 广告开关等级与广告 SDK、归因 SDK 的入口。
 */
public class AdManager {
    private static final String TAG = "AdManager";

    // 等级与服务端的 adOpenFlag 一致
    public static final int AD_CLOSE_LEVEL = 0;
    public static final int AD_FULL_LEVEL = 1;
    public static final int AD_RISK_LEVEL = 2;

    /**
     * Starts closed, so every ad entry point does nothing until setAdOpenLevel is called with
     * another level.
     */
    private static int sAdOpenLevel = AD_CLOSE_LEVEL;
    /**
     * Set before the init callback runs, so only the first call that reaches init sees it false.
     */
    private static boolean hasInitSdk = false;
    private static boolean isSdkReady = false;

    /**
     * Any int is stored as is. A value outside 0 to 2 counts as open for isHasAdOpen but as
     * neither normal nor risk.
     */
    public static void setAdOpenLevel(int level, String reason) {
        AdLogUtils.Log(TAG, "广告等级 " + sAdOpenLevel + " -> " + level + "，原因：" + reason);
        sAdOpenLevel = level;
    }

    public static boolean isHasAdOpen() {
        return sAdOpenLevel != AD_CLOSE_LEVEL;
    }

    public static boolean isNormalAdOpen() {
        return sAdOpenLevel == AD_FULL_LEVEL;
    }

    public static boolean isFkAdOpen() {
        return sAdOpenLevel == AD_RISK_LEVEL;
    }

    public static boolean isAdSdkReady() {
        return isSdkReady;
    }

    // 取到的风控配置要求同意隐私前不能进入加载
    public static boolean isHasSetShowYs() {
        // False until a risk config has arrived. After that it is true only when the config
        // forbids going on to loading.
        return FkManager.isGetRiskConfig() && !FkManager.canGotoStartLoading();
    }

    public static boolean checkInitSdk() {
        return checkInitSdk(null);
    }

    /**
     * 广告打开时初始化广告 SDK（已就绪则不再初始化），返回 SDK 是否就绪。
     */
    public static boolean checkInitSdk(final IAdListener listener) {
        if (!isHasAdOpen()) {
            return false;
        }
        // Once ready, later calls skip init and return true at once.
        if (isSdkReady) {
            return true;
        }
        // Read before hasInitSdk flips, so a retry after a failed init reports isFirstInit false.
        final boolean isFirstInit = !hasInitSdk;
        hasInitSdk = true;
        AdSdkHelper.init(Utils.getApp(), getAdInfo().greMoreId, new AdSdkHelper.InitCallback() {
            @Override
            public void onInitResult(boolean success) {
                isSdkReady = success;
                if (listener != null) {
                    listener.initComplete(isFirstInit, success);
                }
            }
        });
        // Returns isSdkReady as it stands when init returns. It is true here only if the callback
        // already ran with success; otherwise the listener gets the outcome.
        return isSdkReady;
    }

    public static void initAdSpark(Activity activity, String channel, IAdSparkResult result) {
        AttributionHelper.init(activity, getAdInfo().adSparkAppId, channel, result);
    }

    // 回传事件给归因 SDK
    public static void feedbackAsEvent(String eventName) {
        AdLogUtils.Log(TAG, "feedbackAsEvent " + eventName);
        AttributionHelper.onEvent(eventName);
    }

    private static AdInfo getAdInfo() {
        FkInfoConfig config = FkManager.getCurConfigForId();
        // A config without adInfo gives an empty AdInfo, so whatever ids that holds are passed on.
        return config.adInfo != null ? config.adInfo : new AdInfo();
    }
}
