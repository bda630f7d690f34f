package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by ReadNewlyTeamAnnouncementReq and its Builder.
 */
public interface ReadNewlyTeamAnnouncementReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();
}
