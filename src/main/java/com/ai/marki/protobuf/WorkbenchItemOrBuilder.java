package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by WorkbenchItem and its Builder, so code can read fields from either one.
 * String getters never return null, and each Bytes variant returns the same text freshly encoded
 * as UTF-8.
 */
public interface WorkbenchItemOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 标识
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    long getId();

    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    String getTitle();
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    ByteString
    getTitleBytes();

    /**
     * <pre>
     * 子标题
     * </pre>
     *
     * <code>string subTitle = 3;</code>
     */
    String getSubTitle();
    /**
     * <pre>
     * 子标题
     * </pre>
     *
     * <code>string subTitle = 3;</code>
     */
    ByteString
    getSubTitleBytes();

    /**
     * <pre>
     * 图片url
     * </pre>
     *
     * <code>string image = 4;</code>
     */
    String getImage();
    /**
     * <pre>
     * 图片url
     * </pre>
     *
     * <code>string image = 4;</code>
     */
    ByteString
    getImageBytes();

    /**
     * <pre>
     * 跳转链接
     * </pre>
     *
     * <code>string jumpLink = 5;</code>
     */
    String getJumpLink();
    /**
     * <pre>
     * 跳转链接
     * </pre>
     *
     * <code>string jumpLink = 5;</code>
     */
    ByteString
    getJumpLinkBytes();
}
