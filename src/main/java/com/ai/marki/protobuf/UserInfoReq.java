/*
 * Defines an immutable protobuf-lite message holding a nested UserId (field 1), a 64-bit integer
 * (field 2) and a 32-bit integer (field 3), with proto3-style presence: a scalar counts as set
 * only when non-zero. Callers build instances through the nested Builder, whose setters copy the
 * shared instance before changing it. The protobuf runtime reaches the class through dynamicMethod
 * to create instances, merge, parse and fetch the parser. writeTo and getSerializedSize walk the
 * same fields in field-number order, and the size is cached because a built message no longer
 * changes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class UserInfoReq extends
        GeneratedMessageLite<UserInfoReq, UserInfoReq.Builder> implements
        UserInfoReqOrBuilder {
    /**
     * Private so that instances come only from the static default, NEW_MUTABLE_INSTANCE, or the
     * parse methods.
     */
    private UserInfoReq() {
    }

    public static final int TID_FIELD_NUMBER = 1;
    /**
     * Null means the field is unset; this is the only field with real presence, since the two
     * scalars cannot tell zero from unset.
     */
    private UserId tId_;

    @Override
    public boolean hasTId() {
        return tId_ != null;
    }

    @Override
    public UserId getTId() {
        // Never returns null: an unset field reads as the shared empty UserId, so use hasTId to
        // tell unset from empty.
        return tId_ == null ? UserId.getDefaultInstance() : tId_;
    }

    private void setTId(UserId value) {
        // Dereferences the argument so that a null value throws NullPointerException here instead
        // of leaving an unset-looking field.
        value.getClass();
        tId_ = value;

    }

    private void setTId(UserId.Builder builderForValue) {
        // Stores a built snapshot, so later changes to the passed builder do not reach this
        // message.
        tId_ = builderForValue.build();

    }

    private void mergeTId(UserId value) {
        // When a non-default value is already stored, the new value is merged into it and its set
        // fields overwrite the old ones; otherwise the new value simply replaces the field.
        if (tId_ != null &&
                tId_ != UserId.getDefaultInstance()) {
            tId_ =
                    UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
        } else {
            tId_ = value;
        }

    }

    private void clearTId() {
        // Back to null, so hasTId returns false and writeTo leaves field 1 out.
        tId_ = null;

    }

    public static final int LUSERID_FIELD_NUMBER = 2;
    /**
     * Zero means unset: writeTo and getSerializedSize skip it, and VISIT treats it as absent.
     */
    private long lUserId_;

    @Override
    public long getLUserId() {
        return lUserId_;
    }

    private void setLUserId(long value) {

        lUserId_ = value;
    }

    private void clearLUserId() {

        lUserId_ = 0L;
    }

    public static final int GETPHONEFROMUDB_FIELD_NUMBER = 3;
    /**
     * Same zero-means-unset rule as the 64-bit field.
     */
    private int getPhoneFromUdb_;

    @Override
    public int getGetPhoneFromUdb() {
        return getPhoneFromUdb_;
    }

    private void setGetPhoneFromUdb(int value) {

        getPhoneFromUdb_ = value;
    }

    private void clearGetPhoneFromUdb() {

        getPhoneFromUdb_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending field-number order; an empty but non-null tId_ is still
        // written, as a zero-length field 1.
        if (tId_ != null) {
            output.writeMessage(1, getTId());
        }
        if (lUserId_ != 0L) {
            output.writeInt64(2, lUserId_);
        }
        if (getPhoneFromUdb_ != 0) {
            output.writeInt32(3, getPhoneFromUdb_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call; the cached value stays right only
        // because a built message is not mutated afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (tId_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getTId());
        }
        if (lUserId_ != 0L) {
            // For example lUserId_ = 1 costs one tag byte plus one varint byte, 2 bytes; a
            // negative value is sign-extended to ten varint bytes, so -1 costs 11.
            size += CodedOutputStream.computeInt64Size(2, lUserId_);
        }
        if (getPhoneFromUdb_ != 0) {
            // A negative 32-bit value is also written as a ten-byte varint, so getPhoneFromUdb_ =
            // -1 costs 11 bytes.
            size += CodedOutputStream.computeInt32Size(3, getPhoneFromUdb_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static UserInfoReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to the runtime, which uses it as the
        // template for the new message and ends up in MERGE_FROM_STREAM.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserInfoReq parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfoReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserInfoReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfoReq parseFrom(java.io.InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserInfoReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserInfoReq parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes as one message, so
        // several messages can share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserInfoReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the empty default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserInfoReq prototype) {
        // Starts from the default and merges the prototype, so only the prototype's set fields are
        // copied in.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UserInfoReq, Builder> implements
            UserInfoReqOrBuilder {
        // Construct using com.ai.marki.protobuf.UserInfoReq.newBuilder()
        private Builder() {
            // Holds DEFAULT_INSTANCE at first; the first setter call replaces it with a private
            // mutable copy.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasTId() {
            return instance.hasTId();
        }

        @Override
        public UserId getTId() {
            return instance.getTId();
        }

        public Builder setTId(UserId value) {
            // Copies the instance before a write when it may be shared, so messages already
            // returned by build() keep their values.
            copyOnWrite();
            instance.setTId(value);
            return this;
        }

        public Builder setTId(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setTId(builderForValue);
            return this;
        }

        public Builder mergeTId(UserId value) {
            copyOnWrite();
            instance.mergeTId(value);
            return this;
        }

        public Builder clearTId() {
            copyOnWrite();
            instance.clearTId();
            return this;
        }

        @Override
        public long getLUserId() {
            return instance.getLUserId();
        }

        public Builder setLUserId(long value) {
            copyOnWrite();
            instance.setLUserId(value);
            return this;
        }

        public Builder clearLUserId() {
            copyOnWrite();
            instance.clearLUserId();
            return this;
        }

        @Override
        public int getGetPhoneFromUdb() {
            return instance.getGetPhoneFromUdb();
        }

        public Builder setGetPhoneFromUdb(int value) {
            copyOnWrite();
            instance.setGetPhoneFromUdb(value);
            return this;
        }

        public Builder clearGetPhoneFromUdb() {
            copyOnWrite();
            instance.clearGetPhoneFromUdb();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The runtime asks for each operation by name here; any value not handled below ends in
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserInfoReq();
            }
            case IS_INITIALIZED: {
                // A non-null answer means initialized; with no required fields the message always
                // is.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze, as the class has no repeated or map fields.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Applies the visitor field by field against another instance, as used for merging
                // and equality; the non-zero tests give each scalar its presence flag.
                Visitor visitor = (Visitor) arg0;
                UserInfoReq other = (UserInfoReq) arg1;
                tId_ = visitor.visitMessage(tId_, other.tId_);
                lUserId_ = visitor.visitLong(lUserId_ != 0L, lUserId_,
                        other.lUserId_ != 0L, other.lUserId_);
                getPhoneFromUdb_ = visitor.visitInt(getPhoneFromUdb_ != 0, getPhoneFromUdb_,
                        other.getPhoneFromUdb_ != 0, other.getPhoneFromUdb_);
                if (visitor ==
                        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                                .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag packs the field number and wire type as (number << 3) | type, and
                        // 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped so that data from a newer schema
                                // still parses; skipField returning false ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is (1 << 3) | 2, a length-delimited field 1. If tId_ is
                            // already set, the newly read UserId is merged into it, so two
                            // occurrences combine instead of the last one winning.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (tId_ != null) {
                                    subBuilder = tId_.toBuilder();
                                }
                                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tId_);
                                    tId_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 16: {

                                // Tag 16 is (2 << 3) | 0, a varint; a repeated occurrence simply
                                // overwrites, so the last value wins.
                                lUserId_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                // Tag 24 is (3 << 3) | 0; last occurrence wins here too.
                                getPhoneFromUdb_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception and rethrows unchecked,
                    // as dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Any other I/O failure is turned into InvalidProtocolBufferException first,
                    // so callers see one exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            case GET_DEFAULT_INSTANCE: {
                // The stream case has no return of its own and falls through to here, so a
                // finished merge also returns the default instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile PARSER is read once without a lock
                // and again inside it, so at most one parser is ever published.
                com.google.protobuf.Parser<UserInfoReq> parser = PARSER;
                if (parser == null) {
                    synchronized (UserInfoReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserInfoReq>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }



    private static final UserInfoReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UserInfoReq();
        // Frozen at class load; the builder and every getter for an unset field share this one
        // instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserInfoReq> PARSER;

    public static com.google.protobuf.Parser<UserInfoReq> parser() {
        // Goes through the runtime, which reaches GET_PARSER above.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
