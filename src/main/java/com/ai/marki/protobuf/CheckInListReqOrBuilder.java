package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by CheckInListReq and its Builder, so callers can read fields from either
 * one.
 */
public interface CheckInListReqOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasTId();

    UserId getTId();

    /**
     * <code>int64 lNextId = 2;</code>
     */
    long getLNextId();

    /**
     * <code>int32 iDay = 3;</code>
     */
    int getIDay();

    /**
     * <code>int32 iType = 4;</code>
     */
    int getIType();

    /**
     * <code>int64 lTeamId = 5;</code>
     */
    long getLTeamId();

    /**
     * <code>int64 shiftID = 6;</code>
     */
    long getShiftID();
}
