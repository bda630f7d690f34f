package com.ai.marki.protobuf;

public interface GetLatestNotificationReqOrBuilder extends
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
   * <code>NotificationCategory category = 2;</code>
   */
  int getCategoryValue();
  /**
   * <code>NotificationCategory category = 2;</code>
   */
  NotificationCategory getCategory();
    /**
     * Returns 0 when teamID was never set and also when it was sent as zero.
     */
    long getTeamID();
}
