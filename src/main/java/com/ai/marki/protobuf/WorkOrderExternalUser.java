package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable message of seven proto3 fields: one int64, one int32 and five strings. Instances
 * change only through their Builder. Every field has a default (0 or empty string), and a default
 * value is never written to the wire.
 */
public final class WorkOrderExternalUser extends
        GeneratedMessageLite<
                WorkOrderExternalUser, WorkOrderExternalUser.Builder> implements
        // @@protoc_insertion_point(message_implements:WorkOrderExternalUser)
        WorkOrderExternalUserOrBuilder {
    /**
     * Start every string at empty rather than null. This lets writeTo, getSerializedSize and VISIT
     * call isEmpty() without a null check, and the setters keep it that way by rejecting null.
     */
    private WorkOrderExternalUser() {
        userId_ = "";
        username_ = "";
        phone_ = "";
        address_ = "";
        location_ = "";
    }

    /**
     * Field numbers are the wire identity of each field. Changing one breaks reading of data
     * written before the change.
     */
    public static final int WORKORDERID_FIELD_NUMBER = 1;
    private long workOrderId_;
    /**
     * 工单id
     *
     * <code>int64 workOrderId = 1;</code>
     * @return The workOrderId.
     */
    @java.lang.Override
    public long getWorkOrderId() {
        return workOrderId_;
    }
    /**
     * 工单id
     *
     * <code>int64 workOrderId = 1;</code>
     * @param value The workOrderId to set.
     */
    private void setWorkOrderId(long value) {

        workOrderId_ = value;
    }
    /**
     * 工单id
     *
     * <code>int64 workOrderId = 1;</code>
     */
    private void clearWorkOrderId() {

        workOrderId_ = 0L;
    }

    public static final int USERID_FIELD_NUMBER = 2;
    private String userId_;
    /**
     * 用户id
     *
     * <code>string userId = 2;</code>
     * @return The userId.
     */
    @java.lang.Override
    public String getUserId() {
        return userId_;
    }
    /**
     * 用户id
     *
     * <code>string userId = 2;</code>
     * @return The bytes for userId.
     */
    @java.lang.Override
    public ByteString
    getUserIdBytes() {
        // The String is encoded afresh on every call, so each call allocates a new ByteString;
        // cache the result if it is read in a loop.
        return ByteString.copyFromUtf8(userId_);
    }
    /**
     * 用户id
     *
     * <code>string userId = 2;</code>
     * @param value The userId to set.
     */
    private void setUserId(
            String value) {
        // getClass() on a null reference throws NullPointerException, so null can never be stored.
        value.getClass();

        userId_ = value;
    }
    /**
     * 用户id
     *
     * <code>string userId = 2;</code>
     */
    private void clearUserId() {

        // Resets to the default instance's value, which the constructor set to the empty string.
        userId_ = getDefaultInstance().getUserId();
    }
    /**
     * 用户id
     *
     * <code>string userId = 2;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
            ByteString value) {
        value.getClass();
        // Bytes that are not valid UTF-8 are rejected before decoding, so a bad ByteString can
        // never become a garbled String.
        checkByteStringIsUtf8(value);

        userId_ = value.toStringUtf8();

    }

    public static final int USERNAME_FIELD_NUMBER = 3;
    private String username_;
    /**
     * 用户名
     *
     * <code>string username = 3;</code>
     * @return The username.
     */
    @java.lang.Override
    public String getUsername() {
        return username_;
    }
    /**
     * 用户名
     *
     * <code>string username = 3;</code>
     * @return The bytes for username.
     */
    @java.lang.Override
    public ByteString
    getUsernameBytes() {
        return ByteString.copyFromUtf8(username_);
    }
    /**
     * 用户名
     *
     * <code>string username = 3;</code>
     * @param value The username to set.
     */
    private void setUsername(
            String value) {
        // Null is rejected here just as for userId.
        value.getClass();

        username_ = value;
    }
    /**
     * 用户名
     *
     * <code>string username = 3;</code>
     */
    private void clearUsername() {

        username_ = getDefaultInstance().getUsername();
    }
    /**
     * 用户名
     *
     * <code>string username = 3;</code>
     * @param value The bytes for username to set.
     */
    private void setUsernameBytes(
            ByteString value) {
        value.getClass();
        // The UTF-8 check runs before the bytes are decoded, as for userId.
        checkByteStringIsUtf8(value);

        username_ = value.toStringUtf8();

    }

    public static final int PHONE_FIELD_NUMBER = 4;
    private String phone_;
    /**
     * 手机号
     *
     * <code>string phone = 4;</code>
     * @return The phone.
     */
    @java.lang.Override
    public String getPhone() {
        return phone_;
    }
    /**
     * 手机号
     *
     * <code>string phone = 4;</code>
     * @return The bytes for phone.
     */
    @java.lang.Override
    public ByteString
    getPhoneBytes() {
        return ByteString.copyFromUtf8(phone_);
    }
    /**
     * 手机号
     *
     * <code>string phone = 4;</code>
     * @param value The phone to set.
     */
    private void setPhone(
            String value) {
        value.getClass();

        phone_ = value;
    }
    /**
     * 手机号
     *
     * <code>string phone = 4;</code>
     */
    private void clearPhone() {

        phone_ = getDefaultInstance().getPhone();
    }
    /**
     * 手机号
     *
     * <code>string phone = 4;</code>
     * @param value The bytes for phone to set.
     */
    private void setPhoneBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);

        phone_ = value.toStringUtf8();

    }

    public static final int ADDRESS_FIELD_NUMBER = 5;
    private String address_;
    /**
     * 地址
     *
     * <code>string address = 5;</code>
     * @return The address.
     */
    @java.lang.Override
    public String getAddress() {
        return address_;
    }
    /**
     * 地址
     *
     * <code>string address = 5;</code>
     * @return The bytes for address.
     */
    @java.lang.Override
    public ByteString
    getAddressBytes() {
        return ByteString.copyFromUtf8(address_);
    }
    /**
     * 地址
     *
     * <code>string address = 5;</code>
     * @param value The address to set.
     */
    private void setAddress(
            String value) {
        value.getClass();

        address_ = value;
    }
    /**
     * 地址
     *
     * <code>string address = 5;</code>
     */
    private void clearAddress() {

        address_ = getDefaultInstance().getAddress();
    }
    /**
     * 地址
     *
     * <code>string address = 5;</code>
     * @param value The bytes for address to set.
     */
    private void setAddressBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);

        address_ = value.toStringUtf8();

    }

    public static final int FROM_FIELD_NUMBER = 6;
    /**
     * A negative from is sign-extended to 64 bits on the wire. For example, -1 takes 10 varint
     * bytes plus 1 tag byte.
     */
    private int from_;
    /**
     * 来源
     *
     * <code>int32 from = 6;</code>
     * @return The from.
     */
    @java.lang.Override
    public int getFrom() {
        return from_;
    }
    /**
     * 来源
     *
     * <code>int32 from = 6;</code>
     * @param value The from to set.
     */
    private void setFrom(int value) {

        // Any int is accepted here; no range is enforced.
        from_ = value;
    }
    /**
     * 来源
     *
     * <code>int32 from = 6;</code>
     */
    private void clearFrom() {

        from_ = 0;
    }

    public static final int LOCATION_FIELD_NUMBER = 7;
    private String location_;
    /**
     * <code>string location = 7;</code>
     * @return The location.
     */
    @java.lang.Override
    public String getLocation() {
        return location_;
    }
    /**
     * <code>string location = 7;</code>
     * @return The bytes for location.
     */
    @java.lang.Override
    public ByteString
    getLocationBytes() {
        return ByteString.copyFromUtf8(location_);
    }
    /**
     * <code>string location = 7;</code>
     * @param value The location to set.
     */
    private void setLocation(
            String value) {
        value.getClass();

        location_ = value;
    }
    /**
     * <code>string location = 7;</code>
     */
    private void clearLocation() {

        location_ = getDefaultInstance().getLocation();
    }
    /**
     * <code>string location = 7;</code>
     * @param value The bytes for location to set.
     */
    private void setLocationBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);

        location_ = value.toStringUtf8();

    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order, and only when they differ from their default.
        // getSerializedSize must count exactly the same fields under the same conditions, or the
        // written length will not match the computed size.
        if (workOrderId_ != 0L) {
            output.writeInt64(1, workOrderId_);
        }
        if (!userId_.isEmpty()) {
            output.writeString(2, getUserId());
        }
        if (!username_.isEmpty()) {
            output.writeString(3, getUsername());
        }
        if (!phone_.isEmpty()) {
            output.writeString(4, getPhone());
        }
        if (!address_.isEmpty()) {
            output.writeString(5, getAddress());
        }
        // Zero is skipped because it is the default. Reading a missing field gives 0 again, so a
        // zero value survives a round trip.
        if (from_ != 0) {
            output.writeInt32(6, from_);
        }
        if (!location_.isEmpty()) {
            output.writeString(7, getLocation());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. A built message never changes afterwards,
        // so the cached value stays valid.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (workOrderId_ != 0L) {
            // Example: a workOrderId of 300 costs 1 tag byte plus 2 varint bytes, so 3 bytes.
            size += CodedOutputStream.computeInt64Size(1, workOrderId_);
        }
        if (!userId_.isEmpty()) {
            // Example: a userId of "abc" costs 1 tag byte, 1 length byte and 3 data bytes, so 5
            // bytes.
            size += CodedOutputStream.computeStringSize(2, getUserId());
        }
        if (!username_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getUsername());
        }
        if (!phone_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getPhone());
        }
        if (!address_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getAddress());
        }
        if (from_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, from_);
        }
        if (!location_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, getLocation());
        }
        // The size is cached only after all seven fields have been counted.
        memoizedSerializedSize = size;
        return size;
    }

    public static WorkOrderExternalUser parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload starts from DEFAULT_INSTANCE. Fields absent from the input
        // therefore keep their defaults: 0 or empty string.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorkOrderExternalUser parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkOrderExternalUser parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorkOrderExternalUser parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkOrderExternalUser parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkOrderExternalUser parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * This reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow each other on one stream.
     */
    public static WorkOrderExternalUser parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkOrderExternalUser parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkOrderExternalUser parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkOrderExternalUser parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A new builder starts from the defaults and does not share state with DEFAULT_INSTANCE.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(WorkOrderExternalUser prototype) {
        // Fields of prototype that hold non-default values overwrite the builder's fields; fields
        // left at their default leave the builder unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code WorkOrderExternalUser}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    WorkOrderExternalUser, Builder> implements
            // @@protoc_insertion_point(builder_implements:WorkOrderExternalUser)
            WorkOrderExternalUserOrBuilder {
        // Construct using com.ai.marki.protobuf.WorkOrderExternalUser.newBuilder()
        private Builder() {
            // The builder's working instance starts as the shared default and is copied before its
            // first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * 工单id
         *
         * <code>int64 workOrderId = 1;</code>
         * @return The workOrderId.
         */
        @java.lang.Override
        public long getWorkOrderId() {
            return instance.getWorkOrderId();
        }
        /**
         * 工单id
         *
         * <code>int64 workOrderId = 1;</code>
         * @param value The workOrderId to set.
         * @return This builder for chaining.
         */
        public Builder setWorkOrderId(long value) {
            // copyOnWrite must run before the private setter. It gives the builder its own
            // instance, so a message already built from this builder, or the shared default, is
            // never changed.
            copyOnWrite();
            instance.setWorkOrderId(value);
            return this;
        }
        /**
         * 工单id
         *
         * <code>int64 workOrderId = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearWorkOrderId() {
            copyOnWrite();
            instance.clearWorkOrderId();
            return this;
        }

        /**
         * 用户id
         *
         * <code>string userId = 2;</code>
         * @return The userId.
         */
        @java.lang.Override
        public String getUserId() {
            return instance.getUserId();
        }
        /**
         * 用户id
         *
         * <code>string userId = 2;</code>
         * @return The bytes for userId.
         */
        @java.lang.Override
        public ByteString
        getUserIdBytes() {
            return instance.getUserIdBytes();
        }
        /**
         * 用户id
         *
         * <code>string userId = 2;</code>
         * @param value The userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserId(
                String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }
        /**
         * 用户id
         *
         * <code>string userId = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }
        /**
         * 用户id
         *
         * <code>string userId = 2;</code>
         * @param value The bytes for userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUserIdBytes(value);
            return this;
        }

        /**
         * 用户名
         *
         * <code>string username = 3;</code>
         * @return The username.
         */
        @java.lang.Override
        public String getUsername() {
            return instance.getUsername();
        }
        /**
         * 用户名
         *
         * <code>string username = 3;</code>
         * @return The bytes for username.
         */
        @java.lang.Override
        public ByteString
        getUsernameBytes() {
            return instance.getUsernameBytes();
        }
        /**
         * 用户名
         *
         * <code>string username = 3;</code>
         * @param value The username to set.
         * @return This builder for chaining.
         */
        public Builder setUsername(
                String value) {
            copyOnWrite();
            instance.setUsername(value);
            return this;
        }
        /**
         * 用户名
         *
         * <code>string username = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearUsername() {
            copyOnWrite();
            instance.clearUsername();
            return this;
        }
        /**
         * 用户名
         *
         * <code>string username = 3;</code>
         * @param value The bytes for username to set.
         * @return This builder for chaining.
         */
        public Builder setUsernameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUsernameBytes(value);
            return this;
        }

        /**
         * 手机号
         *
         * <code>string phone = 4;</code>
         * @return The phone.
         */
        @java.lang.Override
        public String getPhone() {
            return instance.getPhone();
        }
        /**
         * 手机号
         *
         * <code>string phone = 4;</code>
         * @return The bytes for phone.
         */
        @java.lang.Override
        public ByteString
        getPhoneBytes() {
            return instance.getPhoneBytes();
        }
        /**
         * 手机号
         *
         * <code>string phone = 4;</code>
         * @param value The phone to set.
         * @return This builder for chaining.
         */
        public Builder setPhone(
                String value) {
            copyOnWrite();
            instance.setPhone(value);
            return this;
        }
        /**
         * 手机号
         *
         * <code>string phone = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearPhone() {
            copyOnWrite();
            instance.clearPhone();
            return this;
        }
        /**
         * 手机号
         *
         * <code>string phone = 4;</code>
         * @param value The bytes for phone to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPhoneBytes(value);
            return this;
        }

        /**
         * 地址
         *
         * <code>string address = 5;</code>
         * @return The address.
         */
        @java.lang.Override
        public String getAddress() {
            return instance.getAddress();
        }
        /**
         * 地址
         *
         * <code>string address = 5;</code>
         * @return The bytes for address.
         */
        @java.lang.Override
        public ByteString
        getAddressBytes() {
            return instance.getAddressBytes();
        }
        /**
         * 地址
         *
         * <code>string address = 5;</code>
         * @param value The address to set.
         * @return This builder for chaining.
         */
        public Builder setAddress(
                String value) {
            copyOnWrite();
            instance.setAddress(value);
            return this;
        }
        /**
         * 地址
         *
         * <code>string address = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearAddress() {
            copyOnWrite();
            instance.clearAddress();
            return this;
        }
        /**
         * 地址
         *
         * <code>string address = 5;</code>
         * @param value The bytes for address to set.
         * @return This builder for chaining.
         */
        public Builder setAddressBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAddressBytes(value);
            return this;
        }

        /**
         * 来源
         *
         * <code>int32 from = 6;</code>
         * @return The from.
         */
        @java.lang.Override
        public int getFrom() {
            return instance.getFrom();
        }
        /**
         * 来源
         *
         * <code>int32 from = 6;</code>
         * @param value The from to set.
         * @return This builder for chaining.
         */
        public Builder setFrom(int value) {
            copyOnWrite();
            instance.setFrom(value);
            return this;
        }
        /**
         * 来源
         *
         * <code>int32 from = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearFrom() {
            copyOnWrite();
            instance.clearFrom();
            return this;
        }

        /**
         * <code>string location = 7;</code>
         * @return The location.
         */
        @java.lang.Override
        public String getLocation() {
            return instance.getLocation();
        }
        /**
         * <code>string location = 7;</code>
         * @return The bytes for location.
         */
        @java.lang.Override
        public ByteString
        getLocationBytes() {
            return instance.getLocationBytes();
        }
        /**
         * <code>string location = 7;</code>
         * @param value The location to set.
         * @return This builder for chaining.
         */
        public Builder setLocation(
                String value) {
            copyOnWrite();
            instance.setLocation(value);
            return this;
        }
        /**
         * <code>string location = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearLocation() {
            copyOnWrite();
            instance.clearLocation();
            return this;
        }
        /**
         * <code>string location = 7;</code>
         * @param value The bytes for location to set.
         * @return This builder for chaining.
         */
        public Builder setLocationBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLocationBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:WorkOrderExternalUser)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // This is the single hook the protobuf lite runtime calls for creating, merging, parsing
        // and locating the parser. Any method it does not know falls through to
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A new instance starts with all fields at their defaults, as the private
                // constructor sets them.
                return new WorkOrderExternalUser();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                WorkOrderExternalUser other = (WorkOrderExternalUser) arg1;
                workOrderId_ = visitor.visitLong(workOrderId_ != 0L, workOrderId_,
                        other.workOrderId_ != 0L, other.workOrderId_);
                userId_ = visitor.visitString(!userId_.isEmpty(), userId_,
                        !other.userId_.isEmpty(), other.userId_);
                username_ = visitor.visitString(!username_.isEmpty(), username_,
                        !other.username_.isEmpty(), other.username_);
                phone_ = visitor.visitString(!phone_.isEmpty(), phone_,
                        !other.phone_.isEmpty(), other.phone_);
                address_ = visitor.visitString(!address_.isEmpty(), address_,
                        !other.address_.isEmpty(), other.address_);
                from_ = visitor.visitInt(from_ != 0, from_,
                        other.from_ != 0, other.from_);
                location_ = visitor.visitString(!location_.isEmpty(), location_,
                        !other.location_.isEmpty(), other.location_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag packs the field number and wire type as (field << 3) | type.
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 signals the end of the input or of a length-limited section.
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with wire type 0 (varint), since 1 << 3 | 0 = 8.
                            case 8:
                                workOrderId_ = input.readInt64();
                                break;
                            // Tag 18 is field 2 with wire type 2 (length-delimited), since 2 << 3
                            // | 2 = 18. Tags 26, 34, 42 and 58 follow the same rule for fields 3,
                            // 4, 5 and 7.
                            case 18:
                                // If a field appears more than once, the last occurrence wins.
                                // Input bytes that are not valid UTF-8 cause a parse error.
                                userId_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                username_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                phone_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                address_ = input.readStringRequireUtf8();
                                break;
                            // Tag 48 is field 6 as a varint, since 6 << 3 | 0 = 48.
                            case 48:
                                from_ = input.readInt32();
                                break;
                            case 58:
                                location_ = input.readStringRequireUtf8();
                                break;
                            // Unknown fields are skipped and dropped, so data written with newer
                            // fields still parses. skipField returns false on an end-group tag,
                            // which ends this message.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The parse error is wrapped unchecked and carries the partly filled
                        // message. Fields read before the failure can be recovered from it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into a protocol error in the same way,
                        // keeping the original message text.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // The parser is built lazily with double-checked locking. The volatile PARSER field
            // makes the instance published inside the lock visible to every thread.
            case GET_PARSER: {
                Parser<WorkOrderExternalUser> parser = PARSER;
                if (parser == null) {
                    synchronized (WorkOrderExternalUser.class) {
                        // The field is read again under the lock, because another thread may have
                        // set it while this one waited.
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<WorkOrderExternalUser>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:WorkOrderExternalUser)
    private static final WorkOrderExternalUser DEFAULT_INSTANCE;
    static {
        // The default instance is created and frozen once, when the class loads. Every parse,
        // every new builder and every clear method uses it.
        DEFAULT_INSTANCE = new WorkOrderExternalUser();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WorkOrderExternalUser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<WorkOrderExternalUser> PARSER;

    public static Parser<WorkOrderExternalUser> parser() {
        // This returns the same single parser that GET_PARSER creates on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
