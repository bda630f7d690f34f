/*
 * Runs the risk-control SDK's client side: a lazily created singleton that is configured once by
 * init, which wires logging, network monitoring, reporting, the RPC push listener and the
 * AntiFraud engine in that order. Challenges arrive from the caller or from an RPC push and are
 * parsed into ChallengeInfo. They are queued in pendingList, and the head of the queue is shown in
 * H5Activity. The activity reports back through resultReceiver, which calls the caller's callback,
 * files a report and launches the next queued challenge. The challengeTimes map, keyed by
 * challengeId + sessionId, stops the same challenge from being queued twice within
 * challengeIntervalMs.
 */
package com.platform.riskcontrol.sdk.core;

import constants.AppConstants;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import protocol.ChallengeInfoResponse;
import protocol.UnicastResponse;

import com.midato.DigitGroup;
import com.midato.MidaTo;
import com.midato.Message;
import com.midato.ServiceId;
import com.platform.riskcontrol.sdk.core.anti.AntiFraud;
import com.platform.riskcontrol.sdk.core.anti.OnDeviceIdUpdatedListener;
import com.platform.riskcontrol.sdk.core.anti.PcidUtil;
import com.platform.riskcontrol.sdk.core.common.IRLogDelegate;
import com.platform.riskcontrol.sdk.core.net.NetworkReceiver;
import com.platform.riskcontrol.sdk.core.report.DefaultRiskReport;
import com.platform.riskcontrol.sdk.core.report.IRiskBaseReporter;
import com.platform.riskcontrol.sdk.core.report.IRiskReport;
import com.platform.riskcontrol.sdk.core.report.ReportHelper;
import com.platform.riskcontrol.sdk.core.report.RiskReportBuilder;
import com.platform.riskcontrol.sdk.core.ui.H5Activity;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import model.ChallengeInfo;
import model.PendingChallenge;

import app.log3.RiskLogger;

public class RiskImpl implements IRisk{

    /**
     * 60000 ms. A repeat registration of the same key is accepted only if more than this has
     * passed since its stored time.
     */
    public static long challengeIntervalMs = 1000 * 60;//同一挑战在此间隔内不重复发起
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile IRisk sInstance;
    public RiskConfig riskConfig;
    public Context context;
    public AntiFraud antiFraud;
    public MidaTo rpcService;
    public NetworkReceiver networkReceiver = null;
    public IRLogDelegate iRLogDelegate = null;
    /**
     * Queue of PendingChallenge. Element 0 is the challenge currently on screen, and the rest wait
     * until it reports back or is dropped.
     */
    public Vector pendingList = new Vector();//同时只能有一个挑战在运行
    /**
     * Maps challengeId + sessionId to the millisecond time it was last queued. Entries are removed
     * when a result arrives or the challenge is dropped, so the interval check only applies while
     * a challenge is still outstanding.
     */
    public ConcurrentHashMap challengeTimes = new ConcurrentHashMap();
    /**
     * Stays empty until initReport finds a reporter, so reports and getDefaultExt send an empty
     * hdid before that.
     */
    public String hidoDeviceId = "";
    public IRiskReport iRiskReport;
    /**
     * Handed to H5Activity inside the launch Intent. Its Handler is bound to the main looper, so
     * results are processed on the main thread, one at a time.
     */
    public ResultReceiver resultReceiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            // Missing int keys read as 0 and missing strings as null, so a result without a risk
            // key matches no pending entry.
            int responeCode = resultData.getInt(AppConstants.BundleKeys.KEY_RESPONSE_CODE);
            String errorInfo = resultData.getString(AppConstants.BundleKeys.KEY_ERROR_INFO);
            String verifyCode = resultData.getString(AppConstants.BundleKeys.KEY_VERIFY_CODE);
            String riskKey = resultData.getString(AppConstants.BundleKeys.KEY_RISK_KEY);
            // Clearing the timestamp first lets the same challenge be raised again right away once
            // it has finished, without waiting out challengeIntervalMs.
            if (riskKey != null && challengeTimes != null) {//在map里面移除这次挑战的key
                challengeTimes.remove(riskKey);
            }
            // The risk key was built in startH5Activity from the same challengeId + sessionId as
            // the pending key, which is how the result finds its queue entry.
            PendingChallenge pendingChallenge = findPendingByKey(riskKey, pendingList);
            if (pendingChallenge != null) {//请求结束 -------从这里将结果返回给 业务方
                IVerifyResult result = pendingChallenge.verifyResult;
                RiskLogger.logInfoFormat("RiskImpl", "onReceiveResult----verifycode:%s---responeCode:%d", verifyCode, responeCode);
                // The caller's callback runs before the report and before the entry leaves the
                // queue.
                result.onVerifyResult(verifyCode, responeCode);

                int challengeType = resultData.getInt(AppConstants.BundleKeys.KEY_RESULT_CHALLENGE_TYPE);
                int fallbackCount = resultData.getInt(AppConstants.BundleKeys.KEY_FALLBACK_COUNT);
                long beginTime = resultData.getLong(AppConstants.BundleKeys.KEY_BEGIN_TIME);
                String vmac = resultData.getString(AppConstants.BundleKeys.KEY_VMAC);
                String netType = resultData.getString(AppConstants.BundleKeys.KEY_NET_TYPE);
                String openId = resultData.getString(AppConstants.BundleKeys.KEY_OPEN_ID);
                String passKey = resultData.getString(AppConstants.BundleKeys.KEY_PASS_KEY);
                String sdkVersion = resultData.getString(AppConstants.BundleKeys.KEY_SDK_VERSION);
                // Re-parses the stored JSON so the report carries the challenge fields, and adds
                // the configured source id when both are present.
                ChallengeInfo challengeInfo = buildChallengeInfo(pendingChallenge.challengeJson, pendingChallenge.verifyResult);
                if(challengeInfo != null && riskConfig != null){
                    challengeInfo.sourceId = riskConfig.getSourceId();
                }
                // The Bundle's resultCode is passed separately from the response code read from
                // the Bundle, together with the cached device id and the activity's environment
                // fields.
                RiskReportBuilder.report(challengeInfo, responeCode, "", challengeType,
                        fallbackCount, beginTime, resultCode, hidoDeviceId, vmac, netType,
                        openId, passKey, sdkVersion, iRiskReport);
                // Removing the finished head promotes the next waiting challenge to index 0.
                pendingList.remove(pendingChallenge);
            } else {
                RiskLogger.logErrorFormat("RiskImpl", "onReceiveResult ---- riskInfo = null" + "---riskKey:" + riskKey);
            }
            //判断一下任务list里面是否还有挑战需要发送
            if (pendingList.size() > 0) {
                // Launches the new head, if any. This still happens when no match was found, so an
                // unmatched result can also advance the queue.
                PendingChallenge pendingChallenge2 = (PendingChallenge) pendingList.get(0);
                if (pendingChallenge2 != null) {
                    ChallengeInfo challengeInfo = buildChallengeInfo(pendingChallenge2.challengeJson, pendingChallenge2.verifyResult);
                    startChallenge(context, challengeInfo, resultReceiver);
                }
            }

        }
    };

    /***
     * 获取单例
     */
    public static IRisk getInstance() {
        // Double-checked locking: the lock is taken only while the instance is still null, and the
        // second check stops two threads from each creating one.
        if (sInstance == null) {
            synchronized (RiskImpl.class) {
                if (sInstance == null) {
                    sInstance = new RiskImpl();
                }
            }
        }
        return sInstance;
    }

    /**
     * 行为检测调起
     * @param pageName 页面名称应该是个pageId
     * @param methodName 行为名称可以是个行为Id
     * @param sessionId 选用session
     * @param riskPayload 业务侧传入的数据
     * @param channelType 渠道类型
     */
    @Override
    public void doRiskCheck(String pageName, String methodName, long sessionId,
                            byte[] riskPayload, int channelType) {
        // Public checks always run with verifyFlag 0.
        runRiskCheck(pageName, methodName, sessionId, riskPayload, channelType, 0);
    }

    @Override
    public Map getDefaultExt() {
        // Builds a JSON object with the hard-coded SDK version and the cached device id. It is
        // then stored as a string under the single key riskmp_ext, so the caller gets a one-entry
        // map.
        JSONObject defaultExt = new JSONObject();
        try {
            defaultExt.putOpt("riskSDKVer", "2.0.7.4");
            defaultExt.putOpt("hdid",hidoDeviceId);
        } catch (JSONException e) {
            e.printStackTrace();
            RiskLogger.logErrorFormat("RiskImpl", "getDefaultExt error:"+e.getMessage());
        }
        String riskmpExt = defaultExt.toString();
        Map ext = new HashMap();
        ext.put("riskmp_ext",riskmpExt);
        RiskLogger.logInfo("RiskImpl","riskmp_ext:"+riskmpExt);
        return ext;
    }

    @Override
    public RiskConfig getRiskConfig() {
        return this.riskConfig;
    }

    @Override
    public String getRiskDeviceId() {
        // Before init, antiFraud is null and the call fails with UnInitException instead of
        // returning null.
        if (antiFraud == null) {
            throw new UnInitException();
        }
        return antiFraud.getPcid();
    }


    /***
     * 初始化所有的参数
     */
    @Override
    public void init(RiskConfig riskConfig) {

        // Does nothing unless getInstance has already created the singleton. The fields set here
        // belong to this object, which is normally that singleton.
        if (sInstance != null) {
            synchronized (RiskImpl.class) {

                // riskConfig, context and rpcService are assigned first because every later step
                // reads them. For example, initReport calls this.riskConfig.getSessionId().
                this.riskConfig = riskConfig;
                //参数赋值
                this.context = riskConfig.getContext();
                this.rpcService = riskConfig.getRpcService();
                //初始化logDelegate
                initLogDelegate(riskConfig);
                //注册网络状态监听，并初始化网络状态
                registerNetworkReceiver();
                //初始化上报信息
                initReport(riskConfig);
                //为RPC注册Push监听
                if (riskConfig.isEnabled()) {
                    // With push enabled and no RpcService, this throws NullPointerException before
                    // initAntiFraud runs. antiFraud then stays null, and later checks throw
                    // UnInitException.
                    registerPushListener();
                }
                //初始化防控代码
                initAntiFraud(riskConfig);
            }
        }
    }

    @Override
    public void getRiskDeviceIdAsync(IGetRiskDeviceId getDeviceIdCallback) {
        // Runs the lookup on PcidUtil's executor. The callback is invoked from there rather than
        // on the caller's thread, and an UnInitException is thrown there too.
        PcidUtil.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String pcid = getRiskDeviceId();
                getDeviceIdCallback.onGetRiskDeviceId(pcid);
            }
        });
    }

    /**
     * Creates the engine from the config's source id, channel and reporter, and gives it the
     * current RpcService so checks start on the RPC channel until setChannelType changes it.
     */
    public final void initAntiFraud(RiskConfig riskConfig) {
        antiFraud = new AntiFraud(context, riskConfig.getSourceId(), riskConfig.getChannel(), riskConfig.getReporter());
        antiFraud.setRpcService(rpcService);
    }



    /***
     * 初始化日志delegate类
     */
    public final void initLogDelegate(RiskConfig riskConfig) {
        // A null delegate is only logged, and RiskLogger keeps whatever delegates it already had.
        iRLogDelegate = riskConfig.getLogDelegate();
        if (iRLogDelegate != null) {
            RiskLogger.logErrorFormat("RiskImpl", "iRLogDelegate != null");
            RiskLogger.addDelegate(iRLogDelegate);
        } else {
            RiskLogger.logErrorFormat("RiskImpl", "iRLogDelegate == null");
        }
    }

    /**
     * Needs context to be set, so init calls it after assigning the fields.
     */
    public final void registerNetworkReceiver() {
        //注册网络状态监听,并初始化网络状态
        networkReceiver = new NetworkReceiver(context);
        // Reads the current network type once so it is known before the first connectivity
        // broadcast.
        networkReceiver.getNetworkType();//初始网络状态获取
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(networkReceiver, filter);//每次网络状态发生变化时通知 NetworkReceiver
    }

    /**
     * Parses the challenge and queues it unless the same key was queued less than
     * challengeIntervalMs ago. Returns null only when parsing fails or the callback is null. A
     * challenge rejected by the interval still returns its parsed info.
     */
    public final ChallengeInfo registerChallenge(String challengeInfoStr, IVerifyResult iVerifyResult) {
        ChallengeInfo challengeInfo = buildChallengeInfo(challengeInfoStr, iVerifyResult);
        RiskLogger.logInfo("RiskImpl", "challengeJsonInfo:" + challengeInfo);
        if (challengeInfo != null && iVerifyResult != null) {
            // Example: challengeId "abc" and sessionId "12" give the key "abc12", which is used
            // for both the map and the pending entry.
            String challengeUniqueId = challengeInfo.challengeId + challengeInfo.sessionId;//这个算是mapKey
            PendingChallenge pendingChallenge = new PendingChallenge();
            pendingChallenge.key = challengeInfo.challengeId + challengeInfo.sessionId;//key
            pendingChallenge.challengeJson = challengeInfoStr;//挑战json
            pendingChallenge.verifyResult = iVerifyResult;//挑战监听器

            if (!challengeTimes.containsKey(challengeUniqueId)) {
                //第一次挑战，直接缓存至待发送队列
                challengeTimes.put(challengeUniqueId, System.currentTimeMillis());
                pendingList.add(pendingChallenge);
             } else  {
                //已经存在未完成挑战，判断是否超过间隔
                long lastAddTime = (long) challengeTimes.get(challengeUniqueId);
                long nowTime = System.currentTimeMillis();
                // Example: first queued at t=0 and repeated at t=30000 gives 30000 > 60000, which
                // is false, so the repeat is rejected. At t=61000 it is accepted and the stored
                // time becomes 61000.
                if (nowTime - lastAddTime > challengeIntervalMs) {
                    //超过间隔则允许再次挑战
                    challengeTimes.put(challengeUniqueId, nowTime);
                    pendingList.add(pendingChallenge);
                } else{
                    //在间隔内，不再发起新的挑战
                    iVerifyResult.onVerifyResult("",-4);
                    // The rejection is reported with response code -4, result code -2 and
                    // placeholder environment values, because no activity ran.
                    if(riskConfig != null){
                        challengeInfo.sourceId = riskConfig.getSourceId();
                    }
                    RiskReportBuilder.report(challengeInfo,-4,"this metods already challenged!",0,0,0,-2,hidoDeviceId,
                            "0","beforeload","","","",iRiskReport);
                }
            }
        } else {
            // A challenge that fails to parse is answered with -3 and is not queued.
            iVerifyResult.onVerifyResult("", -3);
            challengeInfo = null;
        }
        return challengeInfo;
    }

    /**
     * Linear scan that returns the first entry with the matching key. A null key matches nothing
     * and gives null.
     */
    public final PendingChallenge findPendingByKey(String key, Vector pendingList) {
        for (Object v : pendingList) {
            PendingChallenge pendingChallenge = (PendingChallenge) v;
            if (pendingChallenge.key.equals(key)) {
                return pendingChallenge;
            }
        }
        return null;
    }

    /**
     * Adds a listener to the RPC service. The two-argument-plus-id overloads ignore their
     * messages. Only the (ServiceId, Message) overload acts, and only for service riskmp with
     * function challenge.
     */
    public final void registerPushListener() {
        if (rpcService != null) {
            //注册Push监听
            rpcService.addMessageListener(new MidaTo.MessageListener() {

                @Override
                public void onRecv(ServiceId vs, DigitGroup msgId, Message digitMessage) {

                }

                @Override
                public void onRecv(ServiceId vs, String context, Message digitMessage) {

                }

                @Override
                public void onRecv(ServiceId vs, Message digitMessage) {
                    //验证serviceId是否是RM服务器下发
                    if ("riskmp".equals(vs.getServiceName()) && "challenge".equals(vs.getFunctionName())) {
                        //取出消息中的挑战信息
                        try {
                            // Pushed challenges have no caller waiting for them, so this callback
                            // only logs the outcome.
                            IVerifyResult iVerifyResult = new IVerifyResult<String>() {
                                @Override
                                public void onVerifyResult(String token, int errorCode) {
                                    RiskLogger.logInfo("RiskImpl", "PushRisk----onVerifyResult:" + token + "，code:" + errorCode);
                                }
                            };
                            byte[] data = digitMessage.getBody().getData();
                            // Decodes the body as UTF-8. The catch below also covers a
                            // NullPointerException from a missing body, so a bad push is logged
                            // instead of thrown.
                            String challengeInfo = new String(data, "UTF-8");
                            // The pushed payload wraps the real challenge. Its challengeExtension
                            // field is what goes through the normal queueing path.
                            UnicastResponse unicastResponse = new UnicastResponse(challengeInfo, iVerifyResult);
                            //发起挑战
                            showVerifyViewWithInfoString(unicastResponse.challengeExtension, iVerifyResult);

                        } catch (UnsupportedEncodingException | NullPointerException e) {
                            RiskLogger.logErrorFormat("RiskImpl", "PushRisk----UnsupportedEncodingException:" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }

            });
        } else {
            // Thrown to the caller of init when push is enabled but no RpcService was configured.
            throw new NullPointerException("PushRisk need RpcService");
        }
    }

    /**
     * Reads this.riskConfig later on, so init must assign riskConfig before calling it.
     */
    public final void initReport(RiskConfig riskConfig) {
        IRiskBaseReporter iRiskBaseReporter = riskConfig.getReporter();
        if(iRiskBaseReporter != null) {
            // Without a reporter, hidoDeviceId keeps its empty default, although DefaultRiskReport
            // is still built with the null reporter.
            hidoDeviceId = iRiskBaseReporter.getHidoDeviceId(context);
        }
        iRiskReport = new DefaultRiskReport(iRiskBaseReporter);
        ReportHelper.RiskReportData.termType = 2;
        // Example: a release of "13" gives "Android13", with no separator.
        ReportHelper.RiskReportData.mobileOs = "Android" + Build.VERSION.RELEASE;
        ReportHelper.DeviceInfo.loadDeviceInfo(context);
        // The config's session id, when set, is stored as the report's clientVersion.
        if (this.riskConfig.getSessionId() != null) {
            ReportHelper.RiskReportData.clientVersion = this.riskConfig.getSessionId();
        }
    }


    /**
     * Passes every argument through to AntiFraud.runAnticode and fails with UnInitException before
     * init.
     */
    public final void runRiskCheck(String pageName, String methodName, long sessionId,
                              byte[] riskPayload, int channelType, int verifyFlag) {
        if (antiFraud == null) {
            throw new UnInitException();
        }
        antiFraud.runAnticode(pageName, methodName, sessionId, riskPayload, channelType, verifyFlag);
    }

    /***
     * 构建挑战信息
     */
    public final ChallengeInfo buildChallengeInfo(String challengeInfo, IVerifyResult iVerifyResult) {

        // Parsing is done entirely by ChallengeInfoResponse. The callback is passed in, and the
        // parsed challengeInfo field is returned, which may be null.
        ChallengeInfoResponse unicastResponse = new ChallengeInfoResponse(challengeInfo, iVerifyResult);
        return unicastResponse.challengeInfo;
    }

    @Override
    public void setChannelType(int channelType) {
        // Before init this call is ignored, and the choice is not remembered for a later init.
        if (antiFraud != null) {
            // Only 1 keeps the RPC channel. Any other value detaches the RpcService from
            // AntiFraud.
            if (channelType == 1) antiFraud.setRpcService(rpcService);
            else antiFraud.setRpcService(null);
        }
    }

    @Override
    public void setTestEnv(boolean isTestEnv) {
        // Ignored before init, like setChannelType.
        if (antiFraud != null) {
            antiFraud.setTestEnv(isTestEnv);
        }
    }

    @Override
    public void showVerifyViewWithInfoString(String challengeInfoStr, IVerifyResult iVerifyResult) {

        // A null or empty string is answered with -3 and never reaches the queue.
        if (challengeInfoStr != null && !challengeInfoStr.equals("")) {
            // A non-empty queue means a challenge is already on screen, so the new one is only
            // queued. resultReceiver or dropUnlaunched will start it when it becomes the head.
            if (pendingList.size() > 0) {
                //已有挑战在进行，只加入等待列表
                RiskLogger.logInfo("RiskImpl", "showVerifyViewWithInfoString----addInfoToList:" + challengeInfoStr);
                this.registerChallenge(challengeInfoStr, iVerifyResult);
            } else {
                //没有挑战在进行，加入列表并立即发送
                RiskLogger.logInfo("RiskImpl", "showVerifyViewWithInfoString----addInfoToListAndSend:" + challengeInfoStr);
                // With an empty queue, this challenge becomes the head and is launched at once.
                this.addChallengeAndSend(context, challengeInfoStr, resultReceiver, iVerifyResult);
            }
        } else {
            iVerifyResult.onVerifyResult("", -3);
        }


    }

    /**
     * Launches whenever registerChallenge returns non-null, and that includes a challenge turned
     * away by the interval check.
     */
    public void addChallengeAndSend(Context appContext, String challengeInfoStr, ResultReceiver resultReceiver, IVerifyResult iVerifyResult) {

        ChallengeInfo challengeInfo = this.registerChallenge(challengeInfoStr, iVerifyResult);
        if (challengeInfo != null) {
            this.startChallenge(appContext, challengeInfo, resultReceiver);
        }
    }

    /**
     * Opens H5Activity for a challenge with a URL whose viewType is h5 or whose mode is native.
     * Anything else goes to dropUnlaunched so the queue does not stall.
     */
    public void startChallenge(Context appContext, ChallengeInfo challengeInfo, ResultReceiver resultReceiver) {
        String url = challengeInfo.url;
        // An empty url launches nothing, and the challenge is dropped from the queue.
        if (url != null && !TextUtils.isEmpty(url)) {
            // viewType h5 takes precedence. mode native is checked only when viewType is not h5.
            // Both open H5Activity with a different page type, and otherwise the challenge is dropped.
            if (challengeInfo.viewType.equals("h5")) {
                if (appContext == null) {
                    RiskLogger.logErrorFormat("RiskImpl", "sendChallenge-----sAppContext == null");
                }
                startH5Activity(appContext, AppConstants.PageType.H5, resultReceiver, challengeInfo.title, challengeInfo.url,
                        challengeInfo.challengeId, challengeInfo.sessionId, challengeInfo.challengeType);
            } else if (challengeInfo.mode.equals("native")) {

                startH5Activity(appContext, AppConstants.PageType.NATIVE, resultReceiver, challengeInfo.title, challengeInfo.url, challengeInfo.challengeId,
                        challengeInfo.sessionId, challengeInfo.challengeType);
            } else {
                dropUnlaunched(appContext, challengeInfo, resultReceiver);
            }
        } else {
            dropUnlaunched(appContext, challengeInfo, resultReceiver);
        }
    }

    /**
     * Removes the unlaunchable challenge from both the queue and the timestamp map, answers its
     * callback with -3, and then tries the new head. Through startChallenge this recurses until a
     * challenge launches or the queue is empty.
     */
    private void dropUnlaunched(Context appContext, ChallengeInfo challengeInfo, ResultReceiver resultReceiver) {
        // The key is rebuilt the same way as in registerChallenge, so the entry is found only if
        // it was actually queued.
        PendingChallenge pending = findPendingByKey(challengeInfo.challengeId + challengeInfo.sessionId, pendingList);
        if (pending != null) {
            pendingList.remove(pending);
            challengeTimes.remove(pending.key);
            pending.verifyResult.onVerifyResult("", -3);
        }
        if (pendingList.size() > 0) {
            PendingChallenge next = (PendingChallenge) pendingList.get(0);
            if (next != null) {
                startChallenge(appContext, buildChallengeInfo(next.challengeJson, next.verifyResult), resultReceiver);
            }
        }
    }

    /**
     * Puts resultReceiver and the challenge fields into the Intent so H5Activity can return its
     * result through onReceiveResult.
     */
    public final void startH5Activity(Context appContext, String pageType, ResultReceiver resultReceiver,
                                 String title, String url, String challengeId, String sessionId, int challengeType) {
        // Same challengeId + sessionId key as the queue entry. H5Activity sends it back as the
        // risk key so the result can be matched.
        String challengeKey = challengeId + sessionId;
        Intent urlIntent = new Intent(appContext, H5Activity.class);
        urlIntent.putExtra(AppConstants.BundleKeys.KEY_RESULT_RECEIVER, resultReceiver);
        urlIntent.putExtra(AppConstants.BundleKeys.KEY_TITLE, title);
        urlIntent.putExtra(AppConstants.BundleKeys.KEY_URL, url);
        urlIntent.putExtra(AppConstants.BundleKeys.KEY_RISK_KEY, challengeKey);
        urlIntent.putExtra(AppConstants.BundleKeys.KEY_CHALLENGE_TYPE, challengeType);
        // Needed because appContext may not be an Activity, and Android requires a new task to
        // start an activity from such a context.
        urlIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(urlIntent);
    }

    /***
     * 更新风控设备Id
     */
    @Override
    public void updateRiskDeviceId(String pcid,
                                   long timestamp,
                                   OnDeviceIdUpdatedListener deviceIdUpdatedListener) {
        // Public updates always use type 0, and the expires argument is passed on as the
        // timestamp.
        updateDeviceIdInternal(pcid, timestamp, 0, deviceIdUpdatedListener);
    }

    /**
     * Fails with UnInitException before init. It installs the change listener before syncPcid so
     * an id change raised during the sync reaches the caller.
     */
    public final void updateDeviceIdInternal(String pcid, long timestamp, int type, OnDeviceIdUpdatedListener deviceIdUpdatedListener) {
        if (antiFraud == null) {
            throw new UnInitException();
        }
        // Wraps the caller's listener so a null listener is tolerated instead of being called.
        antiFraud.setPcidChangedListener(new OnDeviceIdUpdatedListener() {
            @Override
            public void onDeviceIdUpdated(String pcid) {
                if (deviceIdUpdatedListener != null) {
                    deviceIdUpdatedListener.onDeviceIdUpdated(pcid);
                }
            }
        });
        antiFraud.syncPcid(timestamp, pcid, type);
    }


    /**
     * Callback for getRiskDeviceIdAsync. It receives whatever getRiskDeviceId returned.
     */
    public interface IGetRiskDeviceId {
        @Nullable
        void onGetRiskDeviceId(String pcid);
    }

    /**
     * Inner, non-static exception thrown by the device-id, risk-check and update methods when
     * antiFraud has not been created by init.
     */
    public class UnInitException extends RuntimeException {
		public UnInitException() {
            super("Please init RiskImpl first!!!");
        }
    }

}
