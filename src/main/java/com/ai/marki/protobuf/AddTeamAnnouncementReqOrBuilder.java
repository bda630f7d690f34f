/*
 * Read access to the request's user, team ID, content and media items, shared by the message and
 * its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AddTeamAnnouncementReqOrBuilder extends MessageLiteOrBuilder {

    String getContent();

    ByteString getContentBytes();

    MediaItem getMediaItems(int i);

    int getMediaItemsCount();

    List<MediaItem> getMediaItemsList();

    long getTeamID();

    UserId getUser();

    boolean hasUser();
}
