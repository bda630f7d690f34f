/*
 * Read-only view of the user field, shared by the message and its builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetPopupReqOrBuilder extends MessageLiteOrBuilder {
    UserId getUser();

    boolean hasUser();
}
