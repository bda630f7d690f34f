/*
 * Connects the login library to the RiskImpl risk-control singleton and to DwItna, and keeps a
 * cached pcid obtained from the server. The constructor configures and initializes RiskImpl,
 * routing its logs to AuthCore.sLog and its statistics to WellatoReport. syncPcid starts a
 * background chain on AntiHelper's executor. doAntiCodeRequest fetches an anticode, doAntiTask
 * passes it through DwItna.c and sends the result in a pcid request, and updatePcid stores the
 * returned bytes, refreshes mPcid, notifies the listener and pushes the pcid into AuthInfo's ext
 * map. getPcid and getPcidAsync read the cache, loading it through AntiHelper when it is empty.
 */
package com.yy.platform.loginlite;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.dw.android.itna.DwItna;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.midato.MidaTo;
import com.platform.riskcontrol.sdk.core.IVerifyResult;
import com.platform.riskcontrol.sdk.core.RiskConfig;
import com.platform.riskcontrol.sdk.core.RiskImpl;
import com.platform.riskcontrol.sdk.core.common.IRLogDelegate;
import com.platform.riskcontrol.sdk.core.common.IToken;
import com.platform.riskcontrol.sdk.core.report.IRiskBaseReporter;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.proto.AntiGetPcid;
import com.yy.platform.loginlite.proto.AntiGetSdkCodeReq;
import com.yy.platform.loginlite.proto.AntiGetSdkCodeRspHw;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.rpc.RpcError;
import com.yy.platform.loginlite.rpc.RpcRequest;
import com.yy.platform.loginlite.rpc.RpcResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class RiskManager {

    private final String mAppId;
    /**
     * Caller-supplied hdid, handed to DwItna.e before each pcid request.
     */
    private String mHdid;
    /**
     * Set through setOverrideHost on both the anticode request and the pcid request.
     */
    public static final String JOYYRISKSDK_HTTP_URL = "https://antifraud-service.example";

    public interface OnGetPcidCallback {
        void onGetPcidCallback(String pcid);
    }

    public interface OnPcidChangedListener {
        void onPcidChanged(String pcid);
    }


    /**
     * 设置重试策略
     */
    private static int retryCount = 5; //重试次数
    /**
     * Static, so shared by every instance; with retryCount it gives the per-attempt list, e.g. 5
     * attempts of 5000 ms is [5000, 5000, 5000, 5000, 5000].
     */
    private static int timeout = 5000; // 重试超时时间

    /**
     * 缓存的 pcid
     */
    private volatile String mPcid = null;
    /**
     * Single listener, replaced on each setOnPcidChangedListener call and invoked on the executor
     * thread from updatePcid, even when the new pcid is null.
     */
    private OnPcidChangedListener mPcidListener;

    private Context mAppContext;

    /**
     * Fixed at construction to the Hw settings; supplies the service and function names of both
     * RPCs and the settings for decoding the stored pcid.
     */
    private RiskPcidSettings pcidSettings;
    /**
     * When false, getPcid returns "", getPcidAsync calls back with "", and syncPcid does nothing;
     * runAntiCode and sendAntiReportReq do not check it.
     */
    private final boolean enablePcid;

    /**
     * Each construction re-initializes the RiskImpl singleton with this instance's settings. The
     * risk SDK is enabled only when midaTo is non-null.
     */
    public RiskManager(final AuthCore auth, final Context context, final String appId, final String hdid, @Nullable MidaTo midaTo, boolean enablePcid) {
        this.mAppId = appId;
        this.mHdid = hdid;
        // Keeps the application context rather than the passed one, so this long-lived object does
        // not hold the caller's context.
        this.mAppContext = context.getApplicationContext();
        this.enablePcid = enablePcid;
        this.pcidSettings = RiskPcidSettings.getHwSettings();

        // Queued on AntiHelper's executor, so the constructor does not wait for it; it uses the
        // context as passed and an empty byte array.
        AntiHelper.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                DwItna.b(context, "".getBytes());
            }
        });

        // The app version from AuthInfo is passed to the SDK as its session id.
        String sessionId = AuthInfo.getAppVer();

        RiskConfig.Builder builder = RiskConfig.Builder.newBuilder()
                .setContext(mAppContext)
                .setLogDelegate(new IRLogDelegate() {
                    @Override
                    public void verbose(Object logTag, String message, Object... args) {
                        // All levels are forwarded to AuthCore.sLog at info level; the varargs
                        // overloads of debug, info, warn and error run String.format first,
                        // verbose with varargs logs the raw message, and the Throwable overloads
                        // drop the throwable.
                        AuthCore.sLog.i(logTag.toString(), message);
                    }

                    @Override
                    public void verbose(Object logTag, String message) {
                        AuthCore.sLog.i(logTag.toString(), message);
                    }

                    @Override
                    public void debug(Object logTag, String message, Object... args) {
                        AuthCore.sLog.i(logTag.toString(), String.format(message, args));
                    }

                    @Override
                    public void debug(Object logTag, String message) {
                        AuthCore.sLog.i(logTag.toString(), message);
                    }

                    @Override
                    public void info(Object logTag, String message, Object... args) {
                        AuthCore.sLog.i(logTag.toString(), String.format(message, args));
                    }

                    @Override
                    public void info(Object logTag, String message) {
                        AuthCore.sLog.i(logTag.toString(), message);
                    }

                    @Override
                    public void warn(Object logTag, String message, Object... args) {
                        AuthCore.sLog.i(logTag.toString(), String.format(message, args));
                    }

                    @Override
                    public void warn(Object logTag, String message) {
                        AuthCore.sLog.i(logTag.toString(), message);
                    }

                    @Override
                    public void error(Object logTag, String message, Object... args) {
                        AuthCore.sLog.i(logTag.toString(), String.format(message, args));
                    }

                    @Override
                    public void error(Object logTag, String message, Throwable tr) {
                        AuthCore.sLog.i(logTag.toString(), message);
                    }

                    @Override
                    public void debug(Object logTag, String message, Throwable tr) {
                        AuthCore.sLog.i(logTag.toString(), message);
                    }
                })
                .setReporter(new IRiskBaseReporter() {
                    @Override
                    public String getHidoDeviceId(Context context) {
                        // Returns the constructor's hdid for any context argument.
                        return hdid;
                    }

                    @Override
                    public void reportStatisticContent(String act, Map<String, String> content) {
                        // Each report is dropped while getWellatoApi returns null.
                        if (WellatoReport.getInstance().getWellatoApi() != null) {
                            // The integer and long maps are always sent empty, so only the string
                            // content carries data.
                            Map<String, Integer> mapInt = new HashMap<>();
                            Map<String, Long> mapLong = new HashMap<>();
                            WellatoReport.getInstance().getWellatoApi().reportStatisticContentTemporary(act, mapInt, mapLong, content);
                        }
                    }

                    @Override
                    public void reportCount(int scode, String uri, String countName, long count) {
                        if (WellatoReport.getInstance().getWellatoApi() != null) {
                            WellatoReport.getInstance().getWellatoApi().reportCount(scode, uri, countName, count);
                        }
                    }

                    @Override
                    public void reportCount(int scode, String uri, String countName, long count, int times) {
                        if (WellatoReport.getInstance().getWellatoApi() != null) {
                            WellatoReport.getInstance().getWellatoApi().reportCount(scode, uri, countName, count, times);
                        }
                    }

                    @Override
                    public void reportReturnCode(int scode, String uri, long timeConsumption, String code) {
                        if (WellatoReport.getInstance().getWellatoApi() != null) {
                            WellatoReport.getInstance().getWellatoApi().reportReturnCode(scode, uri, timeConsumption, code);
                        }
                    }
                })
                .setSessionId(sessionId)
                .setSourceId(appId)
                .setChannel(hdid)
                .setDebug(false)
                .setEnabled(midaTo != null)
                .setToken(new IToken() {
                    @Override
                    public String onUpdateToken() {
                        // Each token refresh asks AuthCore for a new OTP for this appId and turns
                        // the bytes into a String with the platform default charset.
                        return new String(auth.getOtp(appId));
                    }
                });
        // Matches setEnabled above: without midaTo the SDK is built disabled and has no RPC
        // service.
        if (midaTo != null) {
            builder.setRpcService(midaTo);
        }
        RiskImpl.getInstance()
                .init(builder.build());
        AuthCore.sLog.i("<Anti>", "BuildConfig.isForChina:false");
    }

    /**
     * Loads mPcid on the calling thread on first use and caches it; a null decode result leaves
     * the cache empty, so the next call decodes again.
     */
    @Nullable
    public String getPcid() {
        if (!enablePcid) {
            LoginLog.i("<Anti> getPcid disable");
            return "";
        }
        if (mPcid == null) {
            mPcid = AntiHelper.getPcidDecode(mAppContext, pcidSettings);
        }
        return mPcid;
    }

    /**
     * When enabled, getPcid runs on the executor and the callback is delivered there; when
     * disabled, the callback runs synchronously with "" before this method returns.
     */
    public void getPcidAsync(@NotNull final OnGetPcidCallback callback) {
        if (!enablePcid) {
            LoginLog.i("<Anti> getPcidAsync disable");
            callback.onGetPcidCallback("");
            return;
        }
        AntiHelper.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                callback.onGetPcidCallback(getPcid());
            }
        });
    }

    /**
     * Passes data, this instance's appId and the type to DwItna.c and returns its result
     * unchanged.
     */
    public byte[] runAntiCode(byte[] data, int type) {
        return DwItna.c(mAppContext, data, mAppId, type);
    }

    public void sendAntiReportReq(long uid){
        AntiHelper.checkAntiCode(uid);
    }

    /**
     * 异步请求 anticode，成功后执行 doAntiTask
     */
    private int doAntiCodeRequest(final long yyuid, final String bname) {
        // The return value reflects only this check: -1 for a null or empty bname, otherwise 0
        // once the task is queued, whatever the RPC does later; syncPcid ignores it.
        if (bname == null || bname.isEmpty()) {
            LoginLog.i("<Anti>no anti_hw bizName for check anticode");
            return -1;
        }
        AntiHelper.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                AntiGetSdkCodeReq.Builder req = AntiGetSdkCodeReq.newBuilder();
                req.setBizName(bname);
                req.setUid(yyuid);
                // The ip field is always 0, and on the syncPcid path the uid is 0 as well.
                req.setIp(0);

                byte[] data = req.build().toByteArray();

                // Uses the anti service and function names from pcidSettings, with the uid as a
                // decimal string.
                final RpcRequest r = new RpcRequest(pcidSettings.serviceNameAnti, pcidSettings.funNameAnti, data, String.valueOf(yyuid));

                r.setOverrideHost(JOYYRISKSDK_HTTP_URL);

                // Rebuilt for each request from the static retry values.
                ArrayList<Integer> list = new ArrayList<>();
                for (int idx = 0; idx < retryCount; idx++) {
                    list.add(timeout);
                }
                LoginLog.i("<Anti>AntiHelper strategy " + list.toString());

                final Bundle rpcOptions = RpcClient.INSTANCE.newOptions(true, list);

                RpcClient.INSTANCE.rpcCall(r, rpcOptions, new RpcCallback() {
                    @Override
                    public void onFail(ChannelType channelType, int reqId, String traceId, RpcError error, Exception svcException) {
                        // Transport failures are only logged; the pcid chain stops here and no
                        // callback or listener is told.
                        LoginLog.i("check anticode for service fail, traceId=" + traceId + ",uid=" + yyuid + ",reqId=" + reqId + ",error:" + error + ",svcEx:" + svcException.getMessage());
                    }

                    @Override
                    public void onSuccess(ChannelType channelType, int reqId, String traceId, RpcResponse rpcResponse) {
                        try {
                            AntiGetSdkCodeRspHw rsp = AntiGetSdkCodeRspHw.newBuilder().mergeFrom(rpcResponse.data).build();
                            LoginLog.i("<Anti>check anticodehw success");

                            if (rsp != null) {
                                LoginLog.i("<Anti> response success");
                                // Forwards the uid returned by the server, not yyuid, together
                                // with the anticode bytes and the same bname.
                                ByteString anticode = rsp.getCode();
                                doAntiTask(rsp.getUid(), anticode == null ? "".getBytes() : anticode.toByteArray(), bname);
                            } else {
                                LoginLog.i("<Anti> response fail");
                            }
                        } catch (InvalidProtocolBufferException e) {
                            LoginLog.i("<Anti>check anticodehw fail,exceptionDesc:" + e.getMessage());
                        } catch (Throwable e) {
                            LoginLog.i("<Anti>check anticodehw fail,exceptionDesc:" + e.getMessage());
                        }
                    }
                });
            }
        });

        return 0;
    }

    private void doAntiTask(final long yyuid, final byte[] anticode, final String bname) {
        // All work runs on the executor, so this method returns at once.
        AntiHelper.getExecutor().execute(new Runnable() {
            @Override
            public void run() {

                // Checks bname again, ending the chain before any DwItna call.
                if ((bname == null || bname.isEmpty())) {
                    LoginLog.i("<Anti> no anti bizName for run anticodeHw");
                    return;
                }

                // The header's device id and mHdid are handed to DwItna before DwItna.c runs on
                // the anticode; a null anticode is replaced by an empty array.
                DwItna.f(AuthInfo.getHeader().getDeviceId());
                DwItna.e(mHdid);
                byte[] antiResultByte = DwItna.c(AuthInfo.getAppContext(),
                        anticode == null ? "".getBytes() : anticode, AuthInfo.getAppId(), 0);

                // scene stays "" if building the JSON throws; otherwise it is a JSON object
                // holding the SDK version, the build fingerprint and scene "1".
                String scene = "";
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("sdkver", "1.7.6.6");
                    jsonObject.put("fin", Build.FINGERPRINT);
                    jsonObject.put("scene", "1");
                    scene = jsonObject.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // A null DwItna.c result is sent as empty sdkData; ByteString.copyFrom copies the
                // bytes into the message.
                AntiGetPcid.AntiGetPcidProxyHwRequest req = AntiGetPcid.AntiGetPcidProxyHwRequest.newBuilder()
                        .setBizName(bname)
                        .setUid(yyuid)
                        .setSdkData(ByteString.copyFrom(antiResultByte == null ? "".getBytes() : antiResultByte))
                        .setIp(0)
                        .setScene(scene)
                        .build();

                // Targets the pcid service and function from pcidSettings, on the same override
                // host as the anticode request.
                final RpcRequest r = new RpcRequest(pcidSettings.serviceNamePcid, pcidSettings.funNamePcid, req.toByteArray(), String.valueOf(yyuid));

                r.setOverrideHost(JOYYRISKSDK_HTTP_URL);

                ArrayList<Integer> list = new ArrayList<>();
                for (int idx = 0; idx < retryCount; idx++) {
                    list.add(timeout);
                }

                LoginLog.i("<Anti> AntiHelper strategy " + list.toString() + " size:" + (antiResultByte != null ? antiResultByte.length : 0));

                final Bundle rpcOptions = RpcClient.INSTANCE.newOptions(true, list);

                RpcClient.INSTANCE.rpcCall(r, rpcOptions, new RpcCallback() {
                    @Override
                    public void onFail(ChannelType channelType, int reqId, String traceId, RpcError error, Exception svcException) {
                        // As with the anticode request, a failure is only logged and mPcid is left
                        // unchanged.
                        LoginLog.i("check anticodeHw for service fail,uid=" + yyuid + ",reqId=" + reqId + ",error:" + error + ",svcEx:" + svcException.getMessage());
                    }

                    @Override
                    public void onSuccess(ChannelType channelType, int reqId, String traceId, RpcResponse rpcResponse) {
                        try {
                            // Every parsed response hands its pcid bytes, which may be empty, to
                            // updatePcid.
                            AntiGetPcid.AntiGetPcidProxyHwResponse rsp = AntiGetPcid.AntiGetPcidProxyHwResponse.newBuilder().mergeFrom(rpcResponse.data).build();
                            if (rsp != null) {
                                LoginLog.i("<Anti> AntiGetPcidProxyHwResponse Success size" + rsp.getPcid().size());
                                updatePcid(rsp.getPcid());
                            } else {
                                LoginLog.i("<Anti> AntiGetPcidProxyHwResponse Fail ");
                            }
                        } catch (InvalidProtocolBufferException e) {
                            LoginLog.i("<Anti> verify result fail,exceptionDesc:" + e.getMessage());
                        }
                    }
                });
            }
        });
    }


    /**
     * 更新pcid
     */
    private void updatePcid(final ByteString pcid) {
        AntiHelper.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The bytes go to DwItna.b first, and only after that is mPcid re-read through
                    // getPcidDecode, so the cache holds the decoded value rather than the raw
                    // response bytes.
                    DwItna.b(mAppContext, pcid.toByteArray());

                    mPcid = AntiHelper.getPcidDecode(mAppContext, pcidSettings);

                    if (mPcidListener != null) {
                        mPcidListener.onPcidChanged(mPcid);
                    }

                    //将拿到的PCID写入到sdk内部
                    if (mPcid != null) {
                        // A new map holding only the "pcid" key is passed to AuthInfo.setExtMap; a
                        // null pcid skips this step.
                        HashMap<String, String> ext = new HashMap<>();
                        ext.put("pcid", mPcid);
                        AuthInfo.setExtMap(ext);
                    }
                } catch (Exception e) {
                    LoginLog.i("<Anti> updatePcid() error!!");
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 获取默认的ext字段
     */
    public Map<String, String> getDefaultExt() {
        // Delegates to the RiskImpl singleton, so the result depends on the most recent init call.
        return RiskImpl.getInstance().getDefaultExt();
    }

    /**
     * 展示二次验证界面
     */
    public void showVerifyView(String tokenServiceName, IVerifyResult<String> callBack) {
        // Passes the token service name and the callback unchanged to RiskImpl.
        RiskImpl.getInstance().showVerifyViewWithInfoString(tokenServiceName, callBack);
    }

    /**
     * 同步PCID
     */
    public void syncPcid(String bizName) {
        // Does nothing while pcid is disabled.
        if (!enablePcid) {
            LoginLog.i("<Anti> syncPcid disable");
            return;
        }
        LoginLog.i("<Anti> syncPcid start ..");
        // Starts the asynchronous chain with uid 0, and an empty bizName stops it at once; the
        // finish log fires once the first task is queued, not when a pcid arrives.
        doAntiCodeRequest(0, bizName);
        LoginLog.i("<Anti> syncPcid finish");
    }

    /**
     * 通过设置该回调，外面能及时知道pcid更新了
     */
    public void setOnPcidChangedListener(OnPcidChangedListener listener) {
        // Replaces any earlier listener; passing null stops notifications.
        mPcidListener = listener;
    }
}
