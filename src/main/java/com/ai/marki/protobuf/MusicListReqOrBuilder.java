/*
 * Read-only accessors shared by the MusicListReq message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MusicListReqOrBuilder extends MessageLiteOrBuilder {
    long getNextID();

    int getType();

    UserId getUser();

    boolean hasUser();
}
