/*
 * Read-only accessors shared by LocationInf and its Builder, so callers can read either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LocationInfOrBuilder extends MessageLiteOrBuilder {
    double getDLat();

    double getDLng();

    int getIState();

    String getSLocationName();

    ByteString getSLocationNameBytes();
}
