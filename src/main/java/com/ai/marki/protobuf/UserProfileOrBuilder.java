package com.ai.marki.protobuf;

/**
 * Read-only view shared by UserProfile and its Builder, so code can read fields from either
 * without building.
 */
public interface UserProfileOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  
  /**
   * <code>.com.ai.marki.protobuf.UserBase tBase = 1;</code>
   */
  boolean hasTBase();
  /**
   * <code>.com.ai.marki.protobuf.UserBase tBase = 1;</code>
   */
  UserBase getTBase();
  
  /**
   * <code>string sInviterCode = 2;</code>
   * @return The sInviterCode.
   */
  String getSInviterCode();
  /**
   * <code>string sInviterCode = 2;</code>
   * @return The bytes for sInviterCode.
   */
  com.google.protobuf.ByteString
      getSInviterCodeBytes();
}
