/*
 * Read-only view of the six leave fields, shared by LeaveInfo and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LeaveInfoOrBuilder extends MessageLiteOrBuilder {
    int getDuration();

    int getEnd();

    long getID();

    int getStart();

    long getTeamID();

    long getUID();
}
