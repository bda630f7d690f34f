package com.ai.marki.protobuf;

/**
 * Read view shared by the message and its builder. Byte getters return the UTF-8 encoding of the
 * string getters. Unset strings read as "", and an index outside 0..count-1 throws
 * IndexOutOfBoundsException.
 */
public interface JoinTeamNotifyExpandOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   *邀请备注
   * </pre>
   *
   * <code>repeated .string remarks = 1;</code>
   * @return A list containing the remarks.
   */
  java.util.List<String>
      getRemarksList();
  /**
   * <pre>
   *邀请备注
   * </pre>
   *
   * <code>repeated .string remarks = 1;</code>
   * @return The count of remarks.
   */
  int getRemarksCount();
  /**
   * <pre>
   *邀请备注
   * </pre>
   *
   * <code>repeated .string remarks = 1;</code>
   * @param index The index of the element to return.
   * @return The remarks at the given index.
   */
  String getRemarks(int index);
  /**
   * <pre>
   *邀请备注
   * </pre>
   *
   * <code>repeated .string remarks = 1;</code>
   * @param index The index of the value to return.
   * @return The bytes of the remarks at the given index.
   */
  com.google.protobuf.ByteString
      getRemarksBytes(int index);

  /**
   * <pre>
   *拒绝原因
   * </pre>
   *
   * <code>string rejection = 2;</code>
   * @return The rejection.
   */
  String getRejection();
  /**
   * <pre>
   *拒绝原因
   * </pre>
   *
   * <code>string rejection = 2;</code>
   * @return The bytes for rejection.
   */
  com.google.protobuf.ByteString
      getRejectionBytes();

  /**
   * <pre>
   *消息状态
   * </pre>
   *
   * <code>string msgState = 3;</code>
   * @return The msgState.
   */
  String getMsgState();
  /**
   * <pre>
   *消息状态
   * </pre>
   *
   * <code>string msgState = 3;</code>
   * @return The bytes for msgState.
   */
  com.google.protobuf.ByteString
      getMsgStateBytes();
}
