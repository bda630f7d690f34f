package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the message and its Builder, so callers can accept either without building.
 */
public interface SearchMusicReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>.UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>string keyword = 2;</code>
   */
  String getKeyword();
  /**
   * <code>string keyword = 2;</code>
   */
  ByteString
      getKeywordBytes();
}
