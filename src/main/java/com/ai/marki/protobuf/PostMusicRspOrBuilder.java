package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by PostMusicRsp and its Builder.
 */
public interface PostMusicRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    java.lang.String getMsg();

    ByteString getMsgBytes();
}
