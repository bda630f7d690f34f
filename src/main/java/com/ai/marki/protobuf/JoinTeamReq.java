/*
 * Holds a request with three protobuf fields and converts it to and from the protobuf wire format:
 * a nested UserId (field 1), a 64-bit team id (field 2) and a UTF-8 remark (field 3). The setters
 * are private and are reached only through Builder, which calls copyOnWrite before each change.
 * The static parseFrom overloads hand DEFAULT_INSTANCE to GeneratedMessageLite. The library then
 * calls dynamicMethod to create a mutable instance, fill it through MERGE_FROM_STREAM and fetch
 * the shared parser. Fields at their default value (null, 0 or empty) are left out of both writeTo
 * and getSerializedSize.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class JoinTeamReq extends GeneratedMessageLite<JoinTeamReq, JoinTeamReq.Builder> implements JoinTeamReqOrBuilder {
    /**
     * Shared empty instance, made immutable in the static block and used as the prototype for
     * builders and parsing.
     */
    private static final JoinTeamReq DEFAULT_INSTANCE;
    public static final int LTEAMID_FIELD_NUMBER = 2;
    /**
     * Created lazily under the class lock in the GET_PARSER case; volatile so the double-checked
     * null test sees a fully built parser.
     */
    private static volatile Parser<JoinTeamReq> PARSER = null;
    public static final int REMARK_FIELD_NUMBER = 3;
    /**
     * Field numbers are matched in MERGE_FROM_STREAM as tag = number * 8 + wire type, e.g. 1 * 8 +
     * 2 = 10 for the length-delimited UserId.
     */
    public static final int TID_FIELD_NUMBER = 1;
    private long lTeamId_;
    private String remark_ = "";
    /**
     * Null means unset: hasTId reports this, while getTId substitutes UserId's default instance.
     */
    private UserId tId_;

    private JoinTeamReq() {
    }

    @Override
    public long getLTeamId() {
        return this.lTeamId_;
    }

    @Override
    public boolean hasTId() {
        return this.tId_ != null;
    }

    @Override
    public UserId getTId() {
        UserId result = this.tId_;
        return result == null ? UserId.getDefaultInstance() : result;
    }

    private void setTId(UserId value) {
        // getClass() throws NullPointerException on null, so this field can be emptied only
        // through clearTId.
        value.getClass();
        this.tId_ = value;
    }

    private void mergeTId(UserId value) {
        UserId userId = this.tId_;
        // An existing non-default value is merged field by field with the incoming one; if unset
        // or the shared default, the incoming value is stored as is.
        if (userId != null && userId != UserId.getDefaultInstance()) {
            this.tId_ = (UserId) ((UserId.Builder) UserId.newBuilder(this.tId_).mergeFrom(value)).buildPartial();
        } else {
            this.tId_ = value;
        }
    }

    private void clearTId() {
        this.tId_ = null;
    }

    private void setLTeamId(long value) {
        this.lTeamId_ = value;
    }

    private void clearLTeamId() {
        this.lTeamId_ = 0;
    }

    @Override
    public String getRemark() {
        return this.remark_;
    }

    @Override
    public ByteString getRemarkBytes() {
        // Encodes a new UTF-8 ByteString on each call.
        return ByteString.copyFromUtf8(this.remark_);
    }

    private void setRemark(String value) {
        value.getClass();
        this.remark_ = value;
    }

    private void clearRemark() {
        // Resets to the default instance's value, the same value the field starts with.
        this.remark_ = getDefaultInstance().getRemark();
    }

    private void setRemarkBytes(ByteString value) {
        value.getClass();
        // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before
        // decoding, so remark_ only ever holds decodable text.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.remark_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes in field-number order and omits 0 and empty values, so those read back as
        // defaults with no presence information.
        if (this.tId_ != null) {
            output.writeMessage(1, getTId());
        }
        if (this.lTeamId_ != 0) {
            output.writeInt64(2, this.lTeamId_);
        }
        if (!this.remark_.isEmpty()) {
            output.writeString(3, getRemark());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize starts at -1, and the computed size is cached. For example,
        // lTeamId 5 alone gives 1 tag byte plus 1 varint byte = 2.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.tId_ != null) {
            size = CodedOutputStream.computeMessageSize(1, getTId());
        }
        if (this.lTeamId_ != 0) {
            size += CodedOutputStream.computeInt64Size(2, this.lTeamId_);
        }
        if (!this.remark_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getRemark());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static JoinTeamReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parseFrom overload delegates to the library with DEFAULT_INSTANCE as prototype;
        // malformed input raises InvalidProtocolBufferException.
        return (JoinTeamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JoinTeamReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (JoinTeamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JoinTeamReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (JoinTeamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JoinTeamReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (JoinTeamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JoinTeamReq parseFrom(InputStream input) throws IOException {
        return (JoinTeamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinTeamReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (JoinTeamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JoinTeamReq parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, so several messages can follow each other in one
        // stream.
        return (JoinTeamReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinTeamReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (JoinTeamReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JoinTeamReq parseFrom(CodedInputStream input) throws IOException {
        return (JoinTeamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinTeamReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (JoinTeamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(JoinTeamReq prototype) {
        // Starts from an empty builder and merges the prototype, so the prototype's set fields are
        // copied in.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new JoinTeamReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                JoinTeamReq other = (JoinTeamReq) arg1;
                // Passes each field and its presence flag to the visitor, which picks the
                // resulting value; the flags treat 0 and empty as unset.
                this.tId_ = visitor.visitMessage(this.tId_, other.tId_);
                this.lTeamId_ = visitor.visitLong(this.lTeamId_ != 0, this.lTeamId_, other.lTeamId_ != 0, other.lTeamId_);
                this.remark_ = visitor.visitString(!this.remark_.isEmpty(), this.remark_, !other.remark_.isEmpty(), other.remark_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // A tag of 0 marks the end of input.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // A second occurrence of field 1 is merged into the UserId already
                            // read rather than replacing it.
                            UserId.Builder other2 = this.tId_ != null ? (UserId.Builder) this.tId_.toBuilder() : null;
                            this.tId_ = (UserId) input.readMessage(UserId.parser(), extensionRegistryLite);
                            if (other2 != null) {
                                other2.mergeFrom(this.tId_);
                                this.tId_ = (UserId) other2.buildPartial();
                            }
                        } else if (tag == 16) {
                            // Tag 16 is field 2 as a varint; a later occurrence overwrites an
                            // earlier one.
                            this.lTeamId_ = input.readInt64();
                        } else if (tag == 26) {
                            // Tag 26 is field 3, length-delimited; invalid UTF-8 raises
                            // InvalidProtocolBufferException.
                            this.remark_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in RuntimeException because dynamicMethod declares no checked
                        // exceptions; the partly filled message is attached to the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures are turned into InvalidProtocolBufferException with
                        // the same message, then wrapped the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking, so only one parser is created even when threads race
                // here.
                if (PARSER == null) {
                    synchronized (JoinTeamReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        JoinTeamReq defaultInstance = new JoinTeamReq();
        DEFAULT_INSTANCE = defaultInstance;
        // Made immutable so the shared default cannot be changed through any reference.
        defaultInstance.makeImmutable();
    }

    public static JoinTeamReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<JoinTeamReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Mutable wrapper over a message instance. Each setter calls copyOnWrite first, so messages
     * already built from this builder keep their values.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<JoinTeamReq, Builder> implements JoinTeamReqOrBuilder {
        private Builder() {
            super(JoinTeamReq.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasTId() {
            return ((JoinTeamReq) this.instance).hasTId();
        }

        @Override
        public UserId getTId() {
            return ((JoinTeamReq) this.instance).getTId();
        }

        public Builder setTId(UserId value) {
            copyOnWrite();
            ((JoinTeamReq) this.instance).setTId(value);
            return this;
        }

        public Builder setTId(UserId.Builder builderForValue) {
            // The given builder is built at this call, so later changes to that builder do not
            // reach this message.
            copyOnWrite();
            ((JoinTeamReq) this.instance).setTId((UserId) ((UserId.Builder) builderForValue).build());
            return this;
        }

        public Builder mergeTId(UserId value) {
            copyOnWrite();
            ((JoinTeamReq) this.instance).mergeTId(value);
            return this;
        }

        public Builder clearTId() {
            copyOnWrite();
            ((JoinTeamReq) this.instance).clearTId();
            return this;
        }

        @Override
        public long getLTeamId() {
            return ((JoinTeamReq) this.instance).getLTeamId();
        }

        public Builder setLTeamId(long value) {
            copyOnWrite();
            ((JoinTeamReq) this.instance).setLTeamId(value);
            return this;
        }

        public Builder clearLTeamId() {
            copyOnWrite();
            ((JoinTeamReq) this.instance).clearLTeamId();
            return this;
        }

        @Override
        public String getRemark() {
            return ((JoinTeamReq) this.instance).getRemark();
        }

        @Override
        public ByteString getRemarkBytes() {
            return ((JoinTeamReq) this.instance).getRemarkBytes();
        }

        public Builder setRemark(String value) {
            copyOnWrite();
            ((JoinTeamReq) this.instance).setRemark(value);
            return this;
        }

        public Builder clearRemark() {
            copyOnWrite();
            ((JoinTeamReq) this.instance).clearRemark();
            return this;
        }

        public Builder setRemarkBytes(ByteString value) {
            copyOnWrite();
            ((JoinTeamReq) this.instance).setRemarkBytes(value);
            return this;
        }
    }
}
