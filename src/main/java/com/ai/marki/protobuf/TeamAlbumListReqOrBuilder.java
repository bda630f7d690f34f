package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by the message and its Builder, so callers can accept either. hasUser is the
 * only presence check. The scalar and string fields read as zero or "" when unset.
 */
public interface TeamAlbumListReqOrBuilder extends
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
     * <pre>
     * team id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    long getTeamID();

    /**
     * <code>int32 type = 3;</code>
     */
    int getType();

    /**
     * <code>string albumID = 4;</code>
     */
    String getAlbumID();

    /**
     * <code>string albumID = 4;</code>
     */
    ByteString
    getAlbumIDBytes();

    /**
     * <code>int64 nextID = 5;</code>
     */
    long getNextID();

    /**
     * <pre>
     * 语言
     * </pre>
     *
     * <code>string language = 6;</code>
     */
    String getLanguage();

    /**
     * <pre>
     * 语言
     * </pre>
     *
     * <code>string language = 6;</code>
     */
    ByteString
    getLanguageBytes();
}
