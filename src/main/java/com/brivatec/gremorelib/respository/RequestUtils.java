package com.brivatec.gremorelib.respository;

import com.google.gson.Gson;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.gremorelib.oututils.AppUtils;
import com.brivatec.gremorelib.oututils.Utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    // 每个请求都带上的公共参数
    public static Map<String, String> getBaseQueryMap() {
        Map<String, String> map = new HashMap<>();
        map.put("packageName", Utils.getApp().getPackageName());
        map.put("versionName", AppUtils.getAppVersionName());
        map.put("channel", StepProcessor.getChannel());
        // Whole seconds since the epoch, e.g. 1700000000500 ms becomes 1700000000.
        map.put("timestamp", String.valueOf(getTimeUtcSec()));
        return map;
    }

    public static RequestBody getRequestObjectBody(Object object) {
        // Serialised with a fresh Gson using default settings on every call.
        return RequestBody.create(JSON, new Gson().toJson(object));
    }

    public static long getTimeUtcSec() {
        return System.currentTimeMillis() / 1000;
    }
}
