/*
 * Immutable holder carrying the fallback service name, the factory-wide interceptor, which may be
 * null, and the Retrofit method annotations the request converter scans.
 */
package com.dralavo.net.wup.converter;

import java.lang.annotation.Annotation;

class WupRequestConfig {

    /**
     * 默认的 servicename
     */
    public final String defaultServiceName;

    /**
     * Wup 组装请求时，可将每个请求由外部传递进来的请求结构重新修改的接口
     */
    public final RequestInterceptor interceptor;

    /**
     * retrofit请求方法上的注解
     */
    public final Annotation[] annotations;


    public WupRequestConfig(String defaultServiceName, RequestInterceptor interceptor, Annotation[] annotations) {
        this.defaultServiceName = defaultServiceName;
        this.interceptor = interceptor;
        this.annotations = annotations;
    }

}
