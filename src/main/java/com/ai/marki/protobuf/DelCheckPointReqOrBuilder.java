package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its Builder, so callers can accept either.
 */
public interface DelCheckPointReqOrBuilder
    extends MessageLiteOrBuilder {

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

  /**
   * <code>int64 id = 3;</code>
   */
  long getId();
}
