/*
 * Registers an account from an account name and a verification code over one RPC, then reports the
 * result to the caller's IAuthInfoCallBack and to WellatoReport. The constructor only stores the
 * inputs. execute builds a RegisterByCodeReq protobuf, sends it through RpcClient.INSTANCE with a
 * list of per-attempt timeouts, and returns whatever rpcCall returns. The anonymous RpcCallback
 * decodes the reply. A CSUCCESS error code unpacks the user data into a YYInfo and saves
 * credentials through AuthInfo before calling onSuccess. Any other server code, a transport
 * failure or a decode exception calls onFail.
 */
package com.yy.platform.loginlite;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.proto.ClientRegisterErr;
import com.yy.platform.loginlite.proto.RegisterByCodeReq;
import com.yy.platform.loginlite.proto.RegisterByCodeRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.rpc.RpcError;
import com.yy.platform.loginlite.rpc.RpcRequest;
import com.yy.platform.loginlite.rpc.RpcResponse;
import com.yy.platform.loginlite.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RegisterByVerifyCodeRPC {
    private String account;
    private String verifyCode;
    private String password;
    private String dynCode;
    /**
     * Optional extra key/value pairs copied into the request's extmap; null means no extra pairs
     * are sent.
     */
    private final @Nullable Map<String, String> extMap;
    private IAuthInfoCallBack callback;

    /**
     * 根据账号和验证码，注册账号
     */
    public RegisterByVerifyCodeRPC(String account, String verifyCode, String password, String dynCode, IAuthInfoCallBack callback, @Nullable Map<String, String> extMap) {
        this.account = account;
        this.verifyCode = verifyCode;
        this.password = password;
        this.dynCode = dynCode;
        this.callback = callback;
        this.extMap = extMap;
    }

    /**
     * Returns rpcCall's result at once, while the outcome arrives later on the callback; each
     * reported RTT is measured from bTime, which is taken just before the call.
     */
    public int execute() {
        // Only the account is logged in clear; the code, password and dynamic code are logged as
        // "***", or "null" when absent, so their values never reach the log.
        LoginLog.i("RegisterByVerifyCodeRPC run, account:" + account + ", verifyCode:" + (verifyCode == null ? "null" : "***") + ", password:" + (password == null ? "null" : "***") + ", dynCode:" + (dynCode == null ? "null" : "***"));

        // A null password becomes an empty string instead of a SHA-1 hash, and a null dynCode
        // becomes an empty string; account and verifyCode are passed as given.
        RegisterByCodeReq.Builder builder = RegisterByCodeReq.newBuilder()
                .setContext("RegisterByVerifyCodeRPC")
                .setUser(account)
                .setPrheader(AuthInfo.getHeader())
                .setCode(verifyCode)
                .setSha1Pwd(password == null ? "" : YYLoginliteUtils.getPasswdSha1(password))
                .setDynCode(dynCode != null ? dynCode : "");

        // Entries whose key or value is null or empty are skipped; for example {"a":"1","b":""}
        // sends only a=1.
        if (extMap != null) {
            for (Map.Entry<String, String> entry : extMap.entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    builder.putExtmap(entry.getKey(), entry.getValue());
                }
            }
        }

        // The region goes into the request metadata map, not into the protobuf; the map stays
        // empty when AuthInfo has no region set.
        Map<String, String> reqRegionMap = new HashMap<>();
        String region = AuthInfo.getRegionSet();
        if (region != null) {
            reqRegionMap.put(AuthInfo.getRegionSetKey(), region);
        }
        RegisterByCodeReq req = builder
                .build();
        final RpcRequest r = new RpcRequest("", "UdbApp.RegisterServer.RegisterObj", "RegisterByCode", req.toByteArray(), "", reqRegionMap, null, null, account);

        // Collections.nCopies gives five attempts of 10000 ms each: [10000, 10000, 10000, 10000,
        // 10000].
        final ArrayList<Integer> timeouList = new ArrayList<>(Collections.nCopies(5, 10000));
        final Bundle rpcOptions = RpcClient.INSTANCE.newOptions(true, timeouList);
        final long bTime = SystemClock.elapsedRealtime();
        return RpcClient.INSTANCE.rpcCall(r, rpcOptions, new RpcCallback() {
            @Override
            public void onFail(ChannelType channelType, int reqId, String traceId, RpcError error, Exception svcException) {
                long allRtt = SystemClock.elapsedRealtime() - bTime;
                WellatoReport.CReportResponse report = new WellatoReport.CReportResponse();
                report.mRtt = allRtt;
                report.mEventType = "RegisterByVerifyCodeRPC";
                report.mSucceed = 2;//失败
                report.mUserInfo = RegisterByVerifyCodeRPC.this.account;
                report.mChannel = channelType.getName();

                LoginLog.i("RegisterByVerifyCodeRPC for service fail, reqId= " + reqId + ",error:" + error + ",svcEx:" + svcException.getMessage());
                // The report stores the RPC code type plus one, so type 0 is reported as 1; the
                // callback below gets the unshifted code type and getResCode rather than
                // getReportResCode.
                report.mErrType = error.getCodeType() + 1;
                report.mErrCode = error.getReportResCode();
                report.mErrDesc = error.getResDesc();
                RegisterByVerifyCodeRPC.this.callback.onFail(reqId, error.getCodeType(), error.getResCode(), error.getResDesc());
                report.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                report.mTraceId = traceId;
                WellatoReport.getInstance().report2Hido(report);
                WellatoReport.getInstance().report2Metric(report);

            }

            @Override
            public void onSuccess(ChannelType channelType, int reqId, String traceId, RpcResponse rpcResponse) {
                try {
                    long allRtt = SystemClock.elapsedRealtime() - bTime;
                    WellatoReport.CReportResponse report = new WellatoReport.CReportResponse();
                    report.mRtt = allRtt;
                    report.mEventType = "RegisterByVerifyCodeRPC";
                    report.mUserInfo = RegisterByVerifyCodeRPC.this.account;
                    report.mChannel = channelType.getName();
                    if (!TextUtils.isEmpty(rpcResponse.getTimingJson())) {
                        report.bak1 = rpcResponse.getTimingJson();
                    }
                    // A malformed body throws InvalidProtocolBufferException, which is turned into
                    // onFail with code type 3 and code -10; on that path no report is sent.
                    RegisterByCodeRsp rsp = RegisterByCodeRsp.newBuilder().mergeFrom(rpcResponse.data).build();
                    if (rsp.getErrcode() == ClientRegisterErr.CSUCCESS) {
                        LoginLog.i("RegisterByVerifyCodeRPC success, account:" + account);
                        report.mErrCode = 0;
                        report.mErrType = 0;
                        report.mSucceed = 0;
                        YYInfo yyInfoData = new YYInfo();
                        UserInfoUtils.unPack(rsp.getUserData(), yyInfoData);
                        // The server time is treated as seconds and multiplied by 1000L for
                        // saveAuth; for example, 5 becomes 5000.
                        yyInfoData.mTS = rsp.getServerTime();
                        AuthInfo.saveAuth(yyInfoData.mUid, yyInfoData.mCredit, yyInfoData.mTS * 1000L);
                        callback.onSuccess(reqId, yyInfoData);
                    } else {
                        // A server-side rejection is reported with error type 5 but reaches the
                        // callback with code type 4, together with the server's numeric error code
                        // and description.
                        report.mErrType = 5;
                        report.mErrCode = rsp.getErrcodeValue();
                        report.mSucceed = 2;
                        report.mErrDesc = rsp.getDescription();
                        LoginLog.i("RegisterByVerifyCodeRPC failed, account:" + account + ", errType:" + report.mErrType + ", resCode:" + report.mErrCode);
                        RegisterByVerifyCodeRPC.this.callback.onFail(reqId, 4, report.mErrCode, rsp.getDescription());
                    }
                    report.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                    report.mTraceId = traceId;
                    WellatoReport.getInstance().report2Hido(report);
                    WellatoReport.getInstance().report2Metric(report);
                } catch (InvalidProtocolBufferException e) {
                    LoginLog.i("RegisterByVerifyCodeRPC failed, account:" + account + ", reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
                    RegisterByVerifyCodeRPC.this.callback.onFail(reqId, 3, -10, e.getMessage());
                } catch (NumberFormatException e) {
                    LoginLog.i("RegisterByVerifyCodeRPC failed, account:" + account + ", reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
                    RegisterByVerifyCodeRPC.this.callback.onFail(reqId, 3, -10, e.getMessage());
                }
            }
        });
    }
}
