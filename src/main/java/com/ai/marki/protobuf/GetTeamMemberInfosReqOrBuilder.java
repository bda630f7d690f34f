package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only accessors shared by GetTeamMemberInfosReq and its Builder.
 */
public interface GetTeamMemberInfosReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    long getTeamid();

    List<java.lang.Long> getUidsList();

    int getUidsCount();

    long getUids(int index);
}
