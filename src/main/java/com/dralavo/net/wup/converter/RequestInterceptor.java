package com.dralavo.net.wup.converter;

import com.duowan.taf.jce.JceStruct;

/**
 * Wup 组装请求时，可将每个请求由外部传递进来的请求结构重新修改的接口
 */
public interface RequestInterceptor {

    /**
     * 将每个请求由外部传递进来的请求结构重新修改
     * @param service 请求的服务名
     * @param function 实际请求的接口
     * @param struct 原始的请求结构
     */
    public void proceed(String service, String function, JceStruct struct);

}
