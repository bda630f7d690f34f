/*
 * Declares the read accessors shared by the built AddDIYAlbumV2Req and its Builder, covering the
 * user, team id, repeated mark ids and keywords, time range and album name; only the user field
 * offers a has-check, so the others read as plain values.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by AddDIYAlbumV2Req and its Builder.
 */
public interface AddDIYAlbumV2ReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    long getTeamID();

    java.util.List<String> getMarkIDList();

    int getMarkIDCount();

    String getMarkID(int index);

    com.google.protobuf.ByteString getMarkIDBytes(int index);

    java.util.List<String> getKeyWordList();

    int getKeyWordCount();

    String getKeyWord(int index);

    com.google.protobuf.ByteString getKeyWordBytes(int index);

    int getStartTime();

    int getEndTime();

    String getAlbumName();

    com.google.protobuf.ByteString getAlbumNameBytes();
}
