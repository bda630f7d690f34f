package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Both the built message and its Builder implement this interface, so fields can be read without
 * building. The scalar getters return 0, "" or false when a field is unset.
 */
public interface WorkOrderPopupRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <pre>
     *返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    String getMsg();
    /**
     * <pre>
     *返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * <pre>
     *是否有弹框
     * </pre>
     *
     * <code>bool hasPopup = 3;</code>
     */
    boolean getHasPopup();

    /**
     * <pre>
     *工单
     * </pre>
     *
     * <code>.WorkOrderPopupInfo info = 4;</code>
     */
    boolean hasInfo();
    /**
     * <pre>
     *工单
     * </pre>
     *
     * <code>.WorkOrderPopupInfo info = 4;</code>
     */
    WorkOrderPopupInfo getInfo();

    /**
     * <code>int32 num = 5;</code>
     */
    int getNum();
}
