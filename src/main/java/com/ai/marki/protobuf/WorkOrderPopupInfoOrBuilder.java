/*
 * Lists a popup's ids, team, text, time and type. The content and title are exposed both as String
 * and as ByteString, the popup type as an enum and as its number, and only teamInfo can be tested
 * for presence.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by WorkOrderPopupInfo and its Builder.
 */
public interface WorkOrderPopupInfoOrBuilder extends MessageLiteOrBuilder {
    long getWorkOrderId();

    long getProgressId();

    long getTeamID();

    TeamInfo getTeamInfo();

    String getContent();

    ByteString getContentBytes();

    int getAddTime();

    int getPopupTypeValue();

    WorkOrderPopupType getPopupType();

    long getId();

    String getTitle();

    ByteString getTitleBytes();

    boolean hasTeamInfo();
}
