package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by AlbumMarkListRsp and its Builder. Unset fields read as 0, "" or an
 * empty list, never null.
 */
public interface AlbumMarkListRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:AlbumMarkListRsp)
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <pre>
     * 返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    String getMsg();
    /**
     * <pre>
     * 返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * <pre>
     * 标识列表
     * </pre>
     *
     * <code>repeated .AlbumMark mark = 3;</code>
     */
    List<AlbumMark>
    getMarkList();
    /**
     * <pre>
     * 标识列表
     * </pre>
     *
     * <code>repeated .AlbumMark mark = 3;</code>
     */
    AlbumMark getMark(int index);
    /**
     * <pre>
     * 标识列表
     * </pre>
     *
     * <code>repeated .AlbumMark mark = 3;</code>
     */
    int getMarkCount();

    /**
     * <pre>
     * 下页的起始id，空返回代表没有下页
     * </pre>
     *
     * <code>int64 nextID = 4;</code>
     */
    long getNextID();
}
