/*
 * Read-only accessors shared by LaunchReq and its Builder, so callers can read either alike.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LaunchReqOrBuilder extends MessageLiteOrBuilder {
    String getSIMSI();

    ByteString getSIMSIBytes();

    UserId getTId();

    boolean hasTId();
}
