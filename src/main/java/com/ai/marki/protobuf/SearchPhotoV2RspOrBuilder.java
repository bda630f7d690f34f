package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view of the V2 search response. It repeats SearchPhotoRsp's fields and adds mark,
 * keyWord, albumName, startTime and endTime. No field has a presence check, so defaults cannot be
 * told from unset values. Each bytes getter mirrors its String getter.
 */
public interface SearchPhotoV2RspOrBuilder extends MessageLiteOrBuilder {

    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * @return The code.
     */
    int getCode();

    /**
     * <pre>
     * 错误消息
     * </pre>
     *
     * @return The msg.
     */
    String getMsg();
    /**
     * <pre>
     * 错误消息
     * </pre>
     *
     * @return The bytes for msg.
     */
    ByteString
    getMsgBytes();

    /**
     * <pre>
     * 总数目
     * </pre>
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
     */
    List<Media>
    getMediaList();
    /**
     * <pre>
     * 媒体列表
     * </pre>
     */
    Media getMedia(int index);
    /**
     * <pre>
     * 媒体列表
     * </pre>
     */
    int getMediaCount();

    /**
     * @return The mark.
     */
    String getMark();
    /**
     * @return The bytes for mark.
     */
    ByteString
    getMarkBytes();

    /**
     * @return The keyWord.
     */
    String getKeyWord();
    /**
     * @return The bytes for keyWord.
     */
    ByteString
    getKeyWordBytes();

    /**
     * 开始时间
     *
     * @return The startTime.
     */
    int getStartTime();

    /**
     * 结束时间
     *
     * @return The endTime.
     */
    int getEndTime();

    /**
     * 文件夹名称
     *
     * @return The albumName.
     */
    String getAlbumName();

    /**
     * 文件夹名称
     *
     * @return The bytes for albumName.
     */
    ByteString
    getAlbumNameBytes();

}
