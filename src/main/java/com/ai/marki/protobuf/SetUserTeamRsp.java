/*
 * Defines a protobuf-lite message with two fields: an int32 code (field 1) and a string msg (field
 * 2). Built messages are not changed in place. The nested Builder changes its own wrapped copy,
 * cloned on first write, through the private setters. Serialization writes only fields that differ
 * from their defaults. The static parse methods hand the single immutable DEFAULT_INSTANCE to the
 * protobuf library, which calls back into dynamicMethod to create, fill, merge and freeze
 * instances.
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

public final class SetUserTeamRsp extends
        GeneratedMessageLite<SetUserTeamRsp, SetUserTeamRsp.Builder> implements
        SetUserTeamRspOrBuilder {
    /**
     * Private, so instances come only from the default instance, builders or parsing. msg_ starts
     * as "" rather than null, so the isEmpty checks in writeTo, getSerializedSize and VISIT never
     * see null.
     */
    private SetUserTeamRsp() {
        msg_ = "";
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is both the default value and the "not set" marker, so a code of 0 is never written to
     * the wire.
     */
    private int code_;
    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
        return code_;
    }
    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(int value) {

        code_ = value;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets "", both setters refuse null, and parsing always produces a
     * String.
     */
    private String msg_;
    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @java.lang.Override
    public String getMsg() {
        return msg_;
    }
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @java.lang.Override
    public ByteString
    getMsgBytes() {
        // Encodes a new UTF-8 ByteString from msg_ on every call; nothing is cached.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        // Refusing null here is what lets serialization call msg_.isEmpty() without its own check.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Restores the default instance's value, which is the empty string set by the constructor.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws instead of storing text decoded from bytes that are not valid UTF-8.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Follows the proto3 rule that default values are omitted, so a message with code 0 and
        // msg "" serializes to zero bytes.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Caching is sound because a built message
        // does not change. Example: code 5 and msg "" give a 1-byte tag plus a 1-byte varint, so
        // the size is 2. A negative code is sign-extended to a 10-byte varint, so the size is 11.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static SetUserTeamRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to the library with DEFAULT_INSTANCE as the template.
        // Malformed input surfaces as InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SetUserTeamRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SetUserTeamRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SetUserTeamRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SetUserTeamRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SetUserTeamRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SetUserTeamRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, so several messages can be read one after another
        // from the same stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SetUserTeamRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SetUserTeamRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SetUserTeamRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so a new builder reports code 0 and msg "" until set.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SetUserTeamRsp prototype) {
        // The merge goes through the VISIT case below, so only non-default fields of the prototype
        // are applied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.SetUserTeamRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SetUserTeamRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.SetUserTeamRsp)
            SetUserTeamRspOrBuilder {
        // Construct using com.ai.marki.protobuf.SetUserTeamRsp.newBuilder()
        private Builder() {
            // The builder wraps the shared default at first. copyOnWrite, called before every
            // mutation, swaps in a private copy so the default and previously built messages stay
            // untouched.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         * @return The code.
         */
        @java.lang.Override
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            // Must come before the setter call; otherwise the shared default instance would be
            // modified.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>int32 code = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         * @return The msg.
         */
        @java.lang.Override
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 2;</code>
         * @return The bytes for msg.
         */
        @java.lang.Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>string msg = 2;</code>
         * @param value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
                String value) {
            // A null value passes copyOnWrite and is then refused with NullPointerException by the
            // instance setter.
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         * @param value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws inside the instance setter, after copyOnWrite has already run.
            instance.setMsgBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.SetUserTeamRsp)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point the library uses for lifecycle operations. Any operation not handled
        // below reaches the UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SetUserTeamRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result signals that the message is initialized. With no required
                // fields, that is always the case.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, since the fields are an int and an immutable String.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SetUserTeamRsp other = (SetUserTeamRsp) arg1;
                // The visitor gets a has-flag and a value for each side, with non-default meaning
                // present. In a merge where this code is 3, an other code of 0 leaves 3, and an
                // other code of 7 gives 7.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is the field number shifted left 3 bits, OR'd with the wire type.
                        // 8 is field 1 as a varint, 18 is field 2 length-delimited, and 0 marks
                        // the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Like setMsgBytes, this rejects invalid UTF-8 instead of keeping
                                // garbled text.
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and discarded. skipField returns
                                // false on an end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception, so fields read
                    // before the failure stay available.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Any other I/O failure is converted to the same wrapped protobuf exception,
                    // so both paths fail the same way.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A successful stream merge falls through to here, so it also returns
                // DEFAULT_INSTANCE. The parsed data lives in this instance, not in the return
                // value.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile PARSER is read once without a lock,
                // then checked again under the class lock so only one parser is ever stored.
                com.google.protobuf.Parser<SetUserTeamRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (SetUserTeamRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<SetUserTeamRsp>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        // Reached only for operations the switch does not handle.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.SetUserTeamRsp)
    private static final SetUserTeamRsp DEFAULT_INSTANCE;
    static {
        // Built once when the class loads and frozen at once. Every builder, parse and clearMsg
        // call depends on it.
        DEFAULT_INSTANCE = new SetUserTeamRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SetUserTeamRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SetUserTeamRsp> PARSER;

    public static com.google.protobuf.Parser<SetUserTeamRsp> parser() {
        // Goes through the library's getParserForType, which uses the GET_PARSER case, so it
        // returns the same lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
