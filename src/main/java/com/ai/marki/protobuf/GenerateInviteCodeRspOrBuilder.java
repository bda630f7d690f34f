package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by GenerateInviteCodeRsp and its Builder.
 */
public interface GenerateInviteCodeRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    java.lang.String getMsg();

    ByteString getMsgBytes();

    java.lang.String getInviteCode();

    ByteString getInviteCodeBytes();
}
