/*
 * Read-only accessors for code, msg and hint, implemented by both the response message and its
 * Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetTeamHintRspOrBuilder extends
        MessageLiteOrBuilder {

    int getCode();

    String getMsg();

    ByteString
    getMsgBytes();

    Hint getHint();

    boolean hasHint();
}
