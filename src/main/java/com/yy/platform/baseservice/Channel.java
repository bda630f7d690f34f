/*
 * Bridges Java callers to a native networking layer. Public calls first pass an init gate, then
 * marshal a task into bytes and hand them to a native method, while private methods take the
 * native side's replies and pushes. Each request task is stored in mRequests under a sequence id
 * from YYServiceCore.increaseId. It stays there until onResponseSuccess or onResponseFail removes
 * the task with the matching id and gives it the reply bytes. Pushed packets are unmarshalled and
 * posted to listeners: plain lists run on the main handler, and map registries run each listener
 * on its own Handler. Time-sync callbacks fill the server-time fields read by the getters, and
 * report callbacks forward statistics to ReportManager.
 */
package com.yy.platform.baseservice;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.identity.DeviceIdentity;

import report.ReportManager;

import request.RequestBase;

import com.yy.platform.baseservice.profile.LogProfile;
import com.yy.platform.baseservice.task.BindTask;
import com.yy.platform.baseservice.task.ResponseTask;
import com.yy.platform.baseservice.task.RpcCallTask;
import com.yy.platform.baseservice.task.SetDefaultArgsTask;
import com.yy.platform.baseservice.task.SubscribeBroadcastTask;
import com.yy.platform.baseservice.task.SubscribeStrBroadcastTask;
import com.yy.platform.baseservice.task.UnBindTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import packet.BroadcastPacket;
import packet.BindVerifyErrPacket;
import packet.ForceOutPacket;
import packet.ReportBatchPacket;
import packet.ReportCountPacket;
import packet.ReportTimesCountPacket;
import packet.ReportReturnCodePacket;
import packet.StatisEntry;
import packet.StatisInfo;
import packet.StrGroupBroadcastPacket;
import packet.UnicastPacket;

import v5.BroadcastSubscription;
import v5.StrBroadcastSubscription;

public class Channel implements IChannel {
    /**
     * Stored by either bind overload; requestToken asks it for a token per uid and falls back to
     * empty bytes when it is unset or returns null.
     */
    private IChannelListener.ITokenProvider mProvider = null;
    /**
     * Single status listener given to startConnect, replaced on each call and always notified on
     * the main handler, separately from mOtherListener.
     */
    private IChannelListener.IChannelStatusNotify mListener = null;
    /**
     * Receives force-out packets on the main handler; setForceUnBindListener replaces it and null
     * disables delivery.
     */
    private IChannelListener.IForceUnBindNotify mAuthNotify = null;
    /**
     * Copy-on-write lists let the posted loops iterate while other threads register or unregister
     * without a ConcurrentModificationException; a listener added twice is called twice.
     */
    private List<IChannelListener.IServiceBroadcastNotify> mBroadcastListeners = new
            CopyOnWriteArrayList<>();
    private List<IChannelListener.IServiceStrGroupBroadcastNotify> mStrGroupBroadcastListeners =
            new CopyOnWriteArrayList<>();
    private List<IChannelListener.IServiceUnicastNotify> mUnicastListeners = new
            CopyOnWriteArrayList<>();
    /**
     * Pending tasks keyed by sequence id; every send path puts before calling native request and
     * removes again if the send fails, and a response callback removes the entry, so each id is
     * answered at most once.
     */
    private Map<Integer, ResponseTask> mRequests = null;
    /**
     * Listener-to-Handler registries: a null handler at registration means the main handler, and
     * registering the same listener again only replaces its handler because map keys are unique.
     */
    private Map<IChannelListener.IChannelStatusNotify, Handler> mOtherListener = null;
    private Map<IChannelListener.IServiceBroadcastNotify, Handler> mOtherBroadListener = null;
    private Map<IChannelListener.IServiceStrGroupBroadcastNotify, Handler> mOtherStrBroadListener =
            null;
    private Map<IChannelListener.IServiceUnicastNotify, Handler> mOtherUniListener = null;
    private Map<IChannelListener.ITokenVerifyNotify, Handler> mTokenVerifyListener = null;
    private Map<IChannelListener.IBindVerifyErrNotify, Handler> mBindVerifyErrListener = null;
    private int mId = -1;
    private LogProfile.ILog mLogger = null;
    private Handler mMainHandler = null;
    /**
     * Server timestamp minus local clock, measured when onSyncServerTime ran; 0 until then.
     */
    private Long mServerTimeDiff = 0L;
    /**
     * Last raw server timestamp from onSyncServerTime; 0 until the first sync.
     */
    private Long mServerTimeStamp = 0L;
    /**
     * Offset added to the local clock by getAlignmentServerTS, valid only once mIsAlignment is
     * true.
     */
    private Long mAlignServerTimeDiff = 0L;
    private boolean mIsAlignment = false;
    /**
     * Built by initReport and read again by its delayed runnable, so a second initReport call
     * replaces what that runnable reports.
     */
    private StatisInfo mStatisInit = null;
    /**
     * Gate checked by checkInit; only the constructors and release change it.
     */
    private boolean mInitSuccess = false;
    /**
     * Last status pushed by onChannelStatus; not gated by checkInit.
     */
    private int mChannelStatus = 0;
    /**
     * Set only through setReportPktApi, which ignores null; while unset, onReportPktErr only logs.
     */
    IChannelListener.IReportPktApi mReportPktApi;

    private Channel() {
        //禁止外部调用
    }

    /**
     * With this constructor the gate stays closed, so each gated int method returns -100 and each
     * gated void method does nothing; the three-argument form takes the flag from the caller.
     */
    public Channel(Handler handler, LogProfile.ILog logger) {
        mLogger = logger;
        mInitSuccess = false;
        mChannelStatus = 0;
        mMainHandler = handler;
        mListener = null;
        mRequests = new ConcurrentHashMap<>();
        mOtherListener = new ConcurrentHashMap<>();
        mOtherBroadListener = new ConcurrentHashMap<>();
        mOtherStrBroadListener = new ConcurrentHashMap<>();
        mOtherUniListener = new ConcurrentHashMap<>();
        mTokenVerifyListener = new ConcurrentHashMap<>();
        mBindVerifyErrListener = new ConcurrentHashMap<>();
    }

    /**
     * Same setup as the two-argument constructor, but mInitSuccess comes from loadSuc;
     * mChannelStatus keeps its field default of 0.
     */
    public Channel(Handler handler, LogProfile.ILog logger, boolean loadSuc) {
        mLogger = logger;
        mInitSuccess = loadSuc;
        mMainHandler = handler;
        mListener = null;
        mRequests = new ConcurrentHashMap<>();
        mOtherListener = new ConcurrentHashMap<>();
        mOtherBroadListener = new ConcurrentHashMap<>();
        mOtherStrBroadListener = new ConcurrentHashMap<>();
        mOtherUniListener = new ConcurrentHashMap<>();
        mTokenVerifyListener = new ConcurrentHashMap<>();
        mBindVerifyErrListener = new ConcurrentHashMap<>();
    }

    /**
     * Logs to both the profile logger and logcat when closed; int callers turn the false result
     * into -100, void callers simply return.
     */
    private boolean checkInit() {
        if (mInitSuccess == false) {
            if (mLogger != null) {
                String str = "not inited";
                mLogger.outputLog(str);
                Log.i(YYServiceCore.TAG, str);
            }
            return false;
        }
        return true;
    }

    @Override
    public int getInstId() {
        if (checkInit() == false) return -100;
        return instId();
    }

    @Override
    public int getNetOptimizeSwitch() {
        if (checkInit() == false) return -100;
        return getNetOptimize();
    }

    public void onNetworkChange(int netType) {
        if (checkInit() == false) return;
        networkChange(netType);
    }

    /**
     * Only closes the init gate: the connection, pending requests and listener registries stay as
     * they are, and later gated calls return -100.
     */
    public void release() {
        if (!mInitSuccess) {
            return;
        }
        mInitSuccess = false;
    }

    /**
     * Null or empty maps are ignored. The marshalled task is passed straight to native and never
     * stored in mRequests, so no response callback can be matched to it, and the native return
     * value is dropped.
     */
    @Override
    public void setDefaultRouteArgs(final Map<String, String> args0) {
        if (checkInit() == false) return;
        if (args0 == null || args0.isEmpty()) {
            return;
        }
        if (mLogger != null) {
            String str = "default route size:" + args0.size();
            mLogger.outputLog(new String(str));
        }
        // The id is narrowed to int, the key type of mRequests and of the response callbacks.
        int seq = (int) YYServiceCore.increaseId();
        SetDefaultArgsTask task = new SetDefaultArgsTask(seq, null, null, null, 1, args0);
        byte[] data = task.marshall();
        setDefaultArgs(data);
    }

    @Override
    public void setDefaultHeaders(final Map<String, String> args0) {
        if (checkInit() == false) return;
        if (args0 == null || args0.isEmpty()) {
            return;
        }
        if (mLogger != null) {
            String str = "default header size:" + args0.size();
            mLogger.outputLog(new String(str));
        }
        int seq = (int) YYServiceCore.increaseId();
        // Differs from setDefaultRouteArgs only in passing 2 instead of 1 as the task's type
        // argument.
        SetDefaultArgsTask task = new SetDefaultArgsTask(seq, null, null, null, 2, args0);
        byte[] data = task.marshall();
        setDefaultArgs(data);
    }

    /**
     * Replaces the main status listener, maps a null ip to an empty string and sends its
     * default-charset bytes; once initialised it returns 0 whatever connect reports.
     */
    public int startConnect(String ip, int port, IChannelListener.IChannelStatusNotify listener) {
        if (checkInit() == false) return -100;
        mListener = listener;
        ip = ip == null ? "" : ip;
        connect(ip.getBytes(), port);
        return 0;
    }

    public int stopConnect() {
        if (checkInit() == false) return -100;
        return close();
    }

    /**
     * Readable even when the gate is closed; 0 until onChannelStatus has run.
     */
    @Override
    public int getChannelStatus() {
        return mChannelStatus;
    }

    /**
     * Sets the report app id and the token provider before sending. Returns -100 if the gate is
     * closed, -1 if native request rejects the bytes, otherwise the sequence id. For example, if
     * increaseId yields 42, the task waits in mRequests under 42 until a response with trans 42
     * removes it.
     */
    @Override
    public int bind(long uid, int rescode, IChannelListener.ITokenProvider provider,
                    final IRPCChannel.RPCCallback<BindTask.BindResponse> handler) {
        if (checkInit() == false) return -100;
        ReportManager.getInstance()
                .setAppId(uid);
        mProvider = provider;
        // Response callbacks lock the same object, so a reply for this id cannot be looked up
        // before the task is stored, or while a failed send is being rolled back.
        synchronized (mRequests) {
            int seq = (int) YYServiceCore.increaseId();
            // The request carries an empty token; in the code shown, the provider saved above is
            // consulted only through requestToken.
            BindTask.BindRequest req = new BindTask.BindRequest(uid, "".getBytes(), rescode);
            req.setSeqId(seq);
            BindTask task = new BindTask(seq, req, handler, null, mMainHandler);
            mRequests.put(seq, task);
            if (request(task.marshall()) != 0) {
                mRequests.remove(seq);
                return -1;
            }
            return seq;
        }
    }

    /**
     * Same store, send and roll-back pattern as bind, with an empty string and 0L in the request
     * and the main handler for delivery.
     */
    @Override
    public int unBind(final IRPCChannel.RPCCallback<UnBindTask.UnBindResponse> handler) {
        if (checkInit() == false) return -100;
        synchronized (mRequests) {
            int seq = (int) YYServiceCore.increaseId();
            UnBindTask.UnBindRequest req = new UnBindTask.UnBindRequest("", 0L);
            UnBindTask task = new UnBindTask(seq, req, handler, null, mMainHandler);
            mRequests.put(seq, task);
            if (request(task.marshall()) != 0) {
                mRequests.remove(seq);
                return -1;
            }
            return seq;
        }
    }

    @Override
    public int rpcCall(RpcCallTask.RpcRequest req, Bundle bundle,
                       final IRPCChannel.RPCCallback<RpcCallTask.RpcResponse> handler) {
        // Delegates with the main handler as the delivery handler.
        return rpcCall(req, bundle, mMainHandler, handler);
    }

    @Override
    public int rpcCall(RpcCallTask.RpcRequest req, Bundle bundle, Handler handler,
                       final IRPCChannel.RPCCallback<RpcCallTask.RpcResponse> handler0) {
        // A null handler falls back to the main handler; otherwise the flow and return codes match
        // bind.
        if (checkInit() == false) return -100;
        synchronized (mRequests) {
            int seq = (int) YYServiceCore.increaseId();
            RpcCallTask task = new RpcCallTask(seq, req, handler0, bundle, (handler == null ?
                    mMainHandler : handler));
            mRequests.put(seq, task);

            if (request(task.marshall()) != 0) {
                mRequests.remove(seq);
                return -1;
            }
            return seq;
        }
    }

    @Override
    public int rpcCall(RpcCallTask.RpcRequest req, Bundle bundle, Handler handler,
                       final IRPCChannel.RPCCallbackWithTrace<RpcCallTask.RpcResponse> handler0) {
        // Identical to the previous overload except that the task gets a trace-aware callback.
        if (checkInit() == false) return -100;
        synchronized (mRequests) {
            int seq = (int) YYServiceCore.increaseId();
            RpcCallTask task = new RpcCallTask(seq, req, handler0, bundle, (handler == null ?
                    mMainHandler : handler));
            mRequests.put(seq, task);

            if (request(task.marshall()) != 0) {
                mRequests.remove(seq);
                return -1;
            }
            return seq;
        }
    }

    @Override
    public int bind(long said, int i, IChannelListener.ITokenProvider itp,
                    final IRPCChannel.RPCCallbackRespHeaders<BindTask.BindResponse> cb) {
        // Same flow as the other bind, but the callback also receives response headers; this
        // overload also sets the report app id and the token provider.
        if (checkInit() == false) return -100;
        ReportManager.getInstance()
                .setAppId(said);
        mProvider = itp;
        synchronized (mRequests) {
            int seq = (int) YYServiceCore.increaseId();
            BindTask.BindRequest req = new BindTask.BindRequest(said, "".getBytes(), i);
            req.setSeqId(seq);
            BindTask task = new BindTask(seq, req, cb, null, mMainHandler);
            mRequests.put(seq, task);
            if (request(task.marshall()) != 0) {
                mRequests.remove(seq);
                return -1;
            }
            return seq;
        }
    }

    @Override
    public long getLastSyncServerTS() {
        // Raw server time from the last sync, not advanced by elapsed local time.
        synchronized (mServerTimeStamp) {
            return mServerTimeStamp;
        }
    }

    @Override
    public long getAlignmentServerTS() {
        // 0 until onSyncAlignedTimeDiff has run; then the local clock plus the offset, e.g. a
        // local time of 1,000,000 ms with an offset of -250 gives 999,750.
        synchronized (mAlignServerTimeDiff) {
            return mIsAlignment ? (System.currentTimeMillis() + mAlignServerTimeDiff) : 0;
        }
    }

    @Override
    public long getServerTimeStampDiff() {
        synchronized (mServerTimeDiff) {
            return mServerTimeDiff;
        }
    }

    /**
     * Builds a single-entry statistic holding the said, app name and version, sdk version, OS
     * release, device model and language-country. Ten seconds later, on the main handler, it adds
     * the uid then known to ReportManager and reports the statistic only if YYServiceCore has an
     * instance. The said is cast to int, so values outside int range wrap.
     */
    public void initReport(long said, String appName, String appVer, String sdkVer) {
        mStatisInit = new StatisInfo();
        mStatisInit.name = "ystinit";
        mStatisInit.entries = new StatisEntry[1];
        StatisEntry entry = new StatisEntry();
        entry.delayedFields = new HashMap<>();
        entry.intFields = new HashMap<>();
        entry.intFields.put("said", (int) said);
        entry.strFields = new HashMap<>();
        entry.strFields.put("appn", appName);
        entry.strFields.put("appv", appVer);
        entry.strFields.put("sdkv", sdkVer);
        entry.strFields.put("osver", "And-" + Build.VERSION.RELEASE);
        entry.strFields.put("model", Build.MODEL);
        // Produces values such as "en-US" from the default locale's language and country.
        entry.strFields.put("lang", Locale.getDefault()
                .getLanguage() + "-" + Locale.getDefault().getCountry());
        mStatisInit.entries[0] = entry;
        // The delay lets the uid be read at run time instead of now, so a uid set within ten
        // seconds still reaches the report.
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mStatisInit.entries[0].delayedFields.put("uid", ReportManager.getInstance()
                        .getUid());
                if (YYServiceCore.getInstance() != null) {
                    ReportManager.getInstance()
                            .reportStatis(mStatisInit);
                }
            }
        }, 10000);
    }

    @Override
    public int subscribeBroadcast(ArrayList<BroadcastSubscription> topicList,
                                  IRPCChannel.RPCCallback<SubscribeBroadcastTask.BroadcastResponse> handler0) {
        // Subscribe passes action 1 and unsubscribe passes 0, both with an empty rev, to the
        // shared helper.
        return subOrUnSubBroadCast((byte) 1, "", topicList, handler0);
    }

    @Override
    public int unSubscribeBroadcast(ArrayList<BroadcastSubscription> topicList,
                                    IRPCChannel.RPCCallback<SubscribeBroadcastTask.BroadcastResponse> handler0) {
        return subOrUnSubBroadCast((byte) 0, "", topicList, handler0);
    }

    @Override
    public int subscribeStrBroadcast(Set<StrBroadcastSubscription> topicList,
                                     IRPCChannel.RPCCallback<SubscribeStrBroadcastTask.StrBroadcastResponse> cb) {
        // String-topic counterpart: 1 subscribes and 0 unsubscribes through
        // subOrUnSubStrBroadCast.
        return subOrUnSubStrBroadCast((byte) 1, "", topicList, cb);
    }

    @Override
    public int unSubscribeStrBroadcast(Set<StrBroadcastSubscription> topicList,
                                       IRPCChannel.RPCCallback<SubscribeStrBroadcastTask.StrBroadcastResponse> cb) {
        return subOrUnSubStrBroadCast((byte) 0, "", topicList, cb);
    }

    @Override
    public void registUnicastListener(IChannelListener.IServiceUnicastNotify listener) {
        // List entries run on the main handler during push delivery; nothing prevents adding the
        // same listener twice.
        mUnicastListeners.add(listener);

        if (mLogger != null) {
            String str = "regist unicastlistener size:" + mUnicastListeners.size();
            mLogger.outputLog(new String(str));
        }
    }

    @Override
    public void registUnicastListener(IChannelListener.IServiceUnicastNotify listener,
                                      Handler handler) {
        // A null handler means the listener runs on the main handler.
        if (handler == null) {
            handler = mMainHandler;
        }
        mOtherUniListener.put(listener, handler);

        if (mLogger != null) {
            String str = "regist other unicastlistener size:" + mOtherUniListener.size();
            mLogger.outputLog(new String(str));
        }
    }

    @Override
    public void unregistUnicastListener(IChannelListener.IServiceUnicastNotify listener) {
        // Removes the listener from both registries; List.remove drops only the first occurrence
        // if it was added twice.
        mUnicastListeners.remove(listener);
        mOtherUniListener.remove(listener);

        if (mLogger != null) {
            String str = "unregist unicastlistener size:" + mUnicastListeners.size() + ",other " +
                    "size:" + mOtherUniListener.size();
            mLogger.outputLog(new String(str));
        }
    }

    @Override
    public void setForceUnBindListener(IChannelListener.IForceUnBindNotify listener) {
        mAuthNotify = listener;
    }

    @Override
    public void registBroadcastListener(IChannelListener.IServiceBroadcastNotify listener) {
        // Unlike the Handler variant, this goes into the list that onBroadCastNotify walks on the
        // main handler.
        mBroadcastListeners.add(listener);

        if (mLogger != null) {
            String str = "regist broadcastlistener size:" + mBroadcastListeners.size();
            mLogger.outputLog(new String(str));
        }
    }

    @Override
    public void registBroadcastListener(IChannelListener.IServiceBroadcastNotify listener,
                                        Handler handler) {
        // Null maps to the main handler before storing, so delivery never posts to a null handler.
        if (handler == null) {
            handler = mMainHandler;
        }
        mOtherBroadListener.put(listener, handler);

        if (mLogger != null) {
            String str = "regist other broadcastlistener size:" + mOtherBroadListener.size();
            mLogger.outputLog(new String(str));
        }
    }

    @Override
    public void
    registBroadcastListener(IChannelListener.IServiceStrGroupBroadcastNotify listener) {
        // String-group broadcasts use their own list and map, read by onBroadCastV2Notify.
        mStrGroupBroadcastListeners.add(listener);

        if (mLogger != null) {
            String str = "regist str broadcastlistener size:" + mStrGroupBroadcastListeners.size();
            mLogger.outputLog(new String(str));
        }
    }

    @Override
    public void
    registBroadcastListener(IChannelListener.IServiceStrGroupBroadcastNotify listener,
                            Handler handler) {
        if (handler == null) {
            handler = mMainHandler;
        }
        mOtherStrBroadListener.put(listener, handler);

        if (mLogger != null) {
            String str = "regist other str broadcastlistener size:" + mOtherStrBroadListener.size();
            mLogger.outputLog(new String(str));
        }
    }

    @Override
    public void unregistBroadcastListener(IChannelListener.IServiceBroadcastNotify listener) {
        // Clears the listener from both the list and the handler map, whichever way it was
        // registered.
        mBroadcastListeners.remove(listener);
        mOtherBroadListener.remove(listener);

        if (mLogger != null) {
            String str = "unregist broadcastlistener size:" + mBroadcastListeners.size() + ",other" +
                    " size:" + mOtherBroadListener.size();
            mLogger.outputLog(new String(str));
        }
    }

    @Override
    public void unregistBroadcastListener(IChannelListener.IServiceStrGroupBroadcastNotify listener) {
        mStrGroupBroadcastListeners.remove(listener);
        mOtherStrBroadListener.remove(listener);

        if (mLogger != null) {
            String str = "unregist str broadcastlistener size:" + mStrGroupBroadcastListeners.size() + ",other" +
                    " size:" + mOtherStrBroadListener.size();
            mLogger.outputLog(new String(str));
        }
    }

    @Override
    public void registChannelStatusListener(IChannelListener.IChannelStatusNotify listener,
                                            Handler handler) {
        // Extra status listeners are kept apart from mListener, so unregistChannelStatusListener
        // never affects the listener given to startConnect.
        if (handler == null) {
            handler = mMainHandler;
        }
        mOtherListener.put(listener, handler);

        if (mLogger != null) {
            String str = "regist more status listener size:" + mOtherListener.size();
            mLogger.outputLog(new String(str));
        }
    }

    @Override
    public void unregistChannelStatusListener(IChannelListener.IChannelStatusNotify listener) {
        mOtherListener.remove(listener);

        if (mLogger != null) {
            String str = "unregist more status listener size:" + mOtherListener.size();
            mLogger.outputLog(new String(str));
        }
    }

    @Override
    @Deprecated
    public void registTokenVerifyNotify(IChannelListener.ITokenVerifyNotify listener,
                                        Handler handler) {
        // Entries here are notified by onTokenVerify on their handler.
        if (handler == null) {
            handler = mMainHandler;
        }
        mTokenVerifyListener.put(listener, handler);

        if (mLogger != null) {
            String str = "regist token verify listener size:" + mTokenVerifyListener.size();
            mLogger.outputLog(new String(str));
        }
    }

    @Override
    @Deprecated
    public void unregistTokenVerifyNotify(IChannelListener.ITokenVerifyNotify listener) {
        mTokenVerifyListener.remove(listener);

        if (mLogger != null) {
            String str = "unregist token verify listener size:" + mTokenVerifyListener.size();
            mLogger.outputLog(new String(str));
        }
    }

    @Override
    public void registBindVerifyErrNotify(IChannelListener.IBindVerifyErrNotify listener,
                                          Handler handler) {
        if (handler == null) {
            handler = mMainHandler;
        }
        // Entries here receive onBindVerifyErrNotify on their handler.
        mBindVerifyErrListener.put(listener, handler);

        if (mLogger != null) {
            String str = "regist bind verify error listener size:" + mBindVerifyErrListener.size();
            mLogger.outputLog(new String(str));
        }
    }

    @Override
    public void unregistBindVerifyErrNotify(IChannelListener.IBindVerifyErrNotify listener) {
        mBindVerifyErrListener.remove(listener);

        if (mLogger != null) {
            String str = "unregist bind verify error listener size:" + mBindVerifyErrListener.size
                    ();
            mLogger.outputLog(new String(str));
        }
    }

    @Override
    public void setReportPktApi(final IChannelListener.IReportPktApi api) {
        // Null is ignored, so once set, the packet-error reporter cannot be cleared through this
        // method.
        if (api != null) {
            mReportPktApi = api;
        }
    }
    @Override
    public void setWellatoMetricsApi(String hdid,
                                   final IChannelListener.IServiceWellatoMetricsStatisApi api) {
        // With a null api the hdid is not stored either; both are set only together.
        if (api != null) {
            ReportManager.getInstance()
                    .setMetricsApi(api);
            DeviceIdentity.INSTANCE.setHdid(hdid);
        }
    }

    //JNI METHOD

    private native int instId();

    private native int setDefaultArgs(byte[] byteDefaults);

    private native int networkChange(int netType);

    /**
     * Callers treat any nonzero result as a failed send and roll back the stored task.
     */
    private native int request(byte[] token);

    private native int connectNative(byte[] ip, int port);

    /**
     * startConnect ignores this result and reports 0.
     */
    private native int connect(byte[] ip, int port);

    private native int close();

    private native int getNetOptimize();

    //JNI method callbacks ****************************************************************

    private void onBindVerifyErrNotify(long seq, byte[] byteData) {
        // One packet is unmarshalled and shared by every listener's runnable; each listener is
        // invoked on the handler it registered with.
        final BindVerifyErrPacket packet = new BindVerifyErrPacket();
        packet.unmarshall(byteData);

        synchronized (mBindVerifyErrListener) {
            for (final Map.Entry<IChannelListener.IBindVerifyErrNotify, Handler> entry : mBindVerifyErrListener.entrySet()) {
                Handler handler = entry.getValue();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        IChannelListener.IBindVerifyErrNotify listener = entry.getKey();
                        listener.onBindVerifyError(packet.uid, packet.code, packet.reason);
                    }
                });
            }
        }

    }

    private void onSyncServerTime(long ts) {
        // For example, a server time of 1,000,500 ms received at local time 1,000,000 stores a
        // diff of 500.
        long mDiff = ts - System.currentTimeMillis();
        synchronized (mServerTimeStamp) {
            mServerTimeStamp = ts;
        }
        synchronized (mServerTimeDiff) {
            mServerTimeDiff = mDiff;
        }
    }

    private void onSyncAlignedTimeDiff(long diff) {
        // Sets the flag and the offset under one lock, so getAlignmentServerTS switches from 0 to
        // a computed time as soon as the offset exists.
        synchronized (mAlignServerTimeDiff) {
            mIsAlignment = true;
            mAlignServerTimeDiff = diff;
        }
    }

    private void onChannelStatus(final int status) {

        // Stored before posting so getChannelStatus sees the new value at once. mListener is read
        // when the runnable runs, so a listener swapped in by startConnect meanwhile gets this
        // status.
        mChannelStatus = status;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    synchronized (mListener) {
                        mListener.onStatus(status);
                    }
                }
            }
        });
        synchronized (mOtherListener) {
            for (final Map.Entry<IChannelListener.IChannelStatusNotify, Handler> entry : mOtherListener.entrySet()) {
                Handler handler = entry.getValue();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        IChannelListener.IChannelStatusNotify listener = entry.getKey();
                        listener.onStatus(status);
                    }
                });
            }
        }
    }

    /**
     * Never returns null: without a provider, or when it yields null, empty bytes are returned.
     */
    private byte[] requestToken(long bindUid) {
        if (mProvider != null) {
            synchronized (mProvider) {
                byte[] data = mProvider.getToken(bindUid);
                if (data != null) {
                    return data;
                }
            }
        }
        return "".getBytes();
    }

    private void onUnicastNotify(long trans, byte[] byteData) {
        final UnicastPacket p = new UnicastPacket();
        p.unmarshall(byteData);

        // Plain-list listeners run one after another in a single main-handler runnable; map
        // listeners each get a separate post to their own handler.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mUnicastListeners) {
                    for (IChannelListener.IServiceUnicastNotify listener : mUnicastListeners) {
                        listener.onUnicast(p.context, p.serviceName, p.functionName, p.protoType, p.message);
                    }
                }
            }
        });
        synchronized (mOtherUniListener) {
            for (final Map.Entry<IChannelListener.IServiceUnicastNotify, Handler> entry : mOtherUniListener.entrySet()) {
                Handler handler = entry.getValue();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        IChannelListener.IServiceUnicastNotify l = entry.getKey();
                        l.onUnicast(p.context, p.serviceName, p.functionName, p.protoType, p.message);
                    }
                });
            }
        }
    }

    /**
     * Posts trans and res unchanged to each token-verify listener on its handler.
     */
    private void onTokenVerify(final long trans, final int res) {
        synchronized (mTokenVerifyListener) {
            for (final Map.Entry<IChannelListener.ITokenVerifyNotify, Handler> entry : mTokenVerifyListener.entrySet()) {
                Handler handler = entry.getValue();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        IChannelListener.ITokenVerifyNotify listener = entry.getKey();
                        listener.onVerifyResult(trans, res);
                    }
                });
            }
        }
    }

    /**
     * Removing under the lock ensures a given trans is delivered once. An unknown or already
     * completed trans is ignored, and the task unmarshals the reply before its success hook runs.
     */
    private void onResponseSuccess(int trans, int cmdId, byte[] data) {
        synchronized (mRequests) {
            RequestBase request = mRequests.remove(trans);
            if (request != null) {
                ResponseTask task = (ResponseTask) request;
                task.unmarshall(data);
                task.onResponseSuccess(trans, cmdId);
            }
        }
    }

    /**
     * Failures still carry a body: the task unmarshals it before onResponseFail, and the entry is
     * removed just as on success.
     */
    private void onResponseFail(int trans, int cmdId, byte[] data) {
        synchronized (mRequests) {
            RequestBase request = mRequests.remove(trans);
            if (request != null) {
                ResponseTask task = (ResponseTask) request;
                task.unmarshall(data);
                task.onResponseFail(trans, cmdId);
            }
        }
    }

    private void onBroadCastV2Notify(long trans, byte[] byteData) {
        // String-group pushes follow the same two-path delivery as unicast, with group, service,
        // function, proto type and message taken from one shared packet.
        final StrGroupBroadcastPacket p = new StrGroupBroadcastPacket();
        p.unmarshall(byteData);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mStrGroupBroadcastListeners) {
                    for (final IChannelListener.IServiceStrGroupBroadcastNotify listener : mStrGroupBroadcastListeners) {
                        listener.onBroadCastFromStrGroup(p.context, p.group,p.serviceName,p.functionName, p.protoType,p.message);
                    }
                }
            }
        });
        synchronized (mOtherStrBroadListener) {
            for (final Map.Entry<IChannelListener.IServiceStrGroupBroadcastNotify, Handler> entry : mOtherStrBroadListener.entrySet()) {
                Handler handler = entry.getValue();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        IChannelListener.IServiceStrGroupBroadcastNotify listener = entry.getKey();
                        listener.onBroadCastFromStrGroup(p.context, p.group,p.serviceName,p.functionName,p.protoType,p.message);
                    }
                });
            }
        }
    }

    private void onBroadCastNotify(long trans, byte[] byteData) {
        // Broadcast pushes pass group type and id along with the payload, first to main-handler
        // listeners and then to each handler-bound listener.
        final BroadcastPacket p = new BroadcastPacket();
        p.unmarshall(byteData);

        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mBroadcastListeners) {
                    for (IChannelListener.IServiceBroadcastNotify listener : mBroadcastListeners) {
                        listener.onBroadCast(p.context, p.groupType, p.groupId, p.serviceName, p.functionName, p.protoType, p.message);
                    }
                }
            }
        });
        synchronized (mOtherBroadListener) {
            for (final Map.Entry<IChannelListener.IServiceBroadcastNotify, Handler> entry : mOtherBroadListener.entrySet()) {
                Handler handler = entry.getValue();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        IChannelListener.IServiceBroadcastNotify l = entry.getKey();
                        l.onBroadCast(p.context, p.groupType, p.groupId, p.serviceName, p.functionName, p.protoType, p.message);
                    }
                });
            }
        }
    }

    private void onForceOutNotify(long trans, byte[] byteData) {
        final ForceOutPacket p = new ForceOutPacket();
        p.unmarshall(byteData);

        // Delivered only on the main handler; mAuthNotify is checked again inside the lock because
        // it can be replaced after the outer check.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mAuthNotify != null) {
                    synchronized (mAuthNotify) {
                        if (mAuthNotify != null) {
                            mAuthNotify.onForceOut(p.uid, p.code, p.reason);
                        }
                    }
                }
            }
        });

    }


    private void onReportPktErr(final int code, final byte[] uriBuf, final byte[] errMsg) {
        // Logging happens even when no reporter is set; the uri bytes and message are turned into
        // strings with the default charset only inside the posted runnable.
        YYServiceCore.log("error pkt,code:"+code+",pkt len:"+uriBuf.length);

        if (mReportPktApi == null) return;

        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mReportPktApi.reportPktError(code
                        ,new String(uriBuf)
                        ,new String(errMsg)
                );
            }
        });
    }

    /**
     * Native report command ids choose the packet type, and any other id is ignored. Command 59
     * carries a batch that is reported as both a statistic and a return-code packet.
     */
    private void onReport(long cmd, byte[] byteData) {
        if (cmd == 55L) {
            StatisInfo i = new StatisInfo();
            i.unmarshall(byteData);
            ReportManager.getInstance()
                    .reportStatis(i);
        } else if (cmd == 56L) {
            ReportCountPacket i = new ReportCountPacket();
            i.unmarshall(byteData);
            ReportManager.getInstance()
                    .reportCount(i);
        } else if (cmd == 57L) {
            ReportReturnCodePacket i = new ReportReturnCodePacket();
            i.unmarshall(byteData);
            ReportManager.getInstance()
                    .reportReturnCode(i);
        } else if (cmd == 58L) {
            ReportTimesCountPacket i = new ReportTimesCountPacket();
            i.unmarshall(byteData);
            ReportManager.getInstance()
                    .reportTimesCount(i);
        } else if (cmd == 59L) {
            ReportBatchPacket i = new ReportBatchPacket();
            i.unmarshall(byteData);
            ReportManager.getInstance()
                    .reportStatis(i.statisInfo);
            ReportManager.getInstance()
                    .reportReturnCode(i.returnCodePacket);
        }
    }

    /**
     * Same store, send and roll-back pattern as bind: -100 when not initialised, -1 when native
     * request fails, otherwise the sequence id; the callback is delivered via the main handler.
     */
    private int subOrUnSubStrBroadCast(byte action, String rev, Set<StrBroadcastSubscription> topicList,
                                       IRPCChannel.RPCCallback<SubscribeStrBroadcastTask.StrBroadcastResponse> cb) {
        if (checkInit() == false) return -100;

        synchronized (mRequests) {
            int seq = (int) YYServiceCore.increaseId();
            SubscribeStrBroadcastTask task = new SubscribeStrBroadcastTask(seq, new SubscribeStrBroadcastTask.StrBroadcastRequest(rev, topicList, action), cb, null, mMainHandler);
            mRequests.put(seq, task);
            if (request(task.marshall()) != 0) {
                mRequests.remove(seq);
                return -1;
            }
            return seq;
        }
    }

    /**
     * Counterpart for ordered broadcast topic lists; the action byte comes from the public
     * wrappers, 1 to subscribe and 0 to unsubscribe.
     */
    private int subOrUnSubBroadCast(byte action, String rev, ArrayList<BroadcastSubscription> topicList,
                                    IRPCChannel.RPCCallback<SubscribeBroadcastTask.BroadcastResponse> cb) {
        if (checkInit() == false) return -100;

        synchronized (mRequests) {
            int seq = (int) YYServiceCore.increaseId();
            SubscribeBroadcastTask task = new SubscribeBroadcastTask(seq, new SubscribeBroadcastTask.BroadcastRequest(rev, topicList, action), cb, null, mMainHandler);
            mRequests.put(seq, task);
            if (request(task.marshall()) != 0) {
                mRequests.remove(seq);
                return -1;
            }
            return seq;
        }
    }

}
