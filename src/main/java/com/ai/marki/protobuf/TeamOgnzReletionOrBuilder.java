/*
 * Read accessors shared by the message and its builder, with level readable as text or UTF-8
 * bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamOgnzReletionOrBuilder extends MessageLiteOrBuilder {
    String getLevel();

    ByteString getLevelBytes();

    long getOrganizeId();

    long getParentId();

    int getStatus();

    long getTeamId();
}
