// Stand-in for the native side of the service channel. Channel's work is done by the native
// libraries libyyservicesdk, libYYAccessTransSDK, libgnustl_shared, libc++_shared, libcrypto.1.1
// and libssl.1.1, which cannot be had; YYServiceCore builds this Channel when they do not load.
// Nothing goes over the network: bind, rpc calls and broadcast subscriptions go to the in-process
// long-connection stand-in (LoopbackMidaTo, whose server handlers answer them), answers are
// marshalled into the tasks as the native library hands them back, and what the server pushes or
// broadcasts reaches Channel's own callbacks (onUnicastNotify, onBroadCastNotify,
// onBroadCastV2Notify, onChannelStatus), which the native library calls through JNI.
// Status codes: 0 disconnected, 1 connecting, 2 connected, 3 binding, 4 bound.
package com.yy.platform.baseservice;

import android.os.Bundle;
import android.os.Handler;

import com.midato.DigitGroup;
import com.midato.LoopbackMidaTo;
import com.midato.Message;
import com.midato.MidaTo;
import com.midato.ResultCode;
import com.midato.ServiceId;
import com.midato.Token;
import com.yy.platform.baseservice.profile.LogProfile;
import com.yy.platform.baseservice.task.BindTask;
import com.yy.platform.baseservice.task.Marshal;
import com.yy.platform.baseservice.task.ResponseTask;
import com.yy.platform.baseservice.task.RpcCallTask;
import com.yy.platform.baseservice.task.SubscribeBroadcastTask;
import com.yy.platform.baseservice.task.SubscribeStrBroadcastTask;
import com.yy.platform.baseservice.task.UnBindTask;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import packet.BroadcastPacket;
import packet.StrGroupBroadcastPacket;
import packet.UnicastPacket;
import report.ReportManager;
import v5.BroadcastSubscription;
import v5.StrBroadcastSubscription;

public class LoopbackChannel extends Channel {
    /** Error type of a failure the server answered (its result code goes with it). */
    public static final int ERR_SERVER = 2;

    private static final LoopbackMidaTo SERVICE = new LoopbackMidaTo();

    /** The long-connection service this process's channel talks to; servers register on it. */
    public static LoopbackMidaTo service() {
        return SERVICE;
    }

    private final Handler main;
    private final LoopbackMidaTo midaTo = SERVICE;
    private final AtomicInteger seq = new AtomicInteger();
    private volatile IChannelListener.IChannelStatusNotify statusListener;
    private volatile Map<String, String> defaultHeaders = Collections.emptyMap();
    private volatile Map<String, String> defaultRouteArgs = Collections.emptyMap();

    private final MidaTo.MessageListener messages = new MidaTo.MessageListener() {
        @Override
        public void onRecv(ServiceId id, Message message) {
            UnicastPacket p = new UnicastPacket();
            p.context = midaTo.getUid();
            p.serviceName = id.serviceName;
            p.functionName = id.functionName;
            p.protoType = proto(message);
            p.message = message.body.data;
            jni("onUnicastNotify", p);
        }

        @Override
        public void onRecv(ServiceId id, DigitGroup group, Message message) {
            BroadcastPacket p = new BroadcastPacket();
            p.context = midaTo.getUid();
            p.groupType = group.type;
            p.groupId = group.id;
            p.serviceName = id.serviceName;
            p.functionName = id.functionName;
            p.protoType = proto(message);
            p.message = message.body.data;
            jni("onBroadCastNotify", p);
        }

        @Override
        public void onRecv(ServiceId id, String group, Message message) {
            StrGroupBroadcastPacket p = new StrGroupBroadcastPacket();
            p.context = midaTo.getUid();
            p.group = group;
            p.serviceName = id.serviceName;
            p.functionName = id.functionName;
            p.protoType = proto(message);
            p.message = message.body.data;
            jni("onBroadCastV2Notify", p);
        }
    };

    public LoopbackChannel(Handler handler, LogProfile.ILog logger) {
        super(handler, logger, true);
        main = handler;
        midaTo.addMessageListener(messages);
    }

    @Override
    public void release() {
        midaTo.removeMessageListener(messages);
        super.release();
    }

    @Override
    public int getInstId() {
        return (int) midaTo.getInstanceId();
    }

    @Override
    public int getNetOptimizeSwitch() {
        // Always 0 in this stub; the native libraries are not asked for the switch.
        return 0;
    }

    @Override
    public void onNetworkChange(int netType) {
    }

    @Override
    public int startConnect(String ip, int port, IChannelListener.IChannelStatusNotify listener) {
        statusListener = listener;
        // The ip and port are ignored, and the connecting status (1) is never set. The status goes
        // straight to 4 when the shared loopback service is already signed in, otherwise to 2, and
        // startConnect always returns 0.
        setStatus(midaTo.getState() == MidaTo.State.LOGED_IN ? 4 : 2);
        return 0;
    }

    @Override
    public int stopConnect() {
        setStatus(0);
        return 0;
    }

    @Override
    public void setDefaultHeaders(Map<String, String> args) {
        if (args != null && !args.isEmpty()) {
            defaultHeaders = new HashMap<>(args);
        }
    }

    @Override
    public void setDefaultRouteArgs(Map<String, String> args) {
        if (args != null && !args.isEmpty()) {
            defaultRouteArgs = new HashMap<>(args);
        }
    }

    @Override
    public int bind(long uid, int tokenType, IChannelListener.ITokenProvider provider,
                    IRPCChannel.RPCCallback<BindTask.BindResponse> callback) {
        int s = seq.incrementAndGet();
        return bind(new BindTask(s, request(uid, tokenType, s), callback, null, main), provider);
    }

    @Override
    public int bind(long uid, int tokenType, IChannelListener.ITokenProvider provider,
                    IRPCChannel.RPCCallbackRespHeaders<BindTask.BindResponse> callback) {
        int s = seq.incrementAndGet();
        return bind(new BindTask(s, request(uid, tokenType, s), callback, null, main), provider);
    }

    private static BindTask.BindRequest request(long uid, int tokenType, int s) {
        BindTask.BindRequest req = new BindTask.BindRequest(uid, new byte[0], tokenType);
        req.setSeqId(s);
        return req;
    }

    /** Asks the provider for the token, as the native side does, and signs the user in with it. */
    private int bind(final BindTask task, IChannelListener.ITokenProvider provider) {
        final long uid = task.getRequest().uid;
        ReportManager.getInstance().setAppId(uid);
        byte[] token = provider == null ? null : provider.getToken(uid);
        setStatus(3);
        midaTo.login(uid, Token.ofUdbOtp(token == null ? new byte[0] : token),
                () -> {
                    setStatus(4);
                    answer(task, true, result("", 0, "", Collections.<String, String>emptyMap()));
                },
                rc -> {
                    setStatus(2);
                    answer(task, false, result("", rc.value, rc.desc, Collections.<String, String>emptyMap()));
                });
        return task.taskId();
    }

    @Override
    public int unBind(IRPCChannel.RPCCallback<UnBindTask.UnBindResponse> callback) {
        int s = seq.incrementAndGet();
        UnBindTask task = new UnBindTask(s, new UnBindTask.UnBindRequest("", midaTo.getUid()), callback, null, main);
        // Sign-out is not awaited. The answer is always success with result code 0, whatever state
        // the service was in.
        midaTo.logout();
        setStatus(2);
        answer(task, true, result("", 0, "", null));
        return s;
    }

    @Override
    public int rpcCall(RpcCallTask.RpcRequest req, Bundle bundle, Handler handler,
                       IRPCChannel.RPCCallback<RpcCallTask.RpcResponse> callback) {
        int s = seq.incrementAndGet();
        return rpc(new RpcCallTask(s, req, callback, bundle, handler == null ? main : handler));
    }

    @Override
    public int rpcCall(RpcCallTask.RpcRequest req, Bundle bundle, Handler handler,
                       IRPCChannel.RPCCallbackWithTrace<RpcCallTask.RpcResponse> callback) {
        int s = seq.incrementAndGet();
        return rpc(new RpcCallTask(s, req, callback, bundle, handler == null ? main : handler));
    }

    /** Sends the call with the default headers under its own, and the default route args. */
    private int rpc(final RpcCallTask task) {
        final RpcCallTask.RpcRequest req = task.getRequest();
        Map<String, String> headers = new HashMap<>(defaultHeaders);
        headers.putAll(req.mHeaders);
        Map<String, String> routes = new HashMap<>(defaultRouteArgs);
        routes.putAll(req.mRouteArgs);
        com.midato.RpcRequest call = new com.midato.RpcRequest.RpcRequestBuilder(req.mServerName)
                .withFunctionName(req.mFuncName)
                .withBody(req.mData)
                .withProtocol(req.mProtoType)
                .withHeaders(headers)
                .withExtras(routes)
                .withTraceId(req.mTraceId)
                .build();
        midaTo.rpc(call,
                (seqNo, id, message) -> answer(task, true, rpcResult(req, 0, "", message)),
                (seqNo, id, rc, message) -> answer(task, false, rpcResult(req, rc.value, rc.desc, message)));
        return task.taskId();
    }

    @Override
    public int subscribeBroadcast(ArrayList<BroadcastSubscription> list,
                                  IRPCChannel.RPCCallback<SubscribeBroadcastTask.BroadcastResponse> callback) {
        return digitGroups((byte) 1, list, callback);
    }

    @Override
    public int unSubscribeBroadcast(ArrayList<BroadcastSubscription> list,
                                    IRPCChannel.RPCCallback<SubscribeBroadcastTask.BroadcastResponse> callback) {
        return digitGroups((byte) 0, list, callback);
    }

    private int digitGroups(byte action, ArrayList<BroadcastSubscription> list,
                            IRPCChannel.RPCCallback<SubscribeBroadcastTask.BroadcastResponse> callback) {
        int s = seq.incrementAndGet();
        final SubscribeBroadcastTask task = new SubscribeBroadcastTask(s,
                new SubscribeBroadcastTask.BroadcastRequest("", list, action), callback, null, main);
        List<DigitGroup> groups = new ArrayList<>();
        for (BroadcastSubscription b : list) {
            DigitGroup g = new DigitGroup();
            g.type = b.groupType;
            g.id = b.groupId;
            groups.add(g);
        }
        if (action == 1) {
            midaTo.subscribeDigitGroups(groups, (id, name) -> answerSubscribe(task, null), (id, rc, d) -> answerSubscribe(task, rc));
        } else {
            midaTo.unsubscribeDigitGroups(groups, (id, name) -> answerSubscribe(task, null), (id, rc, d) -> answerSubscribe(task, rc));
        }
        return s;
    }

    @Override
    public int subscribeStrBroadcast(Set<StrBroadcastSubscription> list,
                                     IRPCChannel.RPCCallback<SubscribeStrBroadcastTask.StrBroadcastResponse> callback) {
        return strGroups((byte) 1, list, callback);
    }

    @Override
    public int unSubscribeStrBroadcast(Set<StrBroadcastSubscription> list,
                                       IRPCChannel.RPCCallback<SubscribeStrBroadcastTask.StrBroadcastResponse> callback) {
        return strGroups((byte) 0, list, callback);
    }

    private int strGroups(byte action, Set<StrBroadcastSubscription> list,
                          IRPCChannel.RPCCallback<SubscribeStrBroadcastTask.StrBroadcastResponse> callback) {
        int s = seq.incrementAndGet();
        final SubscribeStrBroadcastTask task = new SubscribeStrBroadcastTask(s,
                new SubscribeStrBroadcastTask.StrBroadcastRequest("", list, action), callback, null, main);
        List<String> groups = new ArrayList<>();
        for (StrBroadcastSubscription b : list) {
            groups.add(b.group);
        }
        if (action == 1) {
            midaTo.subscribeStrGroups(groups, (id, name) -> answerSubscribe(task, null), (id, rc, d) -> answerSubscribe(task, rc));
        } else {
            midaTo.unsubscribeStrGroups(groups, (id, name) -> answerSubscribe(task, null), (id, rc, d) -> answerSubscribe(task, rc));
        }
        return s;
    }

    private void answerSubscribe(ResponseTask<?> task, ResultCode rc) {
        answer(task, rc == null, result("", rc == null ? 0 : rc.value, rc == null ? "" : rc.desc, null));
    }

    /** Hands the answer bytes to the task as the native library does, then success or failure. */
    private static void answer(ResponseTask<?> task, boolean success, byte[] bytes) {
        task.unmarshall(bytes);
        if (success) {
            task.onResponseSuccess(task.taskId(), 0);
        } else {
            // Every failure is reported with error type ERR_SERVER, whether a refused sign-in, a
            // failed rpc or a failed subscription. The server's own result code reaches the task
            // only in the unmarshalled bytes.
            task.onResponseFail(task.taskId(), ERR_SERVER);
        }
    }

    /** context, result code, result message, and the server headers when given. */
    private static byte[] result(String context, int code, String msg, Map<String, String> headers) {
        return bytes(m -> {
            m.pushString16(context);
            m.pushInt(code);
            m.pushString16(msg);
            if (headers != null) {
                m.pushMap(headers, String.class);
            }
        });
    }

    private static byte[] rpcResult(RpcCallTask.RpcRequest req, int code, String msg, Message message) {
        Map<String, String> headers = new HashMap<>();
        if (message.headers != null) {
            for (Object e : message.headers.entrySet()) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) e;
                headers.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        return bytes(m -> {
            m.pushString16(req.mContext);
            m.pushInt(code);
            m.pushString16(msg);
            m.pushString16(req.mServerName);
            m.pushString16(req.mFuncName);
            m.pushBytes(message.body == null ? new byte[0] : message.body.data);
            m.pushString16(req.mProtoType);
            m.pushString16(req.mTraceId);
            m.pushMap(headers, String.class);
        });
    }

    private interface Writer {
        void write(Marshal.Marshallable m);
    }

    private static byte[] bytes(final Writer writer) {
        return new Marshal.Marshallable() {
            @Override
            public void marshall(ByteBuffer bs) {
                super.marshall(bs);
                writer.write(this);
            }
        }.toBytes();
    }

    private static String proto(Message message) {
        return message.body == null || message.body.proto == null ? "" : message.body.proto;
    }

    private void setStatus(int status) {
        try {
            Method m = Channel.class.getDeclaredMethod("onChannelStatus", int.class);
            m.setAccessible(true);
            m.invoke(this, status);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        final IChannelListener.IChannelStatusNotify l = statusListener;
        if (l != null) {
            main.post(() -> l.onStatus(status));
        }
    }

    /** Calls one of Channel's JNI callbacks with the marshalled packet. */
    private void jni(String callback, Marshal.Marshallable packet) {
        try {
            Method m = Channel.class.getDeclaredMethod(callback, long.class, byte[].class);
            m.setAccessible(true);
            // The long first argument is always 0 in this stub.
            m.invoke(this, 0L, packet.toBytes());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
