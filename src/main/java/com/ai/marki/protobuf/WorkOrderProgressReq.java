/*
 * Holds a protobuf-lite request made of an optional UserId message and two int64 values,
 * workOrderId and nextId, and converts it to and from the wire format. Callers fill an instance
 * through Builder, whose setters call copyOnWrite and then the private setters on the builder's
 * own instance, so a message already built is not changed by later builder calls. Parsing goes
 * through the static parseFrom overloads into GeneratedMessageLite, which calls back into
 * dynamicMethod with MERGE_FROM_STREAM to read tags into the fields. writeTo and getSerializedSize
 * run the reverse path and skip every field left at its default.
 */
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

public final class WorkOrderProgressReq extends GeneratedMessageLite<WorkOrderProgressReq, WorkOrderProgressReq.Builder> implements WorkOrderProgressReqOrBuilder {
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent. In that case getUser returns UserId's default instance and
     * hasUser is false, which is how presence is told apart from an empty UserId.
     */
    private UserId user_;

    public static final int WORKORDERID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as "not set": writeTo and getSerializedSize skip it, so a value of 0 is never
     * put on the wire.
     */
    private long workOrderId_;

    public static final int NEXTID_FIELD_NUMBER = 3;
    /**
     * Same zero-means-unset rule as workOrderId_.
     */
    private long nextId_;


    private WorkOrderProgressReq() {
    }

    private void setUser(UserId value) {
        // getClass throws NullPointerException for a null value before the field is touched, so
        // this setter never stores null. clearUser is the way to make the field absent.
        value.getClass();
        user_ = value;

    }

    private void setUser(UserId.Builder builderForValue) {
        // Stores what builderForValue.build() returns at this moment, not the builder itself.
        user_ = builderForValue.build();

    }

    private void mergeUser(UserId value) {
        // Merges only when a non-default user is already present. If user_ is null or the shared
        // default, value replaces it outright. Otherwise fields set in value overwrite those in
        // user_ and the rest keep their old contents, and buildPartial skips the initialization
        // check.
        if (user_ != null && user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    private void clearUser() {
        user_ = null;

    }

    private void setWorkOrderId(long value) {

        workOrderId_ = value;

    }

    private void clearWorkOrderId() {

        workOrderId_ = 0L;

    }

    private void setNextId(long value) {

        nextId_ = value;

    }

    private void clearNextId() {

        nextId_ = 0L;

    }


    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype. The
     * library creates a new mutable instance from it and fills that instance through
     * dynamicMethod, and malformed bytes surface as InvalidProtocolBufferException.
     */
    public static WorkOrderProgressReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static WorkOrderProgressReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorkOrderProgressReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static WorkOrderProgressReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorkOrderProgressReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static WorkOrderProgressReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can be read
     * one after another from the same stream.
     */
    public static WorkOrderProgressReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkOrderProgressReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorkOrderProgressReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static WorkOrderProgressReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty shared default. The cast is needed because toBuilder is typed to
        // the base builder class.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(WorkOrderProgressReq prototype) {
        // Starts from the default and merges prototype into it, so the builder holds a copy of the
        // fields set in prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code WorkOrderProgressReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    WorkOrderProgressReq, Builder>
            implements
            WorkOrderProgressReqOrBuilder {
        private Builder() {
            // A builder starts out wrapping the immutable default, and the first mutating call's
            // copyOnWrite swaps in a private mutable copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * optional .UserId user = 1;
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * optional .UserId user = 1;
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * optional .UserId user = 1;
         */
        public Builder setUser(UserId value) {
            // copyOnWrite has to come before the mutation. Without it, an instance already
            // returned by build(), or the shared default, would be changed in place.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * optional .UserId user = 1;
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * optional .UserId user = 1;
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * optional .UserId user = 1;
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * int64 workOrderId = 2;
         */
        @Override
        public long getWorkOrderId() {
            return instance.getWorkOrderId();
        }

        /**
         * int64 workOrderId = 2;
         */
        public Builder setWorkOrderId(long value) {
            copyOnWrite();
            instance.setWorkOrderId(value);
            return this;
        }

        /**
         * int64 workOrderId = 2;
         */
        public Builder clearWorkOrderId() {
            copyOnWrite();
            instance.clearWorkOrderId();
            return this;
        }

        /**
         * <code>int64 nextId = 3;</code>
         */
        @Override
        public long getNextId() {
            return instance.getNextId();
        }

        /**
         * <code>int64 nextId = 3;</code>
         */
        public Builder setNextId(long value) {
            copyOnWrite();
            instance.setNextId(value);
            return this;
        }

        /**
         * <code>int64 nextId = 3;</code>
         */
        public Builder clearNextId() {
            copyOnWrite();
            instance.clearNextId();
            return this;
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point the lite runtime uses for reflective work on this type. Each
        // MethodToInvoke case returns what that operation needs, and any value not handled here
        // ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WorkOrderProgressReq();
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
                // The visitor chooses each field's result from this value and the other one. For
                // the longs, presence is passed as a non-zero test, since zero is the unset value.
                Visitor visitor = (Visitor) arg0;
                WorkOrderProgressReq other = (WorkOrderProgressReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                workOrderId_ = visitor.visitLong(workOrderId_ != 0, workOrderId_, other.workOrderId_ != 0, other.workOrderId_);
                nextId_ = visitor.visitLong(nextId_ != 0, nextId_, other.nextId_ != 0, other.nextId_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop. A tag is the
                        // field number shifted left three bits plus the wire type, so 10 is field
                        // 1 length-delimited (1*8+2), 16 is field 2 varint (2*8+0) and 24 is field
                        // 3 varint (3*8+0).
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and their data dropped. skipField
                                // returns false on an end-group tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If a user was already read, for example because the field
                                // appears twice in the input, the new message is merged onto the
                                // earlier one instead of replacing it.
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 16: {

                                // A repeated int64 tag simply overwrites the earlier value, so the
                                // last occurrence wins.
                                workOrderId_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                nextId_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors leave as RuntimeException wrapping an
                    // InvalidProtocolBufferException, with this partly filled message attached as
                    // the unfinished message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own. After a clean read it falls through to
            // here and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. PARSER is volatile, so the unlocked read sees a fully
                // built parser, and the lock ensures that at most one parser is created.
                if (PARSER == null) {
                    synchronized (WorkOrderProgressReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<WorkOrderProgressReq>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final WorkOrderProgressReq DEFAULT_INSTANCE;

    static {
        // Built once at class load and frozen with makeImmutable. It serves as the prototype for
        // parsing and for builders, and getDefaultInstance returns it.
        DEFAULT_INSTANCE = new WorkOrderProgressReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WorkOrderProgressReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<WorkOrderProgressReq> PARSER;

    public static Parser<WorkOrderProgressReq> parser() {
        // getParserForType reaches dynamicMethod with GET_PARSER, which creates the shared parser
        // on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * optional .UserId user = 1;
     */
    @Override
    public UserId getUser() {
        // Never returns null. An absent user reads as UserId's default instance, so use hasUser to
        // tell absence apart from an empty message.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * int64 workOrderId = 2;
     */
    @Override
    public long getWorkOrderId() {
        return workOrderId_;
    }

    /**
     * <code>int64 nextId = 3;</code>
     */
    @Override
    public long getNextId() {
        return nextId_;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order and only when set, so a message with every
        // field at its default serializes to zero bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (workOrderId_ != 0L) {
            output.writeInt64(2, workOrderId_);
        }
        if (nextId_ != 0L) {
            output.writeInt64(3, nextId_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means the size is not computed yet. The first call stores the total in
        // memoizedSerializedSize, and later calls return that stored value directly.
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (workOrderId_ != 0L) {
            // For example, workOrderId 5 costs 2 bytes: one tag byte plus one varint byte. Any
            // negative value costs 11 bytes, because an int64 varint sign-extends to ten bytes.
            size += CodedOutputStream
                    .computeInt64Size(2, workOrderId_);
        }
        if (nextId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, nextId_);
        }
        memoizedSerializedSize = size;
        return size;
    }


}
