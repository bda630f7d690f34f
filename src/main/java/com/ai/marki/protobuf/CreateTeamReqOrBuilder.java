package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read either one the same
 * way.
 */
public interface CreateTeamReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.CreateTeamReq)
    MessageLiteOrBuilder {

  /**
   * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
   */
  boolean hasTId();
  /**
   * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
   */
  UserId getTId();

  /**
   * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 2;</code>
   */
  boolean hasTInfo();
  /**
   * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 2;</code>
   */
  TeamInfo getTInfo();
}
