package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-side view of a request message. Nested messages come with a has check, strings come in
 * String and UTF-8 ByteString forms, and the team IDs are a repeated 64-bit field.
 */
public interface PostMomentReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * False means the field is absent. The matching getter then returns a default value rather
     * than null.
     */
    @SuppressWarnings("unused")
    boolean hasTId();

    UserId getTId();

    /**
     * <pre>
     *            打卡地点相关信息
     * </pre>
     */
    @SuppressWarnings("unused")
    boolean hasTLocation();

    /**
     * <pre>
     *            打卡地点相关信息
     * </pre>
     */
    LocationInf getTLocation();

    /**
     * <pre>
     *            上报打卡地点的图片相关信息
     * </pre>
     */
    @SuppressWarnings("unused")
    boolean hasTImage();

    /**
     * <pre>
     *            上报打卡地点的图片相关信息
     * </pre>
     */
    ImageBase getTImage();

    /**
     * <pre>
     *            上报打卡地点的视频相关信息
     * </pre>
     */
    @SuppressWarnings("unused")
    boolean hasTVideo();

    /**
     * <pre>
     *            上报打卡地点的视频相关信息
     * </pre>
     */
    VideoBase getTVideo();

    /**
     * <pre>
     *            打卡标识ID
     * </pre>
     */
    String getSMarkId();

    /**
     * <pre>
     *            打卡标识ID
     * </pre>
     */
    ByteString getSMarkIdBytes();

    /**
     * <pre>
     *            打卡名称
     * </pre>
     */
    String getSMarkName();

    /**
     * <pre>
     *            打卡名称
     * </pre>
     */
    ByteString getSMarkNameBytes();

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
    String getSContent();

    /**
     * <pre>
     *            打卡内容
     * </pre>
     */
    ByteString getSContentBytes();

    /**
     * <pre>
     *            打卡地点类型
     * </pre>
     */
    int getIType();

    /**
     * <pre>
     *            打卡方式
     * </pre>
     */
    int getIDelay();

    /**
     * <pre>
     *            打卡来源
     * </pre>
     */
    int getISrc();

    /**
     * <pre>
     *            打卡时间
     * </pre>
     */
    int getIMarkTime();

    /**
     * <pre>
     *            打卡MD5
     * </pre>
     */
    String getMd5();

    /**
     * <pre>
     *            打卡MD5
     * </pre>
     */
    ByteString getMd5Bytes();

    /**
     * <pre>
     *            vTeamID列表
     * </pre>
     */
    @SuppressWarnings("unused")
    List<Long> getVTeamIdList();

    /**
     * <pre>
     *            vTeamID列表
     * </pre>
     */
    @SuppressWarnings("unused")
    int getVTeamIdCount();

    /**
     * <pre>
     *            vTeamID列表
     * </pre>
     */
    @SuppressWarnings("unused")
    long getVTeamId(int index);

    /**
     * <pre>
     *            打卡上报IP
     * </pre>
     */
    String getSUploadIP();

    /**
     * <pre>
     *            打卡上报IP
     * </pre>
     */
    ByteString getSUploadIPBytes();
}
