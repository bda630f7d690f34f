package com.midato;

import java.util.List;

/**
 * Client contract for listeners, group subscription, rpc calls, login and server time. Async
 * operations take a success callback and a failure callback instead of returning a result. rpc is
 * the only one that also returns a value, its seqNo.
 */
public interface MidaTo {

    /**
     * Login state, tracked apart from the transport state in ConnectionState. onStateChanged
     * reports each change with both the old and the new value.
     */
    enum State {
        /**
         * client is not available, you can't use it.
         */
        UNAVAILABLE,

        /**
         * client is connecting network.
         */
        CONNECTING,

        /**
         * client connect server, and login as anonymous(uid = 0, not a real user id)success.
         */
        ANONYMOUS,

        /**
         * client is logging internal, in anonymous loged_in state.
         */
        LOGGING_IN,

        /**
         * client login success as user(uid != 0, it is a real user id).
         */
        LOGED_IN
    }

    /**
     * Transport state only, reported through onConnectionChanged. It says nothing about login,
     * which State carries.
     */
    enum ConnectionState {
        /**
         * 未连接, 可以重新连接.
         */
        DISCONNECTED,

        /**
         * 连接中, 这是一个中间状态, 可以进一步转变为 CONNECTED 或者 DISCONNECTED.
         */
        CONNECTING,

        /**
         * 连接成功.
         */
        CONNECTED,
    }

    /**
     * Client-level events. The interface has no default methods, so an implementation must supply
     * all four even if it needs only one.
     */
    interface EventListener {
        /**
         * Callback while state changed.
         *
         * @param oldState state before change.
         * @param newState state after changed.
         */
        void onStateChanged(State oldState, State newState);

        /**
         * Called while connection changed.
         *
         * @param state connection state.
         */
        void onConnectionChanged(ConnectionState state);

        /**
         * Called while kick off.
         *
         * @param kickOff see {@code KickOffMessage.NotifyCode}.
         * @param reason  kick off reason.
         * @param uid     kick off client's uid.
         */
        void onKickoff(int kickOff, String reason, long uid);

        /**
         * Called while login's token changed.
         *
         * @param eventType see {@code TokenEvent.EventType}.
         * @param uid       token's uid.
         * @param name      token's name.
         */
        void onTokenEvent(long eventType, int uid, String name);
    }

    /**
     * One overload per addressing mode: anycast carries no group, multicast carries either a
     * DigitGroup or a String group. These match the digit and string subscribe calls. All three
     * must be implemented.
     */
    interface MessageListener {
        /**
         * Callback while new message receive. only for anycast message.
         *
         * @param serviceId service id.
         * @param message   message to receive.
         */
        void onRecv(ServiceId serviceId, Message message);

        /**
         * Callback while new message receive. only for multicast message.
         *
         * @param serviceId service id.
         * @param digitGroup digit group id.
         * @param message   message to receive.
         */
        void onRecv(ServiceId serviceId, DigitGroup digitGroup, Message message);

        /**
         * Callback while new message receive. only for multicast message.
         *
         * @param serviceId service id.
         * @param strGroup string group id.
         * @param message   message to receive.
         */
        void onRecv(ServiceId serviceId, String strGroup, Message message);
    }

    /**
     * Kept apart from MessageListener so one-way traffic is registered on its own. No group
     * argument is passed.
     */
    interface OneWayMessageListener {
        /**
         * Callback while new message receive.
         *
         * @param serviceId service id.
         * @param message   message to receive.
         */
        void onRecvOneWay(ServiceId serviceId, Message message);
    }

    /**
     * Has two abstract methods, so it cannot be written as a lambda. rpc takes the single-method
     * IRPCSuccess and IRPCFailed pair instead.
     */
    interface RPCCompletion {

        /**
         * @param seqNo      rpc request seqNo.
         * @param serviceId service id.
         * @param rc         result code.
         * @param message    error message.
         */
        void onFailed(long seqNo, ServiceId serviceId, ResultCode rc, Message message);

        /**
         * @param seqNo rpc request seqNo.
         * @param serviceId service id.
         * @param message response message.
         */
        void onSuccess(long seqNo, ServiceId serviceId, Message message);
    }

    /**
     * Single-method callbacks let login, subscribe and rpc take lambdas or method references.
     */
    @FunctionalInterface
    interface ILoginSuccess {

        /**
         * Carries no data. After success, the uid and instance id are read from getUid and
         * getInstanceId.
         */
        void onCallback();
    }

    /**
     * Only the ResultCode is passed. ResultCode equality compares both value and desc.
     */
    @FunctionalInterface
    interface ILoginFailed {

        /**
         * @param rc result code.
         */
        void onCallback(ResultCode rc);
    }

    /**
     * Shared by the digit and string subscribe and unsubscribe calls, so the id is a long in every
     * case.
     */
    @FunctionalInterface
    interface ISubSuccess {

        /**
         * @param id group id.
         * @param serviceName subscribed service name.
         */
        void onCallback(long id, String serviceName);
    }

    /**
     * Shared the same way as ISubSuccess. Branch on rc, since diagnostic is free text.
     */
    @FunctionalInterface
    interface ISubFailed {

        /**
         * @param id group id.
         * @param rc result code.
         * @param diagnostic error info.
         */
        void onCallback(long id, ResultCode rc, String diagnostic);
    }

    /**
     * seqNo is the number rpc returns, so a response can be paired with its request.
     */
    @FunctionalInterface
    interface IRPCSuccess {

        /**
         * @param seqNo rpc request seqNo.
         * @param serviceId service id.
         * @param message response message.
         */
        void onCallback(long seqNo, ServiceId serviceId, Message message);
    }

    interface IRPCFailed {

        /**
         * @param seqNo      rpc request seqNo.
         * @param serviceId service id.
         * @param rc         result code.
         * @param message    error message.
         */
        void onCallback(long seqNo, ServiceId serviceId, ResultCode rc, Message message);
    }

    /**
     * Add a event listener.
     *
     * @param listener {@code EventListener}.
     */
    void addEventListener(EventListener listener);

    /**
     * Remove a event listener.
     *
     * @param listener {@code EventListener}.
     */
    void removeEventListener(EventListener listener);

    /**
     * Add a message listener.
     *
     * @param listener {@code MessageListener}.
     */
    void addMessageListener(MessageListener listener);

    /**
     * Remove an message listener.
     *
     * @param listener {@code MessageListener}.
     */
    void removeMessageListener(MessageListener listener);

    /**
     * Add an one way message listener.
     *
     * @param listener {@code OneWayMessageListener}.
     */
    void addOneWayMessageListener(OneWayMessageListener listener);

    /**
     * Remove an one way message listener.
     *
     * @param listener {@code OneWayMessageListener}.
     */
    void removeOneWayMessageListener(OneWayMessageListener listener);

    /**
     * Subscribe digit type message groups. Once subscribe success, you will receive group message from server.
     *
     * @param groups digit groups.
     * @param onSuccess success callback. see {@link ISubSuccess#onCallback(long, String)}
     * @param onError  error callback. see {@link ISubFailed#onCallback(long, ResultCode, String)}
     */
    void subscribeDigitGroups(List<DigitGroup> groups, ISubSuccess onSuccess, ISubFailed onError);

    /**
     * Subscribe string type message groups. Once subscribe success, you will receive group message from server.
     *
     * @param groups string groups.
     * @param onSuccess success callback. see {@link ISubSuccess#onCallback(long, String)}
     * @param onError  error callback. see {@link ISubFailed#onCallback(long, ResultCode, String)}
     */
    void subscribeStrGroups(List<String> groups, ISubSuccess onSuccess, ISubFailed onError);

    /**
     * Unsubscribe digit type message groups. Once unsubscribe success, you will not receive
     * group message which you subscribed before.
     *
     * @param groups digit groups.
     * @param onSuccess success callback. see {@link ISubSuccess#onCallback(long, String)}
     * @param onError  error callback. see {@link ISubFailed#onCallback(long, ResultCode, String)}
     */
    void unsubscribeDigitGroups(List<DigitGroup> groups, ISubSuccess onSuccess, ISubFailed onError);

    /**
     * Unsubscribe string type message groups. Once unsubscribe success, you will not receive
     * group message which you subscribed before.
     *
     * @param groups string groups.
     * @param onSuccess success callback. see {@link ISubSuccess#onCallback(long, String)}
     * @param onError  error callback. see {@link ISubFailed#onCallback(long, ResultCode, String)}
     */
    void unsubscribeStrGroups(List<String> groups, ISubSuccess onSuccess, ISubFailed onError);

    /**
     * Do rpc call with yyp service id, which represents by service name and function name.
     *
     * @param req    rpc request.
     * @param onSuccess success callback. see {@link IRPCSuccess#onCallback(long, ServiceId, Message)}.
     * @param onError  error callback. see {@link IRPCFailed#onCallback(long, ServiceId, ResultCode, Message)}.
     * @return seqNo, identify request.
     */
    long rpc(RpcRequest req, IRPCSuccess onSuccess, IRPCFailed onError);

    /**
     * 获取当前状态.
     *
     * @return current state.
     */
    State getState();

    /**
     * Get the current connection state.
     *
     * @return current connection state.
     */
    ConnectionState getConnectionState();

    /**
     * 登录, 异步操作.
     *
     * @param uid    登录用户名对应的 uid.
     * @param token  登录用户身份验证信息。
     * @param onSuccess 登录成功的后回调.
     * @param onError 登录失败后回调, 格式: <code>onError(ResultCode rc) {}</code>.
     */
    void login(long uid, Token token, ILoginSuccess onSuccess, ILoginFailed onError);

    /**
     * 登出, 异步操作.
     */
    void logout();

    /**
     * 获取登录用户的 SDK 生成的 id. 如果未成功登录则返回 0.
     *
     * @return log user instance id.
     */
    long getInstanceId();

    /**
     * 获取登录用户 uid.
     *
     * @return login user uid.
     */
    long getUid();

    /**
     * 获取最近一次和 server 同步时服务器的时间。
     *
     * @return the latest time from server sync.
     */
    long getLastSyncServerTS();

    /**
     * 获取本地时间和最近一次和服务器同步的差值。
     *
     * @return local ts and server ts diff.
     */
    long getServerTimeStampDiff();

    /**
     * 获取当前校准后的服务器时间。
     *
     * @return alignment server ts.
     */
    long getAlignmentServerTS();
}
