/*
 * Copies the outcome of one verification into a fresh RiskReportData and hands it to the given
 * IRiskReport in a single call.
 */
package com.platform.riskcontrol.sdk.core.report;

import model.ChallengeInfo;

/**
 * 风险控制上报数据构建类，负责打包上报数据
 */
public class RiskReportBuilder {
    /**
     * Fields from challengeInfo are copied only when it is non-null. Otherwise appId, uid and the
     * like keep their "" defaults, and eventId stays "" instead of "1". report must be non-null.
     */
    public static void report(ChallengeInfo challengeInfo,int code,String msg,int failCount,int updateCount,
                              long loadTime,int resultCode,String deviceId,
                              String webLoadTime,String webStatus,String runtimeError,String syntaxError,String pageCrashError,
                              IRiskReport report) {
        ReportHelper.RiskReportData obj = new ReportHelper.RiskReportData();
        obj.code = "" + code;
        obj.msg = msg;
        if(challengeInfo != null){
            obj.appId = challengeInfo.appId;
            obj.deviceId = challengeInfo.deviceId;
            obj.userIp = challengeInfo.userIp;
            obj.lang = challengeInfo.lang;
            obj.purpose = challengeInfo.purpose;
            obj.uid = challengeInfo.uid;
            obj.eventId = "1";
            obj.method = challengeInfo.method;
            obj.challengeType = String.valueOf(challengeInfo.challengeType);
            obj.ruleId = String.valueOf(challengeInfo.ruleId);
        }
        obj.webPageLoadTime = webLoadTime;
        obj.webStatus = webStatus;
        obj.webPageRuntimeError = runtimeError;
        obj.webPageSyntaxError = syntaxError;
        obj.webPageCrashError = pageCrashError;
        // Runs after the challengeInfo block, so the deviceId argument always replaces
        // challengeInfo.deviceId.
        obj.deviceId = deviceId;
        obj.sdkVersion = "2.0.7.4";
        obj.updateCount = String.valueOf(updateCount);
        obj.failCount = String.valueOf(failCount);
        // The elapsed time in ms becomes challengeTime, e.g. 1520 gives "1520", which
        // DefaultRiskReport later parses back with Long.valueOf.
        obj.challengeTime = String.valueOf(loadTime);
        obj.verifyResultCode = String.valueOf(resultCode);
        report.showVerifyViewWithInfoString(obj);
    }
}
