/*
 * Carries the settings for HttpChannelHelper.initialize: context, logger, optional OkHttp client,
 * backup host IP and base URL. Builder collects them through chained setters, and the client
 * through its public field. build() copies them into final fields. Unset values stay null, and
 * initialize supplies a default base URL and client for those.
 */
package com.yy.platform.http;

import android.content.Context;

import com.yy.platform.base.IBaseLog;

import okhttp3.OkHttpClient;

/**
 * 使用{@link HttpConfig.Builder}构造，使用{@link HttpChannelHelper#initialize(HttpConfig)}初始化
 */
public class HttpConfig {

    public final Context context;
    public final IBaseLog logger;
    public final OkHttpClient client;
    public final String hostIp;
    public final String baseUrl;

    /**
     * Copies the builder's values at build time, so later changes to the builder do not affect
     * this config.
     */
    public HttpConfig(Builder builder) {
        this.context = builder.context;

        this.client = builder.client;
        this.baseUrl = builder.baseUrl;
        this.hostIp = builder.hostIp;

        this.logger = builder.logger;
    }

    public String getHostIp() {
        return hostIp;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public Context getContext() {
        return context;
    }

    public IBaseLog getLogger() {
        return logger;
    }

    public static class Builder {
        public final Context context;

        public OkHttpClient client;
        public String hostIp;
        public String baseUrl;
        public IBaseLog logger;

        /**
         * @param context ApplicationContext，内部有使用
         */
        public Builder(Context context) {
            // The context is required and final; the other fields start null.
            this.context = context;
        }

        /**
         * @return {@link HttpConfig}
         */
        public HttpConfig build() {
            return new HttpConfig(this);
        }

        /**
         * 配置灾备IP
         *
         * @param hostIp 灾备IP
         */
        public Builder hostIp(String hostIp) {
            // Becomes the IP that HttpDnsResolver uses for the base URL's host when the DNS lookup
            // yields no addresses.
            this.hostIp = hostIp;
            return this;
        }

        /**
         * 配置Base URL
         *
         * @param baseUrl Base URL，例如：http://host/，https://host/
         */
        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * @param logger Logger，可以在这里设置
         */
        public Builder logger(IBaseLog logger) {
            this.logger = logger;
            return this;
        }
    }
}
