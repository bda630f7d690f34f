package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AddWorkOrderRspOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *返回码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * <pre>
   *返回信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  String getMsg();
  /**
   * <pre>
   *返回信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  ByteString
      getMsgBytes();

  /**
   * getInfo never returns null, so this is the only way to tell an unset info from one set to its
   * default.
   */
  boolean hasInfo();
  WorkOrderInfo getInfo();
}
