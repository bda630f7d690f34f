package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by GetMyInviteInfoRsp and its Builder.
 */
public interface GetMyInviteInfoRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    java.lang.String getMsg();

    ByteString getMsgBytes();

    boolean hasInfo();

    MyInviteInfo getInfo();
}
