package com.ai.marki.protobuf;

/**
 * These read accessors are shared by the message and its Builder. getUser never returns null, so
 * call hasUser to check presence. Numeric getters return 0 and getContent returns "" when unset,
 * so a zero or empty value cannot be told apart from an unset one.
 */
public interface AddWorkOrderReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.protobuf.UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.protobuf.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    long getTeamID();

    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    String getContent();

    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    com.google.protobuf.ByteString
    getContentBytes();

    /**
     * <pre>
     *图片地址列表
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    java.util.List<String>
    getImagesList();

    /**
     * <pre>
     *图片地址列表
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    int getImagesCount();

    /**
     * <pre>
     *图片地址列表
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    String getImages(int index);

    /**
     * <pre>
     *图片地址列表
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    com.google.protobuf.ByteString
    getImagesBytes(int index);

    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int32 startTime = 5;</code>
     */
    int getStartTime();

    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>int32 endTime = 6;</code>
     */
    int getEndTime();

    /**
     * <pre>
     *工作者id
     * </pre>
     *
     * <code>int64 workerUid = 7;</code>
     */
    long getWorkerUid();

    /**
     * <pre>
     *工作者团队id
     * </pre>
     *
     * <code>int64 workerTeamId = 8;</code>
     */
    long getWorkerTeamId();
}
