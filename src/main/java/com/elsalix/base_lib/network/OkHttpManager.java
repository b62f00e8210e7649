package com.elsalix.base_lib.network;

import com.elsalix.base_lib.LibCore;
import com.elsalix.base_lib.network.interceptor.HeaderInterceptor;
import com.elsalix.base_lib.network.interceptor.LogInterceptor;
import com.elsalix.base_lib.util.L;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

@SuppressWarnings("All")

public class OkHttpManager {

    /**
     * 60 * 1000 = 60000 ms, so the read, write and connect timeouts are each 60 seconds.
     */
    private static final int TIME_OUT = 60 * 1000;// 超时时间
    /**
     * 100 * 1024 * 1024 = 104857600 bytes, or 100 MiB of HTTP cache.
     */
    private static final int CACHE_SIZE = 100 * 1024 * 1024;//缓存大小
    private static volatile OkHttpManager instance;

    private OkHttpClient mOkHttpClient;
    private OkHttpClient mOkHttpClientNoVerify;
    private Cache mCache;

    /**
     * Builds both clients up front, so LibCore.mContext must be set before the first getInstance
     * call.
     */
    private OkHttpManager() {
        mOkHttpClient = createOkHttpClient(true);
        mOkHttpClientNoVerify = createOkHttpClient(false);
    }

    private OkHttpClient createOkHttpClient(boolean isVerify) {

        // Both clients share one cache in the "cache" directory under the app cache dir.
        if (mCache == null) {
            File fileCache = new File(LibCore.mContext.getCacheDir(), "cache");
            mCache = new Cache(fileCache, CACHE_SIZE);
        }

        OkHttpClient.Builder builder = new OkHttpClient
                .Builder();
        // If a setter throws, the remaining ones are skipped and the client is still built with
        // only what was set.
        try {
            builder.readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    .writeTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(true)
                    .cache(mCache);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Interceptors run in the order added, so LogInterceptor sees the request as
        // HeaderInterceptor passed it on.
        builder.addInterceptor(new HeaderInterceptor());

        // Request and response logging is attached only in debug builds.
        if (L.isDebug) {
            builder.addInterceptor(new LogInterceptor());
        }


        return builder.build();
    }

    public static OkHttpManager getInstance() {
        if (instance == null) {
            synchronized (OkHttpManager.class) {
                instance = new OkHttpManager();
            }
        }

        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public OkHttpClient getOkHttpClientNoVerify() {
        return mOkHttpClientNoVerify;
    }
}
