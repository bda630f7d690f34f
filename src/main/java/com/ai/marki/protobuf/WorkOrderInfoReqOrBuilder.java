package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Both the message and its Builder implement this interface, so read-only code can accept either.
 */
public interface WorkOrderInfoReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>repeated WorkOrderInfoID infoID = 1;</code>
   */
  List<WorkOrderInfoID> getInfoIDList();
  /**
   * <code>repeated WorkOrderInfoID infoID = 1;</code>
   */
  WorkOrderInfoID getInfoID(int index);
  /**
   * <code>repeated WorkOrderInfoID infoID = 1;</code>
   */
  int getInfoIDCount();

  /**
   * <code>UserId user = 2;</code>
   */
  boolean hasUser();
  /**
   * <code>UserId user = 2;</code>
   */
  UserId getUser();
}
