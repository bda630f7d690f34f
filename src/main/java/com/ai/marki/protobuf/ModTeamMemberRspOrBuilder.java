package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its builder, so code can accept either one.
 */
public interface ModTeamMemberRspOrBuilder extends
        MessageLiteOrBuilder {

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
    ByteString
    getSMsgBytes();
}
