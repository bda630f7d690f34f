package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * This is the read view shared by the message and its Builder, so code, msg and comment can be
 * read from either without calling build first.
 */
public interface PostCommentRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     *
     * @return The code.
     */
    int getCode();

    /**
     * <code>string msg = 2;</code>
     *
     * @return The msg.
     */
    String getMsg();

    /**
     * <code>string msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    ByteString
    getMsgBytes();

    /**
     * <pre>
     * 评论
     * </pre>
     *
     * <code>CommentBase comment = 3;</code>
     *
     * @return Whether the comment field is set.
     */
    boolean hasComment();

    /**
     * <pre>
     * 评论
     * </pre>
     *
     * <code>CommentBase comment = 3;</code>
     *
     * @return The comment.
     */
    CommentBase getComment();
}
