/*
 * Read access to the optional user field, shared by the request and its builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetLatestCommentTimeReqOrBuilder extends MessageLiteOrBuilder {

    boolean hasUser();

    UserId getUser();
}
