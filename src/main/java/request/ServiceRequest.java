/*
 * Carries the fields of one service call as public fields with getters and setters: route
 * arguments, client headers, business context, server and function names, protocol type and trace
 * id. toString prints all seven.
 */
package request;

import java.util.Map;

/**
 * 封装服务请求需要的一些字段
 */

public class
ServiceRequest {
    /**
     * Both maps start null and stay null until set, so readers must check them before use.
     */
    public Map mRouteArgs;
    public Map mClientHeaders;
    /**
     * String fields start as "", so their getters return null only if a setter was given null.
     */
    public String mBusinessContext = "";
    public String mServerName = "";
    public String mFuncName = "";
    public String mProtoType = "";

    public String mTraceId = "";

    public String getBusinessContext() {
        return mBusinessContext;
    }

    public Map getClientHeaders() {
        return mClientHeaders;
    }

    public String getFuncName() {
        return mFuncName;
    }

    public String getProtoType() {
        return mProtoType;
    }

    public Map getRouteArgs() {
        return mRouteArgs;
    }

    public String getServerName() {
        return mServerName;
    }

    public void setBusinessContext(String businessContext) {
        mBusinessContext = businessContext;
    }

    public void setClientHeaders(Map clientHeaders) {
        mClientHeaders = clientHeaders;
    }

    public void setFuncName(String funcName) {
        mFuncName = funcName;
    }

    public void setProtoType(String protoType) {
        mProtoType = protoType;
    }

    /**
     * Stores the caller's map itself, so later changes to that map show through getRouteArgs and
     * toString.
     */
    public void setRouteArgs(Map routeArgs) {
        mRouteArgs = routeArgs;
    }

    public void setServerName(String serverName) {
        mServerName = serverName;
    }

    public String getTraceId() {
        return mTraceId;
    }

    public void setTraceId(String traceId) {
        mTraceId = traceId;
    }

    @Override
    public String toString() {
        return "ServiceRequest{" +
                "mBusinessContext='" + mBusinessContext + '\'' +
                ", mServerName='" + mServerName + '\'' +
                ", mFuncName='" + mFuncName + '\'' +
                ", mProtoType='" + mProtoType + '\'' +
                ", mRouteArgs=" + mRouteArgs +
                ", mClientHeaders=" + mClientHeaders +
                ", mTraceId='" + mTraceId + '\'' +
                '}';
    }
}
