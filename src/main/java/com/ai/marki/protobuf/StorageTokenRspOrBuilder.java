/*
 * A read-only view of a storage token response with two int getters, getSCode and getIExpiration,
 * and seven string fields. Each string field has a String getter and a matching UTF-8 ByteString
 * getter.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface StorageTokenRspOrBuilder extends
        MessageLiteOrBuilder {

    int getSCode();

    String getSBucketName();

    ByteString
    getSBucketNameBytes();

    String getSFilename();

    ByteString
    getSFilenameBytes();

    String getSDomain();

    ByteString
    getSDomainBytes();

    int getIExpiration();

    String getSAccessToken();

    ByteString
    getSAccessTokenBytes();

    String getSTokenType();

    ByteString
    getSTokenTypeBytes();

    String getSCacheControl();

    ByteString
    getSCacheControlBytes();

    String getSMsg();

    ByteString
    getSMsgBytes();
}
