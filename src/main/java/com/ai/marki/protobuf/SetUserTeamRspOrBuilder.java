package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read accessors shared by the message and its builder, so code and msg read the same from
 * either.
 */
public interface SetUserTeamRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.SetUserTeamRsp)
        MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    int getCode();

    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    java.lang.String getMsg();
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    com.google.protobuf.ByteString
    getMsgBytes();
}
