// Stand-in for the vendor's long-connection client (the MidaTo implementation and the service
// behind it, which no registry serves). Nothing goes over the network: the "server" side lives in
// this process. Server handlers are registered per service/function name and answer each rpc;
// push() delivers a server message to the registered listeners; login/logout move the state and
// tell the event listeners. Callbacks run on the main looper, as the real client posts them.
package com.midato;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class LoopbackMidaTo implements MidaTo {

    /**
     * Server side of one rpc: returns the reply body, or throws RpcFailure to fail the call with
     * its code (any other exception fails it with 500).
     */
    public interface ServerHandler {
        byte[] handle(RpcRequest request) throws Exception;
    }

    /** A failed rpc, with the result code the client sees. */
    public static class RpcFailure extends Exception {
        public final int code;

        public RpcFailure(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, ServerHandler> handlers = new HashMap<>();
    private final List<EventListener> eventListeners = new CopyOnWriteArrayList<>();
    private final List<MessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<OneWayMessageListener> oneWayListeners = new CopyOnWriteArrayList<>();
    private final Set<DigitGroup> digitGroups = new LinkedHashSet<>();
    private final Set<String> strGroups = new LinkedHashSet<>();
    private final AtomicLong seq = new AtomicLong();
    private final long instanceId = System.nanoTime();
    private volatile State state = State.ANONYMOUS;
    private volatile long uid;

    public synchronized void register(String serviceName, String functionName, ServerHandler handler) {
        handlers.put(serviceName + "/" + functionName, handler);
    }

    /** The server pushes a message to this client (unicast). */
    public void push(String serviceName, String functionName, byte[] body) {
        final ServiceId id = serviceId(serviceName, functionName);
        final Message message = message(body);
        main.post(() -> {
            for (MessageListener l : messageListeners) {
                l.onRecv(id, message);
            }
        });
    }

    /** The server broadcasts to a string group; only subscribers of that group get it. */
    public void broadcast(String group, String serviceName, String functionName, byte[] body) {
        synchronized (this) {
            if (!strGroups.contains(group)) {
                return;
            }
        }
        final ServiceId id = serviceId(serviceName, functionName);
        final Message message = message(body);
        main.post(() -> {
            for (MessageListener l : messageListeners) {
                l.onRecv(id, group, message);
            }
        });
    }

    @Override
    public void addEventListener(EventListener listener) {
        eventListeners.add(listener);
    }

    @Override
    public void removeEventListener(EventListener listener) {
        eventListeners.remove(listener);
    }

    @Override
    public void addMessageListener(MessageListener listener) {
        messageListeners.add(listener);
    }

    @Override
    public void removeMessageListener(MessageListener listener) {
        messageListeners.remove(listener);
    }

    @Override
    public void addOneWayMessageListener(OneWayMessageListener listener) {
        oneWayListeners.add(listener);
    }

    @Override
    public void removeOneWayMessageListener(OneWayMessageListener listener) {
        oneWayListeners.remove(listener);
    }

    @Override
    public synchronized void subscribeDigitGroups(List<DigitGroup> groups, ISubSuccess onSuccess, ISubFailed onError) {
        digitGroups.addAll(groups);
        final long id = seq.incrementAndGet();
        // Each subscribe or unsubscribe succeeds here and onError is never called, so a refused
        // subscription cannot be exercised against this stub, though against a real server the
        // call can fail.
        main.post(() -> onSuccess.onCallback(id, ""));
    }

    @Override
    public synchronized void subscribeStrGroups(List<String> groups, ISubSuccess onSuccess, ISubFailed onError) {
        strGroups.addAll(groups);
        final long id = seq.incrementAndGet();
        main.post(() -> onSuccess.onCallback(id, ""));
    }

    @Override
    public synchronized void unsubscribeDigitGroups(List<DigitGroup> groups, ISubSuccess onSuccess, ISubFailed onError) {
        digitGroups.removeAll(groups);
        final long id = seq.incrementAndGet();
        main.post(() -> onSuccess.onCallback(id, ""));
    }

    @Override
    public synchronized void unsubscribeStrGroups(List<String> groups, ISubSuccess onSuccess, ISubFailed onError) {
        strGroups.removeAll(groups);
        final long id = seq.incrementAndGet();
        main.post(() -> onSuccess.onCallback(id, ""));
    }

    @Override
    public long rpc(RpcRequest req, IRPCSuccess onSuccess, IRPCFailed onError) {
        final long seqNo = seq.incrementAndGet();
        final ServiceId id = serviceId(req.serviceName, req.functionName);
        ServerHandler handler;
        synchronized (this) {
            handler = handlers.get(req.serviceName + "/" + req.functionName);
        }
        if (handler == null) {
            fail(onError, seqNo, id, 404, "no such service: " + req.serviceName + "/" + req.functionName);
            return seqNo;
        }
        try {
            final Message reply = message(handler.handle(req));
            reply.destination = req.traceId;
            main.post(() -> onSuccess.onCallback(seqNo, id, reply));
        } catch (RpcFailure e) {
            fail(onError, seqNo, id, e.code, e.getMessage());
        } catch (Exception e) {
            fail(onError, seqNo, id, 500, String.valueOf(e.getMessage()));
        }
        return seqNo;
    }

    private void fail(IRPCFailed onError, long seqNo, ServiceId id, int code, String desc) {
        final ResultCode rc = new ResultCode();
        rc.value = code;
        rc.desc = desc;
        final Message empty = message(new byte[0]);
        main.post(() -> onError.onCallback(seqNo, id, rc, empty));
    }

    @Override
    public State getState() {
        return state;
    }

    @Override
    public ConnectionState getConnectionState() {
        // Always CONNECTED in this stub, since no link exists, whereas a real long-connection
        // client reports its link going up and down.
        return ConnectionState.CONNECTED;
    }

    @Override
    public void login(long uid, Token token, ILoginSuccess onSuccess, ILoginFailed onError) {
        // Any nonzero uid with a nonempty token logs in, and the token's bytes are never checked,
        // whereas a real service judges the credential.
        if (uid == 0 || token == null || token.token == null || token.token.length == 0) {
            final ResultCode rc = new ResultCode();
            rc.value = 401;
            rc.desc = "no credential";
            main.post(() -> onError.onCallback(rc));
            return;
        }
        this.uid = uid;
        setState(State.LOGED_IN);
        main.post(onSuccess::onCallback);
    }

    @Override
    public void logout() {
        uid = 0;
        setState(State.ANONYMOUS);
    }

    private void setState(State newState) {
        final State old = state;
        state = newState;
        if (old != newState) {
            main.post(() -> {
                for (EventListener l : eventListeners) {
                    l.onStateChanged(old, newState);
                }
            });
        }
    }

    @Override
    public long getInstanceId() {
        return instanceId;
    }

    @Override
    public long getUid() {
        return uid;
    }

    @Override
    public long getLastSyncServerTS() {
        // Server time here is just the device clock, and getServerTimeStampDiff is fixed at 0,
        // whereas a real client takes these values from syncing with its server.
        return System.currentTimeMillis();
    }

    @Override
    public long getAlignmentServerTS() {
        return System.currentTimeMillis();
    }

    @Override
    public long getServerTimeStampDiff() {
        return 0;
    }

    private static ServiceId serviceId(String serviceName, String functionName) {
        ServiceId id = new ServiceId();
        id.serviceName = serviceName;
        id.functionName = functionName;
        return id;
    }

    private static Message message(byte[] body) {
        Message m = new Message();
        m.body = new ProtoData(body == null ? new byte[0] : body);
        return m;
    }
}
