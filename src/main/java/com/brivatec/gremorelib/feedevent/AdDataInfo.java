/*
 * Keeps ad statistics: a count, an eCPM value, a running eCPM sum, a timestamp and a list of
 * per-ad eCPM values. The whole object converts to and from JSON with Gson.
 */
package com.brivatec.gremorelib.feedevent;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告的统计数据
 */
public class AdDataInfo {

    // 统计次数
    public int ipu;
    public float ecpm;
    // ecpm累计值
    public float sumEcpm;
    // 时间戳
    public long lastTime;
    // 每次广告的ecpm
    public List<Float> ecpmList = new ArrayList<>();

    public AdDataInfo() {

    }

    /**
     * Gson's default naming is used, so the JSON keys are the field names ipu, ecpm, sumEcpm,
     * lastTime and ecpmList.
     */
    public String toJsonStr() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Gson returns null for null input. Keys missing from the JSON keep the defaults set when the
     * object is built, such as an empty ecpmList.
     */
    public static AdDataInfo fromJsonStr(String jsonStr) {
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, AdDataInfo.class);
    }

    public int getIpu() {
        return ipu;
    }

    public void setIpu(int ipu) {
        this.ipu = ipu;
    }

    public float getEcpm() {
        return ecpm;
    }

    public void setEcpm(float ecpm) {
        this.ecpm = ecpm;
    }

    public float getSumEcpm() {
        return sumEcpm;
    }

    public void setSumEcpm(float sumEcpm) {
        this.sumEcpm = sumEcpm;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public List<Float> getEcpmList() {
        return ecpmList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here.
     */
    public void setEcpmList(List<Float> ecpmList) {
        this.ecpmList = ecpmList;
    }
}
