package com.yy.platform.loginlite.rpc;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;

public interface RpcCallback {
    /**
     * The reqId is the value rpcCall returned. If this throws, RpcClient only logs it and never
     * calls onFail.
     */
    void onSuccess(final ChannelType channelType, final int reqId, final String traceId, RpcResponse response) throws InvalidProtocolBufferException;
    /**
     * Called at most once per request. It is never called after onSuccess has thrown.
     */
    void onFail(final ChannelType channelType, final int reqId, final String traceId, RpcError error, final Exception exception);
}
