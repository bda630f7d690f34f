/*
 * Declares read access to the six WorkTimeInfo fields, shared by the message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface WorkTimeInfoOrBuilder extends MessageLiteOrBuilder {
    int getIDuration();

    int getIEndTime();

    int getIPhotoNum();

    int getIStartTime();

    long getLEndMomId();

    long getLStartMomId();
}
