package com.brivatec.gremorelib.respository.api;

import com.brivatec.gremorelib.feedevent.FeedAsConfig;
import com.brivatec.gremorelib.fk.bean.AdjustBean;
import com.brivatec.gremorelib.fk.bean.DataResponse;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The POST endpoints send query parameters and a JSON body together.
 */
public interface FkConfigApi {

    // 风控配置
    @POST("api/risk/config")
    Call<DataResponse<FkInfoConfig>> getRiskConfig(@QueryMap Map<String, String> map, @Body RequestBody body);

    // 设备上报与归因结果，也用于事件打点
    @POST("api/risk/adjust")
    Call<DataResponse<AdjustBean>> getAdjustResult(@QueryMap Map<String, String> map, @Body RequestBody body);

    // 回传事件配置
    @GET("api/sdk/push_param")
    Call<DataResponse<FeedAsConfig>> getSdkPushParam(@QueryMap Map<String, String> map);
}
