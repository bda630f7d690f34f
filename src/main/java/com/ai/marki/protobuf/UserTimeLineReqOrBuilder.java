/*
 * Read-only accessors shared by UserTimeLineReq and its Builder, so callers can read fields from
 * either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserTimeLineReqOrBuilder extends MessageLiteOrBuilder {
    long getLNextId();

    long getLTargetUid();

    long getLTeamId();

    UserId getTId();

    boolean hasTId();
}
