package com.ai.marki.protobuf;

/**
 * Read access shared by the message and its Builder, so callers can read either.
 */
public interface TeamOgnzReqOrBuilder extends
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
   * <code>int64 teamId = 2;</code>
   */
  long getTeamId();
}
