package com.brivatec.gremorelib.respository;

import android.os.Handler;
import android.os.Looper;

import com.brivatec.gremorelib.config.AppConfig;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceHelper {
    private static Retrofit sRetrofit;

    /**
     * Synchronized so concurrent first calls build one Retrofit; each call still creates a new
     * service proxy.
     */
    public static synchronized <T> T getService(Class<T> service) {
        if (sRetrofit == null) {
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(AppConfig.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    // 回调回到主线程，与 Retrofit 在真机上的默认行为一致
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            new Handler(Looper.getMainLooper()).post(command);
                        }
                    })
                    .build();
        }
        return sRetrofit.create(service);
    }
}
