/*
 * Requests an anonymous uid and cookie from the UdbApp_Anonymousuid service over the shared
 * RpcClient. doRequest copies the common ProtoHeader from AuthInfo into the service's own header
 * type, wraps a GetAnonymousUidReq in an RpcRequest, and sends it with compression on and a fixed
 * retry list. The RpcCallback then turns the outcome into an IAnonymousLoginCallback call plus a
 * WellatoReport event sent through both report2Hido and report2Metric, with the exceptions handled
 * at the end of onSuccess.
 */
package com.yy.platform.loginlite;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.proto.AnonymousUid;
import com.yy.platform.loginlite.proto.ProtoHeader;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.rpc.RpcError;
import com.yy.platform.loginlite.rpc.RpcRequest;
import com.yy.platform.loginlite.rpc.RpcResponse;
import com.yy.platform.loginlite.utils.CodeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public enum AnonyLogin {

    INSTANCE;

    private final String TAG = "AnonyLogin";

    /**
     * Retry list handed to RpcClient.newOptions, holding twelve entries of 5000 each. It is static
     * and shared by all requests, so changing it affects every later call.
     */
    private static ArrayList<Integer> sBRetryStrategy5s = new ArrayList<Integer>(Collections.nCopies(12, new Integer(5 * 1000)));

    /**
     * Returns whatever rpcCall returns, and the outcome arrives later through callback. appId is
     * sent as the request's terminal type; the header's app id comes from AuthInfo instead.
     */
    public int doRequest(long appId, final IAnonymousLoginCallback callback) {

        //1.1、构造第三方接口请求协议包
        ProtoHeader header = AuthInfo.getHeader();
        final AnonymousUid.ProtoHeader.Builder builder = AnonymousUid.ProtoHeader.newBuilder()
                .setAppId(header.getAppId())
                .setAppVer(header.getAppVer())
                .setCapsupport(header.getCapsupport())
                .setClientip(header.getClientip())
                .setDeviceId(header.getDeviceId())
                .setImei(header.getImei())
                .setInfVer(header.getInfVer())
                .setMac(header.getMac())
                .setRegion(header.getRegion())
                .setSimNum(header.getSimNum())
                .setSys(header.getSys())
                .setSysVer(header.getSysVer());
        if (null != header.getExtmapMap()) {
            for (Map.Entry<String, String> entry : header.getExtmapMap().entrySet()) {
                builder.putExtmap(entry.getKey(), entry.getValue());
            }
        }
        AnonymousUid.GetAnonymousUidReq srvRequest = AnonymousUid.GetAnonymousUidReq.newBuilder()
                .setPrheader(builder.build())
                .setContext("AnonyLogin")
                .setTerminalType(appId).build();

        //1.2、非标头
        final String tag = AuthCore.TAG;
        LoginLog.printSep(tag, "GetAnonymousUid");
        RpcRequest req;
        Map<String, String> extMap = new HashMap<>();
        final String domain = AuthInfo.getRegionSet();
        // The region-set value is forwarded in the RPC's extension map only when AuthInfo has one.
        if(domain!=null){
            extMap.put(AuthInfo.getRegionSetKey(),domain);
        }
        final String locRegion = "";
        final String containerId = "";
        final String serverName = "UdbApp_Anonymousuid";
        final String methodName = "GetAnonymousUid";
        final byte[] data = srvRequest.toByteArray();
        final String mTraceId = "";

        req = new RpcRequest(locRegion, serverName, methodName, data, mTraceId, extMap, null, null, containerId);
        // 2、发送请求，构造重试机制
        final RpcClient rpcClient = RpcClient.INSTANCE;
        final boolean isSendZip = true;
        final Bundle optionInfo = rpcClient.newOptions(isSendZip, sBRetryStrategy5s);
        // Taken just before rpcCall, so rtt in both callbacks covers all the time RpcClient spends
        // before calling back.
        final long bTime = SystemClock.elapsedRealtime();

        return rpcClient.rpcCall(req, optionInfo, new RpcCallback() {

            @Override
            public void onFail(
                    ChannelType channel,
                    final int reqId,
                    String requestTraceId,
                    RpcError error,
                    Exception svcEx) {
                final long rtt = SystemClock.elapsedRealtime() - bTime;
                WellatoReport.CReportResponse report = new WellatoReport.CReportResponse();
                report.mRtt = rtt;
                report.mEventType = "AnonyLogin";
                // An mSucceed of 2 marks failure in the report. The reported error type is the RPC
                // code type plus one, while the callback gets the unshifted code type; for
                // example, code type 0 is reported as 1.
                report.mSucceed = 2;
                report.mChannel = channel.getName();
                LoginLog.i("AnonyLogin fail,reqId= " + reqId + ",error:" + error + ",svcEx:" + svcEx.getMessage());
                report.mErrType = error.getCodeType() + 1;
                report.mErrCode = error.getReportResCode();
                report.mErrDesc = error.getResDesc();
                // callback.onFail runs before the report is completed and sent, so an exception
                // thrown from it skips both reports.
                callback.onFail(reqId, error.getCodeType(), error.getResCode(), error.getResDesc());
                report.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                report.mTraceId = requestTraceId;
                WellatoReport.getInstance().report2Hido(report);

                WellatoReport.getInstance().report2Metric(report);
            }

            @Override
            public void onSuccess(ChannelType channel, final int reqId, String requestTraceId, RpcResponse res) {
                try {
                    final long rtt = SystemClock.elapsedRealtime() - bTime;
                    WellatoReport.CReportResponse report = new WellatoReport.CReportResponse();
                    report.mRtt = rtt;
                    report.mEventType = "AnonyLogin";
                    report.mChannel = channel.getName();
                    // Per-phase timing JSON from the response, if any, is carried in the report's
                    // bak1 field.
                    if (!TextUtils.isEmpty(res.getTimingJson())) {
                        report.bak1 = res.getTimingJson();
                    }
                    // mergeFrom throws InvalidProtocolBufferException when res.data is not a valid
                    // GetAnonymousUidRes; the first catch below handles that case.
                    AnonymousUid.GetAnonymousUidRes srvRes = AnonymousUid.GetAnonymousUidRes.newBuilder().mergeFrom(res.data).build();
                    if (srvRes.getRescode() == AnonymousUid.errcode.SUCCESS.getNumber()) {
                        final String cookie = srvRes.getCookie();
                        final int uid = srvRes.getUid();
                        // The cookie arrives as Base64 text and is decoded to raw bytes for the
                        // callback. In this branch mSucceed and the error fields keep their
                        // defaults.
                        final byte[] byteCookie = Base64.decode(cookie, Base64.DEFAULT);
                        callback.onSuccess(uid, byteCookie);
                    } else {

                        // A non-success rescode goes through CodeUtils.parseCode as a string, with
                        // 99 as the second argument. The result becomes both the reported error
                        // code and the callback's code, under error type 5 in the report and 4 in
                        // the callback.
                        final int parseCode = CodeUtils.parseCode(srvRes.getRescode() + "", 99);
                        report.mErrType = 5;
                        report.mErrCode = parseCode;
                        report.mSucceed = 2;
                        report.mErrDesc = srvRes.getDescription();
                        LoginLog.fail(tag, "GetAnonymousUid",
                                "GetAnonymousUid fail,reqId=" + reqId + ",thirdAuthSrvCode:" + srvRes.getRescode() + ",thirdAuthSrvDesc:" + srvRes.getDescription());
                        LoginLog.printSep(tag, "GetAnonymousUid");
                        callback.onFail(reqId, 4, parseCode, srvRes.getDescription());
                    }
                    // Both reports are sent for success and service-error outcomes alike.
                    WellatoReport.getInstance().report2Hido(report);

                    WellatoReport.getInstance().report2Metric(report);

                } catch (InvalidProtocolBufferException e) {
                    LoginLog.i("AnonyLogin fail,exceptionDesc:" + e.getMessage());
                    LoginLog.printSep(tag, "GetAnonymousUid");
                    // An unparseable response gives the callback type 3 and code -10, and sends no
                    // report.
                    callback.onFail(reqId, 3, -10, e.getMessage());
                } catch (Throwable t) {
                    // Any other throwable, including one thrown from the callback, is only logged,
                    // and nothing further is reported or called back.
                    LoginLog.i("AnonyLogin fail,exceptionDesc:" + t.getMessage());
                }
            }

        });
    }
}
