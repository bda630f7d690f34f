/*
 * Carries two protobuf fields, a 32-bit code (1) and a UTF-8 string msg (2), and turns them to and
 * from the protobuf wire format. The Builder changes a private copy through copyOnWrite and the
 * message's private setters, while the static parse methods give the shared default instance to
 * the library, which fills a new instance through the MERGE_FROM_STREAM case of dynamicMethod. msg
 * is never null: it starts as an empty string and the setters refuse null. writeTo and
 * getSerializedSize both leave out a zero code and an empty msg.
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

public final class TakeALeaveRsp extends
        GeneratedMessageLite<
                TakeALeaveRsp, TakeALeaveRsp.Builder> implements
        TakeALeaveRspOrBuilder {
    private TakeALeaveRsp() {
        // Starting with an empty string rather than null lets writeTo, getSerializedSize and VISIT
        // call isEmpty on msg_ without a null check.
        msg_ = "";
    }
    /**
     * Field 1, read on the wire under tag 8 (1 << 3 with varint wire type 0).
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is the default and is never written, so a code of 0 cannot be told apart from an absent
     * one.
     */
    private int code_;
    /**
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
        return code_;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        code_ = value;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    @SuppressWarnings("ALL")
    private void clearCode() {

        code_ = 0;
    }

    /**
     * Field 2, read under tag 18 (2 << 3 with length-delimited wire type 2).
     */
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Held as a decoded String; the byte form is produced on demand by getMsgBytes.
     */
    private String msg_;
    /**
     * <pre>
     * 结果描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
        return msg_;
    }
    /**
     * <pre>
     * 结果描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes the string again on each call, so every call returns a fresh UTF-8 copy.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <pre>
     * 结果描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Null is refused so msg_ stays non-null for isEmpty and the size computation.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }
    /**
     * <pre>
     * 结果描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @SuppressWarnings("ALL")
    private void clearMsg() {

        // Resets to the default instance's value, which is the empty string set in the
        // constructor.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <pre>
     * 结果描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws IllegalArgumentException when the bytes are not valid UTF-8, so msg_ is replaced
        // only by text that decodes cleanly.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    /**
     * Example: code 1 and msg ok write tag 8 and the byte 1, then tag 18, a length byte of 2 and
     * the two bytes of ok, six bytes in all; code 0 with an empty msg writes nothing.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    /**
     * Cached in memoizedSerializedSize, with -1 meaning not yet computed; each branch mirrors
     * writeTo, so the two must change together.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Counts the UTF-8 byte length of msg rather than its char count, so a non-ASCII msg
            // takes more bytes than msg.length().
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload passes DEFAULT_INSTANCE to the library as the template; malformed bytes
     * surface as InvalidProtocolBufferException.
     */
    public static TakeALeaveRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TakeALeaveRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TakeALeaveRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TakeALeaveRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TakeALeaveRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TakeALeaveRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then that many bytes, so messages can be read one after
     * another from one stream.
     */
    public static TakeALeaveRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TakeALeaveRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TakeALeaveRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TakeALeaveRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the immutable default, so code is 0 and msg empty until set.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TakeALeaveRsp prototype) {
        // Non-default values of prototype are copied onto an empty builder; a zero code or empty
        // msg in prototype leaves the builder's field unset.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code TakeALeaveRsp}
     */
    @SuppressWarnings("ALL")
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TakeALeaveRsp, Builder> implements
            TakeALeaveRspOrBuilder {
        // Construct using TakeALeaveRsp.newBuilder()
        private Builder() {
            // The builder holds the default instance until copyOnWrite swaps in a private copy
            // before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite must run first so a message already returned by build, or the shared
            // default, is never altered.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <pre>
         * 结果描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <pre>
         * 结果描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <pre>
         * 结果描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <pre>
         * 结果描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <pre>
         * 结果描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            // The UTF-8 check happens inside the instance setter after the copy is made, so an
            // invalid ByteString throws but leaves msg unchanged.
            instance.setMsgBytes(value);
            return this;
        }
    }
    /**
     * Dispatches the lite runtime's requests; arg0 and arg1 take a different meaning in each case.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TakeALeaveRsp();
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
            // An empty msg and a zero code are passed as not present, since both count as unset
            // when merging.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TakeALeaveRsp other = (TakeALeaveRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            // Loops over tags until readTag returns 0 at end of input; a repeated field simply
            // overwrites the earlier value.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped; a false result from
                                // skipField, on an end-group tag, ends the message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // malformed UTF-8, which the catch below wraps together with the
                                // partly filled message.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly parsed message travels with the exception so the caller can
                    // inspect what was read before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are recast as InvalidProtocolBufferException so every
                    // failure leaves in the same wrapped form.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // Also reached when the parse loop above ends, since that case has no return of its
            // own.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates the parser once even when
                // several threads ask at the same time.
                if (PARSER == null) {    synchronized (TakeALeaveRsp.class) {
                    if (PARSER == null) {
                        PARSER =
                                new DefaultInstanceBasedParser<TakeALeaveRsp>(
                                        DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached for any method value not handled above.
        throw new UnsupportedOperationException();
    }

    /**
     * Shared immutable template used for new builders, parsing and clearMsg's reset value.
     */
    private static final TakeALeaveRsp DEFAULT_INSTANCE;
    static {
        TakeALeaveRsp defaultInstance = new TakeALeaveRsp();
        DEFAULT_INSTANCE = defaultInstance;
        // Runs before the instance can be handed out, so no caller can change the shared default.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TakeALeaveRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TakeALeaveRsp> PARSER;

    public static Parser<TakeALeaveRsp> parser() {
        // Leads to the GET_PARSER case, which creates the parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
