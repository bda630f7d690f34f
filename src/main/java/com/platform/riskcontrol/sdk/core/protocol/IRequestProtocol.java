package com.platform.riskcontrol.sdk.core.protocol;

/** A request that renders itself as the JSON text sent to the risk server. */
public interface IRequestProtocol {
    String getProtocol();
}
