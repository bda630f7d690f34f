package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by the message and its Builder; getListList may return a live list that does
 * not throw on writes, so callers should treat it as read-only.
 */
public interface WorkOrderRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:WorkOrderRsp)
        MessageLiteOrBuilder {

    /**
     * <pre>
     *工单状态码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <pre>
     *工单说明
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    String getMsg();
    /**
     * <pre>
     *工单说明
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    java.util.List<WorkOrderInfo> 
        getListList();/**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    WorkOrderInfo getList(int index);
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    int getListCount();

    /**
     * <pre>
     *下一次请求参数
     * </pre>
     *
     * <code>int64 nextId = 4;</code>
     */
    long getNextId();

    /**
     * <pre>
     *是否结束
     * </pre>
     *
     * <code>bool isEnd = 5;</code>
     */
    boolean getIsEnd();
}
