package com.brivatec.gremorelib.fk.event;

/**
 * 广告展示事件，值即名称。
 */
public class SelfEvents {
    /**
     * Each value is sent as the event name. For the cp events, _1 marks the first ad of a pair, _2
     * the second and _risk the risk level.
     */
    public static final String show_kp_1 = "show_kp_1";
    public static final String show_kp_2 = "show_kp_2";
    public static final String show_kp_risk = "show_kp_risk";
    public static final String show_cp_1 = "show_cp_1";
    public static final String show_cp_2 = "show_cp_2";
    public static final String show_cp_risk = "show_cp_risk";
    public static final String show_xxl = "show_xxl";
    public static final String show_xxl_2 = "show_xxl_2";
    public static final String show_xxl_risk = "show_xxl_risk";
    public static final String show_jlsp = "show_jlsp";
    public static final String show_jlsp_risk = "show_jlsp_risk";
}
