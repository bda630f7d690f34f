/*
 * Protobuf-lite message that carries one optional embedded UserId as field 1, together with its
 * builder, parsing and serialization. The runtime reaches the per-type behaviour through
 * dynamicMethod: creating mutable copies and builders, merging through a visitor, reading from a
 * stream, and handing out the lazily created parser. The Builder never changes a message in place.
 * It copies on write, then calls the static helpers, which forward to the private mutators on that
 * copy. An unset user is held as null and read back as UserId's default instance, and it is left
 * out of both the size calculation and the output.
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

public final class GetLatestCommentTimeReq extends
        GeneratedMessageLite<GetLatestCommentTimeReq, GetLatestCommentTimeReq.Builder> implements
        GetLatestCommentTimeReqOrBuilder {

    /**
     * Immutable empty message created in the static block; it is the prototype for new builders,
     * for every parseFrom overload and for the parser.
     */
    private static final GetLatestCommentTimeReq DEFAULT_INSTANCE;

    public static final int USER_FIELD_NUMBER = 1;

    /**
     * Created lazily in GET_PARSER; volatile so that a thread skipping the lock sees a fully
     * constructed parser.
     */
    private static volatile Parser<GetLatestCommentTimeReq> PARSER;

    /**
     * Null means the field is absent; getUser substitutes the default instance so callers never
     * receive null.
     */
    private UserId user_;

    private GetLatestCommentTimeReq() {
    }

    static {
        DEFAULT_INSTANCE = new GetLatestCommentTimeReq();
        // Frozen so the shared prototype cannot be altered through any reference handed out.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Holds a message in instance and forwards reads to it; each mutator calls copyOnWrite first
     * so a message already returned from build is not changed.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetLatestCommentTimeReq, GetLatestCommentTimeReq.Builder> implements
            GetLatestCommentTimeReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetLatestCommentTimeReq.newBuilder()
        private Builder() {
            // Starts from the shared default; the first copyOnWrite replaces it with a mutable
            // copy.
            super(GetLatestCommentTimeReq.defaultInstance());
        }

        public Builder clearUser() {
            copyOnWrite();
            GetLatestCommentTimeReq.clearUserOf(instance);
            return this;
        }

        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        public Builder mergeUser(
                UserId value) {
            copyOnWrite();
            GetLatestCommentTimeReq.mergeUserInto(instance, value);
            return this;
        }

        public Builder setUser(
                UserId value) {
            copyOnWrite();
            GetLatestCommentTimeReq.setUserOf(instance, value);
            return this;
        }

        /**
         * The given builder is built at call time, so later changes to that builder do not reach
         * this message.
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            GetLatestCommentTimeReq.setUserFromBuilder(instance, builderForValue);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetLatestCommentTimeReq();
            }
            // A non-null result reports the message as initialized.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Nothing to freeze, because the only field is a single message reference with no
            // repeated or map fields.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Used by mergeFrom; the visitor's visitMessage decides how this user and other's user
            // combine.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetLatestCommentTimeReq other = (GetLatestCommentTimeReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                MergeFromVisitor arg = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2
                            // = 10.
                            case 10: {
                                // If a user was already read, the new one is merged into it, so
                                // two occurrences of field 1 combine their fields instead of the
                                // last one winning.
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ =
                                        input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            default: {
                                // Unknown tags are skipped and dropped; skipField returns false on
                                // an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave dynamicMethod unchecked, with the partly read message
                        // attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O errors are first converted into InvalidProtocolBufferException
                        // with the same message text.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // No return follows the read loop, so MERGE_FROM_STREAM falls through to here and
            // returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The unsynchronized check skips the lock once the parser exists; the second check
                // inside the lock stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (GetLatestCommentTimeReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * The Builder reaches the private mutators on its copied instance through static helpers such
     * as this one.
     */
    public static void clearUserOf(GetLatestCommentTimeReq instance) {
        instance.clearUser();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static GetLatestCommentTimeReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetLatestCommentTimeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void mergeUserInto(GetLatestCommentTimeReq instance, UserId value) {
        instance.mergeUser(value);
    }

    /**
     * Copies prototype's user into a fresh builder through the VISIT merge path.
     */
    public static Builder newBuilder(GetLatestCommentTimeReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another in a single stream.
     */
    public static GetLatestCommentTimeReq parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLatestCommentTimeReq parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Every parseFrom overload delegates to the inherited helper with DEFAULT_INSTANCE as
     * prototype; malformed data raises InvalidProtocolBufferException.
     */
    public static GetLatestCommentTimeReq parseFrom(ByteString data) throws
                                                                     InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLatestCommentTimeReq parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLatestCommentTimeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLatestCommentTimeReq parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLatestCommentTimeReq parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLatestCommentTimeReq parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetLatestCommentTimeReq parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLatestCommentTimeReq parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Returns the same lazily created parser that GET_PARSER hands out.
     */
    public static Parser<GetLatestCommentTimeReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setUserFromBuilder(
            GetLatestCommentTimeReq instance,
            UserId.Builder value) {
        instance.setUser(value);
    }

    public static void setUserOf(
            GetLatestCommentTimeReq instance,
            UserId value) {
        instance.setUser(value);
    }

    private void clearUser() {
        user_ = null;
    }

    /**
     * When the current user is absent or the default, value replaces it outright; otherwise a
     * builder over the current user merges value on top, so a current user with one field set plus
     * a value with another field set yields a user with both.
     */
    private void mergeUser(
            UserId value) {
        if (user_ != null
                && user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    private void setUser(
            UserId value) {
        // Null is rejected here; clearUser is the way to unset the field.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;
    }

    private void setUser(
            UserId.Builder builderForValue) {
        user_ = builderForValue.build();
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; later calls return the cached value.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            // Counts the field tag, the length prefix and the nested message bytes.
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public UserId getUser() {
        // Never returns null; hasUser tells an absent user from an empty one.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // An absent user writes nothing, matching getSerializedSize, so an empty request
        // serializes to zero bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
    }
}
