/*
 * Pairs yyp start and end events by md5: yypStart keeps PerfSDK's id under that key, and yypEnd
 * takes it out to report the end.
 */
package com.yy.mobile.perf.qos;

import com.yy.mobile.perf.PerfSDK;
import com.yy.mobile.perf.executor.PerfTaskExecutor;

import java.util.HashMap;
import java.util.Map;

/**
 * yyp 请求统计，未结束的请求在 DEFAULT_CLEAN 毫秒后清除
 */
public class YypQosStatis {
    private Map<String, Integer> reqMap = new HashMap<>();
    private static final int DEFAULT_CLEAN = 60 * 1000;

    public void yypEnd(int code, String md5, String url) {
        // An unknown or already cleaned-up md5 yields null, so that end is dropped without
        // reporting.
        Integer req = reqMap.remove(md5);
        if (req != null)
            PerfSDK.instance().end(code, req, url);
    }

    public void yypStart(int code, String url, final String md5) {
        int req = PerfSDK.instance().start(code, url);
        // A second start with the same md5 replaces the earlier id, which then never gets an end.
        reqMap.put(md5, req);
        PerfTaskExecutor.instance().execute(new Runnable() {
            @Override
            public void run() {
                reqMap.remove(md5);
            }
        }, DEFAULT_CLEAN);
    }
}
