package com.yy.mobile.perf.qos;

import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.mobile.perf.log.Log;

public class ImQosStatis {
    private static final String TAG = "ImQosStatis";

    /**
     * Logs, then forwards the values unchanged to WellatoSDK; failType appears in the log as
     * respCode.
     */
    public void reportImMetrics(int scode, String uri, long timecost, String failType) {
        Log.d(TAG, "reportImMetrics: scode=%d, uri=%s, timecost=%d, respCode=%s", scode, uri, timecost, failType);
        WellatoSDK.instance().reportReturnCode(scode, uri, timecost, failType);
    }
}
