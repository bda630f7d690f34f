/*
 * Contract for sending one verification report built from RiskReportData.
 */
package com.platform.riskcontrol.sdk.core.report;

/**
 * 风险控制上报接口
 */
public interface IRiskReport {
    public void showVerifyViewWithInfoString(ReportHelper.RiskReportData data);
}
