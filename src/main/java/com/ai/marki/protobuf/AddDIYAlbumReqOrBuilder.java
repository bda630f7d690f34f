/*
 * These are read accessors for a request holding a user, a team ID, repeated mark IDs and
 * keywords, a start and end time, and an album name.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only accessors shared by AddDIYAlbumReq and its Builder.
 */
public interface AddDIYAlbumReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    long getTeamID();

    List<String> getMarkIDList();

    int getMarkIDCount();

    String getMarkID(int index);

    /**
     * The Bytes getters return the UTF-8 encoding of the matching string.
     */
    ByteString getMarkIDBytes(int index);

    List<String> getKeyWordList();

    int getKeyWordCount();

    String getKeyWord(int index);

    ByteString getKeyWordBytes(int index);

    int getStartTime();

    int getEndTime();

    String getAlbumName();

    ByteString getAlbumNameBytes();
}
