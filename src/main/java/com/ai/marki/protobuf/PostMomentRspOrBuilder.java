package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so either can be read the same way.
 */
public interface PostMomentRspOrBuilder
        extends MessageLiteOrBuilder {

    /**
     * <code>string sMsg = 2;</code>
     */
    String getSMsg();

    /**
     * <code>string sMsg = 2;</code>
     */
    ByteString
    getSMsgBytes();

    /**
     * <code>int32 iRet = 1;</code>
     */
    int getIRet();
}
