package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by WorkOrderProgressRsp and its Builder, so code can read the five fields
 * without knowing which of the two it holds.
 */
public interface WorkOrderProgressRspOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * <code>string msg = 2;</code>
   */
  String getMsg();
  /**
   * <code>string msg = 2;</code>
   */
  ByteString
      getMsgBytes();

  /**
   * <code>repeated .workOrderProgressInfo list = 3;</code>
   */
  List<WorkOrderProgressInfo>
      getListList();
  /**
   * <code>repeated .workOrderProgressInfo list = 3;</code>
   */
  WorkOrderProgressInfo getList(int index);
  /**
   * <code>repeated .workOrderProgressInfo list = 3;</code>
   */
  int getListCount();

  /**
   * <code>int64 nextId = 4;</code>
   */
  long getNextId();

  /**
   * <code>bool isEnd = 5;</code>
   */
  boolean getIsEnd();
}
