/*
 * Read accessors for tId and its presence, implemented by the message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BindMobileReqOrBuilder extends MessageLiteOrBuilder {
    UserId getTId();

    boolean hasTId();
}
