package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by ModShiftReq and its Builder. In both, getUser and getShiftInfo return a
 * default instance, never null, when the field is unset.
 */
public interface ModShiftReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:ModShiftReq)
        MessageLiteOrBuilder {

    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <pre>
     *组队ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     *
     * @return The teamID.
     */
    long getTeamID();

    /**
     * <pre>
     *班次信息
     * </pre>
     *
     * <code>.ShiftInfo shiftInfo = 3;</code>
     */
    boolean hasShiftInfo();

    /**
     * <pre>
     *班次信息
     * </pre>
     *
     * <code>.ShiftInfo shiftInfo = 3;</code>
     */
    ShiftInfo getShiftInfo();
}
