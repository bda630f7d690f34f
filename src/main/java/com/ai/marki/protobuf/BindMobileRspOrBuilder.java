package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by BindMobileRsp and its Builder.
 */
public interface BindMobileRspOrBuilder extends MessageLiteOrBuilder {
    java.lang.String getSMsg();

    ByteString getSMsgBytes();

    boolean getBExist();
}
