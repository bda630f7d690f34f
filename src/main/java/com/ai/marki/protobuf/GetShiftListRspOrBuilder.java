/*
 * Gives one read-only set of getters, shared by the message and its Builder, for the code, the msg
 * as text or UTF-8 bytes, and indexed shift entries.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetShiftListRspOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * <code>string msg = 2;</code>
   */
  String getMsg();
  ByteString
      getMsgBytes();

  List<ShiftInfo> 
      getShiftInfoList();
  ShiftInfo getShiftInfo(int index);
  int getShiftInfoCount();
}
