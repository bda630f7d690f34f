/*
 * Read accessors shared by the message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SyncFileListReqOrBuilder extends MessageLiteOrBuilder {
    long getTeamID();

    UserId getUser();

    boolean hasUser();
}
