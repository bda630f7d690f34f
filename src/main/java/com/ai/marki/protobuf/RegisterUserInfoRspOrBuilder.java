package com.ai.marki.protobuf;

/**
 * This is the read-only view shared by the message and its Builder, so callers can read fields
 * from either without building.
 */
public interface RegisterUserInfoRspOrBuilder extends
    // @@protoc_insertion_point(interface_extends:RegisterUserInfoRsp)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   *消息返回
   * </pre>
   *
   * <code>int32 iRet = 1;</code>
   * @return The iRet.
   */
  int getIRet();

  /**
   * <pre>
   *  错误信息
   * </pre>
   *
   * <code>string sMsg = 2;</code>
   * @return The sMsg.
   */
  String getSMsg();
  /**
   * <pre>
   *  错误信息
   * </pre>
   *
   * <code>string sMsg = 2;</code>
   * @return The bytes for sMsg.
   */
  com.google.protobuf.ByteString
      getSMsgBytes();

  /**
   *<pre>
   * 响应基类
   *</pre>
   *
   * <code>.UserBase tBase = 3;</code>
   */
  boolean hasTBase();
  /**
   *<pre>
   * 响应基类
   *</pre>
   *
   * <code>.UserBase tBase = 3;</code>
   * @return The tBase.
   */
  UserBase getTBase();
}
