/*
 * Holds a request message whose only field is a UserId at field number 1, and converts it to and
 * from protobuf-lite wire bytes. Callers cannot change an instance directly: the private setters
 * are reached only through Builder, which calls copyOnWrite before each change and then edits its
 * own instance. Parsing runs from the static parseFrom overloads through GeneratedMessageLite into
 * dynamicMethod, whose MERGE_FROM_STREAM branch reads tags into user_. writeTo and
 * getSerializedSize cover the same field in the opposite direction. DEFAULT_INSTANCE, built once
 * in the static block, is the empty message, the starting point of every builder and the prototype
 * the parser copies.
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

public final class GetTeamHintReq extends
        GeneratedMessageLite<GetTeamHintReq, GetTeamHintReq.Builder> implements
        GetTeamHintReqOrBuilder {
    /**
     * Shared empty message, made immutable in the static block; newBuilder, every parse method and
     * the lazily built parser all start from it.
     */
    private static final GetTeamHintReq DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER; it is volatile so the double-checked lock there hands other
     * threads a fully built parser.
     */
    private static volatile Parser<GetTeamHintReq> PARSER;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is unset; hasUser, writeTo and getSerializedSize all test for it, while
     * getUser hides the null behind UserId's default instance.
     */
    private UserId user_;

    private GetTeamHintReq() {
    }

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * Never returns null: an unset field reads as UserId's default instance, so only hasUser can
     * tell an unset user from one set to an empty UserId.
     */
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        // Rejects null so that null keeps its single meaning of "unset", which only clearUser
        // produces.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;
    }

    private void setUser(
            UserId.Builder builderForValue) {
        user_ = builderForValue.build();
    }

    /**
     * Merges field by field: when a non-default user is already present, value's set fields
     * overlay it through a UserId builder, and otherwise value simply replaces user_; buildPartial
     * skips the initialization check.
     */
    private void mergeUser(UserId value) {
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    private void clearUser() {
        user_ = null;
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE to
     * GeneratedMessageLite, which creates a fresh instance and fills it through dynamicMethod's
     * MERGE_FROM_STREAM branch.
     */
    public static GetTeamHintReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamHintReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamHintReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamHintReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamHintReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamHintReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static GetTeamHintReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamHintReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamHintReq parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamHintReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Each builder starts as a copy-on-write wrapper around the empty DEFAULT_INSTANCE.
     */
    public static GetTeamHintReq.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the set fields of prototype onto a fresh builder; prototype itself is left unchanged.
     */
    public static GetTeamHintReq.Builder newBuilder(GetTeamHintReq prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for the private setters: each mutator first calls copyOnWrite, so an instance
     * already returned by build() is copied before it is edited, then delegates to the outer class
     * and returns this for chaining.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetTeamHintReq, GetTeamHintReq.Builder> implements
            GetTeamHintReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        public UserId getUser() {
            return instance.getUser();
        }

        public GetTeamHintReq.Builder setUser(UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public GetTeamHintReq.Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        public GetTeamHintReq.Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        public GetTeamHintReq.Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

    }

    /**
     * Single entry point through which GeneratedMessageLite asks for new instances, builders,
     * visiting, stream parsing, the default instance and the parser; any other MethodToInvoke
     * value ends in UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetTeamHintReq();
            }
            // A non-null result marks the message as initialized; there are no required fields to
            // check.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // The visitor supplied by the base class decides how user_ combines with other.user_;
            // with MergeFromVisitor, a user set in other is merged into this one.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetTeamHintReq other = (GetTeamHintReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped rather than rejected; skipField
                                // returns false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a
                            // length-delimited embedded message.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If field 1 appears more than once, the later copy is merged onto
                                // the earlier one instead of replacing it, as the protobuf rules
                                // require for singular message fields.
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
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped in RuntimeException because dynamicMethod declares no checked
                    // exceptions; setUnfinishedMessage attaches whatever was parsed so far.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are first turned into InvalidProtocolBufferException, so
                    // both catch branches wrap the same exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                }
                // fall through: parsing ends by returning the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the second check stops two threads from each building a parser.
                if (PARSER == null) {
                    synchronized (GetTeamHintReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Writes field 1 only when it is set, so a message with no user writes zero bytes.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
    }

    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until it is first computed; the cached value stays
        // correct because a built message is not changed afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            // Counts the tag byte, the length varint and the UserId's own bytes; a 5-byte UserId
            // gives 1 + 1 + 5 = 7.
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        memoizedSerializedSize = size;
        return size;
    }

    static {
        // makeImmutable freezes the shared empty instance before any builder or parser copies from
        // it.
        DEFAULT_INSTANCE = new GetTeamHintReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetTeamHintReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same parser that GET_PARSER creates lazily.
     */
    public static Parser<GetTeamHintReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
