/*
 * Defines an immutable protobuf-lite message with an int32 code as field 1 and a UTF-8 text msg as
 * field 2, plus a Builder that is the only public way to set them. Every parseFrom overload and
 * newBuilder starts from the shared DEFAULT_INSTANCE. The protobuf runtime then calls
 * dynamicMethod to create a fresh mutable instance, fill it in the MERGE_FROM_STREAM loop and
 * freeze it. writeTo and getSerializedSize both skip fields that hold their default values, and
 * the size is cached after it is first computed.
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

public final class BindInvitationRsp extends GeneratedMessageLite<BindInvitationRsp, BindInvitationRsp.Builder> implements BindInvitationRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared prototype with code 0 and an empty msg; it is frozen by the static block below and
     * passed to every parse call, to newBuilder and to the parser.
     */
    private static final BindInvitationRsp DEFAULT_INSTANCE = new BindInvitationRsp();
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Created lazily by the GET_PARSER branch under a class lock; volatile so a thread reading it
     * outside the lock sees a fully built parser.
     */
    private static volatile Parser<BindInvitationRsp> PARSER;
    private int code_;
    /**
     * Never null, because both setters reject null; this lets writeTo and getSerializedSize call
     * isEmpty without a null check.
     */
    private String msg_ = "";

    private BindInvitationRsp() {
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    @Override // com.ai.marki.protobuf.BindInvitationRspOrBuilder
    public int getCode() {
        return this.code_;
    }

    private void clearMsg() {
        // Restores the default instance's value, the empty string msg_ starts with, so the field
        // is again omitted when written.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.ai.marki.protobuf.BindInvitationRspOrBuilder
    public String getMsg() {
        return this.msg_;
    }

    @Override // com.ai.marki.protobuf.BindInvitationRspOrBuilder
    public ByteString getMsgBytes() {
        // Encodes msg_ as UTF-8 on every call and returns a new ByteString each time rather than a
        // cached one.
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsgBytes(ByteString value) {
        if (value != null) {
            // Bytes that are not valid UTF-8 are rejected here with an exception before msg_ is
            // touched, so msg_ always holds decodable text.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A zero code and an empty msg are not written at all, so a default message serializes to
        // zero bytes and a reader restores them as 0 and empty.
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is inherited and holds -1 until the first computation; after that
        // the cached value is returned without recomputing.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.code_ != 0) {
            // Example: code 5 costs one tag byte plus one varint byte, 2 bytes; msg "ok" costs one
            // tag byte, one length byte and 2 data bytes, 4 bytes; the total is 6. A negative code
            // is sign-extended and takes 10 varint bytes after its tag.
            size += CodedOutputStream.computeInt32Size(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * All parse overloads hand DEFAULT_INSTANCE to GeneratedMessageLite as the type prototype;
     * malformed input surfaces as InvalidProtocolBufferException.
     */
    public static BindInvitationRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindInvitationRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindInvitationRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindInvitationRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindInvitationRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindInvitationRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BindInvitationRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (BindInvitationRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BindInvitationRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BindInvitationRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BindInvitationRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindInvitationRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BindInvitationRsp prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BindInvitationRsp, Builder> implements BindInvitationRspOrBuilder {
        private Builder() {
            super(BindInvitationRsp.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.BindInvitationRspOrBuilder
        public int getCode() {
            return ((BindInvitationRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            // copyOnWrite clones the instance if build already handed it out, so messages built
            // earlier keep their values.
            copyOnWrite();
            ((BindInvitationRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((BindInvitationRsp) this.instance).clearCode();
            return this;
        }

        @Override // com.ai.marki.protobuf.BindInvitationRspOrBuilder
        public String getMsg() {
            return ((BindInvitationRsp) this.instance).getMsg();
        }

        @Override // com.ai.marki.protobuf.BindInvitationRspOrBuilder
        public ByteString getMsgBytes() {
            return ((BindInvitationRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((BindInvitationRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((BindInvitationRsp) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((BindInvitationRsp) this.instance).setMsgBytes(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        // Single dispatch point the protobuf runtime calls for creation, merging, parsing and
        // parser lookup; branches that break fall through to the final return of DEFAULT_INSTANCE.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BindInvitationRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                BindInvitationRsp other = (BindInvitationRsp) arg1;
                // The visitor gets presence flags (non-zero, non-empty) for both sides and picks
                // the value to keep, so during a merge a default value in other does not overwrite
                // this one.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                // Reads tags until input ends or skipField refuses an end-group tag; a field seen
                // twice keeps the last value read.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is field number << 3 | wire type: 8 is field 1 as a varint
                            // (1<<3|0), and 18 is field 2 length-delimited (2<<3|2).
                            if (tag == 8) {
                                this.code_ = input.readInt32();
                            } else if (tag == 18) {
                                // Rejects invalid UTF-8 in the string bytes with
                                // InvalidProtocolBufferException.
                                this.msg_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in RuntimeException with the partly filled
                        // message attached, and the runtime's parseFrom unwraps this back into an
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unlocked test skips the lock once PARSER exists, and
                // the locked test stops two threads from both creating one.
                if (PARSER == null) {
                    synchronized (BindInvitationRsp.class) {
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

    static {
        // Freezes the shared default before any caller can reach it through the static methods.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static BindInvitationRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BindInvitationRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
