package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * This read-only view is shared by the message and its Builder. The message returns its stored
 * values, and the Builder reads through to the instance it is building.
 */
public interface TeamPhotoListRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <code>string msg = 2;</code>
     */
    String getMsg();

    /**
     * <code>string msg = 2;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * 相册信息
     *
     * <code>Album album = 3;</code>
     */
    boolean hasAlbum();

    /**
     * 相册信息
     *
     * <code>Album album = 3;</code>
     */
    Album getAlbum();

    /**
     * <pre>
     **  下一页的id
     * </pre>
     *
     * <code>int64 nextID = 4;</code>
     */
    long getNextID();

    /**
     * <pre>
     **  图片信息
     * </pre>
     *
     * <code>repeated Media media = 5;</code>
     */
    List<Media>
    getMediaList();

    /**
     * <pre>
     **  图片信息
     * </pre>
     *
     * <code>repeated Media media = 5;</code>
     */
    Media getMedia(int index);

    /**
     * <pre>
     **  图片信息
     * </pre>
     *
     * <code>repeated Media media = 5;</code>
     */
    int getMediaCount();
}
