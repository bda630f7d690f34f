/*
 * Decodes a WUP response body into whatever the service method declared: an Integer return code, a
 * JceStruct read under the response key, or a WupResult holding both. The key comes from a
 * ResponseKey annotation, else tRsp. Failures reading the code or struct are logged and become a
 * sentinel code or null data rather than being thrown.
 */
package com.dralavo.net.wup.converter;

import com.duowan.jce.wup.UniPacket;
import com.duowan.taf.jce.JceStruct;
import com.dralavo.log.LogManager;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class WupResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public WupResponseConfig config;

    public WupResponseBodyConverter(WupResponseConfig config) {
        this.config = config;
    }

    /**
     * 最终能正常处理的类型是
     * 1.retrofit interface 返回类型是 JceStruct 子类
     * 2.Integer 类型时用来处理只返回 code 码的接口
     * 3.如果用户需要处理完整的返回结构，接口方法的返回类型设置为 WupResult 的子类即可
     */
    @Override
    public T convert(ResponseBody value) throws IOException {
        // bytes() reads the whole body into memory at once.
        byte[] bytes = value.bytes();

        UniPacket packet = new UniPacket();
        packet.setEncodeName("UTF-8");
        packet.decode(bytes);

        // 处理返回类型是 Integer 的接口
        if (Integer.class.isAssignableFrom(config.rawType)) {
            return (T) parseCode(packet);
        }

        // 处理 key
        String key = null;
        for (Annotation annotation : config.annotations) {
            if (annotation instanceof ResponseKey) {
                key = ((ResponseKey) annotation).value();
                break;
            }
        }
        if (StringUtils.isEmpty(key)) {
            key = "tRsp";
        }

        // 处理 retrofit interface 返回类型是 JceStruct 子类
        if (JceStruct.class.isAssignableFrom(config.rawType)) {
            // Here valueType equals rawType, so the declared struct class itself is instantiated
            // and filled.
            return (T) parseStruct(packet, key, config.valueType);
        }

        // 处理 retrofit interface 返回类型是 WupResult 子类
        if (WupResult.class.isAssignableFrom(config.rawType)) {
            // A plain WupResult is built whatever the declared raw type; code and data are parsed
            // independently, so data can be null while code is valid.
            WupResult result = new WupResult();
            result.code = parseCode(packet);
            result.data = parseStruct(packet, key, config.valueType);
            return (T) result;
        }

        return null;
    }

    public final Integer parseCode(UniPacket packet) {
        int code;
        Throwable ex = null;
        try {
            // The return code is read under the empty key, using 0 as the typed prototype.
            Integer result = packet.getByClass("", 0);
            code = result != null ? result : -1000000;
        } catch (Throwable e) {
            code = -1000000;
            ex = e;
        }
        // The sentinel marks both a missing value and a thrown error; a genuine code of -1000000
        // would also be logged.
        if (code == -1000000) {
            if (ex == null) {
                LogManager.tag("WupConverter").e("解析wup返回码失败 service=%s function=%s", packet.getServantName(), packet.getFuncName());
            } else {
                LogManager.tag("WupConverter").e(ex, "解析wup返回码失败 service=%s function=%s", packet.getServantName(), packet.getFuncName());
            }
        }
        return code;
    }

    public final JceStruct parseStruct(UniPacket packet, String key, Class type) {
        JceStruct value = null;
        Throwable ex = null;
        try {
            // A fresh instance, which needs a public no-arg constructor, serves as the typed
            // prototype passed to getByClass, whose return replaces it.
            value = (JceStruct) type.newInstance();
            value = packet.getByClass(key, value);
        } catch (Throwable e) {
            value = null;
            ex = e;
        }
        if (value == null) {
            if (ex == null) {
                LogManager.tag("WupConverter").e("解析wup响应结构失败 service=%s function=%s", packet.getServantName(), packet.getFuncName());
            } else {
                LogManager.tag("WupConverter").e(ex, "解析wup响应结构失败 service=%s function=%s", packet.getServantName(), packet.getFuncName());
            }
        }
        return value;
    }

}
