package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the WorkOrderInfo message and its builder. Only the message-typed fields
 * (creator, worker, externalUser, workerTeamInfo, teamInfo) have has-methods to report presence.
 * For scalar, string and enum fields there is no presence check, so a zero or empty value cannot
 * be told apart from an unset one. Each enum field has a Value getter that returns the raw wire
 * number, which may match no constant. Each string field has a Bytes getter that returns its UTF-8
 * encoding. Images are exposed as a whole list, as a count, and by index.
 */
public interface WorkOrderInfoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 工单ID
   * </pre>
   *
   * @return The id.
   */
  long getId();

  /**
   * <pre>
   * 记录类型
   * </pre>
   *
   * @return The enum numeric value on the wire for workOrderType.
   */
  int getWorkOrderTypeValue();
  /**
   * <pre>
   * 记录类型
   * </pre>
   *
   * @return The workOrderType.
   */
  EWorkOrderType getWorkOrderType();

  /**
   * <pre>
   * 主题
   * </pre>
   *
   * @return The content.
   */
  String getContent();
  /**
   * <pre>
   * 主题
   * </pre>
   *
   * @return The bytes for content.
   */
  com.google.protobuf.ByteString
      getContentBytes();

  /**
   * <pre>
   * 创建时间
   * </pre>
   *
   * @return The addTime.
   */
  int getAddTime();

  /**
   * <pre>
   * 截止时间
   * </pre>
   *
   * @return The endTime.
   */
  int getEndTime();

  /**
   * <pre>
   * 过期时间
   * </pre>
   *
   * @return The expireTime.
   */
  int getExpireTime();

  /**
   * <pre>
   * 创建人
   * </pre>
   *
   * @return Whether the creator field is set.
   */
  boolean hasCreator();
  /**
   * <pre>
   * 创建人
   * </pre>
   *
   * @return The creator.
   */
  UserBase getCreator();

  /**
   * <pre>
   * 状态
   * </pre>
   *
   * @return The enum numeric value on the wire for status.
   */
  int getStatusValue();
  /**
   * <pre>
   * 状态
   * </pre>
   *
   * @return The status.
   */
  EWorkOrderStatus getStatus();

  /**
   * <pre>
   * 审批人
   * </pre>
   *
   * @return Whether the worker field is set.
   */
  boolean hasWorker();
  /**
   * <pre>
   * 审批人
   * </pre>
   *
   * @return The worker.
   */
  UserBase getWorker();

  /**
   * <pre>
   * 管理员
   * </pre>
   *
   * @return The uid.
   */
  long getUid();

  /**
   * <pre>
   * 外部用户
   * </pre>
   *
   * @return Whether the externalUser field is set.
   */
  boolean hasExternalUser();
  /**
   * <pre>
   * 外部用户
   * </pre>
   *
   * @return The externalUser.
   */
  WorkOrderExternalUser getExternalUser();

  /**
   * <pre>
   * 来源
   * </pre>
   *
   * @return The fromType.
   */
  int getFromType();

  /**
   * <pre>
   * 图片
   * </pre>
   *
   * @return A list containing the images.
   */
  java.util.List<String>
      getImagesList();
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * @return The count of images.
   */
  int getImagesCount();
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * @param index The index of the element to return.
   * @return The images at the given index.
   */
  String getImages(int index);
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * @param index The index of the value to return.
   * @return The bytes of the images at the given index.
   */
  com.google.protobuf.ByteString
      getImagesBytes(int index);

  /**
   * <pre>
   * 开始时间
   * </pre>
   *
   * @return The startTime.
   */
  int getStartTime();

  /**
   * <pre>
   * 提交时间
   * </pre>
   *
   * @return The submitTime.
   */
  int getSubmitTime();

  /**
   * <pre>
   * 申请人团队
   * </pre>
   *
   * @return The teamID.
   */
  long getTeamID();

  /**
   * <pre>
   * 执行人团队
   * </pre>
   *
   * @return The workerTeamId.
   */
  long getWorkerTeamId();

  /**
   * <pre>
   * 执行人
   * </pre>
   *
   * @return The workerUid.
   */
  long getWorkerUid();

  /**
   * <pre>
   * 执行人 团队信息
   * </pre>
   *
   * @return Whether the workerTeamInfo field is set.
   */
  boolean hasWorkerTeamInfo();
  /**
   * <pre>
   * 执行人 团队信息
   * </pre>
   *
   * @return The workerTeamInfo.
   */
  TeamInfo getWorkerTeamInfo();

  /**
   * <pre>
   * 申请人团队信息
   * </pre>
   *
   * @return Whether the teamInfo field is set.
   */
  boolean hasTeamInfo();
  /**
   * <pre>
   * 申请人团队信息
   * </pre>
   *
   * @return The teamInfo.
   */
  TeamInfo getTeamInfo();

  /**
   * <pre>
   * 预览图
   * </pre>
   *
   * @return The previewImg.
   */
  String getPreviewImg();
  /**
   * <pre>
   * 预览图
   * </pre>
   *
   * @return The bytes for previewImg.
   */
  com.google.protobuf.ByteString
      getPreviewImgBytes();
}
