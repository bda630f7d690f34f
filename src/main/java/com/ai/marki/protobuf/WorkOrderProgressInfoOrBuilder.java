package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * This interface is a read view shared by the message and its builder. Message-typed fields pair a
 * has method with the getter; the long and int getters cannot tell an unset field from zero.
 */
public interface WorkOrderProgressInfoOrBuilder extends
        MessageLiteOrBuilder {

    long getId();

    long getWorkOrderId();

    long getWorkerUid();

    /**
     * <pre>
     * 责任人团队
     * </pre>
     */
    long getWorkerTeamId();

    /**
     * <pre>
     * 工单状态
     * </pre>
     */
    int getWorkOrderStatusValue();
    /**
     * <pre>
     * 工单状态
     * </pre>
     */
    EWorkOrderStatus getWorkOrderStatus();

    /**
     * <pre>
     * 来源工单状态
     * </pre>
     */
    int getOriginWorkOrderStatusValue();
    /**
     * <pre>
     * 来源工单状态
     * </pre>
     */
    EWorkOrderStatus getOriginWorkOrderStatus();

    /**
     * The raw wire number is kept even when EWorkOrderProgressType does not list it. Use this to
     * preserve unknown values.
     */
    int getProgressTypeValue();

    /**
     * The enum form of the same field cannot represent a number outside the listed constants.
     */
    EWorkOrderProgressType getProgressType();

    /**
     * <pre>
     * 进度内容
     * </pre>
     */
    String getContent();
    /**
     * <pre>
     * 进度内容
     * </pre>
     */
    ByteString
    getContentBytes();

    /**
     * <pre>
     * 进度图片;
     * </pre>
     */
    List<String>
    getImagesList();
    /**
     * <pre>
     * 进度图片;
     * </pre>
     */
    int getImagesCount();
    /**
     * <pre>
     * 进度图片;
     * </pre>
     */
    String getImages(int index);
    /**
     * <pre>
     * 进度图片;
     * </pre>
     */
    ByteString
    getImagesBytes(int index);

    /**
     * <pre>
     * 进度上报人
     * </pre>
     */
    boolean hasWorker();
    /**
     * <pre>
     * 进度上报人
     * </pre>
     */
    UserBase getWorker();

    /**
     * <pre>
     * 进度创建人
     * </pre>
     */
    boolean hasCreator();
    /**
     * <pre>
     * 进度创建人
     * </pre>
     */
    UserBase getCreator();

    /**
     * <pre>
     * 创建时间
     * </pre>
     */
    int getAddTime();

    long getOriginWorkerUid();

    /**
     * <pre>
     * 来源责任人团队
     * </pre>
     */
    long getOriginWorkerTeamId();

    /**
     * <pre>
     * 来源责任人
     * </pre>
     */
    boolean hasOriginWorker();
    /**
     * <pre>
     * 来源责任人
     * </pre>
     */
    UserBase getOriginWorker();

    long getUid();
}
