/*
 * Lists the getters for a check point's numeric ids, name and qrcode text, counters, times and
 * state; each text field has both a String getter and a ByteString getter.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by CheckPoint and its Builder.
 */
public interface CheckPointOrBuilder extends MessageLiteOrBuilder {
    long getId();

    long getTeamId();

    String getName();

    com.google.protobuf.ByteString getNameBytes();

    long getAdmin();

    String getQrcode();

    com.google.protobuf.ByteString getQrcodeBytes();

    long getMomentCnt();

    long getCtime();

    long getUtime();

    int getState();
}
