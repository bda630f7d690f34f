/*
 * Read-only view of the request's fields, shared by the message and its Builder so either can be
 * read.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface WorkOrderReqOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasUser();

    UserId getUser();

    long getTeamID();

    int getType();

    int getStatusValue();

    EWorkOrderStatus getStatus();

    long getNextId();
}
