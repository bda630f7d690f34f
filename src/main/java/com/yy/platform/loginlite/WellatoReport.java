/*
 * Sends login-event statistics to an optional host-supplied metrics API held by one shared
 * instance. A caller fills a CReportResponse for one event and passes it to report2Hido and
 * report2Metric. report2Hido adds app, SDK and network state and sends three maps split by value
 * type, and report2Metric sends a return code and timing under the app id and event name.
 * reportCount2Metric sends a count of one for a named interface, and only while the network reads
 * as connected. Every sending method logs and returns when no metrics API is set.
 */
package com.yy.platform.loginlite;

import android.net.NetworkInfo;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import metrics.ReportCountData;

public class WellatoReport {
    /**
     * Null until setWellatoMetricsStatisApi is called, and null again whenever null is passed
     * there.
     */
    private ILoginliteListener.ILoginliteWellatoMetricsStatisApi mMetricsReport = null;
    private static WellatoReport sInstance;
    /**
     * Passed as the first argument to both reportReturnCode and reportCount.
     */
    private static final int SCODE = 50190;
    private static final String TAG = "wellatoReport";
    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public synchronized static WellatoReport getInstance(){
        if(sInstance == null) {
            sInstance = new WellatoReport();
        }
        return sInstance;
    }

    @Nullable
    public ILoginliteListener.ILoginliteWellatoMetricsStatisApi getWellatoApi() {
        return mMetricsReport;
    }

    public void report2Hido(CReportResponse res){
        if(mMetricsReport == null) {
            AuthCore.sLog.i(TAG, "ILoginliteWellatoMetricsStatisApi null");
            return;
        }
        // Integer values go in the first map, long values in the second and text in the third,
        // matching the three map parameters of reportStatisticContentTemporary.
        Map<String, Integer> map1 = new HashMap<>();
        map1.put("errcode_type", res.mErrType);
        map1.put("errcode", res.mErrCode);
        map1.put("succeed", res.mSucceed);
        map1.put("sys", CReportResponse.mSys);
        map1.put("no", res.mNetOptimize);
        map1.put("ab", AuthInfo.getABTest());
        int type = AuthCore.sNetWorkReceiver.checkCurrentNetwork();
        int curState = AuthCore.sNetWorkReceiver.getNetWorkState();
        map1.put("nt", type);
        map1.put("ns", curState);
        map1.put("ncn", AuthCore.sNetWorkReceiver.getNetworkChangedCount());

        long cur = System.currentTimeMillis();
        // rdt is whole seconds, so 12345678 ms becomes 12345.
        long ts = cur/1000;
        Map<String, Long> map2 = new HashMap<>();
        map2.put("expend_time", res.mRtt);
        map2.put("nct", AuthCore.sNetWorkReceiver.getLastNetworkChangedTs());
        map2.put("rdt", ts);

        Map<String, String> map3 = new HashMap<>();
        map3.put("appkey", CReportResponse.mAppKey);
        map3.put("appId", CReportResponse.mAppId);
        map3.put("event_type", res.mEventType);
        map3.put("errcode_desc", res.mErrDesc);
        map3.put("sdkver", AuthInfo.getSdkVersion());
        map3.put("tid", res.mTraceId);
        map3.put("appver", AuthInfo.getAppVer());
        map3.put("channel", res.mChannel);
        map3.put("os", CReportResponse.mOS);
        map3.put("model", CReportResponse.mDevice);
        map3.put("uinfo",res.mUserInfo);

        // bak1 is added only when non-empty, so reports without timing data carry no bak1 key.
        if(!TextUtils.isEmpty(res.bak1)) {
            map3.put("bak1", res.bak1);
        }

        AuthCore.sLog.i(TAG, "report wellato,errType="+res.mErrType+",errCode="+res.mErrCode+",abTest="+AuthInfo.getABTest()+
                ",netType="+type+",netState="+curState+",netChangedCount="+AuthCore.sNetWorkReceiver.getNetworkChangedCount()+
                ",netChanngetLastTS="+AuthCore.sNetWorkReceiver.getLastNetworkChangedTs());
        mMetricsReport.reportStatisticContentTemporary("yyloginlite", map1, map2, map3);
    }

    public void report2Metric(CReportResponse res){
        if(mMetricsReport == null) {
            AuthCore.sLog.i(TAG, "ILoginliteWellatoMetricsStatisApi is null");
            return;
        }
        // Round-trip time is sent only for succeeded events: mSucceed 2 with mRtt 350 sends 0.
        long rtt = res.mSucceed == 0 ?  res.mRtt : 0;
        AuthCore.sLog.i(TAG, "report metrics,eventType="+res.mEventType+",errCode="+res.mErrCode+",rtt="+rtt);
        // The metric name joins the static app id and the event type, and the return code is the
        // error code as text, such as "0" for success.
        mMetricsReport.reportReturnCode(SCODE, CReportResponse.mAppId+"/"+res.mEventType, rtt, String.valueOf(res.mErrCode));
    }

    /**
     * Checks run in this order: data, count name, interface name, metrics API, then connectivity.
     * The first check that fails logs and returns without sending.
     */
    public void reportCount2Metric(ReportCountData data) {
        if(data == null) {
            AuthCore.sLog.i(TAG, "data is null");
            return;
        }
        String countName = data.getCountName();
        if(countName == null || countName.length() == 0) {
            AuthCore.sLog.i(TAG, "lack of count name");
            return;
        }
        String infName = data.getInterfaceName();
        if(infName == null || infName.length() == 0) {
            AuthCore.sLog.i(TAG, "lack of interface name");
            return;
        }
        if(mMetricsReport == null) {
            AuthCore.sLog.i(TAG, "ILoginliteWellatoMetricsStatisApi is null");
            return;
        }
        // The network type this returns is discarded; only the state read next decides.
        AuthCore.sNetWorkReceiver.checkCurrentNetwork();
        int curState = AuthCore.sNetWorkReceiver.getNetWorkState();
        // States are compared by NetworkInfo.State ordinal, so getNetWorkState must follow that
        // enum's order.
        if(curState != NetworkInfo.State.CONNECTED.ordinal()) {
            AuthCore.sLog.i(TAG, "not network connected:"+curState);
            return;
        }
        // subName is not checked, so a null one appears as the text null in the name.
        String subEventFormat = CReportResponse.mAppId + "/" + infName + "/" + data.getSubName();
        mMetricsReport.reportCount(SCODE, subEventFormat, countName, 1L);
    }

    /**
     * Passing null turns off all three reporting methods.
     */
    public void setWellatoMetricsStatisApi(ILoginliteListener.ILoginliteWellatoMetricsStatisApi mertrics){
        mMetricsReport = mertrics;
    }
    /**
     * Static fields hold values shared by every report; instance fields describe one event and
     * start at the defaults below.
     */
    public final static class CReportResponse {

        public static int mSys;
        public static String mOS = "";
        public static String mDevice = "";
        public static String mAppKey = "";
        public static String mAppId = "";
        public long mRtt = 0;
        public String mEventType = "";

        public int mErrCode = 0;
        public int mErrType = 0;
        public String mErrDesc = "";
        public int mSucceed = 0;
        /**
         * Stays -1 unless the caller sets it.
         */
        public int mNetOptimize = -1;
        public String mTraceId = "";
        public String mChannel = "";
        public String mUserInfo = "";

        /**
         * Null by default, which keeps the bak1 key out of report2Hido's map.
         */
        public String bak1;

    }
}
