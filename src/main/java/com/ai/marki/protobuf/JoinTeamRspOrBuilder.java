/*
 * Getters shared by the message and its builder, the string also as UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface JoinTeamRspOrBuilder extends MessageLiteOrBuilder {
    boolean getApproval();

    int getIRet();

    String getSMsg();

    ByteString getSMsgBytes();
}
