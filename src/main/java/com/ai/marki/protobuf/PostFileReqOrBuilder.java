package com.ai.marki.protobuf;

/**
 * Read view shared by the message and its Builder. Only user has a has-method, so an int64 of 0 or
 * an empty string reads the same as a field that was never set.
 */
public interface PostFileReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>int64 teamID = 2;</code>
   */
  long getTeamID();

  /**
   * <code>string fileName = 3;</code>
   */
  String getFileName();
  /**
   * <code>string fileName = 3;</code>
   */
  com.google.protobuf.ByteString
      getFileNameBytes();

  /**
   * <code>string cover = 4;</code>
   */
  String getCover();
  /**
   * <code>string cover = 4;</code>
   */
  com.google.protobuf.ByteString
      getCoverBytes();

  /**
   * <code>string url = 5;</code>
   */
  String getUrl();
  /**
   * <code>string url = 5;</code>
   */
  com.google.protobuf.ByteString
      getUrlBytes();

  /**
   * <code>string md5 = 6;</code>
   */
  String getMd5();
  /**
   * <code>string md5 = 6;</code>
   */
  com.google.protobuf.ByteString
      getMd5Bytes();

  /**
   * <code>int64 size = 7;</code>
   */
  long getSize();

  /**
   * <code>string ext = 8;</code>
   */
  String getExt();
  /**
   * <code>string ext = 8;</code>
   */
  com.google.protobuf.ByteString
      getExtBytes();
}
