/*
 * Defines the read-only accessors that DeleteTeamAnnouncementReq and its Builder share; hasUser
 * tells an unset user apart.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DeleteTeamAnnouncementReqOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasUser();
    UserId getUser();

    long getTeamID();

    long getId();
}
