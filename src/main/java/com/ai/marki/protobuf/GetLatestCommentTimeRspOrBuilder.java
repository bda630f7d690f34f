/*
 * Read accessors shared by the response message and its Builder, so code, msg and comment-time
 * entries can be read from either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetLatestCommentTimeRspOrBuilder extends
        MessageLiteOrBuilder {

    int getCode();

    CommentTime getCommentTimes(int index);

    int getCommentTimesCount();

    List<CommentTime> getCommentTimesList();

    String getMsg();

    ByteString getMsgBytes();

}
