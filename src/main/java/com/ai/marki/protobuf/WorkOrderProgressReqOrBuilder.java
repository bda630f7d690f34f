package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * This is the read side shared by the message and its Builder. getUser never returns null.
 */
public interface WorkOrderProgressReqOrBuilder extends MessageLiteOrBuilder {

    /**
     * optional .UserId user = 1;
     */
    boolean hasUser();
    /**
     * optional .UserId user = 1;
     */
    UserId getUser();

    /**
     * int64 workOrderId = 2;
     */
    long getWorkOrderId();

    /**
     * <code>int64 nextId = 3;</code>
     */
    long getNextId();
}
