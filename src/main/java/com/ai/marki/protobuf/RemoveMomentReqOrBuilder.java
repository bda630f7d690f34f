package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Only tId has a presence check. The two ids read 0 when unset.
 */
public interface RemoveMomentReqOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>UserId tId = 1;</code>
     */
    boolean hasTId();
    /**
     * <code>UserId tId = 1;</code>
     */
    UserId getTId();

    /**
     * <code>int64 lMomId = 2;</code>
     */
    long getLMomId();

    /**
     * <code>int64 lTeamId = 3;</code>
     */
    long getLTeamId();
}
