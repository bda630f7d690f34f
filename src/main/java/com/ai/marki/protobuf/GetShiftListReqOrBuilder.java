/*
 * Read accessors implemented by both GetShiftListReq and its Builder, so callers can read either
 * one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetShiftListReqOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasUser();

    UserId getUser();

    long getTeamID();

    long getTimeStamp();
}
