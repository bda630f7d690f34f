/*
 * Builds protobuf requests for login, registration, SMS and email codes, phone binding, QR
 * confirmation and third-party login, and sends them through the shared RpcClient. Each reply is
 * turned into a success or failure callback, and most flows also send a CReportResponse timing
 * record to both WellatoReport sinks. One of the init overloads must run first: it sets up the
 * HTTP or service channel, loads the native libraries, creates the singleton and its RiskManager,
 * fills the ext map with deviceid, hdid and pcid for AuthInfo, and registers a connectivity
 * receiver. The static sSessionData token is shared by every flow: smsLogin, passwordLogin and
 * getSms send it, most server replies overwrite it, and logout empties it. Password, SMS, credit
 * and third-party login success paths store uid, credit and server time through AuthInfo.saveAuth
 * before calling back, then run AntiHelper.checkAntiCode.
 */
package com.yy.platform.loginlite;

import v5.NativeLibLoader;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.midato.MidaTo;
import com.yy.platform.base.ChannelType;
import com.yy.platform.base.IBaseLog;
import com.yy.platform.base.LoginChannelRegistry;
import com.yy.platform.http.HttpChannelHelper;
import com.yy.platform.http.HttpConfig;
import com.yy.platform.loginlite.WellatoReport.CReportResponse;
import com.yy.platform.loginlite.proto.BindMobileReq;
import com.yy.platform.loginlite.proto.BindMobileRsp;
import com.yy.platform.loginlite.proto.ClientRegisterErr;
import com.yy.platform.loginlite.proto.CreditLoginReq;
import com.yy.platform.loginlite.proto.CreditLoginRsp;
import com.yy.platform.loginlite.proto.Errcode;
import com.yy.platform.loginlite.proto.ProtoHeader;
import com.yy.platform.loginlite.proto.PwdLoginReq;
import com.yy.platform.loginlite.proto.PwdLoginRsp;
import com.yy.platform.loginlite.proto.QrCancelReq;
import com.yy.platform.loginlite.proto.QrCancelRsp;
import com.yy.platform.loginlite.proto.QrConfirmReq;
import com.yy.platform.loginlite.proto.QrConfirmRsp;
import com.yy.platform.loginlite.proto.QrScanReq;
import com.yy.platform.loginlite.proto.QrScanRsp;
import com.yy.platform.loginlite.proto.SendSmsReq;
import com.yy.platform.loginlite.proto.SendSmsRsp;
import com.yy.platform.loginlite.proto.SmsLoginReq;
import com.yy.platform.loginlite.proto.SmsLoginRsp;
import com.yy.platform.loginlite.proto.SmsModifyPwdReq;
import com.yy.platform.loginlite.proto.SmsModifyPwdRsp;
import com.yy.platform.loginlite.proto.SmsRegisterReq;
import com.yy.platform.loginlite.proto.SmsRegisterRsp;
import com.yy.platform.loginlite.proto.ThirdloginReq;
import com.yy.platform.loginlite.proto.ThirdloginRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.rpc.RpcError;
import com.yy.platform.loginlite.rpc.RpcRequest;
import com.yy.platform.loginlite.rpc.RpcResponse;
import com.yy.platform.loginlite.utils.CodeUtils;
import com.yy.platform.loginlite.utils.IpUtils;
import com.yy.platform.loginlite.utils.NetworkUtil;
import com.yy.platform.loginlite.utils.ThirdInfoUtils;
import com.yy.platform.loginlite.utils.UserInfoUtils;
import com.yy.platform.service.ServiceChannelSetup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tracking.PhoneTracker;

/**
 * Singleton implementation of IAuthCore. The constructor is private, so the only instance is the
 * one created by init, and getInstance and getCachedInstance return null until init has run. Most
 * state that flows share is static (session token, flags, handler), while the ext map, risk
 * manager and app context live on the instance.
 */
public class AuthCore implements IAuthCore {
    /**
     * Starts as a wrapper with no ILog, so anything logged through it before init goes to
     * android.util.Log. init replaces it with a wrapper around the caller's ILog.
     */
    public static LogWrapper sLog = new LogWrapper(null);
    public static String TAG = "authsdk";
    /**
     * Assigned once inside synchronized init and never cleared here. NextVerifyFlows and
     * BindPhoneLauncher receive it as the core to call back into.
     */
    private static AuthCore sInstance;
    /**
     * Server session token carried between requests. smsLogin, passwordLogin and getSms send it;
     * non-success replies (and getSms success) replace it with the reply's value; logout resets it
     * to empty. It is static, so concurrent login flows read and overwrite a single value.
     */
    private static String sSessionData = "";
    /**
     * Bound to the main looper in init. creditLogin uses it to deliver its early local failure, so
     * the callback runs on the main thread after the call has returned.
     */
    private static Handler sMainHandler;
    /**
     * Ext map pushed to AuthInfo and merged key by key into third-party extInfo. After init it
     * holds deviceid, hdid and, once known, pcid. It is written by init, setExtMap and the async
     * pcid callback.
     */
    private Map<String, String> map;
    /**
     * Created in init with the app id, hdid, the config's rpc service and the pcid switch;
     * supplies pcid for init and for each third-party login.
     */
    private RiskManager mRiskManager = null;

    /**
     * A list of twelve 5000 ms entries (3 + 9 copies), handed to RpcClient.newOptions as the delay
     * list for password login, credit login, third-party login and third-party binding.
     */
    private static ArrayList<Integer> sBRetryStrategy5s = new ArrayList<>(Collections.nCopies(3 + 9, new Integer(5000)));
    /**
     * A list of five 10000 ms entries, handed to RpcClient.newOptions for SMS login, SMS code
     * sending, SMS registration and SMS password change.
     */
    private static ArrayList<Integer> sBRetryStrategy10s = new ArrayList<>(Collections.nCopies(5, new Integer(10000))); // 10s * 5

    /**
     * Returned instead of a request id, and passed as the reqId to onFail, when a local precheck
     * rejects the input before any RPC is sent.
     */
    private static final int EREQUEST = -1;
    /**
     * Result code given by the thirdLogin entry points when the channel name is empty.
     */
    private static final int TERROR = -10000;
    /**
     * Result code given with callback category 3, both for local input rejections and for replies
     * whose bytes fail protobuf parsing.
     */
    private static final int CERROR = -10;
    /**
     * Second argument to CodeUtils.parseCode when a third-party rescode other than "0" is turned
     * into the numeric code that is reported and passed to onFail.
     */
    private static final int parseIntErrorCode = 99;
    /**
     * Copied from AuthConfig in init and setAuthConfig and forwarded to NextVerifyFlows,
     * RegisterByPassport and the code-sending RPC helpers; the instance setter isSdkAccomplish
     * also writes it.
     */
    private static boolean isSdkAccomplish = true;
    /**
     * Used by initChannel when the config asks for the default URL, lists no URLs, or has an empty
     * first URL.
     */
    private static final String DEFAULT_HTTP_REQUEST_URL = "https://login-gateway.example";
    /**
     * Copied from AuthConfig in init; the deprecated thirdLogin overload passes it as
     * innerThirdLogin's isBindPhone flag.
     */
    private static boolean isVerifyViewEnable = false;

    /**
     * Application context assigned near the end of init. It is used for the IPv6 check in failure
     * logs and passed to the helper flows that need a context.
     */
    private Context appContext;

    /**
     * Created in init, asked once for the current network type, then registered for
     * CONNECTIVITY_CHANGE broadcasts.
     */
    protected static NetworkReceiver sNetWorkReceiver = null;

    public static boolean getSdkAccomplish() {
        return isSdkAccomplish;
    }

    private AuthCore() {
    }

    public static AuthCore getCachedInstance() {
        // 可能返回 null
        return sInstance;
    }

    /**
     * Returns the same object as getCachedInstance, typed as the interface. Being static
     * synchronized, it shares init's class lock, so it waits for a running init instead of seeing
     * a half-built instance.
     */
    public synchronized static IAuthCore getInstance() {
        return sInstance;
    }

    /**
     * Replaces the shared session token as is. A null value is allowed; the request builders
     * substitute an empty string when they send it.
     */
    public static void updateSessionData(String sessionData) {
        sSessionData = sessionData;
    }

    public static String getSessionData() {
        return AuthCore.sSessionData;
    }

    /**
     * Same effect as updateSessionData; both are plain assignments to the static token.
     */
    public static void setSessionData(String sessionData) {
        sSessionData = sessionData;
    }

    //  authConfig 用于配置和账号系统的连接
    public static IAuthCore init(Context context, String appId, String appKey, String bizName, String Hdid, AuthConfig authConfig, ILog iLog) {
        // Delegates with a null ext map, so init builds a fresh HashMap for deviceid, hdid and
        // pcid.
        return init(context, appId, appKey, bizName, Hdid, authConfig, iLog, null);
    }

    /**
     * Sets up the transport chosen by authConfig before any request is made. HTTP uses only the
     * first configured URL and the first configured IP. Every other request type needs an
     * MidaTo.
     */
    private static void initChannel(Context context, AuthConfig authConfig) {
        // The request type picks exactly one transport; only HTTP is handled explicitly, and every
        // other value falls to the service-channel branch.
        switch (authConfig.getRequestType()) {
            case HTTP:
                String baseUrl;

                // Example: useDefaultUrl false with URLs [a, b] picks a. An empty URL list falls
                // back to the default even when useDefaultUrl is false.
                if (authConfig.isUseDefaultUrl() || authConfig.getBizRequestUrls().isEmpty()) {
                    baseUrl = DEFAULT_HTTP_REQUEST_URL;
                } else {
                    baseUrl = authConfig.getBizRequestUrls().get(0);
                }
                // Covers an empty or null first entry in the URL list, so the builder never gets
                // an empty base URL.
                if (TextUtils.isEmpty(baseUrl)) {
                    baseUrl = DEFAULT_HTTP_REQUEST_URL;
                }

                // All three log levels, errors included, are routed to LoginLog.i, so HTTP channel
                // errors appear at info level.
                HttpConfig.Builder builder = new HttpConfig.Builder(context)
                        .baseUrl(baseUrl)
                        .logger(new IBaseLog() {
                            @Override
                            public void d(String tag, String msg) {
                                LoginLog.i(tag, msg);
                            }

                            @Override
                            public void e(String tag, String msg) {
                                LoginLog.i(tag, msg);
                            }

                            @Override
                            public void i(String tag, String msg) {
                                LoginLog.i(tag, msg);
                            }
                        });
                // When the IP list is empty, hostIp is never set on the builder.
                if (!authConfig.getBizRequestIps().isEmpty()) {
                    builder.hostIp(authConfig.getBizRequestIps().get(0));
                }
                HttpChannelHelper.initialize(builder
                        .build());
                break;
            default:
                // The thrown NullPointerException leaves init before sInstance is assigned, so a
                // later init call can try again with a corrected config.
                MidaTo rpcService = authConfig.getRpcService();
                if (rpcService == null) {
                    throw new NullPointerException("Init service channel rpcService not null");
                }
                // Service-channel logging is routed the same way as the HTTP branch: every level
                // goes to LoginLog.i.
                ServiceChannelSetup.init(rpcService, new IBaseLog() {
                    @Override
                    public void d(String tag, String msg) {
                        LoginLog.i(tag, msg);
                    }

                    @Override
                    public void e(String tag, String msg) {
                        LoginLog.i(tag, msg);
                    }

                    @Override
                    public void i(String tag, String msg) {
                        LoginLog.i(tag, msg);
                    }
                });
                break;
        }
        // Runs after either branch, once the chosen transport has been set up.
        LoginChannelRegistry.getInstance().initAll();
    }


    @Override
    @NonNull
    public String getDeviceId() {
        return AuthInfo.getDeviceId();
    }

    @Override
    public void setWellatoMetricsApi(ILoginliteListener.ILoginliteWellatoMetricsStatisApi callBack) {
        WellatoReport.getInstance().setWellatoMetricsStatisApi(callBack);
    }

    @Override
    public int passwordLogin(final String account, String password, String verifyCode, final IPasswordLoginCallback callback) {
        // Plain-password overload: it asks the main method to SHA-1 hash the password and adds no
        // bind_mobile flag.
        return passwordLoginWithExt(account, password, verifyCode, false, true, callback, null);
    }

    @Override
    public int passwordLoginWithExt(final String account, String password, String verifyCode, final IPasswordLoginCallback callback, @Nullable Map<String, String> extMap) {
        // Same defaults as passwordLogin, with an optional ext map that is copied into the
        // request.
        return passwordLoginWithExt(account, password, verifyCode, false, true, callback, extMap);
    }

    /**
     * Sends LoginBySms with the shared session token and the 10 s delay list, and returns the
     * RpcClient request id. If phone or smsCode is empty, onFail runs synchronously with category
     * 3 and CERROR, and the method returns EREQUEST without sending anything.
     */
    @Override
    public int smsLogin(final String phone, final String smsCode, String verifyCode, final ISmsLoginCallback callback) {
        if (TextUtils.isEmpty(phone)) {
            LoginLog.i("smsLogin phone is null or empty");
            callback.onFail(EREQUEST, 3, CERROR, "phone is empty");
            return EREQUEST;
        }
        if (TextUtils.isEmpty(smsCode)) {
            LoginLog.i("smsLogin smsCode is null or empty");
            callback.onFail(EREQUEST, 3, CERROR, "smsCode is empty");
            return EREQUEST;
        }
        PhoneTracker.track("smsLogin", phone);
        // A null verifyCode or session token is replaced by an empty string because generated
        // protobuf setters reject null.
        SmsLoginReq req = SmsLoginReq.newBuilder()
                .setUser(phone)
                .setSmscode(smsCode)
                .setPrheader(AuthInfo.getHeader())
                .setDynCode(verifyCode == null ? "" : verifyCode)
                .setSessiondata(sSessionData != null ? sSessionData : "")
                .build();
        LoginLog.printSep(TAG, "smsLogin");
        LoginLog.start(TAG, "smsLogin", "smsLogin phone: " + phone);
        if (!TextUtils.isEmpty(verifyCode)) {
            LoginLog.i("smsLogin二次验证成功");
        }
        if (TextUtils.isEmpty(smsCode)) {
            LoginLog.i("smsLoginlack of sms code");
        }

        // Metadata carries the region key only when AuthInfo has a region set; otherwise the
        // request goes out with an empty map.
        Map<String, String> metaData = new HashMap<>();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            metaData.put(AuthInfo.getRegionSetKey(), regionSet);
        }

        // The last RpcRequest argument is the phone, and the service and method names select the
        // server handler. rpcCall returns an id at once, and the callback methods below run later
        // with the reqId that RpcClient hands them.
        int reqId = RpcClient.INSTANCE.rpcCall(
                new RpcRequest("", "UdbApp.LoginServer.LoginObj", "LoginBySms", req.toByteArray(), "", metaData, null, null, phone),
                RpcClient.INSTANCE.newOptions(true, sBRetryStrategy10s),
                new RpcCallback() {
                    // Captured when the anonymous callback is constructed, just before rpcCall is
                    // issued, so rtt measures from then until a callback method runs.
                    long startTime = SystemClock.elapsedRealtime();

                    @Override
                    public void onSuccess(ChannelType channelType, int reqId, String preReqId, RpcResponse resp) {
                        // Only protobuf parse errors are caught. In that case the caller gets
                        // category 3 with CERROR, the raw response is logged, and no report is
                        // sent, because reporting sits at the end of the try block.
                        try {
                            long rtt = SystemClock.elapsedRealtime() - startTime;

                            CReportResponse cReportResponse = new CReportResponse();
                            cReportResponse.mRtt = rtt;
                            cReportResponse.mEventType = "smsLogin";
                            cReportResponse.mUserInfo = phone;
                            cReportResponse.mChannel = channelType.getName();
                            // bak1 is filled only when the transport supplied timing data with the
                            // response.
                            if (!TextUtils.isEmpty(resp.getTimingJson())) {
                                cReportResponse.bak1 = resp.getTimingJson();
                            }

                            // mergeFrom throws InvalidProtocolBufferException on malformed bytes;
                            // the catch below handles it.
                            SmsLoginRsp rsp = SmsLoginRsp.newBuilder().mergeFrom(resp.data).build();
                            // Each server errcode leads to one of four branches: SUCCESS,
                            // NEXT_VER, VCODE_ERR, or any other code.
                            if (rsp.getErrcode() == Errcode.SUCCESS) {
                                cReportResponse.mErrCode = 0;
                                cReportResponse.mErrType = 0;
                                cReportResponse.mSucceed = 0;

                                // The user blob is unpacked into YYInfo. Server time is in seconds
                                // and is stored in milliseconds through saveAuth; for example,
                                // 1,000 s is saved as 1,000,000 ms.
                                YYInfo yyinfo = new YYInfo();
                                UserInfoUtils.unPack(rsp.getUserData(), yyinfo);
                                yyinfo.mTS = rsp.getServerTime();
                                // An isnewuser value of 1 marks a new account, and any other value
                                // reads as false. smsLogin is the only flow here that reads this
                                // field.
                                yyinfo.mIsNewUser = rsp.getIsnewuser() == 1;
                                yyinfo.mUrl = rsp.getUrl();

                                // 1. 保存登录状态
                                AuthInfo.saveAuth(yyinfo.mUid, yyinfo.mCredit, yyinfo.mTS * 1000L);

                                LoginLog.success(TAG, "smsLogin", "smsLogin success,phoNo=" + phone + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
                                LoginLog.printSep(TAG, "smsLogin");

                                // 2. 通知上层成功
                                callback.onSuccess(reqId, yyinfo);

                                // Runs after the caller's onSuccess, using the uid just unpacked
                                // from the reply.
                                AntiHelper.checkAntiCode(yyinfo.mUid);
                            } else if (rsp.getErrcode() == Errcode.NEXT_VER) {
                                cReportResponse.mErrCode = 0;
                                cReportResponse.mErrType = 0;
                                cReportResponse.mSucceed = 0;

                                AuthCore.updateSessionData(rsp.getSessiondata());
                                LoginLog.fail(TAG, "smsLogin", "smsLogin need NextVerify,phoNo=" + phone + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
                                LoginLog.printSep(TAG, "smsLogin");

                                NextVerifyFlows.smsLoginOnNextVerify(sInstance, appContext, reqId, rsp, phone, smsCode, callback, isSdkAccomplish);
                            } else if( rsp.getErrcode() ==  Errcode.VCODE_ERR){
                                cReportResponse.mErrCode = rsp.getErrcodeValue();
                                cReportResponse.mErrType = 5;
                                cReportResponse.mSucceed  = 2;

                                AuthCore.updateSessionData(rsp.getSessiondata());
                                LoginLog.fail(TAG, "smsLogin", "smsLogin NextVerify fail,phoNo=" + phone + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
                                LoginLog.printSep(TAG, "smsLogin");

                                NextVerifyFlows.smsLoginOnNextVerify(sInstance, appContext, reqId, rsp, phone, smsCode, callback, isSdkAccomplish);
                            } else {
                                cReportResponse.mErrType = 5;
                                cReportResponse.mErrCode = rsp.getErrcodeValue();
                                cReportResponse.mSucceed  = 2;
                                cReportResponse.mErrDesc = rsp.getDescription();

                                AuthCore.updateSessionData(rsp.getSessiondata());
                                LoginLog.fail(TAG, "smsLogin", "smsLogin fail,phoNo=" + phone + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
                                LoginLog.printSep(TAG, "smsLogin");

                                callback.onFail(reqId, 4, rsp.getErrcodeValue(), rsp.getDescription());
                            }
                            // Reached on every successfully parsed outcome, after the branch's
                            // callback or hand-off has run, so each parsed reply produces one
                            // report.
                            cReportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                            cReportResponse.mTraceId = preReqId;
                            WellatoReport.getInstance().report2Hido(cReportResponse);
                            WellatoReport.getInstance().report2Metric(cReportResponse);
                        } catch (InvalidProtocolBufferException e) {
                            LoginLog.fail(TAG, "smsLogin", "smsLogin fail,phoNo=" + phone + ",reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
                            LoginLog.printSep(TAG, "smsLogin");

                            callback.onFail(reqId, 3, CERROR, e.getMessage());

                            LoginLog.logInvalidProtocolData(resp);
                        }
                    }

                    // Transport or service failure. The report's error type is the RpcError code
                    // type plus one (code type 2 is reported as 3), while the caller gets the raw
                    // code type and getResCode rather than getReportResCode.
                    @Override
                    public void onFail(ChannelType channelType, int reqId, String preReqId, RpcError rpcError, Exception serviceException) {
                        long rtt = SystemClock.elapsedRealtime() - startTime;
                        CReportResponse cReportResponse = new CReportResponse();
                        cReportResponse.mRtt = rtt;
                        cReportResponse.mEventType = "smsLogin";
                        cReportResponse.mSucceed  = 2;
                        cReportResponse.mUserInfo = phone;
                        cReportResponse.mChannel = channelType.getName();

                        LoginLog.fail(TAG, "smsLogin", "smsLogin fail,phoNo=" + phone + ",reqId=" + reqId + ",error:" + rpcError + ",svcEx:" + serviceException.getMessage());
                        // The IPv6 check only adds an extra log line; it does not change the
                        // callback or the report.
                        if (IpUtils.getIPAddress(appContext).isIPv6) {
                            LoginLog.fail(TAG, "smsLogin", "TYPE_MOBILE,ipv6");
                        }
                        LoginLog.printSep(TAG, "smsLogin");

                        cReportResponse.mErrType = rpcError.getCodeType() + 1;
                        cReportResponse.mErrCode = rpcError.getReportResCode();
                        cReportResponse.mErrDesc = rpcError.getResDesc();
                        callback.onFail(reqId, rpcError.getCodeType() , rpcError.getResCode(), rpcError.getResDesc());

                        cReportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                        cReportResponse.mTraceId = preReqId;
                        WellatoReport.getInstance().report2Hido(cReportResponse);
                        WellatoReport.getInstance().report2Metric(cReportResponse);
                    }
                });
        return reqId;
    }

    @Deprecated
    // register 带验证码的注册（已废弃）
    private int smsRegister(final String phone, final String smsCode, String password, final ISmsRegisterCallback callback) {
        // Empty phone or SMS code is rejected locally with EREQUEST, before PhoneTracker or any
        // request.
        if (TextUtils.isEmpty(phone)) {
            LoginLog.i("smsRegister account is null or empty");
            callback.onFail(EREQUEST, 3, CERROR, "account is empty");
            return EREQUEST;
        }
        if (TextUtils.isEmpty(smsCode)) {
            LoginLog.i("smsRegister smsCode is null or empty");
            callback.onFail(EREQUEST, 3, CERROR, "smsCode is empty");
            return EREQUEST;
        }
        PhoneTracker.track("smsRegister", phone);
        // The password is always SHA-1 hashed here. Unlike the login flows, no session token or
        // dynamic code is sent.
        final SmsRegisterReq req = SmsRegisterReq.newBuilder()
                .setUser(phone)
                .setSmscode(smsCode)
                .setSha1Pwd(YYLoginliteUtils.getPasswdSha1(password))
                .setPrheader(AuthInfo.getHeader())
                .build();

        Map<String, String> metaData = new HashMap<>();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            metaData.put(AuthInfo.getRegionSetKey(), regionSet);
        }

        // Goes to RegisterServer's RegisterBySms with the 10 s delay list; the phone is the last
        // request argument.
        int reqId = RpcClient.INSTANCE.rpcCall(
                new RpcRequest("", "UdbApp.RegisterServer.RegisterObj", "RegisterBySms", req.toByteArray(), "", metaData, null, null, phone),
                RpcClient.INSTANCE.newOptions(true, sBRetryStrategy10s),
                new RpcCallback() {
                    long startTime = SystemClock.elapsedRealtime();
                    @Override
                    public void onSuccess(ChannelType channelType, int reqId, String preReqId, RpcResponse resp) {
                        try {
                            long rtt = SystemClock.elapsedRealtime() - startTime;
                            CReportResponse cReportResponse = new CReportResponse();
                            cReportResponse.mRtt = rtt;
                            cReportResponse.mEventType = "smsRegister";
                            cReportResponse.mUserInfo = phone;
                            cReportResponse.mChannel = channelType.getName();
                            if (!TextUtils.isEmpty(resp.getTimingJson())) {
                                cReportResponse.bak1 = resp.getTimingJson();
                            }

                            SmsRegisterRsp rsp = SmsRegisterRsp.newBuilder().mergeFrom(resp.data).build();
                            LoginLog.i(TAG, "register by sms call success,acc=" + phone + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
                            // Register replies are checked against ClientRegisterErr, not Errcode.
                            // On success YYInfo goes to the callback without AuthInfo.saveAuth or
                            // AntiHelper, and without touching the session token.
                            if (rsp.getErrcode() == ClientRegisterErr.CSUCCESS) {
                                cReportResponse.mErrCode = 0;
                                cReportResponse.mErrType = 0;
                                cReportResponse.mSucceed = 0;

                                YYInfo yyinfo = new YYInfo();
                                UserInfoUtils.unPack(rsp.getUserData(), yyinfo);
                                yyinfo.mTS = rsp.getServerTime();
                                yyinfo.mUrl = rsp.getUrl();
                                callback.onSuccess(reqId, yyinfo);
                            } else {
                                cReportResponse.mErrType = 6;
                                cReportResponse.mErrCode = rsp.getErrcodeValue();
                                cReportResponse.mSucceed = 2;
                                cReportResponse.mErrDesc = rsp.getDescription();

                                callback.onFail(reqId, 5, rsp.getErrcodeValue(), rsp.getDescription());
                            }
                            cReportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                            cReportResponse.mTraceId = preReqId;
                            WellatoReport.getInstance().report2Hido(cReportResponse);
                            WellatoReport.getInstance().report2Metric(cReportResponse);
                        } catch (InvalidProtocolBufferException e) {
                            LoginLog.i(TAG, "login by sms call fail,acc=" + phone + ",reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
                            callback.onFail(reqId, 3, CERROR, e.getMessage());
                        }
                    }

                    // The transport-failure path follows the login pattern: the report gets code
                    // type plus one and getReportResCode, and the caller gets the raw code type
                    // and getResCode.
                    @Override
                    public void onFail(ChannelType channelType, int reqId, String preReqId, RpcError rpcError, Exception serviceException) {
                        long rtt = SystemClock.elapsedRealtime() - startTime;
                        CReportResponse cReportResponse = new CReportResponse();
                        cReportResponse.mRtt = rtt;
                        cReportResponse.mEventType = "smsRegister";
                        cReportResponse.mSucceed = 2;
                        cReportResponse.mUserInfo = phone;
                        cReportResponse.mChannel = channelType.getName();

                        LoginLog.i("register by sms for service fail,acc=" + phone + ",reqId=" + reqId + ",error:" + rpcError + ",svcEx:" + serviceException.getMessage());
                        cReportResponse.mErrType = rpcError.getCodeType() + 1;
                        cReportResponse.mErrCode = rpcError.getReportResCode();
                        cReportResponse.mErrDesc = rpcError.getResDesc();
                        callback.onFail(reqId, rpcError.getCodeType() , rpcError.getResCode(), rpcError.getResDesc());
                        cReportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                        cReportResponse.mTraceId = preReqId;
                        WellatoReport.getInstance().report2Hido(cReportResponse);
                        WellatoReport.getInstance().report2Metric(cReportResponse);
                    }
                });
        return reqId;
    }

    @Override
    public int passwordLogin(String account, String password, String verifyCode, boolean isBindMobile, boolean passwordIsSha1Encode, final IPasswordLoginCallback callback) {
        // Overload with bind and hash flags but no ext map.
        return passwordLoginWithExt(account, password, verifyCode, isBindMobile, passwordIsSha1Encode, callback, null);
    }

    /**
     * Only the account is checked. The password is not checked, so an empty one is still sent
     * (hashed when passwordIsSha1Encode is true). The 5 s delay list is used, and the returned id
     * comes from RpcClient, or is EREQUEST on local rejection.
     */
    @Override
    public int passwordLoginWithExt(final String account, String password, String verifyCode, boolean isBindMobile, boolean passwordIsSha1Encode, final IPasswordLoginCallback callback, @Nullable Map<String, String> extMap) {
        if (TextUtils.isEmpty(account)) {
            LoginLog.i("passwordLogin account is null or empty");
            callback.onFail(EREQUEST, 3, CERROR, "account is empty");
            return EREQUEST;
        }
        // 添加 prHeader 数据
        ProtoHeader.Builder prHeaderBuilder = AuthInfo.getHeaderBuilder();
        // bind_mobile goes into the header's ext map, not the request's, and only when
        // isBindMobile is true; false leaves no key at all.
        if (isBindMobile) {
            prHeaderBuilder.putExtmap("bind_mobile", "true");
        }
        // When passwordIsSha1Encode is true the SDK hashes the plain password; when it is false
        // the argument is sent exactly as given, for example an already-hashed value.
        PwdLoginReq.Builder builder = PwdLoginReq.newBuilder()
                .setUser(account)
                .setPassword(passwordIsSha1Encode ? YYLoginliteUtils.getPasswdSha1(password) : password)
                .setPrheader(prHeaderBuilder.build())
                .setDynCode(verifyCode == null ? "" : verifyCode)
                .setSessiondata(sSessionData != null ? sSessionData : "");

        // Entries with a null or empty key or value are dropped. Example: {a:"1", b:""} sends only
        // a. A null map adds nothing.
        if (extMap != null) {
            for (Map.Entry<String, String> entry : extMap.entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    builder.putExtmap(entry.getKey(), entry.getValue());
                }
            }
        }
        final PwdLoginReq req = builder.build();

        LoginLog.printSep(TAG, "passwordLogin");
        LoginLog.start(TAG, "passwordLogin", "passwordLogin account: " + account);

        Map<String, String> metaData = new HashMap<>();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            metaData.put(AuthInfo.getRegionSetKey(), regionSet);
        }

        // Uses the twelve-entry 5 s delay list rather than the 10 s list used by the SMS calls;
        // the account is the last request argument.
        int reqId = RpcClient.INSTANCE.rpcCall(
                new RpcRequest("", "UdbApp.LoginServer.LoginObj", "LoginByPwd", req.toByteArray(), "", metaData, null, null, account),
                RpcClient.INSTANCE.newOptions(true, sBRetryStrategy5s),
                new RpcCallback() {
                    long startTime = SystemClock.elapsedRealtime();
                    @Override
                    public void onSuccess(ChannelType channelType, int reqId, String preReqId, RpcResponse resp) {
                        try {
                            long rtt = SystemClock.elapsedRealtime() - startTime;
                            CReportResponse cReportResponse = new CReportResponse();
                            cReportResponse.mRtt = rtt;
                            cReportResponse.mEventType = "passwordLogin";
                            cReportResponse.mUserInfo = account;
                            cReportResponse.mChannel = channelType.getName();
                            if (!TextUtils.isEmpty(resp.getTimingJson())) {
                                cReportResponse.bak1 = resp.getTimingJson();
                            }

                            PwdLoginRsp rsp = PwdLoginRsp.newBuilder().mergeFrom(resp.data).build();
                            // Success saves uid, credit and server time (seconds to milliseconds)
                            // before onSuccess, then runs AntiHelper. The session token is left as
                            // it was.
                            if (rsp.getErrcode() == Errcode.SUCCESS) {
                                cReportResponse.mErrCode = 0;
                                cReportResponse.mErrType = 0;
                                cReportResponse.mSucceed = 0;

                                YYInfo yyinfo = new YYInfo();
                                UserInfoUtils.unPack(rsp.getUserData(), yyinfo);
                                yyinfo.mTS = rsp.getServerTime();
                                yyinfo.mUrl = rsp.getUrl();

                                AuthInfo.saveAuth(yyinfo.mUid, yyinfo.mCredit, yyinfo.mTS * 1000L);

                                LoginLog.success(TAG, "passwordLogin", "passwordLogin success,acc=" + account + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
                                LoginLog.printSep(TAG, "passwordLogin");
                                callback.onSuccess(reqId, yyinfo);

                                AntiHelper.checkAntiCode(yyinfo.mUid);
                            } else if ( rsp.getErrcode() ==  Errcode.NEXT_VER){
                                cReportResponse.mErrCode = 0;
                                cReportResponse.mErrType = 0;
                                cReportResponse.mSucceed = 0 ;

                                AuthCore.updateSessionData(rsp.getSessiondata());

                                String dynType = rsp.getExtmapMap().get("dyn_ver_type");
                                if (dynType == null || dynType.isEmpty()) {
                                    dynType = "js";
                                }
                                LoginLog.fail(TAG, "passwordLogin", "passwordLogin need NextVerify,acc=" + account + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + " dynType =" + dynType + ", authSrvDesc:" + rsp.getDescription());
                                LoginLog.printSep(TAG, "passwordLogin");

                                NextVerifyFlows.passwordLoginOnNextVerify(sInstance, appContext, reqId, rsp, account, password, isBindMobile, passwordIsSha1Encode, callback, isSdkAccomplish, dynType);
                            } else if( rsp.getErrcode() ==  Errcode.VCODE_ERR){
                                cReportResponse.mErrCode = rsp.getErrcodeValue();
                                cReportResponse.mErrType = 5;
                                cReportResponse.mSucceed = 2;

                                AuthCore.updateSessionData(rsp.getSessiondata());
                                LoginLog.fail(TAG, "passwordLogin", "passwordLogin NextVerify fail,acc=" + account + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
                                LoginLog.printSep(TAG, "passwordLogin");

                                NextVerifyFlows.passwordLoginOnNextVerify(sInstance, appContext, reqId, rsp, account, password, isBindMobile, passwordIsSha1Encode, callback, isSdkAccomplish, "");
                            } else {
                                cReportResponse.mErrType = 5;
                                cReportResponse.mErrCode = rsp.getErrcodeValue();
                                cReportResponse.mSucceed = 2;
                                cReportResponse.mErrDesc = rsp.getDescription();

                                AuthCore.updateSessionData(rsp.getSessiondata());

                                LoginLog.fail(TAG, "passwordLogin", "passwordLogin fail,acc=" + account + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
                                LoginLog.printSep(TAG, "passwordLogin");
                                callback.onFail(reqId, 4, rsp.getErrcodeValue(), rsp.getDescription());
                            }
                            cReportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                            cReportResponse.mTraceId = preReqId;
                            WellatoReport.getInstance().report2Hido(cReportResponse);
                            WellatoReport.getInstance().report2Metric(cReportResponse);

                        } catch (InvalidProtocolBufferException e) {
                            LoginLog.fail(TAG, "passwordLogin", "passwordLogin fail,acc=" + account + ",reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
                            LoginLog.printSep(TAG, "passwordLogin");
                            callback.onFail(reqId, 3, CERROR, e.getMessage());

                            LoginLog.logInvalidProtocolData(resp);
                        }
                    }

                    // The failure path is the same as smsLogin's: an extra IPv6 log line, the
                    // report type is code type plus one, and the caller gets the raw RpcError
                    // fields.
                    @Override
                    public void onFail(ChannelType channelType, int reqId, String preReqId, RpcError rpcError, Exception serviceException) {
                        long rtt = SystemClock.elapsedRealtime() - startTime;
                        CReportResponse cReportResponse = new CReportResponse();
                        cReportResponse.mRtt = rtt;
                        cReportResponse.mEventType = "passwordLogin";
                        cReportResponse.mSucceed = 2;
                        cReportResponse.mUserInfo = account;
                        cReportResponse.mChannel = channelType.getName();

                        LoginLog.fail(TAG, "passwordLogin", "passwordLogin fail,acc=" + account + ",reqId=" + reqId + ",error:" + rpcError + ",svcEx:" + serviceException.getMessage());
                        if (IpUtils.getIPAddress(appContext).isIPv6) {
                            LoginLog.fail(TAG, "passwordLogin", "TYPE_MOBILE,ipv6");
                        }
                        LoginLog.printSep(TAG, "passwordLogin");
                        cReportResponse.mErrType = rpcError.getCodeType() + 1;
                        cReportResponse.mErrCode = rpcError.getReportResCode();
                        cReportResponse.mErrDesc = rpcError.getResDesc();
                        callback.onFail(reqId, rpcError.getCodeType(), rpcError.getResCode(), rpcError.getResDesc());
                        cReportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                        cReportResponse.mTraceId = preReqId;
                        WellatoReport.getInstance().report2Hido(cReportResponse);
                        WellatoReport.getInstance().report2Metric(cReportResponse);
                    }
                });
        return reqId;
    }

    @Override
    public int registerByVerifyCode(final String verifyCode, final String smsCode, String password, String extParam, final IAuthInfoCallBack backFunc) {
        // Delegates with no ext map.
        return registerByVerifyCodeWithExt(verifyCode, smsCode, password, extParam, backFunc, null);
    }

    @Override
    public int registerByVerifyCodeWithExt(final String verifyCode, final String smsCode, String password, String extParam, final IAuthInfoCallBack backFunc, @Nullable Map<String, String> extMap) {
        // The field checked here is verifyCode, with an "account is empty" message. All request
        // building, sending and reporting happen inside RegisterByVerifyCodeRPC.execute, whose
        // result is returned.
        if (TextUtils.isEmpty(verifyCode)) {
            LoginLog.i("registerByVerifyCode account is null or empty");
            backFunc.onFail(EREQUEST, 3, CERROR, "account is empty");
            return EREQUEST;
        }
        return new RegisterByVerifyCodeRPC( verifyCode, smsCode, password, extParam, backFunc, extMap).execute();
    }

    @Override
    public int registerByPassport(final String passport, String password, String verifyCode, String smsCode, String extParam, final IPassportRegisterCallback backFunc) {
        return registerByPassportWithExt(passport, password, verifyCode, smsCode, extParam, backFunc, null);
    }

    @Override
    public int registerByPassportWithExt(final String passport, String password, String verifyCode, String smsCode, String extParam, final IPassportRegisterCallback backFunc, @Nullable Map<String, String> extMap) {
        // Only the passport is checked. The helper also gets the app context and isSdkAccomplish,
        // which the verify-code register does not receive.
        if (TextUtils.isEmpty(passport)) {
            LoginLog.i("registerByPassport passport is null or empty");
            backFunc.onFail(EREQUEST, 3, CERROR, "passport is empty");
            return EREQUEST;
        }
        return new RegisterByPassport(appContext, passport, password, verifyCode, smsCode, extParam, isSdkAccomplish, backFunc, extMap).execute();
    }

    @Override
    @Deprecated
    public int modifyPwdByVerifyCode(final String phone, final String dynCode, String password, final String smsCode, String extParam,final IBaseCallBack backFunc) {
        // Only the phone is checked; dynCode, password, smsCode and extParam go to
        // ModifyPwdByVerifyCodeRPC unchecked.
        if (TextUtils.isEmpty(phone)) {
            LoginLog.i("modifyPwdByVerifyCode account is null or empty");
            backFunc.onFail(EREQUEST, 3, CERROR, "account is empty");
            return EREQUEST;
        }
        return new ModifyPwdByVerifyCodeRPC(phone, dynCode, password, smsCode, extParam,backFunc).execute();
    }

    /**
     * Sends LoginSendSms with the 10 s delay list. smsType defaults to "0" and the code length to
     * "6" when null or empty; for example, getSms(p, null, "", null, cb) asks for type 0 and
     * length 6 with an empty dynamic code.
     */
    @Override
    public int getSms(final String phone, final String smsType, final String smsLength, String verifyCode, final IGetCodeCallback getSms) {
        if (TextUtils.isEmpty(phone)) {
            LoginLog.i("getSms phone is null or empty");
            getSms.onFail(EREQUEST, 3, CERROR, "phone is null or empty");
            return EREQUEST;
        }
        PhoneTracker.track("getSms", phone);
        SendSmsReq req = SendSmsReq.newBuilder()
                .setUser(phone)
                .setSmsType(smsType != null && !smsType.isEmpty() ? smsType : "0")
                .setPrheader(AuthInfo.getHeader())
                .setCodelength(smsLength != null && smsLength.length() != 0 ? smsLength : "6")
                .setDynCode(verifyCode == null ? "" : verifyCode)
                .setSessiondata(sSessionData != null ? sSessionData : "")
                .build();
        LoginLog.printSep(TAG, "getSms");
        LoginLog.start(TAG, "getSms", "getSms: " + req.toString());

        // Same region metadata rule as the login calls: the key is present only when a region set
        // exists.
        Map<String, String> metaData = new HashMap<>();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            metaData.put(AuthInfo.getRegionSetKey(), regionSet);
        }

        int reqId = RpcClient.INSTANCE.rpcCall(
                new RpcRequest("", "UdbApp.LoginServer.LoginObj", "LoginSendSms", req.toByteArray(), "", metaData, null, null, phone),
                RpcClient.INSTANCE.newOptions(true, sBRetryStrategy10s),
                new RpcCallback() {
                    long startTime = SystemClock.elapsedRealtime();

                    // Reports under the event name "SendSmsReq" rather than the method name, and
                    // passes the raw RpcError fields to the caller.
                    @Override
                    public void onFail(ChannelType channelType, int reqId, String preReqId, RpcError rpcError, Exception serviceException) {
                        long rtt = SystemClock.elapsedRealtime() - startTime;
                        CReportResponse cReportResponse = new CReportResponse();
                        cReportResponse.mRtt = rtt;
                        cReportResponse.mEventType = "SendSmsReq";
                        cReportResponse.mSucceed = 2;
                        cReportResponse.mUserInfo = phone;
                        cReportResponse.mChannel = channelType.getName();

                        LoginLog.fail(TAG, "getSms", "getSms fail,phoNo=" + phone + ",reqId=" + reqId + ",error:" + rpcError + ",svcEx:" + serviceException.getMessage());
                        if (IpUtils.getIPAddress(appContext).isIPv6) {
                            LoginLog.fail(TAG, "getSms", "TYPE_MOBILE,ipv6");
                        }
                        LoginLog.printSep(TAG, "getSms");
                        cReportResponse.mErrType = rpcError.getCodeType() + 1;
                        cReportResponse.mErrCode = rpcError.getReportResCode();
                        cReportResponse.mErrDesc = rpcError.getResDesc();
                        getSms.onFail(reqId, rpcError.getCodeType(), rpcError.getResCode(), rpcError.getResDesc());
                        cReportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                        cReportResponse.mTraceId = preReqId;
                        WellatoReport.getInstance().report2Hido(cReportResponse);
                        WellatoReport.getInstance().report2Metric(cReportResponse);
                    }

                    @Override
                    public void onSuccess(ChannelType channelType, int reqId, String preReqId, RpcResponse resp) {
                        try {
                            long rtt = SystemClock.elapsedRealtime() - startTime;
                            CReportResponse cReportResponse = new CReportResponse();
                            cReportResponse.mRtt = rtt;
                            cReportResponse.mEventType = "SendSmsReq";
                            cReportResponse.mUserInfo = phone;
                            cReportResponse.mChannel = channelType.getName();
                            if (!TextUtils.isEmpty(resp.getTimingJson())) {
                                cReportResponse.bak1 = resp.getTimingJson();
                            }

                            SendSmsRsp rsp = SendSmsRsp.newBuilder().mergeFrom(resp.data).build();
                            // Success also replaces the session token, unlike the login flows,
                            // whose success branches leave it unchanged.
                            if (rsp.getErrcode() == Errcode.SUCCESS) {
                                AuthCore.updateSessionData(rsp.getSessiondata());
                                cReportResponse.mErrCode = 0;
                                cReportResponse.mErrType = 0;
                                cReportResponse.mSucceed = 0;

                                LoginLog.success(TAG, "getSms", "getSms success,phoNo=" + phone + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
                                LoginLog.printSep(TAG, "getSms");
                                getSms.onSuccess(reqId);
                            } else if (rsp.getErrcode() == Errcode.NEXT_VER) {
                                cReportResponse.mErrCode = 0;
                                cReportResponse.mErrType = 0;
                                cReportResponse.mSucceed = 0;

                                AuthCore.updateSessionData(rsp.getSessiondata());
                                LoginLog.fail(TAG, "getSms", "getSms fail,phoNo=" + phone + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
                                LoginLog.printSep(TAG, "getSms");

                                NextVerifyFlows.getSmsOnNextVerify(sInstance, appContext, reqId, rsp, phone, smsType, smsLength, getSms, isSdkAccomplish);
                            } else if (rsp.getErrcode() == Errcode.VCODE_ERR) {
                                cReportResponse.mErrCode = rsp.getErrcodeValue();
                                cReportResponse.mErrType = 5;
                                cReportResponse.mSucceed = 2;

                                AuthCore.updateSessionData(rsp.getSessiondata());
                                LoginLog.fail(TAG, "getSms", "getSms fail,phoNo=" + phone + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
                                LoginLog.printSep(TAG, "getSms");

                                NextVerifyFlows.getSmsOnNextVerify(sInstance, appContext, reqId, rsp, phone, smsType, smsLength, getSms, isSdkAccomplish);
                            } else {
                                AuthCore.updateSessionData(rsp.getSessiondata());
                                cReportResponse.mErrType = 5;
                                cReportResponse.mErrCode = rsp.getErrcodeValue();
                                cReportResponse.mSucceed = 2;
                                cReportResponse.mErrDesc = rsp.getDescription();

                                LoginLog.fail(TAG, "getSms", "getSms fail,phoNo=" + phone + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
                                LoginLog.printSep(TAG, "getSms");
                                getSms.onFail(reqId, 4, rsp.getErrcodeValue(), rsp.getDescription());
                            }
                            cReportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                            cReportResponse.mTraceId = preReqId;
                            WellatoReport.getInstance().report2Hido(cReportResponse);
                            WellatoReport.getInstance().report2Metric(cReportResponse);
                        } catch (InvalidProtocolBufferException e) {
                            LoginLog.fail(TAG, "getSms", "getSms fail,phoNo=" + phone + ",reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
                            LoginLog.printSep(TAG, "getSms");
                            getSms.onFail(reqId, 3, CERROR, e.getMessage());

                            LoginLog.logInvalidProtocolData(resp);
                        }
                    }
                });
        return reqId;
    }

    @Override
    public int getSmsWithBusiType(String phone, String smsType, String smsLength, int businessType, String verifyCode, String extParam, final IGetCodeCallback getSmsFunc) {
        if (TextUtils.isEmpty(phone)) {
            LoginLog.i("getSmsWithBusiType phone is null or empty");
            getSmsFunc.onFail(EREQUEST, 3, CERROR, "phone is empty");
            return EREQUEST;
        }
        PhoneTracker.track("getSmsWithBusiType", phone);

        return new GetSmsWithBusiTypeRPC(appContext, phone, smsType, smsLength, businessType, verifyCode, extParam, isSdkAccomplish, getSmsFunc).run();
    }

    @Override
    public int verifySmsCode(String phone, String smsCode, int businessType, String verifyCode, String extParam, final IBaseCallBack verifyCodeFunc) {
        if (TextUtils.isEmpty(phone)) {
            LoginLog.i("verifySmsCode phone is null or empty");
            verifyCodeFunc.onFail(EREQUEST, 3, CERROR, "phone is empty");
            return EREQUEST;
        }

        PhoneTracker.track( "verifySmsCode", phone);
        return new VerifySmsCodeRPC(phone, smsCode, businessType, verifyCode, extParam, verifyCodeFunc).run();
    }

    @Override
    public int getEmailVerifyCode(String email, String codeLength, int businessType, String verifyCode, String extParam, final IGetCodeCallback callBack) {
        if (TextUtils.isEmpty(email)) {
                LoginLog.i("getEmailVerifyCode email is null or empty");
            callBack.onFail(EREQUEST, 3, CERROR, "email is empty");
            return EREQUEST;
        }
        return new GetEmailVerifyCodeRPC(appContext, email, codeLength, businessType, verifyCode, extParam, isSdkAccomplish, callBack).run();
    }

    @Override
    public int verifyEmailCode(String email, String verifyCode, int businessType, String extVerifyCode, String extParam, final IBaseCallBack verifyCallBack) {
        if (TextUtils.isEmpty(email)) {
                LoginLog.i("verifyEmailCode email is null or empty");
            verifyCallBack.onFail(EREQUEST, 3, CERROR, "email is empty");
            return EREQUEST;
        }
        return new VerifyEmailCodeRPC(email, verifyCode, businessType, extVerifyCode, extParam, verifyCallBack).execute();
    }

    @Override
    public int bindMobilePhone(String phone, long yyuid, String smsCode, final IBindMobilePhoneCallback callback) {
        if (TextUtils.isEmpty(phone)) {
            LoginLog.i("bindMobilePhone phone is null or empty");
            callback.onFail(EREQUEST, 3, CERROR, "phone is empty");
            return EREQUEST;
        }
        if (TextUtils.isEmpty(smsCode)) {
            LoginLog.i("bindMobilePhone smsCode is null or empty");
            callback.onFail(EREQUEST, 3, CERROR, "smsCode is empty");
            return EREQUEST;
        }
        PhoneTracker.track("bindMobilePhone", phone);
        BindMobileReq cookie = BindMobileReq.newBuilder().build();
        // user is the decimal form of yyuid. The OTP bytes become a String using the platform
        // default charset.
        BindMobileReq req = BindMobileReq.newBuilder()
                .setUser(String.valueOf(yyuid))
                .setMobile(phone)
                .setSmscode(smsCode)
                .setOtp(new String(AuthInfo.getOtp("")))
                .setPrheader(AuthInfo.getHeader())
                .build();

        Map<String, String> metaData = new HashMap<>();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            metaData.put(AuthInfo.getRegionSetKey(), regionSet);
        }

        // The uid string, not the phone, is the last request argument.
        int reqId = RpcClient.INSTANCE.rpcCall(
                new RpcRequest("", "UdbApp.RegisterServer.RegisterObj", "BindMobile", req.toByteArray(), "", metaData, null, null, String.valueOf(yyuid)),
                RpcClient.INSTANCE.newOptions(true, null),
                new RpcCallback() {
                    long startTime = SystemClock.elapsedRealtime();
                    @Override
                    public void onSuccess(ChannelType channelType, int reqId, String preReqId, RpcResponse resp) {
                        try {
                            long rtt = SystemClock.elapsedRealtime() - startTime;
                            CReportResponse cReportResponse = new CReportResponse();
                            cReportResponse.mRtt = rtt;
                            // This report sets no mUserInfo, unlike the phone-based flows.
                            cReportResponse.mEventType = "BindMobile";
                            cReportResponse.mChannel = channelType.getName();
                            if (!TextUtils.isEmpty(resp.getTimingJson())) {
                                cReportResponse.bak1 = resp.getTimingJson();
                            }

                            BindMobileRsp rsp = BindMobileRsp.newBuilder().mergeFrom(resp.data).build();
                            LoginLog.i("bind by sms call success,phoNum=" + phone + ",uid=" + yyuid + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
                            // Replies are checked against ClientRegisterErr. Success calls
                            // onSuccess with only the id; failures use category 5 and report type
                            // 6.
                            if (rsp.getErrcode() == ClientRegisterErr.CSUCCESS) {
                                cReportResponse.mErrCode = 0;
                                cReportResponse.mErrType = 0;
                                cReportResponse.mSucceed = 0;

                                callback.onSuccess(reqId);
                            } else {
                                cReportResponse.mErrType = 6;
                                cReportResponse.mErrCode = rsp.getErrcodeValue();
                                cReportResponse.mSucceed = 2;
                                cReportResponse.mErrDesc = rsp.getDescription();

                                callback.onFail(reqId, 5, rsp.getErrcodeValue(), rsp.getDescription());
                            }
                            cReportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                            cReportResponse.mTraceId = preReqId;
                            WellatoReport.getInstance().report2Hido(cReportResponse);
                            WellatoReport.getInstance().report2Metric(cReportResponse);
                        } catch (InvalidProtocolBufferException e) {
                            LoginLog.i("bind by sms call fail,phoNum=" + phone + ",uid=" + yyuid + ",reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
                            callback.onFail(reqId, 3, CERROR, e.getMessage());
                        }
                    }

                    @Override
                    public void onFail(ChannelType channelType, int reqId, String preReqId, RpcError rpcError, Exception serviceException) {
                        long rtt = SystemClock.elapsedRealtime() - startTime;
                        CReportResponse cReportResponse = new CReportResponse();
                        cReportResponse.mRtt = rtt;
                        cReportResponse.mEventType = "BindMobile";
                        cReportResponse.mSucceed = 2;
                        cReportResponse.mChannel = channelType.getName();

                        LoginLog.i("bind by sms for service fail,phoNum=" + phone +",uid=" + yyuid + ",reqId=" + reqId + ",error:" + rpcError + ",svcEx:" + serviceException.getMessage());
                        cReportResponse.mErrType = rpcError.getCodeType() + 1;
                        cReportResponse.mErrCode = rpcError.getReportResCode();
                        cReportResponse.mErrDesc = rpcError.getResDesc();
                        callback.onFail(reqId, rpcError.getCodeType() , rpcError.getResCode(), rpcError.getResDesc());
                        cReportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                        cReportResponse.mTraceId = preReqId;
                        WellatoReport.getInstance().report2Hido(cReportResponse);
                        WellatoReport.getInstance().report2Metric(cReportResponse);
                    }
                });
        return reqId;
    }

    @Override
    public byte[] getServiceToken() {
        return AuthInfo.getServiceOtp();
    }

    @Override
    public byte[] getServiceToken(long yyuid) {
        return AuthInfo.getServiceOtp(yyuid);
    }

    // QR login
    @Override
    public int qrScan(long yyuid, String qrCode, IQrScanCallback qrScanCallback) {
        // The QR calls perform no input checks and send no reports. Each is a single request with
        // a null delay list; a non-success errcode gives category 4 and parse errors give category
        // 3.
        QrScanReq req = QrScanReq.newBuilder()
                .setUser(String.valueOf(yyuid))
                .setQrcodeId(qrCode)
                .setPrheader(AuthInfo.getHeader())
                .build();

        Map<String, String> metaData = new HashMap<>();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            metaData.put(AuthInfo.getRegionSetKey(), regionSet);
        }

        // The uid string is the last request argument, and no delay list is passed.
        int reqId = RpcClient.INSTANCE.rpcCall(
                new RpcRequest("", "UdbApp.QrServer.QrObj", "QrScan", req.toByteArray(), "", metaData, null, null, String.valueOf(yyuid)),
                RpcClient.INSTANCE.newOptions(true, null),
                new RpcCallback() {
                    @Override
                    public void onSuccess(ChannelType channelType, int reqId, String preReqId, RpcResponse resp) {
                        try {
                            QrScanRsp rsp = QrScanRsp.newBuilder().mergeFrom(resp.data).build();
                            LoginLog.i("qr scan success,uid=" + yyuid + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
                            // On success the caller receives the reply's appinfo along with the
                            // request id.
                            if (rsp.getErrcode() == Errcode.SUCCESS) {
                                qrScanCallback.onSuccess(reqId, rsp.getAppinfo());
                            } else {
                                qrScanCallback.onFail(reqId, 4, rsp.getErrcodeValue(), rsp.getDescription());
                            }
                        } catch (InvalidProtocolBufferException e) {
                            LoginLog.i("qr scan fail,uid=" + yyuid + ",reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
                            qrScanCallback.onFail(reqId, 3, CERROR, e.getMessage());
                        }
                    }

                    @Override
                    public void onFail(ChannelType channelType, int reqId, String preReqId, RpcError rpcError, Exception serviceException) {
                        LoginLog.i("qr scan for service fail,uid=" + yyuid +",reqId=" + reqId + ",error:" + rpcError + ",svcEx:" + serviceException.getMessage());
                        qrScanCallback.onFail(reqId, rpcError.getCodeType(), rpcError.getResCode(), rpcError.getResDesc());
                    }
                });
        return reqId;
    }

    @Override
    public int qrAuthConfirm(long yyuid, String qrCode, IQrConfirmCallback qrConfirmCallback) {
        // Confirming needs an OTP built with an empty extra string, the same as bindMobilePhone.
        // The bytes become a String using the platform default charset.
        String optToken = new String(AuthInfo.getOtp(""));
        QrConfirmReq req = QrConfirmReq.newBuilder()
                .setUser(String.valueOf(yyuid))
                .setQrcodeId(qrCode)
                .setOtp(optToken)
                .setPrheader(AuthInfo.getHeader())
                .build();

        Map<String, String> metaData = new HashMap<>();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            metaData.put(AuthInfo.getRegionSetKey(), regionSet);
        }
        int reqId = RpcClient.INSTANCE.rpcCall(
                new RpcRequest("", "UdbApp.QrServer.QrObj", "QrConfirm", req.toByteArray(), "", metaData, null, null, String.valueOf(yyuid)),
                RpcClient.INSTANCE.newOptions(true, null),
                new RpcCallback() {
                    @Override
                    public void onSuccess(ChannelType channelType, int reqId, String preReqId, RpcResponse resp) {
                        try {
                            // A nonzero errcode maps to category 4 with the server's code and
                            // description.
                            QrConfirmRsp rsp = QrConfirmRsp.newBuilder().mergeFrom(resp.data).build();
                            LoginLog.i("qr auth confirm success,uid=" + yyuid + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
                            if (rsp.getErrcode() == Errcode.SUCCESS) {
                                qrConfirmCallback.onSuccess(reqId);
                            } else {
                                qrConfirmCallback.onFail(reqId, 4, rsp.getErrcodeValue(), rsp.getDescription());
                            }
                        } catch (InvalidProtocolBufferException e) {
                            LoginLog.i("qr auth confirm fail,uid=" + yyuid +",reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
                            qrConfirmCallback.onFail(reqId, 3, CERROR, e.getMessage());
                        }
                    }

                    @Override
                    public void onFail(ChannelType channelType, int reqId, String preReqId, RpcError rpcError, Exception serviceException) {
                        LoginLog.i("qr auth confirm for service fail,uid=" + yyuid +",reqId=" + reqId + ",error:" + rpcError + ",svcEx:" + serviceException.getMessage());
                        qrConfirmCallback.onFail(reqId, rpcError.getCodeType(), rpcError.getResCode(), rpcError.getResDesc());
                    }
                });
        return reqId;
    }

    @Override
    public int qrAuthCancel(long yyuid, String qrCode, IQrCancelCallback qrCancelCallback) {
        // Cancel sends no OTP, only user, QR id and header.
        QrCancelReq req = QrCancelReq.newBuilder()
                .setUser(String.valueOf(yyuid))
                .setQrcodeId(qrCode)
                .setPrheader(AuthInfo.getHeader())
                .build();

        Map<String, String> metaData = new HashMap<>();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            metaData.put(AuthInfo.getRegionSetKey(), regionSet);
        }

        int reqId = RpcClient.INSTANCE.rpcCall(
                new RpcRequest("", "UdbApp.QrServer.QrObj", "QrCancel", req.toByteArray(), "", metaData, null, null, String.valueOf(yyuid)),
                RpcClient.INSTANCE.newOptions(true, null),
                new RpcCallback() {
                    @Override
                    public void onSuccess(ChannelType channelType, int reqId, String preReqId, RpcResponse resp) {
                        try {
                            QrCancelRsp rsp = QrCancelRsp.newBuilder().mergeFrom(resp.data).build();
                            LoginLog.i("qr auth cancel success,uid=" + yyuid + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
                            if (rsp.getErrcode() == Errcode.SUCCESS) {
                                qrCancelCallback.onSuccess(reqId);
                            } else {
                                qrCancelCallback.onFail(reqId, 4, rsp.getErrcodeValue(), rsp.getDescription());
                            }
                        } catch (InvalidProtocolBufferException e) {
                            LoginLog.i("qr auth cancel fail,uid=" + yyuid + ",reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
                            qrCancelCallback.onFail(reqId, 3, CERROR, e.getMessage());
                        }
                    }

                    @Override
                    public void onFail(ChannelType channelType, int reqId, String preReqId, RpcError rpcError, Exception serviceException) {
                        // The failure callback passes the raw RpcError code type and result code,
                        // as in the other QR calls.
                        LoginLog.i("qr auth cancel for service fail,uid=" + yyuid + ",reqId=" + reqId  + ",codeType:" + rpcError + ",svcEx:" + serviceException.getMessage());
                        qrCancelCallback.onFail(reqId, rpcError.getCodeType(), rpcError.getResCode(), rpcError.getResDesc());
                    }
                });
        return reqId;
    }

    @Deprecated
    private int smsModifyPwd(String phone, String smsCode, String password, ISmsModifyPwdCallback modifyPwdCallback) {
        // Only the phone is checked before the request is built; the password is always sent SHA-1
        // hashed.
        if (TextUtils.isEmpty(phone)) {
            LoginLog.i("smsModifyPwd phone is null or empty");
            modifyPwdCallback.onFail(EREQUEST, 3, CERROR, "phone is empty");
            return EREQUEST;
        }

        PhoneTracker.track("smsModifyPwd", phone);
        SmsModifyPwdReq req = SmsModifyPwdReq.newBuilder()
                .setUser(phone)
                .setSmscode(smsCode)
                .setSha1Pwd(YYLoginliteUtils.getPasswdSha1(password))
                .setPrheader(AuthInfo.getHeader())
                .build();

        Map<String, String> metaData = new HashMap<>();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            metaData.put(AuthInfo.getRegionSetKey(), regionSet);
        }

        // Goes to RegisterServer's ModifyPwdBySms with the 10 s delay list.
        int reqId = RpcClient.INSTANCE.rpcCall(
                new RpcRequest("", "UdbApp.RegisterServer.RegisterObj", "ModifyPwdBySms", req.toByteArray(), "", metaData, null, null, phone),
                RpcClient.INSTANCE.newOptions(true, sBRetryStrategy10s),
                new RpcCallback() {
                    long startTime = SystemClock.elapsedRealtime();
                    // A transport failure is reported as a failure with code type plus one, and
                    // the caller gets the raw RpcError fields.
                    @Override
                    public void onFail(ChannelType channelType, int reqId, String preReqId, RpcError rpcError, Exception serviceException) {
                        long rtt = SystemClock.elapsedRealtime() - startTime;
                        CReportResponse cReportResponse = new CReportResponse();
                        cReportResponse.mRtt = rtt;
                        cReportResponse.mEventType = "smsModifyPwd";
                        cReportResponse.mSucceed = 2;
                        cReportResponse.mUserInfo = phone;
                        cReportResponse.mChannel = channelType.getName();

                        LoginLog.i("sms modify password for service fail,phoNo=" + phone + ",reqId=" + reqId + ",error:" + rpcError + ",svcEx:" + serviceException.getMessage());
                        cReportResponse.mErrType = rpcError.getCodeType() + 1;
                        cReportResponse.mErrCode = rpcError.getReportResCode();
                        cReportResponse.mErrDesc = rpcError.getResDesc();
                        modifyPwdCallback.onFail(reqId, rpcError.getCodeType() , rpcError.getResCode(), rpcError.getResDesc());
                        cReportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                        cReportResponse.mTraceId = preReqId;
                        WellatoReport.getInstance().report2Hido(cReportResponse);
                        WellatoReport.getInstance().report2Metric(cReportResponse);
                    }
                    @Override
                    public void onSuccess(ChannelType channelType, int reqId, String preReqId, RpcResponse resp) {
                        try {
                            long rtt = SystemClock.elapsedRealtime() - startTime;
                            CReportResponse cReportResponse = new CReportResponse();
                            cReportResponse.mRtt = rtt;
                            cReportResponse.mEventType = "smsModifyPwd";
                            // mErrType and mSucceed are preset to 0 before parsing, so every
                            // parsed reply, whatever its errcode, is reported as a success
                            // carrying that errcode.
                            cReportResponse.mErrType = 0;
                            cReportResponse.mSucceed  = 0;
                            cReportResponse.mUserInfo = phone;
                            cReportResponse.mChannel = channelType.getName();
                            if (!TextUtils.isEmpty(resp.getTimingJson())) {
                                cReportResponse.bak1 = resp.getTimingJson();
                            }

                            SmsModifyPwdRsp rsp = SmsModifyPwdRsp.newBuilder().mergeFrom(resp.data).build();
                            cReportResponse.mErrCode = rsp.getErrcodeValue();
                            cReportResponse.mErrDesc =  rsp.getDescription();
                            LoginLog.i("sms modify password call success,phoNo=" + phone + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
                            // 结果码原样交给调用方判断
                            modifyPwdCallback.onSuccess(reqId, rsp.getErrcodeValue(), rsp.getDescription());

                            cReportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                            cReportResponse.mTraceId = preReqId;
                            WellatoReport.getInstance().report2Hido(cReportResponse);
                            WellatoReport.getInstance().report2Metric(cReportResponse);
                        } catch (InvalidProtocolBufferException e) {
                            LoginLog.i("sms modify password call fail,phoNo=" + phone + ",reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
                            modifyPwdCallback.onFail(reqId, 3, CERROR, e.getMessage());
                        }
                    }
                });
        return reqId;
    }

    @Override
    @Deprecated
    public int thirdLogin(String channelName, String token, int tokenType, String userUid,
                          String optToken, String extInfo, final IThirdLoginCallback callback) {
        // On an empty channel, onFail gets TERROR and an empty extra string. Otherwise the
        // bind-phone flag comes from the static isVerifyViewEnable, no bind-phone URL is given,
        // userUid is passed as innerThirdLogin's openid, and optToken as its authUrl.
        if (TextUtils.isEmpty(channelName)) {
            LoginLog.i("thirdLogin channel is null or empty");
            callback.onFail(EREQUEST, 3, TERROR, "channel is empty", "");
            return EREQUEST;
        }
        return innerThirdLogin(channelName, token, tokenType, userUid, optToken, extInfo, isVerifyViewEnable, "", callback);
    }

    @Override
    public int thirdLoginWithBindPhone(String channelName, String token, int tokenType, String userUid,
                                       String optToken, String extInfo, IThirdLoginCallback callback) {
        // The caller's extInfo becomes the bind-phone URL, the server's extInfo starts as
        // {"bind_mobile":"true"} before innerThirdLogin adds to it, and the bind-phone flow is
        // always enabled.
        if (TextUtils.isEmpty(channelName)) {
            LoginLog.i("thirdLoginWithBindPhone channel is null or empty");
            callback.onFail(EREQUEST, 3, TERROR, "channel is empty", "");
            return EREQUEST;
        }
        return innerThirdLogin(channelName, token, tokenType, userUid, optToken, "{\"bind_mobile\":\"true\"}", true, extInfo, callback);
    }

    @Override
    public int thirdLogin(String channelName, String token, int tokenType, String userUid,
                          String optToken, String extInfo, boolean isBindPhone, final IThirdLoginCallback callback) {
        // The same mapping as the deprecated overload, except that the caller chooses isBindPhone
        // directly instead of using the static flag.
        if (TextUtils.isEmpty(channelName)) {
            LoginLog.i("thirdLogin channel is null or empty");
            callback.onFail(EREQUEST, 3, TERROR, "channel is empty", "");
            return EREQUEST;
        }
        return innerThirdLogin(channelName, token, tokenType, userUid, optToken, extInfo, isBindPhone, "", callback);
    }

    @Override
    public int creditLogin(final long uid, final ICreditLoginCallback callback) {
        // Looks up the stored credit for uid in AuthInfo and passes it to the two-argument
        // overload.
        String credit = AuthInfo.getCredit(uid);
        return creditLogin(uid, credit, callback);
    }

    @Override
    public int creditLogin(long uid, String credit, final ICreditLoginCallback callback) {
        // A zero uid or an empty credit fails without a request. The failure is posted to the main
        // handler, so the report and onFail run after this method has already returned -1.
        if (uid == 0 || credit.isEmpty()) {
            LoginLog.i("creditLogin uid is 0, or credit is empty");
            // The id given to onFail is the current time in ms cut to 32 bits by the int cast. It
            // can be negative and differs from the returned -1; for example, 4,294,967,297 ms
            // casts to 1.
            final int reqId = (int) System.currentTimeMillis();
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    CReportResponse cReportResponse0 = new CReportResponse();
                    cReportResponse0.mRtt = 0;
                    cReportResponse0.mEventType = "creditLogin";
                    cReportResponse0.mUserInfo = String.valueOf(uid);
                    // This local rejection is reported with mSucceed 1, error type 4, rtt 0 and
                    // code -11, and its trace id is the clock value rather than an RPC id.
                    cReportResponse0.mErrType = 4;
                    cReportResponse0.mErrCode = -11;
                    cReportResponse0.mSucceed  = 1 ;
                    cReportResponse0.mErrDesc = ResCodeDef.AuthSdkErrorCode.desc(-11);
                    cReportResponse0.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                    cReportResponse0.mTraceId =  String.valueOf(System.currentTimeMillis());
                    WellatoReport.getInstance().report2Hido(cReportResponse0);
                    WellatoReport.getInstance().report2Metric(cReportResponse0);
                    callback.onFail(reqId, 3, -11, ResCodeDef.AuthSdkErrorCode.desc(-11));
                }
            });
            return -1;
        }
        CreditLoginReq req = CreditLoginReq.newBuilder()
                .setUser(String.valueOf(uid))
                .setCredit(credit)
                .setPrheader(AuthInfo.getHeader())
                .build();

        LoginLog.printSep(TAG, "creditLogin");
        LoginLog.start(TAG, "creditLogin", "creditLogin yyuid: " + uid);

        Map<String, String> metaData = new HashMap<>();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            metaData.put(AuthInfo.getRegionSetKey(), regionSet);
        }
        // Sends LoginByCredit with the 5 s delay list and the uid string as the last request
        // argument.
        int reqId = RpcClient.INSTANCE.rpcCall(
                new RpcRequest("", "UdbApp.LoginServer.LoginObj", "LoginByCredit", req.toByteArray(), "", metaData, null, null, String.valueOf(uid)),
                RpcClient.INSTANCE.newOptions(true, sBRetryStrategy5s),
                new RpcCallback() {
                    long startTime = SystemClock.elapsedRealtime();
                    @Override
                    public void onSuccess(ChannelType channelType, int reqId, String preReqId, RpcResponse resp) {
                        try {
                            long rtt = SystemClock.elapsedRealtime() - startTime;
                            CReportResponse cReportResponse = new CReportResponse();
                            cReportResponse.mRtt = rtt;
                            cReportResponse.mEventType = "creditLogin";
                            cReportResponse.mUserInfo = String.valueOf(uid);
                            cReportResponse.mChannel = channelType.getName();
                            if (!TextUtils.isEmpty(resp.getTimingJson())) {
                                cReportResponse.bak1 = resp.getTimingJson();
                            }

                            CreditLoginRsp rsp = CreditLoginRsp.newBuilder().mergeFrom(resp.data).build();
                            // Success saves auth from the returned user data, forces mIsNewUser to
                            // false, and runs AntiHelper after onSuccess. There is no
                            // second-verification branch, so any other code gives category 4.
                            if (rsp.getErrcode() == Errcode.SUCCESS) {
                                cReportResponse.mErrCode = 0;
                                cReportResponse.mErrType = 0;
                                cReportResponse.mSucceed = 0;

                                YYInfo yyinfo = new YYInfo();
                                UserInfoUtils.unPack(rsp.getUserData(), yyinfo);
                                yyinfo.mTS = rsp.getServerTime();
                                yyinfo.mIsNewUser = false;
                                yyinfo.mUrl = rsp.getUrl();

                                AuthInfo.saveAuth(yyinfo.mUid, yyinfo.mCredit, yyinfo.mTS * 1000L);

                                LoginLog.success(TAG, "creditLogin", "creditLogin success,uid=" + uid + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
                                LoginLog.printSep(TAG, "creditLogin");
                                callback.onSuccess(reqId, yyinfo);

                                AntiHelper.checkAntiCode(yyinfo.mUid);
                            } else {
                                cReportResponse.mErrType = 5;
                                cReportResponse.mErrCode = rsp.getErrcodeValue();
                                cReportResponse.mSucceed = 2;
                                cReportResponse.mErrDesc = rsp.getDescription();

                                LoginLog.fail(TAG, "creditLogin", "creditLogin fail,uid=" + uid + ",reqId=" + reqId + ",authSrvCode:" + rsp.getErrcode() + ", authSrvDesc:" + rsp.getDescription());
                                LoginLog.printSep(TAG, "creditLogin");
                                callback.onFail(reqId, 4, rsp.getErrcodeValue(), rsp.getDescription());
                            }
                            cReportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                            cReportResponse.mTraceId = preReqId;
                            // Credit login sends its report only while NetworkUtil says the
                            // network is connected; the other reporting flows here send their
                            // reports unconditionally.
                            if (NetworkUtil.isNetworkConnected()) {
                                WellatoReport.getInstance().report2Hido(cReportResponse);
                                WellatoReport.getInstance().report2Metric(cReportResponse);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            LoginLog.fail(TAG, "creditLogin", "creditLogin fail,uid=" + uid + ",reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
                            LoginLog.printSep(TAG, "creditLogin");
                            callback.onFail(reqId, 3, CERROR, e.getMessage());

                            LoginLog.logInvalidProtocolData(resp);
                        }
                    }

                    @Override
                    public void onFail(ChannelType channelType, int reqId, String preReqId, RpcError rpcError, Exception serviceException) {
                        long rtt = SystemClock.elapsedRealtime() - startTime;
                        CReportResponse cReportResponse = new CReportResponse();
                        cReportResponse.mRtt = rtt;
                        cReportResponse.mEventType = "creditLogin";
                        cReportResponse.mSucceed = 2;
                        cReportResponse.mUserInfo = String.valueOf(uid);
                        cReportResponse.mChannel = channelType.getName();

                        LoginLog.fail(TAG, "creditLogin", "creditLogin fail,uid=" + uid + ",reqId=" + reqId + ",error:" + rpcError + ",svcEx:" + serviceException.getMessage());
                        if (IpUtils.getIPAddress(appContext).isIPv6) {
                            LoginLog.fail(TAG, "creditLogin", "TYPE_MOBILE,ipv6");
                        }
                        LoginLog.printSep(TAG, "creditLogin");
                        cReportResponse.mErrType = rpcError.getCodeType() + 1;
                        cReportResponse.mErrCode = rpcError.getReportResCode();
                        cReportResponse.mErrDesc = rpcError.getResDesc();
                        callback.onFail(reqId, rpcError.getCodeType(), rpcError.getResCode(), rpcError.getResDesc());

                        cReportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                        cReportResponse.mTraceId = preReqId;
                        // The same connectivity gate applies to the failure report, while the
                        // caller's onFail is called either way.
                        if (NetworkUtil.isNetworkConnected()) {
                            WellatoReport.getInstance().report2Hido(cReportResponse);
                            WellatoReport.getInstance().report2Metric(cReportResponse);
                        }
                    }
                });
        return reqId;
    }

    /**
     * Calls BindThirdUserByUid with the 5 s delay list. Unlike innerThirdLogin, it sets uid and
     * optToken fields directly and sends extInfo without adding app_ver, pcid or ext map entries.
     * It performs no input check of its own.
     */
    public int bindThirdTokenFromService(final String channelName, final String token, int tokenType, final String openid,
                      String yyuid, String optToken, String authUrl, String extInfo, final IThirdLoginCallback callback) {
        LoginLog.i("bind third token from service,uid=" + yyuid);
        String platform = channelName;
        ThirdloginReq req = ThirdloginReq.newBuilder()
                .setVersion(1)
                .setAppid(AuthInfo.getHeader().getAppId())
                .setChannel(platform)
                .setToken(token)
                .setTokenType(tokenType)
                .setOpenid(openid)
                .setUid(yyuid)
                .setOptToken(optToken)
                .setAuthUrl(authUrl)
                .setDeviceid(AuthInfo.getHeader().getDeviceId())
                .setClientSys(AuthInfo.getHeader().getSys())
                .setExtInfo(extInfo)
                .setRegion(AuthInfo.getHeader().getRegion())
                .build();

        Map<String, String> metaData = new HashMap<>();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            metaData.put(AuthInfo.getRegionSetKey(), regionSet);
        }

        // The openid is the last request argument, and the report's user info is the openid too.
        int reqId = RpcClient.INSTANCE.rpcCall(
                new RpcRequest("", "UdbApp.ThirdloginServer.ThirdloginObj", "BindThirdUserByUid", req.toByteArray(), "", metaData, null, null, openid),
                RpcClient.INSTANCE.newOptions(true, sBRetryStrategy5s),
                new RpcCallback() {
                    long startTime = SystemClock.elapsedRealtime();
                    @Override
                    public void onSuccess(ChannelType channelType, int reqId, String preReqId, RpcResponse resp) {
                        try {
                            long rtt = SystemClock.elapsedRealtime() - startTime;
                            CReportResponse cReportResponse = new CReportResponse();
                            cReportResponse.mRtt = rtt;
                            cReportResponse.mEventType = "bindThirdUserByUid";
                            // The report's user info is the third-party openid.
                            cReportResponse.mUserInfo = openid;
                            cReportResponse.mChannel = channelType.getName();
                            if (!TextUtils.isEmpty(resp.getTimingJson())) {
                                cReportResponse.bak1 = resp.getTimingJson();
                            }

                            ThirdloginRsp rsp = ThirdloginRsp.newBuilder().mergeFrom(resp.data).build();
                            // Success is the rescode string "0", compared as text, so a reply of
                            // "00" takes the failure branch. On success AuthInfo.saveAuth is not
                            // called.
                            if (rsp.getRescode().equals("0")) {
                                cReportResponse.mErrCode = 0;
                                cReportResponse.mErrType = 0;
                                cReportResponse.mSucceed = 0;

                                ThirdInfo thirdInfo = new ThirdInfo();

                                callback.onSuccess(reqId, thirdInfo);

                                AntiHelper.checkAntiCode(thirdInfo.mUid);
                            } else {
                                // Any other rescode is converted with CodeUtils.parseCode. The
                                // reply's stoken goes to onFail as the extra string, and the
                                // failure is reported as type 5.
                                int epCode = CodeUtils.parseCode(rsp.getRescode(), parseIntErrorCode);
                                cReportResponse.mErrType = 5;
                                cReportResponse.mErrCode = epCode;
                                cReportResponse.mSucceed = 2;
                                cReportResponse.mErrDesc = rsp.getMessage();

                                LoginLog.i("bind third token fail,chanel=" + channelType + ",oid=" + openid + ",reqId=" + reqId + ",thidAuthSrvCode:" + rsp.getRescode()  + ", thirdAuthSrvDesc:" + rsp.getMessage());
                                callback.onFail(reqId, 4, epCode, rsp.getMessage(), rsp.getStoken());
                            }
                            cReportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                            cReportResponse.mTraceId = preReqId;
                            WellatoReport.getInstance().report2Hido(cReportResponse);
                            WellatoReport.getInstance().report2Metric(cReportResponse);
                        } catch (InvalidProtocolBufferException e) {
                            LoginLog.i("bind third token call fail,chanel=" + channelType + ",oid=" + openid + ",reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
                            callback.onFail(reqId, 3, CERROR, e.getMessage(), "");
                        } catch (NumberFormatException e) {
                            LoginLog.i("bind third token call fail,chanel=" + channelType + ",oid=" + openid + ",reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
                            callback.onFail(reqId, 3, CERROR, e.getMessage(), "");
                        }
                    }

                    // The transport-failure path matches the other flows, with an empty stoken
                    // added as the last callback argument.
                    @Override
                    public void onFail(ChannelType channelType, int reqId, String preReqId, RpcError rpcError, Exception serviceException) {
                        long rtt = SystemClock.elapsedRealtime() - startTime;
                        CReportResponse cReportResponse = new CReportResponse();
                        cReportResponse.mRtt = rtt;
                        cReportResponse.mEventType = "bindThirdUserByUid";
                        cReportResponse.mSucceed = 2;
                        cReportResponse.mUserInfo = openid;
                        cReportResponse.mChannel = channelType.getName();

                        LoginLog.i("bind third token for service fail,reqId= " + reqId  + ",error:" + rpcError + ",svcEx:" + serviceException.getMessage());
                        cReportResponse.mErrType = rpcError.getCodeType() + 1;
                        cReportResponse.mErrCode = rpcError.getReportResCode();
                        cReportResponse.mErrDesc = rpcError.getResDesc();
                        callback.onFail(reqId, rpcError.getCodeType() , rpcError.getResCode(), rpcError.getResDesc(), "");

                        cReportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                        cReportResponse.mTraceId = preReqId;
                        WellatoReport.getInstance().report2Hido(cReportResponse);
                        WellatoReport.getInstance().report2Metric(cReportResponse);
                    }
                });
        return reqId;
    }

    @Override
    public int bindThirdToken(String channelName, String token, int tokenType, String openid,
                      String yyuid, String optToken, String authUrl, String extInfo, final IThirdLoginCallback callback) {
        // An empty channel gives CERROR here, whereas the thirdLogin entry points give TERROR.
        // Everything else is checked, or not, by bindThirdTokenFromService.
        if (TextUtils.isEmpty(channelName)) {
            LoginLog.i("bindThirdToken channel is null or empty");
            callback.onFail(EREQUEST, 3, CERROR, "channel is empty", "");
            return EREQUEST;
        }
        return bindThirdTokenFromService(channelName, token, tokenType, openid, yyuid, optToken, authUrl, extInfo, callback);
    }

    @Override
    public int anonymousLogin(long thisYyUid, IAnonymousLoginCallback cb) {
        // Delegates entirely to AnonyLogin, which returns its own request id.
        return AnonyLogin.INSTANCE.doRequest(thisYyUid, cb);
    }

    @Override
    public int quickBindLogin(String channelName, String accessToken, String openId, String uid, String otpToken, String ip, String extInfo, final Map<String, String> extMap,  IThirdLoginCallback cb) {
        // Delegates to QuickBindLogin with the app context; this class does no checks or reporting
        // for it.
        return QuickBindLogin.INSTANCE.doRequest(appContext, channelName, accessToken, openId, uid, otpToken, ip, extInfo, extMap, cb);
    }

    @Override
    public int quickBindMobile(String phone, long thisYyUid, String thirdChannelTypeStr, String code, String ip,  String otpToken,
                               final String extJson , final String smsCode,  final Map<String,String> extMap, IBaseCallBack outerCallBack) {
        // Builds a QuickBindMobile helper per call and returns the result of its execute.
        return new QuickBindMobile(phone, thisYyUid, thirdChannelTypeStr, code, ip, otpToken, extJson, smsCode, extMap, outerCallBack).execute();
    }

    @Override
    public byte[] getOtp(String otpExtraInfo) {
        return AuthInfo.getOtp(otpExtraInfo);
    }

    @Override
    public byte[] getOtp(long thisYyUid, String otpExtraInfo) {
        return AuthInfo.getOtp(thisYyUid, otpExtraInfo);
    }

    /**
     * The target app id is used as the OTP extra info, so this returns the same bytes as
     * getOtp(targetAppId).
     */
    @Override
    public byte[] getAcrossBusinessAcessOtpToken(String targetAppId) {
        return AuthInfo.getOtp(targetAppId);
    }

    @Override
    public byte[] getAcrossBusinessAcessOtpToken(long thisYyUid, String targetAppId) {
        return AuthInfo.getOtp(thisYyUid, targetAppId);
    }

    /**
     * An empty extra string gives the plain business OTP, the same one bindMobilePhone and
     * qrAuthConfirm send.
     */
    @Override
    public byte[] getBusinessOtpToken() {
        return AuthInfo.getOtp("");
    }

    @Override
    public byte[] getBusinessOtpToken(long thisYyUid) {
        return AuthInfo.getOtp(thisYyUid, "");
    }

    @Override
    public void logout(boolean clearAppTokenData) {
        // Clears the log buffer, lets AuthInfo drop its login state (and app token data when
        // asked), then empties the session token so the next request starts without one.
        LoginLog.clear();
        AuthInfo.logout(clearAppTokenData);
        AuthCore.sSessionData = "";
    }

    @Override
    public RiskManager getRisk() {
        // Null until init has created the RiskManager.
        return mRiskManager;
    }

    /**
     * Writes the static flag, so it changes behaviour for every later flow, the same way
     * setAuthConfig does.
     */
    public void isSdkAccomplish(boolean isSdkAccomplish) {
        this.isSdkAccomplish = isSdkAccomplish;
    }

    /**
     * Locks the class, so it waits for a running init or async pcid update before passing the
     * region set to AuthInfo.
     */
    public static synchronized void setRegionSet(String regionSet) {
        AuthInfo.setRegionSet(regionSet);
    }

    /**
     * The same class lock as setRegionSet; the value is stored by AuthInfo.
     */
    public static synchronized void setABTest(int abTest) {
        AuthInfo.setABTest(abTest);
    }

    /**
     * Native method. Java resolves it on first call, so the library that defines it must already
     * be loaded through NativeLibLoader, or UnsatisfiedLinkError is thrown.
     */
    public static native byte[] getOtp(long yyuid, long appId, byte[] appSecret, byte[] content, byte[] pubKeyHandle,
                                       byte[] hdid, byte[] authKey);

    /**
     * Always returns false, so init throws IllegalArgumentException on an empty bizName instead of
     * only logging it.
     */
    private static boolean isRelease() {
        return false;
    }

    /**
     * Sends info logs to the supplied ILog, or to android.util.Log when none was given. i is
     * synchronized on each wrapper, so calls on one wrapper do not interleave.
     */
    public static class LogWrapper {
        private final ILog sLog;

        public LogWrapper(@Nullable ILog log) {
            sLog = log;
        }

        public synchronized void i(String tag, String msg) {
            if (sLog != null) {
                sLog.i(tag, msg);
            } else {
                Log.i(tag, msg);
            }
        }
    }

    public static IAuthCore init(final Context context, String appId, String appKey, String bizName, String Hdid, AuthConfig authConfig, ILog iLog, @Nullable Map<String, String> map) {
        // Fetches pcid synchronously during init (isGetPcidAsync false).
        return init(context, appId, appKey , bizName, Hdid, authConfig, iLog, map, false);
    }

    /**
     * Does all its work on the first call only; later calls, even with different arguments, return
     * the existing instance unchanged. Holding the class lock keeps two first calls from building
     * two instances.
     */
    public static synchronized IAuthCore init(final Context context, String appId, String appKey, String bizName, String Hdid, AuthConfig authConfig,
            ILog iLog, @Nullable Map<String, String> extMap, boolean isGetPcidAsync) {
        if (sInstance == null) {
            // An empty bizName aborts init before anything is set up, because isRelease returns
            // false.
            if (TextUtils.isEmpty(bizName)) {
                if (isRelease()) {
                    LoginLog.i("antiBizName is empty or null");
                } else {
                    throw new IllegalArgumentException("antiBizName is empty or null");
                }
            }
            // 根据 authConfig 初始化 Channel
            initChannel(context, authConfig);

            // These report fields are static on CReportResponse, so they are set once here and
            // shared by every report; for example, release "13" gives mOS "Android13".
            WellatoReport.CReportResponse.mAppId = appId;
            WellatoReport.CReportResponse.mSys = 2;
            WellatoReport.CReportResponse.mDevice = Build.MANUFACTURER + "_" + Build.MODEL;
            WellatoReport.CReportResponse.mOS = "Android" + Build.VERSION.RELEASE;

            // The native libraries load in this fixed order before AuthInfo.init and before any
            // OTP is produced.
            NativeLibLoader.loadLibrary(context, "c++_shared");
            NativeLibLoader.loadLibrary(context, "crypto.1.1");
            NativeLibLoader.loadLibrary(context, "ssl.1.1");
            NativeLibLoader.loadLibrary(context, "yyauthlite");
            NativeLibLoader.loadLibrary(context, "DeviceIdentifier");

            // From here on, LoginLog-independent messages through sLog reach the caller's ILog.
            sLog = new LogWrapper(iLog);
            isSdkAccomplish = authConfig.isSdkAccomplish();
            isVerifyViewEnable = authConfig.isVerifyViewEnable();

            // sInstance is assigned before AuthInfo.init runs. Unsynchronized getCachedInstance
            // can observe it early; synchronized getInstance waits for init to finish.
            sInstance = new AuthCore();
            sInstance.mRiskManager = new RiskManager(sInstance, context, appId, Hdid, authConfig.getRpcService(), authConfig.isEnablePcid());
            // The caller's extMap object itself is used and filled with deviceid, hdid and pcid,
            // not a copy; a null map is replaced by a new HashMap.
            Map<String, String> map = extMap != null ? extMap : new HashMap<String, String>();
            map.put("deviceid", AuthInfo.getDeviceId(context));
            map.put("hdid", Hdid);
            // In synchronous mode pcid is fetched now and stored as an empty string when null. In
            // async mode the key stays absent until the callback fills it.
            if (!isGetPcidAsync){
                String pcid = sInstance.mRiskManager.getPcid();
                map.put("pcid", pcid != null ? pcid : "");
            }
            // AuthInfo receives the completed map, the overseas and risk switches, and the app
            // credentials before the main handler and the app context are set.
            AuthInfo.init(context, appId, appKey, bizName, authConfig.isOverseas(), authConfig.isEnableRisk(), map);
            sMainHandler = new Handler(context.getMainLooper());

            sInstance.map = map;
            // The callback may arrive after init returns. It takes the class lock, writes pcid
            // into whatever map the instance then holds, and pushes that map to AuthInfo again; a
            // null message is stored as an empty string.
            if (isGetPcidAsync){
                sInstance.mRiskManager.getPcidAsync(new RiskManager.OnGetPcidCallback() {
                    @Override
                    public void onGetPcidCallback(String msg) {
                        msg = msg != null ? msg : "";
                        synchronized (AuthCore.class) {
                            if (AuthCore.getExtMap(AuthCore.getCachedInstance()) != null) {
                                AuthCore.getExtMap(AuthCore.getCachedInstance()).put("pcid", msg);
                                AuthInfo.setExtMap(AuthCore.getExtMap(AuthCore.getCachedInstance()));
                            }
                        }

                    }
                });
            }

            // Set only after the channel, native libraries and AuthInfo are ready; the flows read
            // it for logging and pass it to helpers.
            sInstance.appContext = context.getApplicationContext();

            sNetWorkReceiver = new NetworkReceiver(context);
            sNetWorkReceiver.getNetWorkType();

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            // The receiver is registered on the context passed to init, not on the application
            // context.
            context.registerReceiver(sNetWorkReceiver, intentFilter);
        }
        return sInstance;
    }

    /**
     * Replaces the map used for third-party extInfo and sends it to AuthInfo. A later async pcid
     * write goes into this new map, since the callback reads the map only when it fires.
     */
    public void setExtMap(Map<String, String> extMap) {
        map = extMap;
        AuthInfo.setExtMap(extMap);
    }

    public static Context getAppContext(AuthCore core) {
        return core.appContext;
    }

    public static Map getExtMap(AuthCore core) {
        return core.map;
    }

    /**
     * Changes only isSdkAccomplish and the risk switch. The channel, URLs and isVerifyViewEnable
     * keep their init values, and a null config is ignored.
     */
    public void setAuthConfig(AuthConfig config) {
        if (config != null) {
            isSdkAccomplish = config.isSdkAccomplish();
            AuthInfo.setEnableRisk(config.isEnableRisk());
        }
    }

    /**
     * Shared by the thirdLogin overloads. It enriches extInfo, sends Thirdlogin with the 5 s delay
     * list, saves auth from the JSON data when rescode is "0", and otherwise opens the bind-phone
     * flow or calls onFail.
     */
    private int innerThirdLogin(final String channelName, String token, int tokenType, String openid,
                                      String authUrl,
                                      String extInfo, boolean isBindPhone, final String bindPhoneUrl, final IThirdLoginCallback callback) {

        JSONObject extInfoJson;
        try {
            // A null or empty extInfo starts from an empty object. app_ver and pcid are added,
            // then every ext map entry, which overwrites keys of the same name; for example, a
            // pcid in the map replaces the one just fetched.
            extInfoJson = TextUtils.isEmpty(extInfo) ? new JSONObject() : new JSONObject(extInfo);
            extInfoJson.put("app_ver", AuthInfo.getAppVer() == null ? "" : AuthInfo.getAppVer());
            // pcid is fetched from the RiskManager on each call; a missing RiskManager or a null
            // pcid is sent as an empty string.
            String pcid = getRisk() != null ? getRisk().getPcid() : null;
            extInfoJson.put("pcid", pcid != null ? pcid : "");
            if (map != null && map.size() > 0){
                for (String key : map.keySet()){
                    extInfoJson.put(key, map.get(key));
                }
            }
            extInfo = extInfoJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ThirdloginReq req = ThirdloginReq.newBuilder()
                .setVersion(1)
                .setAppid(AuthInfo.getHeader().getAppId())
                .setChannel(channelName)
                .setToken(token)
                .setTokenType(tokenType)
                .setOpenid(openid)
                .setAuthUrl(authUrl)
                .setDeviceid(AuthInfo.getHeader().getDeviceId())
                .setClientSys(AuthInfo.getHeader().getSys())
                .setExtInfo(extInfo)
                .setRegion(AuthInfo.getHeader().getRegion())
                .build();

        LoginLog.printSep(TAG, "thirdLogin");
        // 日志中不输出第三方令牌
        LoginLog.start(TAG, "thirdLogin", "thirdLogin: " + req.toBuilder().clearToken().build().toString());

        // The region metadata rule is the same as in the other flows.
        Map metaData = new HashMap();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            metaData.put(AuthInfo.getRegionSetKey(),regionSet);
        }

        // The value passed in as openid is the last request argument and is used as the report's
        // user info.
        int reqId = RpcClient.INSTANCE.rpcCall(
                new RpcRequest("", "UdbApp.ThirdloginServer.ThirdloginObj", "Thirdlogin", req.toByteArray(), "", metaData, null, null, openid),
                RpcClient.INSTANCE.newOptions(true, sBRetryStrategy5s),
                new RpcCallback() {
                    long startTime = SystemClock.elapsedRealtime();
                    @Override
                    public void onSuccess(ChannelType channelType, int reqId, String preReqId, RpcResponse resp) {
                        try {
                            long rtt = SystemClock.elapsedRealtime() - startTime;
                            CReportResponse cReportResponse = new CReportResponse();
                            cReportResponse.mRtt = rtt;
                            cReportResponse.mEventType = "thirdLogin";
                            cReportResponse.mUserInfo = openid;
                            cReportResponse.mChannel = channelType.getName();
                            if (!TextUtils.isEmpty(resp.getTimingJson())) {
                                cReportResponse.bak1 = resp.getTimingJson();
                            }

                            ThirdloginRsp rsp = ThirdloginRsp.newBuilder().mergeFrom(resp.data).build();
                            // Success requires the rescode string "0". The data field is parsed as
                            // JSON into ThirdInfo, and auth is saved in milliseconds before
                            // onSuccess and AntiHelper run.
                            if (rsp.getRescode().equals("0")) {
                                cReportResponse.mErrCode = 0;
                                cReportResponse.mErrType = 0;
                                cReportResponse.mSucceed = 0;

                                // Malformed JSON data throws JSONException, which the broad catch
                                // below turns into category 3 with no report.
                                JSONObject jsonObject = new JSONObject(rsp.getData());
                                ThirdInfo thirdInfo = new ThirdInfo();
                                ThirdInfoUtils.unPack(jsonObject, thirdInfo);

                                AuthInfo.saveAuth(thirdInfo.mUid, thirdInfo.mCredit, thirdInfo.mTS * 1000L);

                                LoginLog.success(TAG, "thirdLogin", "thirdLogin success,chanel=" + channelName + ",oid=" + openid + ",reqId=" + reqId + ",thirdAuthSrvCode:" + rsp.getRescode() + ",thirdAuthSrvDesc:" + rsp.getMessage());
                                LoginLog.printSep(TAG, "thirdLogin");

                                callback.onSuccess(reqId, thirdInfo);

                                AntiHelper.checkAntiCode(thirdInfo.mUid);
                            } else {
                                // A rescode other than "0" is converted with CodeUtils.parseCode
                                // and reported as type 5.
                                int epCode = CodeUtils.parseCode(rsp.getRescode(), parseIntErrorCode);
                                cReportResponse.mErrType = 5;
                                cReportResponse.mErrCode = epCode;
                                cReportResponse.mSucceed = 2;
                                cReportResponse.mErrDesc = rsp.getMessage();

                                LoginLog.fail(TAG, "thirdLogin", "thirdLogin fail,chanel=" + channelName + ",openid=" + openid + ",reqId=" + reqId + ",thirdAuthSrvCode:" + rsp.getRescode()  + ",thirdAuthSrvDesc:" + rsp.getMessage());
                                LoginLog.printSep(TAG, "thirdLogin");
                                // With isBindPhone, the failure goes to BindPhoneLauncher with the
                                // bind-phone URL, channel and reply, instead of calling onFail.
                                if (isBindPhone) {
                                        BindPhoneLauncher.toThirdLoginBindActivity(
                                            sInstance,
                                            getAppContext(AuthCore.this), reqId, bindPhoneUrl, channelName, rsp, callback);
                                } else {
                                   callback.onFail(reqId, 4, epCode, rsp.getMessage(), rsp.getStoken());
                                }
                            }
                            cReportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                            cReportResponse.mTraceId = preReqId;
                            WellatoReport.getInstance().report2Hido(cReportResponse);
                            WellatoReport.getInstance().report2Metric(cReportResponse);
                        } catch (Exception e) {
                            LoginLog.fail(TAG, "thirdLogin", "thirdLogin fail,chanel=" + channelName + ",oid=" + openid + ",reqId=" + reqId + ",exceptionDesc:" + e.getMessage());
                            LoginLog.printSep(TAG, "thirdLogin");
                            callback.onFail(reqId, 3, CERROR, e.getMessage(), "");

                            if(e instanceof InvalidProtocolBufferException){
                                LoginLog.logInvalidProtocolData(resp);
                            }
                        }
                    }

                    @Override
                    public void onFail(ChannelType channelType, int reqId, String preReqId, RpcError rpcError, Exception serviceException) {
                        long rtt = SystemClock.elapsedRealtime() - startTime;
                        CReportResponse cReportResponse = new CReportResponse();
                        cReportResponse.mRtt = rtt;
                        cReportResponse.mEventType = "thirdLogin";
                        cReportResponse.mSucceed  = 2;
                        cReportResponse.mUserInfo = openid;
                        cReportResponse.mChannel = channelType.getName();

                        LoginLog.fail(TAG, "thirdLogin", "thirdLogin fail,reqId= " + reqId + ",error:" + rpcError + ",svcEx:" + serviceException.getMessage());
                        if (IpUtils.getIPAddress(appContext).isIPv6) {
                            LoginLog.fail(TAG, "thirdLogin", "TYPE_MOBILE,ipv6");
                        }
                        LoginLog.printSep(TAG, "thirdLogin");
                        cReportResponse.mErrType = rpcError.getCodeType() + 1;
                        cReportResponse.mErrCode = rpcError.getReportResCode();
                        cReportResponse.mErrDesc = rpcError.getResDesc();
                        callback.onFail(reqId, rpcError.getCodeType() , rpcError.getResCode(), rpcError.getResDesc(), "");
                        cReportResponse.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                        cReportResponse.mTraceId = preReqId;
                        WellatoReport.getInstance().report2Hido(cReportResponse);
                        WellatoReport.getInstance().report2Metric(cReportResponse);
                    }
                });
        return reqId;
    }
}
