package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read-only view of CheckInInfo and its Builder. Each getter returns the default instance
 * when its has method returns false.
 */
public interface CheckInInfoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return Whether the tUserInfo field is set.
   */
  boolean hasTUserInfo();
  /**
   * @return The tUserInfo.
   */
  com.ai.marki.protobuf.MomUserInfo getTUserInfo();

  /**
   * @return Whether the tTimeInfo field is set.
   */
  boolean hasTTimeInfo();
  /**
   * @return The tTimeInfo.
   */
  com.ai.marki.protobuf.WorkTimeInfo getTTimeInfo();

  /**
   * @return Whether the leave field is set.
   */
  boolean hasLeave();
  /**
   * @return The leave.
   */
  com.ai.marki.protobuf.LeaveInfo getLeave();
}
