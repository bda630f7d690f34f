/*
 * Declares read-only accessors and extends MessageLiteOrBuilder, the interface protobuf lite
 * shares between a message and its builder. It has two int getters and eight String getters. Each
 * String getter is paired with a variant that returns a ByteString.
 */
package com.dralavo.storage.upload.aliyun.proto;

public interface StorageTokenRspOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getIExpiration();

  String getSDomain();
  com.google.protobuf.ByteString
      getSDomainBytes();

  String getSFilename();
  com.google.protobuf.ByteString
      getSFilenameBytes();

  String getSBucketName();
  com.google.protobuf.ByteString
      getSBucketNameBytes();

  String getSEndpoint();
  com.google.protobuf.ByteString
      getSEndpointBytes();

  String getSAccessKeyId();
  com.google.protobuf.ByteString
      getSAccessKeyIdBytes();

  String getSAccessKeySecret();
  com.google.protobuf.ByteString
      getSAccessKeySecretBytes();

  String getSAccessToken();
  com.google.protobuf.ByteString
      getSAccessTokenBytes();

  int getSCode();

  String getSMsg();
  com.google.protobuf.ByteString
      getSMsgBytes();
}
