package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * This read-only view is implemented by both the message and its Builder. Code that only reads
 * fields can accept either one.
 */
public interface GetWorkbenchItemsRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <code>string msg = 2;</code>
     */
    String getMsg();
    /**
     * <code>string msg = 2;</code>
     */
    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * <code>repeated WorkbenchItem items = 3;</code>
     */
    List<WorkbenchItem> getItemsList();
    /**
     * <code>repeated WorkbenchItem items = 3;</code>
     */
    WorkbenchItem getItems(int index);
    /**
     * <code>repeated WorkbenchItem items = 3;</code>
     */
    int getItemsCount();
}
