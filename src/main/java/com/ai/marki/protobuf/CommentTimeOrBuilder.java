package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by CommentTime and its Builder.
 */
public interface CommentTimeOrBuilder extends MessageLiteOrBuilder {
}
