/*
 * Single entry point that routes QoS events to one lazily created helper per kind. HTTP and yyp
 * events arrive as start/end pairs, while IM and signal results are logged and passed to
 * WellatoSDK. The singleton itself uses double-checked locking on a volatile field.
 */
package com.yy.mobile.perf.qos;

/**
 * Report qos
 */
public class QosReporter {
    private volatile static QosReporter instance;
    private HttpQosStatis httpQosStatis;
    /**
     * One shared instance is required because yypEnd looks up the id that yypStart stored in this
     * object's map; a fresh instance would find nothing.
     */
    private YypQosStatis yypQosStatis;
    private ImQosStatis imQosStatis;
    private SignalQosStatis signalQosStatis;

    public static QosReporter instance() {
        if (instance == null) {
            synchronized (QosReporter.class) {
                if (instance == null) {
                    instance = new QosReporter();
                }
            }
        }
        return instance;
    }

    public void httpEnd(int code, int request, String metaInfo) {
        if (httpQosStatis == null) {
            httpQosStatis = new HttpQosStatis();
        }
        httpQosStatis.httpEnd(code, request, metaInfo);
    }

    public int httpStart(int code, String url) {
        if (httpQosStatis == null) {
            httpQosStatis = new HttpQosStatis();
        }
        return httpQosStatis.httpStart(code, url);
    }


    public void reportImQos(int scode, String uri, long timecost, String failType) {
        if (imQosStatis == null) {
            imQosStatis = new ImQosStatis();
        }
        imQosStatis.reportImMetrics(scode, uri, timecost, failType);
    }

    public void reportSignalQos(int scode, String uri, long timecost, String failType) {
        if (signalQosStatis == null) {
            signalQosStatis = new SignalQosStatis();
        }
        signalQosStatis.reportSignalMetrics(scode, uri, timecost, failType);
    }

    /**
     * Argument order differs between the pair: yypEnd takes (code, md5, url) while yypStart takes
     * (code, url, md5).
     */
    public void yypEnd(int code, String md5, String url) {
        if (yypQosStatis == null) {
            yypQosStatis = new YypQosStatis();
        }
        yypQosStatis.yypEnd(code, md5, url);
    }

    public void yypStart(int code, String url, String md5) {
        if (yypQosStatis == null) {
            yypQosStatis = new YypQosStatis();
        }
        yypQosStatis.yypStart(code, url, md5);
    }
}
