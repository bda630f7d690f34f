package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by LogoffReq and its Builder.
 */
public interface LogoffReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasTId();

    UserId getTId();

    String getSSMSCode();

    ByteString getSSMSCodeBytes();
}
