package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by LatestNotification and its Builder.
 */
public interface LatestNotificationOrBuilder extends MessageLiteOrBuilder {
}
