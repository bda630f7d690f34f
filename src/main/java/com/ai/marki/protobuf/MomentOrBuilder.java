package com.ai.marki.protobuf;

/**
 * Both the message and its builder read through this interface. Only the message-typed fields
 * tImage, tVideo and tLocation have has-methods; every other field reads as zero or an empty
 * string when unset, so a zero lMomId or iPostTime cannot be told apart from a missing one. Each
 * Bytes getter returns the UTF-8 encoding of the matching string field. getLUid and getLMomId are
 * 64-bit, while getIPostTime and getMarkTime are 32-bit ints.
 */
public interface MomentOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.Moment)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The iType.
     */
    int getIType();

    /**
     * <pre>
     *动态内容
     * </pre>
     *
     * @return The sContent.
     */
    java.lang.String getSContent();
    /**
     * <pre>
     *动态内容
     * </pre>
     *
     * @return The bytes for sContent.
     */
    com.google.protobuf.ByteString
    getSContentBytes();

    /**
     * <pre>
     *发表时间
     * </pre>
     *
     * @return The iPostTime.
     */
    int getIPostTime();

    /**
     * <pre>
     *动态图片
     * </pre>
     *
     * @return Whether the tImage field is set.
     */
    boolean hasTImage();
    /**
     * <pre>
     *动态图片
     * </pre>
     *
     * @return The tImage.
     */
    ImageBase getTImage();

    /**
     * <pre>
     *动态视频
     * </pre>
     *
     * @return Whether the tVideo field is set.
     */
    boolean hasTVideo();
    /**
     * <pre>
     *动态视频
     * </pre>
     *
     * @return The tVideo.
     */
    VideoBase getTVideo();

    /**
     * <pre>
     *上传动态的客户端类型
     * </pre>
     *
     * @return The iUploadSrc.
     */
    int getIUploadSrc();

    /**
     * <pre>
     *动态状态
     * </pre>
     *
     * @return The iState.
     */
    int getIState();

    /**
     * <pre>
     *用户上传动态时所在国家码(如CN)
     * </pre>
     *
     * @return The sCountry.
     */
    java.lang.String getSCountry();
    /**
     * <pre>
     *用户上传动态时所在国家码(如CN)
     * </pre>
     *
     * @return The bytes for sCountry.
     */
    com.google.protobuf.ByteString
    getSCountryBytes();

    /**
     * <pre>
     *发表者的UID
     * </pre>
     *
     * @return The lUid.
     */
    long getLUid();

    /**
     * <pre>
     *动态的ID
     * </pre>
     *
     * @return The lMomId.
     */
    long getLMomId();

    /**
     * <pre>
     *动态位置，可为空
     * </pre>
     *
     * @return Whether the tLocation field is set.
     */
    boolean hasTLocation();
    /**
     * <pre>
     *动态位置，可为空
     * </pre>
     *
     * @return The tLocation.
     */
    LocationInf getTLocation();

    /**
     * <pre>
     *标记时间
     * </pre>
     *
     * @return The markTime.
     */
    int getMarkTime();

    /**
     * <pre>
     *上传者IP
     * </pre>
     *
     * @return The sUploadIP.
     */
    java.lang.String getSUploadIP();
    /**
     * <pre>
     *上传者IP
     * </pre>
     *
     * @return The bytes for sUploadIP.
     */
    com.google.protobuf.ByteString
    getSUploadIPBytes();

    /**
     * <pre>
     *运营管理员审核动态字段
     * </pre>
     *
     * @return The iAuditState.
     */
    int getIAuditState();

    /**
     * <pre>
     *专题
     * </pre>
     *
     * @return The sTitle.
     */
    java.lang.String getSTitle();
    /**
     * <pre>
     *专题
     * </pre>
     *
     * @return The bytes for sTitle.
     */
    com.google.protobuf.ByteString
    getSTitleBytes();

    /**
     * <pre>
     *标签id
     * </pre>
     *
     * @return The markID.
     */
    java.lang.String getMarkID();
    /**
     * <pre>
     *标签id
     * </pre>
     *
     * @return The bytes for markID.
     */
    com.google.protobuf.ByteString
    getMarkIDBytes();

    /**
     * <pre>
     *标签标题
     * </pre>
     *
     * @return The markName.
     */
    java.lang.String getMarkName();
    /**
     * <pre>
     *标签标题
     * </pre>
     *
     * @return The bytes for markName.
     */
    com.google.protobuf.ByteString
    getMarkNameBytes();
}
