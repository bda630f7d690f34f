/*
 * Builds a SendSmsReq2 message from the stored strings and sends it asynchronously to the SendSMS
 * method of UdbApp.RegisterServer.RegisterObj through the shared RpcClient. It returns the int
 * that rpcCall gives back before any answer arrives. The answer comes back on one of two callback
 * methods: a transport failure goes to onFail, and a delivered reply is decoded and sorted by its
 * errcode into success, a hand-off to a further verification step, or plain failure. The
 * non-exception paths fill a fresh CReportResponse with the round-trip time and outcome and pass
 * it to both WellatoReport sinks, and they also tell the caller's IGetCodeCallback. Construct the
 * object with all inputs, then call run; nothing is parsed or checked before run.
 */
package com.yy.platform.loginlite;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.nextverify.NextVerifyHelper;
import com.yy.platform.loginlite.proto.BusiType;
import com.yy.platform.loginlite.proto.ClientRegisterErr;
import com.yy.platform.loginlite.proto.SendSmsReq2;
import com.yy.platform.loginlite.proto.SendSmsRsp2;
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
 * Sends one SMS-code request for a business type and reports the outcome both to the caller's
 * callback and to WellatoReport. A server answer that asks for extra verification is handed to
 * NextVerifyFlows, which re-issues the request once that verification passes.
 */
public class GetSmsWithBusiTypeRPC {



    /**
     * Used as the request's mobile number, as the last RpcRequest argument, as the report's user
     * info and in every log line.
     */
    private String phoneNum;
    private Context appContext;
    /**
     * Numeric text sent as the SMS type; null or empty becomes 0, and any other non-number makes
     * run throw NumberFormatException before anything is sent.
     */
    private String smsType;
    /**
     * Numeric text for the code length; null or empty becomes 6, so "4" asks for a 4-digit code
     * and "" for 6.
     */
    private String smsLen;
    /**
     * Converted with BusiType.forNumber when the request is built.
     */
    private int    useType;
    /**
     * A null otp and a null dynCode are both sent as empty strings.
     */
    private String otp;
    private String dynCode;
    /**
     * Also handed to NextVerifyFlows and reused by both verification listeners, and a re-issued
     * request reports to this same callback.
     */
    private IGetCodeCallback callback;
    /**
     * Only forwarded to NextVerifyFlows; this class does not read it otherwise.
     */
    boolean isSdkAccomplish;

    /**
     * Only stores its arguments; no parsing or validation happens until run.
     */
    public GetSmsWithBusiTypeRPC(Context _appcontext,String _phone, String _smsType, String _smsLen, int useType, String otp, String dynCode, boolean isSdkAccomplish, IGetCodeCallback _callback) {
        appContext = _appcontext;
        phoneNum = _phone;
        smsType = _smsType;
        smsLen = _smsLen;
        this.useType = useType;
        this.otp = otp;
        this.dynCode = dynCode;
        this.isSdkAccomplish = isSdkAccomplish;
        callback = _callback;

    }


    /**
     * Handles the two errcodes that lead to a verification step and returns true for them, so the
     * caller skips its generic failure branch; any other errcode returns false and leaves the
     * report untouched. It writes into the caller's report, which the caller sends afterwards, and
     * anything thrown here lands in the caller's generic catch.
     */
    private boolean checkNextVerify(final Context appContext, final int reqId, final SendSmsRsp2 authRes, final WellatoReport.CReportResponse report, final boolean isSdkAccomplish) throws Exception {
        // A request for further verification is recorded as success (type 0, code 0, succeed 0),
        // so report2Metric keeps its round-trip time instead of sending 0.
        if (authRes.getErrcode() == ClientRegisterErr.CERR_NEXT_VER) {
            report.mErrType = 0;
            report.mErrCode =  0;
            report.mSucceed = 0;
            // Session data from the reply is stored on AuthCore before the hand-off, in this
            // branch and in the code-error branch alike.
            AuthCore.setSessionData(authRes.getSessiondata());
            // The verification kind comes from the reply's ext map; a missing or empty entry falls
            // back to "js".
            String dynType = authRes.getExtmapMap().get("dyn_ver_type");

            if(dynType == null || dynType.isEmpty()){
                dynType = "js";
            }
            LoginLog.fail("authsdk", "GetSms2", " need NextVerify,phoneNum=" + phoneNum + ",reqId=" + reqId + ",authSrvCode:" + authRes.getErrcode() + " dynType ="+dynType+", authSrvDesc:" + authRes.getDescription());
            LoginLog.printSep("authsdk", "RegisterByPassword");


            // When verification passes, onSuccess sends a new request through AuthCore with the
            // same phone, type, length and business type. It adds the current business OTP token,
            // decoded with the platform charset, and the dynCode the verification produced.
            NextVerifyFlows.getSmsWithBusTypeOnNextVerify(appContext, reqId, authRes,dynType, callback, isSdkAccomplish, new NextVerifyHelper.OnJsVerifyListener() {
                @Override
                public void onSuccess(int reqId, String dynCode) {
                    AuthCore.getInstance().getSmsWithBusiType(phoneNum,smsType,smsLen, useType,new String(AuthCore.getInstance().getBusinessOtpToken()),dynCode, callback);
                }

                @Override
                public void onFail(int resCode, int resErrorType) {
                    // A failed verification reaches the caller as error type 4 with this reply's
                    // errcode and description; the listener's resCode goes in the first argument.
                    callback.onFail(resCode,4,authRes.getErrcodeValue(), authRes.getDescription());
                }

            });
            return true;
        }else if(authRes.getErrcode() == ClientRegisterErr.CERR_VCODE_ERR){

            report.mErrType = 5;
            report.mErrCode =  authRes.getErrcodeValue();
            report.mSucceed = 2;

            AuthCore.setSessionData(authRes.getSessiondata());
            LoginLog.fail("authsdk", "passpoartRegister", " NextVerify fail,phoneNum=" + phoneNum + ",reqId=" + reqId + ",authSrvCode:" + authRes.getErrcode() +", authSrvDesc:" + authRes.getDescription());

            NextVerifyFlows.getSmsWithBusTypeOnNextVerify(appContext,reqId,authRes, "",callback,isSdkAccomplish, new NextVerifyHelper.OnJsVerifyListener() {
                @Override
                public void onSuccess(int reqId, String dynCode) {
                    AuthCore.getInstance().getSmsWithBusiType(phoneNum,smsType,smsLen, useType,new String(AuthCore.getInstance().getBusinessOtpToken()),dynCode, callback);
                }

                @Override
                public void onFail(int resCode, int resErrorType) {
                    callback.onFail(resCode, 4,authRes.getErrcodeValue(), authRes.getDescription());
                }

            });

            return true;
        }

        return false;
    }

    /**
     * Builds and sends the request, then returns rpcCall's int at once; the outcome arrives later
     * on one of the callback methods below.
     */
    public int run() {
        LoginLog.i("GetSmsWithBusiTypeRPC run, phoneNum:" + phoneNum+", smsType:"+smsType+", smsLen:"+smsLen+", useType:"+useType);
        SendSmsReq2.Builder sendSmsReqBuilder = SendSmsReq2.newBuilder().setContext("GetSmsWithBusiTypeRPC")
                .setMobile(phoneNum)
                .setPrheader(AuthInfo.getHeader())
                .setSmstype((smsType == null || smsType.equals("")) ? 0 : Integer.parseInt(smsType))
                .setType(BusiType.forNumber(useType))
                .setOtp(otp==null?"":otp)
                .setDynCode(dynCode==null?"":dynCode)
                .setCodelen((smsLen == null || smsLen.equals("")) ? 6 : Integer.parseInt(smsLen));
        SendSmsReq2 sendSmsReq = sendSmsReqBuilder.build();
        // The region entry is added only when AuthInfo has a region set; otherwise the ext map
        // goes out empty.
        Map<String, String> extMap = new HashMap<>();
        String regionCode = AuthInfo.getRegionSet();
        if(regionCode != null) {
            extMap.put(AuthInfo.getRegionSetKey(), regionCode);
        }
        RpcRequest request = new RpcRequest("", "UdbApp.RegisterServer.RegisterObj", "SendSMS", sendSmsReq.toByteArray(), "", extMap,null,null, phoneNum);

        ArrayList<Integer> profiles = new ArrayList<>(Collections.nCopies(5, 10000));
        RpcClient rpcClient = RpcClient.INSTANCE;
        Bundle options = rpcClient.newOptions(true, profiles);
        // Taken just before the call. Both callbacks subtract it from elapsedRealtime, a monotonic
        // clock unaffected by wall-clock changes, so a reply at 1350 ms after a start at 1000 ms
        // gives an rtt of 350.
        final long bTime = SystemClock.elapsedRealtime();

        return rpcClient.rpcCall(request, options,
            
            new RpcCallback(){
                @Override
                public void onFail(ChannelType channelType, int reqId, String traceId, RpcError error, Exception svcEx) {
                    final long rtt =  SystemClock.elapsedRealtime() - bTime;

                    WellatoReport.CReportResponse report = new WellatoReport.CReportResponse();
                    report.mRtt = rtt;
                    report.mEventType = "GetSmsWithBusiTypeRPC";
                    report.mSucceed=2;
                    report.mUserInfo=phoneNum;

                    report.mChannel=channelType.getName();
                    LoginLog.i("GetSmsWithBusiTypeRPC for service fail, reqId= " + reqId+",error:"+error + ",svcEx:"+svcEx.getMessage());


                    // The report shifts the code type up by one while the caller gets it
                    // unshifted: codeType 0 is reported as 1 and passed as 0. The report also
                    // takes getReportResCode, while the caller gets getResCode.
                    report.mErrType = error.getCodeType() + 1;
                    report.mErrCode = error.getReportResCode();
                    report.mErrDesc = error.getResDesc();

                    // The caller is told before the trace id and net-optimize flag are filled in
                    // and before the report is sent.
                    callback.onFail(reqId,error.getCodeType(),error.getResCode(),error.getResDesc());
                    report.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                    report.mTraceId = traceId;
                    // Both sinks return without sending when no metrics API is set on
                    // WellatoReport.
                    WellatoReport.getInstance().report2Hido(report);
                    WellatoReport.getInstance().report2Metric(report);
                }

                @Override
                public void onSuccess(ChannelType channelType, int reqId, String traceId, RpcResponse res) {
                    try {
                        final long rtt = SystemClock.elapsedRealtime() - bTime;

                        WellatoReport.CReportResponse report = new WellatoReport.CReportResponse();
                        report.mRtt = rtt;
                        report.mEventType = "GetSmsWithBusiTypeRPC";
                        report.mUserInfo = phoneNum;
                        report.mChannel = channelType.getName();

                        // Timing data travels in bak1 and only when non-empty, matching
                        // report2Hido, which adds bak1 only in that case.
                        if(!TextUtils.isEmpty(res.getTimingJson())) {
                            report.bak1 = res.getTimingJson();
                        }

                        // Malformed bytes make mergeFrom throw InvalidProtocolBufferException,
                        // which is caught below.
                        SendSmsRsp2 sendSMSRes = SendSmsRsp2.newBuilder().mergeFrom(res.data).build();

                        if (sendSMSRes.getErrcode() == ClientRegisterErr.CSUCCESS) {
                            report.mErrType = 0;
                            report.mErrCode =  0;
                            report.mSucceed = 0;

                            LoginLog.i("GetSmsWithBusiTypeRPC success, phoneNum:" + phoneNum);
                            callback.onSuccess(reqId);
                        } else if(!checkNextVerify(appContext,reqId,sendSMSRes, report, isSdkAccomplish)) {
                            report.mErrType = 5;
                            report.mErrCode = sendSMSRes.getErrcodeValue();
                            report.mSucceed = 2;
                            report.mErrDesc = sendSMSRes.getDescription();
                            LoginLog.i("GetSmsWithBusiTypeRPC failed, phoneNum:" + phoneNum + ", errType:" + report.mErrType + ", resCode:" + report.mErrCode);
                            callback.onFail(reqId, 4, report.mErrCode, sendSMSRes.getDescription());

                        }
                        report.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                        report.mTraceId = traceId;
                        WellatoReport.getInstance().report2Hido(report);
                        WellatoReport.getInstance().report2Metric(report);


                    } catch (InvalidProtocolBufferException e) {
                        // On any exception below, the callback gets type 3 and code -10 and no
                        // Wellato or metric report is sent.
                        LoginLog.i("GetSmsWithBusiTypeRPC failed, phoneNum:"+phoneNum+", reqId="+reqId+",exceptionDesc:"+e.getMessage());
                        callback.onFail(reqId, 3, -10, e.getMessage());
                        // Only the malformed-reply case also logs the raw response.
                        LoginLog.logInvalidProtocolData(res);
                    }catch (NumberFormatException e) {
                        LoginLog.i("GetSmsWithBusiTypeRPC failed, phoneNum:"+phoneNum+", reqId="+reqId+",exceptionDesc:"+e.getMessage());
                        callback.onFail(reqId, 3, -10, e.getMessage());

                    }catch (Exception e){
                        LoginLog.i("GetSmsWithBusiTypeRPC failed, phoneNum:"+phoneNum+", reqId="+reqId+",exceptionDesc:"+e.getMessage());
                        callback.onFail(reqId, 3, -10, e.getMessage());

                        e.printStackTrace();
                    }

                }
            });
        
    }

}
