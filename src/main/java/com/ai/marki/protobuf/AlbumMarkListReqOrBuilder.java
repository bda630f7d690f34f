/*
 * Read-only accessors shared by AlbumMarkListReq and its Builder, so callers can read either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AlbumMarkListReqOrBuilder extends MessageLiteOrBuilder {
    int getIgnoreEmpty();

    long getNextID();

    long getTeamID();

    UserId getUser();

    boolean hasUser();
}
