/*
 * Puts the constructor's fields into a VerifyEmailCodeReq, sends it to RegisterServer's
 * VerifyEmailCode method through the shared RpcClient, and turns the asynchronous result into
 * IBaseCallBack calls. A transport failure passes on the RpcError's type and code. A reply that
 * decodes is success only when its errcode is CSUCCESS, and any other errcode fails with errType
 * 4. The report's round-trip time is measured from just before the call is issued. execute returns
 * the request id at once, before either callback runs.
 */
package com.yy.platform.loginlite;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.proto.BusiType;
import com.yy.platform.loginlite.proto.ClientRegisterErr;
import com.yy.platform.loginlite.proto.VerifyEmailCodeReq;
import com.yy.platform.loginlite.proto.VerifyEmailCodeRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.rpc.RpcError;
import com.yy.platform.loginlite.rpc.RpcRequest;
import com.yy.platform.loginlite.rpc.RpcResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Verifies an email code with one VerifyEmailCode call and passes the outcome to the callback,
 * with a Wellato report on every path except a response that cannot be parsed.
 */
public class VerifyEmailCodeRPC{

    private String email;
    private String verifyCode;
    private int useType;
    private IBaseCallBack callback;
    /**
     * May be null. It is sent as an empty string, because protobuf builder setters reject null.
     */
    private String otp;
    /**
     * May be null, and is then sent as an empty string, like otp.
     */
    private String dynCode;

    public VerifyEmailCodeRPC(String email, String verifyCode, int useType, String otp, String dynCode, IBaseCallBack callback) {
        this.email = email;
        this.verifyCode = verifyCode;
        this.useType = useType;
        this.otp = otp;
        this.dynCode = dynCode;
        this.callback = callback;
    }

    /**
     * Returns the id from rpcCall without waiting. The result arrives later on the RpcCallback,
     * which carries its own reqId.
     */
    public int execute(){

        // The email is logged in clear, while the code, otp and dynCode are masked.
        LoginLog.i("VerifyEmailCodeRPC run, email:" + email + ", verifyCode:***"
            + ", useType:" + useType + ", otp:***" + ", dynCode:***");

        // useType must be a defined BusiType number. forNumber returns null for unknown values,
        // and setType would then throw. email and verifyCode must be non-null for the same reason.
        VerifyEmailCodeReq req = VerifyEmailCodeReq.newBuilder()
            .setContext("VerifyEmailCodeRPC")
            .setEmail(email)
            .setPrheader(AuthInfo.getHeader())
            .setType(BusiType.forNumber(useType))
            .setOtp(otp == null ? "" : otp)
            .setDynCode(dynCode == null ? "" : dynCode)
            .setCode(verifyCode)
            .build();

        //设置服务就近接入信息
        Map<String,String> ctx =new HashMap<String,String>();
        // The region entry is added only when a region set is configured. Otherwise the context
        // map is sent empty.
        String regionSetValue = AuthInfo.getRegionSet();
        if (regionSetValue != null) {
            ctx.put(AuthInfo.getRegionSetKey(), regionSetValue);
        }

        RpcRequest rpcRequest = new RpcRequest(
                "",
                "UdbApp.RegisterServer.RegisterObj",
                "VerifyEmailCode",
                req.toByteArray(),
                "",
                ctx,
                null,
                null,
                email);

        ArrayList<Integer> cmdPriority = new ArrayList<Integer>(Collections.nCopies(5, new Integer(10000)));
        final Bundle options = RpcClient.INSTANCE.newOptions(true, cmdPriority);

        // Taken just before rpcCall, so mRtt covers the whole round trip, including any retries
        // the client performs.
        final long bTime = SystemClock.elapsedRealtime();
        int reqId = RpcClient.INSTANCE.rpcCall(rpcRequest, options, new RpcCallback() {
            public void onFail(ChannelType channelType, final int reqId, String traceId, final RpcError error, Exception e) {
                long elapseTime = SystemClock.elapsedRealtime() - bTime;
                WellatoReport.CReportResponse response = new WellatoReport.CReportResponse();
                response.mRtt = elapseTime;
                response.mEventType = "VerifyEmailCodeRPC";
                response.mSucceed = 2;
                response.mUserInfo = email;
                response.mChannel = channelType.getName();
                LoginLog.i("VerifyEmailCodeRPC for service fail, reqId= " + reqId + ",error:" + error + ",svcEx:" + e.getMessage());
                // The report's errType is the RpcError code type plus one, while the callback gets
                // the raw code type. For example, code type 0 is reported as 1.
                response.mErrType = error.getCodeType() + 1;
                // The report uses the report-specific result code, while the callback below gets
                // getResCode.
                response.mErrCode = error.getReportResCode();
                response.mErrDesc = error.getResDesc();
                // The callback runs before the report is sent. If the callback throws, no report
                // is sent for this failure.
                VerifyEmailCodeRPC.this.callback.onFail(reqId,error.getCodeType(),error.getResCode(),error.getResDesc());

                response.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                response.mTraceId = traceId;
                WellatoReport.getInstance().report2Hido(response);
                WellatoReport.getInstance().report2Metric(response);
            }

            public void onSuccess(ChannelType channelType, final int reqId, String traceId,
                                  RpcResponse result) {
                try {
                    long elapseTime = SystemClock.elapsedRealtime() - bTime;
                    WellatoReport.CReportResponse response = new WellatoReport.CReportResponse();
                    response.mRtt = elapseTime;
                    response.mEventType = "VerifyEmailCodeRPC";
                    response.mUserInfo = email;
                    response.mChannel = channelType.getName();
                    // Server timing data is attached to the report only when present.
                    if (!TextUtils.isEmpty(result.getTimingJson())) {
                        response.bak1 = result.getTimingJson();
                    }
                    // Throws InvalidProtocolBufferException on bytes that do not decode. That case
                    // is handled below and sends no report.
                    VerifyEmailCodeRsp rsp = VerifyEmailCodeRsp.newBuilder().mergeFrom(result.data).build();
                    if (rsp.getErrcode() == ClientRegisterErr.CSUCCESS) {
                        response.mErrCode = 0;
                        response.mErrType = 0;
                        response.mSucceed = 0;


                        LoginLog.i("VerifyEmailCodeRPC success, email:" + email);
                        VerifyEmailCodeRPC.this.callback.onSuccess(reqId);
                    } else {
                        // A server-side rejection is reported with errType 5, but the callback
                        // receives 4. Both carry the raw errcode value as resCode.
                        response.mErrType = 5;
                        response.mErrCode = rsp.getErrcodeValue();
                        response.mSucceed = 2;
                        response.mErrDesc = rsp.getDescription();
                        LoginLog.i("VerifyEmailCodeRPC failed, email:" + email
                                + ", errType:" + response.mErrType + ", resCode:" + response.mErrCode);
                        VerifyEmailCodeRPC.this.callback.onFail(reqId,4,response.mErrCode,rsp.getDescription());
                    }

                    // Reached on both the success and the rejection branch, so every decoded reply
                    // is reported.
                    response.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                    response.mTraceId = traceId;
                    WellatoReport.getInstance().report2Hido(response);
                    WellatoReport.getInstance().report2Metric(response);
                } catch (InvalidProtocolBufferException e) {
                    LoginLog.i("VerifyEmailCodeRPC failed, email:" + email + ", reqId=" + reqId+",exceptionDesc:" + e.getMessage());
                    // Undecodable reply: errType 3 and resCode -10, with the exception message as
                    // the description.
                    VerifyEmailCodeRPC.this.callback.onFail(reqId,3,-10,e.getMessage());
                } catch (NumberFormatException e) {
                    LoginLog.i("VerifyEmailCodeRPC failed, email:" + email + ", reqId=" + reqId+",exceptionDesc:" + e.getMessage());
                    VerifyEmailCodeRPC.this.callback.onFail(reqId,3,-10,e.getMessage());
                }
            }
        });

        return reqId;
    }

}
