/*
 * Holds a lite protobuf message that carries one nested UserId in field 1, where null means
 * absent. MERGE_FROM_STREAM reads the nested message and merges any repeat into the value already
 * held. writeTo and getSerializedSize skip the field when it is absent. getUser substitutes
 * UserId's default instance, so callers never receive null and use hasUser to test presence. The
 * Builder copies before each change and reaches the private mutators through static bridges, and
 * one default instance frozen at class load seeds builders and the lazily created parser.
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

public final class GenerateInviteCodeReq extends GeneratedMessageLite<GenerateInviteCodeReq, GenerateInviteCodeReq.Builder> implements GenerateInviteCodeReqOrBuilder {

    private static final GenerateInviteCodeReq DEFAULT_INSTANCE;
    private static volatile Parser<GenerateInviteCodeReq> PARSER;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means unset. A set but empty UserId still counts as present and is still serialized.
     */
    private UserId user_;

    private GenerateInviteCodeReq() {
    }

    public static void clearUserOf(GenerateInviteCodeReq req) {
        req.clearUser();
    }

    public static void mergeUserOf(GenerateInviteCodeReq req, UserId value) {
        req.mergeUser(value);
    }

    public static void setUserBuilderOf(GenerateInviteCodeReq req, UserId.Builder builder) {
        req.setUser(builder);
    }

    private void clearUser() {
        // Clearing sets the field to null rather than to the default UserId, so hasUser turns
        // false and nothing is written.
        this.user_ = null;
    }

    public static void setUserOf(GenerateInviteCodeReq req, UserId value) {
        req.setUser(value);
    }

    public static GenerateInviteCodeReq defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static GenerateInviteCodeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeUser(UserId value) {
        UserId current = this.user_;
        // If a non-default user is already held, the incoming fields are merged over it through a
        // builder. Otherwise, including when the default instance is held, the value is stored as
        // given.
        if(current != null && current != UserId.getDefaultInstance()) {
            this.user_ = ((UserId.Builder)UserId.newBuilder(this.user_).mergeFrom(value)).buildPartial();
        } else {
            this.user_ = value;
        }
    }

    public static GenerateInviteCodeReq.Builder newBuilder() {
        return (GenerateInviteCodeReq.Builder)DEFAULT_INSTANCE.toBuilder();
    }

    public static GenerateInviteCodeReq parseDelimitedFrom(InputStream input) throws IOException {
        return (GenerateInviteCodeReq)parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GenerateInviteCodeReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GenerateInviteCodeReq)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GenerateInviteCodeReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setUser(UserId value) {
        // A null value throws NullPointerException, so clearUser is the only way to unset the
        // field.
        if(value != null) {
            this.user_ = value;
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new GenerateInviteCodeReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new GenerateInviteCodeReq.Builder();
            case VISIT:
                Visitor visitor = (Visitor)arg0;
                GenerateInviteCodeReq other = (GenerateInviteCodeReq)arg1;
                // The visitor combines the nested messages from both sides instead of choosing one
                // by presence flags as string fields do.
                this.user_ = (UserId)visitor.visitMessage(this.user_, other.user_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                boolean done = false;

                while(!done) {
                    try {
                        int tag = input.readTag();
                        if(tag != 0) {
                            // Tag 10 is field 1 with wire type 2. When the user is already set, it
                            // is turned into a builder and the newly parsed message is merged over
                            // it, so repeated occurrences combine instead of the last one
                            // replacing the others.
                            if(tag == 10) {
                                UserId current = this.user_;
                                UserId.Builder userBuilder = null;
                                if(current != null) {
                                    userBuilder = (UserId.Builder)current.toBuilder();
                                }

                                this.user_ = (UserId)input.readMessage(UserId.parser(), extensionRegistry);
                                if(userBuilder != null) {
                                    userBuilder.mergeFrom(this.user_);
                                    this.user_ = (UserId)userBuilder.buildPartial();
                                    continue;
                                }
                                continue;
                            }

                            // Unknown fields are skipped and not kept. A false result (end-group)
                            // stops the loop.
                            if(input.skipField(tag)) {
                                continue;
                            }
                        }

                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked, with the partly read message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    } finally {
                        ;
                    }
                }

                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: only the first thread to take the lock creates the
                // parser.
                if(PARSER == null) {
                    synchronized(GenerateInviteCodeReq.class) {
                        if(PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }

        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE reach this return.
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        } else {
            if(this.user_ != null) {
                // computeMessageSize includes the tag and the length prefix. Example: a UserId of
                // 5 bytes costs 1 + 1 + 5 = 7.
                size = CodedOutputStream.computeMessageSize(1, this.getUser()) + 0;
            } else {
                size = 0;
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public UserId getUser() {
        UserId current = this.user_;
        // Never returns null. An absent user reads as UserId's default, so only hasUser can tell
        // absent from empty.
        if(current == null) {
            current = UserId.getDefaultInstance();
        }

        return current;
    }

    @Override
    public boolean hasUser() {
        boolean present;
        if(this.user_ != null) {
            present = true;
        } else {
            present = false;
        }

        return present;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Written whenever the user is present, even if it is empty. An empty user costs 2 bytes:
        // the tag plus a zero length.
        if(this.user_ != null) {
            output.writeMessage(1, this.getUser());
        }

    }

    public static GenerateInviteCodeReq.Builder newBuilder(GenerateInviteCodeReq prototype) {
        return ((GenerateInviteCodeReq.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static GenerateInviteCodeReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GenerateInviteCodeReq)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GenerateInviteCodeReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GenerateInviteCodeReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GenerateInviteCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GenerateInviteCodeReq)parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setUser(UserId.Builder builder) {
        // Stores whatever builder.build() returns at the time of this call.
        this.user_ = builder.build();
    }

    public static GenerateInviteCodeReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GenerateInviteCodeReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GenerateInviteCodeReq parseFrom(InputStream input) throws IOException {
        return (GenerateInviteCodeReq)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GenerateInviteCodeReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GenerateInviteCodeReq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GenerateInviteCodeReq parseFrom(CodedInputStream input) throws IOException {
        return (GenerateInviteCodeReq)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GenerateInviteCodeReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GenerateInviteCodeReq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        // Created and frozen at class load, before any builder or parser uses it.
        GenerateInviteCodeReq instance = new GenerateInviteCodeReq();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
    }

    /**
     * Builds GenerateInviteCodeReq messages on a working instance that is copied before each
     * change.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GenerateInviteCodeReq, GenerateInviteCodeReq.Builder> implements GenerateInviteCodeReqOrBuilder {
        public Builder(ProtobufPlaceholder token) {
            this();
        }

        private Builder() {
            super(GenerateInviteCodeReq.DEFAULT_INSTANCE);
        }

        public GenerateInviteCodeReq.Builder clearUser() {
            // copyOnWrite protects the default instance and any message already built from this
            // change.
            this.copyOnWrite();
            GenerateInviteCodeReq.clearUserOf(this.instance);
            return this;
        }

        @Override
        public UserId getUser() {
            return ((GenerateInviteCodeReq)this.instance).getUser();
        }

        @Override
        public boolean hasUser() {
            return ((GenerateInviteCodeReq)this.instance).hasUser();
        }

        /**
         * Unlike setUser, which replaces the user, this merges the given fields into a non-default
         * user that is already held.
         */
        public GenerateInviteCodeReq.Builder mergeUser(UserId value) {
            this.copyOnWrite();
            GenerateInviteCodeReq.mergeUserOf(this.instance, value);
            return this;
        }

        public GenerateInviteCodeReq.Builder setUser(UserId value) {
            this.copyOnWrite();
            GenerateInviteCodeReq.setUserOf(this.instance, value);
            return this;
        }

        public GenerateInviteCodeReq.Builder setUser(UserId.Builder builder) {
            this.copyOnWrite();
            GenerateInviteCodeReq.setUserBuilderOf(this.instance, builder);
            return this;
        }
    }
}
