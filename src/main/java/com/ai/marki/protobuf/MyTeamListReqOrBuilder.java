package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by MyTeamListReq and its Builder.
 */
public interface MyTeamListReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasTId();

    UserId getTId();
}
