/*
 * Read-only view of the status code and text, shared by the message and its builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RemoveMomentsRspOrBuilder extends MessageLiteOrBuilder {
    int getIRet();

    String getSMsg();

    ByteString getSMsgBytes();
}
