/*
 * Holds a four-field protobuf-lite request (a nested UserId, a long teamID, a string albumID and a
 * long nextID) and converts it to and from the protobuf wire format. Callers do not change built
 * instances. The nested Builder calls copyOnWrite and then the static assign, reset and merge
 * helpers, which reach the private setters on its working instance. writeTo and getSerializedSize
 * emit only fields that differ from their defaults. The static parseFrom overloads hand
 * DEFAULT_INSTANCE to GeneratedMessageLite, which reads fields back through the MERGE_FROM_STREAM
 * case of dynamicMethod.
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

/**
 * Protobuf type {@code DIYPhotoListReq}
 */
public final class DIYPhotoListReq extends
        GeneratedMessageLite<DIYPhotoListReq, DIYPhotoListReq.Builder> implements
        // @@protoc_insertion_point(message_implements:DIYPhotoListReq)
        DIYPhotoListReqOrBuilder {
    /**
     * Starts albumID_ at the empty string rather than null, so writeTo, getSerializedSize and
     * VISIT can call isEmpty on it without a null check; user_ stays null, which hasUser reports
     * as unset.
     */
    private DIYPhotoListReq() {
        albumID_ = "";
    }
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent; getUser then returns UserId's default instance instead of
     * null.
     */
    private UserId user_;

    /**
     * These static helpers let the Builder reach the private mutators of the instance it wraps;
     * each forwards to the private method on the message passed as unused.
     */
    public static void resetUser(DIYPhotoListReq unused) {
        unused.clearUser();
    }

    public static void mergeUserInto(DIYPhotoListReq unused, UserId user) {
        unused.mergeUser(user);
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void clearUser() {
        user_ = null;
    }

    public static void assignUserFromBuilder(DIYPhotoListReq unused, UserId.Builder builder) {
        unused.setUser(builder);
    }

    public static void assignUser(DIYPhotoListReq unused, UserId user) {
        unused.setUser(user);
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Throws NullPointerException for a null argument before the field is touched, so user_
        // becomes null only through clearUser.
        value.getClass();
        user_ = value;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Builds from the sub-builder at this moment, so later changes to builderForValue do not
        // reach this message.
        user_ = builderForValue.build();
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void mergeUser(UserId user) {
        // Merges only into a real, non-default value: the existing user is copied into a builder
        // and the argument's set fields overlay it. With no existing value, or with the shared
        // default, the argument is stored as is. buildPartial skips the initialization check.
        if (user_ != null && user_ != UserId.getDefaultInstance()) {
            user_ = UserId.newBuilder(user_).mergeFrom(user).buildPartial();
        } else {
            user_ = user;
        }
    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero is the default and is not written to the wire, so a zero teamID and an absent one read
     * back the same.
     */
    private long teamID_;

    public static void resetTeamID(DIYPhotoListReq unused) {
        unused.clearTeamID();
    }

    /**
     * <code>int64 teamID = 2;</code>
     */
    private void clearTeamID() {
        teamID_ = 0L;
    }

    public static void assignTeamID(DIYPhotoListReq unused, long value) {
        unused.setTeamID(value);
    }

    /**
     * <code>int64 teamID = 2;</code>
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }

    /**
     * <code>int64 teamID = 2;</code>
     */
    @Override
    public long getTeamID() {
        return teamID_;
    }

    public static final int ALBUMID_FIELD_NUMBER = 3;
    private String albumID_;

    public static void resetAlbumID(DIYPhotoListReq unused) {
        unused.clearAlbumID();
    }

    /**
     * <code>string albumID = 3;</code>
     */
    private void clearAlbumID() {

        // Resets to the default instance's value, which the constructor set to the empty string.
        albumID_ = getDefaultInstance().getAlbumID();
    }

    public static void assignAlbumID(DIYPhotoListReq unused, String value) {
        unused.setAlbumID(value);
    }

    /**
     * <code>string albumID = 3;</code>
     */
    private void setAlbumID(
        String value) {
        // Rejects null with a NullPointerException, keeping albumID_ non-null for the isEmpty
        // checks elsewhere.
        value.getClass();

        albumID_ = value;
    }

    public static void assignAlbumIDBytes(DIYPhotoListReq unused, ByteString value) {
        unused.setAlbumIDBytes(value);
    }

    /**
     * <code>string albumID = 3;</code>
     */
    private void setAlbumIDBytes(
        ByteString value) {
        value.getClass();
        // Throws IllegalArgumentException if the bytes are not valid UTF-8, before they are
        // decoded into the string field.
        checkByteStringIsUtf8(value);
        albumID_ = value.toStringUtf8();

    }

    /**
     * <code>string albumID = 3;</code>
     */
    @Override
    public String getAlbumID() {
        return albumID_;
    }

    /**
     * <code>string albumID = 3;</code>
     */
    @Override
    public ByteString
            getAlbumIDBytes() {
        // Encodes the string anew on each call; the bytes are not cached.
        return ByteString.copyFromUtf8(albumID_);
    }

    public static final int NEXTID_FIELD_NUMBER = 4;
    /**
     * Follows the same default rule as teamID_: zero is never serialized.
     */
    private long nextID_;

    public static void resetNextID(DIYPhotoListReq unused) {
        unused.clearNextID();
    }

    /**
     * <code>int64 nextID = 4;</code>
     */
    private void clearNextID() {

        nextID_ = 0L;
    }

    public static void assignNextID(DIYPhotoListReq unused, long value) {
        unused.setNextID(value);
    }

    /**
     * <code>int64 nextID = 4;</code>
     */
    private void setNextID(long value) {

        nextID_ = value;
    }

    /**
     * <code>int64 nextID = 4;</code>
     */
    @Override
    public long getNextID() {
        return nextID_;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Skips fields that hold their defaults (null user, zero longs, empty albumID) and writes
        // the rest in field-number order. These checks must match those in getSerializedSize so
        // that the computed length equals the bytes written.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (!albumID_.isEmpty()) {
            output.writeString(3, getAlbumID());
        }
        if (nextID_ != 0L) {
            output.writeInt64(4, nextID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the size is first computed; after that the cached
        // sum is returned. Example: with only teamID = 5 set, the size is 1 tag byte plus 1 varint
        // byte, so 2. A negative int64 takes a 10-byte varint plus its tag, so 11.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, teamID_);
        }
        if (!albumID_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getAlbumID());
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, nextID_);
        }
        // The cache stays valid because a built message's fields are not changed afterwards;
        // Builder mutations go through copyOnWrite.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * The parseFrom overloads differ only in the input source and in whether an
     * ExtensionRegistryLite is passed; malformed bytes raise InvalidProtocolBufferException.
     */
    public static DIYPhotoListReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DIYPhotoListReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DIYPhotoListReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DIYPhotoListReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DIYPhotoListReq parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DIYPhotoListReq parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message, so several
     * messages can share one stream; returns null when the stream is already at its end.
     */
    public static DIYPhotoListReq parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DIYPhotoListReq parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DIYPhotoListReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DIYPhotoListReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default, so every field begins unset.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DIYPhotoListReq prototype) {
        // Copies the prototype's set fields into a fresh builder and leaves the prototype
        // unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code DIYPhotoListReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DIYPhotoListReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:DIYPhotoListReq)
            DIYPhotoListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.DIYPhotoListReq.newBuilder()
        private Builder() {
            // The builder starts on the shared default and gets its own copy on the first write,
            // so DEFAULT_INSTANCE itself is never altered.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // Every mutator calls copyOnWrite first, so a message already returned by build keeps
            // its values while this builder keeps changing its own copy.
            copyOnWrite();
            assignUser(instance, value);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            assignUserFromBuilder(instance, builderForValue);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            mergeUserInto(instance, value);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            resetUser(instance);
            return this;
        }

        /**
         * <code>int64 teamID = 2;</code>
         */
        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }

        public Builder setTeamID(long teamID) {
            copyOnWrite();
            assignTeamID(instance, teamID);
            return this;
        }

        /**
         * <code>int64 teamID = 2;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            resetTeamID(instance);
            return this;
        }

        /**
         * <code>string albumID = 3;</code>
         */
        @Override
        public String getAlbumID() {
            return instance.getAlbumID();
        }

        /**
         * <code>string albumID = 3;</code>
         */
        @Override
        public ByteString
                getAlbumIDBytes() {
            return instance.getAlbumIDBytes();
        }

        /**
         * <code>string albumID = 3;</code>
         */
        public Builder setAlbumID(String value) {
            copyOnWrite();
            assignAlbumID(instance, value);
            return this;
        }

        public Builder clearAlbumID() {
            copyOnWrite();
            resetAlbumID(instance);
            return this;
        }

        /**
         * <code>string albumID = 3;</code>
         */
        public Builder setAlbumIDBytes(
                ByteString value) {
            copyOnWrite();
            assignAlbumIDBytes(instance, value);
            return this;
        }

        /**
         * <code>int64 nextID = 4;</code>
         */
        @Override
        public long getNextID() {
            return instance.getNextID();
        }

        public Builder setNextID(long value) {
            copyOnWrite();
            assignNextID(instance, value);
            return this;
        }

        /**
         * <code>int64 nextID = 4;</code>
         */
        public Builder clearNextID() {
            copyOnWrite();
            resetNextID(instance);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:DIYPhotoListReq)
    }

    /**
     * The lite runtime dispatches through this one method to create instances and builders, merge,
     * parse and fetch the default instance or the parser.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DIYPhotoListReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // No repeated or map fields need freezing, so there is nothing to do.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // VISIT merges or compares the fields one by one through the visitor; for longs
                // and strings, the boolean flags say whether each side holds a non-default value.
                // Example with the merging visitor: if this teamID is 7 and the other is 0, 7 is
                // kept; if the other is 9, it replaces 7.
                Visitor visitor = (Visitor) arg0;
                DIYPhotoListReq other = (DIYPhotoListReq) arg1;
                // visitMessage merges the nested UserId when both sides hold one.
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                albumID_ = visitor.visitString(!albumID_.isEmpty(), albumID_,
                        !other.albumID_.isEmpty(), other.albumID_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tag by tag until the input ends; each tag is the field number shifted left
                // three bits, plus the wire type.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 marks the end of the input.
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
                            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
                            // If user appears more than once, each later occurrence merges into
                            // the earlier value instead of replacing it.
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
                            // Tag 16 is field 2 as a varint, (2 << 3) | 0; a repeated occurrence
                            // overwrites the value, so the last one wins.
                            case 16: {

                                teamID_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                // Tag 26 is field 3, (3 << 3) | 2; readStringRequireUtf8 fails on
                                // bytes that are not valid UTF-8.
                                String s = input.readStringRequireUtf8();

                                albumID_ = s;
                                break;
                            }
                            // Tag 32 is field 4 as a varint, (4 << 3) | 0.
                            case 32: {

                                nextID_ = input.readInt64();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in RuntimeException with the partly filled
                        // message attached. A plain IOException is first turned into an
                        // InvalidProtocolBufferException, so only one exception type is ever
                        // wrapped.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // After the read loop ends, control falls through to here and returns
                // DEFAULT_INSTANCE.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Uses double-checked locking: PARSER is volatile, so other threads see the parser
                // built under the class lock fully initialized, and at most one is created.
                if (PARSER == null) {
                    synchronized (DIYPhotoListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<DIYPhotoListReq>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:DIYPhotoListReq)
    private static final DIYPhotoListReq DEFAULT_INSTANCE;

    static {
        // makeImmutable freezes the shared default, so no caller can change the values that
        // getDefaultInstance returns and clearAlbumID relies on.
        DEFAULT_INSTANCE = new DIYPhotoListReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static DIYPhotoListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DIYPhotoListReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DIYPhotoListReq> PARSER;

    public static Parser<DIYPhotoListReq> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
