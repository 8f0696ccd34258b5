/*
 * Wraps a list of HitAppInfoBean entries, starting empty, and serializes the whole object to JSON
 * with Gson.
 */
package com.brivatec.gremorelib.fk.bean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DeviceAppListInfo {

    // 设备上的应用列表
    public List<HitAppInfoBean> as = new ArrayList<>();

    public String toJsonStr() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

}
