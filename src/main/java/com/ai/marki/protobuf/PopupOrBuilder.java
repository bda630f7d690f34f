/*
 * Declares the read accessors a popup message and its builder share: an int number and three text
 * fields, each readable as a String or a ByteString.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by Popup and its Builder.
 */
public interface PopupOrBuilder extends MessageLiteOrBuilder {
    int getNumber();

    java.lang.String getName();

    ByteString getNameBytes();

    java.lang.String getImage();

    ByteString getImageBytes();

    java.lang.String getJumpLink();

    ByteString getJumpLinkBytes();
}
