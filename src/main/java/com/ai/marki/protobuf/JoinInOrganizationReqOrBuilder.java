package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields without knowing
 * which of the two they hold.
 */
public interface JoinInOrganizationReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  boolean hasUser();

  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>int64 teamID = 2;</code>
   */
  long getTeamID();

  /**
   * <code>int64 organizationID = 3;</code>
   */
  long getOrganizationID();

  /**
   * <code>int64 parentID = 4;</code>
   */
  long getParentID();
}
