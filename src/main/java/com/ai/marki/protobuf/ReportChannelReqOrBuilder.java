/*
 * Read-only accessors for guid, channel and code, each as a String or a UTF-8 ByteString,
 * implemented by the message and its builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ReportChannelReqOrBuilder extends MessageLiteOrBuilder {
    String getChannel();

    ByteString getChannelBytes();

    String getCode();

    ByteString getCodeBytes();

    String getGuid();

    ByteString getGuidBytes();
}
