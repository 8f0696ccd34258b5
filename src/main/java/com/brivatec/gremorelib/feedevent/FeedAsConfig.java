/*
 * Holds the event configuration: a list of FeedAsEvent entries and a package name. The
 * configuration counts as valid only when that list is non-null and has at least one entry.
 */
package com.brivatec.gremorelib.feedevent;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件配置表
 */
public class FeedAsConfig {

    // 要发送的广告事件列表
    public List<FeedAsEvent> event_list = new ArrayList<>();

    public String package_name;

    /**
     *  判断配置表是否有效
     * @return true代表有效,false代表无效
     */
    public boolean isValid() {
        return event_list != null && !event_list.isEmpty();
    }

}
