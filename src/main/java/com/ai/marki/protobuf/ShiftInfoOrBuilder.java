package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * This is the read view shared by ShiftInfo and its Builder, so code can read either one without
 * building. An unset field reads as its default (0, empty string, default RestInfo), and only
 * hasRestInfo tells unset from set.
 */
public interface ShiftInfoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *模型id
     * </pre>
     *
     * <code>int64 ID = 1;</code>
     */
    long getID();

    /**
     * <pre>
     *换班模型名
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    java.lang.String getName();
    /**
     * <pre>
     *换班模型名
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    ByteString
    getNameBytes();

    /**
     * <pre>
     *上班时间点，时间戳
     * </pre>
     *
     * <code>int32 start = 3;</code>
     */
    int getStart();

    /**
     * <pre>
     *下班时间点，时间戳
     * </pre>
     *
     * <code>int32 end = 4;</code>
     */
    int getEnd();

    /**
     * <pre>
     *休息时间
     * </pre>
     *
     * <code>RestInfo restInfo = 5;</code>
     */
    boolean hasRestInfo();
    /**
     * <pre>
     *休息时间
     * </pre>
     *
     * <code>RestInfo restInfo = 5;</code>
     */
    RestInfo getRestInfo();

    /**
     * <pre>
     *状态
     * </pre>
     *
     * <code>int32 state = 6;</code>
     */
    int getState();

    /**
     * <pre>
     *闭合模式下，闭合时间点，时间戳
     * </pre>
     *
     * <code>int32 closeTime = 7;</code>
     */
    int getCloseTime();
}
