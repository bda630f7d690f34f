/*
 * Carries one optional UserId submessage as field 1. Presence is tracked by whether user_ is null,
 * so hasUser can tell an unset user from an empty one, while getUser substitutes the UserId
 * default. Builder calls copy on write and then reach private mutators through static helpers.
 * writeTo and getSerializedSize skip the field when it is null. dynamicMethod handles parsing,
 * visitor merges and parser creation, all starting from the shared DEFAULT_INSTANCE.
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

public final class ReadNewlyTeamAnnouncementReq extends GeneratedMessageLite<ReadNewlyTeamAnnouncementReq, ReadNewlyTeamAnnouncementReq.Builder> implements ReadNewlyTeamAnnouncementReqOrBuilder {
    /**
     * Empty, frozen message set in the static block; parseFrom, newBuilder and parser start from
     * it.
     */
    private static final ReadNewlyTeamAnnouncementReq DEFAULT_INSTANCE;
    /**
     * Created on first use in GET_PARSER under a class lock; volatile so unlocked readers see a
     * finished parser.
     */
    private static volatile Parser<ReadNewlyTeamAnnouncementReq> PARSER = null;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means unset; any non-null value, even an empty UserId, counts as present and is
     * written.
     */
    private UserId user_;

    /**
     * Every mutator calls copyOnWrite before touching the instance, so messages already built stay
     * unchanged.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ReadNewlyTeamAnnouncementReq, Builder> implements ReadNewlyTeamAnnouncementReqOrBuilder {
        /**
         * Used by NEW_BUILDER with null; the argument is ignored.
         */
        public Builder(ProtobufPlaceholder access) {
            this();
        }

        private Builder() {
            super(ReadNewlyTeamAnnouncementReq.defaultInstance());
        }

        @Override
        public boolean hasUser() {
            return this.instance.hasUser();
        }

        @Override
        public UserId getUser() {
            return this.instance.getUser();
        }

        /**
         * A null value throws NullPointerException and leaves the current user in place.
         */
        public Builder setUser(UserId value) {
            copyOnWrite();
            ReadNewlyTeamAnnouncementReq.setUserOf(this.instance, value);
            return this;
        }

        /**
         * The builder is built immediately, so later edits to builderForValue are not seen here.
         */
        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ReadNewlyTeamAnnouncementReq.setUserWithBuilder(this.instance, builderForValue);
            return this;
        }

        /**
         * Fields set in value override those in the current user; fields not set in value are
         * kept.
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ReadNewlyTeamAnnouncementReq.mergeUserInto(this.instance, value);
            return this;
        }

        /**
         * Resets to null, so hasUser() turns false and getUser() returns the UserId default.
         */
        public Builder clearUser() {
            copyOnWrite();
            ReadNewlyTeamAnnouncementReq.clearUserOf(this.instance);
            return this;
        }
    }

    private ReadNewlyTeamAnnouncementReq() {
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override
    public UserId getUser() {
        UserId userId = this.user_;
        // Never returns null; callers that must tell "unset" from "empty" have to check hasUser()
        // instead.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    /**
     * Static helpers give Builder access to the private mutators below.
     */
    public static void setUserOf(ReadNewlyTeamAnnouncementReq instance, UserId value) {
        instance.setUser(value);
    }

    private void setUser(UserId value) {
        if (value != null) {
            this.user_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setUserWithBuilder(ReadNewlyTeamAnnouncementReq instance, UserId.Builder builderForValue) {
        instance.setUser(builderForValue);
    }

    private void setUser(UserId.Builder builderForValue) {
        this.user_ = builderForValue.build();
    }

    public static void mergeUserInto(ReadNewlyTeamAnnouncementReq instance, UserId value) {
        instance.mergeUser(value);
    }

    private void mergeUser(UserId value) {
        UserId userId = this.user_;
        // When no user is held, or the shared default is held, value is stored as is and no merge
        // is needed.
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            // buildPartial skips the initialization check, so the merged user is kept even if
            // required subfields were absent.
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    public static void clearUserOf(ReadNewlyTeamAnnouncementReq instance) {
        instance.clearUser();
    }

    private void clearUser() {
        this.user_ = null;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Example: a present but empty UserId still writes 1 tag byte and a 0 length byte, 2 bytes
        // in all.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed; user_ must not change after caching, or the cached
        // size goes stale.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.user_ != null) {
            // Counts the tag, the length prefix and the UserId's own size, matching what writeTo
            // emits.
            size = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every overload delegates to the library with DEFAULT_INSTANCE as the prototype; bad input
     * raises InvalidProtocolBufferException.
     */
    public static ReadNewlyTeamAnnouncementReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReadNewlyTeamAnnouncementReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReadNewlyTeamAnnouncementReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReadNewlyTeamAnnouncementReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReadNewlyTeamAnnouncementReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ReadNewlyTeamAnnouncementReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReadNewlyTeamAnnouncementReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ReadNewlyTeamAnnouncementReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ReadNewlyTeamAnnouncementReq prototype) {
        // Starts empty and merges the prototype in, copying its user if one is set.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new ReadNewlyTeamAnnouncementReq();
            case NEW_BUILDER:
                return new Builder(null);
            case VISIT:
                // When both sides hold a user, the visitor merges other's into ours; otherwise it
                // keeps whichever one is non-null.
                this.user_ = ((Visitor) arg0).visitMessage(this.user_, ((ReadNewlyTeamAnnouncementReq) arg1).user_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until tag 0 or an end-group tag; unknown fields are skipped and do not
                // stop the loop.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            UserId.Builder subBuilder = null;
                            if (this.user_ != null) {
                                // The earlier value is saved as a builder before user_ is
                                // overwritten by the fresh read.
                                subBuilder = this.user_.toBuilder();
                            }
                            this.user_ = input.readMessage(UserId.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.user_);
                                this.user_ = subBuilder.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions; the partly
                        // parsed message is attached to the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O errors are turned into InvalidProtocolBufferException, keeping
                        // only their message text.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // Breaks to the final return of DEFAULT_INSTANCE.
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked so that only the first caller takes the lock and exactly one
                // parser is created.
                if (PARSER == null) {
                    synchronized (ReadNewlyTeamAnnouncementReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case MAKE_IMMUTABLE:
                // Nothing to freeze: the only field is a message reference, and messages are
                // replaced rather than edited.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static ReadNewlyTeamAnnouncementReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ReadNewlyTeamAnnouncementReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        ReadNewlyTeamAnnouncementReq defaultInstance = new ReadNewlyTeamAnnouncementReq();
        DEFAULT_INSTANCE = defaultInstance;
        // Frozen so the shared default cannot be changed by any caller.
        defaultInstance.makeImmutable();
    }

    /**
     * Reads a varint length, then exactly that many bytes, so several requests can be read in turn
     * from one stream.
     */
    public static ReadNewlyTeamAnnouncementReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ReadNewlyTeamAnnouncementReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Same object as getDefaultInstance(); the Builder's constructor starts from it.
     */
    public static ReadNewlyTeamAnnouncementReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
