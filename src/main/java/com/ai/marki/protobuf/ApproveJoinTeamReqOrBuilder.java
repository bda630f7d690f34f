package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields from either
 * one.
 */
public interface ApproveJoinTeamReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <pre>
   * 被审批用户ID
   * </pre>
   *
   * <code>int64 applyUID = 2;</code>
   */
  long getApplyUID();

  /**
   * <pre>
   * 队伍ID
   * </pre>
   *
   * <code>int64 teamID = 3;</code>
   */
  long getTeamID();

  /**
   * <pre>
   * 是否通过
   * </pre>
   *
   * <code>bool approval = 4;</code>
   */
  boolean getApproval();

  /**
   * <pre>
   * 审批理由
   * </pre>
   *
   * <code>string remark = 5;</code>
   */
  String getRemark();
  /**
   * <pre>
   * 审批理由
   * </pre>
   *
   * <code>string remark = 5;</code>
   */
  ByteString getRemarkBytes();
}
