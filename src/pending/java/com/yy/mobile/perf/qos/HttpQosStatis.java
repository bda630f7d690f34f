/*
 * Forwards HTTP start and end events to the PerfSDK singleton. httpStart returns the id from
 * PerfSDK.start, and httpEnd passes its request argument to PerfSDK.end.
 */
package com.yy.mobile.perf.qos;

import com.yy.mobile.perf.PerfSDK;

/**
 * Report http qos
 */
public class HttpQosStatis {

    private static String getStripedUri(String url) {
        int queryPos = url.indexOf("?");
        return queryPos > 0 ? url.substring(0, queryPos) : url;
    }

    public void httpEnd(int code, int request, String metaInfo) {
        PerfSDK.instance().end(code, request, metaInfo);
    }

    public int httpStart(int code, String url) {
        return PerfSDK.instance().start(code, url);
    }
}
