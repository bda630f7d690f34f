package com.platform.riskcontrol.sdk.core;

/**
 * Result of one risk challenge: the verify code (the ticket the page returned, "" when none) and
 * the result code (0 success; -2 cancelled; -3 bad challenge info; -4 repeated too soon; -6 page
 * crashed).
 */
public interface IVerifyResult<T> {
    void onVerifyResult(T token, int errorCode);
}
