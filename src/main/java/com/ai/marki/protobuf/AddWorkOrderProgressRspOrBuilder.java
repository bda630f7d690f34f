/*
 * Read-only view shared by the message and its Builder: code, msg as text or UTF-8 bytes, and info
 * with a presence check.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AddWorkOrderProgressRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    WorkOrderProgressInfo getInfo();

    String getMsg();

    ByteString getMsgBytes();

    boolean hasInfo();
}
