/*
 * Builds and holds the app's shared OkHttp client, one Retrofit instance per wire format, and the
 * cache stores that match them. Every getter calls init() first, so the first access builds
 * everything and later accesses return the same objects. init() reads the four URL fields only
 * once, so setBaseUrls must run before the first getter. All Retrofit instances share the one
 * client, whose first interceptor stamps the common dw-* headers onto each request.
 */
package com.ai.marki.common.net;

import account.UserSession;

import com.ai.marki.common.api.wup.MK.UserId;
import com.ai.marki.common.app.AppIdProvider;
import com.ai.marki.common.app.RuntimeInfoExKt;
import com.ai.marki.common.util.AboutApp;
import com.ai.marki.common.util.CountryCodeUtil;
import com.ai.marki.common.util.HttpClientConfig;
import com.ai.marki.common.util.NtpClient;
import com.ai.marki.common.util.TimeAccuracy;
import com.ai.marki.user.api.UserService;

import repository.CacheStore;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.RetrofitEx;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.protobuf.ProtoConverterFactory;

import tv.athena.core.axis.Axis;
import tv.athena.klog.api.KLog;
import tv.athena.util.RuntimeInfo;

/**
 * 网络访问中心 提供网络访问的基础功能
 */
public final class NetCenter {
    /**
     * Set inside init() after everything is built. Once it is true, init() returns at once.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Base URL for jsonRetrofit and protoMainRetrofit; it is read only inside init(), so changing
     * it afterwards does not affect instances already built.
     */
    public static String mainUrl;
    /**
     * Base URL for wupRetrofit.
     */
    public static String uiUrl;
    /**
     * Base URL for protoRetrofit.
     */
    public static String protoUrl;
    /**
     * Base URL for gsonRetrofit.
     */
    public static String jsonUrl;

    /**
     * The single client behind all five Retrofit instances, so headers, logging, metrics and the
     * 30-second timeouts apply to every call.
     */
    public static OkHttpClient okHttpClient;
    /**
     * Each of these is assigned once in init(); read them through the getters, which run init()
     * first.
     */
    public static RetrofitEx wupRetrofit;
    public static RetrofitEx jsonRetrofit;
    public static RetrofitEx protoRetrofit;
    public static RetrofitEx protoMainRetrofit;
    public static RetrofitEx gsonRetrofit;

    /**
     * getCacheFactory picks among these by ProtocolType, using the same mapping as getRetrofit.
     */
    public static CacheStore jsonCacheFactory;
    public static CacheStore wupCacheFactory;
    public static CacheStore protoCacheFactory;

    /**
     * createDefaultValue() builds a new UserId on every call, so it carries the uid and token
     * current at that call. getFieldName() always returns "tId".
     */
    public static com.dralavo.net.wup.converter.DefaultFieldInterceptor userIdConverter = new com.dralavo.net.wup.converter.DefaultFieldInterceptor<UserId>() {
        @Override
        public String getFieldName() {
            return "tId";
        }

        @Override
        public UserId createDefaultValue() {
            UserId userId = new UserId();
            UserSession userAccount = UserSession.INSTANCE;
            userId.lUid = userAccount.getUid();
            AboutApp aboutApp = AboutApp.INSTANCE;
            userId.sGuid = aboutApp.getGuid();
            userId.sToken = userAccount.getToken();
            userId.sVersion = aboutApp.getUserAgentString();
            userId.sCountry = tv.athena.util.CountryUtils.INSTANCE.getCountry();
            userId.iTZSec = aboutApp.getZoneOffset();

            return userId;
        }
    };

    /**
     * Builds a new map on every call, so uid, token, country and timestamp reflect the moment of
     * the request rather than the moment of init().
     */
    public static Map<String, String> commomParams() {
        Map<String, String> commonParams = new HashMap<>();
        AboutApp aboutApp = AboutApp.INSTANCE;
        commonParams.put("dw-version", aboutApp.getVersionName());
        commonParams.put("dw-os", "adr");
        commonParams.put("dw-country", tv.athena.util.CountryUtils.INSTANCE.getCountry().toUpperCase());
        commonParams.put("dw-sim-country", CountryCodeUtil.INSTANCE.getSimCountryCode().toUpperCase());
        commonParams.put("dw-language", java.util.Locale.getDefault().getLanguage());
        UserSession userAccount = UserSession.INSTANCE;
        // dw-uid and dw-token are also in this map, but the header interceptor handles these two
        // keys separately.
        commonParams.put("dw-uid", String.valueOf(userAccount.getUid()));
        commonParams.put("dw-appname", aboutApp.getDeviceInfo());
        commonParams.put("dw-deviceid", aboutApp.getGuid());
        commonParams.put("dw-machaine", android.os.Build.MODEL);
        commonParams.put("dw-sysversion", android.os.Build.VERSION.RELEASE);
        commonParams.put("dw-package", aboutApp.getPackageName());
        commonParams.put("dw-channel", aboutApp.getAppChannel());
        commonParams.put("dw-token", userAccount.getToken());
        commonParams.put("dw-timezone", String.valueOf(aboutApp.getZoneOffset()));
        commonParams.put("dw-area", RuntimeInfoExKt.getSArea(RuntimeInfo.INSTANCE));

        // This header value is fixed in code rather than read from AboutApp.
        commonParams.put("dw-wmversion", "1.4.0");
        // The country code comes from the UserService obtained through Axis on every call.
        commonParams.put("dw-countrycode", Axis.Companion.getService(UserService.class).getCountryCode().toUpperCase());
        commonParams.put("dw-appid",AppIdProvider.INSTANCE.getAppId());
        // The timestamp is taken from NtpClient rather than the device clock.
        commonParams.put("dw-timestamp", String.valueOf(NtpClient.INSTANCE.currentTime(TimeAccuracy.MEDIUM)));
        return commonParams;
    }

    /**
     * synchronized together with the flag check means a second caller waits until the first build
     * has finished, then returns without rebuilding.
     */
    public static synchronized void init() {
        if (initialized.get()) {
            return;
        }
        // Runs for every request. Each common parameter is set as a header, replacing any header
        // of the same name, except dw-uid and dw-token, which are added only when the request does
        // not already carry them.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().addInterceptor(chain -> {
                    try {
                        Request.Builder requestBuilder = chain.request().newBuilder();

                            for (Map.Entry<String, String> entry : commomParams().entrySet()) {
                            if(entry.getKey().equals("dw-uid")) {
                                if(chain.request().header("dw-uid") == null) {
                                    // The session is read again here instead of using the map
                                    // value; a request that sets its own dw-uid or dw-token header
                                    // keeps it.
                                    requestBuilder.header(entry.getKey(), String.valueOf(UserSession.INSTANCE.getUid()));
                                }
                            } else if(entry.getKey().equals("dw-token")){
                                if (chain.request().header("dw-token") == null) {
                                    requestBuilder.header(entry.getKey(), UserSession.INSTANCE.getToken());
                                }
                            } else {
                                requestBuilder.header(entry.getKey(), entry.getValue());
                            }
                        }

                        return chain.proceed(requestBuilder.build());
                    } catch (Exception e) {
                        // The failure is logged and rethrown, so OkHttp still reports the error to
                        // the caller of the request.
                        KLog.e("NetCenter", "网络请求失败", e);
                        throw e;
                    }
                }
        );

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger());
        // At HEADERS level, request and response lines and headers are logged, but bodies are not.
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        clientBuilder.addInterceptor(logging);

        // Timing and outcome of each call are passed to the NetMetrics reporter.
        clientBuilder.eventListener(new MetricsEventListener(NetMetrics.INSTANCE.getReporter()));
        // OkHttp runs network interceptors after all application interceptors, so these see the
        // dw-* headers set above.
        HttpClientConfig.addNetworkInterceptor(clientBuilder);

        clientBuilder
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        okHttpClient = clientBuilder.build();

        jsonRetrofit = new RetrofitEx.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(mainUrl)
                .build();

        String server;
        // The server name given to the WUP converter depends on whether the runtime area is
        // overseas.
        if (RuntimeInfoExKt.isOverseaArea(RuntimeInfo.INSTANCE)) {
            //海外地区
            server = "mksui";
        }else {
            //国内地区
            server = "mkui";
        }

        // The WUP converter receives that server name and userIdConverter, whose
        // createDefaultValue builds a UserId for the tId field.
        wupRetrofit = new RetrofitEx.Builder()
                .client(okHttpClient)
                .addConverterFactory(com.dralavo.net.wup.converter.WupConverterFactory.create(server, userIdConverter))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(uiUrl)
                .build();

        protoRetrofit = new RetrofitEx.Builder()
                .client(okHttpClient)
                .addConverterFactory(ProtoConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(protoUrl)
                .build();

        protoMainRetrofit = new RetrofitEx.Builder()
                .client(okHttpClient)
                .addConverterFactory(ProtoConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(mainUrl)
                .build();

        // This one has no RxJava call adapter, so its service interfaces must use return types
        // Retrofit handles without one, such as Call.
        gsonRetrofit = new RetrofitEx.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(jsonUrl)
                .build();

        // The stores use the application context from RuntimeInfo, not a context supplied by a
        // caller.
        jsonCacheFactory = new JsonCacheFactory(RuntimeInfo.sContext);
        wupCacheFactory = new JceCacheFactory(RuntimeInfo.sContext);
        protoCacheFactory = new ProtoCacheFactory(RuntimeInfo.sContext);

        // 注册网络监听
        NetworkMonitor.INSTANCE.registerNetworkCallback();
        // The flag is set last, so a thread that reads true also sees every field assigned above.
        initialized.set(true);
    }

    /**
     * Any type other than JSON or WUP, including null, gets the proto store.
     */
    public static CacheStore getCacheFactory(ProtocolType type) {
        init();
        if (type == ProtocolType.JSON) {
            return jsonCacheFactory;
        } else if (type == ProtocolType.WUP) {
            return wupCacheFactory;
        } else {
            return protoCacheFactory;
        }
    }

    public static OkHttpClient getClient() {
        init();
        return okHttpClient;
    }

    public static RetrofitEx getProtoMainRetrofit() {
        init();
        return protoMainRetrofit;
    }

    public static RetrofitEx getGsonRetrofit() {
        init();
        return gsonRetrofit;
    }

    /**
     * Same mapping as getCacheFactory: JSON, then WUP, and everything else, null included, falls
     * to protoRetrofit.
     */
    public static RetrofitEx getRetrofit(ProtocolType type) {
        init();
        if (type == ProtocolType.JSON) {
            return jsonRetrofit;
        } else if (type == ProtocolType.WUP) {
            return wupRetrofit;
        } else {
            return protoRetrofit;
        }
    }

    /**
     * Only stores the URLs; call it before the first init() or getter, because later calls do not
     * rebuild the Retrofit instances.
     */
    public static void setBaseUrls(String urlMain, String urlUi, String urlProto, String urlGson) {
        NetCenter.mainUrl = urlMain;
        NetCenter.uiUrl = urlUi;
        NetCenter.protoUrl = urlProto;
        NetCenter.jsonUrl = urlGson;
    }
}
