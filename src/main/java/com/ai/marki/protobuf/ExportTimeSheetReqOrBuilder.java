package com.ai.marki.protobuf;

/**
 * Read view shared by the message and its Builder. Number getters return 0 and getSLang returns ""
 * both when unset and when set to those values. Only TId reports presence, through hasTId.
 */
public interface ExportTimeSheetReqOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  /**
   * <pre>
   *用户信息
   * </pre>
   *
   * <code>.UserId TId = 1;</code>
   */
  boolean hasTId();
  /**
   * <pre>
   *用户信息
   * </pre>
   *
   * <code>.UserId TId = 1;</code>
   */
  UserId getTId();

  /**
   * <pre>
   * 开始时间
   * </pre>
   *
   * <code>int32 iStartDay = 2;</code>
   */
  int getIStartDay();

  /**
   * <pre>
   *结束时间
   * </pre>
   *
   * <code>int32 iEndDay = 3;</code>
   */
  int getIEndDay();

  /**
   * <pre>
   *团队id
   * </pre>
   *
   * <code>int64 lTeamId = 4;</code>
   */
  long getLTeamId();

  /**
   * <pre>
   *语言
   * </pre>
   *
   * <code>string sLang = 5;</code>
   */
  String getSLang();
  /**
   * <pre>
   *语言
   * </pre>
   *
   * <code>string sLang = 5;</code>
   */
  com.google.protobuf.ByteString
      getSLangBytes();
}
