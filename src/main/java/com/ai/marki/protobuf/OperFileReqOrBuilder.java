/*
 * Read accessors shared by a request message and its builder: user with presence check, operation
 * type, ID and rename text.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OperFileReqOrBuilder extends MessageLiteOrBuilder {

    UserId getUser();
    boolean hasUser();

    int getOperType();

    long getID();

    String getRename();

    ByteString getRenameBytes();
}
