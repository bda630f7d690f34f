/*
 * Read-only accessors shared by ImportTeamMemberRsp and its Builder, so callers can read fields
 * from either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ImportTeamMemberRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    int getFailNum();

    String getMsg();

    ByteString getMsgBytes();

    int getSuccNum();

    long getTaskID();

    int getUnRegNum();
}
