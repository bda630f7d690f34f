package com.dralavo.storage.upload.gcs.proto;

/**
 * Both the message and its Builder implement these read methods, so code that only reads fields
 * can accept either type. hasTId is the only presence check, because the string fields cannot be
 * told apart from empty.
 */
public interface StorageTokenReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:StorageTokenReq)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  boolean hasTId();
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  UserId getTId();

  /**
   * <pre>
   *Mime类型
   *
   * image/jpeg Joint Photographic Experts Group image (JPEG)
   * image/png Portable Network Graphics
   * audio/mpeg MPEG audio
   *
   * multipart/mixed
   * multipart/alternative
   * </pre>
   *
   * <code>string mimeType = 2;</code>
   */
  String getMimeType();
  /**
   * <pre>
   *Mime类型
   *
   * image/jpeg Joint Photographic Experts Group image (JPEG)
   * image/png Portable Network Graphics
   * audio/mpeg MPEG audio
   *
   * multipart/mixed
   * multipart/alternative
   * </pre>
   *
   * <code>string mimeType = 2;</code>
   */
  com.google.protobuf.ByteString
      getMimeTypeBytes();

  /**
   * <pre>
   *文件后缀类型
   *
   * </pre>
   *
   * <code>string ext = 3;</code>
   */
  String getExt();
  /**
   * <pre>
   *文件后缀类型
   *
   * </pre>
   *
   * <code>string ext = 3;</code>
   */
  com.google.protobuf.ByteString
      getExtBytes();
}
