package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only accessors for Album. The indexed iconURL getters take an index from 0 up to, but not
 * including, getIconURLCount(). count is an int64, unlike the int32 type field.
 */
public interface AlbumOrBuilder extends
        // @@protoc_insertion_point(interface_extends:Album)
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 专辑id
     * </pre>
     *
     * <code>string ID = 1;</code>
     */
    String getID();
    /**
     * <pre>
     * 专辑id
     * </pre>
     *
     * <code>string ID = 1;</code>
     */
    ByteString
    getIDBytes();

    /**
     * <pre>
     * 专辑名
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    String getName();
    /**
     * <pre>
     * 专辑名
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    ByteString
    getNameBytes();

    /**
     * <pre>
     * 封面图url
     * </pre>
     *
     * <code>repeated string iconURL = 3;</code>
     */
    List<String>
    getIconURLList();
    /**
     * <pre>
     * 封面图url
     * </pre>
     *
     * <code>repeated string iconURL = 3;</code>
     */
    int getIconURLCount();
    /**
     * <pre>
     * 封面图url
     * </pre>
     *
     * <code>repeated string iconURL = 3;</code>
     */
    String getIconURL(int index);
    /**
     * <pre>
     * 封面图url
     * </pre>
     *
     * <code>repeated string iconURL = 3;</code>
     */
    ByteString
    getIconURLBytes(int index);

    /**
     * <pre>
     * 专辑类型
     * </pre>
     *
     * <code>int32 type = 4;</code>
     */
    int getType();

    /**
     * <pre>
     * 专辑大小
     * </pre>
     *
     * <code>int64 count = 5;</code>
     */
    long getCount();
}
