/*
 * Turns one RiskReportData into a flat string map under fixed wire keys and forwards it through an
 * IRiskBaseReporter. showVerifyViewWithInfoString builds the map first, then sends three reports
 * in order. The first is the whole map as statistic content under the SDK name. The second is a
 * count of 1 for "showVerifyView". The third is a return code carrying the challenge time and
 * result code. The last two share a key built by ReportHelper. With no reporter, the event is only
 * logged as an error.
 */
package com.platform.riskcontrol.sdk.core.report;

import java.util.HashMap;
import java.util.Map;

import app.log3.RiskLogger;

/**
 * 默认的风险控制上报类，实现了 IRiskReport 接口
 */
public class DefaultRiskReport implements IRiskReport {

    /**
     * Supplied at construction and may be null, in which case nothing is sent.
     */
    public IRiskBaseReporter reporter;

    public DefaultRiskReport(IRiskBaseReporter reporter) {
        this.reporter = reporter;
    }

    /**
     * 构建要上报的参数信息
     */
    public static Map buildReportParams(final ReportHelper.RiskReportData data) {

        // Per-instance values come from data, while termType, clientVersion and mobileOs are read
        // from RiskReportData's static fields shared by all instances. Numbers are turned into
        // text with "" +, so a networkType of 1 becomes "1", and a null uid would become "null".
        // failCount, updateCount, token and riskLevel get no key, so they are not part of the map.
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put(_keyUid, "" + data.uid);
        paramMap.put(_keyUserIP, data.userIp);
        paramMap.put(_keyAppId, data.appId);
        paramMap.put(_keyLanguage, data.lang);
        paramMap.put(_keyTargetUid, data.targetUid);
        paramMap.put(_keyTermType, "" + ReportHelper.RiskReportData.termType);
        paramMap.put(_keyPurpose, data.purpose);
        paramMap.put(_keyDeviceId, data.deviceId);
        paramMap.put(_keyMethod, data.method);
        paramMap.put(_keyChallengeType, data.challengeType);
        paramMap.put(_keyCode, data.code);
        paramMap.put(_keyMsg, data.msg);
        paramMap.put(_keyRetry, data.retry);
        paramMap.put(_keyClientVer, ReportHelper.RiskReportData.clientVersion);
        paramMap.put(_keySdkVer, data.sdkVersion);
        paramMap.put(_keyEventId, data.eventId);
        paramMap.put(_keyMobileOs, ReportHelper.RiskReportData.mobileOs);
        paramMap.put(_keyNotifyTime, data.notifyTime);
        paramMap.put(_keyNetworkType, "" + data.networkType);
        paramMap.put(_keyEventAlice, data.eventAlias);
        paramMap.put(_keyRuleId, data.ruleId);
        paramMap.put(_keyChallengTime, data.challengeTime);
        paramMap.put(_keyVerifyResultCode, data.verifyResultCode);
        paramMap.put(_keyWebPageLoadTime, data.webPageLoadTime);
        paramMap.put(_keyWebStatus, data.webStatus);
        paramMap.put(_keyWebPageRuntimeError, data.webPageRuntimeError);
        paramMap.put(_keyWebPageSyntaxError, data.webPageSyntaxError);
        paramMap.put(_keyWebPageCrashError, data.webPageCrashError);
        return paramMap;

    }

    @Override
    public void showVerifyViewWithInfoString(final ReportHelper.RiskReportData obj) {
            final Map baseMap = buildReportParams(obj);
            if (reporter != null)
            {
                reporter.reportStatisticContent(
                        ReportHelper.SdkInfo.sdkName,
                        baseMap
                );
                String subName="showVerifyViewWithInfoString";

                // The key is ReportHelper.DeviceInfo.deviceInfo plus
                // "/showVerifyViewWithInfoString". For example, it is
                // "demo/showVerifyViewWithInfoString" once an app name "demo" is loaded, or
                // "/showVerifyViewWithInfoString" before that.
                String key = ReportHelper.getInstance().buildUrl(subName);
                reporter.reportCount(ReportHelper.SdkInfo.sdkPort,
                        key, "showVerifyView", 1L);

                // challengeTime must be decimal text, such as "1520" for 1520 ms. Otherwise
                // Long.valueOf throws NumberFormatException out of this method after the first two
                // reports have already gone out.
                reporter.reportReturnCode(ReportHelper.SdkInfo.sdkPort,
                        key, Long.valueOf(obj.challengeTime), obj.code);
            }
            else
            {
                RiskLogger.logErrorFormat("DefaultRiskReporter","iReporter = null, can not report!");
            }
    }



    /**
     * Wire names for each parameter. The receiving side gets these exact strings, so changing one
     * changes the report format.
     */
    private static final String _keyUid = "uid";
    private static final String _keyUserIP = "userIP";
    private static final String _keyAppId = "appid";
    private static final String _keyLanguage = "lang";
    private static final String _keyTargetUid = "target_uid";
    private static final String _keyTermType = "term_type";
    private static final String _keyPurpose = "purpose";
    private static final String _keyDeviceId = "deviceId";
    private static final String _keyMethod = "method";
    private static final String _keyChallengeType = "challenge_type";
    private static final String _keyCode = "code";
    private static final String _keyMsg = "msg";
    private static final String _keyRetry = "retry";
    private static final String _keyClientVer = "clientver";
    private static final String _keySdkVer = "sdkver";
    private static final String _keyEventId = "eventid";
    private static final String _keyMobileOs = "mbos";
    private static final String _keyNotifyTime = "ntm";
    private static final String _keyNetworkType = "net";
    private static final String _keyEventAlice = "eventaliae";
    private static final String _keyChallengTime = "challengtime";
    private static final String _keyRuleId = "ruleid";
    private static final String _keyVerifyResultCode ="verifyresultcode";
    private static final String _keyWebPageLoadTime ="webpageloadtime";
    private static final String _keyWebStatus= "webstatus";
    private static final String _keyWebPageRuntimeError="webpageruntimeerror";
    private static final String _keyWebPageSyntaxError="webpagesyntaxerror";
    private static final String _keyWebPageCrashError="webpagecrasherror";


}
