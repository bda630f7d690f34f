package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its builder. getTId never returns null.
 */
public interface SearchTeamReqOrBuilder extends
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
   * <pre>
   *搜索的团队ID
   * </pre>
   *
   * <code>int64 lTeamId = 2;</code>
   */
  long getLTeamId();
}
