package com.dralavo.storage.upload.gcs.proto;

/**
 * Read view shared by UserId and its Builder, so code can accept either one. Each string field
 * also has a Bytes getter that returns its UTF-8 encoding. Unset fields read as 0 or "", never
 * null.
 */
public interface UserIdOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>optional int64 lUid = 1;</code>
   */
  long getLUid();

  /**
   * <code>optional string sVersion = 2;</code>
   */
  String getSVersion();
  /**
   * <code>optional string sVersion = 2;</code>
   */
  com.google.protobuf.ByteString
      getSVersionBytes();

  /**
   * <code>optional string sGuid = 3;</code>
   */
  String getSGuid();
  /**
   * <code>optional string sGuid = 3;</code>
   */
  com.google.protobuf.ByteString
      getSGuidBytes();

  /**
   * <code>optional string sCountry = 4;</code>
   */
  String getSCountry();
  /**
   * <code>optional string sCountry = 4;</code>
   */
  com.google.protobuf.ByteString
      getSCountryBytes();

  /**
   * <code>optional string sToken = 5;</code>
   */
  String getSToken();
  /**
   * <code>optional string sToken = 5;</code>
   */
  com.google.protobuf.ByteString
      getSTokenBytes();

  /**
   * <code>optional int32 iTZSec = 6;</code>
   */
  int getITZSec();

  /**
   * <code>optional string language = 7;</code>
   */
  String getLanguage();
  /**
   * <code>optional string language = 7;</code>
   */
  com.google.protobuf.ByteString
      getLanguageBytes();

  /**
   * <code>optional string sLanguage = 8;</code>
   */
  String getSLanguage();
  /**
   * <code>optional string sLanguage = 8;</code>
   */
  com.google.protobuf.ByteString
      getSLanguageBytes();
}
