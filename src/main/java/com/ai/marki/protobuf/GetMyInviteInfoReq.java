/*
 * Holds one optional nested UserId message in field 1 and moves it to and from the protobuf wire
 * format through the lite runtime. Callers build a request with newBuilder(). The builder's
 * setters copy the wrapped instance before changing it, and the finished request is serialized
 * with writeTo. Incoming bytes pass through a parseFrom overload to the library, which calls
 * dynamicMethod with MERGE_FROM_STREAM to fill a fresh instance. One frozen DEFAULT_INSTANCE is
 * the empty value, the seed for builders and the template for the lazily made PARSER.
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
 * Asks for the signed-in user's invite info.
 *
 * Protobuf type {@code GetMyInviteInfoReq}
 */
public final class GetMyInviteInfoReq extends
        GeneratedMessageLite<GetMyInviteInfoReq, GetMyInviteInfoReq.Builder> implements
        GetMyInviteInfoReqOrBuilder {
    /**
     * Private, so instances come only from the default instance, builders and parsing. user_
     * starts null, which hasUser reports as unset.
     */
    private GetMyInviteInfoReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is unset. Any non-null value, even an empty UserId, makes hasUser true
     * and is written out.
     */
    private UserId user_;

    @java.lang.Override
    public boolean hasUser() {
        return user_ != null;
    }

    @java.lang.Override
    public UserId getUser() {
        // Never returns null: an unset field reads as the shared empty UserId, so use hasUser to
        // tell unset from set-but-empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        // Calling getClass on a null argument throws NullPointerException, so the field can't be
        // set to null. clearUser is the way to unset it.
        value.getClass();
        user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        // The sub-builder is built here, so later changes to that builder don't reach this field.
        user_ = builderForValue.build();
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeUser(UserId value) {
        value.getClass();
        // Merges only onto a real earlier value. If the field is unset or holds the shared empty
        // instance (compared by reference), value simply replaces it, which gives the same result
        // without a builder round trip.
        if (user_ != null && user_ != UserId.getDefaultInstance()) {
            // Fields set in value overwrite those in user_, and fields unset in value keep
            // user_'s. buildPartial skips the required-field check.
            user_ = UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    private void clearUser() {
        // Setting null rather than the empty instance makes hasUser false and drops field 1 from
        // the output.
        user_ = null;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An unset user writes nothing. A set but empty UserId still writes the field 1 key and a
        // zero length.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call, and later calls reuse the cached
        // count. The count is only right while the fields stay as they were.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // Example: an empty UserId costs 2 bytes, one for the key (field 1, length-delimited,
            // byte 10) and one for the zero length. A body of n bytes, with n under 128, costs n +
            // 2.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetMyInviteInfoReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the library as the type template.
        // Malformed input surfaces as InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMyInviteInfoReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMyInviteInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetMyInviteInfoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMyInviteInfoReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMyInviteInfoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMyInviteInfoReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMyInviteInfoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMyInviteInfoReq parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, then exactly that many bytes as one message, so
        // several messages can follow one another in a stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMyInviteInfoReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetMyInviteInfoReq prototype) {
        // Starts from a copy of the empty default and merges prototype in, so the new builder
        // holds prototype's field values.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GetMyInviteInfoReq, Builder> implements
            GetMyInviteInfoReqOrBuilder {
        private Builder() {
            // The builder wraps an instance seeded from DEFAULT_INSTANCE. Reads go straight to
            // that instance.
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        @java.lang.Override
        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserId value) {
            // copyOnWrite gives the builder its own instance before any change, so a message
            // already returned by build() stays as it was.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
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
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        // The library routes parsing, merging, comparison and builder creation through this one
        // switch. A method constant with no case here reaches the throw at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetMyInviteInfoReq();
            }
            case IS_INITIALIZED: {
                // No field is required, so a non-null answer marks every instance as initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only a singular message field is held, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetMyInviteInfoReq other = (GetMyInviteInfoReq) arg1;
                // visitMessage gets both field values so the visitor can merge or compare them.
                // For a merge, other's UserId is combined with this one's.
                user_ = visitor.visitMessage(user_, other.user_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag 0 means the input has ended. Tag 10 is field 1 with the
                        // length-delimited wire type, (1 << 3) | 2.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If field 1 already arrived earlier, the new record is merged
                                // onto it instead of replacing it, so two partial records combine.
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
                            default: {
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors leave as a RuntimeException that carries this half-filled
                    // message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached both by a direct request and by falling out of a finished stream merge,
                // so that case returns here instead of hitting the throw below.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile field lets later calls skip the lock, and
                // the second null test inside the lock stops two threads from each making a
                // parser.
                if (PARSER == null) {
                    synchronized (GetMyInviteInfoReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GetMyInviteInfoReq>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final GetMyInviteInfoReq DEFAULT_INSTANCE;
    static {
        // Built and frozen once at class load. It is the shared empty message that newBuilder and
        // the parsers start from.
        DEFAULT_INSTANCE = new GetMyInviteInfoReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetMyInviteInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetMyInviteInfoReq> PARSER;

    public static Parser<GetMyInviteInfoReq> parser() {
        // Goes through dynamicMethod's GET_PARSER case, so the first call creates the shared
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
