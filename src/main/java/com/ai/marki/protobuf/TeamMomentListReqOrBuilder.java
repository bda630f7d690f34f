package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Scalar getters give zero when a field was never set; only tId reports presence.
 */
public interface TeamMomentListReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>UserId tId = 1;</code>
   */
  boolean hasTId();
  /**
   * <code>UserId tId = 1;</code>
   */
  UserId getTId();

  /**
   * <code>int64 lNextId = 2;</code>
   */
  long getLNextId();

  /**
   * <code>int32 iDay = 3;</code>
   */
  int getIDay();

  /**
   * <code>int64 lTeamId = 4;</code>
   */
  long getLTeamId();
}
