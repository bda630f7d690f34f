/*
 * Read-only view of a photo-search request: mark IDs, a user, a UID list, a team ID, mark text,
 * start and end times, and a next ID. The string fields are also readable as UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SearchPhotoReqOrBuilder extends
        MessageLiteOrBuilder {

    String getMarkID(int index);

    ByteString
    getMarkIDBytes(int index);

    int getMarkIDCount();

    List<String>
    getMarkIDList();

    boolean hasUser();

    UserId getUser();

    List<Long> getUIDList();

    int getUIDCount();

    long getUID(int index);

    long getTeamID();

    String getMark();

    ByteString
    getMarkBytes();

    int getStartTime();

    int getEndTime();

    long getNextID();
}
