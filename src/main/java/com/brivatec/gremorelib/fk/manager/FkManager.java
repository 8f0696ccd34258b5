package com.brivatec.gremorelib.fk.manager;

import android.app.Application;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.R;
import com.brivatec.gremorelib.feedevent.AdDataInfo;
import com.brivatec.gremorelib.feedevent.FeedAsConfig;
import com.brivatec.gremorelib.feedevent.FeedAsEvent;
import com.brivatec.gremorelib.feedevent.RuleUnit;
import com.brivatec.gremorelib.fk.SaveInfoManager;
import com.brivatec.gremorelib.fk.bean.AdInfo;
import com.brivatec.gremorelib.fk.bean.AdjustBean;
import com.brivatec.gremorelib.fk.bean.DataResponse;
import com.brivatec.gremorelib.fk.bean.DeviceAppListInfo;
import com.brivatec.gremorelib.fk.bean.FkBean;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.fk.bean.HitAppInfoBean;
import com.brivatec.gremorelib.fk.bean.HitAppListInfo;
import com.brivatec.gremorelib.fk.bean.ReportDeviceBean;
import com.brivatec.gremorelib.fk.event.SelfEvents;
import com.brivatec.gremorelib.fk.event.TrackEvents;
import com.brivatec.gremorelib.fk.oaid.OaidUtils;
import com.brivatec.gremorelib.fk.utils.HashDigits;
import com.brivatec.gremorelib.fk.utils.ReasonUtils;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.gremorelib.oututils.AppUtils;
import com.brivatec.gremorelib.oututils.DebugPrint;
import com.brivatec.gremorelib.oututils.SPUtils;
import com.brivatec.gremorelib.oututils.ThreadUtils;
import com.brivatec.gremorelib.oututils.Utils;
import com.brivatec.gremorelib.respository.IResponseCallback;
import com.brivatec.gremorelib.respository.RequestUtils;
import com.brivatec.gremorelib.respository.ServiceHelper;
import com.brivatec.gremorelib.respository.api.FkConfigApi;
import com.brivatec.gremorelib.utils.AdLogUtils;
import com.brivatec.gremorelib.utils.GlobalAppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Response;

public class FkManager {

    public static AdjustBean sCurrentAdjustBean;

    public static FkInfoConfig sLocalConfig;
    public static FkInfoConfig sRiskConfig;

    private static final String KEY_START_APP = "start_app";
    private static final String KEY_SAVE_OAID = "save_oaid";
    private static final String KEY_GET_OAID_FROM = "oaid_from";
    private static final String KEY_SAVE_RISK_CONFIG = "risk_config";
    public static final String PROMOTION = "promotion";
    public static final String ORGANIC = "organic";
    public static final int GET_OAID_FROM_UM = 1;
    public static final int GET_OAID_FROM_HM = 2;
    public static final int GET_OAID_FROM_ADSPARK = 3;
    private static final String TAG = "AdjustProcess";
    private static final String TYPE_AD_INT = "NEW_INTERSTITIAL_AD";
    private static final String TYPE_AD_NATIVE = "INFO_FLOW";
    private static final String TYPE_AD_REWARD = "REWARDED_VIDEO";
    private static final String TYPE_SPLASH = "SPLASH_AD";
    private static String convertOaid = "";
    private static String originOaid = "";
    private static FkInfoConfig sUseForIdConfig;
    private static CountDownTimer sGetConfigTimer;
    private static SparseArray<Boolean> sGetOaidList = new SparseArray<>();
    private static SparseArray<String> sOaidTypeName = new SparseArray<>();

    static {
        sGetOaidList.put(GET_OAID_FROM_UM, false);
        sGetOaidList.put(GET_OAID_FROM_HM, false);
        sOaidTypeName.put(GET_OAID_FROM_UM, "友盟");
        sOaidTypeName.put(GET_OAID_FROM_HM, "鲸鸿");
        sOaidTypeName.put(GET_OAID_FROM_ADSPARK, "adspark");
    }

    private static boolean forceStopLoop;

    private static int msg_loop_query_adjust = 1;
    private static Handler queryTaskHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == msg_loop_query_adjust) {
                if (isFinalAdjust) {
                    removeCallbacksAndMessages(null);
                    return;
                }
                executeQueryTask(true);
            }
        }
    };

    public static void init(Application application) {
        Utils.init(application);
        GlobalAppUtils.initApp(application);
        if (SPUtils.getInstance().getLong(KEY_START_APP, 0L) == 0) {
            SPUtils.getInstance().put(KEY_START_APP, System.currentTimeMillis());
        }
        ReasonUtils.registerBatteryChangeListener(application);
        reportTrackLog(TrackEvents.app_start);
        executeGetConfigTask();
        UmManager.initPreUm();
        OaidUtils.init();
        resetRiskInit();
        SaveInfoManager.setMainExist(false);
        if (SaveInfoManager.isAgreePolicy()) {
            SaveInfoManager.setFirstStartApp(false);
        }else{
            SaveInfoManager.setFirstStartApp(true);
        }
        checkGenerateLocalConfig();
    }

    private static String lastEventName = "";
    private static String lastSceneName = "";
    private static String lastEcpm = "";
    private static long lastTime = 0;

    private static final String sLocalNames =
            "de&roby&android&xposed&installer,org&autojs&autojs," +
                    "com&cyjh&mobileanjian&vip,com&topjohnwu&magisk,com&guoshi&httpcanany,com&peopledaflychina&activity,com&coloros&videoeolitor," +
                    "com&huawei&deveco&assistant,com&huawei&deveco&apptest&plndtest,com&vivo&autotest&screen_record,com&github&uiautomator," +
                    "com&github&uiautomator&test,com&oppo&cloudtest&androidagent,de&robv&android&xposed&installer," +
                    "com&guoshi&httpcanary,com&huawei&deveco&apptest&plrdtest,io&appium&unlock,com&my&idchanger,app&greyshirts&sslcapture," +
                    "com&android&uiautomator,io&appium";

    private static String getLocalName() {
        return sLocalNames.replace("&", ".").trim();
    }

    public static FkInfoConfig getCurConfigForId() {
        if (sUseForIdConfig != null) {
            return sUseForIdConfig;
        }
        if (sRiskConfig == null) {
            sUseForIdConfig = checkGenerateLocalConfig();
        } else {
            sUseForIdConfig = sRiskConfig;
        }
        return sUseForIdConfig;
    }

    private static FkInfoConfig checkGenerateLocalConfig() {
        if (sLocalConfig == null) {
            String saveStr = SPUtils.getInstance().getString(KEY_SAVE_RISK_CONFIG, "");
            if (!TextUtils.isEmpty(saveStr)) {
                sLocalConfig = new Gson().fromJson(saveStr, FkInfoConfig.class);
            }
            if (sLocalConfig == null) {
                sLocalConfig = new FkInfoConfig();
                sLocalConfig.organic = new FkBean();
                sLocalConfig.promotion = new FkBean();
                sLocalConfig.adLog = 1;
                sLocalConfig.adMode = 0;

                sLocalConfig.versionName = AppUtils.getAppVersionName();
                sLocalConfig.organic.adOpenFlag = 1;
                sLocalConfig.organic.ts = 1;
                sLocalConfig.organic.xj = 1;
                sLocalConfig.organic.vp = 1;
                sLocalConfig.organic.ip = 1;
                sLocalConfig.organic.sb = 1;
                sLocalConfig.organic.ns = 1;
                sLocalConfig.organic.cd = 1;
                sLocalConfig.organic.cl = 0;
                sLocalConfig.organic.rt = 0;
                sLocalConfig.organic.py = 1;
                sLocalConfig.organic.ys = 80;
                sLocalConfig.organic.yst = 60;
                sLocalConfig.organic.bm = getLocalName();

                sLocalConfig.promotion.adOpenFlag = 1;
                sLocalConfig.promotion.ts = 1;
                sLocalConfig.promotion.xj = 0;
                sLocalConfig.promotion.vp = 0;
                sLocalConfig.promotion.ip = 1;
                sLocalConfig.promotion.sb = 1;
                sLocalConfig.promotion.ns = 1;
                sLocalConfig.promotion.cd = 1;
                sLocalConfig.promotion.cl = 0;
                sLocalConfig.promotion.rt = 0;
                sLocalConfig.promotion.py = 0;
                sLocalConfig.promotion.ys = 80;
                sLocalConfig.promotion.yst = 60;
                sLocalConfig.promotion.bm = getLocalName();

                sLocalConfig.adInfo = new AdInfo();
                sLocalConfig.adInfo.splashCodeId1 = Utils.getApp().getString(R.string.splash_code_id);
                sLocalConfig.adInfo.splashCodeId2 = Utils.getApp().getString(R.string.splash_code_2_id);
                sLocalConfig.adInfo.splashCodeIdR = Utils.getApp().getString(R.string.splash_code_id);

                sLocalConfig.adInfo.intCodeId1 = Utils.getApp().getString(R.string.interstitial_code_id);
                sLocalConfig.adInfo.intCodeId2 = Utils.getApp().getString(R.string.interstitial_code_2_id);
                sLocalConfig.adInfo.intCodeIdR = Utils.getApp().getString(R.string.interstitial_code_id);

                sLocalConfig.adInfo.rewardCodeId = Utils.getApp().getString(R.string.reward_code_id);
                sLocalConfig.adInfo.rewardCodeIdR = Utils.getApp().getString(R.string.reward_code_id);

                sLocalConfig.adInfo.nativeCodeId = Utils.getApp().getString(R.string.native_code_id);
                sLocalConfig.adInfo.nativeCodeIdR = Utils.getApp().getString(R.string.native_code_id);

                sLocalConfig.adInfo.greMoreId = Utils.getApp().getString(R.string.gremore_app_id);

                sLocalConfig.adInfo.adSparkAppId = Utils.getApp().getString(R.string.adspark_app_id);
            }

            // 未到过期时间前处于审核模式
            if (System.currentTimeMillis() < StepProcessor.getExpireTime()){
                sLocalConfig.reviewMode = 1;
            }else{
                sLocalConfig.reviewMode = 0;
            }
        }
        return sLocalConfig;
    }

    private static boolean checkStartLoadingByLocal() {
        if (sLocalConfig == null) {
            sLocalConfig = checkGenerateLocalConfig();
        }
        if (sLocalConfig.reviewMode == 1) {
            return false;
        }
        FkBean info = getLocalRiskBean();
        return !sLocalConfig.organic.isHasRisk(info);
    }

    public static boolean needShowYsDialog() {
        if (isGetRiskConfig()) {
            return sRiskConfig.backShowMode != 2;
        }
        return !checkStartLoadingByLocal();
    }

    public static boolean canGotoStartLoading() {
        processConfig();
        if (SaveInfoManager.isAgreePolicy()) {
            AdLogUtils.Log(TAG, "canGotoStartLoading 已经同意了");
            return true;
        }
        if (ReasonUtils.isGMore()){
            return false;
        }
        if (!isGetRiskConfig()) {
            boolean canStartByLocal = checkStartLoadingByLocal();
            AdLogUtils.Log(TAG, "canGotoStartLoading 没取到远程配置本地是否能:" + canStartByLocal);
            return canStartByLocal;
        }
        AdLogUtils.Log(TAG, "canGotoStartLoading 取到远程配置了>>>>>>>>>>>>>>>>");
        if (sRiskConfig.reviewMode == 1) {
            AdLogUtils.Log(TAG, "canGotoStartLoading reviewMode 期间");
            return false;
        }
        if (sRiskConfig.backShowMode == 0) {
            AdLogUtils.Log(TAG, "canGotoStartLoading backShowMode指示任何时候都要前show");
            return false;
        }
        if (sRiskConfig.preRiskFlag == 0) {
            AdLogUtils.Log(TAG, "canGotoStartLoading preRiskFlag 命中，要前show");
            return false;
        }
        AdLogUtils.Log(TAG, "canGotoStartLoading 可以后show:backShowMode->" + sRiskConfig.backShowMode + ",preRiskFlag->" + sRiskConfig.preRiskFlag);
        return true;
    }

    public static boolean isGetRiskConfig() {
        return sRiskConfig != null;
    }

    private static FkBean getLocalRiskBean() {
        FkBean info = new FkBean();
        info.ts = ReasonUtils.isDevelopSet() ? 1 : 0;
        info.vp = ReasonUtils.isVpn() ? 1 : 0;
        info.ns = ReasonUtils.isNoSim() ? 1 : 0;
        info.xj = ReasonUtils.isEmulator() ? 1 : 0;
        info.cd = ReasonUtils.isCharging() ? 1 : 0;
        info.cl = ReasonUtils.isAlwaysScreenOn() ? 1 : 0;
        info.rt = ReasonUtils.isRootDevice() ? 1 : 0;
        info.py = ReasonUtils.isWifiProxy() ? 1 : 0;
        info.ys = StepProcessor.getYsPercent();
        info.yst = StepProcessor.getYsTime();

        return info;
    }

    public static String getConvertOaid() {
        if (TextUtils.isEmpty(convertOaid)) {
            return "";
        }
        return convertOaid;
    }

    private static boolean checkGetOaid() {
        String oaid = SPUtils.getInstance().getString(KEY_SAVE_OAID, "");

        if (TextUtils.isEmpty(oaid)) {
            return false;
        }
        if (oaid.replace("-", "").startsWith("00000000") &&
                oaid.replace("-", "").endsWith("000000")) {
            return false;
        }

        return true;
    }

    private static boolean isRiskInit = false;

    private static boolean isFinalAdjust = false;

    public static boolean isFinalAdjust() {
        return isFinalAdjust;
    }

    public static void startGetOaidTask() {
        if (isRiskInit){
            return;
        }
        if (checkGetOaid()) {
            int from = SPUtils.getInstance().getInt(KEY_GET_OAID_FROM, -1);
            if (from >= GET_OAID_FROM_UM && from <= GET_OAID_FROM_ADSPARK) {
                String name = sOaidTypeName.get(from);
                reportTrackLog(TrackEvents.oaid_get_success, name);
            }
            startGetServerAdjustTask();
            return;
        }

        if (ReasonUtils.isHuaWei()) {
            ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    String oaid = "";
                    try {
                        AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(Utils.getApp());
                        if (info != null) {
                            oaid = info.getId();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return oaid;
                }

                @Override
                public void onSuccess(String result) {
                    setOriginOaidAndStartAdjustTask(result, GET_OAID_FROM_HM);
                }
            });
        }
        UMConfigure.getOaid(Utils.getApp(), new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                setOriginOaidAndStartAdjustTask(oaid, GET_OAID_FROM_UM);
            }
        });
    }

    private static void startGetServerAdjustTask() {
        if (isRiskInit) {
            return;
        }
        if (ReasonUtils.isGMore()){
            return;
        }
        isRiskInit = true;
        originOaid = SPUtils.getInstance().getString(KEY_SAVE_OAID, "");

        if (!TextUtils.isEmpty(originOaid)) {
            if (TextUtils.isEmpty(convertOaid)) {
                convertOaid = HashDigits.hashAndEncode(originOaid);
            }
        }
        isFinalAdjust = false;
        checkAndStartAdjustTask(true);
    }

    public static void checkAndStartAdjustTask(boolean isNeedLoop) {
        executeQueryTask(isNeedLoop);
    }

    public static void setOriginOaidAndStartAdjustTask(String oaid, int from) {
        sGetOaidList.put(from, true);
        boolean canGetServerAdjust = false;
        if (!TextUtils.isEmpty(oaid) && !oaid.replace("-", "").startsWith("000000000")) {
            SPUtils.getInstance().put(KEY_SAVE_OAID, oaid);
            SPUtils.getInstance().put(KEY_GET_OAID_FROM, from);
            String type = sOaidTypeName.get(from);
            reportTrackLog(TrackEvents.oaid_get_success, type);
            canGetServerAdjust = true;
        } else {
            if (sGetOaidList.get(GET_OAID_FROM_UM) && sGetOaidList.get(GET_OAID_FROM_UM)) {
                // 都尝试过 了,看是不是华为了
                if (ReasonUtils.isHuaWei()) {
                    canGetServerAdjust = sGetOaidList.get(GET_OAID_FROM_HM);
                } else {
                    canGetServerAdjust = true;
                }
            }
        }
        if (!canGetServerAdjust) {
            return;
        }
        if (ThreadUtils.isMainThread()) {
            startGetServerAdjustTask();
        } else {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startGetServerAdjustTask();
                }
            });
        }
    }

    public static void getRiskConfig(IResponseCallback<DataResponse<FkInfoConfig>> callback) {
        ReportDeviceBean deviceBean = new ReportDeviceBean("get_config_event");
        deviceBean.android_id = ReasonUtils.getUUId();
        deviceBean.bd_did = ReasonUtils.getSaveDid();
        deviceBean.oaid = SPUtils.getInstance().getString(KEY_SAVE_OAID, "");
        if (!TextUtils.isEmpty(deviceBean.oaid)) {
            deviceBean.ssid = HashDigits.hashAndEncode(deviceBean.oaid);
        }
        deviceBean.createTime = RequestUtils.getTimeUtcSec();
        deviceBean.devType = Build.BRAND + Build.MODEL;
        deviceBean.osVer = AppUtils.getAppVersionName();

        // 准备获取配置的时候，这里填入从原始风控配置里出来的风险名单
        FkInfoConfig curConfig = checkGenerateLocalConfig();
        if (curConfig != null && curConfig.organic != null) {
            HitAppListInfo info = new HitAppListInfo();
            if (!TextUtils.isEmpty(curConfig.organic.bm)){
                String[] packages = curConfig.organic.bm.split(",");
                if (packages != null && packages.length != 0) {
                    for (String pg : packages) {
                        if (AppUtils.isAppInstalled(pg)) {
                            HitAppInfoBean bean = new HitAppInfoBean();
                            bean.pa = pg;
                            bean.an = AppUtils.getAppName(bean.pa);
                            info.bas.add(bean);
                        }
                    }
                } else {
                    if (AppUtils.isAppInstalled(curConfig.organic.bm)) {
                        HitAppInfoBean bean = new HitAppInfoBean();
                        bean.pa = curConfig.organic.bm;
                        bean.an = AppUtils.getAppName(bean.pa);
                        info.bas.add(bean);
                    }
                }
            }

            if (!TextUtils.isEmpty(curConfig.organic.wbm)){
                String[] packages = curConfig.organic.wbm.split(",");
                if (packages != null && packages.length != 0) {
                    for (String pg : packages) {
                        if (AppUtils.isAppInstalled(pg)) {
                            HitAppInfoBean bean = new HitAppInfoBean();
                            bean.pa = pg;
                            bean.an = AppUtils.getAppName(bean.pa);
                            info.was.add(bean);
                        }
                    }
                } else {
                    if (AppUtils.isAppInstalled(curConfig.organic.wbm)) {
                        HitAppInfoBean bean = new HitAppInfoBean();
                        bean.pa = curConfig.organic.wbm;
                        bean.an = AppUtils.getAppName(bean.pa);
                        info.was.add(bean);
                    }
                }
            }

            if (!info.bas.isEmpty() || !info.was.isEmpty()){
                deviceBean.info2 = info.toJsonStr();
            }
        }

        deviceBean.info3 = getLocalRiskBean();

        if (TextUtils.isEmpty(deviceBean.bd_did)) {
            deviceBean.bd_did = SPUtils.getInstance().getString("did", "");
        }

        AdLogUtils.Log(TAG, "准备获取配置，参数为=》 " + deviceBean.toString());

        ServiceHelper.getService(FkConfigApi.class)
                .getRiskConfig(RequestUtils.getBaseQueryMap(), RequestUtils.getRequestObjectBody(deviceBean))
                .enqueue(new retrofit2.Callback<DataResponse<FkInfoConfig>>() {
                    @Override
                    public void onResponse(Call<DataResponse<FkInfoConfig>> call, Response<DataResponse<FkInfoConfig>> response) {
                        if (!response.isSuccessful() || response.body() == null || response.body().retCode != DataResponse.SUCCESS) {
                            if (callback != null) {
                                callback.onFail(response.body() != null ? response.body().retMsg : "not success");
                            }
                        } else {
                            DataResponse<FkInfoConfig> dataResponse = response.body();
                            if (callback != null) {
                                AdLogUtils.Log(TAG, "配置获取成功 " + dataResponse.toString());
                                callback.onSuccess(dataResponse);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResponse<FkInfoConfig>> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t.getCause() + t.getMessage());
                        }
                    }
                });
    }

    public static void reportDeviceInfo(IResponseCallback<DataResponse<AdjustBean>> callback) {
        ReportDeviceBean deviceBean = new ReportDeviceBean();
        deviceBean.android_id = ReasonUtils.getUUId();
        deviceBean.bd_did = ReasonUtils.getDid();
        deviceBean.oaid = originOaid;
        deviceBean.ssid = convertOaid;
        deviceBean.imei = ReasonUtils.getImei();
        deviceBean.createTime = RequestUtils.getTimeUtcSec();
        deviceBean.devType = Build.BRAND + Build.MODEL;
        deviceBean.osVer = AppUtils.getAppVersionName();
        if (sRiskConfig != null && sRiskConfig.organic != null) {
            HitAppListInfo info = new HitAppListInfo();
            if (!TextUtils.isEmpty(sRiskConfig.organic.bm)){
                String[] packages = sRiskConfig.organic.bm.split(",");
                if (packages != null && packages.length != 0) {
                    for (String pg : packages) {
                        if (AppUtils.isAppInstalled(pg)) {
                            HitAppInfoBean bean = new HitAppInfoBean();
                            bean.pa = pg;
                            bean.an = AppUtils.getAppName(bean.pa);
                            info.bas.add(bean);
                        }
                    }
                } else {
                    if (AppUtils.isAppInstalled(sRiskConfig.organic.bm)) {
                        HitAppInfoBean bean = new HitAppInfoBean();
                        bean.pa = sRiskConfig.organic.bm;
                        bean.an = AppUtils.getAppName(bean.pa);
                        info.bas.add(bean);
                    }
                }
            }

            if (!TextUtils.isEmpty(sRiskConfig.organic.wbm)){
                String[] packages = sRiskConfig.organic.wbm.split(",");
                if (packages != null && packages.length != 0) {
                    for (String pg : packages) {
                        if (AppUtils.isAppInstalled(pg)) {
                            HitAppInfoBean bean = new HitAppInfoBean();
                            bean.pa = pg;
                            bean.an = AppUtils.getAppName(bean.pa);
                            info.was.add(bean);
                        }
                    }
                } else {
                    if (AppUtils.isAppInstalled(sRiskConfig.organic.wbm)) {
                        HitAppInfoBean bean = new HitAppInfoBean();
                        bean.pa = sRiskConfig.organic.wbm;
                        bean.an = AppUtils.getAppName(bean.pa);
                        info.was.add(bean);
                    }
                }
            }

            if (!info.bas.isEmpty() || !info.was.isEmpty()){
                deviceBean.info2 = info.toJsonStr();
            }
        }

        deviceBean.info3 = getLocalRiskBean();

        if (TextUtils.isEmpty(deviceBean.bd_did)) {
            deviceBean.bd_did = SPUtils.getInstance().getString("did", "");
        }

        AdLogUtils.Log(TAG, "上报deviceBean = " + deviceBean.toString());

        ServiceHelper.getService(FkConfigApi.class)
                .getAdjustResult(RequestUtils.getBaseQueryMap(), RequestUtils.getRequestObjectBody(deviceBean))
                .enqueue(new retrofit2.Callback<DataResponse<AdjustBean>>() {
                    @Override
                    public void onResponse(Call<DataResponse<AdjustBean>> call, Response<DataResponse<AdjustBean>> response) {
                        if (response.body() == null || response.body().retCode != DataResponse.SUCCESS) {
                            if (callback != null) {
                                callback.onFail("response 为空");
                            }
                        } else {
                            DataResponse<AdjustBean> dataResponse = response.body();
                            if (callback != null) {
                                callback.onSuccess(dataResponse);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResponse<AdjustBean>> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t.getCause() + ":" + t.getMessage());
                        }
                    }
                });
    }

    private static String KEY_REPORT_APP_LIST = "KEY_REPORT_APP_LIST";

    public static boolean isLogOpen() {
        if (sRiskConfig == null) {
            return true;
        }
        return sRiskConfig.adLog == 1;
    }

    public static void reportSelfLog(String eventName, String sceneName, String ecpm) {
        triggerCheckEvent(eventName, ecpm);
        if (!isLogOpen()) {
            return;
        }
        if (TextUtils.equals(lastSceneName, sceneName) &&
                TextUtils.equals(lastEventName, eventName) &&
                TextUtils.equals(lastEcpm, ecpm) && System.currentTimeMillis() - lastTime < 10) {
            return;
        }
        lastSceneName = sceneName;
        lastEventName = eventName;
        lastEcpm = ecpm;
        lastTime = System.currentTimeMillis();

        ReportDeviceBean deviceBean = new ReportDeviceBean(eventName, sceneName);
        deviceBean.android_id = ReasonUtils.getUUId();
        deviceBean.bd_did = ReasonUtils.getDid();
        deviceBean.oaid = originOaid;
        deviceBean.ssid = ecpm;
        deviceBean.imei = ReasonUtils.getImei();
        deviceBean.createTime = RequestUtils.getTimeUtcSec();
        deviceBean.devType = Build.BRAND + Build.MODEL;
        deviceBean.osVer = AppUtils.getAppVersionName();
        deviceBean.info3 = getLocalRiskBean();

        if (TextUtils.isEmpty(deviceBean.bd_did)) {
            deviceBean.bd_did = SPUtils.getInstance().getString("did", "");
        }

        // 上传应用列表
        if (eventName.contains("show_cp") && !SPUtils.getInstance().getBoolean(KEY_REPORT_APP_LIST, false)) {
            DebugPrint.d(TAG, "showAd eventName:" + eventName + ",sceneName:" + sceneName + ",ecpm:" + ecpm);
            List<AppUtils.AppInfo> list = AppUtils.getAppsInfo();
            if (!list.isEmpty()) {
                DeviceAppListInfo appListInfo = new DeviceAppListInfo();
                SPUtils.getInstance().put(KEY_REPORT_APP_LIST, true);
                for (AppUtils.AppInfo info : list) {
                    HitAppInfoBean bean = new HitAppInfoBean();
                    bean.an = info.getName();
                    bean.pa = info.getPackageName();
                    appListInfo.as.add(bean);
                }

                if (!appListInfo.as.isEmpty()) {
                    deviceBean.info1 = appListInfo.toJsonStr();
                }
            }
        }

        ServiceHelper.getService(FkConfigApi.class)
                .getAdjustResult(RequestUtils.getBaseQueryMap(), RequestUtils.getRequestObjectBody(deviceBean))
                .enqueue(new retrofit2.Callback<DataResponse<AdjustBean>>() {
                    @Override
                    public void onResponse(Call<DataResponse<AdjustBean>> call, Response<DataResponse<AdjustBean>> response) {
                        DebugPrint.d("reportSelfLog", "onResponse eventName:" + eventName + ",sceneName:" + sceneName);
                    }

                    @Override
                    public void onFailure(Call<DataResponse<AdjustBean>> call, Throwable t) {
                        DebugPrint.d("reportSelfLog", "oaid = " + t.getCause() + ";" + t.getMessage());
                    }
                });

    }

    public static void cancelAdjustTask() {
        queryTaskHandler.removeCallbacksAndMessages(null);
        forceStopLoop = true;
    }

    public static void executeGetConfigTask() {
        AdLogUtils.Log(TAG, "executeGetConfigTask 开始获取配置----------------" + System.currentTimeMillis());
        getRiskConfig(new IResponseCallback<DataResponse<FkInfoConfig>>() {

            @Override
            public void onSuccess(DataResponse<FkInfoConfig> data) {
                sRiskConfig = data.data;
                AdLogUtils.Log(TAG, "executeGetConfigTask onSuccess -----------" + System.currentTimeMillis());

                if (isConfigValid()) {
                    String json = new Gson().toJson(sRiskConfig);
                    SPUtils.getInstance().put(KEY_SAVE_RISK_CONFIG, json);
                    AdLogUtils.Log(TAG, "配置获取 成功:" + json);
                }

                /**调试****/
                if (StepProcessor.isDebug()){
                    sRiskConfig.reviewMode = 0;
                    sRiskConfig.backShowMode = 1;
                    sRiskConfig.preRiskFlag = 1;
                }

                processConfig();
            }

            @Override
            public void onFail(String msg) {
                AdLogUtils.Log(TAG, "配置获取 失败:" + msg);
                isRiskInit = false;
                processFailConfig();
            }
        });

        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                getSdkPushParam(new IResponseCallback<DataResponse<FeedAsConfig>>() {
                    @Override
                    public void onSuccess(DataResponse<FeedAsConfig> data) {
                        sFeedAsConfig = data.data;
                        if (sFeedAsConfig != null && sFeedAsConfig.isValid()) {
                            AdLogUtils.Log(TAG, "获取回传事件配置成功：\n" + new Gson().toJson(sFeedAsConfig));
                            String saveInfo = new Gson().toJson(sFeedAsConfig);
                            SPUtils.getInstance().put(keySaveFeedEvent, saveInfo);
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        AdLogUtils.Log(TAG, "获取回传事件配置成功：\n" + new Gson().toJson(sFeedAsConfig));
                        String saveInfo = SPUtils.getInstance().getString(keySaveFeedEvent, "");
                        if (!TextUtils.isEmpty(saveInfo)) {
                            sFeedAsConfig = new Gson().fromJson(saveInfo, FeedAsConfig.class);
                        }
                    }
                });
            }
        },1000);
    }

    private static void checkConfig() {
        if (isGetRiskConfig()) {
            return;
        }
        String saveStr = SPUtils.getInstance().getString(KEY_SAVE_RISK_CONFIG, "");
        if (!TextUtils.isEmpty(saveStr)) {
            sRiskConfig = new Gson().fromJson(saveStr, FkInfoConfig.class);
        } else {
            sRiskConfig = checkGenerateLocalConfig();
        }
    }

    /**
     * 0 从未处理过配置
     * 1 本地配置生效中
     * 2 远程配置生效中或获取配置失败已处理
     */
    private static int processConfigCode = 0;

    private static void processFailConfig() {
        processConfigCode = 2;
        if (ReasonUtils.isBaidu()){
            AdManager.setAdOpenLevel(AdManager.AD_FULL_LEVEL, "连接服务器失败");
        }else{
            isFinalAdjust = true;
            AdManager.setAdOpenLevel(AdManager.AD_CLOSE_LEVEL, "连接服务器失败");
        }
      }

    private static void processConfig() {
        if (processConfigCode >= 2) {
            // 远程配置已经生效了
            return;
        }
        if (isFinalAdjust()) {
            // 如果已经是最终确定了，外面的情况就不会影响到开关了
            return;
        }

        // 没有有效的远程配置且本地配置已经处理过，就不再重复处理
        if (!isConfigValid() && processConfigCode > 0) {
            return;
        }
        processConfigCode = 1;
        checkGenerateLocalConfig();

        if (!isConfigValid()) {

            if (sLocalConfig.reviewMode == 1) {
                if (sLocalConfig.adMode == 0) {
                    AdManager.setAdOpenLevel(AdManager.AD_CLOSE_LEVEL, "本地配置审核模式指示关");
                } else {
                    AdManager.setAdOpenLevel(AdManager.AD_RISK_LEVEL, "本地配置审核模式指示开");
                }
            } else {
                if (isNeverCheckAdjust()) {
                    if (sLocalConfig.organic.isHighRisk(getLocalRiskBean())) {
                        if (sLocalConfig.adMode == 0) {
                            AdManager.setAdOpenLevel(AdManager.AD_CLOSE_LEVEL, "本地配置非审核模式本地有异常项指示关");
                        } else {
                            AdManager.setAdOpenLevel(AdManager.AD_RISK_LEVEL, "本地配置非审核模式本地有异常项指示开");
                        }
                    } else {
                        AdManager.setAdOpenLevel(AdManager.AD_FULL_LEVEL, "本地配置非审核模式且无异常设备项全开");
                    }
                }
            }
        } else {
            processConfigCode = 2;
            if (sRiskConfig.reviewMode == 1) {
                isFinalAdjust = true;
                if (sRiskConfig.adMode == 0) {
                    AdManager.setAdOpenLevel(AdManager.AD_CLOSE_LEVEL, "后端配置审核模式指示关");
                } else {
                    AdManager.setAdOpenLevel(AdManager.AD_RISK_LEVEL, "后端配置审核模式指示开");
                }
            } else {
                if (isNeverCheckAdjust()) {
                    if (sRiskConfig.preRiskFlag == 0) {
                        AdManager.setAdOpenLevel(AdManager.AD_CLOSE_LEVEL, "风控1命中");
                    } else {
                        if (sRiskConfig.organic.isHighRisk(getLocalRiskBean())) {
                            if (sRiskConfig.adMode == 0) {
                                AdManager.setAdOpenLevel(AdManager.AD_CLOSE_LEVEL, "后端配置非审核模式本地有异常项指示关");
                            } else {
                                AdManager.setAdOpenLevel(AdManager.AD_RISK_LEVEL, "后端配置非审核模式本地有异常项指示开");
                            }
                        } else {
                            AdManager.setAdOpenLevel(AdManager.AD_FULL_LEVEL, "后端配置非审核模式且无异常设备项全开");
                        }
                    }
                }
            }
        }
    }

    private static boolean isConfigValid() {
        return sRiskConfig != null && sRiskConfig.organic != null;
    }

    /**
     * 先按配置处理开关；后端已归因且取到配置时定为最终结果，再按后端返回的 adOpenFlag 设置开关
     */
    private static void processCheckAdjustResult(boolean isServerAdjust) {
        processConfig();
        if (isFinalAdjust) {
            return;
        }
        if (isServerAdjust && isGetRiskConfig()) {
            isFinalAdjust = true;
        }
        if (sCurrentAdjustBean == null) {
            return;
        }

        AdManager.setAdOpenLevel(sCurrentAdjustBean.adOpenFlag, "后端返回");
    }

    public static void executeQueryTask(boolean isNeedLoop) {
        if (isFinalAdjust()){
            return;
        }
        if (SaveInfoManager.isMainExist()){
            cancelAdjustTask();
            return;
        }
        reportDeviceInfo(new IResponseCallback<DataResponse<AdjustBean>>() {
            @Override
            public void onSuccess(DataResponse<AdjustBean> data) {
                sCurrentAdjustBean = data.data;
                AdLogUtils.Log(TAG, "CurrentAdjustBean = " + sCurrentAdjustBean);
                if (isCheckButUnTrack()) {
                    DebugPrint.d(TAG, "后端未归因到结果");
                    processCheckAdjustResult(false);
                    if (isGetRiskConfig() && sRiskConfig.reviewMode == 1) {
                        forceStopLoop = true;
                    }
                    if (isNeedLoop && !forceStopLoop) {
                        queryTaskHandler.sendEmptyMessageDelayed(msg_loop_query_adjust, 800);
                    }
                } else {
                    DebugPrint.d(TAG, "后端归因到了结果------>" + sCurrentAdjustBean.activation_type);
                    processCheckAdjustResult(true);
                }
            }

            @Override
            public void onFail(String msg) {
                AdLogUtils.Log(TAG, "后端归因接口返回失败:" + msg);
                processCheckAdjustResult(false);
                if (isNeedLoop && !forceStopLoop) {
                    queryTaskHandler.sendEmptyMessageDelayed(msg_loop_query_adjust, 800);
                }
            }
        });
    }

    public static boolean isNeverCheckAdjust() {
        return sCurrentAdjustBean == null;
    }

    private static boolean isCheckButUnTrack() {
        boolean isUnTrack = false;
        if (sCurrentAdjustBean == null) {
            isUnTrack = true;
        } else if (TextUtils.isEmpty(sCurrentAdjustBean.activation_type)) {
            isUnTrack = true;
        } else if (!sCurrentAdjustBean.activation_type.toLowerCase().equalsIgnoreCase(ORGANIC) &&
                !sCurrentAdjustBean.activation_type.toLowerCase().equalsIgnoreCase(PROMOTION)) {
            isUnTrack = true;
        }
        return isUnTrack;
    }

    public static void reportTrackLog(String eventName, String param) {
        if (!isLogOpen()) {
            return;
        }
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        DebugPrint.d("trackSelfEvent", "eventName:" + eventName + ",param:" + param);
        ReportDeviceBean deviceBean = new ReportDeviceBean(eventName);
        deviceBean.android_id = ReasonUtils.getUUId();
        deviceBean.oaid = originOaid;
        deviceBean.createTime = RequestUtils.getTimeUtcSec();
        deviceBean.devType = Build.BRAND + Build.MODEL;
        deviceBean.osVer = AppUtils.getAppVersionName();
        deviceBean.info1 = param;
        if (SaveInfoManager.isAgreePolicy()){
            deviceBean.bd_did = ReasonUtils.getDid();
            deviceBean.info3 = getLocalRiskBean();
            if (TextUtils.isEmpty(deviceBean.bd_did)) {
                deviceBean.bd_did = SPUtils.getInstance().getString("did", "");
            }
        }
        ServiceHelper.getService(FkConfigApi.class)
                .getAdjustResult(RequestUtils.getBaseQueryMap(), RequestUtils.getRequestObjectBody(deviceBean))
                .enqueue(new retrofit2.Callback<DataResponse<AdjustBean>>() {
           @Override
           public void onResponse(Call<DataResponse<AdjustBean>> call, Response<DataResponse<AdjustBean>> response) {
               DebugPrint.d("reportSelfLog", "onResponse eventName:" + eventName);
           }

           @Override
           public void onFailure(Call<DataResponse<AdjustBean>> call, Throwable t) {
               DebugPrint.d("reportSelfLog", "oaid = " + t.getCause() + ";" + t.getMessage());
           }
       });
    }

    public static void reportTrackLog(String eventName) {
        if (!isLogOpen()) {
            return;
        }
        DebugPrint.d("trackSelfEvent", "eventName:" + eventName);
        ReportDeviceBean deviceBean = new ReportDeviceBean(eventName);
        deviceBean.android_id = ReasonUtils.getUUId();
        deviceBean.oaid = originOaid;
        deviceBean.createTime = RequestUtils.getTimeUtcSec();
        deviceBean.devType = Build.BRAND + Build.MODEL;
        deviceBean.osVer = AppUtils.getAppVersionName();
        if (SaveInfoManager.isAgreePolicy()){
            deviceBean.bd_did = ReasonUtils.getDid();
            deviceBean.info3 = getLocalRiskBean();
            if (TextUtils.isEmpty(deviceBean.bd_did)) {
                deviceBean.bd_did = SPUtils.getInstance().getString("did", "");
            }
        }
        ServiceHelper.getService(FkConfigApi.class)
                .getAdjustResult(RequestUtils.getBaseQueryMap(), RequestUtils.getRequestObjectBody(deviceBean))
                .enqueue(new retrofit2.Callback<DataResponse<AdjustBean>>() {
                    @Override
                    public void onResponse(Call<DataResponse<AdjustBean>> call, Response<DataResponse<AdjustBean>> response) {
                        DebugPrint.d("reportSelfLog", "onResponse eventName:" + eventName);
                    }

                    @Override
                    public void onFailure(Call<DataResponse<AdjustBean>> call, Throwable t) {
                        DebugPrint.d("reportSelfLog", "oaid = " + t.getCause() + ";" + t.getMessage());
                    }
                });
    }

    public static void resetRiskInit() {
        isRiskInit = false;
    }

    public static void feedbackMsg(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ReportDeviceBean deviceBean = new ReportDeviceBean("FeedbackEvent");
        deviceBean.android_id = ReasonUtils.getUUId();
        deviceBean.bd_did = ReasonUtils.getDid();
        deviceBean.oaid = originOaid;
        deviceBean.ssid = convertOaid;
        deviceBean.imei = ReasonUtils.getImei();
        deviceBean.createTime = RequestUtils.getTimeUtcSec();
        deviceBean.devType = Build.BRAND + Build.MODEL;
        deviceBean.osVer = AppUtils.getAppVersionName();
        deviceBean.info1 = msg;

        if (TextUtils.isEmpty(deviceBean.bd_did)) {
            deviceBean.bd_did = SPUtils.getInstance().getString("did", "");
        }

        ServiceHelper.getService(FkConfigApi.class)
                .getAdjustResult(RequestUtils.getBaseQueryMap(), RequestUtils.getRequestObjectBody(deviceBean))
                .enqueue(new retrofit2.Callback<DataResponse<AdjustBean>>() {
                    @Override
                    public void onResponse(Call<DataResponse<AdjustBean>> call, Response<DataResponse<AdjustBean>> response) {

                    }

                    @Override
                    public void onFailure(Call<DataResponse<AdjustBean>> call, Throwable t) {
                        DebugPrint.d("reportSelfLog", "oaid = " + t.getCause() + ";" + t.getMessage());
                    }
                });
    }

    public static String getRiskItem() {
        if (sCurrentAdjustBean == null || TextUtils.isEmpty(sCurrentAdjustBean.mItem)) {
            return "空";
        } else {
            return sCurrentAdjustBean.mItem;
        }
    }

    public static boolean isAutoAgree() {
        if (sRiskConfig != null){
            return sRiskConfig.autoAgree;
        }
        return false;
    }

    public static boolean isSingleSplash() {
        if (sRiskConfig != null){
            return sRiskConfig.isSingleSplash == 1;
        }
        return false;
    }

    public static void getSdkPushParam(IResponseCallback<DataResponse<FeedAsConfig>> callback) {
        ServiceHelper.getService(FkConfigApi.class)
                .getSdkPushParam(RequestUtils.getBaseQueryMap())
                .enqueue(new retrofit2.Callback<DataResponse<FeedAsConfig>>() {
                    @Override
                    public void onResponse(Call<DataResponse<FeedAsConfig>> call, Response<DataResponse<FeedAsConfig>> response) {
                        if (!response.isSuccessful() || response.body() == null || response.body().retCode != DataResponse.SUCCESS) {
                            if (callback != null) {
                                callback.onFail(response.body() != null ? response.body().retMsg : "not success");
                            }
                        } else {
                            DataResponse<FeedAsConfig> dataResponse = response.body();
                            if (callback != null) {
                                AdLogUtils.Log(TAG, "配置获取成功 " + dataResponse.toString());
                                callback.onSuccess(dataResponse);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResponse<FeedAsConfig>> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t.getCause() + t.getMessage());
                        }
                    }
                });
    }


    private static String getAdTypeByName(String eventName) {
        if (TextUtils.isEmpty(eventName)) {
            return "";
        }
        if (eventName.equalsIgnoreCase(SelfEvents.show_kp_1) ||
                eventName.equalsIgnoreCase(SelfEvents.show_kp_2) ||
                eventName.equalsIgnoreCase(SelfEvents.show_kp_risk)) {
            return TYPE_SPLASH;
        }

        if (eventName.equalsIgnoreCase(SelfEvents.show_cp_1) ||
                eventName.equalsIgnoreCase(SelfEvents.show_cp_2) ||
                eventName.equalsIgnoreCase(SelfEvents.show_cp_risk)) {
            return TYPE_AD_INT;
        }

        if (eventName.equalsIgnoreCase(SelfEvents.show_xxl) ||
                eventName.equalsIgnoreCase(SelfEvents.show_xxl_2) ||
                eventName.equalsIgnoreCase(SelfEvents.show_xxl_risk)) {
            return TYPE_AD_NATIVE;
        }

        if (eventName.equalsIgnoreCase(SelfEvents.show_jlsp) ||
                eventName.equalsIgnoreCase(SelfEvents.show_jlsp_risk)) {
            return TYPE_AD_REWARD;
        }

        return "";
    }

    private static FeedAsConfig sFeedAsConfig;

    private static void triggerCheckEvent(String eventName, String ecpm) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        if (TextUtils.isEmpty(ecpm)) {
            return;
        }
        String adType = getAdTypeByName(eventName);

        float ecpmValue = Float.parseFloat(ecpm);

        if (TextUtils.isEmpty(adType) || ecpmValue <= 0) {
            return;
        }
        saveAdInfo(adType, ecpmValue);

        if (sFeedAsConfig == null){
            return;
        }

        if (!sFeedAsConfig.isValid()){
            return;
        }

        for (FeedAsEvent event : sFeedAsConfig.event_list){
            if (SPUtils.getInstance().getBoolean(event.event_english_name, false)){
                continue;
            }
            if (event.ad_types.contains(adType)) {
                List<RuleUnit> list = checkFeedAsEvent(event);
                if (list == null) {
                    continue;
                }
                String ruleInfo = new Gson().toJson(list);
                AdLogUtils.Log(TAG,"回传事件-->" + event.event_chinese_name + " 规则命中" + ruleInfo);
                SPUtils.getInstance().put(event.event_english_name, true);
                AdManager.feedbackAsEvent(event.event_english_name);
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reportTrackLog(event.event_english_name,ruleInfo);
                    }
                },1000);
            }
        }
    }

    private static boolean isFeedAllEvent(){
        if (sFeedAsConfig == null){
            return false;
        }
        if (!sFeedAsConfig.isValid()){
            return false;
        }
        boolean isEventUploadAll = true;
        for (FeedAsEvent event : sFeedAsConfig.event_list){
            if (!SPUtils.getInstance().getBoolean(event.event_english_name, false)){
                isEventUploadAll = false;
                break;
            }
        }

        return isEventUploadAll;
    }

    private final static String keyIntAdInfo = "keyIntAdInfo";
    private final static String keySplashAdInfo = "keySplashAdInfo";
    private final static String keyRewardAdInfo = "keyRewardAdInfo";
    private final static String keyNativeAdInfo = "keyNativeInfo";
    private final static String keyAllAdInfo = "keyAllAdInfo";
    private final static String keySaveFeedEvent = "keySaveFeedEvent";

    public static void saveAdInfo(String adType,float ecpmValue){
        if (TextUtils.equals(TYPE_SPLASH,adType)){
            String saveInfo = SPUtils.getInstance().getString(keySplashAdInfo,"");
            AdDataInfo info = new AdDataInfo();
            if (!TextUtils.isEmpty(saveInfo)){
                info = new Gson().fromJson(saveInfo, AdDataInfo.class);
            }
            info.sumEcpm += ecpmValue;
            info.ipu += 1;
            info.ecpm = ecpmValue;
            info.ecpmList.add(ecpmValue);
            info.lastTime = System.currentTimeMillis();
            SPUtils.getInstance().put(keySplashAdInfo,info.toJsonStr());
            DebugPrint.d(TAG, "feedbackEvent 当前开屏数据" + " === " + info.toJsonStr());
        } else if (TextUtils.equals(TYPE_AD_INT,adType)){
            String saveInfo = SPUtils.getInstance().getString(keyIntAdInfo,"");
            AdDataInfo info = new AdDataInfo();
            if (!TextUtils.isEmpty(saveInfo)){
                info = new Gson().fromJson(saveInfo, AdDataInfo.class);
            }
            info.sumEcpm += ecpmValue;
            info.ipu += 1;
            info.ecpm = ecpmValue;
            info.ecpmList.add(ecpmValue);
            info.lastTime = System.currentTimeMillis();
            SPUtils.getInstance().put(keyIntAdInfo,info.toJsonStr());
            DebugPrint.d(TAG, "feedbackEvent 当前插屏数据" + " === " + info.toJsonStr());
        }else if (TextUtils.equals(TYPE_AD_REWARD,adType)){
            String saveInfo = SPUtils.getInstance().getString(keyRewardAdInfo,"");
            AdDataInfo info = new AdDataInfo();
            if (!TextUtils.isEmpty(saveInfo)){
                info = new Gson().fromJson(saveInfo, AdDataInfo.class);
            }
            info.sumEcpm += ecpmValue;
            info.ipu += 1;
            info.ecpm = ecpmValue;
            info.ecpmList.add(ecpmValue);
            info.lastTime = System.currentTimeMillis();
            SPUtils.getInstance().put(keyRewardAdInfo,info.toJsonStr());
            DebugPrint.d(TAG, "feedbackEvent 当前激励数据" + " === " + info.toJsonStr());
        }else if (TextUtils.equals(TYPE_AD_NATIVE,adType)){
            String saveInfo = SPUtils.getInstance().getString(keyNativeAdInfo,"");
            AdDataInfo info = new AdDataInfo();
            if (!TextUtils.isEmpty(saveInfo)){
                info = new Gson().fromJson(saveInfo, AdDataInfo.class);
            }
            info.sumEcpm += ecpmValue;
            info.ipu += 1;
            info.ecpm = ecpmValue;
            info.ecpmList.add(ecpmValue);
            info.lastTime = System.currentTimeMillis();
            SPUtils.getInstance().put(keyNativeAdInfo,info.toJsonStr());
            DebugPrint.d(TAG, "feedbackEvent 当前信息流数据" + " === " + info.toJsonStr());
        }

        String saveInfo = SPUtils.getInstance().getString(keyAllAdInfo,"");
        AdDataInfo info = new AdDataInfo();
        if (!TextUtils.isEmpty(saveInfo)){
            info = new Gson().fromJson(saveInfo, AdDataInfo.class);
        }
        info.sumEcpm += ecpmValue;
        info.ipu += 1;
        info.ecpm = ecpmValue;
        info.ecpmList.add(ecpmValue);
        info.lastTime = System.currentTimeMillis();
        SPUtils.getInstance().put(keyAllAdInfo,info.toJsonStr());
        DebugPrint.d(TAG, "feedbackEvent 当前总数据" + " === " + info.toJsonStr());
    }

    private static List<RuleUnit> checkFeedAsEvent(FeedAsEvent event){
        if (event == null){
            return null;
        }
        if (SPUtils.getInstance().getBoolean(event.event_english_name,false)){
            return null;
        }

        if (isOverDataWindow(event)){
            return null;
        }

        List<AdDataInfo> checkInfoList = new ArrayList<>();

        for (String adType : event.ad_types){
            if (adType.equalsIgnoreCase(TYPE_SPLASH)){
                String saveInfo = SPUtils.getInstance().getString(keySplashAdInfo,"");
                if (!TextUtils.isEmpty(saveInfo)){
                    checkInfoList.add(new Gson().fromJson(saveInfo, AdDataInfo.class));
                }
            }else if (adType.equalsIgnoreCase(TYPE_AD_INT)){
                String saveInfo = SPUtils.getInstance().getString(keyIntAdInfo,"");
                if (!TextUtils.isEmpty(saveInfo)){
                    checkInfoList.add(new Gson().fromJson(saveInfo, AdDataInfo.class));
                }
            }else if (adType.equalsIgnoreCase(TYPE_AD_REWARD)){
                String saveInfo = SPUtils.getInstance().getString(keyRewardAdInfo,"");
                if (!TextUtils.isEmpty(saveInfo)){
                    checkInfoList.add(new Gson().fromJson(saveInfo, AdDataInfo.class));
                }
            }else if (adType.equalsIgnoreCase(TYPE_AD_NATIVE)){
                String saveInfo = SPUtils.getInstance().getString(keyNativeAdInfo,"");
                if (!TextUtils.isEmpty(saveInfo)){
                    checkInfoList.add(new Gson().fromJson(saveInfo, AdDataInfo.class));
                }
            }
        }
        if (checkInfoList.isEmpty()){
            return null;
        }
        AdDataInfo countInfo = new AdDataInfo();
        for(AdDataInfo info : checkInfoList){
            if (info == null){
                continue;
            }
            countInfo.sumEcpm += info.sumEcpm;
            countInfo.ipu += info.ipu;
            if (info.ecpm > countInfo.ecpm){
                countInfo.ecpm = info.ecpm;
            }
            if (info.lastTime > countInfo.lastTime){
                countInfo.lastTime = info.lastTime;
            }
            countInfo.ecpmList.addAll(info.ecpmList);
        }

        AdLogUtils.Log(TAG,"当前计算广告类型数据汇总  === " + countInfo.toJsonStr());

        for (List<RuleUnit> unitList : event.trigger_conditions){
            if (unitList == null || unitList.isEmpty()){
                continue;
            }
            boolean result = true;
            for (RuleUnit unit : unitList){
                result = checkRuleUnit(unit,countInfo);
                if (!result){
                    break;
                }
            }
            if (result){
                return unitList;
            }
        }
        return null;
    }

    private static boolean checkRuleUnit(RuleUnit unit,AdDataInfo info){
        boolean result = false;
        if (unit == null || info == null){
            return result;
        }
        if (!unit.isValid()){
            return false;
        }

        int type = unit.getTypeIndex();
        if ( type == RuleUnit.INDEX_IPU){
            // 展示次数 > threshold
            result = info.ipu > unit.threshold;
        }else if ( type == RuleUnit.INDEX_ECPM){
            if (TextUtils.equals(RuleUnit.CAL_ANY,unit.calculation)){
                result = Collections.max(info.ecpmList) > unit.threshold;
            }else{
                result = (info.sumEcpm / info.ipu) > unit.threshold;
            }
        }else if ( type == RuleUnit.INDEX_LTV){
            result = (info.sumEcpm / 1000f) > unit.threshold;
        }else if ( type == RuleUnit.INDEX_ECPM_AND_SHOW){
            if (info.ecpmList.size() < unit.ad_show_threshold){
                return false;
            }
            List<Float> findList = info.ecpmList.stream().filter(new Predicate<Float>() {
                @Override
                public boolean test(Float aFloat) {
                    return aFloat > unit.ecpm_threshold;
                }
            }).collect(Collectors.toList());
            if (findList == null || findList.size() < unit.ad_show_threshold){
                return false;
            }
            result = true;
        }
        return result;
    }

    private static boolean isOverDataWindow(FeedAsEvent event){
        if (event == null){
            return false;
        }
        if (event.data_window_hours == 0){
            return false;
        }
        long windowMillis = event.data_window_hours * 60 * 60 * 1000;

        return (System.currentTimeMillis() - SPUtils.getInstance().getLong(KEY_START_APP)) > windowMillis;
    }
}
