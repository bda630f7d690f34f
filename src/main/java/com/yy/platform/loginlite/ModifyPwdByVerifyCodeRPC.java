/*
 * Sends a password change for an account that is confirmed by a verification code, through the
 * shared RpcClient, and passes the outcome to the caller's IBaseCallBack and to WellatoReport. The
 * constructor only stores the inputs. execute builds a ModifyPwdByCodeReq, wraps it in an
 * RpcRequest for ModifyPwdByCode on UdbApp.RegisterServer.RegisterObj, and returns the id from
 * rpcCall. The anonymous RpcCallback then measures the round trip from the time taken just before
 * dispatch, decodes the reply or the transport error, calls the caller's callback, and fills in a
 * CReportResponse.
 */
package com.yy.platform.loginlite;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.proto.ClientRegisterErr;
import com.yy.platform.loginlite.proto.ModifyPwdByCodeReq;
import com.yy.platform.loginlite.proto.ModifyPwdByCodeRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.rpc.RpcError;
import com.yy.platform.loginlite.rpc.RpcRequest;
import com.yy.platform.loginlite.rpc.RpcResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ModifyPwdByVerifyCodeRPC {
    private String account;
    private String verifyCode;
    private String password;
    private String otp;
    private String dynCode;
    private IBaseCallBack callback;

    public ModifyPwdByVerifyCodeRPC(String account, String verifyCode,
                                    String password, String otp, String dynCode,
                                    IBaseCallBack callback) {
         this.account = account;
         this.verifyCode = verifyCode;
         this.password = password;
         this.otp = otp;
         this.dynCode = dynCode;
         this.callback = callback;
    }

    /**
     * Returns the request id at once, and the result comes later through the callback. The
     * callback reads account and callback from this instance when the reply arrives, so it uses
     * whatever values those fields hold at that moment.
     */
    public int execute() {
        // credentials are masked so they never reach the log
        LoginLog.i("ModifyPwdByVerifyCodeRPC run, account:"
                + account + ", verifyCode:"
                + "***" + ", password:"
                + "***" + ", otp:" + "***" + ", dynCode:"
                + "***");

        // Null otp, dynCode and password are turned into empty strings, because generated protobuf
        // setters throw NullPointerException on null. account and verifyCode are passed as they
        // are. Only the SHA-1 form of the password from getPasswdSha1 is put in the request.
        ModifyPwdByCodeReq  req = ModifyPwdByCodeReq.newBuilder()
                .setContext("ModifyPwdByVerifyCodeRPC")
                .setUser(account)
                .setPrheader(AuthInfo.getHeader())
                .setOtp(otp == null ? "" : otp)
                .setDynCode(dynCode == null ? "" : dynCode)
                .setSha1Pwd(password == null ? "" : YYLoginliteUtils.getPasswdSha1(password))
                .setCode(verifyCode)
                .build();

        // The region tag is added only when AuthInfo has a region set; otherwise an empty map is
        // sent.
        Map<String, String> tags = new HashMap<String, String>();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            tags.put(AuthInfo.getRegionSetKey(), regionSet);
        }

        RpcRequest request = new RpcRequest("", "UdbApp.RegisterServer.RegisterObj", "ModifyPwdByCode",
                req.toByteArray(), "", tags, null, null, account);
        // Retry strategy of five entries, each 10 * 1000 = 10000 ms, handed to newOptions together
        // with true.
        ArrayList<Integer> retryStrategy = new ArrayList<>(Collections.nCopies(5, 10 * 1000));
        Bundle opt = RpcClient.INSTANCE.newOptions(true, retryStrategy);

        // Taken before rpcCall so that both callback paths measure the whole wait from dispatch to
        // callback.
        long bTime = SystemClock.elapsedRealtime();

        return RpcClient.INSTANCE.rpcCall(request, opt, new RpcCallback() {
            @Override
            public void onSuccess(ChannelType channelType, int reqId, String traceId, RpcResponse response) {
                long eTime = SystemClock.elapsedRealtime();

                try {
                    long rtt = eTime - bTime;
                    WellatoReport.CReportResponse reportResponse = new WellatoReport.CReportResponse();
                    reportResponse.mRtt = rtt;
                    reportResponse.mEventType = "ModifyPwdByVerifyCodeRPC";
                    reportResponse.mUserInfo = ModifyPwdByVerifyCodeRPC.this.account;
                    reportResponse.mChannel = channelType.getName();
                    if (!TextUtils.isEmpty(response.getTimingJson())) reportResponse.bak1 = response.getTimingJson();

                    // mergeFrom throws InvalidProtocolBufferException on malformed bytes, and the
                    // catch below maps it to error type 3 and code -10.
                    ModifyPwdByCodeRsp rsp = ModifyPwdByCodeRsp.newBuilder().mergeFrom(response.data).build();

                    // A CSUCCESS errcode reports zero for code, type and the succeed flag. Any
                    // other errcode reports type 5, succeed 2 and the server's numeric errcode,
                    // and calls onFail with type 4 and the server's description.
                    if (rsp.getErrcode() == ClientRegisterErr.CSUCCESS) {
                        reportResponse.mErrCode = 0;
                        reportResponse.mErrType = 0;
                        reportResponse.mSucceed = 0;
                        LoginLog.i("ModifyPwdByVerifyCodeRPC success, account:"
                                + ModifyPwdByVerifyCodeRPC.this.account);
                        callback.onSuccess(reqId);
                    } else {
                        reportResponse.mErrType = 5;
                        reportResponse.mErrCode = rsp.getErrcodeValue();
                        reportResponse.mSucceed = 2;
                        reportResponse.mErrDesc = rsp.getDescription();
                        LoginLog.i("ModifyPwdByVerifyCodeRPC failed, account:"
                                        + ModifyPwdByVerifyCodeRPC.this.account
                                        + ", errType:" + reportResponse.mErrType + ", resCode:"
                                        + reportResponse.mErrCode);
                        callback.onFail(reqId, 4, reportResponse.mErrCode, rsp.getDescription());
                    }
                    // Reached after either branch, so both server outcomes are reported. When
                    // parsing throws, control jumps to a catch and these reports are not sent.
                    reportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                    reportResponse.mTraceId= traceId;
                    WellatoReport.getInstance().report2Hido(reportResponse);
                    WellatoReport.getInstance().report2Metric(reportResponse);
                } catch (InvalidProtocolBufferException e) {
                    LoginLog.i("ModifyPwdByVerifyCodeRPC failed, account:"
                            + ModifyPwdByVerifyCodeRPC.this.account
                            + ", reqId=" + reqId + "," + "exceptionDesc:"
                            + e.getMessage());
                    // Parse failures and NumberFormatException both give the caller type 3 and
                    // code -10, with the exception message as the description.
                    callback.onFail(reqId, 3, -10, e.getMessage());
                } catch (NumberFormatException e1) {
                    LoginLog.i("ModifyPwdByVerifyCodeRPC failed, account:"
                            + ModifyPwdByVerifyCodeRPC.this.account
                            + ", reqId=" + reqId + "," + "exceptionDesc:"
                            + e1.getMessage());
                    callback.onFail(reqId, 3, -10, e1.getMessage());
                }
            }

            // Transport failure: the report stores codeType + 1 while the caller gets the raw
            // codeType, so codeType 1 is reported as 2. The report uses getReportResCode, but the
            // caller receives getResCode.
            @Override
            public void onFail(ChannelType channelType, int reqId, String traceId, RpcError error, Exception svcEx) {
                long rtt = SystemClock.elapsedRealtime() - bTime;

                WellatoReport.CReportResponse reportResponse;
                reportResponse = new WellatoReport.CReportResponse();
                reportResponse.mRtt = rtt;
                reportResponse.mEventType = "ModifyPwdByVerifyCodeRPC";
                reportResponse.mSucceed = 2;
                reportResponse.mUserInfo = ModifyPwdByVerifyCodeRPC.this.account;
                reportResponse.mChannel = channelType.getName();

                LoginLog.i("ModifyPwdByVerifyCodeRPC for service fail, reqId= "
                        + reqId + ",error:" + error + ",svcEx:" + svcEx.getMessage());
                reportResponse.mErrType = error.getCodeType() + 1;
                reportResponse.mErrCode = error.getReportResCode();
                reportResponse.mErrDesc = error.getResDesc();
                ModifyPwdByVerifyCodeRPC.this.callback.onFail(reqId, error.getCodeType(),
                        error.getResCode(), error.getResDesc());

                reportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                reportResponse.mTraceId= traceId;
                WellatoReport.getInstance().report2Hido(reportResponse);
                WellatoReport.getInstance().report2Metric(reportResponse);
            }
        });
    }
}
