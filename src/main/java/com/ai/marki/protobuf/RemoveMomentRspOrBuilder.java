package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Neither field has a has-method. Unset reads as 0 and the empty string.
 */
public interface RemoveMomentRspOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>int32 iRet = 1;</code>
     */
    int getIRet();

    /**
     * <code>string sMsg = 2;</code>
     */
    String getSMsg();
    /**
     * <code>string sMsg = 2;</code>
     */
    com.google.protobuf.ByteString
    getSMsgBytes();
}
