package com.platform.riskcontrol.sdk.core.protocol;

import com.platform.riskcontrol.sdk.core.IVerifyResult;

/** A JSON reply that fills its fields from the message, telling the callback when it cannot. */
public interface IBaseJsonResponse {
    void parserResponse(String jsonMsg, IVerifyResult verifyResultCallback);
}
