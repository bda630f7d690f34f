/*
 * Read-only accessors for an announcement's text, ids, counts, time, media item list and nested
 * TeamInfo. Each string getter has a ByteString partner, and hasTeamInfo sits beside the nested
 * TeamInfo getter.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface TeamAnnouncementInfoOrBuilder extends MessageLiteOrBuilder {
    String getAvatarURL();

    ByteString getAvatarURLBytes();

    String getContent();

    ByteString getContentBytes();

    int getCreateTime();

    long getId();

    MediaItem getMediaItems(int i);

    int getMediaItemsCount();

    List<MediaItem> getMediaItemsList();

    String getNickname();

    ByteString getNicknameBytes();

    int getReadCount();

    int getStatus();

    long getTeamID();

    TeamInfo getTeamInfo();

    long getUid();

    int getUnreadCount();

    boolean hasTeamInfo();
}
