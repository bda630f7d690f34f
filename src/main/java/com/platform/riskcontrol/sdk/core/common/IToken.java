package com.platform.riskcontrol.sdk.core.common;

/** Gives the challenge page the host's current ticket (null when there is none). */
public interface IToken {
    String onUpdateToken();
}
