/*
 * Loads the native SDK libraries, initializes them from Java (init, initWithGSLB) or from native
 * code (nativeInit), and keeps the one process-wide Channel that callers use. Every init path runs
 * under the class lock in the same order: device identity and reporting, then DNS, then native
 * library setup, then building the Channel, starting its connection through the shared
 * StatusNotifier and registering the NetworkMonitor for connectivity broadcasts. Native code calls
 * back into the private singleton for DNS answers, stored IP lists, hdid and log output, and
 * NetworkMonitor forwards network type changes to the current channel. Each init call raises a
 * reference count that deInit lowers, and teardown happens only when it reaches zero. nativeInit
 * takes no Context, so loadLib or loadSharedLib must run first to store appContext.
 */
package com.yy.platform.baseservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import report.ReportManager;

import com.yy.gslbsdk.DnsResultInfo;
import com.yy.gslbsdk.HttpDnsService;
import com.yy.platform.baseservice.profile.DefaultServiceProfile;
import com.yy.platform.baseservice.profile.LogProfile;
import com.yy.platform.baseservice.profile.ServiceProfileFactory;

import app.identity.DeviceIdentity;
import thread.ThreadUtils;
import v5.NativeLibLoader;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

// singleton
public class YYServiceCore {
    // 初始化引用计数
    private static int initCount = 0;

    /**
       *
       * NETWORK
     *
     */

    public static class NetworkMonitor extends BroadcastReceiver {
        /**
         * -100 means the network has not been checked yet and makes getNetworkType run its first
         * refresh. After a refresh it holds a ConnectivityManager type constant, or -1 when no
         * connected network was found.
         */
        private int networkType = -100;
        /**
         * Seconds since the epoch (milliseconds divided by 1000), set only when the network type
         * changes.
         */
        private long changeTime = 0;   // 最后一次网络状态切换的时间
        private int changeCount = 0; // 网络切换次数统计
        /**
         * Ordinal of NetworkInfo.State for the active network, -1 when no usable network info was
         * found, -100 before the first check.
         */
        private int networkState = -100; // 具体的网络状态
        /**
         * Must be set through setContext before registerReceiver, which would throw on null. The
         * refresh methods catch the failure and fall back to -1.
         */
        private Context context = null;        // 用于获取相关系统服务

        /**
         * Static access to the private mapping, so init code can pass the 0/1/2 code to native
         * without changing the monitor.
         */
        public static int networkTypeOf(NetworkMonitor m) {
            return m.getConnectionCode();
        }

        /**
         * convert JNI flag
         * @return 0:未知网络 1:WIFI 2:MOBILE
         */                      
        private int getConnectionCode() {
            // Example: TYPE_WIFI gives 1 and TYPE_MOBILE gives 2. The -1 and -100 sentinels and
            // every other type, such as ethernet, give 0.
            if (networkType == ConnectivityManager.TYPE_WIFI) {
                return 1;
            } else if (networkType == ConnectivityManager.TYPE_MOBILE) {
                return 2;
            }
            return 0;
        }

        public void setContext(Context c) {
            context = c;
        }

        public long getChangeTime() {
            return changeTime;
        }

        public int getNetworkState() {
            return networkState;
        }

        /**
         * Refreshes only while the sentinel is present. A refresh always leaves either a real type
         * or -1, so later calls return the cached value, which only broadcasts update.
         */
        public int getNetworkType() {
            if(networkType == -100) {
                log("init to check Network");
                refreshNetworkState(context);
            }
            return networkType;
        }

        public int getChangeCount() {
            return changeCount;
        }

        /**
         * Listens for CONNECTIVITY_ACTION on the stored context. Each init path calls this only
         * after the channel is assigned, so a change broadcast finds a channel to notify.
         */
        public void registerReceiver() {
            IntentFilter filter = new IntentFilter();
              filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
              context.registerReceiver(this,filter);
          }

        @Override
        public void onReceive(Context context,Intent intent) {
            log("receive Network broadcast");
            notifyNetworkChange();
        }

        /**
         * Only a change of type counts. A state change within the same type leaves changeCount and
         * changeTime alone.
         */
        private void notifyNetworkChange() {
            int previousType = networkType;
            refreshNetworkState(context);
            try {
                // The channel codes differ from getConnectionCode. Any non-negative type other
                // than wifi is sent as 2, so ethernet (9) becomes 2 here but 0 in networkTypeOf,
                // and -1 becomes 0.
                if(previousType != networkType) {
                    changeCount++;
                    changeTime = System.currentTimeMillis()/1000;
                    log("Network type changed,previous status:"+previousType);
                    // The channel is null before init finishes and after deInit, so the change is
                    // counted but not forwarded.
                    if(YYServiceCore.getChannel() != null) {
                        if(networkType == ConnectivityManager.TYPE_WIFI) {
                            YYServiceCore.getChannel().onNetworkChange(1);
                        } else if(networkType >= 0) {
                            YYServiceCore.getChannel().onNetworkChange(2);
                        } else {
                            YYServiceCore.getChannel().onNetworkChange(0);
                        }
                    }
                }

            } catch(Throwable ex) {
                log("Network checkNotifyNetworkChange ex:"+ex.getMessage());
            }
        }

        /**
         * Reads the active type without writing networkType and updates only networkState. When
         * there is no active network or the query fails, it returns the cached type and sets
         * networkState to -1.
         */
        public int queryNetworkType() {
            int nw = networkType;
            try {
                ConnectivityManager mng = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if(mng != null) {
                    NetworkInfo nwInfo = mng.getActiveNetworkInfo();
                    if(nwInfo != null  && nwInfo.getState() != null) {
                        // 更新网络状态
                        networkState = nwInfo.getState().ordinal();
                        nw = nwInfo.getType();
                        if(nw != networkType) {
                            log("Network state type changed,previous status:" + networkType + ",now status:" + nw);
                        }
                        return nw;
                    }
                }
            } catch (Throwable ex) {
                log("Network state ex:" + ex.getMessage());
            }
            networkState = -1;
            log("Network state is invalidate,last type:" + nw);
            return nw;
        }

        
        /**
         * networkType changes only when the active network is CONNECTED. For any other state, such
         * as CONNECTING, the code falls through to the end, where networkState is overwritten with
         * -1 even though it was just set to the state's ordinal.
         */
        private void refreshNetworkState(Context context) {
            try {
                ConnectivityManager mng = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if(mng != null) {
                    NetworkInfo nwInfo = mng.getActiveNetworkInfo();
                    if(nwInfo != null && nwInfo.getState() != null) {
                        NetworkInfo.State state = nwInfo.getState();
                        // 更新网络状态
                        networkState = state.ordinal();
                        log("Network value is " + nwInfo.getType()+",state="+state);
                        if (state == NetworkInfo.State.CONNECTED) {
                            // Returning early keeps the current value, so notifyNetworkChange sees
                            // no difference and reports nothing.
                            if(networkType == nwInfo.getType()) {
                                log("Network type not changed:"+ networkType);
                                return;
                            }
                                
                            if (nwInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                                log("Network is TYPE_WIFI");
                                networkType = ConnectivityManager.TYPE_WIFI;
                                return;
                            } else if(nwInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                                log("Network is TYPE_MOBILE");
                                networkType = ConnectivityManager.TYPE_MOBILE;
                                return;
                            } else {
                                // All three branches store nwInfo.getType(). They differ only in
                                // the log line.
                                networkType = nwInfo.getType();
                                log("Network is :"+networkType);
                                return;
                            }
                        }
                    }
                }
            } catch (Throwable ex) {
                log("Network ex:" + ex.getMessage());
            }
            // Reached for a missing manager, missing network info, a non-connected state or an
            // exception, so -1 marks every case without a connection.
            networkState = -1;
            networkType = -1;
            log("Network is invalidate");
        }

    }

    /**
     * Passes each channel status to every registered listener. The channel gets this one object in
     * startConnect, so listeners added later still receive updates.
     */
    public static class StatusNotifier implements IChannelListener.IChannelStatusNotify {
        /**
         * Copy-on-write lets addNotify run on another thread while onStatus iterates. Adding the
         * same listener twice keeps one entry.
         */
        private Set notifies = new CopyOnWriteArraySet();
        /**
         * Null listeners are ignored. A new listener at once gets the current channel status, so a
         * late caller does not wait for the next change to learn the state.
         */
        public void addNotify(IChannelListener.IChannelStatusNotify notify) {
            if(notify != null) {
                notifies.add(notify);
                if(YYServiceCore.getChannel() != null) {
                    notify.onStatus(YYServiceCore.getChannel().getChannelStatus());
                }
            }
        }

        @Override
        public void onStatus(int status) {
            // The catch is outside the loop, so an exception from one listener ends delivery, and
            // listeners after it miss that status.
            try {
                Iterator ito = notifies.iterator();
                while(ito.hasNext()) {
                    IChannelListener.IChannelStatusNotify notify = (IChannelListener.IChannelStatusNotify)ito.next();
                    notify.onStatus(status);
                }
            } catch(Throwable ex) {
                Log.e(TAG, "init from native to notify status ex:"+ex.getMessage());
                log("init from native to notify status ex:"+ex.getMessage());
            }
        }
    }
    /**
     *
     * LOADER
     *
     */

    private static boolean loadLibraries(Context context) {
        // The helper libraries are loaded first, and each failure is only logged. Only failure of
        // the last library makes the result false, and init, initWithGSLB and createChannel base
        // their choice of offline channel on that result.
        if(!NativeLibLoader.loadLibrary(context,"crypto.1.1")) {
            Log.e(TAG, "load crypto failed");
            log("load crypto failed");
        }
        if(!NativeLibLoader.loadLibrary(context,"ssl.1.1")) {
            Log.e(TAG, "load ssl failed");
            log("load sll failed");
        }
        if(!NativeLibLoader.loadLibrary(context,"c++_shared")) {
            Log.e(TAG, "load c++_shared failed");
            log("load c++_shared failed");
        }
        if(!NativeLibLoader.loadLibrary(context,"yyservicesdk")) {
            Log.e(TAG, "load yyservicesdk failed");
            log("load yyservicesdk failed");
            return false;
        }
        return true;
    }

    /**
     * Stores appContext, which nativeInit uses for network, identity, DNS and app info, so this
     * must run before a native-side init.
     */
    public static synchronized void loadLib(Context context) {
        appContext = context;
        loadLibraries(context);
    }

    /**
     * The first library's result is ignored. The remaining libraries are loaded only when the
     * second one loads, and appContext is stored either way.
     */
    public static synchronized void loadSharedLib(Context context) {
        appContext = context;
        NativeLibLoader.loadLibrary(context,"gnustl_shared");
        if(!NativeLibLoader.loadLibrary(context,"YYAccessTransSDK")) {
            Log.e(TAG, "load YYAccessTransSDK failed");
            log("load YYAccessTransSDK failed");
        } else {
            loadLibraries(context);
        }
    }

    /**
     * Values read by the next native init and ReportManager init. Setting them after init has no
     * effect on the running channel.
     */
    private static boolean useTrans = true;
    private static int abTest = 1;
    private static String region = "";

    public static synchronized void setUseTrans(boolean use) {
        useTrans = use;
    }
    public static synchronized void setABTest(int aTest) {
        abTest = aTest;
    }
    /**
     * A null region becomes empty so that ReportManager always receives a non-null string.
     */
    public static synchronized void setReportRegion(String addr) {
        region = addr;
        if(region == null) { region = ""; }
    }

    /**
     *
     *
     * DNS
     *
     */
    private static DnsResultInfo dnsResult = null;
    /**
     * Host for which dnsResult was fetched. initDnsService seeds both fields with a fixed host, so
     * the first native query for that host can use the stored answer.
     */
    private static String dnsResultHost = null;
    /**
     * Called from native code with the host name as bytes, decoded with the platform default
     * charset. It returns an empty array, never null, when nothing is found or a failure occurs.
     */
    public String[] dnsResolve(byte[] hosts) {
        String[] ips = new String[0];
        try {
            String host = new String(hosts);
            // The stored result is returned only when it was produced for the same host. Otherwise,
            // or when nothing is stored, the caller gets the result of a fresh lookup.
            if(dnsResult == null || dnsResult.mIps == null || dnsResult.mIps.length == 0 || !host.equals(dnsResultHost)) {
                // A host other than the stored one, or an empty stored answer, uses a fresh
                // lookup's IPs. So the first query for a new host costs two lookups, this one and
                // the refresh below.
                DnsResultInfo result = dnsService.getIpsByHostAsync(host);
                if(result != null && result.mIps != null) {
                    ips = result.mIps;
                }
            } else {
                ips = dnsResult.mIps;
            }
            // Runs on every call, including when the stored answer was used, so the next call for
            // the same host gets the newer result.
            dnsResult = dnsService.getIpsByHostAsync(host);
            dnsResultHost = host;
        } catch(Throwable ex) {
            log("ex:"+ex.getLocalizedMessage());
        }
        return ips;
    }

    /**
     *
     * CACHEFILE
    *
    */
    public int dnsStoreFlush(String[] ips) {
        // Persists the IP list through DeviceIdentity and passes its return code back to native.
        // dnsStoreLoad reads the same store.
        return DeviceIdentity.INSTANCE.saveIps(ips);
    }

    public String[] dnsStoreLoad() {
        return DeviceIdentity.INSTANCE.getIps();
    }

    /**
     * Returns an empty byte array instead of throwing when DeviceIdentity fails, because the
     * caller is native code.
     */
    public byte[] hdid() {
        try {
            return DeviceIdentity.INSTANCE.getHdid().getBytes();
        } catch(Throwable ex) {
            log("ex:"+ex.getMessage());
            return "".getBytes();
        }
    }


    /************************************************
     ****************************************
     ************* NATIVE *********************
     ****************************************
     ************************************************/
    public void nativeLog(byte[] msg) {
        // Native messages arrive as bytes and are decoded with the default charset before the
        // asynchronous log path.
        log(new String(msg));
    }

    /**
     * 打印SDK日志
     * @param msg:msg
     */
    public static void log(String msg) {
        // Posts to the ThreadUtils worker so the caller never waits on the logger. getLogger is
        // read when the task runs, not when it is posted, so a logger swapped in between prints
        // messages queued earlier.
        ThreadUtils.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Logger failures end as a logcat warning and are not passed to the
                        // caller.
                        getLogger().outputLog(msg);
                    } catch(Throwable ex) {
                        Log.w(TAG, "ex:"+ex.getLocalizedMessage());
                    }
                }
            });
    }

    /*
     * 由native层发起的初始化
     * 输出：初始化true，已初始化false
     *  */
    public static synchronized boolean nativeInit(long cid, String middle, String individuation,int sec,boolean useTrans) {
        // Returns true only for the call that builds the channel. Later calls only raise initCount
        // and still need a matching deInit. Unlike createChannel, this path always replaces the
        // logger with a non-logcat DefaultLog and loads no libraries itself.
        setUseTrans(useTrans);
        // 初始化引用计数
        initCount++;
        Log.i(TAG, "init nativeInit yyservicesdk times:"+initCount);
        // 尚未初始化
        if(channel == null) {
            // Set to 1 right away. If native init throws, state stays 1, so deInit still tears
            // down the channel but skips deInitLibrary.
            state = 1;
            // 用于获取网络状态和相关服务
            instance.networkMonitor.setContext(appContext);
            // 工作线程初始化
            ThreadUtils.init();
            // 保存主线程的callback handler
            callbackHandler = ThreadUtils.getMainHandler();
            // 设备标识符操作
            DeviceIdentity.INSTANCE.initPrefs(appContext,cid);
            // 初始化上报类
            ReportManager.getInstance().initFromNative(abTest, region, instance.networkMonitor);
            // Must precede native init, because native code may call dnsResolve, which reads
            // dnsService.
            initDnsService();
            // 切换为默认打印日志类
            logger = new DefaultServiceProfile.DefaultLog(false);
            Channel mchannel = null;
            byte[] seg = getAppLabel(appContext).getBytes();
            // 获取应用的包版本号
            String appVersion = getAppVersion(appContext);
            byte[] version = appVersion.getBytes();
            byte[] mversion = version().getBytes();
            // 获取区域字符串
            byte[] data = middle==null?"".getBytes():middle.getBytes();
            int nwType = 0;

            boolean isInit = false;
            try {
                // The first call triggers the lazy refresh. networkTypeOf then turns the
                // ConnectivityManager type into the 0/1/2 code that native init and newChannel
                // expect.
                nwType = instance.networkMonitor.getNetworkType();
                nwType = NetworkMonitor.networkTypeOf(instance.networkMonitor);
                initLibraryFromNative(instance,seg,version,mversion,cid,data, nwType,useTrans,abTest);
                isInit = true;
                state = 2;
                mchannel = buildChannel(cid,nwType,logger,isInit);
            } catch (Throwable vex) {
                Log.e(TAG, "initSDK FromNative failed:"+vex.getMessage());
                log("initSDK FromNative failed:"+vex.getMessage());
                // On failure the channel is built uninitialized with mode 0, and buildChannel
                // skips newChannel. Unlike createChannel, this path still starts the connection
                // and registers the receiver.
                mchannel = buildChannel(cid, 0,logger, false);
            }
            Log.i(TAG, "initSDK FromNative success:appVer="+appVersion+",region="+new String(data)+",testip="+individuation);
            log("initSDK FromNative success:appVer="+appVersion+",region="+new String(data)+",testip="+individuation);
            // The channel is published only after it is fully built, so NetworkMonitor and
            // StatusNotifier see null, not a partial channel.
            channel = mchannel;
            // 向SDK范上报模块传递参数
            channel.initReport(cid, new String(seg), new String(version), new String(mversion));
            // 初始化连接相关的参数
            channel.startConnect(individuation, sec, instance.statusNotifier);
            // 注册网络状态改变监听器
            instance.networkMonitor.registerReceiver();
            return true;
        }

        // An existing channel is left untouched here, and no notify listener is added because this
        // path takes none.
        return false;
    }

    /** 
     * create app channel,  for multi-threads environment. 
     * @return IChannel
     */  
    public static synchronized IChannel init(Context context, long appAuthId, String platform, ServiceProfileFactory factory,IChannelListener.IChannelStatusNotify notify) {
        // 初始化引用计数
        initCount++;
        // Every call raises initCount, including one that returns an existing channel, so each
        // init needs its own deInit before teardown.
        Log.i(TAG, "init yyservicesdk times:"+initCount);
        // Libraries load here only when the factory supplies a logger, so enableJNILog runs only
        // in that case. Otherwise createChannel loads them itself.
        boolean isLoaded = false;
        // 判断参数是否正确
        if(factory != null && factory.logProfile() != null && factory.logProfile().getLog() != null) {
            // 当前logger为DefaultLog时，替换为传入的ilog
            if(logger != null && logger instanceof DefaultServiceProfile.DefaultLog) {
                // Only a DefaultLog is replaced, so a logger that an earlier init put in place
                // stays.
                logger = factory.logProfile().getLog();
            }
            isLoaded = loadLibraries(context);
            if(isLoaded) {
                enableJNILog();
            }
        }

        // createChannel also handles the already-initialized case by adding the listener and
        // returning the existing channel.
        return createChannel(isLoaded, context,appAuthId,platform,factory,notify);
    }

    /** 
     * create app channel  and use default gslb service,  for multi-threads environment. 
     * @return IChannel
     */  
    public static synchronized IChannel initWithGSLB(Context context, long appAuthId, String platform, ServiceProfileFactory factory,IChannelListener.IChannelStatusNotify notify) {
        // 初始化引用计数
        initCount++;
        // Same counting and logger rules as init.
        Log.i(TAG, "init WithGSLB yyservicesdk times:"+initCount);
        boolean isLoaded = false;
        // 判断参数是否正确
        if(factory != null && factory.logProfile() != null && factory.logProfile().getLog() != null) {
            // 当前logger为DefaultLog时，替换为传入的ilog
            if(logger != null && logger instanceof DefaultServiceProfile.DefaultLog) {
                logger = factory.logProfile().getLog();
            }
            isLoaded = loadLibraries(context);
            if(isLoaded) {
                enableJNILog();
            }
        }
        // 未初始化的情况
        if(channel == null) {
            // 初始化GSLB服务
            if(HttpDnsService.getService() == null) {
                // Uses the same arguments as initDnsService, which then finds this service and
                // reuses it.
                HttpDnsService.getService(context, "servicesdk",null,"","");
            }
            return createChannel(isLoaded, context,appAuthId,platform,factory,notify);
        } else {
            // An already-initialized channel is returned without calling createChannel. The
            // listener gets the current status right away.
            instance.statusNotifier.addNotify(notify);
        }
        return channel;
    }

    /**
     * create app channel,  for multi-threads environment. 
     * @param  context:上下文; appAuthId:服务ID; platform:平台; factory:配置文件类; notify:状态通知类
     * @return IChannel
     */  
    private static synchronized IChannel createChannel(boolean isLoaded, Context context, long appAuthId, String platform, ServiceProfileFactory factory,IChannelListener.IChannelStatusNotify notify) {
        // Example: a factory with a log profile but no logger and an empty path leaves logFlag at
        // 3, so logs go to the app files dir plus DefaultServiceProfile.LOG_DIR. If libraries are
        // missing, a LoopbackChannel is used. If native init throws, an unregistered Channel is
        // returned without connecting, adding the listener or registering the receiver.
        Channel mchannel = null;
        // 尚未初始化
        if(channel == null) {
            // state 0 lasts only while this synchronized block runs. It becomes 1 before native
            // init and 2 on success.
            state = 0;
            // 用于获取网络状态和相关服务
            appContext = context;
            // The monitor needs the context before getNetworkType, and registerReceiver below
            // needs it too.
            instance.networkMonitor.setContext(appContext);
            // 工作线程初始化
            ThreadUtils.init(); 
            // 保存主线程的callback handler
            callbackHandler = ThreadUtils.getMainHandler();
            // 设备标识符操作
            DeviceIdentity.INSTANCE.initPrefs(context,appAuthId);
            byte[] appVersionBytes = getAppVersion(context).getBytes();
            byte[] sdkVersionBytes = version().getBytes();
            // Kept as strings for the report call below, which receives the same bytes.
            appVersion = new String(appVersionBytes);
            sdkVersion = new String(sdkVersionBytes);
            // 初始化上报类
            ReportManager.getInstance().init(abTest, region,instance.networkMonitor,appVersion,sdkVersion);
            initDnsService();
            // 使用默认的配置
            if(factory == null) {
                // A null factory falls back to the default profile, so the profileFactory reads
                // below never hit null.
                profileFactory = new DefaultServiceProfile(appContext);
            } else {
                profileFactory = factory;
            }
            // 获取相关的配置文件
            boolean isLogCat = false;
            // 1 means a caller-supplied logger (native output goes through initLibraryLogger), 2
            // means a caller-supplied log path, and 3 means the default path. A logger wins over a
            // path when both are set.
            int logFlag = 3;
            byte[] logPathArray = "".getBytes();
            LogProfile.ILog mlogger = null;
            if(profileFactory.logProfile() != null) {
                if(profileFactory.logProfile().getLog() != null) {
                    mlogger = profileFactory.logProfile().getLog();
                    logFlag = 1;
                } else if(profileFactory.logProfile().logPath() != null && !profileFactory.logProfile().logPath().isEmpty()) {
                    logPathArray = profileFactory.logProfile().logPath().getBytes();
                    logFlag = 2;
                }
                isLogCat = profileFactory.logProfile().isLogCat();
            }
            // 使用默认的日志保存路径
            if(logFlag == 3) {
                logPathArray = (appContext.getFilesDir().getAbsolutePath() + DefaultServiceProfile.LOG_DIR).getBytes();
            }
            String middle = "";
            int sec = 0;
            // The profile's address and port go unchanged to startConnect as its first two
            // arguments. They stay empty and 0 when there is no channel profile.
            if(profileFactory.channelProfile() != null) {
                if(profileFactory.channelProfile().ipAddress() != null) {
                    middle = profileFactory.channelProfile().ipAddress();
                }
                sec = profileFactory.channelProfile().ipPort();
            }
            
            // logger changes only when the profile supplied one. Otherwise the current logger,
            // possibly set by init, stays.
            if(mlogger != null) {
                logger = mlogger;
            }
            // The app label, or empty when it cannot be read, is passed to native init and to
            // initReport.
            byte[] ip = getAppLabel(context).getBytes();
            byte[] platformArray = platform==null?"".getBytes():platform.getBytes();
            // 设置为初始化中
            state = 1;
            boolean isInit = false;
            // The retry covers callers that passed false because their factory had no logger, so
            // libraries were never attempted.
            if(!isLoaded) {
                isLoaded = loadLibraries(context);
            }
            // 判断SDK库是否加载成功，如果没有加载成功，则允许离线操作，直接实例化一个channel并返回
            if(!isLoaded) {
                // The native library is not in this build: the channel goes over the in-process
                // long-connection stand-in, and connects like a loaded one below.
                mchannel = new LoopbackChannel(callbackHandler, mlogger);
                isLoaded = true;
            } else {
                // SDK初始化
                try {
                    int nwType = 0;
                    // The result is discarded. The call is made only to trigger the first lazy
                    // refresh before networkTypeOf reads the cached type.
                    instance.networkMonitor.getNetworkType();
                    nwType = NetworkMonitor.networkTypeOf(instance.networkMonitor);
                    // 判断是使用默认的日志还是自定义的日志类来输出日志log
                    if(mlogger == null) {
                        // Only the path-based variant takes logPathArray. With a custom logger,
                        // native output has no file path.
                        initLibrary(instance,ip,appVersionBytes,sdkVersionBytes,appAuthId,platformArray,nwType,logPathArray,isLogCat,useTrans,abTest);
                    } else {
                        initLibraryLogger(instance,ip,appVersionBytes,sdkVersionBytes,appAuthId,platformArray,nwType,isLogCat,useTrans,abTest);
                    }
                    isInit = true;
                    // 设置状态为初始化成功
                    state = 2;
                    
                    mchannel = buildChannel(appAuthId,nwType,logger,isInit);
                    
                } catch (Throwable vex) {
                    // 初始化失败，则允许离线操作，直接实例化一个channel并返回
                    Log.e(TAG, "init yyservicesdk failed");
                    log("init yyservicesdk failed");
                    // The fallback channel has isInit false, so it is never registered with
                    // native.
                    mchannel = buildChannel(appAuthId, 0,logger,false);
                    
                    // Clearing this skips startConnect, listener registration and receiver
                    // registration below for the failed channel.
                    isLoaded = false;
                }
            }
            // Assigned before initReport and startConnect, so status callbacks during startConnect
            // find a non-null channel.
            channel = mchannel;
            // 向SDK范上报模块传递参数
            channel.initReport(appAuthId, new String(ip), new String(appVersionBytes), new String(sdkVersionBytes));
            // 初始化连接相关的参数
            if(isLoaded) {
                // Added before startConnect so the listener receives statuses produced while
                // connecting.
                instance.statusNotifier.addNotify(notify);
                channel.startConnect(middle, sec, instance.statusNotifier);
                instance.networkMonitor.registerReceiver();
            }
        } else {
            // Already initialized: only the new listener is attached, and it gets the current
            // status right away.
            instance.statusNotifier.addNotify(notify);
        }
        return channel;
    }

    /**
     * check logger
     * @return ILog
     */
    public static LogProfile.ILog getLogger() {
        // Can change during init, and log reads it when its task runs.
        return logger;
    }

    public static Channel getChannel() {
        return channel;
    }

    /**
     * check current thread status
     * @return boolean
     */
    public static boolean isCurrentMain() {
        // Compares the main looper's thread with the current one. The class lock adds nothing to
        // the check.
        synchronized(YYServiceCore.class) {  
            if(Looper.getMainLooper().getThread() == Thread.currentThread()) {  
                return true;  
            } else {  
                return false;  
            }
        }  
    }

    /**
     * get the current channel, or the offline channel if not initialized
     * @return  IChannel
     */
    public static synchronized IChannel getInstance() {
        // offlineChannel is assigned only in releaseChannel, so before the first teardown this
        // returns null when no channel exists.
        if(channel == null) {
            return offlineChannel;
        }
        return channel;
    }

    /**
     * deinitialize the yyservissdk
     * @return  0:成功 >0:剩余的初始化次数 -2:未初始化 -3:释放异常
     */
    public static int deInit() {
        // Example: two init calls give initCount 2. The first deInit returns 1 and changes
        // nothing, and the second tears down and returns 0. With state -1 it returns -2 without
        // touching the count.
        synchronized(YYServiceCore.class) {
            try {
                boolean isMain = isCurrentMain();
                Log.i(TAG, "deInit yyservicesdk current state:"+state+",isMain="+(isMain?"true":"false"));
                if(state >= 1) {
                    // return init count
                    --initCount;
                    Log.i(TAG, "deInit after yyservicesdk times:"+initCount);
                    if(initCount > 0) {
                        return initCount;
                    }
                    // deInitLibrary runs only when native init succeeded. A channel built after a
                    // failed native init is still released.
                    if(state == 2) {
                        deInitLibrary(instance);
                    }
                    releaseChannel();
                    // report
                    ReportManager.getInstance().release();
                    // 工作线程
                    ThreadUtils.quitWorkThread();
                    Log.i(TAG, "deInit yyservicesdk success");

                    // Resets so that a later deInit returns -2 and a later init builds a new
                    // channel, since releaseChannel cleared it.
                    state = -1;
                    return 0;
                }
            } catch(Throwable ex) {
                Log.i(TAG, "deInit ex:"+ex.getMessage());
                // The count has already been lowered when an exception occurs, so a retry sees one
                // count fewer.
                return -3;
            }
        }
        return -2;
    }

    // app current versionName
    private static String getAppVersion(Context context) {

        // Returns empty instead of null or an exception, because the result is turned straight
        // into bytes for native init.
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            String version = info.versionName;
            if(version == null) {
                return "";
            }
            return version;
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Reuses an existing service, such as one created by initWithGSLB. It then starts a lookup for
     * a fixed host so dnsResolve can answer that host from the stored result. Failures are only
     * logged, and dnsService may stay null.
     */
    private static void initDnsService() {
        try {
            if(HttpDnsService.getService() == null) {
                dnsService = HttpDnsService.getService(appContext, "servicesdk", null, "", "");
            } else {
                dnsService = HttpDnsService.getService();
            }
            dnsResultHost = "aplbs.service.huanjuyun.com";
            dnsResult = dnsService.getIpsByHostAsync(dnsResultHost);
        } catch(Throwable ex) {
            log("ex:"+ex.getLocalizedMessage());
        }
    }

    /**
     * When the label is a literal string, labelRes is 0 and getString throws. The catch turns that
     * into an empty label.
     */
    private static String getAppLabel(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            String label = context.getResources().getString(info.labelRes);
            if(label == null) {
                return "";
            }
            return label;
        } catch (Throwable e) {
            return "";
        }
    }


    /**
     * create channel
     * @param cid:cid
     * @return  Channel
     */
    private static Channel buildChannel(long cid,int mode,LogProfile.ILog logger,boolean isInit) {
        // Only an initialized channel is registered with native through newChannel, and mode is
        // the 0/1/2 network code. cid is not used.
        Channel mchannel = new Channel(callbackHandler,logger,isInit);
        if(isInit) {
            newChannel(mchannel, mode);
        }
        return mchannel;
    }

    /**
     * release channel
     * @param :
     * @return  0:成功 -1:未初始化
     */
    private static int releaseChannel() {
        // Leaves a fresh offline Channel behind, so getInstance returns a usable object after
        // deInit.
        if(channel == null) {
            return -1;
        }
        channel.release();
        channel = null;
        offlineChannel = new Channel(callbackHandler,logger);
        return 0;
    }

    /*
     * 获取版本号
     * 出参: 版本号
     */
    public static String version() {
        return "3.7.3-16k-SNAPSHOT";
    }

    // 自增id
    public static native long increaseId();

    // init from native
    private static native int initLibraryFromNative(Object JNIObject,byte[] cacheDir,byte[] version,byte[] sdkVersion,long cid,byte[] ext, int netType,boolean useTrans, int abTest);

    // init
    private static native int initLibrary(Object JNIObject,byte[] cacheDir,byte[] version,byte[] sdkVersion,long cid,byte[] ext, int netType,byte[] dir,boolean isDiagnosis, boolean useTrans, int abTest);

    // init logger
    private static native int initLibraryLogger(Object JNIObject,byte[] cacheDir,byte[] version,byte[] sdkVersion,long cid,byte[] ext, int netType,boolean isDiagnosis, boolean useTrans, int abTest);

    // deInit
    private static native int deInitLibrary(Object JNIObject);

    /**
     * Called only after loadLibraries succeeds in init or initWithGSLB, since the native method
     * needs the library.
     */
    private static native int enableJNILog();

    private static native int newChannel(Channel channel,int netType);

    // sdk log
    public static String TAG = "YYSDK_S";
    /**
     * Read by deInit: at least 1 means a channel was being built, and 2 means native init
     * succeeded and needs deInitLibrary.
     */
    private static int state = -1;//-1:未初始化 0:开始初始化 1:初始化中 2:初始化成功
    private static Context appContext = null;
    private static HttpDnsService dnsService = null;
    // channel
    private static Handler callbackHandler = null;
    /**
     * Set only under the class lock by the init paths and releaseChannel. Null outside a
     * successful init.
     */
    private static Channel channel = null;
    private static Channel offlineChannel = null;
    // the default log implementation
    private static LogProfile.ILog logger = new DefaultServiceProfile.DefaultLog();
    /**
     * Kept from the last createChannel. A null factory was replaced with the default profile.
     */
    private static ServiceProfileFactory profileFactory = null;

    private static String appVersion = "";
    private static String sdkVersion = "";

    // network status listener
    private NetworkMonitor networkMonitor = null;
    private StatusNotifier statusNotifier = null;

    /**
     * Created when the class loads, so the static init paths can use its monitor and notifier. It
     * is also the object handed to native init and deInitLibrary.
     */
    private static YYServiceCore instance = new YYServiceCore();
    /**
     * Private so that this class-load instance is the only one, and every init path shares its
     * monitor and notifier.
     */
    private  YYServiceCore() {
        statusNotifier = new StatusNotifier();
        networkMonitor = new NetworkMonitor();
    }

}

// vi:ts=4
