/*
 * Read-only view implemented by both TeamAnnouncementRsp and its Builder, so code can read the
 * code, msg, announcement list, next ID and flags from either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface TeamAnnouncementRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    boolean getIsDelete();

    boolean getIsEnd();

    TeamAnnouncementInfo getList(int i);

    int getListCount();

    List<TeamAnnouncementInfo> getListList();

    String getMsg();

    ByteString getMsgBytes();

    long getNextID();
}
