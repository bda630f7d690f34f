/*
 * Plain holder for the parts of an HTTP request: base URL, a query string kept apart from it,
 * timeout, GET or POST, and a header map. Every field is public and can be assigned directly as
 * well as through the accessors.
 */
package com.yy.platform.base.request;

import java.util.Map;

/**
 * 描述：http请求
 */
public class HttpRequest {

    /**
     * Each constant carries a name that getName returns, the same text as the constant itself.
     */
    public enum Method {
        GET("GET"), POST("POST");

        private String name;

        Method(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public String baseUrl; // http baseUrl
    public String query; // url后面的query参数，如：rpcPath=xxx&yyProtocolType=xxx
    public int timeout; // 超时时间
    public Method method;
    /**
     * Raw Map, so header key and value types are not checked; getHeaders hands back this same
     * instance, and changes to it show up in the request.
     */
    public Map headers; // http请求的header

    public String getBaseUrl() {
        return baseUrl;
    }

    public Map getHeaders() {
        return headers;
    }

    public Method getMethod() {
        return method;
    }

    public String getQuery() {
        return query;
    }

    /**
     * timeout has no setter, so it can only be filled by assigning the public field; until then it
     * is 0.
     */
    public int getTimeout() {
        return timeout;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setHeaders(Map headers) {
        this.headers = headers;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public String toString() {
        return "HttpRequest{" +
                "baseUrl='" + baseUrl + '\'' +
                ", query='" + query + '\'' +
                ", timeout=" + timeout +
                ", method=" + method +
                ", headers=" + headers +
                '}';
    }
}
