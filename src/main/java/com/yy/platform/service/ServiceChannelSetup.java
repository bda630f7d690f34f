/*
 * Builds the RPC-backed login channel and registers it with LoginChannelRegistry; also supplies
 * the channel name RpcChannel uses as its log tag.
 */
package com.yy.platform.service;

import com.midato.MidaTo;
import com.yy.platform.base.IBaseLog;
import com.yy.platform.base.LoginChannelRegistry;

public final class ServiceChannelSetup {

    public static String getChannelName() {
        return "ServiceChannel";
    }

    public static void init(MidaTo rpcService, IBaseLog Ilog) {
        // Fails fast on a missing service; the log argument is passed on unchecked.
        if (rpcService == null) {
            throw new NullPointerException("rpcService not null");
        }
        RpcChannel rpcChannel = new RpcChannel(rpcService, Ilog);
        LoginChannelRegistry.register(rpcChannel);
    }

}
