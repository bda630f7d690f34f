package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its Builder, so code can read fields from either
 * without copying.
 */
public interface SearchMusicRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 结果码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <pre>
     * 结果码对应的错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    String getMsg();/**
     * <pre>
     * 结果码对应的错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * <code>repeated Music music = 3;</code>
     */
    List<Music> getMusicList();/**
     * <code>repeated Music music = 3;</code>
     */
    Music getMusic(int index);/**
     * <code>repeated Music music = 3;</code>
     */
    int getMusicCount();
}
