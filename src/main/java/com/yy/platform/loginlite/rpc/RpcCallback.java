package com.yy.platform.loginlite.rpc;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;

public interface RpcCallback {
    /**
     * The reqId is the value rpcCall returned. If this throws InvalidProtocolBufferException,
     * RpcClient calls onFail; any other exception it only logs.
     */
    void onSuccess(final ChannelType channelType, final int reqId, final String traceId, RpcResponse response) throws InvalidProtocolBufferException;
    /**
     * Called at most once per request. After onSuccess has thrown, it is called only for an
     * InvalidProtocolBufferException.
     */
    void onFail(final ChannelType channelType, final int reqId, final String traceId, RpcError error, final Exception exception);
}
