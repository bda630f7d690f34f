/*
 * Declares read access to a response message carrying an int code, a message string, a list of
 * CheckPointMoment entries, a timezone, a next-date string, an extend string and two long-keyed
 * maps, one to MomUserInfo and one to CheckPoint.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;
import java.util.Map;

public interface GetCheckPointMomentListRspOrBuilder extends
    // @@protoc_insertion_point(interface_extends:GetCheckPointMomentListRsp)
    MessageLiteOrBuilder {

  int getCode();

  String getMsg();

  ByteString
      getMsgBytes();

  List<CheckPointMoment>
  getListList();

  CheckPointMoment getList(int index);

  int getListCount();

  long getTimezone();

  String getNextDate();

  ByteString
      getNextDateBytes();

  /**
   * <pre>
   *拓展字段
   * </pre>
   */
  String getExtend();

  /**
   * <pre>
   *拓展字段
   * </pre>
   */
  ByteString
      getExtendBytes();

  int getUsersCount();

  boolean containsUsers(
      long key);

  /**
   * Deprecated here; getUsersMap declares the same Map<Long, MomUserInfo> result type.
   */
  @Deprecated
  Map<Long, MomUserInfo>
  getUsers();

  Map<Long, MomUserInfo>
  getUsersMap();

  MomUserInfo getUsersOrDefault(
      long key,
      MomUserInfo defaultValue);

  MomUserInfo getUsersOrThrow(
      long key);

  int getCheckPointsCount();

  boolean containsCheckPoints(
      long key);

  /**
   * Deprecated here; getCheckPointsMap declares the same Map<Long, CheckPoint> result type.
   */
  @Deprecated
  Map<Long, CheckPoint>
  getCheckPoints();

  Map<Long, CheckPoint>
  getCheckPointsMap();

  CheckPoint getCheckPointsOrDefault(
      long key,
      CheckPoint defaultValue);

  CheckPoint getCheckPointsOrThrow(
      long key);
}
