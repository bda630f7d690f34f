/*
 * Holds a request made of a user sub-message, a team ID, an integer type, a status enum and a next
 * ID, and converts it to and from the protobuf binary format. The nested Builder changes a private
 * copy of the message and reaches the message's private setters through the public static ...Of
 * helpers. The parseFrom overloads hand the default instance to the base class, which calls
 * dynamicMethod with MERGE_FROM_STREAM to read the input tag by tag. writeTo and getSerializedSize
 * walk the same five fields in number order and skip any field left at its default, so a fresh
 * instance serializes to zero bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class WorkOrderReq extends
        GeneratedMessageLite<WorkOrderReq, WorkOrderReq.Builder> implements
        WorkOrderReqOrBuilder {

    /**
     * Wire field numbers. Each tag read in dynamicMethod is the field number shifted left three
     * bits plus the wire type, so field 5 as a varint gives 5*8+0 = 40.
     */
    public static final int NEXTID_FIELD_NUMBER = 5;
    /**
     * Created lazily in GET_PARSER. It is volatile so the double-checked locking there publishes a
     * fully built parser.
     */
    private static volatile Parser<WorkOrderReq> PARSER;
    public static final int STATUS_FIELD_NUMBER = 4;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    public static final int USER_FIELD_NUMBER = 1;

    // Static accessors through which the Builder mutates its instance.
    public static void clearNextIdOf(WorkOrderReq workOrderReq) {
        workOrderReq.clearNextId();
    }

    public static void clearStatusOf(WorkOrderReq workOrderReq) {
        workOrderReq.clearStatus();
    }

    public static void clearTeamIDOf(WorkOrderReq workOrderReq) {
        workOrderReq.clearTeamID();
    }

    public static void clearTypeOf(WorkOrderReq workOrderReq) {
        workOrderReq.clearType();
    }

    public static void clearUserOf(WorkOrderReq workOrderReq) {
        workOrderReq.clearUser();
    }

    /**
     * Goes through mergeUser, so the fields set in userId are laid over the current user instead
     * of replacing it outright.
     */
    public static void mergeUserInto(WorkOrderReq workOrderReq, UserId userId) {
        workOrderReq.mergeUser(userId);
    }

    public static void setNextIdOf(WorkOrderReq workOrderReq, long j) {
        workOrderReq.setNextId(j);
    }

    public static void setStatusOf(WorkOrderReq workOrderReq, EWorkOrderStatus eWorkOrderStatus) {
        workOrderReq.setStatus(eWorkOrderStatus);
    }

    /**
     * Stores the raw number without a check, so a number EWorkOrderStatus doesn't define is kept
     * and later read back by getStatus as UNRECOGNIZED.
     */
    public static void setStatusValueOf(WorkOrderReq workOrderReq, int i) {
        workOrderReq.setStatusValue(i);
    }

    public static void setTeamIDOf(WorkOrderReq workOrderReq, long j) {
        workOrderReq.setTeamID(j);
    }

    public static void setTypeOf(WorkOrderReq workOrderReq, int i) {
        workOrderReq.setType(i);
    }

    public static void setUserFromBuilderOf(WorkOrderReq workOrderReq, UserId.Builder builder) {
        workOrderReq.setUser(builder);
    }

    public static void setUserOf(WorkOrderReq workOrderReq, UserId userId) {
        workOrderReq.setUser(userId);
    }

    @Override
    public boolean hasUser() {
        // Only the message field tracks presence. The scalar fields can show absence only by being
        // zero.
        return user_ != null;
    }

    private WorkOrderReq() {
    }

    private void mergeUser(UserId value) {
        // An unset or default user has nothing to merge into, so value is taken as it is.
        // Otherwise a builder copies the current user and overlays the fields of value.
        if (user_ == null || user_ == UserId.getDefaultInstance()) {
            user_ = value;
        } else {
            user_ = UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        }
    }

    private void clearUser() {
        user_ = null;
    }

    @Override
    public int getStatusValue() {
        return status_;
    }

    @Override
    public EWorkOrderStatus getStatus() {
        EWorkOrderStatus result =
                EWorkOrderStatus.forNumber(status_);
        // forNumber yields null for numbers the enum doesn't define. Mapping that to UNRECOGNIZED
        // keeps this getter non-null, while getStatusValue still returns the raw number.
        return result == null ? EWorkOrderStatus.UNRECOGNIZED : result;
    }

    @Override
    public UserId getUser() {
        // Never returns null: an unset user reads as UserId's default instance, so use hasUser to
        // tell unset from default.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        // Null is rejected here. Clearing has to go through clearUser, which is what makes hasUser
        // return false.
        if (value == null) { throw new NullPointerException(); }
        user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        // The builder is turned into a message at this point, so edits made to builderForValue
        // afterwards don't reach this field.
        user_ = builderForValue.build();
    }

    @Override
    public long getTeamID() {
        return teamID_;
    }

    /**
     * Zero doubles as unset: clearTeamID writes 0 and writeTo omits the field.
     */
    private long teamID_;

    private void setTeamID(long value) {

        teamID_ = value;
    }

    private void clearTeamID() {

        teamID_ = 0L;
    }

    @Override
    public int getType() {
        return type_;
    }

    @Override
    public long getNextId() {
        return nextId_;
    }

    private int type_;

    private void setType(int value) {

        type_ = value;
    }

    private void clearType() {

        type_ = 0;
    }

    /**
     * Holds the raw enum number rather than the constant, so unknown numbers read from the wire
     * survive re-serialization.
     */
    private int status_;

    private void setNextId(long value) {

        nextId_ = value;
    }

    private void clearNextId() {

        nextId_ = 0L;
    }

    private long nextId_;

    private void setStatusValue(int value) {
        status_ = value;
    }

    private void setStatus(EWorkOrderStatus value) {
        if (value == null) { throw new NullPointerException(); }
        status_ = value.getNumber();
    }

    private void clearStatus() {

        status_ = 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Single dispatch point the lite runtime uses to create instances and builders, visit
        // fields, parse streams and look up the parser. Cases that break fall through to returning
        // DEFAULT_INSTANCE.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // Blank message that parsing fills in.
                return new WorkOrderReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                WorkOrderReq other = (WorkOrderReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                // For each scalar the visitor is told whether this side and the other side are
                // nonzero, since zero is the only unset marker these fields have.
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
                type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
                nextId_ = visitor.visitLong(nextId_ != 0L, nextId_, other.nextId_ != 0L, other.nextId_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 signals end of input, which falls through to setting done.
                        if (tag != 0) {
                            // 10 is field 1 with wire type 2 (1*8+2), the length-delimited user
                            // message.
                            if (tag == 10) {
                                UserId.Builder subBuilder = null;
                                // If the field was already read, the earlier value is kept in a
                                // builder and the new one is merged over it, so repeated
                                // occurrences combine field by field instead of the last one
                                // replacing the first.
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }
                                continue;
                            }
                            // 16, 24, 32 and 40 are fields 2 to 5 with wire type 0 (varint), for
                            // example 2*8+0 = 16.
                            if (tag == 16) {
                                teamID_ = input.readInt64();
                                continue;
                            }
                            if (tag == 24) {
                                type_ = input.readInt32();
                                continue;
                            }
                            if (tag == 32) {
                                // readEnum returns any number, known or not, which matches status_
                                // holding the raw value.
                                status_ = input.readEnum();
                                continue;
                            }
                            if (tag == 40) {
                                nextId_ = input.readInt64();
                                continue;
                            }
                            // Unknown fields are skipped and not kept. skipField returns false on
                            // an end-group tag, which also ends the loop.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked with the partly filled message
                        // attached, so the fields read before the failure stay reachable.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are first wrapped as InvalidProtocolBufferException, so
                        // both failure paths carry the same type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unlocked read avoids locking after the first call. The second check inside
                // the lock stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (WorkOrderReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached from MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
        // Fields are written in ascending number order and only when not at their default,
        // matching what getSerializedSize counts.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (type_ != 0) {
            output.writeInt32(3, type_);
        }
        // Status is compared with the enum's default constant, so a status equal to it is not
        // written.
        if (status_ != EWorkOrderStatus.DEFAULT_WORK_ORDER_STATUS.getNumber()) {
            output.writeEnum(4, status_);
        }
        if (nextId_ != 0L) {
            output.writeInt64(5, nextId_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. After that the cached value is returned without
        // looking at the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        // Each term counts the tag and the value's varint, plus a length prefix and the nested
        // bytes for user. For example, teamID_ = 1 costs 1 tag byte plus 1 value byte, 2 in all.
        if (teamID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        if (type_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, type_);
        }
        if (status_ != EWorkOrderStatus.DEFAULT_WORK_ORDER_STATUS.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(4, status_);
        }
        if (nextId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, nextId_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static WorkOrderReq parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload passes the default instance to the base class, which fills a
        // new message through MERGE_FROM_STREAM.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorkOrderReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensions)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static WorkOrderReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    private UserId user_;

    public static WorkOrderReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensions)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static WorkOrderReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WorkOrderReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then that many bytes as one message, so several
        // messages can follow each other in one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkOrderReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensions)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static WorkOrderReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance yields an empty Builder through NEW_BUILDER.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(WorkOrderReq prototype) {
        // Copies the set fields of prototype into a fresh builder. The prototype is left
        // unchanged.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static WorkOrderReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensions)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static WorkOrderReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorkOrderReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensions)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    /**
     * Each mutator calls copyOnWrite first, so a message already returned by build() isn't
     * changed, and then goes through the static ...Of helpers because the message's setters are
     * private. Getters read the current instance directly.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    WorkOrderReq, Builder>
            implements
            WorkOrderReqOrBuilder {
        /**
         * Delegates to the private constructor. dynamicMethod passes null here for NEW_BUILDER.
         */
        public Builder(ProtobufPlaceholder accessor) {
            this();
        }

        private Builder() {
            // Starts from the shared default instance, which copyOnWrite replaces with a mutable
            // copy before the first edit.
            super(WorkOrderReq.defaultInstance());
        }

        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            WorkOrderReq.setUserFromBuilderOf(instance, builderForValue);
            return this;
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            WorkOrderReq.setUserOf(instance, value);
            return this;
        }

        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            WorkOrderReq.mergeUserInto(instance, value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            WorkOrderReq.clearUserOf(instance);
            return this;
        }

        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }

        @Override
        public int getType() {
            return instance.getType();
        }

        public Builder setTeamID(long value) {
            copyOnWrite();
            WorkOrderReq.setTeamIDOf(instance, value);
            return this;
        }

        @Override
        public long getNextId() {
            return instance.getNextId();
        }

        public Builder clearTeamID() {
            copyOnWrite();
            WorkOrderReq.clearTeamIDOf(instance);
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            WorkOrderReq.setTypeOf(instance, value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            WorkOrderReq.clearTypeOf(instance);
            return this;
        }

        @Override
        public int getStatusValue() {
            return instance.getStatusValue();
        }

        public Builder setNextId(long value) {
            copyOnWrite();
            WorkOrderReq.setNextIdOf(instance, value);
            return this;
        }

        public Builder clearNextId() {
            copyOnWrite();
            WorkOrderReq.clearNextIdOf(instance);
            return this;
        }

        /**
         * Accepts any int, including numbers EWorkOrderStatus doesn't define.
         */
        public Builder setStatusValue(int value) {
            copyOnWrite();
            WorkOrderReq.setStatusValueOf(instance, value);
            return this;
        }

        @Override
        public EWorkOrderStatus getStatus() {
            return instance.getStatus();
        }

        public Builder setStatus(EWorkOrderStatus value) {
            copyOnWrite();
            WorkOrderReq.setStatusOf(instance, value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            WorkOrderReq.clearStatusOf(instance);
            return this;
        }
    }

    public static WorkOrderReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WorkOrderReq> parser() {
        // Goes through GET_PARSER, so the first call creates the shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Shared empty message: the base for newBuilder and the parsers, and the value returned for an
     * unset message.
     */
    private static final WorkOrderReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new WorkOrderReq();
        // Frozen so the shared instance itself is not edited. Builders work on copies of it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
