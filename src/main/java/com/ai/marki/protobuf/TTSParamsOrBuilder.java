/*
 * Read-only view of the four settings, shared by the message and its Builder, with byte forms of
 * both strings.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TTSParamsOrBuilder extends MessageLiteOrBuilder {
    int getSpeed();

    String getText();

    ByteString getTextBytes();

    String getVoiceName();

    ByteString getVoiceNameBytes();

    int getVolume();
}
