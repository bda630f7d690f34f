/*
 * Read-only view of the request's fields, shared by the built message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SetUserTeamReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    long getTeamId();

    int getType();

    boolean getSyncMoment();

    boolean getSetting();
}
