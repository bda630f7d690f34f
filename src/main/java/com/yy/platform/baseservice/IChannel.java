/*
 * Contract for a channel instance that builds on the RPC calls of IRPCChannel. It adds binding an
 * app id with a token provider, and unbinding. Listeners for channel status, unicast, numeric and
 * string-group broadcasts, and bind verify errors are added and removed in matching
 * regist/unregist pairs. Broadcast subscriptions are changed through callbacks, and server time
 * values can be read back.
 */
package com.yy.platform.baseservice;

import android.os.Handler;

import com.yy.platform.baseservice.task.BindTask;
import com.yy.platform.baseservice.task.SubscribeBroadcastTask;
import com.yy.platform.baseservice.task.SubscribeStrBroadcastTask;
import com.yy.platform.baseservice.task.UnBindTask;

import java.util.ArrayList;
import java.util.Set;

public interface IChannel extends IRPCChannel {

    int getInstId();

    int bind(long appId, int notifyMethod, IChannelListener.ITokenProvider pro,
             RPCCallback<BindTask.BindResponse> callback);

    /**
     * Same as the bind above except for the callback, whose onFail also receives the response
     * headers as a map.
     */
    int bind(long appId, int notifyMethod, IChannelListener.ITokenProvider pro,
             RPCCallbackRespHeaders<BindTask.BindResponse> callback);

    int unBind(RPCCallback<UnBindTask.UnBindResponse> callback);

    void registChannelStatusListener(IChannelListener.IChannelStatusNotify notify, Handler handler);

    void unregistChannelStatusListener(IChannelListener.IChannelStatusNotify notify);

    void registUnicastListener(IChannelListener.IServiceUnicastNotify notify);

    /**
     * Overloads taking a Handler pair the listener with that Handler; the plain overload gives
     * none.
     */
    void registUnicastListener(IChannelListener.IServiceUnicastNotify notify, Handler handler);

    void unregistUnicastListener(IChannelListener.IServiceUnicastNotify notify);

    void registBroadcastListener(IChannelListener.IServiceBroadcastNotify notify);

    void registBroadcastListener(IChannelListener.IServiceBroadcastNotify notify, Handler handler);

    void unregistBroadcastListener(IChannelListener.IServiceBroadcastNotify notify);

    /**
     * Overload chosen by parameter type: string-group broadcast listeners share the
     * registBroadcastListener and unregistBroadcastListener names with numeric broadcast
     * listeners.
     */
    void registBroadcastListener(IChannelListener.IServiceStrGroupBroadcastNotify notify);

    void registBroadcastListener(IChannelListener.IServiceStrGroupBroadcastNotify notify, Handler handler);

    void unregistBroadcastListener(IChannelListener.IServiceStrGroupBroadcastNotify notify);

    void setReportPktApi(IChannelListener.IReportPktApi evt);

    void setForceUnBindListener(IChannelListener.IForceUnBindNotify listener);

    void setWellatoMetricsApi(String serviceType, IChannelListener.IServiceWellatoMetricsStatisApi api);

    int subscribeBroadcast(ArrayList<v5.BroadcastSubscription> list,
                           RPCCallback<SubscribeBroadcastTask.BroadcastResponse> callback);

    int unSubscribeBroadcast(ArrayList<v5.BroadcastSubscription> list,
                             RPCCallback<SubscribeBroadcastTask.BroadcastResponse> callback);

    /**
     * String subscriptions come as a Set, so entries equal by equals are passed only once, while
     * numeric ones come as an ordered ArrayList.
     */
    int subscribeStrBroadcast(Set<v5.StrBroadcastSubscription> list,
                              RPCCallback<SubscribeStrBroadcastTask.StrBroadcastResponse> callback);

    int unSubscribeStrBroadcast(Set<v5.StrBroadcastSubscription> list,
                                RPCCallback<SubscribeStrBroadcastTask.StrBroadcastResponse> callback);

    /**
     * Deprecated together with its unregist counterpart; bind verify errors have their own
     * separate pair below.
     */
    @Deprecated
    void registTokenVerifyNotify(IChannelListener.ITokenVerifyNotify notify, Handler handler);

    @Deprecated
    void unregistTokenVerifyNotify(IChannelListener.ITokenVerifyNotify notify);

    long getServerTimeStampDiff();

    void registBindVerifyErrNotify(IChannelListener.IBindVerifyErrNotify notify, Handler handler);

    void unregistBindVerifyErrNotify(IChannelListener.IBindVerifyErrNotify notify);

    /**
     * Reads the status as an int on demand, apart from changes sent to status listeners.
     */
    int getChannelStatus();

    //获取上次同步的服务器时间戳
    long getLastSyncServerTS();

    //获取校正后的服务器时间戳
    long getAlignmentServerTS();

    int getNetOptimizeSwitch();
}
