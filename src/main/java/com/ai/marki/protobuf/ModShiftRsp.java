/*
 * Defines an immutable protobuf-lite response message with an int32 code and a UTF-8 string msg,
 * which can be changed from outside only through its Builder. Builder setters call copyOnWrite()
 * and then the private setters on the wrapped instance. writeTo and getSerializedSize leave out a
 * zero code and an empty msg, and the MERGE_FROM_STREAM loop in dynamicMethod reads them back,
 * with missing fields staying 0 and empty. One immutable DEFAULT_INSTANCE from the static block
 * backs the parse helpers, the builders and the lazily created parser.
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

public final class ModShiftRsp extends
        GeneratedMessageLite<ModShiftRsp, ModShiftRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:ModShiftRsp)
        ModShiftRspOrBuilder {
    private ModShiftRsp() {
        // msg_ starts as an empty string, and no path stores null: setters reject null and parsing
        // always yields a string. So the isEmpty calls in writeTo, getSerializedSize and VISIT
        // never meet null.
        msg_ = "";
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is both the default and the unset value, so a code of 0 is never written.
     */
    private int code_;

    /**
     * <code>int32 code = 1;</code>
     *
     * @return The code.
     */
    @Override
    public int getCode() {
        return code_;
    }

    /**
     * <code>int32 code = 1;</code>
     *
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
    private String msg_;

    /**
     * <code>string msg = 2;</code>
     *
     * @return The msg.
     */
    @Override
    public String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes msg_ to UTF-8 again on every call; the bytes are not cached.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        // getClass() throws NullPointerException on a null argument, which keeps msg_ non-null.
        value.getClass();

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's msg, the empty string set by the constructor, so field
        // 2 is left out again.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            ByteString value) {
        value.getClass();
        // Throws IllegalArgumentException for bytes that are not valid UTF-8 before decoding, so
        // msg_ only receives text that encodes back to the same bytes.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the size is first computed, and the cached value is
        // reused after that.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // A code of 200 needs a 2-byte varint plus 1 tag byte, 3 in all. A negative code such
            // as -1 is sign-extended to 10 bytes, giving 11.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Counts the tag, the length prefix and the UTF-8 bytes: msg "ok" gives 1 + 1 + 2 = 4.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ModShiftRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parse overload delegates to the GeneratedMessageLite helper with DEFAULT_INSTANCE
        // as the prototype.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModShiftRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModShiftRsp parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModShiftRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModShiftRsp parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModShiftRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModShiftRsp parseDelimitedFrom(
            InputStream input)
            throws IOException {
        // Reads a varint length prefix first, then exactly that many message bytes.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ModShiftRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModShiftRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModShiftRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ModShiftRsp prototype) {
        // Merges prototype into an empty builder, so its nonzero code and non-empty msg are copied
        // over.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ModShiftRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ModShiftRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:ModShiftRsp)
            ModShiftRspOrBuilder {

        // Construct using com.ai.marki.protobuf.ModShiftRsp.newBuilder()
        private Builder() {
            // The builder wraps DEFAULT_INSTANCE, and the first setter call copies it through
            // copyOnWrite.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         *
         * @return The code.
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }

        /**
         * <code>int32 code = 1;</code>
         *
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            // copyOnWrite gives the builder its own instance, so a message already returned by
            // build() does not change.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <code>int32 code = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @return The msg.
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @return The bytes for msg.
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @param value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @param value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            // The private setter performs the UTF-8 check, so invalid bytes throw here and the
            // builder's msg stays unchanged.
            instance.setMsgBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:ModShiftRsp)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ModShiftRsp();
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
                ModShiftRsp other = (ModShiftRsp) arg1;
                // Presence is value != 0 for code and non-empty for msg. When merging, a set value
                // in other replaces this one and an unset one leaves it.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    // nothing further to merge for this message
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 as a varint, (1 << 3) | 0. A repeated occurrence
                            // overwrites the earlier one, so the last value wins.
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Tag 18 is field 2, length-delimited. readStringRequireUtf8
                                // throws InvalidProtocolBufferException on bad UTF-8, and the
                                // catch below wraps it.
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped. skipField returns false on an
                                // end-group tag, which stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wraps the checked parse error in a RuntimeException that carries the partly
                    // filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A finished MERGE_FROM_STREAM falls through to here, so that case also returns
                // DEFAULT_INSTANCE.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile PARSER is checked without the lock and again under the class lock,
                // so only one parser is created.
                Parser<ModShiftRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (ModShiftRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<ModShiftRsp>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    // @@protoc_insertion_point(class_scope:ModShiftRsp)
    private static final ModShiftRsp DEFAULT_INSTANCE;

    static {
        // Created and frozen once when the class loads, and shared as the prototype for builders
        // and parsing.
        ModShiftRsp defaultInstance = new ModShiftRsp();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static ModShiftRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ModShiftRsp> PARSER;

    public static Parser<ModShiftRsp> parser() {
        // Goes through GET_PARSER, so the first call creates the shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
