/*
 * Runs the quick bind login RPC against UdbApp.ThirdloginServer.ThirdloginObj as an enum
 * singleton. doRequest builds a QuickBindLgnReq from the caller's ids, tokens, user IP and extras,
 * sends it with a shared retry strategy, and returns the rpcCall id. On a "0" result code it
 * unpacks the JSON data into ThirdInfo, saves the uid, credit and timestamp through
 * AuthInfo.saveAuth, and passes the info to the IThirdLoginCallback. Other outcomes reach the
 * callback's five-argument onFail, and the transport failure path also sends a CReportResponse to
 * WellatoReport.
 */
package com.yy.platform.loginlite;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.proto.QuickBindLgnReq;
import com.yy.platform.loginlite.proto.QuickBindLgnRes;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.rpc.RpcError;
import com.yy.platform.loginlite.rpc.RpcRequest;
import com.yy.platform.loginlite.rpc.RpcResponse;
import com.yy.platform.loginlite.utils.CodeUtils;
import com.yy.platform.loginlite.utils.IpUtils;
import com.yy.platform.loginlite.utils.ThirdInfoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public enum QuickBindLogin {
    INSTANCE;

    private final String TAG = "QuickBindLogin";
    /**
     * Twelve entries of 5 * 1000 = 5000 ms. The list is static, so every call passes the same
     * instance to newOptions.
     */
    private static ArrayList<Integer> sBRetryStrategy5s = new ArrayList<>(Collections.nCopies(12, 5 * 1000));

    QuickBindLogin() {

    }

    public int doRequest(final Context ctx, String appId, String subAPPID, String idType
            , String stoken, String accOrAccock, String accToken, String useip, Map<String, String> extra, IThirdLoginCallback callback) {

        // The region comes from the header that AuthInfo.getHeader() returns, and extra is copied
        // into the request's ext map.
        QuickBindLgnReq req = QuickBindLgnReq.newBuilder().setContext(TAG).setAppid(appId).setSubappid(subAPPID)
                .setStoken(stoken).setChannel(idType).setToken(accToken).setThirdAppid(accOrAccock)
                .setUserip(useip).setRegion(AuthInfo.getHeader().getRegion())
                .putAllExt(extra)
                .build();

        final String tag = AuthCore.TAG;
        LoginLog.printSep(tag, "QuickBindLgn");

        // The region tag is added only when AuthInfo has a region set.
        Map<String, String> tags = new HashMap<String, String>();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            tags.put(AuthInfo.getRegionSetKey(), regionSet);
        }

        RpcRequest request = new RpcRequest("", "UdbApp.ThirdloginServer.ThirdloginObj", "QuickBindLgn",
                req.toByteArray(), "", tags, null, null, "");

        Bundle opt = RpcClient.INSTANCE.newOptions(true, sBRetryStrategy5s);

        // Taken before rpcCall so that rtt covers the whole wait until a callback runs.
        long bTime = SystemClock.elapsedRealtime();

        return RpcClient.INSTANCE.rpcCall(request, opt, new RpcCallback() {
            @Override
            public void onSuccess(ChannelType channelType, int reqId, String traceId, RpcResponse response) {
                long eTime = SystemClock.elapsedRealtime();
                try {
                    long rtt = eTime - bTime;
                    WellatoReport.CReportResponse reportResponse = new WellatoReport.CReportResponse();
                    reportResponse.mRtt = rtt;
                    reportResponse.mEventType = "quickBindLogin";
                    reportResponse.mUserInfo = "";
                    reportResponse.mChannel = channelType.getName();
                    if (!TextUtils.isEmpty(response.getTimingJson())) reportResponse.bak1 = response.getTimingJson();
                    QuickBindLgnRes rsp = QuickBindLgnRes.newBuilder().mergeFrom(response.data).build();

                    // Success is exactly the string "0". Any other rescode is turned into an int
                    // by CodeUtils.parseCode, which is given 99 as its second argument.
                    if (rsp.getRescode().equals("0")) {
                        reportResponse.mErrCode = 0;
                        reportResponse.mErrType = 0;
                        reportResponse.mSucceed = 0;
                        // rsp.getData() is parsed as JSON into ThirdInfo. The auth is saved before
                        // the callback so that it is stored when onSuccess runs. mTS * 1000L gives
                        // a long product, for example 5 becomes 5000.
                        JSONObject json = new JSONObject(rsp.getData());
                        ThirdInfo info = new ThirdInfo();
                        ThirdInfoUtils.unPack(json, info);
                        AuthInfo.saveAuth(info.mUid, info.mCredit, info.mTS * 1000L);

                        LoginLog.success(tag, "QuickBindLgn", "QuickBindLgn success" + ",chanel=" + channelType + ",reqId="
                                + reqId + ",resCode:" + rsp.getRescode() + ",resDesc:" + rsp.getResmsg());
                        LoginLog.printSep(tag, "QuickBindLgn");
                        callback.onSuccess(reqId, info);
                    } else {
                        int resCode = CodeUtils.parseCode(rsp.getRescode(), 99);
                        reportResponse.mErrType = 5;
                        reportResponse.mErrCode = resCode;
                        reportResponse.mSucceed = 2;
                        reportResponse.mErrDesc = rsp.getResmsg();
                        LoginLog.fail(tag, "QuickBindLgn", "QuickBindLgn fail" + ",chanel=" + channelType + ",reqId=" + reqId
                                + ",resCode:" + rsp.getRescode() + ",resDesc:" + rsp.getResmsg());
                        LoginLog.printSep(tag, "QuickBindLgn");
                        // The server's resmsg is passed as both message arguments, and the error
                        // type is 4.
                        callback.onFail(reqId, 4, resCode, rsp.getResmsg(), rsp.getResmsg());
                    }
                } catch (Exception e) {
                    LoginLog.fail(tag, "QuickBindLgn", "QuickBindLgn exception" + ",chanel=" + channelType + ",reqId=" + reqId
                            + ",exceptionDesc:" + e.getMessage());
                    LoginLog.printSep(tag, "QuickBindLgn");
                    callback.onFail(reqId, 3, -10, e.getMessage(), "");
                }
            }

            @Override
            public void onFail(ChannelType channelType, int reqId, String traceId, RpcError error, Exception svcEx) {
                long rtt = SystemClock.elapsedRealtime() - bTime;

                WellatoReport.CReportResponse reportResponse;
                reportResponse = new WellatoReport.CReportResponse();
                reportResponse.mRtt = rtt;
                reportResponse.mEventType = "thirdLogin";
                reportResponse.mSucceed = 2;
                reportResponse.mUserInfo = "";
                reportResponse.mChannel = channelType.getName();
                LoginLog.fail(tag, "QuickBindLgn", "QuickBindLgn fail,reqId= " + reqId + ",error:" + error + ",svcEx:" + svcEx.getMessage());
                // The IPv6 check only adds a log line; it does not change the outcome.
                if (IpUtils.getIPAddress(ctx).isIPv6) {
                    LoginLog.fail(tag, "QuickBindLgn", "TYPE_MOBILE,ipv6");
                }
                LoginLog.printSep(tag, "QuickBindLgn");
                // The report stores codeType + 1 and getReportResCode, while the caller gets the
                // raw codeType, getResCode and an empty last argument.
                reportResponse.mErrType = error.getCodeType() + 1;
                reportResponse.mErrCode = error.getReportResCode();
                reportResponse.mErrDesc = error.getResDesc();
                callback.onFail(reqId, error.getCodeType(), error.getResCode(), error.getResDesc(), "");

                reportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                reportResponse.mTraceId = traceId;
                WellatoReport.getInstance().report2Hido(reportResponse);
                WellatoReport.getInstance().report2Metric(reportResponse);
            }
        });

    }
}
