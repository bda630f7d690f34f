package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by ImportItem and its Builder.
 */
public interface ImportItemOrBuilder extends MessageLiteOrBuilder {
}
