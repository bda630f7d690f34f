/*
 * Stand-in for the statistics SDK's StatisOption (com.yy.hiidostatis, not served): who reports,
 * i.e. the app key, app id, source channel and version handed to the SDK at launch.
 */
package com.yy.hiidostatis.api;

public class StatisOption {
    private String appkey;
    private String appId;
    private String from;
    private String ver;

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    @Override
    public String toString() {
        return "appkey=" + appkey + ", appId=" + appId + ", from=" + from + ", ver=" + ver;
    }
}
