/*
 * Read-only view shared by TeamPhotoListReq and its Builder, so code can read the five request
 * fields from either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamPhotoListReqOrBuilder extends MessageLiteOrBuilder {
    String getAlbumID();

    ByteString getAlbumIDBytes();

    String getLanguage();

    ByteString getLanguageBytes();

    long getNextID();

    long getTeamID();

    UserId getUser();

    boolean hasUser();
}
