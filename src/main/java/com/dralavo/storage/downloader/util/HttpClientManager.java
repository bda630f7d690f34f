/*
 * Holds one OkHttpClient whose connect, write and read timeouts are all 60 seconds. The shared
 * instance lives in the nested SingletonHolder, which the JVM initializes once, on first use,
 * under its class-initialization lock. Both getInstance methods return that same object.
 */
package com.dralavo.storage.downloader.util;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClientManager {
    public OkHttpClient client;
    public HttpClientManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60,TimeUnit.SECONDS)
                .readTimeout(60,TimeUnit.SECONDS)
                .build();

    }

    public static class SingletonHolder {
        public static final HttpClientManager instance = new HttpClientManager();

        public static HttpClientManager getInstance() {
            return SingletonHolder.instance;
        }
    }

    public static HttpClientManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public OkHttpClient getClient() {
        return client;
    }
}
