/*
 * Carries four protobuf fields, a nested UserId message (number 1), a 64-bit teamID (2) and two
 * 32-bit values start (3) and end (4), and turns them to and from the protobuf wire format.
 * Instances change only through the private setters, which the nested Builder calls after
 * copyOnWrite, so a message returned by build stays fixed. Every static parse method hands the
 * shared immutable default instance to the library, which creates a fresh instance and fills it
 * tag by tag through the MERGE_FROM_STREAM case of dynamicMethod. writeTo and getSerializedSize
 * both skip zero values and an absent user, so the two must keep the same skipping rules.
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

public final class TakeALeaveReq extends
        GeneratedMessageLite<
                TakeALeaveReq, TakeALeaveReq.Builder> implements
        TakeALeaveReqOrBuilder {
    private TakeALeaveReq() {
        // Null marks the user field as absent; the numeric fields already start at zero, which is
        // their protobuf default.
        user_ = null;
    }
    /**
     * The number written as the field key on the wire; it must match the case labels in writeTo
     * and in the parse loop, where field 1 shows up as tag 10.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null until set or parsed; hasUser, writeTo and getSerializedSize all test it against null
     * rather than against the default UserId.
     */
    private UserId user_;
    /**
     * <pre>
     * 用户 Id
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        // Presence is tracked only for this message field; the numeric fields have no has-method
        // because zero and unset look the same.
        return user_ != null;
    }
    /**
     * <pre>
     * 用户 Id
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Never returns null: an absent user reads as the UserId default instance, so callers that
        // must tell unset from empty should ask hasUser first.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <pre>
     * 用户 Id
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Rejecting null keeps null as the sole marker for an absent user, which clearUser sets
        // deliberately.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }
    /**
     * <pre>
     * 用户 Id
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    @SuppressWarnings("ALL")
    private void setUser(UserId.Builder builderForValue) {
        // The builder is built at call time, so the message stores the built UserId rather than
        // the builder itself.
        user_ = builderForValue.build();

    }
    /**
     * <pre>
     * 用户 Id
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    @SuppressWarnings("ALL")
    private void mergeUser(UserId value) {
        // Merges field by field only when a real, non-default user is already held; otherwise the
        // incoming value replaces it outright. buildPartial produces the merged result without the
        // initialization check that build would perform.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <pre>
     * 用户 Id
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    @SuppressWarnings("ALL")
    private void clearUser() {  user_ = null;

    }

    /**
     * Field 2, read on the wire under tag 16 (2 << 3 with varint wire type 0).
     */
    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as unset: a zero teamID is never written, so a receiver cannot tell it from an
     * omitted one.
     */
    private long teamID_;
    /**
     * <pre>
     * 项目 Id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    @Override
    public long getTeamID() {
        return teamID_;
    }
    /**
     * <pre>
     * 项目 Id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }
    /**
     * <pre>
     * 项目 Id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    @SuppressWarnings("ALL")
    private void clearTeamID() {

        teamID_ = 0L;
    }

    /**
     * Field 3; its tag is 24, that is 3 << 3 with wire type 0.
     */
    public static final int START_FIELD_NUMBER = 3;
    /**
     * Encoded as a varint; a negative value takes ten bytes on the wire, because int32 is
     * sign-extended to 64 bits before encoding.
     */
    private int start_;
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>int32 start = 3;</code>
     */
    @Override
    public int getStart() {
        return start_;
    }
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>int32 start = 3;</code>
     */
    private void setStart(int value) {

        start_ = value;
    }
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>int32 start = 3;</code>
     */
    @SuppressWarnings("ALL")
    private void clearStart() {

        start_ = 0;
    }

    /**
     * Field 4; its tag is 32, that is 4 << 3 with wire type 0.
     */
    public static final int END_FIELD_NUMBER = 4;
    private int end_;
    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>int32 end = 4;</code>
     */
    @Override
    public int getEnd() {
        return end_;
    }
    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>int32 end = 4;</code>
     */
    private void setEnd(int value) {

        end_ = value;
    }
    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>int32 end = 4;</code>
     */
    @SuppressWarnings("ALL")
    private void clearEnd() {

        end_ = 0;
    }

    /**
     * Fields go out in number order, each only when it differs from its default. Example: user
     * absent, teamID 300, start 0, end 7 writes tag 16 with a two-byte varint for 300, then tag 32
     * with one byte for 7, five bytes in all.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (user_ != null) {
            // Writes the held UserId as a length-delimited sub-message, preceded by its own size.
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (start_ != 0) {
            output.writeInt32(3, start_);
        }
        if (end_ != 0) {
            output.writeInt32(4, end_);
        }
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed; later calls
     * reuse it without looking at the fields, so the fields must not change after the first call.
     * Each branch mirrors a branch of writeTo, so adding a field means editing both.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // Counts the tag byte, the length prefix and the UserId's own serialized size.
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        if (start_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, start_);
        }
        if (end_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, end_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload passes DEFAULT_INSTANCE to the library as the template for the new
     * message; malformed bytes surface as InvalidProtocolBufferException.
     */
    public static TakeALeaveReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TakeALeaveReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TakeALeaveReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TakeALeaveReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TakeALeaveReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TakeALeaveReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static TakeALeaveReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TakeALeaveReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TakeALeaveReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TakeALeaveReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the immutable default, so a new builder begins with every field unset.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TakeALeaveReq prototype) {
        // The prototype is merged onto an empty copy, so its non-default values are carried over
        // and its unset ones stay unset.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code TakeALeaveReq}
     */
    @SuppressWarnings("ALL")
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TakeALeaveReq, Builder> implements
            TakeALeaveReqOrBuilder {
        // Construct using TakeALeaveReq.newBuilder()
        private Builder() {
            // The builder holds the default instance at first; copyOnWrite swaps in a private
            // mutable copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 用户 Id
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            // Getters read the builder's current instance directly and make no copy.
            return instance.hasUser();
        }
        /**
         * <pre>
         * 用户 Id
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <pre>
         * 用户 Id
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must come first: without it the change could land on the shared default
            // instance or on a message already returned by build.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <pre>
         * 用户 Id
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 用户 Id
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <pre>
         * 用户 Id
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public Builder clearUser() { copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         * 项目 Id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }
        /**
         * <pre>
         * 项目 Id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }
        /**
         * <pre>
         * 项目 Id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>int32 start = 3;</code>
         */
        @Override
        public int getStart() {
            return instance.getStart();
        }
        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>int32 start = 3;</code>
         */
        public Builder setStart(int value) {
            copyOnWrite();
            instance.setStart(value);
            return this;
        }
        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>int32 start = 3;</code>
         */
        public Builder clearStart() {
            copyOnWrite();
            instance.clearStart();
            return this;
        }

        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>int32 end = 4;</code>
         */
        @Override
        public int getEnd() {
            return instance.getEnd();
        }
        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>int32 end = 4;</code>
         */
        public Builder setEnd(int value) {
            copyOnWrite();
            instance.setEnd(value);
            return this;
        }
        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>int32 end = 4;</code>
         */
        public Builder clearEnd() {
            copyOnWrite();
            instance.clearEnd();
            return this;
        }
    }
    /**
     * The single entry point the lite runtime uses for creating, merging and parsing instances and
     * for finding the default and the parser; the method argument picks the case, and arg0 and
     * arg1 mean different things in each case.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TakeALeaveReq();
            }
            // There are no required fields to check, so a non-null result is returned straight
            // away.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Nothing to freeze: the message has no list or map fields.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Used when merging one message into another; each flag tells the visitor whether that
            // side holds a non-default value, since zero counts as unset for the numeric fields.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TakeALeaveReq other = (TakeALeaveReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
                start_ = visitor.visitInt(start_ != 0, start_, other.start_ != 0, other.start_);
                end_ = visitor.visitInt(end_ != 0, end_, other.end_ != 0, other.end_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            // Reads tags until the end of input, which readTag reports as 0; each tag is the field
            // number shifted left three bits plus the wire type.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped, not kept; skipField returns false on
                                // an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If a user was
                            // already read, the new one is merged onto it, so a field 1 that
                            // appears twice combines both rather than keeping only the last.
                            case 10: {
                                UserId.Builder subBuilder = null;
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
                            // Tag 16 is field 2 as a varint; a repeated occurrence simply
                            // overwrites the earlier value, as do tags 24 and 32 below.
                            case 16: {

                                teamID_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                start_ = input.readInt32();
                                break;
                            }
                            case 32: {

                                end_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached before wrapping, so the caller can see
                    // which fields were read before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors are first turned into an InvalidProtocolBufferException, so
                    // every failure leaves this case in the same wrapped form.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // Also reached when the parse loop above finishes, since that case has no return of
            // its own.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets later callers skip the lock,
                // and the second check stops two threads from each creating a parser.
                if (PARSER == null) {    synchronized (TakeALeaveReq.class) {
                    if (PARSER == null) {
                        PARSER =
                                new DefaultInstanceBasedParser<TakeALeaveReq>(
                                        DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached for any method value not handled above.
        throw new UnsupportedOperationException();
    }

    /**
     * Shared template used for builders, parsing and the fallback in getUser.
     */
    private static final TakeALeaveReq DEFAULT_INSTANCE;
    static {
        TakeALeaveReq defaultInstance = new TakeALeaveReq();
        DEFAULT_INSTANCE = defaultInstance;
        // Runs before the instance can be handed out, so no caller can change the shared default.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TakeALeaveReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TakeALeaveReq> PARSER;

    /**
     * Goes through getParserForType, which leads to the GET_PARSER case and its lazily created
     * parser.
     */
    public static Parser<TakeALeaveReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
