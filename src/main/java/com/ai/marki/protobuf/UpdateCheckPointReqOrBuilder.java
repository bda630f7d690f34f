/*
 * Read-only view shared by UpdateCheckPointReq and its Builder, letting callers read fields from
 * either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateCheckPointReqOrBuilder extends MessageLiteOrBuilder {
    long getId();

    String getName();

    ByteString getNameBytes();

    long getOrder();

    long getTeamId();

    UserId getUser();

    boolean hasUser();
}
