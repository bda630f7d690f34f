package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-side view of a message. The has methods tell an absent nested message apart from one that
 * is present. Scalar getters return 0 or "" when the field is unset. Each string field is offered
 * both as a String and as its UTF-8 bytes.
 */
public interface PostMediaOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *            打卡地点相关信息
     * </pre>
     */
    boolean hasLocation();

    /**
     * <pre>
     *            打卡地点相关信息
     * </pre>
     */
    LocationInf getLocation();

    /**
     * <pre>
     *            上报打卡地点的图片相关信息
     * </pre>
     */
    boolean hasImage();

    /**
     * <pre>
     *            上报打卡地点的图片相关信息
     * </pre>
     */
    ImageBase getImage();

    /**
     * <pre>
     *            上报打卡地点的视频相关信息
     * </pre>
     */
    boolean hasVideo();

    /**
     * <pre>
     *            上报打卡地点的视频相关信息
     * </pre>
     */
    VideoBase getVideo();

    /**
     * <pre>
     *            打卡标识ID
     * </pre>
     */
    String getMarkID();

    /**
     * <pre>
     *            打卡标识ID
     * </pre>
     */
    ByteString getMarkIDBytes();

    /**
     * <pre>
     *            打卡名称
     * </pre>
     */
    String getMarkName();

    /**
     * <pre>
     *            打卡名称
     * </pre>
     */
    ByteString getMarkNameBytes();

    /**
     * <pre>
     *            打卡断点名称
     * </pre>
     */
    String getCheckPointName();

    /**
     * <pre>
     *            打卡断点名称
     * </pre>
     */
    ByteString getCheckPointNameBytes();

    /**
     * <pre>
     *            打卡断点id
     * </pre>
     */
    long getCheckPointId();

    /**
     * <pre>
     *            打卡平台id
     * </pre>
     */
    long getCheckPointTeamId();

    /**
     * <pre>
     *            打卡内容
     * </pre>
     */
    String getMarkContent();

    /**
     * <pre>
     *            打卡内容
     * </pre>
     */
    ByteString getMarkContentBytes();

    /**
     * <pre>
     *            打卡地点类型
     * </pre>
     */
    int getType();

    /**
     * <pre>
     *            打卡方式
     * </pre>
     */
    int getDelay();

    /**
     * <pre>
     *            打卡来源
     * </pre>
     */
    int getSrc();

    /**
     * <pre>
     *            打卡时间
     * </pre>
     */
    int getMarkTime();
}
