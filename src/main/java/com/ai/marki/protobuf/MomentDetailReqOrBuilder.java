/*
 * Read-only getters for the request's ids and user; hasUser tells an unset user from a default
 * one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MomentDetailReqOrBuilder extends MessageLiteOrBuilder {
    long getGroupId();

    long getTeamId();

    UserId getUser();

    boolean hasUser();
}
