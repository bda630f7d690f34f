/*
 * Read-only accessors for the fields of a team record. Each text field is offered both as a String
 * and as a ByteString, and the repeated long field VManagers can be read by index, as a count or
 * as a whole list.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface TeamInfoOrBuilder extends MessageLiteOrBuilder {
    boolean getApproval();

    String getEchoName();

    ByteString getEchoNameBytes();

    int getFilePermission();

    int getICrtTime();

    int getIMemberNum();

    int getIPhotoNum();

    int getIPhotoUser();

    int getIUpdateTime();

    int getJoinTime();

    long getLAdmin();

    long getLTeamId();

    int getMomPermission();

    int getNeedPrefect();

    String getSIconColor();

    ByteString getSIconColorBytes();

    String getSName();

    ByteString getSNameBytes();

    String getSSecoIndustryType();

    ByteString getSSecoIndustryTypeBytes();

    boolean getSyncMoment();

    int getTimezone();

    int getTopTime();

    long getVManagers(int i);

    int getVManagersCount();

    List<Long> getVManagersList();
}
