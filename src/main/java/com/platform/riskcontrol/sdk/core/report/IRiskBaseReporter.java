/*
 * Lets the SDK ask the host for a Hido device id for a Context and push statistic content,
 * counters and return codes with their time cost.
 */
package com.platform.riskcontrol.sdk.core.report;

import android.content.Context;

import java.util.Map;

/** The host's statistics channel for the risk SDK (RiskConfig.setReport). */
public interface IRiskBaseReporter {
    String getHidoDeviceId(Context context);

    void reportStatisticContent(String act, Map<String, String> content);

    void reportCount(int scode, String uri, String countName, long count);

    /**
     * Adds a times value to the four-argument count report.
     */
    void reportCount(int scode, String uri, String countName, long count, int times);

    void reportReturnCode(int scode, String uri, long timeConsumption, String code);
}
