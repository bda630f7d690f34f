/*
 * Read-only accessors shared by CreateTeamRsp and its Builder, so either can be read alike.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CreateTeamRspOrBuilder extends MessageLiteOrBuilder {
    int getIRet();

    String getSMsg();

    ByteString getSMsgBytes();

    TeamInfo getTInfo();

    boolean hasTInfo();
}
