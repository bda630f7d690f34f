/*
 * Read-only accessors for the result code and message, shared by ModTeamInfoRsp and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ModTeamInfoRspOrBuilder extends MessageLiteOrBuilder {
    int getIRet();
    String getSMsg();
    ByteString getSMsgBytes();
}
