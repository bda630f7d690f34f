/*
 * Carries two text fields, hdid and inviteCode, and converts them to and from the protobuf wire
 * format. Values reach the fields only through Builder, which calls copyOnWrite and then a private
 * setter that refuses null and, for the Bytes forms, invalid UTF-8. writeTo and getSerializedSize
 * both skip empty strings, and the size they compute is cached. Incoming bytes go from the static
 * parseFrom methods into dynamicMethod, whose MERGE_FROM_STREAM case fills the fields by tag, and
 * DEFAULT_INSTANCE, with both fields empty, backs new builders and the clear calls.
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
 * Binds this device (hdid, the app GUID) to an invite code.
 *
 * Protobuf type {@code BindHdidInviteCodeReq}
 */
public final class BindHdidInviteCodeReq extends
        GeneratedMessageLite<BindHdidInviteCodeReq, BindHdidInviteCodeReq.Builder> implements
        BindHdidInviteCodeReqOrBuilder {
    /**
     * Both fields start as empty strings, never null, which the isEmpty checks in writeTo,
     * getSerializedSize and the visit step rely on.
     */
    private BindHdidInviteCodeReq() {
        hdid_ = "";
        inviteCode_ = "";
    }

    /**
     * Field 1 with wire type 2 forms tag (1 << 3) | 2 = 10; field 2 forms 18.
     */
    public static final int HDID_FIELD_NUMBER = 1;
    private java.lang.String hdid_;

    @java.lang.Override
    public java.lang.String getHdid() {
        return hdid_;
    }

    @java.lang.Override
    public ByteString getHdidBytes() {
        // Encodes hdid_ to UTF-8 on every call, producing a fresh ByteString each time.
        return ByteString.copyFromUtf8(hdid_);
    }

    private void setHdid(java.lang.String value) {
        // A null argument throws NullPointerException here, leaving hdid_ unchanged.
        value.getClass();
        hdid_ = value;
    }

    private void clearHdid() {
        // The default instance holds an empty hdid, so clearing makes the field absent from
        // output.
        hdid_ = getDefaultInstance().getHdid();
    }

    private void setHdidBytes(ByteString value) {
        value.getClass();
        // Rejects bytes that are not valid UTF-8 before decoding, so hdid_ holds only text the
        // parser would also accept.
        checkByteStringIsUtf8(value);
        hdid_ = value.toStringUtf8();
    }

    public static final int INVITECODE_FIELD_NUMBER = 2;
    private java.lang.String inviteCode_;

    @java.lang.Override
    public java.lang.String getInviteCode() {
        return inviteCode_;
    }

    @java.lang.Override
    public ByteString getInviteCodeBytes() {
        return ByteString.copyFromUtf8(inviteCode_);
    }

    private void setInviteCode(java.lang.String value) {
        value.getClass();
        // No length or format check is made; any non-null string, including an empty one, is
        // stored.
        inviteCode_ = value;
    }

    private void clearInviteCode() {
        inviteCode_ = getDefaultInstance().getInviteCode();
    }

    private void setInviteCodeBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        // Same order as setHdidBytes: null check, UTF-8 check, then decode.
        inviteCode_ = value.toStringUtf8();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty string is not written, so a receiver reads a missing hdid and an empty one the
        // same way.
        if (!hdid_.isEmpty()) {
            output.writeString(1, getHdid());
        }
        if (!inviteCode_.isEmpty()) {
            output.writeString(2, getInviteCode());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // Returns the cached size when one exists (-1 means none yet); this holds only while the
        // fields stay as they were at the first call.
        if (size != -1) return size;

        size = 0;
        if (!hdid_.isEmpty()) {
            // Each string costs a tag byte, a varint length and its UTF-8 bytes: a 20-byte hdid
            // adds 22, and inviteCode "ABC123" adds 8, for 30 in all.
            size += CodedOutputStream.computeStringSize(1, getHdid());
        }
        if (!inviteCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getInviteCode());
        }
        // Cached so writeTo callers and length-prefixed writing do not recount the same strings.
        memoizedSerializedSize = size;
        return size;
    }

    public static BindHdidInviteCodeReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindHdidInviteCodeReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindHdidInviteCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindHdidInviteCodeReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindHdidInviteCodeReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindHdidInviteCodeReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BindHdidInviteCodeReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindHdidInviteCodeReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BindHdidInviteCodeReq parseDelimitedFrom(InputStream input) throws IOException {
        // Expects a varint byte count before the message, which lets several requests share one
        // stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BindHdidInviteCodeReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the shared default instance; copyOnWrite on the first set call keeps that
        // instance unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BindHdidInviteCodeReq prototype) {
        // Fields of prototype that are non-empty are copied; empty ones stay empty.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<BindHdidInviteCodeReq, Builder> implements
            BindHdidInviteCodeReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public java.lang.String getHdid() {
            return instance.getHdid();
        }

        @java.lang.Override
        public ByteString getHdidBytes() {
            return instance.getHdidBytes();
        }

        public Builder setHdid(java.lang.String value) {
            // Without copyOnWrite first, changing a builder after build would also change the
            // message build returned.
            copyOnWrite();
            instance.setHdid(value);
            return this;
        }

        public Builder clearHdid() {
            copyOnWrite();
            instance.clearHdid();
            return this;
        }

        public Builder setHdidBytes(ByteString value) {
            copyOnWrite();
            instance.setHdidBytes(value);
            return this;
        }

        @java.lang.Override
        public java.lang.String getInviteCode() {
            return instance.getInviteCode();
        }

        @java.lang.Override
        public ByteString getInviteCodeBytes() {
            return instance.getInviteCodeBytes();
        }

        public Builder setInviteCode(java.lang.String value) {
            copyOnWrite();
            instance.setInviteCode(value);
            return this;
        }

        public Builder clearInviteCode() {
            copyOnWrite();
            instance.clearInviteCode();
            return this;
        }

        public Builder setInviteCodeBytes(ByteString value) {
            copyOnWrite();
            instance.setInviteCodeBytes(value);
            return this;
        }
    }

    /**
     * The base class sends each generic operation here; arg0 and arg1 are a visitor and other
     * message for VISIT, or a stream and registry for MERGE_FROM_STREAM.
     */
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BindHdidInviteCodeReq();
            }
            case IS_INITIALIZED: {
                // Non-null means initialized; the message has no required fields that could fail
                // the check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze, since both fields are immutable Strings.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                BindHdidInviteCodeReq other = (BindHdidInviteCodeReq) arg1;
                // A merge takes other's hdid and inviteCode only where they are non-empty; e.g.
                // merging an empty inviteCode keeps this one's code.
                hdid_ = visitor.visitString(!hdid_.isEmpty(), hdid_,
                        !other.hdid_.isEmpty(), other.hdid_);
                inviteCode_ = visitor.visitString(!inviteCode_.isEmpty(), inviteCode_,
                        !other.inviteCode_.isEmpty(), other.inviteCode_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    // Ends at tag 0, the end of input, or when skipField meets an end-group tag; a
                    // repeated field keeps the last value read.
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is hdid; input that is not valid UTF-8 throws
                            // InvalidProtocolBufferException.
                            case 10: {
                                hdid_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 18: {
                                // Tag 18, field 2, fills inviteCode_ with the same UTF-8 rule.
                                inviteCode_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Unknown fields are read past and not kept.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The checked error, with this partly parsed message attached, is wrapped
                    // because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A raw IOException becomes an InvalidProtocolBufferException before wrapping,
                    // so every failure here carries the same exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // The merge case also ends here by falling through; the read values are already
                // stored in this instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile read skips the lock once PARSER exists, and the second check inside
                // the lock stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (BindHdidInviteCodeReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<BindHdidInviteCodeReq>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final BindHdidInviteCodeReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new BindHdidInviteCodeReq();
        // Made immutable once at class load and shared from then on.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static BindHdidInviteCodeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BindHdidInviteCodeReq> PARSER;

    public static Parser<BindHdidInviteCodeReq> parser() {
        // Goes through GET_PARSER, so the parser is created lazily on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
