package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by CompressConfig and its Builder.
 */
public interface CompressConfigOrBuilder extends MessageLiteOrBuilder {
    long getQuality();

    long getShortSize();

    long getLongSide();
}
