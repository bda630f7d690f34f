package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by the message and its Builder, so callers can accept either one.
 */
public interface DecodeCheckPointReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <code>UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>string qrCodeScanText = 2;</code>
     */
    String getQrCodeScanText();

    /**
     * <code>string qrCodeScanText = 2;</code>
     */
    ByteString
    getQrCodeScanTextBytes();
}
