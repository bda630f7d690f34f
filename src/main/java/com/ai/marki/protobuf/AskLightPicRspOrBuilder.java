package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its builder. A field missing from the input reads as 0 or
 * an empty string.
 */
public interface AskLightPicRspOrBuilder extends MessageLiteOrBuilder {
    /**
     * int32 iRet=1;
     * @return The iRet.
     */
    int getIRet();

    /**
     * string sMsg=2;
     * @return The sMsg.
     */
    String getSMsg();
    /**
     * string sMsg=2;
     * @return The bytes for sMsg.
     */
    ByteString getSMsgBytes();

    /**
     * string sCode=3;
     * @return The sCode.
     */
    String getSCode();
    /**
     * string sCode=3;
     * @return The bytes for sCode.
     */
    ByteString getSCodeBytes();
}
