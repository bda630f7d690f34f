package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its Builder, so code can read fields from either one.
 * Unset scalars read as zero, and an unset list reads as empty.
 */
public interface CheckPointMomentOrBuilder extends
        // @@protoc_insertion_point(interface_extends:CheckPointMoment)
        MessageLiteOrBuilder {

    /**
     * <code>int64 groupId = 1;</code>
     */
    long getGroupId();

    /**
     * <code>int64 uid = 2;</code>
     */
    long getUid();

    /**
     * <code>int64 checkPointId = 3;</code>
     */
    long getCheckPointId();

    /**
     * <code>int32 state = 4;</code>
     */
    int getState();

    /**
     * <code>int32 postTime = 5;</code>
     */
    int getPostTime();

    /**
     * <code>repeated .Moment moments = 6;</code>
     */
    List<Moment>
    getMomentsList();
    /**
     * <code>repeated .Moment moments = 6;</code>
     */
    Moment getMoments(int index);
    /**
     * <code>repeated .Moment moments = 6;</code>
     */
    int getMomentsCount();
}
