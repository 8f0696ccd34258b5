package com.brivatec.gremorelib;

import static com.brivatec.gremorelib.TestState.config;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.brivatec.gremorelib.feedevent.AdDataInfo;
import com.brivatec.gremorelib.fk.SaveInfoManager;
import com.brivatec.gremorelib.fk.event.SelfEvents;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.helper.AttributionHelper;
import com.brivatec.gremorelib.oututils.SPUtils;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.gremorelib.oututils.Utils;
import com.brivatec.gremorelib.respository.ServiceHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FkManagerTest {

    /**
     * Runs before every test, so config, adjust bean and ad level from an earlier test cannot
     * carry over.
     */
    @Before
    public void setUp() {
        TestState.reset();
    }

    /**
     * config takes reviewMode, adMode, preRiskFlag and backShowMode, in that order.
     */
    @Test
    public void fetchedConfigSetsAdLevelAndLoadingGate() {
        // review mode: ads follow adMode, loading waits for consent, and the result is final
        FkManager.sRiskConfig = config(1, 0, 1, 1);
        assertFalse(FkManager.canGotoStartLoading());
        assertFalse(AdManager.isHasAdOpen());
        assertTrue(FkManager.isFinalAdjust());
        assertTrue(FkManager.needShowYsDialog());
        assertTrue(AdManager.isHasSetShowYs());

        // Each case starts from reset, so nothing from the previous config is still set.
        TestState.reset();
        FkManager.sRiskConfig = config(1, 1, 1, 1);
        assertFalse(FkManager.canGotoStartLoading());
        assertTrue(AdManager.isFkAdOpen());

        // preRiskFlag 0: first risk hit, ads closed, not final
        TestState.reset();
        FkManager.sRiskConfig = config(0, 1, 0, 1);
        assertFalse(FkManager.canGotoStartLoading());
        assertFalse(AdManager.isHasAdOpen());
        assertFalse(FkManager.isFinalAdjust());

        // backShowMode 0: the dialog always comes first, though the clean device gets full ads
        TestState.reset();
        FkManager.sRiskConfig = config(0, 0, 1, 0);
        assertFalse(FkManager.canGotoStartLoading());
        assertTrue(AdManager.isNormalAdOpen());

        // clean: loading may start before consent; backShowMode 2 asks no dialog
        TestState.reset();
        FkManager.sRiskConfig = config(0, 0, 1, 2);
        assertTrue(FkManager.canGotoStartLoading());
        assertTrue(AdManager.isNormalAdOpen());
        assertFalse(FkManager.needShowYsDialog());
        assertFalse(AdManager.isHasSetShowYs());
    }

    /**
     * setUp left sRiskConfig null, so only local checks decide here.
     */
    @Test
    public void localConfigWithoutServer() {
        // not in review mode any more (past the expiry): a clean device may load and gets full ads
        assertTrue(FkManager.canGotoStartLoading());
        assertTrue(AdManager.isNormalAdOpen());
        assertFalse(FkManager.needShowYsDialog());

        // a risky device flag (developer settings) closes ads (adMode 0) and asks consent first
        TestState.resetConfigProcessing();
        Settings.Global.putInt(Utils.getApp().getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        assertFalse(FkManager.canGotoStartLoading());
        assertFalse(AdManager.isHasAdOpen());
        assertTrue(FkManager.needShowYsDialog());

        // the server cannot be reached: ads are closed for good
        Settings.Global.putInt(Utils.getApp().getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        TestState.resetConfigProcessing();
        // Called for its effect: it opens full ads at once, and they close only when the failure
        // lands.
        FkManager.canGotoStartLoading();
        assertTrue(AdManager.isNormalAdOpen());
        TestState.awaitServerFailure();
        assertFalse(AdManager.isHasAdOpen());
    }

    /**
     * The two cp shows go to the interstitial data: ipu 2 and sumEcpm 12.5 + 7.5 = 20. The xxl
     * show counts as native. keyAllAdInfo counts 3, because the kp show with an empty ecpm adds
     * nothing and saves no splash data.
     */
    @Test
    public void showWithEcpmAddsToItsTypeData() {
        FkManager.reportSelfLog(SelfEvents.show_cp_1, "home", "12.5");
        FkManager.reportSelfLog(SelfEvents.show_cp_risk, "home", "7.5");
        FkManager.reportSelfLog(SelfEvents.show_xxl, "home", "3");
        FkManager.reportSelfLog(SelfEvents.show_kp_1, "loading", "");

        AdDataInfo interstitial = saved("keyIntAdInfo");
        assertEquals(2, interstitial.ipu);
        assertEquals(20f, interstitial.sumEcpm, 0.001f);
        assertEquals(Arrays.asList(12.5f, 7.5f), interstitial.ecpmList);
        assertEquals(1, saved("keyNativeInfo").ipu);
        assertEquals(3, saved("keyAllAdInfo").ipu);
        assertEquals("", SPUtils.getInstance().getString("keySplashAdInfo", ""));
    }

    @Test
    public void feedbackRulesFireEachEventOnce() {
        // Single quotes keep the JSON readable and are swapped for double quotes at the end.
        String json = ("{'event_list':[" + String.join(",",
                event("e_ipu", "[[{'type':'IPU','threshold':2}]]"),
                event("e_any", "[[{'type':'ECPM','threshold':50,'calculation':'any'}]]"),
                event("e_avg", "[[{'type':'ECPM','threshold':50,'calculation':'average'}]]"),
                event("e_ltv", "[[{'type':'LTV','threshold':0}]]"),
                event("e_show", "[[{'type':'ECPM_AND_SHOW','ecpm_threshold':20,'ad_show_threshold':2}]]"),
                // one group whose second rule never holds
                event("e_fail", "[[{'type':'IPU','threshold':0},{'type':'LTV','threshold':5}]]"))
                + "]}").replace('\'', '"');
        // the saved config is what FkManager falls back to when the server cannot be reached
        SPUtils.getInstance().put("keySaveFeedEvent", json);
        // Cleared so the wait below ends only once a config has been loaded again.
        TestState.setStatic(FkManager.class, "sFeedAsConfig", null);
        FkManager.executeGetConfigTask();
        // Runs main-looper tasks due within the next 1.1 s before polling starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        TestState.awaitMain(() -> TestState.getStatic(FkManager.class, "sFeedAsConfig") != null);
        // Events fed back while the config loaded are dropped, so only the shows below are
        // checked.
        AttributionHelper.sReceivedEvents.clear();

        // ecpm 10: LTV 0 fires. ecpm 60: "any" reaches 50. The third show, ecpm 30, fires IPU 2
        // and ECPM_AND_SHOW 20/2, neither of which fired on the second. ecpm 200: average 300 / 4
        // = 75 reaches 50 (after 30 it was 100 / 3 ≈ 33). ecpm 500 adds nothing, so each fires
        // once. e_fail never fires.
        List<String> fired = AttributionHelper.sReceivedEvents;
        show("10");
        assertEquals(Arrays.asList("e_ltv"), fired);
        show("60");
        assertEquals(Arrays.asList("e_ltv", "e_any"), fired);
        show("30");
        assertEquals(Arrays.asList("e_ltv", "e_any", "e_ipu", "e_show"), fired);
        show("200");
        assertEquals(Arrays.asList("e_ltv", "e_any", "e_ipu", "e_show", "e_avg"), fired);
        show("500");
        assertEquals(5, fired.size());
        // A fired event is also marked in SPUtils under its own name.
        assertTrue(SPUtils.getInstance().getBoolean("e_ltv", false));
    }

    @Test
    public void attributionSuccessWithoutDataCountsAsUntracked() throws Exception {
        // a local server answers the attribution call with success and no data
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"retCode\":1}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Routes ServiceHelper to the local server. Callbacks post to the main looper, where
        // awaitMain's idle() delivers them.
        TestState.setStatic(ServiceHelper.class, "sRetrofit", new Retrofit.Builder()
                .baseUrl("http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build());
        try {
            SaveInfoManager.isMainExist = false;
            TestState.setStatic(StepProcessor.class, "isDebug", true);
            FkManager.executeQueryTask(false);
            // Polls up to 5 s for that log line.
            TestState.awaitMain(() -> ShadowLog.getLogs().stream().anyMatch(item -> item.msg.equals("后端未归因到结果")));
            assertNull(FkManager.sCurrentAdjustBean);
        } finally {
            // Cleared so later tests do not send calls to the stopped server.
            TestState.setStatic(ServiceHelper.class, "sRetrofit", null);
            server.stop(0);
        }
    }

    /**
     * Every show here is a cp show at home, and each event lists only NEW_INTERSTITIAL_AD.
     */
    private static void show(String ecpm) {
        FkManager.reportSelfLog(SelfEvents.show_cp_1, "home", ecpm);
    }

    private static String event(String name, String rules) {
        return "{'event_english_name':'" + name + "','ad_types':['NEW_INTERSTITIAL_AD'],'trigger_conditions':" + rules + "}";
    }

    private static AdDataInfo saved(String key) {
        return AdDataInfo.fromJsonStr(SPUtils.getInstance().getString(key, ""));
    }
}
