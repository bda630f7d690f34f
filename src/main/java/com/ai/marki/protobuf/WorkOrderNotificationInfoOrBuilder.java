/*
 * Lists the fields of a work-order notice: numeric ids and time, the content both as a String and
 * as raw UTF-8 bytes, the notice type both as an enum and as its number, and four UserBase
 * sub-messages plus one TeamInfo sub-message.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by WorkOrderNotificationInfo and its Builder.
 */
public interface WorkOrderNotificationInfoOrBuilder extends MessageLiteOrBuilder {
    int getAddTime();

    java.lang.String getContent();

    com.google.protobuf.ByteString getContentBytes();

    com.ai.marki.protobuf.WorkOrderPopupType getNoticeType();

    int getNoticeTypeValue();

    com.ai.marki.protobuf.UserBase getOrderCreator();

    com.ai.marki.protobuf.UserBase getOriginWorker();

    com.ai.marki.protobuf.UserBase getProgressCreator();

    long getProgressId();

    com.ai.marki.protobuf.TeamInfo getTeamInfo();

    long getWorkOrderId();

    com.ai.marki.protobuf.UserBase getWorker();

    /**
     * Only the sub-messages have has methods; they tell an unset member apart from one set to an
     * empty value.
     */
    boolean hasOrderCreator();

    boolean hasOriginWorker();

    boolean hasProgressCreator();

    boolean hasTeamInfo();

    boolean hasWorker();
}
