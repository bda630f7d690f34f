/*
 * Read-only view shared by GetTeamMemberCheckPointListRsp and its Builder, so callers can read the
 * code, msg, extend, timezone and checkpoint list from either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetTeamMemberCheckPointListRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getExtend();

    ByteString getExtendBytes();

    TeamMemberCheckPoint getList(int i);

    int getListCount();

    List<TeamMemberCheckPoint> getListList();

    String getMsg();

    ByteString getMsgBytes();

    long getTimezone();
}
