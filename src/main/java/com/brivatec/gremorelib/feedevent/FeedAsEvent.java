package com.brivatec.gremorelib.feedevent;

import java.util.ArrayList;
import java.util.List;

/**
 * 一段要发送的广告事件
 *
 */
public class FeedAsEvent {

    // 事件名称
    public String event_chinese_name;
    // 事件名称,用于发送
    public String event_english_name;
    // 数据的广告类型
    public List<String> ad_types = new ArrayList<>();
    // 计算广告数据的时间窗口,单位是小时
    public int data_window_hours = 24;
    /*
        事件统计类型,例如:
         |   IPU    |
         |   ECPM   |
         |   LTV    |
     */
    public List<String> metrics = new ArrayList<>();
    // 事件触发规则,多个规则组,每个规则组内都可以存在多个规则,每个规则组“或”,组内规则“与”
    /*例如:
        [   [IPU>=100,IPU>=10],
        [IPU>=200]  ]
        那么表示（IPU>=100 && IPU >= 10） || IPU >=200
     */
    public List<List<RuleUnit>> trigger_conditions = new ArrayList<>();

}
