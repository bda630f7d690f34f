/*
 * Defines a protobuf-lite message with one optional field, field 1, which holds a nested UserId,
 * and a Builder that sets, merges or clears it. tId_ tracks presence: null means unset, hasTId
 * reports that, and getTId substitutes UserId's default instance so callers never get null. Parse
 * calls start from the frozen DEFAULT_INSTANCE, and the runtime fills a fresh instance through the
 * MERGE_FROM_STREAM loop in dynamicMethod. That loop merges repeated occurrences of field 1
 * instead of replacing them.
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

public final class BindMobileReq extends GeneratedMessageLite<BindMobileReq, BindMobileReq.Builder> implements BindMobileReqOrBuilder {
    private static final BindMobileReq DEFAULT_INSTANCE = new BindMobileReq();
    private static volatile Parser<BindMobileReq> PARSER = null;
    public static final int TID_FIELD_NUMBER = 1;
    /**
     * Null when unset, and kept apart from the default UserId so hasTId can tell an absent field
     * from an empty one.
     */
    private UserId tId_;

    private BindMobileReq() {
    }

    private void clearTId() {
        this.tId_ = null;
    }

    private void setTId(UserId value) {
        if (value != null) {
            this.tId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTId(UserId.Builder builderForValue) {
        // Builds the builder at once, so later changes to builderForValue do not reach this
        // message.
        this.tId_ = (UserId) builderForValue.build();
    }

    private void mergeTId(UserId value) {
        UserId userId = this.tId_;
        // Merging into an absent or default value takes value as is. Otherwise the fields set in
        // value overwrite the matching fields of a copy of the current one, and fields set only in
        // the current one survive.
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.tId_ = value;
        } else {
            this.tId_ = (UserId) ((UserId.Builder) UserId.newBuilder(this.tId_).mergeFrom(value)).buildPartial();
        }
    }

    @Override // com.ai.marki.protobuf.BindMobileReqOrBuilder
    public UserId getTId() {
        UserId userId = this.tId_;
        // Never returns null: an unset field reads as UserId's default instance, so hasTId is the
        // way to test presence.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    @Override // com.ai.marki.protobuf.BindMobileReqOrBuilder
    public boolean hasTId() {
        return this.tId_ != null;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Written only when set; a UserId explicitly set to its default instance is still written,
        // because only null counts as absent.
        if (this.tId_ != null) {
            output.writeMessage(1, getTId());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.tId_ != null) {
            // computeMessageSize counts the tag byte, the varint length prefix and the nested
            // message's own size; for example, a 5-byte UserId costs 1+1+5 = 7 bytes.
            size += CodedOutputStream.computeMessageSize(1, getTId());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload passes DEFAULT_INSTANCE to GeneratedMessageLite as the prototype;
     * malformed input raises InvalidProtocolBufferException.
     */
    public static BindMobileReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindMobileReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindMobileReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindMobileReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindMobileReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindMobileReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BindMobileReq parseDelimitedFrom(InputStream input) throws IOException {
        return (BindMobileReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BindMobileReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BindMobileReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BindMobileReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindMobileReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BindMobileReq prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BindMobileReq, Builder> implements BindMobileReqOrBuilder {
        private Builder() {
            super(BindMobileReq.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.BindMobileReqOrBuilder
        public UserId getTId() {
            return ((BindMobileReq) this.instance).getTId();
        }

        public Builder setTId(UserId value) {
            // copyOnWrite clones the instance if build already handed it out, so messages built
            // earlier are not changed.
            copyOnWrite();
            ((BindMobileReq) this.instance).setTId(value);
            return this;
        }

        public Builder setTId(UserId.Builder builderForValue) {
            copyOnWrite();
            ((BindMobileReq) this.instance).setTId(builderForValue);
            return this;
        }

        public Builder mergeTId(UserId value) {
            copyOnWrite();
            ((BindMobileReq) this.instance).mergeTId(value);
            return this;
        }

        /**
         * Returns the field to unset, so hasTId turns false and nothing is written for it.
         */
        public Builder clearTId() {
            copyOnWrite();
            ((BindMobileReq) this.instance).clearTId();
            return this;
        }

        @Override // com.ai.marki.protobuf.BindMobileReqOrBuilder
        public boolean hasTId() {
            return ((BindMobileReq) this.instance).hasTId();
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        // Every branch returns or throws; MERGE_FROM_STREAM has no break, so after its loop it
        // falls into GET_DEFAULT_INSTANCE and returns DEFAULT_INSTANCE.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BindMobileReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // visitMessage combines the two nested messages as the visitor decides; a merge
                // visitor merges them when both are set and otherwise keeps whichever side is
                // non-null.
                this.tId_ = ((GeneratedMessageLite.Visitor) arg0).visitMessage(this.tId_, ((BindMobileReq) arg1).tId_);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 (1<<3) with wire type 2, length-delimited, which
                            // is how a nested message is encoded.
                            if (tag == 10) {
                                // If tId was already read earlier in the stream, the new
                                // occurrence is merged into the old one rather than replacing it,
                                // as protobuf requires for a message field that appears more than
                                // once.
                                UserId.Builder subBuilder = this.tId_ != null ? (UserId.Builder) this.tId_.toBuilder() : null;
                                this.tId_ = (UserId) input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.tId_);
                                    this.tId_ = (UserId) subBuilder.buildPartial();
                                }
                            } else if (!input.skipField(tag)) {
                                // skipField returns false at an end-group tag, which ends this
                                // message; other unknown fields are discarded.
                                done = true;
                            }
                        } else {
                            // Tag 0 means the input is exhausted.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped with the partial message attached, for the runtime's parse call
                        // to unwrap.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BindMobileReq> parser = PARSER;
                // Double-checked locking through a local copy, so the volatile field is read only
                // once when the parser already exists.
                if (parser == null) {
                    synchronized (BindMobileReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Freezes the shared default before any static method hands it out.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static BindMobileReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BindMobileReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
