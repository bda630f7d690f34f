/*
 * Defines an immutable protobuf-lite request message that carries a user id message, a 64-bit team
 * id and a shift info message, along with a Builder that is the only way to change it from
 * outside. Builder setters call copyOnWrite() and then the private setters on the wrapped
 * instance, so every mutation passes through those private methods. writeTo and getSerializedSize
 * leave out unset message fields and a zero team id. Parsing runs through the MERGE_FROM_STREAM
 * loop in dynamicMethod. One immutable DEFAULT_INSTANCE, created in the static block, is the
 * prototype for the parse helpers, the builders and the lazily created parser.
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

public final class ModShiftReq extends
        GeneratedMessageLite<ModShiftReq, ModShiftReq.Builder> implements
        // @@protoc_insertion_point(message_implements:ModShiftReq)
        ModShiftReqOrBuilder {
    /**
     * The private constructor leaves user_ and shiftInfo_ null and teamID_ at 0, which is the
     * unset state for all three fields, so a new instance serializes to zero bytes.
     */
    private ModShiftReq() {
    }

    /**
     * Field numbers become the wire tags used by writeTo and the parse switch: field 1 sent as a
     * length-delimited message gives tag (1 << 3) | 2 = 10.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means unset. hasUser tests for null and getUser substitutes the default UserId, so
     * readers never receive null and use hasUser to tell the two cases apart.
     */
    private UserId user_;

    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    @SuppressWarnings("ProtoFieldNullability")
    private void setUser(UserId value) {
        // Calling getClass() throws NullPointerException on a null argument, so a null fails here
        // instead of silently reading as an unset field.
        value.getClass();
        user_ = value;
    }

    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId.Builder builderForValue) {
        // The builder is built once at this point, so later changes to that builder do not reach
        // this field.
        user_ = builderForValue.build();
    }

    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    @SuppressWarnings("ProtoFieldNullability")
    private void mergeUser(UserId value) {
        // A current value is merged field by field only when it is real and not the shared
        // default; otherwise value replaces it outright. For example, merging into an unset user
        // simply stores value.
        if (user_ != null
                && user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    private void clearUser() {
        // Setting null makes hasUser return false and makes writeTo and getSerializedSize skip
        // field 1.
        user_ = null;
    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as the unset value: writeTo and getSerializedSize skip it, so a team id of 0 is
     * never put on the wire and reads back as 0 anyway.
     */
    private long teamID_;

    /**
     * <pre>
     *组队ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     *
     * @return The teamID.
     */
    @Override
    public long getTeamID() {
        return teamID_;
    }

    /**
     * <pre>
     *组队ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     *
     * @param value The teamID to set.
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }

    /**
     * <pre>
     *组队ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void clearTeamID() {

        teamID_ = 0L;
    }

    public static final int SHIFTINFO_FIELD_NUMBER = 3;
    /**
     * Follows the same null-means-unset rule as user_, with getShiftInfo returning the default
     * ShiftInfo when null.
     */
    private ShiftInfo shiftInfo_;

    /**
     * <pre>
     *班次信息
     * </pre>
     *
     * <code>.ShiftInfo shiftInfo = 3;</code>
     */
    public boolean hasShiftInfo() {
        return shiftInfo_ != null;
    }

    /**
     * <pre>
     *班次信息
     * </pre>
     *
     * <code>.ShiftInfo shiftInfo = 3;</code>
     */
    public ShiftInfo getShiftInfo() {
        return shiftInfo_ == null ? ShiftInfo.getDefaultInstance() : shiftInfo_;
    }

    @SuppressWarnings("ProtoFieldNullability")
    private void setShiftInfo(ShiftInfo value) {
        // getClass() rejects a null argument with NullPointerException before the field is
        // touched.
        value.getClass();
        shiftInfo_ = value;
    }

    /**
     * <pre>
     *班次信息
     * </pre>
     *
     * <code>.ShiftInfo shiftInfo = 3;</code>
     */
    private void setShiftInfo(ShiftInfo.Builder builderForValue) {
        shiftInfo_ = builderForValue.build();
    }

    /**
     * <pre>
     *班次信息
     * </pre>
     *
     * <code>.ShiftInfo shiftInfo = 3;</code>
     */
    @SuppressWarnings({"ReferenceEquality", "ProtoFieldNullability"})
    private void mergeShiftInfo(ShiftInfo value) {
        // Follows the same rule as mergeUser: merge into a real current value, otherwise store
        // value as is.
        if (shiftInfo_ != null
                && shiftInfo_ != ShiftInfo.getDefaultInstance()) {
            shiftInfo_ =
                    ShiftInfo.newBuilder(shiftInfo_).mergeFrom(value).buildPartial();
        } else {
            shiftInfo_ = value;
        }
    }

    /**
     * <pre>
     *班次信息
     * </pre>
     *
     * <code>.ShiftInfo shiftInfo = 3;</code>
     */
    private void clearShiftInfo() {
        shiftInfo_ = null;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Presence here means non-null, so a set but empty UserId is still written as an empty
        // record, which is 1 tag byte plus a 0 length byte.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // The zero check matches the unset rule on teamID_, so writeTo and getSerializedSize agree
        // on which fields appear.
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (shiftInfo_ != null) {
            output.writeMessage(3, getShiftInfo());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the size is first computed. After that the cached
        // value is returned without looking at the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            // With teamID_ = 5 this adds 1 tag byte plus 1 varint byte, 2 in all. A negative id
            // such as -1 is sign-extended to a 10-byte varint and adds 11.
            size += CodedOutputStream.computeInt64Size(2, teamID_);
        }
        if (shiftInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getShiftInfo());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ModShiftReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parse overload delegates to the GeneratedMessageLite helper with DEFAULT_INSTANCE
        // as the prototype, which creates a new instance and fills it through dynamicMethod.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModShiftReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModShiftReq parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModShiftReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModShiftReq parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModShiftReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModShiftReq parseDelimitedFrom(
            InputStream input)
            throws IOException {
        // Expects a varint length prefix before the message bytes, so several messages can be read
        // one after another from a single stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ModShiftReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModShiftReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModShiftReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ModShiftReq prototype) {
        // Starts from an empty builder and merges prototype into it: message fields are merged and
        // a nonzero teamID overwrites the current one.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ModShiftReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ModShiftReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:ModShiftReq)
            ModShiftReqOrBuilder {

        // Construct using com.ai.marki.protobuf.ModShiftReq.newBuilder()
        private Builder() {
            // The builder wraps DEFAULT_INSTANCE as its instance. Getters read instance directly
            // and setters copy it first through copyOnWrite.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *用户ID
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <pre>
         *用户ID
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
         *用户ID
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite gives the builder its own instance before the change, so a message
            // already returned by build() is not altered by later setter calls.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <pre>
         *用户ID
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
         *用户ID
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            // Applies the private merge rule: it merges with a real current user, and otherwise
            // stores value directly.
            instance.mergeUser(value);
            return this;
        }

        /**
         * <pre>
         *用户ID
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         *组队ID
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         *
         * @return The teamID.
         */
        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }

        /**
         * <pre>
         *组队ID
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         *
         * @param value The teamID to set.
         * @return This builder for chaining.
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }

        /**
         * <pre>
         *组队ID
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <pre>
         *班次信息
         * </pre>
         *
         * <code>.ShiftInfo shiftInfo = 3;</code>
         */
        @Override
        public boolean hasShiftInfo() {
            return instance.hasShiftInfo();
        }

        /**
         * <pre>
         *班次信息
         * </pre>
         *
         * <code>.ShiftInfo shiftInfo = 3;</code>
         */
        @Override
        public ShiftInfo getShiftInfo() {
            return instance.getShiftInfo();
        }

        /**
         * <pre>
         *班次信息
         * </pre>
         *
         * <code>.ShiftInfo shiftInfo = 3;</code>
         */
        public Builder setShiftInfo(ShiftInfo value) {
            copyOnWrite();
            instance.setShiftInfo(value);
            return this;
        }

        /**
         * <pre>
         *班次信息
         * </pre>
         *
         * <code>.ShiftInfo shiftInfo = 3;</code>
         */
        public Builder setShiftInfo(
                ShiftInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setShiftInfo(builderForValue);
            return this;
        }

        /**
         * <pre>
         *班次信息
         * </pre>
         *
         * <code>.ShiftInfo shiftInfo = 3;</code>
         */
        public Builder mergeShiftInfo(ShiftInfo value) {
            copyOnWrite();
            instance.mergeShiftInfo(value);
            return this;
        }

        /**
         * <pre>
         *班次信息
         * </pre>
         *
         * <code>.ShiftInfo shiftInfo = 3;</code>
         */
        public Builder clearShiftInfo() {
            copyOnWrite();
            instance.clearShiftInfo();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:ModShiftReq)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The protobuf-lite runtime calls this one entry point for instance creation, builders,
        // merging, parsing and parser lookup. Any MethodToInvoke not handled below ends in
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // This fresh mutable instance is what parsing fills in.
                return new ModShiftReq();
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
                // Combines this message with other field by field. visitLong gets each presence
                // flag as value != 0, so during a merge a nonzero other.teamID_ replaces this one
                // and a 0 leaves it as it is.
                Visitor visitor = (Visitor) arg0;
                ModShiftReq other = (ModShiftReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                shiftInfo_ = visitor.visitMessage(shiftInfo_, other.shiftInfo_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    // nothing further to merge for this message
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop. Every other
                        // tag packs the field number and wire type as (number << 3) | type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2. When a user is already present,
                            // the newly read one is merged into it, so two user records in one
                            // stream combine instead of the second replacing the first.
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
                            case 16: {
                                // Tag 16 is field 2 sent as a varint. A repeated occurrence simply
                                // overwrites the earlier one, so the last value wins.
                                teamID_ = input.readInt64();
                                break;
                            }
                            // Tag 26 is field 3, length-delimited, and it is handled with the same
                            // merge-on-repeat rule as user.
                            case 26: {
                                ShiftInfo.Builder subBuilder = null;
                                if (shiftInfo_ != null) {
                                    subBuilder = shiftInfo_.toBuilder();
                                }
                                shiftInfo_ = input.readMessage(ShiftInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(shiftInfo_);
                                    shiftInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default: {
                                // Unknown fields are skipped so that messages with extra fields
                                // still parse. skipField returns false on an end-group tag, which
                                // also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so parse errors are wrapped
                    // in a RuntimeException that carries this partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors are first converted to InvalidProtocolBufferException, so
                    // callers always receive one exception type together with the partial message.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A finished MERGE_FROM_STREAM also falls into this case, so that case returns
                // DEFAULT_INSTANCE as well.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // checked again under the class lock, so only one parser is ever created and
                // published.
                Parser<ModShiftReq> parser = PARSER;
                if (parser == null) {
                    synchronized (ModShiftReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<ModShiftReq>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    // @@protoc_insertion_point(class_scope:ModShiftReq)
    private static final ModShiftReq DEFAULT_INSTANCE;

    static {
        // Created and frozen once when the class loads. It is the prototype behind the builders,
        // the parse helpers and getDefaultInstance.
        ModShiftReq defaultInstance = new ModShiftReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static ModShiftReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ModShiftReq> PARSER;

    public static Parser<ModShiftReq> parser() {
        // Goes through GET_PARSER in dynamicMethod, so the first call creates the shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
