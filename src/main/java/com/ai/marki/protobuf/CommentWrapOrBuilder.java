package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by CommentWrap and its Builder.
 */
public interface CommentWrapOrBuilder extends MessageLiteOrBuilder {
}
