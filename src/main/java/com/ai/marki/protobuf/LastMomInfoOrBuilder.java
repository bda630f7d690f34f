/*
 * Read accessors shared by LastMomInfo and its Builder, so either can be read alike.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LastMomInfoOrBuilder extends MessageLiteOrBuilder {
    int getILastMile();

    int getILastSecond();

    long getLLastGroupID();

    long getLLastMomId();

    long getLMomId();
}
