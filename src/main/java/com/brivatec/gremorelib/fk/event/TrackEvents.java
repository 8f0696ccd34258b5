package com.brivatec.gremorelib.fk.event;

/**
 * 流程打点事件，值即名称。
 */
public class TrackEvents {
    /**
     * Values are sent verbatim as event names, so changing a string changes the reported event and
     * not just the constant.
     */
    public static final String app_start = "app_start";
    public static final String app_crash = "app_crash";
    public static final String app_launch_from = "app_launch_from";
    public static final String oaid_get_success = "oaid_get_success";
    public static final String splash_progress_start = "splash_progress_start";
    public static final String splash_progress_end = "splash_progress_end";
    public static final String splash1_ad_load_result = "splash1_ad_load_result";
    public static final String splash2_ad_load_result = "splash2_ad_load_result";
    public static final String risk_splash_ad_load_result = "risk_splash_ad_load_result";
    public static final String gm_init_success = "gm_init_success";
    public static final String agree_privacy = "agree_privacy";
    public static final String disagree_privacy1 = "disagree_privacy1";
    public static final String disagree_privacy2 = "disagree_privacy2";
    public static final String enter_home_page = "enter_home_page";
}
