/*
 * Sends one quick-bind-mobile RPC for a user and turns the result into a callback plus a report.
 * The constructor logs its inputs and freezes them into a QuickBindMobileReq. execute serializes
 * that request, attaches the region-set header when AuthInfo has one, and sends it through the
 * shared RpcClient. Transport failures, server rejections and undecodable replies each reach
 * IBaseCallBack.onFail with a different error type, and a rescode of "0" reaches onSuccess. Only
 * the transport-failure path and the normally completing success path also send a CReportResponse
 * to report2Hido and report2Metric.
 */
package com.yy.platform.loginlite;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.proto.QuickBindMobileReq;
import com.yy.platform.loginlite.proto.QuickBindMobileRes;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.rpc.RpcError;
import com.yy.platform.loginlite.rpc.RpcRequest;
import com.yy.platform.loginlite.rpc.RpcResponse;
import com.yy.platform.loginlite.utils.CodeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuickBindMobile {

    private IBaseCallBack callback;
    private long uid;
    /**
     * Built once in the constructor, so repeated execute calls resend identical bytes.
     */
    private QuickBindMobileReq req;

    public QuickBindMobile(String appid, long uid, String otp, String channel,
                    String token, String thirdAppid, String userIp, String region,
                    Map<String, String> ext,
                    IBaseCallBack callback) {

        this.uid = uid;

        this.callback = callback;

        // Only whether otp and token are null goes into the log, never their values; the other
        // arguments are logged as given.
        LoginLog.i("QuickBindMobile run, uid: " + uid +
                ", otp: " + (otp == null ? "null" : " not null") +
                ", channel:" + channel +
                ", token:" + (token == null ? "null" : " not null") +
                ", thirdAppid:" + thirdAppid +
                ",userIp:" + userIp +
                ", region: " + region +
                ", ext: " + ext);

        // Generated protobuf setters throw NullPointerException on null, so every string argument
        // and ext must be non-null here; context is always sent empty.
        req = QuickBindMobileReq.newBuilder()
            .setContext("")
            .setAppid(appid)
            .setUid(uid)
            .setOtp(otp)
            .setChannel(channel)
            .setToken(token)
            .setThirdAppid(thirdAppid)
            .setUserip(userIp)
            .setRegion(region)
            .putAllExt(ext)
            .build();
    }


    public int execute() {
        long bTime;

        Map<String, String> extMap = new HashMap<>();

        // The region-set value travels in the RPC header map, not in the protobuf body, and is
        // left out entirely when AuthInfo returns null.
        String responseLbsVersion = AuthInfo.getRegionSet();
        if (responseLbsVersion != null) {
            extMap.put(AuthInfo.getRegionSetKey(), responseLbsVersion);
        }

        RpcRequest request = new RpcRequest(
            "",
            "UdbApp.ThirdloginServer.ThirdloginObj",
            "QuickBindMobile",
            req.toByteArray(),
            "",
            extMap,
            null,
            null,
            String.valueOf(uid));

        // Five copies of 10000, i.e. [10000, 10000, 10000, 10000, 10000], handed with true to
        // newOptions.
        ArrayList<Integer> retryTime = new ArrayList<>(Collections.nCopies(5, 10000));
        RpcClient client = RpcClient.INSTANCE;
        Bundle options = client.newOptions(true, retryTime);
        // Taken just before rpcCall; each callback subtracts it from the current elapsed time to
        // get mRtt.
        bTime = SystemClock.elapsedRealtime();

        int reqId = client.rpcCall(request, options, new RpcCallback() {
            @Override
            public void onFail(ChannelType channel, int reqId, String traceId, RpcError error, Exception e) {
                long rtt = SystemClock.elapsedRealtime() - bTime;
                WellatoReport.CReportResponse reportResponse = new WellatoReport.CReportResponse();
                reportResponse.mRtt = rtt;
                reportResponse.mEventType = "QuickBindMobile";
                reportResponse.mSucceed = 2;
                reportResponse.mUserInfo = "" + uid;
                reportResponse.mChannel = channel.getName();
                LoginLog.i("QuickBindMobile for service fail, reqId= " + reqId + ",error:" + error + ",svcEx:" + e.getMessage());
                // The report stores codeType + 1 while the callback gets the raw codeType, so a
                // codeType of 0 is reported as type 1.
                reportResponse.mErrType = error.getCodeType() + 1;
                reportResponse.mErrCode = error.getReportResCode();
                reportResponse.mErrDesc = error.getResDesc();
                callback.onFail(reqId, error.getCodeType(), error.getResCode(), error.getResDesc());
                reportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                reportResponse.mTraceId = traceId;
                WellatoReport.getInstance().report2Hido(reportResponse);
                WellatoReport.getInstance().report2Metric(reportResponse);
            }

            @Override
            public void onSuccess(ChannelType channel, int reqId, String traceId, RpcResponse response) {
                try {
                    long rtt = SystemClock.elapsedRealtime() - bTime;
                    WellatoReport.CReportResponse reportResponse = new WellatoReport.CReportResponse();
                    reportResponse.mRtt = rtt;
                    reportResponse.mEventType = "QuickBindMobile";
                    reportResponse.mUserInfo = "" + uid;
                    reportResponse.mChannel = channel.getName();
                    // The timing JSON is copied into bak1 only when it is non-empty.
                    if (!TextUtils.isEmpty(response.getTimingJson())) {
                        reportResponse.bak1 = response.getTimingJson();
                    }
                    // Parsing can throw InvalidProtocolBufferException, which skips the report
                    // entirely and lands in the first catch.
                    QuickBindMobileRes res = QuickBindMobileRes.newBuilder().mergeFrom(response.data).build();
                    // Success is the literal string "0"; a value such as "00" takes the failure
                    // branch.
                    if (res.getRescode().equals("0")) {
                        reportResponse.mErrCode = 0;
                        reportResponse.mErrType = 0;
                        reportResponse.mSucceed = 0;
                        LoginLog.i("QuickBindMobile success, uid:" + uid);
                        callback.onSuccess(reqId);
                    } else {
                        reportResponse.mErrType = 5;
                        // The textual rescode becomes the numeric code used by both the report and
                        // the callback, with 99 passed as the second argument; a
                        // NumberFormatException raised on this path ends in the second catch.
                        reportResponse.mErrCode = CodeUtils.parseCode(res.getRescode(), 99);
                        reportResponse.mSucceed = 2;
                        reportResponse.mErrDesc = res.getResmsg();
                        LoginLog.i("QuickBindMobile failed, uid:" + uid + ", errType:" + reportResponse.mErrType + ", resCode:" + reportResponse.mErrCode);
                        // Server rejections reach the caller as error type 4, while the report
                        // uses type 5.
                        callback.onFail(reqId, 4, reportResponse.mErrCode, res.getResmsg());
                    }

                    reportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                    reportResponse.mTraceId = traceId;
                    WellatoReport.getInstance().report2Hido(reportResponse);
                    WellatoReport.getInstance().report2Metric(reportResponse);
                } catch (InvalidProtocolBufferException e) {
                    // Decode failures reach the caller as type 3 with code -10, and no report is
                    // sent.
                    LoginLog.i("QuickBindMobile failed, uid:" + uid + ", reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
                    callback.onFail(reqId, 3, -10, e.getMessage());
                } catch (NumberFormatException e) {
                    // Same type 3, code -10 outcome as a decode failure, also without a report.
                    LoginLog.i("QuickBindMobile failed, account:" + uid + ", reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
                    callback.onFail(reqId, 3, -10, e.getMessage());
                }
            }
        });
        // Returns at once with rpcCall's id; the outcome arrives later through callback.
        return reqId;
    }

}
