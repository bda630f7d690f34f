/*
 * Read accessors shared by the message and Builder; hasTId tells an unset tId from an empty one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AskLightPicReqOrBuilder extends MessageLiteOrBuilder {

    String getSPicUrl();

    ByteString getSPicUrlBytes();

    UserId getTId();

    boolean hasTId();
}
