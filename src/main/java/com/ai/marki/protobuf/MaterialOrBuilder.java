/*
 * Declares the read-only view of a material record: a long id and eleven text fields, from the
 * material id through the server. Each text field can be read both as a String and as a
 * ByteString, for callers that need the raw bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by Material and its Builder.
 */
public interface MaterialOrBuilder extends MessageLiteOrBuilder {
    long getId();

    String getMaterialID();

    ByteString getMaterialIDBytes();

    String getName();

    ByteString getNameBytes();

    String getImg();

    ByteString getImgBytes();

    String getPreviewImg();

    ByteString getPreviewImgBytes();

    String getPreviewVideo();

    ByteString getPreviewVideoBytes();

    String getInputList();

    ByteString getInputListBytes();

    String getVideoInput();

    ByteString getVideoInputBytes();

    String getVideoOutput();

    ByteString getVideoOutputBytes();

    String getVideoSource();

    ByteString getVideoSourceBytes();

    String getType();

    ByteString getTypeBytes();

    String getServer();

    ByteString getServerBytes();
}
