package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by MediaItem and its Builder, so callers can read either one without building
 * first. getImageBase and getVideoBase never return null; hasImageBase and hasVideoBase tell
 * whether a part was set.
 */
public interface MediaItemOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.MediaItem)
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 图片为1， 视频为2
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.MediaType type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();
    /**
     * <pre>
     * 图片为1， 视频为2
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.MediaType type = 1;</code>
     * @return The type.
     */
    MediaType getType();

    /**
     * <code>.com.ai.marki.protobuf.ImageBase imageBase = 2;</code>
     */
    boolean hasImageBase();
    /**
     * <code>.com.ai.marki.protobuf.ImageBase imageBase = 2;</code>
     * @return The imageBase.
     */
    ImageBase getImageBase();

    /**
     * <code>.com.ai.marki.protobuf.VideoBase videoBase = 3;</code>
     */
    boolean hasVideoBase();
    /**
     * <code>.com.ai.marki.protobuf.VideoBase videoBase = 3;</code>
     * @return The videoBase.
     */
    VideoBase getVideoBase();

    /**
     * <code>int64 ID = 4;</code>
     * @return The iD.
     */
    long getID();

    /**
     * <pre>
     * 团队发的公告的id，也就是这条公告的id
     * </pre>
     *
     * <code>int64 teamAnnouncementID = 5;</code>
     * @return The teamAnnouncementID.
     */
    long getTeamAnnouncementID();
}
