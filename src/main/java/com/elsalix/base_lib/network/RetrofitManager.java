package com.elsalix.base_lib.network;

import com.blankj.utilcode.util.LogUtils;
import com.elsalix.base_lib.config.AppConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds two Retrofit instances with the same base URL and converter that differ only in the OkHttp
 * client behind them.
 */
public class RetrofitManager {
    private final Retrofit mRetrofit;
    private final Retrofit mRetrofitNoVerify;

    //构造方法私有
    private RetrofitManager() {
        // Runs once, when the singleton is first built.
        LogUtils.a(AppConfig.isDebug);

        //创建retrofit对象
        mRetrofit = new Retrofit.Builder()
                .client(OkHttpManager.getInstance().getOkHttpClient())
                .baseUrl(getHostUrl())//设置baseUrl
                .addConverterFactory(GsonConverterFactory.create())//gson转化器
                .build();

        // Creating these clients calls OkHttpManager.getInstance, which needs LibCore.mContext
        // already set.
        mRetrofitNoVerify = new Retrofit.Builder()
                .client(OkHttpManager.getInstance().getOkHttpClientNoVerify())
                .baseUrl(getHostUrl())//设置baseUrl
                .addConverterFactory(GsonConverterFactory.create())//gson转化器
                .build();
    }

    /**
     * 在访问RetrofitManager时创建单例
     */
    private static class SingletonHolder {
        /**
         * The JVM initialises this holder class on first use, which makes creation lazy and
         * thread-safe without locking.
         */
        private static final RetrofitManager INSTANCE = new RetrofitManager();
    }

    /**
     * 获取单例
     */
    public static RetrofitManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 获取对应的Service
     *
     * @param service Service 的 class
     * @param <T>     泛型
     * @return 返回对应的service
     */
    public <T> T create(Class<T> service) {
        // Calls go through the client from getOkHttpClient.
        return mRetrofit.create(service);
    }

    public <T> T createNoVerify(Class<T> service) {
        // Calls go through the client from getOkHttpClientNoVerify.
        return mRetrofitNoVerify.create(service);
    }

    /**
     * 获取host
     */
    private String getHostUrl() {
        // Retrofit rejects a base URL whose path does not end in "/", so keep the trailing slash.
        // The system property "elsalix.baseUrl" points the app at another backend.
        return System.getProperty("elsalix.baseUrl", "https://app.example/");
    }
}
