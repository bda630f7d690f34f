package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both the message and its Builder, so the same read calls work on either; getUser
 * never returns null, use hasUser to test presence.
 */
public interface DIYPhotoListReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:DIYPhotoListReq)
        MessageLiteOrBuilder {

    /**
     * <code>.UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <code>.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>int64 teamID = 2;</code>
     */
    long getTeamID();

    /**
     * <code>string albumID = 3;</code>
     */
    String getAlbumID();

    /**
     * <code>string albumID = 3;</code>
     */
    ByteString
            getAlbumIDBytes();

    /**
     * <code>int64 nextID = 4;</code>
     */
    long getNextID();
}
