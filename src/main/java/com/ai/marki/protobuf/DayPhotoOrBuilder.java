package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by DayPhoto and its Builder, so code can read the timestamp, photo count
 * and moments without knowing which of the two it holds.
 */
public interface DayPhotoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     ** 日照片开始时间戳
     * </pre>
     *
     * <code>optional int32 iTimeStamp = 1;</code>
     */
    int getITimeStamp();

    /**
     * <pre>
     ** 照片数量
     * </pre>
     *
     * <code>optional int32 iPhotoNum = 2;</code>
     */
    int getIPhotoNum();

    /**
     * <pre>
     ** 片段数组
     * </pre>
     *
     * <code>repeated .Moment vMoment = 3;</code>
     */
    List<Moment> 
    getVMomentList();
    /**
     * <pre>
     ** 片段数组
     * </pre>
     *
     * <code>repeated .Moment vMoment = 3;</code>
     */
    Moment getVMoment(int index);
    /**
     * <pre>
     ** 片段数组
     * </pre>
     *
     * <code>repeated .Moment vMoment = 3;</code>
     */
    int getVMomentCount();
    
}
