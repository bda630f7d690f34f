/*
 * GetShiftListReq is a protobuf-lite message with three fields: a UserId submessage (field 1), a
 * team ID (field 2) and a timestamp (field 3). Its setters are private and change the instance in
 * place. The public Builder calls copyOnWrite before delegating to them, so a message already
 * returned by build is not changed afterwards. The static parseFrom overloads pass the shared
 * immutable DEFAULT_INSTANCE to the library, which reads fields through dynamicMethod's
 * MERGE_FROM_STREAM case, while writeTo and getSerializedSize emit only the fields that differ
 * from their defaults.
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

/**
 * Protobuf type {@code GetShiftListReq}
 */
public final class GetShiftListReq extends
        GeneratedMessageLite<GetShiftListReq, GetShiftListReq.Builder> implements
        GetShiftListReqOrBuilder {
    /**
     * Private, so instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE case or a
     * Builder.
     */
    private GetShiftListReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means unset, which lets hasUser tell "never set" apart from "set to an empty UserId".
     */
    private UserId user_;

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    @Override
    public UserId getUser() {
        // Returns the empty default instead of null, so callers can chain getters without checking
        // hasUser first.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        // Null is rejected here; clearUser is the way to unset the field.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    private void setUser(
            UserId.Builder builderForValue) {
        // Stores the message built at this moment from the given builder.
        user_ = builderForValue.build();

    }

    private void mergeUser(UserId value) {
        // Merges only when a real value is already present, so fields set in value override
        // existing ones; otherwise value simply replaces the field.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    private void clearUser() {
        // After this, hasUser returns false and writeTo skips field 1.
        user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    private long teamID_;

    @Override
    public long getTeamID() {
        return teamID_;
    }

    private void setTeamID(long value) {

        teamID_ = value;
    }

    private void clearTeamID() {

        // Zero is the default, so a cleared team ID is left out of the output.
        teamID_ = 0L;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private long timeStamp_;

    @Override
    public long getTimeStamp() {
        return timeStamp_;
    }

    private void setTimeStamp(long value) {

        timeStamp_ = value;
    }

    private void clearTimeStamp() {

        timeStamp_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Field 1 is written whenever it is set, even to an empty UserId, which goes out as a
        // zero-length message.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // A zero value is omitted because a reader treats a missing field as 0, so the round trip
        // still yields 0.
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (timeStamp_ != 0L) {
            output.writeInt64(3, timeStamp_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The cached size is reused; -1 means it has not been computed yet.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            // computeMessageSize counts the tag and the length prefix as well as the submessage
            // bytes.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, teamID_);
        }
        if (timeStamp_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, timeStamp_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetShiftListReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each overload passes DEFAULT_INSTANCE so the library can create a fresh instance through
        // NEW_MUTABLE_INSTANCE and fill it through MERGE_FROM_STREAM.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetShiftListReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetShiftListReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetShiftListReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetShiftListReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetShiftListReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetShiftListReq parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetShiftListReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length first and parses only that many bytes, so several messages can follow
     * one another on a single stream.
     */
    public static GetShiftListReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetShiftListReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A new builder starts with every field unset.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetShiftListReq prototype) {
        // Copies the prototype's non-default fields onto a fresh builder.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetShiftListReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetShiftListReq, Builder> implements
            GetShiftListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetShiftListReq.newBuilder()
        private Builder() {
            // The base class keeps the message under construction in instance, starting from
            // DEFAULT_INSTANCE.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserId value) {
            // copyOnWrite runs before every change, so the instance is never one that build has
            // already handed out.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }

        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        @Override
        public long getTimeStamp() {
            return instance.getTimeStamp();
        }

        public Builder setTimeStamp(long value) {
            copyOnWrite();
            instance.setTimeStamp(value);
            return this;
        }

        public Builder clearTimeStamp() {
            copyOnWrite();
            instance.clearTimeStamp();
            return this;
        }
    }

    /**
     * Dispatches the per-message operations that the lite runtime requests by kind.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetShiftListReq();
            }
            case IS_INITIALIZED: {
                // A non-null result means "initialized"; this message has no required fields, so
                // that always holds.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, since the fields are primitives or immutable messages.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetShiftListReq other = (GetShiftListReq) arg1;
                // For the longs, the boolean flags say whether each side holds a non-default
                // value, so a merge keeps teamID_ when other.teamID_ is 0.
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0, teamID_, other.teamID_ != 0, other.teamID_);
                timeStamp_ = visitor.visitLong(timeStamp_ != 0, timeStamp_, other.timeStamp_ != 0, other.timeStamp_);
                if (visitor == MergeFromVisitor.INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is the field number shifted left by 3, ORed with the wire type:
                        // 10 is 1<<3|2 (field 1, length-delimited), 16 is 2<<3|0 and 24 is 3<<3|0
                        // (varints).
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 marks the end of the input.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If field 1 appears more than once in the stream, the earlier
                                // value is merged with the new one instead of being replaced.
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

                                teamID_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                timeStamp_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partially read message is attached to the exception before it is wrapped
                    // in a RuntimeException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {

                }
            }
            // MERGE_FROM_STREAM has no return and falls through to here after reading; the parsed
            // data stays in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER builds only one parser even under
                // concurrent first calls.
                if (PARSER == null) {
                    synchronized (GetShiftListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any method kind the switch does not handle.
        throw new UnsupportedOperationException();
    }


    private static final GetShiftListReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GetShiftListReq();
        // The frozen default is shared by getters, parsers and new builders, so it must not
        // change.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetShiftListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetShiftListReq> PARSER;

    public static Parser<GetShiftListReq> parser() {
        // Goes through dynamicMethod's GET_PARSER case, which lazily creates the shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
