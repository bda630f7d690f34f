package com.dralavo.storage.upload.aliyun.proto;

/**
 * Read accessors shared by the message and its Builder, so callers can accept either.
 */
public interface StorageTokenReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>UserId tId = 1;</code>
   */
  boolean hasTId();
  /**
   * <code>UserId tId = 1;</code>
   */
  UserId getTId();

  /**
   * <code>string mimeType = 2;</code>
   */
  String getMimeType();
  /**
   * <code>string mimeType = 2;</code>
   */
  com.google.protobuf.ByteString
      getMimeTypeBytes();

  /**
   * <code>string ext = 3;</code>
   */
  String getExt();
  /**
   * <code>string ext = 3;</code>
   */
  com.google.protobuf.ByteString
      getExtBytes();
}
