/*
 * Turns a JceStruct request into a WUP packet body: it reads service, function, key and
 * interceptor settings from the method annotations, falls back to the factory defaults, lets an
 * interceptor edit the struct in place, then encodes the struct under the key and sends the bytes
 * as the request body. Interceptor instances named by annotation are created once per class and
 * shared through a static cache.
 */
package com.dralavo.net.wup.converter;

import com.duowan.jce.wup.UniPacket;
import com.duowan.taf.jce.JceStruct;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

final class WupRequestBodyConverter implements Converter<JceStruct, RequestBody> {

    /**
     * 请求包唯一id
     */
    public static AtomicInteger requestIdCounter = new AtomicInteger(1);

    public static final MediaType multipartMediaType = MediaType.get("multipart/form-data");

    public WupRequestConfig requestConfig;

    public WupRequestBodyConverter(WupRequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }

    @Override
    public RequestBody convert(JceStruct o) {
        String serviceName = null;
        String functionName = null;
        String requestKey = null;
        Class cls_itcp = null;
        for (Annotation annotation : requestConfig.annotations) {
            if (annotation instanceof ServiceName) {
                serviceName = ((ServiceName) annotation).value();
            } else if (annotation instanceof FuncName) {
                functionName = ((FuncName) annotation).value();
            } else if (annotation instanceof RequestKey) {
                requestKey = ((RequestKey) annotation).value();
            } else if (annotation instanceof RequestInterceptorClass) {
                cls_itcp = ((RequestInterceptorClass) annotation).value();
            }
        }
        if (StringUtils.isEmpty(serviceName)) {
            serviceName = requestConfig.defaultServiceName;
        }
        // The function name has no default, so a method without a non-empty FuncName fails here
        // before anything is encoded.
        if (StringUtils.isEmpty(functionName)) {
            throw new IllegalArgumentException("wup function name invalid");
        }
        if (StringUtils.isEmpty(requestKey)) {
            requestKey = "tReq";
        }

        RequestInterceptor interceptor;
        if (cls_itcp != null) { // 先以method上的注解为准
            interceptor = getInterceptor(cls_itcp);
        } else { // 默认以 client 的配置为准
            interceptor = requestConfig.interceptor;
        }
        // The interceptor runs before the packet is built because it mutates the struct that put
        // and encode then serialize.
        if (interceptor != null) {
            interceptor.proceed(serviceName, functionName, o);
        }

        UniPacket packet = new UniPacket();
        packet.useVersion3(); // 使用版本3的编解码
        packet.setRequestId(requestIdCounter.getAndIncrement());
        packet.setEncodeName("UTF-8");
        packet.setServantName(serviceName);
        packet.setFuncName(functionName);

        packet.put(requestKey, o);

        byte[] data = packet.encode();

        return RequestBody.create(multipartMediaType, data);
    }

    public static Map interceptorCache = Collections.synchronizedMap(new HashMap());

    /**
     * 从缓存中取出拦截器
     */
    public final RequestInterceptor getInterceptor(Class cls) {
        try {
            RequestInterceptor interceptor = (RequestInterceptor) interceptorCache.get(cls);
            if (interceptor != null) {
                return interceptor;
            }
            // Double-checked under the map's own lock so two threads asking for the same class end
            // up with one instance.
            synchronized (interceptorCache) {
                interceptor = (RequestInterceptor) interceptorCache.get(cls);
                if (interceptor == null) {
                    // Needs an accessible no-arg constructor; any failure is swallowed and yields
                    // null, so convert then skips interception altogether rather than using the
                    // factory interceptor.
                    interceptor = (RequestInterceptor) cls.newInstance();
                    interceptorCache.put(cls, interceptor);
                }
                return interceptor;
            }
        } catch (Exception e) {
            /* ignore */
        }
        return null;
    }
}
