package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors for the AlbumMark fields. Each string field has a String getter and a
 * ByteString getter that return the same value.
 */
public interface AlbumMarkOrBuilder extends
        // @@protoc_insertion_point(interface_extends:AlbumMark)
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 标识ID
     * </pre>
     *
     * <code>string ID = 1;</code>
     */
    String getID();
    /**
     * <pre>
     * 标识ID
     * </pre>
     *
     * <code>string ID = 1;</code>
     */
    ByteString
    getIDBytes();

    /**
     * <pre>
     * 名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    String getName();
    /**
     * <pre>
     * 名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    ByteString
    getNameBytes();

    /**
     * <pre>
     * 图标地址
     * </pre>
     *
     * <code>string iconURL = 3;</code>
     */
    String getIconURL();
    /**
     * <pre>
     * 图标地址
     * </pre>
     *
     * <code>string iconURL = 3;</code>
     */
    ByteString
    getIconURLBytes();
}
