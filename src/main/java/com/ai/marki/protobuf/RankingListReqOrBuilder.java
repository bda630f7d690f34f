package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by the message and its Builder. Unset numbers read as 0, and an unset user reads as the
 * default UserId.
 */
public interface RankingListReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *用户Id
   * </pre>
   */
  boolean hasUser();
  /**
   * <pre>
   *用户Id
   * </pre>
   */
  UserId getUser();

  /**
   * <pre>
   *团队Id
   * </pre>
   */
  long getTeamID();

  /**
   * <pre>
   *组Id
   * </pre>
   */
  long getGroupID();

  /**
   * <pre>
   *活动Id
   * </pre>
   */
  int getActivityID();

  /**
   * <pre>
   *开始时间
   * </pre>
   */
  int getStartTime();

  /**
   * <pre>
   *结束时间
   * </pre>
   */
  int getEndTime();
}
