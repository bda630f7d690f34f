/*
 * Holds what the reporting code shares. A lazily created singleton's buildUrl joins the loaded app
 * name with a method name into a report key. SdkInfo holds static SDK name and port values.
 * RiskReportData is the mutable record that RiskReportBuilder fills and DefaultRiskReport
 * flattens. DeviceInfo starts empty until loadDeviceInfo is given a Context.
 */
package com.platform.riskcontrol.sdk.core.report;

import android.content.Context;

import app.info.AppInfo2;

import java.util.Random;

/**
 * 上报辅助类，主要用作服务名及 URL 构建
 */
public class ReportHelper {

    /**
     * For example, deviceInfo "demo" and subName "showVerifyViewWithInfoString" give
     * "demo/showVerifyViewWithInfoString".
     */
    public String buildUrl(String subName) {
        return DeviceInfo.deviceInfo + "/" + subName;
    }

    public static final class DeviceInfo {
        public static Float density;
        public static String deviceInfo;

        static {
            density = 1.0f;
            deviceInfo = "";
        }

        /**
         * Overwrites the process-wide value that every later buildUrl call reads.
         */
        public static void loadDeviceInfo(Context context) {
            deviceInfo = AppInfo2.getAppName(context);
        }
    }



    public static final class SdkInfo {
        public static String sdkName = "riskcontrollsdk";

        public static int sdkPort = 50440;

    }

    /**
     * Mutable record of one report. Most fields default to "" or "0", so an unset field is sent as
     * that text rather than null. termType, mobileOs and clientVersion are static, so one
     * assignment changes them for every report in the process.
     */
    public static final class RiskReportData {
        // 固定上报字段内容
        public static int termType = 2;
        public static String mobileOs = "";
        public static String clientVersion = "";

        public String appId = "";
        public String eventId = "";
        public String code = "0";
        public String msg = "";
        public String uid = "";
        public String token = "";
        public String sdkVersion = "";

        public String eventAlias = "";
        // 客户端的风险等级
        public String riskLevel = "";
        public String notifyTime = "";
        public int networkType = 0;
        public String userIp = "";
        public String lang = "";
        public String targetUid = "";
        public String purpose = "";
        public String deviceId = "";
        public String method = "";
        public String challengeType = "";
        public String retry = "";
        public String failCount ="0";
        public String updateCount = "0";
        public String ruleId="";
        //触发验证时间
        public String challengeTime = "0";
        //验证码返回码
        public String verifyResultCode="" ;
        //web页面加载时间
        public String webPageLoadTime ="0"; ;
        //web返回状态
        public String webStatus ="";
        //H5页面运行时异常
        public String webPageRuntimeError = ""  ;
        //H5页面基础语法错误
        public String webPageSyntaxError = ""  ;
        //H5崩溃错误
        public String webPageCrashError = ""  ;
    }

    public static volatile ReportHelper instance = null;

    /**
     * synchronized makes the null check and the creation one step, so concurrent first callers
     * share one instance.
     */
    public static synchronized ReportHelper getInstance() {
        if (instance == null) {
            instance = new ReportHelper();
        }
        return instance;
    }

    public Random random = new Random();


}
