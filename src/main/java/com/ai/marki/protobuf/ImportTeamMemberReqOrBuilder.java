package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code can accept either one without
 * knowing which it holds.
 */
public interface ImportTeamMemberReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <code>UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>int64 teamID = 2;</code>
     */
    long getTeamID();

    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    java.util.List<ImportItem>
    getItemsList();
    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    ImportItem getItems(int index);
    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    int getItemsCount();
}
