/*
 * Declares what a team-announcement reply and its builder both let callers read: code, msg text,
 * the hasNewly flag and the optional announcement with its presence check.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by ReadNewlyTeamAnnouncementRsp and its Builder.
 */
public interface ReadNewlyTeamAnnouncementRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    java.lang.String getMsg();

    ByteString getMsgBytes();

    boolean getHasNewly();

    boolean hasTeamAnnouncement();

    TeamAnnouncementInfo getTeamAnnouncement();
}
