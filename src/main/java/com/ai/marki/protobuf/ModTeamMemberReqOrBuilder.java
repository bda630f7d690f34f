/*
 * Read-only view shared by ModTeamMemberReq and its Builder, so callers can read fields from
 * either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ModTeamMemberReqOrBuilder extends MessageLiteOrBuilder {
    int getIOp();

    long getLTeamId();

    UserId getTId();

    long getVUids(int i);

    int getVUidsCount();

    List<Long> getVUidsList();

    boolean hasTId();
}
