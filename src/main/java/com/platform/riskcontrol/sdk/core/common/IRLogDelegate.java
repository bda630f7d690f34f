package com.platform.riskcontrol.sdk.core.common;

/** The host's log sink for the risk SDK (RiskConfig.setLogDelegate); RiskLogger forwards to it. */
public interface IRLogDelegate {
    void info(Object tag, String message);

    void info(Object tag, String format, Object... args);

    void error(Object tag, String format, Object... args);

    void error(Object tag, String message, Throwable throwable);
}
