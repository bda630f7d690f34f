package com.ai.marki.protobuf;

/**
 * This is the read-only view shared by the message and its Builder, so callers can read fields
 * from either without converting.
 */
public interface GetLightPicRspOrBuilder extends
    // @@protoc_insertion_point(interface_extends:GetLightPicRsp)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   *返回码
   * </pre>
   *
   * <code>int32 iRet = 1;</code>
   */
  int getIRet();

  /**
   * <pre>
   *反馈消息
   * </pre>
   *
   * <code>string sMsg = 2;</code>
   */
  String getSMsg();
  /**
   * <pre>
   *反馈消息
   * </pre>
   *
   * <code>string sMsg = 2;</code>
   */
  com.google.protobuf.ByteString
      getSMsgBytes();

  /**
   * <pre>
   *是否成功
   * </pre>
   *
   * <code>int32 iOK = 3;</code>
   */
  int getIOK();

  /**
   * <pre>
   *图片url
   * </pre>
   *
   * <code>string sPicUrl = 4;</code>
   */
  String getSPicUrl();
  /**
   * <pre>
   *图片url
   * </pre>
   *
   * <code>string sPicUrl = 4;</code>
   */
  com.google.protobuf.ByteString
      getSPicUrlBytes();
}
