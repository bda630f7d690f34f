/*
 * Read access to the user field, shared by ABTestReq and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ABTestReqOrBuilder extends MessageLiteOrBuilder {
    UserId getUser();

    boolean hasUser();
}
