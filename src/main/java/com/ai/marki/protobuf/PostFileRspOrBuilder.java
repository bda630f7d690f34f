package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view implemented by both PostFileRsp and its Builder, so callers can read the fields
 * of a built message or of one still being assembled.
 */
public interface PostFileRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *            返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <pre>
     *            返回结果描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    String getMsg();

    /**
     * <pre>
     *            返回结果描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    ByteString getMsgBytes();

    /**
     * <pre>
     *            用户总的空间
     * </pre>
     *
     * <code>int64 totalSpace = 3;</code>
     */
    long getTotalSpace();

    /**
     * <pre>
     *            用户已使用的空间
     * </pre>
     *
     * <code>int64 usedSpace = 4;</code>
     */
    long getUsedSpace();
}
