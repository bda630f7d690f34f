/*
 * Logs a signal result, then passes the same four values unchanged to WellatoSDK; failType appears
 * in the log as respCode.
 */
package com.yy.mobile.perf.qos;

import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.mobile.perf.log.Log;

public class SignalQosStatis {
    private static final String TAG = "SignalQosStatis";
    public void reportSignalMetrics(int scode, String uri, long timecost, String failType) {
        Log.d(TAG, "reportSignalMetrics: scode=%d, uri=%s, timecost=%d, respCode=%s", scode, uri, timecost, failType);
        WellatoSDK.instance().reportReturnCode(scode, uri, timecost, failType);
    }
}
