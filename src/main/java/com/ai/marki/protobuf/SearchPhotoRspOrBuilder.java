package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by SearchPhotoRsp and its Builder. There are no has-methods, so an unset
 * field reads as 0, an empty string or an empty list.
 */
public interface SearchPhotoRspOrBuilder extends MessageLiteOrBuilder {

    /**
     * 错误码
     *
     * @return The code.
     */
    int getCode();

    /**
     * 错误消息
     *
     * @return The msg.
     */
    String getMsg();

    /**
     * 错误消息
     *
     * @return The bytes for msg.
     */
    ByteString
    getMsgBytes();

    /**
     * 总数目
     *
     * @return The total.
     */
    long getTotal();

    /**
     * @return The nextID.
     */
    long getNextID();

    /**
     * <pre>
     * 媒体列表
     * </pre>
     *
     * <code>repeated .Media media = 5;</code>
     */
    List<Media>
    getMediaList();

    /**
     * <pre>
     * 媒体列表
     * </pre>
     *
     * <code>repeated .Media media = 5;</code>
     */
    Media getMedia(int index);

    /**
     * <pre>
     * 媒体列表
     * </pre>
     *
     * <code>repeated .Media media = 5;</code>
     */
    int getMediaCount();

}
