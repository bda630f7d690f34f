/*
 * Fills one named public field of an outgoing request struct when it is null; subclasses name the
 * field and supply the value.
 */
package com.dralavo.net.wup.converter;

import com.duowan.taf.jce.JceStruct;

import java.lang.reflect.Field;

/**
 * 为请求结构的某个字段设置默认值
 */
public abstract class DefaultFieldInterceptor<T> implements RequestInterceptor {

    /**
     * 获取需要设置默认值的字段名
     */
    public abstract String getFieldName();

    /**
     * 当该字段为空时分配的默认值
     */
    public abstract Object createDefaultValue();

    @Override
    public void proceed(String servant, String function, JceStruct struct) {
        try {
            Class cls = struct.getClass();
            // getField sees only public fields; a missing name throws, is printed, and leaves the
            // struct unchanged.
            Field field = cls.getField(getFieldName());
            Object value = field.get(struct);
            if (value == null) {
                field.set(struct, createDefaultValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
