package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its Builder, so code that only reads can accept either.
 */
public interface GetCheckPointListRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <code>string msg = 2;</code>
     */
    String getMsg();
    /**
     * <code>string msg = 2;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
     */
    List<CheckPoint> getListList();
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
     */
    CheckPoint getList(int index);
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
     */
    int getListCount();

    /**
     * <code>int64 timezone = 4;</code>
     */
    long getTimezone();

    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>string extend = 5;</code>
     */
    String getExtend();
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>string extend = 5;</code>
     */
    ByteString
    getExtendBytes();
}
