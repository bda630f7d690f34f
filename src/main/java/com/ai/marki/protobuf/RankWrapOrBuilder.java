package com.ai.marki.protobuf;

/**
 * Read access shared by RankWrap and its Builder, so code can read the fields from either without
 * knowing which one it holds.
 */
public interface RankWrapOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 用户uid
     * </pre>
     *
     * <code>int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <pre>
     * 用户name
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    String getName();

    /**
     * <pre>
     * 用户name
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    com.google.protobuf.ByteString
    getNameBytes();

    /**
     * <code>string icon = 3;</code>
     */
    String getIcon();

    /**
     * <code>string icon = 3;</code>
     */
    com.google.protobuf.ByteString
    getIconBytes();

    /**
     * <pre>
     * 分数
     * </pre>
     *
     * <code>int32 score = 4;</code>
     */
    int getScore();
}
