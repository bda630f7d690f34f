package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its builder. Getters on either side return the same values
 * for the same content.
 */
public interface DIYAlbumListReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *基本参数
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <pre>
   *基本参数
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  com.ai.marki.protobuf.UserId getUser();

  /**
   * <pre>
   *组ID
   * </pre>
   *
   * <code>int64 teamID = 2;</code>
   */
  long getTeamID();

  /**
   * <code>int64 nextID = 3;</code>
   */
  long getNextID();
}
