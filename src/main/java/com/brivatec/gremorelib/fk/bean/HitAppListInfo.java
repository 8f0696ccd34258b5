/*
 * Groups two lists of HitAppInfoBean, bas and was, both starting empty. The whole object
 * serializes to JSON with Gson under those field names.
 */
package com.brivatec.gremorelib.fk.bean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HitAppListInfo {

    // 命中的黑名单应用
    public List<HitAppInfoBean> bas = new ArrayList<>();

    // 命中的白名单应用
    public List<HitAppInfoBean> was = new ArrayList<>();

    public String toJsonStr() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

}
