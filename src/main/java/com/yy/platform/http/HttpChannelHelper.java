/*
 * Builds an HttpChannel from an HttpConfig and registers it with LoginChannelRegistry, filling in
 * a default base URL and a shared client when the config lacks them.
 */
package com.yy.platform.http;

import android.text.TextUtils;

import com.yy.platform.base.LoginChannelRegistry;

import okhttp3.OkHttpClient;

/**
 * 调用{@link #initialize(HttpConfig)}初始化HTTP通道
 */
public final class HttpChannelHelper {
    /**
     * Used only when the config has no client; if this is also null, HttpChannel builds its own
     * client.
     */
    public static OkHttpClient sharedClient;

    public static String getTag() {
        return "HttpChannel";
    }

    /**
     * 配置{@link HttpChannel}的参数
     * 
     * @param channel
     *            {@link HttpConfig}
     */
    public static void initialize(HttpConfig channel) {
        String baseUrl = channel.getBaseUrl();
        // An empty or null base URL falls back to the default gateway.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = "https://login-gateway.example";
        }

        OkHttpClient client = channel.getClient() != null ? channel.getClient() : sharedClient;
        // The channel stores the application context rather than the context given.
        LoginChannelRegistry.register(new HttpChannel(channel.getContext().getApplicationContext(), baseUrl, client,
                channel.getLogger(), channel.getHostIp()));
    }
}
