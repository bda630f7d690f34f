/*
 * Carries one optional UserId sub-message as an immutable protobuf-lite request, changed only
 * through a Builder that edits a private copy via copyOnWrite. Presence is tracked by user_ being
 * null or not. hasUser tests that, writeTo emits field 1 only when it is set, and getUser falls
 * back to UserId's default instance. Parsing goes through dynamicMethod's MERGE_FROM_STREAM, which
 * merges each field-1 record into any user already read. A static immutable DEFAULT_INSTANCE backs
 * the parsers and newBuilder.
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

public final class MusicMenuReq extends
        GeneratedMessageLite<MusicMenuReq, MusicMenuReq.Builder> implements
        MusicMenuReqOrBuilder {
    /**
     * user_ stays null, meaning not set.
     */
    private MusicMenuReq() {
    }

    /**
     * A sub-message is length-delimited, so its tag is (1 << 3) | 2 = 10.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means unset; a UserId holding only default values still counts as set and is still
     * written.
     */
    private UserId user_;

    /**
     * 用户ID
     *
     * @return The user.
     */
    @Override
    public UserId getUser() {
        // Never returns null, so callers can read sub-fields without a check; only hasUser tells
        // an unset user from an empty one.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }


    /**
     * 用户ID
     *
     * @return Whether the user field is set.
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * 用户ID
     *
     * @param value The user to set.
     */
    private void setUser(com.ai.marki.protobuf.UserId value) {
        // Null is refused; clearUser is the way to unset the field.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    private void setUser(
            com.ai.marki.protobuf.UserId.Builder builderForValue) {
        // Stores whatever builderForValue holds at the moment of this call.
        user_ = builderForValue.build();

    }


    /**
     * 用户ID
     *
     * @param value The user to merge from.
     */
    private void mergeUser(com.ai.marki.protobuf.UserId value) {
        // When a non-default user is already held, value's fields are merged on top of it through
        // a UserId builder; otherwise value replaces user_ outright, including when nothing was
        // set. buildPartial skips the initialization check.
        if (user_ != null &&
                user_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
            user_ =
                    com.ai.marki.protobuf.UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * 用户ID
     */
    @SuppressWarnings("unused")
    private void clearUser() {
        // Back to null, so hasUser returns false and writeTo omits field 1.
        user_ = null;
    }


    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // writeMessage emits tag 10, the sub-message length and then its bytes; with no user the
        // message serializes to zero bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; later calls reuse the cached total.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // Tag, varint length and UserId's own size: an explicitly set empty UserId still costs
            // 2 bytes, tag 10 and length 0.
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * All parseFrom overloads hand DEFAULT_INSTANCE to GeneratedMessageLite, which reads the
     * fields through dynamicMethod and reports malformed input as InvalidProtocolBufferException.
     */
    public static MusicMenuReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MusicMenuReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicMenuReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MusicMenuReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicMenuReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MusicMenuReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then just that many bytes; returns null at end of stream.
     */
    public static MusicMenuReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicMenuReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MusicMenuReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MusicMenuReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MusicMenuReq prototype) {
        // mergeFrom copies the prototype's user onto the empty default, so the builder starts
        // equal to the prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite before touching instance, so messages already built from this
     * builder keep their value.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MusicMenuReq, Builder> implements
            MusicMenuReqOrBuilder {
        // Construct using com.ai.marki.protobuf.MusicMenuReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * 用户ID
         *
         * @return The user.
         */
        @Override
        public com.ai.marki.protobuf.UserId getUser() {
            return instance.getUser();
        }


        /**
         * 用户ID
         *
         * @return Whether the user field is set.
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * 用户ID
         *
         * @param value The user to set.
         * @return This builder for chaining.
         */
        public Builder setUser(com.ai.marki.protobuf.UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * 用户ID
         *
         * @param builderForValue The builder of the user to set.
         * @return This builder for chaining.
         */
        public Builder setUser(
                com.ai.marki.protobuf.UserId.Builder builderForValue) {
            copyOnWrite();
            // Delegates to the private setUser overload that builds the sub-builder.
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * 用户ID
         *
         * @param value The user to merge from.
         * @return This builder for chaining.
         */
        public Builder mergeUser(com.ai.marki.protobuf.UserId value) {
            copyOnWrite();
            // The merge rules of MusicMenuReq.mergeUser apply, on the builder's own copy.
            instance.mergeUser(value);
            return this;
        }

        /**
         * 用户ID
         *
         * @return This builder for chaining.
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MusicMenuReq();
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
                Visitor visitor = (Visitor) arg0;
                MusicMenuReq other = (MusicMenuReq) arg1;
                // Both user values go to the visitor, which decides how they combine; null stands
                // for unset on either side.
                user_ = visitor.visitMessage(user_, other.user_);
                MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                // The registry is passed on to readMessage so extensions inside the nested UserId
                // can be resolved.
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 marks the end of the input and ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped; an end-group tag makes
                                // skipField return false and stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // field 1 can appear more than once in a stream and must merge,
                                // not replace. The user read earlier becomes a builder, the newly
                                // read user is merged into it, and buildPartial stores the result.
                                // Two chunks setting different UserId fields end as one user
                                // holding both.
                                com.ai.marki.protobuf.UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(com.ai.marki.protobuf.UserId.parser()
                                        , extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as a RuntimeException wrapping
                        // InvalidProtocolBufferException, with the partly read message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // IOException is recast as InvalidProtocolBufferException so callers
                        // unwrap one exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // falls through: the default instance is returned after parsing
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The second check inside the lock stops two threads from each publishing a
                // parser.
                if (PARSER == null) {
                    synchronized (MusicMenuReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<MusicMenuReq>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final MusicMenuReq DEFAULT_INSTANCE;

    static {
        MusicMenuReq defaultInstance = new MusicMenuReq();
        DEFAULT_INSTANCE = defaultInstance;
        // Frozen before use because parseFrom, newBuilder and getDefaultInstance all share this
        // one object.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static MusicMenuReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Lazily set in GET_PARSER; volatile so threads reading without the lock see a fully built
     * parser.
     */
    private static volatile Parser<MusicMenuReq> PARSER;

    public static Parser<MusicMenuReq> parser() {
        // getParserForType ends in the GET_PARSER case of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
