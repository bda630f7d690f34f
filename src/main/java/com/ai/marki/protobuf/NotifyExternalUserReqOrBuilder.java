package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields from either
 * without building. Unset strings read as empty and unset numbers as zero.
 */
public interface NotifyExternalUserReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:NotifyExternalUserReq)
    MessageLiteOrBuilder {

  /**
   * <code>optional .UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>optional .UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <pre>
   *工单ID
   * </pre>
   *
   * <code>optional int64 workOrderId = 2;</code>
   */
  long getWorkOrderId();

  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>optional string externalUserId = 3;</code>
   */
  String getExternalUserId();
  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>optional string externalUserId = 3;</code>
   */
  ByteString
      getExternalUserIdBytes();

  /**
   * <code>optional int32 fromType = 4;</code>
   */
  int getFromType();

  /**
   * <pre>
   *用户的手机号
   * </pre>
   *
   * <code>optional string phone = 5;</code>
   */
  String getPhone();
  /**
   * <pre>
   *用户的手机号
   * </pre>
   *
   * <code>optional string phone = 5;</code>
   */
  ByteString
      getPhoneBytes();
}
