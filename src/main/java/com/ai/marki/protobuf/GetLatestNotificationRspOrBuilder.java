/*
 * Read-only accessors shared by the message and its Builder, so callers can read either one
 * through a single type.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetLatestNotificationRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    LatestNotification getNotification();

    String getMsg();

    ByteString getMsgBytes();

    boolean hasNotification();
}
