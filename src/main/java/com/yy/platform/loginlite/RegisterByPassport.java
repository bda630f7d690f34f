/*
 * Registers an account through the RegisterByCode RPC and routes the result to an
 * IPassportRegisterCallback. execute builds a RegisterByCodeReq from the stored credentials,
 * adding a password SHA-1, a fixed capsupport flag and the caller's non-empty extras, then sends
 * it with the region-set header through RpcClient. On CSUCCESS the returned user data is unpacked,
 * saved via AuthInfo and passed to onSuccess. For CERR_NEXT_VER and CERR_VCODE_ERR,
 * checkNextVerify hands off to NextVerifyFlows, whose listener either fails the callback or calls
 * AuthCore.registerByPassport again with the token it receives. Other codes and decode errors
 * become onFail.
 */
package com.yy.platform.loginlite;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.nextverify.NextVerifyHelper;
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
import java.util.List;
import java.util.Map;

public class RegisterByPassport {
    private Context appContext;
    private String passport;
    private String account;
    private String verifyCode;
    private String password;
    private String dynCode;
    private IPassportRegisterCallback callback;
    /**
     * May be null; its entries go into the protobuf body, not the RPC header map.
     */
    @Nullable
    private final Map<String, String> extMap;
    /**
     * Passed on to NextVerifyFlows as autoNextVerify; it does not change how the first request is
     * built.
     */
    boolean isSdkAccomplish;

    public RegisterByPassport(Context context, String passport, String account, String verifyCode,
                       String password, String dynCode, boolean autoNextVerify,
                       IPassportRegisterCallback callback, @Nullable Map<String, String> extMap) {
        this.appContext = context;
        this.passport = passport;
        this.account = account;
        this.verifyCode = verifyCode;
        this.password = password;
        this.dynCode = dynCode;
        this.isSdkAccomplish = autoNextVerify;
        this.callback = callback;
        this.extMap = extMap;
    }

    public int execute() {
        // Logs passport, account, verifyCode and dynCode as given, but only whether a password is
        // present.
        LoginLog.i("RegisterByPassport run, passport:" + passport + ", account:"
            + account + ", verifyCode:" + verifyCode + ", password:"
            + (password == null ? "null" : " not null") + ", dynCode:" + dynCode);


		// A null password becomes an empty sha1Pwd and a null dynCode an empty dynCode, because
		// generated protobuf setters reject null; passport, account, verifyCode and the AuthInfo
		// header must be non-null.
		RegisterByCodeReq.Builder requestBuilder = RegisterByCodeReq.newBuilder()
			.setContext("RegisterByPassport")
			.setUsername(this.passport)
			.setUser(this.account)
			.setPrheader(AuthInfo.getHeader())
			.setCode(this.verifyCode)
			.setSha1Pwd(password == null ? "" : YYLoginliteUtils.getPasswdSha1(password))
			.setDynCode(dynCode == null ? "" : dynCode)
			.putExtmap("capsupport", "true");

        Map<String, String> map = new HashMap<>();

        String responseLbsVersion = AuthInfo.getRegionSet();
        if (responseLbsVersion != null) {
            map.put(AuthInfo.getRegionSetKey(), responseLbsVersion);
        }

		// Entries with a null or empty key or value are dropped; because capsupport was put first,
		// a caller entry with that key replaces the "true" value.
		if (extMap != null) {
			for (Map.Entry<String, String> entry : extMap.entrySet()) {
				if (!TextUtils.isEmpty(entry.getKey())
					&& !TextUtils.isEmpty(entry.getValue())) {
					requestBuilder.putExtmap(entry.getKey(), entry.getValue());
				}
			}
		}

        // Unlike the body extras, the header map here carries only the region-set value, and only
        // when AuthInfo returns one.
        RpcRequest rpcRequest = new RpcRequest(
            "",
            "UdbApp.RegisterServer.RegisterObj",
            "RegisterByCode",
            requestBuilder.build().toByteArray(),
            "",
            map,
            null,
            null,
            account);


        ArrayList<Integer> retryTime = new ArrayList<>(Collections.nCopies(5, 10000));
        RpcClient client = RpcClient.INSTANCE;
        Bundle options = client.newOptions(true, retryTime);

        final long bTime = SystemClock.elapsedRealtime();
		// The id from rpcCall is returned at once; the outcome comes back later through one of the
		// two callback methods below.
		return client.rpcCall(rpcRequest, options, new RpcCallback() {
			@Override
			public void onFail(ChannelType channel, int reqId, String traceId, RpcError error,
							   Exception e) {
				long rtt = SystemClock.elapsedRealtime() - bTime;
				WellatoReport.CReportResponse reportResponse = new WellatoReport.CReportResponse();
				reportResponse.mRtt = rtt;
				reportResponse.mEventType = "RegisterByPassport";
				reportResponse.mSucceed = 2;
				reportResponse.mUserInfo = account;
				reportResponse.mChannel = channel.getName();
				LoginLog.i("RegisterByPassport for service fail, reqId= " + reqId +
					",error:" + error + ",svcEx:" + e.getMessage());
				// The report stores codeType + 1, while the callback gets the raw codeType.
				reportResponse.mErrType = error.getCodeType() + 1;
				reportResponse.mErrCode = error.getReportResCode();
				reportResponse.mErrDesc = error.getResDesc();
				callback.onFail(reqId, error.getCodeType(),
					error.getResCode(), error.getResDesc());
				reportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
				reportResponse.mTraceId = traceId;
				WellatoReport.getInstance().report2Hido(reportResponse);
				WellatoReport.getInstance().report2Metric(reportResponse);

			}

			@Override
			public void onSuccess(ChannelType channel, int reqId, String traceId,
								  RpcResponse response) {
				try {
					long rtt = SystemClock.elapsedRealtime() - bTime;
					WellatoReport.CReportResponse reportResponse = new WellatoReport.CReportResponse();
					reportResponse.mRtt = rtt;
					reportResponse.mEventType = "RegisterByPassport";
					reportResponse.mUserInfo = account;
					reportResponse.mChannel = channel.getName();
					if (!TextUtils.isEmpty(response.getTimingJson())) {
						reportResponse.bak1 = response.getTimingJson();
					}
					// Decode errors skip the report and land in the first catch as type 3, code
					// -10.
					RegisterByCodeRsp res = RegisterByCodeRsp.newBuilder().mergeFrom(response.data).build();
					// Only CSUCCESS saves credentials; every other code goes through
					// checkNextVerify first.
					if (res.getErrcode() == ClientRegisterErr.CSUCCESS) {
						LoginLog.i("RegisterByPassport success, account:" + account);
						reportResponse.mErrCode = 0;
						reportResponse.mErrType = 0;
						reportResponse.mSucceed = 0;
						YYInfo yyInfo = new YYInfo();
						UserInfoUtils.unPack(res.getUserData(), yyInfo);
						// The server time is stored on yyInfo and, multiplied by 1000 (e.g. 5
						// becomes 5000), passed to AuthInfo.saveAuth together with the uid and
						// credit.
						long ts = yyInfo.mTS = res.getServerTime();
						//先保存认证信息，再回调
						AuthInfo.saveAuth(yyInfo.mUid, yyInfo.mCredit, ts * 1000L);
						callback.onSuccess(reqId, yyInfo);
					} else if (!checkNextVerify(appContext, reqId, res,
						reportResponse, isSdkAccomplish)) {
						//不需要二次校验时按失败处理
						reportResponse.mErrType = 5;
						// Reached only when checkNextVerify returned false, i.e. for codes other
						// than CERR_NEXT_VER and CERR_VCODE_ERR; the callback gets type 4 and the
						// raw errcode value.
						reportResponse.mErrCode = res.getErrcodeValue();
						reportResponse.mSucceed = 2;
						reportResponse.mErrDesc=res.getDescription();
						LoginLog.i("RegisterByPassport failed, account:" +
							account + ", errType:" + reportResponse.mErrType +
							", resCode:" + reportResponse.mErrCode);
						callback.onFail(reqId, 4, reportResponse.mErrCode, res.getDescription());
					}
					// Runs after all three branches, so a next-verify response is reported with
					// whatever fields checkNextVerify set.
					reportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
					reportResponse.mTraceId = traceId;
					WellatoReport.getInstance().report2Hido(reportResponse);
					WellatoReport.getInstance().report2Metric(reportResponse);
				} catch (InvalidProtocolBufferException e) {
					LoginLog.i("RegisterByPassport failed, account:" +
						account + ", reqId=" + reqId + ",exceptionDesc:" +
						e.getMessage());
					callback.onFail(reqId, 3,
						-10, e.getMessage());
				} catch (NumberFormatException ex) {
					LoginLog.i("RegisterByPassport failed, account:" +
						account + ", reqId=" + reqId + ",exceptionDesc:" +
						ex.getMessage());
					callback.onFail(reqId, 3,
						-10, ex.getMessage());
				} catch (Exception e) {
					// Catches anything else thrown in the block, including exceptions from
					// checkNextVerify, which is declared to throw Exception; like the two catches
					// above, it sends no report.
					LoginLog.i("RegisterByPassport failed, account:" +
						account + ", reqId=" + reqId + ",exceptionDesc:" +
						e.getMessage());
					callback.onFail(reqId, 3,
						-10, e.getMessage());
				}
			}
		});
	}

    /** 需要二次校验检查和执行 */
    private boolean checkNextVerify(Context context, int reqId, RegisterByCodeRsp res,
									WellatoReport.CReportResponse reportResponse,
									boolean autoNextVerify) throws Exception {
        //需要进行二次校验
        if (res.getErrcode() == ClientRegisterErr.CERR_NEXT_VER) {
            // A next verification is requested: the report counts this as a success and the
            // session data is stored for the follow-up. dyn_ver_type from the response extmap
            // picks the verification kind, and a missing or empty value gives "js".
            reportResponse.mErrCode = 0;
            reportResponse.mErrType = 0;
            reportResponse.mSucceed = 0;
            AuthCore.setSessionData(res.getSessiondata());
            String nextVerType = res.getExtmapMap().get("dyn_ver_type");
            nextVerType = (nextVerType == null || nextVerType.isEmpty()) ? "js" : nextVerType;
            LoginLog.fail("authsdk", "RegisterByPassword", " need NextVerify,acc=" + account +
				",reqId=" + reqId + ",authSrvCode:" + res.getErrcode() + " dynType ="+ nextVerType
				+ ", authSrvDesc:" + res.getDescription());
            LoginLog.printSep("authsdk", "RegisterByPassword");
            // On failure, the listener gives the caller type 4 with the first response's errcode
            // and description. On success, registration restarts through AuthCore with the token
            // next to the original passport, account, verifyCode and password.
            NextVerifyFlows.registerByPassportOnNextVerify(context,reqId, res, nextVerType,callback, autoNextVerify, new
                NextVerifyHelper.OnJsVerifyListener
                    () {
                        @Override
                        public void onFail(int reqId, int errorCode) {
                            callback.onFail(reqId, 4,
                                res.getErrcodeValue(), res.getDescription());
                        }
                        @Override
                        public void onSuccess(int reqId, String token) {
                            AuthCore.getInstance().registerByPassport(passport, account, verifyCode, password,
                                token, callback);
                        }
                    });
            // Returning true tells execute not to send its own onFail, because the outcome now
            // comes from the listener.
            return true;
        }else if(res.getErrcode() == ClientRegisterErr.CERR_VCODE_ERR) { //验证码错误，重新走二次校验
            // A wrong verification code is reported as a failure (type 5, mSucceed 2) but still
            // restarts the next-verify flow, this time with an empty verify type instead of the
            // dyn_ver_type lookup.
            reportResponse.mErrCode = res.getErrcodeValue();
			reportResponse.mErrType = 5;
            reportResponse.mSucceed = 2;
			AuthCore.setSessionData(res.getSessiondata());
			LoginLog.fail("authsdk", "passpoartRegister", " NextVerify fail,acc=" + account +
				",reqId=" + reqId + ",authSrvCode:" + res.getErrcode()
				+ ", authSrvDesc:" + res.getDescription());
            NextVerifyFlows.registerByPassportOnNextVerify(context,reqId, res,"",callback, autoNextVerify, new
                    NextVerifyHelper.OnJsVerifyListener
                            () {
                        @Override
                        public void onFail(int reqId, int errorCode) {
                            callback.onFail(reqId, 4,
                                    res.getErrcodeValue(), res.getDescription());
                        }
                        @Override
                        public void onSuccess(int reqId, String token) {
                            AuthCore.getInstance().registerByPassport(passport, account, verifyCode, password,
                                    token, callback);
                        }
                    });
          return true;
         }
        // Any other errcode leaves reportResponse untouched, so execute fills in the failure
        // fields itself.
        return false;
    }
}
