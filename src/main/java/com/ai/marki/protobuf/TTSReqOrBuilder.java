package com.ai.marki.protobuf;

/**
 * Read access shared by TTSReq and its Builder. Getters never return null.
 */
public interface TTSReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>UserId tId = 1;</code>
   */
  boolean hasTId();
  /**
   * <code>UserId tId = 1;</code>
   */
  UserId getTId();

  /**
   * <code>TTSParams params = 2;</code>
   */
  boolean hasParams();
  /**
   * <code>TTSParams params = 2;</code>
   */
  TTSParams getParams();
}
