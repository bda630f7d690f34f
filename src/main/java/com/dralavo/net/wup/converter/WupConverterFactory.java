/*
 * Plugs WUP encoding into Retrofit: for each service method it decides from the declared parameter
 * or return type whether to supply a request or response converter, and otherwise returns null so
 * Retrofit moves on to the next registered factory. Request converters get the default service
 * name, the factory-wide interceptor and the method's annotations; response converters get the
 * annotations plus the outer type and the struct type to decode.
 */
package com.dralavo.net.wup.converter;

import com.duowan.taf.jce.JceStruct;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 以 WUP 协议解析返回数据
 */
public class WupConverterFactory extends Converter.Factory {

    /**
     * 默认的 servicename
     */
    public final String defaultServiceName;

    /**
     * Wup 组装请求时，可将每个请求由外部传递进来的请求结构重新修改的接口
     */
    public final RequestInterceptor interceptor;

    public WupConverterFactory(String defaultServiceName, RequestInterceptor interceptor) {
        this.defaultServiceName = defaultServiceName;
        this.interceptor = interceptor;
    }

    /**
     * 创建一个 WupConverterFactory
     *
     * @param defaultServiceName 默认的 servicename
     * @param interceptor 可将每个请求由外部传递进来的请求结构重新修改的接口
     */
    public static WupConverterFactory create(String defaultServiceName, RequestInterceptor interceptor) {
        // Only this static factory rejects a null default service name; the request converter
        // falls back to it whenever a method has no ServiceName.
        if (defaultServiceName == null) throw new NullPointerException("defaultServiceName == null");
        return new WupConverterFactory(defaultServiceName, interceptor);
    }


    @Override
    public Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // 如果请求的不是一个 JceStruct 类型，返回 null
        if (type instanceof Class) {
            // Only a concrete class that is a JceStruct or subclass qualifies; generic parameter
            // types are not Class instances and fall through to null.
            if (JceStruct.class.isAssignableFrom((Class) type)) {
                WupRequestConfig config = new WupRequestConfig(defaultServiceName, interceptor, methodAnnotations);
                return new WupRequestBodyConverter(config);
            }
        }
        return null;
    }


    @Override
    public Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        /**
         * 最终能正常处理的类型是
         * 1.retrofit interface 返回类型是 JceStruct 子类
         * 2.Integer 类型时用来处理只返回 code 码的接口
         * 3.如果用户需要处理完整的返回结构，接口方法的返回类型设置为 WupResult<T extends JceStruct> 的子类即可
         */

        // 1. retrofit interface 返回类型是 Integer 或 JceStruct
        if (type instanceof Class) {
            Class cls = (Class) type;

            // 用来处理只返回 code 码的接口 或者简单返回 JceStruct 接口(未成功会返回空）
            if (Integer.class.isAssignableFrom(cls) ||  JceStruct.class.isAssignableFrom(cls) ) {
                // For a plain class the raw and value types are the same, e.g. a method returning
                // FooRsp decodes FooRsp itself.
                WupResponseConfig config = new WupResponseConfig(annotations, cls, cls);
                return new WupResponseBodyConverter(config);
            }
            return null;
        }

        // 2. retrofit interface 返回类型是 WupResult<T>
        if (type instanceof ParameterizedType) {
            Class outerType = Converter.Factory.getRawType(type);
            //取得泛型的类型参数
            Type typeArguments = Converter.Factory.getParameterUpperBound(0, (ParameterizedType) type);
            if (typeArguments instanceof Class) {
                Class innerType = (Class) typeArguments;

                if (WupResult.class.isAssignableFrom(outerType) && JceStruct.class.isAssignableFrom(innerType)) {
                    WupResponseConfig config = new WupResponseConfig(annotations, outerType, innerType);
                    return new WupResponseBodyConverter(config);
                }
            }
        }

        return null;
    }

}
