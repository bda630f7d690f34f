package com.dralavo.storage.upload.aliyun.proto;

/**
 * Read-only view shared by UserId and UserId.Builder, so code that only reads fields can accept
 * either. Each String getter has a ByteString twin that returns the same value as UTF-8 bytes.
 */
public interface UserIdOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int64 lUid = 1;</code>
   */
  long getLUid();

  /**
   * <code>string sVersion = 2;</code>
   */
  String getSVersion();
  /**
   * <code>string sVersion = 2;</code>
   */
  com.google.protobuf.ByteString
      getSVersionBytes();

  /**
   * <code>string sGuid = 3;</code>
   */
  String getSGuid();
  /**
   * <code>string sGuid = 3;</code>
   */
  com.google.protobuf.ByteString
      getSGuidBytes();

  /**
   * <code>string sCountry = 4;</code>
   */
  String getSCountry();
  /**
   * <code>string sCountry = 4;</code>
   */
  com.google.protobuf.ByteString
      getSCountryBytes();

  /**
   * <code>string sToken = 5;</code>
   */
  String getSToken();
  /**
   * <code>string sToken = 5;</code>
   */
  com.google.protobuf.ByteString
      getSTokenBytes();

  /**
   * <code>int32 iTZSec = 6;</code>
   */
  int getITZSec();

  /**
   * <code>string language = 7;</code>
   */
  String getLanguage();
  /**
   * <code>string language = 7;</code>
   */
  com.google.protobuf.ByteString
      getLanguageBytes();

  /**
   * <code>string sLanguage = 8;</code>
   */
  String getSLanguage();
  /**
   * <code>string sLanguage = 8;</code>
   */
  com.google.protobuf.ByteString
      getSLanguageBytes();
}
