package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by TakeALeaveReq and its Builder, so code that only reads fields can accept
 * either one.
 */
public interface TakeALeaveReqOrBuilder extends MessageLiteOrBuilder {

    /**
     * <pre>
     * 用户 Id
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <pre>
     * 用户 Id
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <pre>
     * 项目 Id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    long getTeamID();

    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>int32 start = 3;</code>
     */
    int getStart();

    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>int32 end = 4;</code>
     */
    int getEnd();
}
