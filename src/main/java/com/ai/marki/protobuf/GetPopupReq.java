/*
 * A protobuf-lite request message that carries one optional UserId under field number 1. The
 * GeneratedMessageLite runtime calls dynamicMethod to create instances and builders, to visit or
 * merge fields, to parse from a stream and to fetch the shared parser. Builder edits its own copy
 * of the message through copyOnWrite and reaches the private setters through the outer class's
 * static helpers. A missing user is stored as null but reads back as UserId's default instance.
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

public final class GetPopupReq extends GeneratedMessageLite<GetPopupReq, GetPopupReq.Builder> implements GetPopupReqOrBuilder {
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Shared immutable instance that every parse method and every new Builder starts from.
     */
    private static final GetPopupReq DEFAULT_INSTANCE = new GetPopupReq();
    /**
     * Created lazily in GET_PARSER under a class lock; volatile lets other threads see a fully
     * built parser after the first null check.
     */
    private static volatile Parser<GetPopupReq> PARSER;
    /**
     * Null means the field is absent; hasUser, writeTo and getSerializedSize all test for null
     * rather than for an empty UserId.
     */
    private UserId user_;

    static {
        // Frozen here so that builders copy this instance before writing and never change the
        // shared default.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private GetPopupReq() {
    }

    /**
     * These static helpers let the nested Builder reach the private mutators on its wrapped
     * instance.
     */
    public static void resetUser(GetPopupReq req) {
        req.clearUser();
    }

    public static void mergeUserInto(GetPopupReq req, UserId value) {
        req.mergeUser(value);
    }

    public static void setUserFromBuilder(GetPopupReq req, UserId.Builder builderForValue) {
        req.setUser(builderForValue);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetPopupReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                // Replaces or merges user_ with the other message's value, depending on the
                // visitor the runtime passes in.
                this.user_ = (UserId) visitor.visitMessage(this.user_, ((GetPopupReq) arg1).user_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2
                            // = 10.
                            if (tag == 10) {
                                UserId.Builder builder = null;
                                // If the field is already set, the newly read UserId is merged
                                // into it, so field 1 appearing twice combines both values instead
                                // of keeping only the last.
                                GeneratedMessageLite generatedMessageLite = this.user_;
                                if (generatedMessageLite != null) {
                                    builder = (UserId.Builder) generatedMessageLite.toBuilder();
                                }
                                this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.user_);
                                    this.user_ = (UserId) builder.buildPartial();
                                }
                                continue;
                            }
                            // Unknown fields are skipped; skipField returns false on an end-group
                            // tag, which also ends parsing.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed message is attached to the exception before it is
                        // wrapped.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Falls through to the final return, so this case, like GET_DEFAULT_INSTANCE,
                // yields DEFAULT_INSTANCE.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (GetPopupReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    private void clearUser() {
        this.user_ = null;
    }

    @Override // com.ai.marki.protobuf.GetPopupReqOrBuilder
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override // com.ai.marki.protobuf.GetPopupReqOrBuilder
    public UserId getUser() {
        UserId userId = this.user_;
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    public static void setUserOf(GetPopupReq req, UserId value) {
        req.setUser(value);
    }

    /**
     * A null value is rejected, because throw null raises a NullPointerException.
     */
    private void setUser(UserId value) {
        if (value != null) {
            this.user_ = value;
            return;
        }
        throw null;
    }

    private void setUser(UserId.Builder builderForValue) {
        this.user_ = (UserId) builderForValue.build();
    }

    /**
     * If the field is absent or holds the shared default, value is stored as is; otherwise the two
     * are merged field by field through a UserId builder.
     */
    private void mergeUser(UserId value) {
        UserId userId = this.user_;
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = (UserId) ((UserId.Builder) UserId.newBuilder(this.user_).mergeFrom(value)).buildPartial();
        }
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // The field is written whenever it is set, even to an empty UserId, which keeps hasUser
        // true after a round trip.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; afterwards the cached value is returned. With no
        // user set, the result is 0.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.user_ != null) {
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static GetPopupReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Same object as getDefaultInstance; Builder's constructor uses it as its starting point.
     */
    public static GetPopupReq getDefaultReq() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) ((GeneratedMessageLite.Builder) DEFAULT_INSTANCE.toBuilder());
    }

    public static Builder newBuilder(GetPopupReq prototype) {
        // Starts from the default instance's builder, then copies the prototype's fields in.
        return (Builder) ((GeneratedMessageLite.Builder) ((GeneratedMessageLite.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom((GeneratedMessageLite) prototype));
    }

    public static GetPopupReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetPopupReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPopupReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetPopupReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GetPopupReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetPopupReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPopupReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetPopupReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GetPopupReq parseFrom(InputStream input) throws IOException {
        return (GetPopupReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPopupReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetPopupReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message.
     */
    public static GetPopupReq parseDelimitedFrom(InputStream input) throws IOException {
        return (GetPopupReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPopupReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetPopupReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static GetPopupReq parseFrom(CodedInputStream input) throws IOException {
        return (GetPopupReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPopupReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetPopupReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static Parser<GetPopupReq> parser() {
        // Resolves through dynamicMethod's GET_PARSER case, so it returns the shared lazily
        // created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Holds a GetPopupReq in instance and forwards reads to it; each setter returns this, so calls
     * can be chained.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetPopupReq, Builder> implements GetPopupReqOrBuilder {
        // The parameter only marks this constructor apart from the private one; null is passed.
        public Builder(ProtobufPlaceholder marker) {
            this();
        }

        private Builder() {
            // Every builder starts from the shared immutable default.
            super(GetPopupReq.getDefaultReq());
        }

        @Override // com.ai.marki.protobuf.GetPopupReqOrBuilder
        public boolean hasUser() {
            return ((GetPopupReq) this.instance).hasUser();
        }

        @Override // com.ai.marki.protobuf.GetPopupReqOrBuilder
        public UserId getUser() {
            return ((GetPopupReq) this.instance).getUser();
        }

        public Builder setUser(UserId value) {
            // The copy must happen before the write so that a message already returned by build is
            // never changed by later setter calls.
            copyOnWrite();
            GetPopupReq.setUserOf(this.instance, value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            // The given builder is built at once; later edits to it do not reach this message.
            GetPopupReq.setUserFromBuilder(this.instance, (UserId.Builder) builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            // Follows the outer mergeUser rules: an absent or default user is replaced, anything
            // else is merged.
            GetPopupReq.mergeUserInto(this.instance, value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            GetPopupReq.resetUser(this.instance);
            return this;
        }
    }
}
