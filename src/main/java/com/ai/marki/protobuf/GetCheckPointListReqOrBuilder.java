package com.ai.marki.protobuf;

/**
 * This read-only view is implemented by both the message and its Builder, so code that only reads
 * fields can accept either. On a Builder, the getters reflect the current, not yet built state.
 */
public interface GetCheckPointListReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <pre>
   * 团队id
   * </pre>
   *
   * <code>int64 teamId = 2;</code>
   */
  long getTeamId();

  /**
   * <pre>
   * 时区
   * </pre>
   *
   * <code>int64 timezone = 3;</code>
   */
  long getTimezone();

  /**
   * <pre>
   * 查询日期
   * </pre>
   *
   * <code>string date = 4;</code>
   */
  String getDate();
  /**
   * <pre>
   * 查询日期
   * </pre>
   *
   * <code>string date = 4;</code>
   */
  com.google.protobuf.ByteString
      getDateBytes();

  /**
   * <pre>
   * 关键词
   * </pre>
   *
   * <code>string keyword = 5;</code>
   */
  String getKeyword();
  /**
   * <pre>
   * 关键词
   * </pre>
   *
   * <code>string keyword = 5;</code>
   */
  com.google.protobuf.ByteString
      getKeywordBytes();

  /**
   * <pre>
   * 需要返回数量
   * </pre>
   *
   * <code>int32 returnCnt = 6;</code>
   */
  int getReturnCnt();

  /**
   * <pre>
   * 分页大小
   * </pre>
   *
   * <code>int64 pageSize = 7;</code>
   */
  long getPageSize();

  /**
   * <pre>
   * 扩展字段
   * </pre>
   *
   * <code>string extend = 8;</code>
   */
  String getExtend();
  /**
   * <pre>
   * 扩展字段
   * </pre>
   *
   * <code>string extend = 8;</code>
   */
  com.google.protobuf.ByteString
      getExtendBytes();
}
