/*
 * Sink methods take a tag of any type at five levels, verbose to error; every level accepts format
 * arguments, every level but error also has a plain form, and debug and error also take a
 * Throwable.
 */
package com.platform.riskcontrol.sdk.core.common;

/** The host's log sink for the risk SDK (RiskConfig.setLogDelegate); RiskLogger forwards to it. */
public interface IRLogDelegate {
    void verbose(Object tag, String message, Object... args);

    void verbose(Object tag, String message);

    void debug(Object tag, String message, Object... args);

    void debug(Object tag, String message);

    void debug(Object tag, String message, Throwable throwable);

    void info(Object tag, String message, Object... args);

    void info(Object tag, String message);

    void warn(Object tag, String message, Object... args);

    void warn(Object tag, String message);

    void error(Object tag, String message, Object... args);

    void error(Object tag, String message, Throwable throwable);
}
