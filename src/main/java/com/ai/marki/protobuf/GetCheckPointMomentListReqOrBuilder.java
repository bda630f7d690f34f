package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view implemented by both the message and its Builder, so code that only reads can
 * accept either. Strings are never null, and an absent user reads as the UserId default instance.
 */
public interface GetCheckPointMomentListReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:GetCheckPointMomentListReq)
    MessageLiteOrBuilder {

  /**
   * <code>.UserId user = 1;</code>
   */
  boolean hasUser();

  /**
   * <code>.UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>int64 teamId = 2;</code>
   */
  long getTeamId();

  /**
   * <code>int64 timezone = 3;</code>
   */
  long getTimezone();

  /**
   * <code>int64 checkPointId = 4;</code>
   */
  long getCheckPointId();

  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>int64 uid = 5;</code>
   */
  long getUid();

  /**
   * <code>string date = 6;</code>
   */
  String getDate();

  /**
   * <code>string date = 6;</code>
   */
  ByteString
      getDateBytes();

  /**
   * <code>int64 pageSize = 7;</code>
   */
  long getPageSize();

  /**
   * <pre>
   *拓展字段
   * </pre>
   *
   * <code>string extend = 8;</code>
   */
  String getExtend();

  /**
   * <pre>
   *拓展字段
   * </pre>
   *
   * <code>string extend = 8;</code>
   */
  ByteString
      getExtendBytes();
}
