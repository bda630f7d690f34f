package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its builder, so callers can read fields without knowing
 * which one they hold.
 */
public interface WorkOrderInfoIDOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 工单ID
   * </pre>
   *
   * <code>int64 workOrderId = 1;</code>
   * @return The workOrderId.
   */
  long getWorkOrderId();

  /**
   * <pre>
   * 工单进度ID
   * </pre>
   *
   * <code>int64 progressId = 2;</code>
   * @return The progressId.
   */
  long getProgressId();

  /**
   * <pre>
   * 消息体类型ID
   * </pre>
   *
   * <code>WorkOrderPopupType noticeType = 3;</code>
   * @return The enum numeric value on the wire for noticeType.
   */
  int getNoticeTypeValue();
  /**
   * <pre>
   * 消息体类型ID
   * </pre>
   *
   * <code>WorkOrderPopupType noticeType = 3;</code>
   * @return The noticeType.
   */
  WorkOrderPopupType getNoticeType();
}
