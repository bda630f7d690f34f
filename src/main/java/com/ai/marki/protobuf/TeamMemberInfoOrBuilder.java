package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by TeamMemberInfo and its Builder.
 */
public interface TeamMemberInfoOrBuilder extends MessageLiteOrBuilder {
    boolean hasTBase();

    UserBase getTBase();

    int getIType();
}
