/*
 * Read-only view shared by the message and its Builder, so code can read the fields from either;
 * hasUser tells an unset user from getUser's default.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetTeamMemberCheckPointListReqOrBuilder extends MessageLiteOrBuilder {
    String getDate();

    ByteString getDateBytes();

    String getExtend();

    ByteString getExtendBytes();

    String getKeyword();

    ByteString getKeywordBytes();

    long getPageSize();

    int getReturnCnt();

    long getTeamId();

    long getTimezone();

    UserId getUser();

    boolean hasUser();
}
