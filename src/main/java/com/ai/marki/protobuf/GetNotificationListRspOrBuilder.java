/*
 * Read-only accessors shared by the message and its Builder, so callers can read the code, msg,
 * nextID and notification fields from either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetNotificationListRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    long getNextID();

    Notification getNotification(int i);

    int getNotificationCount();

    List<Notification> getNotificationList();
}
