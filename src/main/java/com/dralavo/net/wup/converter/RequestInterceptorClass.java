package com.dralavo.net.wup.converter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用来配置 PUT/POST 请求的请求拦截器
 * 可以配置在 class 或者 method 上
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface RequestInterceptorClass {

    // The class is instantiated once through its public no-argument constructor, and that instance
    // is shared by every request that names it.
    Class<? extends RequestInterceptor> value();

}
