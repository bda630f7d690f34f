/*
 * Read-only view shared by the message and its Builder, so callers can read code, msg and the
 * long-keyed member map without caring which of the two they hold.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface GetTeamMemberInfosRspOrBuilder extends MessageLiteOrBuilder {
    boolean containsMembers(long j);

    int getCode();

    @Deprecated
    Map<Long, TeamMemberInfo> getMembers();

    int getMembersCount();

    Map<Long, TeamMemberInfo> getMembersMap();

    TeamMemberInfo getMembersOrDefault(long j, TeamMemberInfo teamMemberInfo);

    TeamMemberInfo getMembersOrThrow(long j);

    String getMsg();

    ByteString getMsgBytes();
}
