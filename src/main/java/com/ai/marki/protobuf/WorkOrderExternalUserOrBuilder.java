package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its Builder, so callers can accept either one. Every
 * string field can be read either as a String or as its UTF-8 bytes. An unset string field reads
 * as the empty string and an unset number reads as 0, never null. A field that was never set
 * therefore cannot be told apart from one explicitly set to its default value.
 */
public interface WorkOrderExternalUserOrBuilder extends
        // @@protoc_insertion_point(interface_extends:WorkOrderExternalUser)
        MessageLiteOrBuilder {

    /**
     * 工单id
     *
     * <code>int64 workOrderId = 1;</code>
     * @return The workOrderId.
     */
    long getWorkOrderId();

    /**
     * 用户id
     *
     * <code>string userId = 2;</code>
     * @return The userId.
     */
    String getUserId();
    /**
     * 用户id
     *
     * <code>string userId = 2;</code>
     * @return The bytes for userId.
     */
    ByteString
            getUserIdBytes();

    /**
     * 用户名
     *
     * <code>string username = 3;</code>
     * @return The username.
     */
    String getUsername();
    /**
     * 用户名
     *
     * <code>string username = 3;</code>
     * @return The bytes for username.
     */
    ByteString
            getUsernameBytes();

    /**
     * 手机号
     *
     * <code>string phone = 4;</code>
     * @return The phone.
     */
    String getPhone();
    /**
     * 手机号
     *
     * <code>string phone = 4;</code>
     * @return The bytes for phone.
     */
    ByteString
            getPhoneBytes();

    /**
     * 地址
     *
     * <code>string address = 5;</code>
     * @return The address.
     */
    String getAddress();
    /**
     * 地址
     *
     * <code>string address = 5;</code>
     * @return The bytes for address.
     */
    ByteString
            getAddressBytes();

    /**
     * 来源
     *
     * <code>int32 from = 6;</code>
     * @return The from.
     */
    int getFrom();

    /**
     * <code>string location = 7;</code>
     * @return The location.
     */
    String getLocation();
    /**
     * <code>string location = 7;</code>
     * @return The bytes for location.
     */
    ByteString
            getLocationBytes();
}
