/*
 * Holds one reply made of an integer code, a text msg and an inviteCode string, and converts it to
 * and from the protobuf wire format through the GeneratedMessageLite runtime. Callers cannot
 * change a message directly, because its setters are private. Builder changes fields by calling
 * those setters on its own instance after copyOnWrite. The static parseFrom helpers hand
 * DEFAULT_INSTANCE to the runtime, which fills a new instance through dynamicMethod with
 * MERGE_FROM_STREAM. Serialization writes only fields that differ from their defaults, and
 * getSerializedSize caches its byte count in memoizedSerializedSize.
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
 * The user's invite code. Fields are those its callers read and write; code and msg head every response of this API.
 *
 * Protobuf type {@code GenerateInviteCodeRsp}
 */
public final class GenerateInviteCodeRsp extends
        GeneratedMessageLite<GenerateInviteCodeRsp, GenerateInviteCodeRsp.Builder> implements
        GenerateInviteCodeRspOrBuilder {
    /**
     * Both strings start as "" rather than null, so writeTo, getSerializedSize and VISIT can call
     * isEmpty on them without a null check; code_ starts at the int default 0.
     */
    private GenerateInviteCodeRsp() {
        msg_ = "";
        inviteCode_ = "";
    }

    /**
     * Field numbers are part of the wire format: each one, shifted left by three bits, forms the
     * tag high bits that MERGE_FROM_STREAM switches on, so renumbering breaks compatibility with
     * existing data.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    @java.lang.Override
    public int getCode() {
        return code_;
    }

    private void setCode(int value) {
        code_ = value;
    }

    private void clearCode() {
        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private java.lang.String msg_;

    @java.lang.Override
    public java.lang.String getMsg() {
        return msg_;
    }

    @java.lang.Override
    public ByteString getMsgBytes() {
        // Each call builds a new UTF-8 ByteString from msg_; nothing is cached, so repeated calls
        // pay the encoding cost again.
        return ByteString.copyFromUtf8(msg_);
    }

    private void setMsg(java.lang.String value) {
        // getClass() on a null argument throws NullPointerException before msg_ is assigned, so
        // the field can never hold null.
        value.getClass();
        msg_ = value;
    }

    private void clearMsg() {
        // The default instance's msg is the "" set in the constructor, so clearing leaves an empty
        // string, which writeTo then omits.
        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        value.getClass();
        // Invalid UTF-8 bytes are rejected here, with an exception from the runtime helper, before
        // anything is stored, matching the readStringRequireUtf8 check used when parsing.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }

    public static final int INVITECODE_FIELD_NUMBER = 3;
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
        inviteCode_ = value;
    }

    private void clearInviteCode() {
        inviteCode_ = getDefaultInstance().getInviteCode();
    }

    private void setInviteCodeBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        inviteCode_ = value.toStringUtf8();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero is the default and is not written, so a message with code 0, empty msg and empty
        // inviteCode serializes to zero bytes; fields go out in ascending field-number order.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (!inviteCode_.isEmpty()) {
            output.writeString(3, getInviteCode());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; any other value is returned as is, so the count
        // is only valid while the fields stay unchanged after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // A tag byte plus a varint: code 5 costs 1 + 1 = 2 bytes, and a negative code costs 1
            // + 10 = 11 bytes, because int32 values are sign-extended to 64 bits. With msg "ok" (1
            // tag + 1 length + 2 bytes = 4), the total is 6.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (!inviteCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getInviteCode());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE so the runtime knows which type to create;
     * malformed input surfaces as InvalidProtocolBufferException or IOException.
     */
    public static GenerateInviteCodeRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GenerateInviteCodeRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GenerateInviteCodeRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GenerateInviteCodeRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GenerateInviteCodeRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GenerateInviteCodeRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GenerateInviteCodeRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GenerateInviteCodeRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Delimited parsing first reads a varint length prefix and then parses exactly that many
     * bytes, so several messages can be read one after another from one stream.
     */
    public static GenerateInviteCodeRsp parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GenerateInviteCodeRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the immutable default instance yields a Builder whose instance is replaced
        // on the first write through copyOnWrite, so the shared default is never changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GenerateInviteCodeRsp prototype) {
        // mergeFrom copies only the prototype's non-default fields. A prototype with code 0 and
        // inviteCode "X" leaves code at 0 only because the default's code is 0, and sets
        // inviteCode to "X".
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The getters read straight through to instance. Each setter calls copyOnWrite first, so a
     * message already returned by build() is not altered by later calls on the same Builder.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<GenerateInviteCodeRsp, Builder> implements
            GenerateInviteCodeRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public int getCode() {
            return instance.getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        @java.lang.Override
        public java.lang.String getMsg() {
            return instance.getMsg();
        }

        @java.lang.Override
        public ByteString getMsgBytes() {
            return instance.getMsgBytes();
        }

        public Builder setMsg(java.lang.String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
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

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        // Single dispatch point the GeneratedMessageLite runtime calls for object creation,
        // initialization checks, merging, parsing and parser lookup.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GenerateInviteCodeRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; with no required fields
                // this type is always initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or nested fields to freeze, so making the message
                // immutable needs no work here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GenerateInviteCodeRsp other = (GenerateInviteCodeRsp) arg1;
                // In a merge, each visitString or visitInt call takes the other message's value
                // only when that value is set (non-zero or non-empty). Merging code 3 with code 0
                // keeps 3; merging msg "" with msg "hi" gives "hi".
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                inviteCode_ = visitor.visitString(!inviteCode_.isEmpty(), inviteCode_,
                        !other.inviteCode_.isEmpty(), other.inviteCode_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which stops the loop. Otherwise
                        // the tag is the field number times 8 plus the wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with wire type 0 (varint): 1 * 8 + 0. Tag 18 is
                            // field 2 and tag 26 is field 3, both with wire type 2
                            // (length-delimited).
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                inviteCode_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped, so data written with newer field
                                // numbers still parses. skipField returns false on an end-group
                                // tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The checked exception is wrapped so it can leave dynamicMethod, and it
                    // carries this partly filled message as the unfinished message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Any other I/O failure is turned into an InvalidProtocolBufferException with
                    // the same message, so callers see a single parse-error type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached either directly or by falling through after a stream merge finishes; in
                // the merge case, the parsed data stays on this and the return value only ends the
                // case.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates the parser once, even when
                // several threads ask at the same time.
                if (PARSER == null) {
                    synchronized (GenerateInviteCodeRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GenerateInviteCodeRsp>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final GenerateInviteCodeRsp DEFAULT_INSTANCE;
    static {
        // The default instance is frozen once at class load; newBuilder and every parseFrom use it
        // as a template.
        DEFAULT_INSTANCE = new GenerateInviteCodeRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GenerateInviteCodeRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GenerateInviteCodeRsp> PARSER;

    public static Parser<GenerateInviteCodeRsp> parser() {
        // Reaches the same lazily created PARSER through the GET_PARSER branch of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
