/*
 * Configures the environment and sender through chainable setters, then sendRequest passes the
 * reply or error to the listener.
 */
package com.platform.riskcontrol.sdk.core.anti.network;

import com.midato.MidaTo;

import org.jetbrains.annotations.NotNull;

public interface IAntiRequest<P> {

    void sendRequest(long uid, @NotNull String code, @NotNull IAntiResponse<P> listener);

    IAntiRequest setTestEnv(boolean isTest);

    IAntiRequest setRpcSender(MidaTo rpcService);

    IAntiRequest setSenderType(int senderType);
}
