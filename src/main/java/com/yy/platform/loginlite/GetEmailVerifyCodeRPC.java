/*
 * Asks the register server's SendEmail method to email a verification code, then turns the outcome
 * into calls on the caller's IGetCodeCallback and a WellatoReport record. run builds the protobuf
 * request and passes it to the shared RpcClient. The anonymous RpcCallback measures the time since
 * the start captured just before the call and fills the report. On a non-success server code,
 * checkNextVerify decides whether a second verification flow takes over. If it does, the inner
 * Callback sends the request again through AuthCore once that flow succeeds.
 */
package com.yy.platform.loginlite;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.nextverify.NextVerifyHelper;
import com.yy.platform.loginlite.proto.BusiType;
import com.yy.platform.loginlite.proto.ClientRegisterErr;
import com.yy.platform.loginlite.proto.SendEmailReq;
import com.yy.platform.loginlite.proto.SendEmailRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.rpc.RpcError;
import com.yy.platform.loginlite.rpc.RpcRequest;
import com.yy.platform.loginlite.rpc.RpcResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GetEmailVerifyCodeRPC {

    private String email;
    /**
     * Kept as text; run sends 6 when it is null or empty, and the inner Callback forwards it
     * unchanged on a repeated request.
     */
    private String codeLen;
    /**
     * Not used by this class itself; it is passed through to NextVerifyFlows in both branches of
     * checkNextVerify.
     */
    boolean isSdkAccomplish;
    private int useType;
    private String otp;
    private IGetCodeCallback callback;
    private Context appContext;
    /**
     * A null value is sent as an empty string, the same as otp.
     */
    private String dynCode;

    /**
     * Only stores the arguments; no request is sent until run is called.
     */
    public GetEmailVerifyCodeRPC(Context app,
                                 String email,
                                 String codeLen,
                                 int type,
                                 String otp,
                                 String dyncode,
                                 boolean isSdkAccomplish,
                                 IGetCodeCallback cbk) {
        this.email = email;
        this.codeLen = codeLen;
        this.useType = type;
        this.otp = otp;
        this.appContext = app;
        this.dynCode = dyncode;
        this.callback = cbk;
        this.isSdkAccomplish = isSdkAccomplish;
    }

    /**
     * Returns rpcCall's code at once; the verification result arrives later on one of the
     * RpcCallback methods. A non-numeric codeLen makes Integer.parseInt throw while the request is
     * being built, before anything is sent.
     */
    public int run() {

        LoginLog.i("GetEmailVerifyCodeRPC run, email:" + email + ", codeLen:" + codeLen
                + ", useType:" + useType);

        // Worked example: codeLen "4" gives codelen 4, while null or "" gives 6; a null otp or
        // dynCode becomes "".
        AbstractMessageLite emailSendReq =
                SendEmailReq.newBuilder().setContext("GetEmailVerifyCodeRPC")
                        .setEmail(email)
                        .setPrheader(AuthInfo.getHeader())
                        .setType(BusiType.forNumber(useType))
                        .setOtp(otp == null ? "" : otp)
                        .setDynCode(dynCode == null ? "" : dynCode)
                        .setCodelen(codeLen == null || codeLen.equals("") ? 6 :
                                Integer.parseInt(codeLen))
                        .build();

        Map<String, String> rpcExtMap = new HashMap<String, String>();
        String regionSet = AuthInfo.getRegionSet();
        // The region entry is added only when a region set exists, so otherwise the extension map
        // stays empty.
        if (null != regionSet) {
            rpcExtMap.put(AuthInfo.getRegionSetKey(), regionSet);
        }

        RpcRequest rpcEntry = new RpcRequest("",
                "UdbApp.RegisterServer.RegisterObj",
                "SendEmail",
                emailSendReq.toByteArray(),
                "",
                rpcExtMap,
                null, null, email);

        // A list holding five copies of 10000, passed to newOptions with true.
        ArrayList<Integer> tArrayList = new ArrayList<>(Collections.nCopies(5, 10000));

        Bundle rpcOpts = RpcClient.INSTANCE.newOptions(true, tArrayList);

        // 记录开始时间(ms)
        final long bTime = SystemClock.elapsedRealtime();

        // 发起请求
        int retCode = RpcClient.INSTANCE.rpcCall(rpcEntry, rpcOpts, new RpcCallback() {
            @Override
            public void onFail(ChannelType channelType, int reqId, String traceId, RpcError err_res,
                               Exception e) {

                // elapsedRealtime is monotonic, so the measured round trip is not affected by
                // wall-clock changes during the call.
                long duration = SystemClock.elapsedRealtime() - bTime;
                WellatoReport.CReportResponse rsp = new WellatoReport.CReportResponse();
                rsp.mRtt = duration;
                rsp.mEventType = "GetEmailVerifyCodeRPC";
                // In this class, mSucceed 0 marks success and 2 marks failure.
                rsp.mSucceed = 2;
                rsp.mUserInfo = email;
                rsp.mChannel = channelType.getName();

                LoginLog.i("GetEmailVerifyCodeRPC for service fail, reqId= " + reqId +
                                ",error:" + err_res + ",svcEx:" + e.getMessage());

                // The report gets the error type shifted by one, while the callback below gets the
                // unshifted value; for example, code type 1 is reported as 2 but passed to onFail
                // as 1.
                rsp.mErrType = err_res.getCodeType() + 1; // type to wellato definition.
                rsp.mErrCode = err_res.getReportResCode();
                rsp.mErrDesc = err_res.getResDesc();
                callback.onFail(reqId, err_res.getCodeType(), err_res.getResCode(),
                        err_res.getResDesc());

                // These fields are set after callback.onFail returns, so the report is sent only
                // after the caller has been notified.
                rsp.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                rsp.mTraceId = traceId;

                WellatoReport.getInstance().report2Hido(rsp);
                WellatoReport.getInstance().report2Metric(rsp);
            }

            @Override
            public void onSuccess(ChannelType channelType, int reqId, String traceId, RpcResponse res) {

                try {

                    long duration = SystemClock.elapsedRealtime() - bTime;
                    WellatoReport.CReportResponse rsp = new WellatoReport.CReportResponse();
                    rsp.mRtt = duration;
                    rsp.mEventType = "GetEmailVerifyCodeRPC";
                    rsp.mUserInfo = email;
                    rsp.mChannel = channelType.getName();

                    // Timing data is attached only when the response carries some.
                    if (!TextUtils.isEmpty(res.getTimingJson())) {
                        rsp.bak1 = res.getTimingJson();
                    }

                    // A malformed payload throws InvalidProtocolBufferException here; the catch
                    // below then notifies the caller but sends no report.
                    SendEmailRsp rspCont = SendEmailRsp.newBuilder().mergeFrom(res.data).build();
                    // Only CSUCCESS counts as success; every other code goes to checkNextVerify
                    // first.
                    if (rspCont.getErrcode() == ClientRegisterErr.CSUCCESS) {

                        // 成功
                        rsp.mErrCode = 0;
                        rsp.mErrType = 0;
                        rsp.mSucceed = 0;
                        LoginLog.i("GetEmailVerifyCodeRPC success, email:" + email);
                        callback.onSuccess(reqId);
                    } else if (!checkNextVerify(appContext, reqId,
                            rspCont, rsp, isSdkAccomplish)) {
                        // Reached only when checkNextVerify returned false, meaning the code was
                        // neither CERR_NEXT_VER nor CERR_VCODE_ERR; those two cases fill the
                        // report fields themselves.
                        rsp.mErrType = 5;
                        rsp.mErrCode = rspCont.getErrcodeValue();
                        rsp.mSucceed = 2;
                        rsp.mErrDesc = rspCont.getDescription();
                        LoginLog.i("GetEmailVerifyCodeRPC failed, email:" + email +
                                ", errType:" + rsp.mErrType +
                                ", resCode:" + rsp.mErrCode);
                        // This path reports errType 5 to Wellato but passes type 4 to the callback,
                        // so the two codes follow different conventions.
                        callback.onFail(reqId, 4, rsp.mErrCode,
                                rspCont.getDescription());
                    }

                    // Runs for all three branches, so a second-verification response is reported
                    // as well, with the values checkNextVerify wrote.
                    rsp.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                    rsp.mTraceId = traceId;
                    WellatoReport.getInstance().report2Hido(rsp);
                    WellatoReport.getInstance().report2Metric(rsp);

                } catch (InvalidProtocolBufferException ex) {
                    // Every exception in this block, whatever its kind, reaches the caller as type
                    // 3 with code -10 and the exception message, and no report is sent.
                    LoginLog.i("GetEmailVerifyCodeRPC failed, email:" + email + ", reqId=" + reqId +
                            ",exceptionDesc:" + ex.getMessage());
                    callback.onFail(reqId, 3, -10,
                            ex.getMessage());
                } catch (NumberFormatException ne) {
                    LoginLog.i("GetEmailVerifyCodeRPC failed, email:" + email + ", reqId=" + reqId +
                            ",exceptionDesc:" + ne.getMessage());
                    callback.onFail(reqId, 3, -10,
                            ne.getMessage());
                } catch (Exception e) {
                    LoginLog.i("GetEmailVerifyCodeRPC failed, email:" + email + ", reqId=" + reqId +
                            ",exceptionDesc:" + e.getMessage());
                    callback.onFail(reqId, 3, -10,
                            e.getMessage());
                }
            }
        });

        return retCode;

    }

    /**
     * 判断是否需要二次验证，如果需要二次验证请求该回应的流程处理方法。
     *
     * @param appContext  所需上下文参数
     * @param reqId       相应ID
     * @param rspCont     上次回应的消息
     * @param reportRsp   log所用的流程记录类
     * @return 确实需要二次验证，并请求了该回应的流程处理方法
     */
    private boolean checkNextVerify(Context appContext, int reqId, SendEmailRsp rspCont,
                                    WellatoReport.CReportResponse reportRsp,
                                    boolean isSdkAccomplish) throws Exception {
        // A true result tells onSuccess that the response was handled here, so its own failure
        // branch is skipped.
        boolean ret = false;
        // A second-verification request is reported as a success because the flow continues, and
        // the session data is stored so the next step can use it.
        if (rspCont.getErrcode() == ClientRegisterErr.CERR_NEXT_VER) {
            reportRsp.mErrCode = 0;
            reportRsp.mErrType = 0;
            reportRsp.mSucceed = 0;
            AuthCore.setSessionData(rspCont.getSessiondata());
            Map<String, String> extend = rspCont.getExtmapMap();
            // If the server sends no dyn_ver_type, or an empty one, the flow type defaults to
            // "js".
            String dynType = extend.get("dyn_ver_type");
            if (null == dynType || dynType.isEmpty()) {
                dynType = "js";
            }
            LoginLog.fail("authsdk", "GetSms2", "" +
                    " need NextVerify,email=" + email +
                    ",reqId=" + reqId +
                    ",authSrvCode:" + rspCont.getErrcode() + " dynType =" + dynType +
                    ", authSrvDesc:" + rspCont.getDescription());

            LoginLog.printSep("authsdk", "RegisterByPassword");

            // Hands control to the next-verify flow. If it fails, the caller gets type 4 with the
            // original server code and description; if it succeeds, Callback.onSuccess sends the
            // request again.
            NextVerifyFlows.getEmailVerifyCodeOnNextVerify(appContext, reqId, rspCont, dynType,
                    callback, isSdkAccomplish, new Callback() {
                        @Override
                        public void onFail(int reqId, int code) {

                            callback.onFail(reqId, 4,
                                    rspCont.getErrcodeValue(), rspCont.getDescription());
                        }
                    });
            ret = true;
        } else if (rspCont.getErrcode() == ClientRegisterErr.CERR_VCODE_ERR) {
            // Unlike CERR_NEXT_VER, a wrong verification code is reported as a failure, yet the
            // verify flow still starts, here with an empty type string.
            reportRsp.mErrCode = rspCont.getErrcodeValue();
            reportRsp.mErrType = 5;
            reportRsp.mSucceed = 2;
            AuthCore.setSessionData(rspCont.getSessiondata());
            LoginLog.fail("authsdk", "passpoartRegister", "" +
                    " NextVerify fail,email=" + email +
                    ",reqId=" + reqId +
                    ",authSrvCode:" + rspCont.getErrcode() +
                    ", authSrvDesc:" + rspCont.getDescription());

            NextVerifyFlows.getEmailVerifyCodeOnNextVerify(appContext, reqId, rspCont,
                    "", callback, isSdkAccomplish, new Callback() {
                        @Override
                        public void onFail(int reqId, int code) {

                            callback.onFail(reqId, 4,
                                    rspCont.getErrcodeValue(), rspCont.getDescription());
                        }
                    });
            ret = true;
        }
        return ret;
    }

    // On successful verification, request the email code again with the new verify data.
    private abstract class Callback implements NextVerifyHelper.OnJsVerifyListener {

        @Override
        public void onSuccess(int reqId, String jsonData) {
            // Sends the email-code request again with the same email, codeLen and useType, a fresh
            // business OTP token turned into text with the platform default charset, and the
            // verify step's jsonData. The same callback is passed on, so the final result still
            // reaches the original caller.
            AuthCore authCore = (AuthCore) AuthCore.getInstance();
            authCore.getEmailVerifyCode(email, codeLen, useType,
                    new String(authCore.getBusinessOtpToken()), jsonData, callback);
        }
    }
}
