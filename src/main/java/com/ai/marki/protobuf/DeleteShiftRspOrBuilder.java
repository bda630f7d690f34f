/*
 * Defines the read-only accessors that DeleteShiftRsp and its Builder both implement for code and
 * msg.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DeleteShiftRspOrBuilder extends
    MessageLiteOrBuilder {

  int getCode();

  String getMsg();
  ByteString
      getMsgBytes();
}
