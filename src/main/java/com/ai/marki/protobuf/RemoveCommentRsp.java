/*
 * Holds the reply to a comment removal, an int code and a msg text, serialized to and from
 * protobuf wire bytes by the protobuf-lite runtime. The message's own setters are private, so
 * every change goes through Builder, which calls copyOnWrite and then those setters.
 * DEFAULT_INSTANCE, frozen at class load, is the starting point for newBuilder and the prototype
 * for each parse. dynamicMethod answers the runtime's requests, and its stream merge reads tags
 * until the input ends.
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
 * Answer to removing a comment, as RemoveCommentRspOrBuilder declares it.
 *
 * Protobuf type {@code RemoveCommentRsp}
 */
public final class RemoveCommentRsp extends
        GeneratedMessageLite<RemoveCommentRsp, RemoveCommentRsp.Builder> implements
        RemoveCommentRspOrBuilder {
    /**
     * Keeps msg_ non-null from the start; the isEmpty() calls in writeTo, getSerializedSize and
     * VISIT depend on that.
     */
    private RemoveCommentRsp() {
        msg_ = "";
    }

    /**
     * Field 1 travels as a varint under tag (1 << 3) | 0 = 8.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * A zero code cannot be told apart from an unset one, since zero is never written.
     */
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

    /**
     * Field 2 travels length-delimited under tag (2 << 3) | 2 = 18.
     */
    public static final int MSG_FIELD_NUMBER = 2;
    private java.lang.String msg_;

    @java.lang.Override
    public java.lang.String getMsg() {
        return msg_;
    }

    @java.lang.Override
    public ByteString getMsgBytes() {
        // Builds a new UTF-8 ByteString from msg_ each time it is called.
        return ByteString.copyFromUtf8(msg_);
    }

    private void setMsg(java.lang.String value) {
        // Null throws NullPointerException before the assignment.
        value.getClass();
        msg_ = value;
    }

    private void clearMsg() {
        // Uses the default instance's msg, so a cleared msg equals an unset one.
        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        value.getClass();
        // Invalid UTF-8 is rejected before toStringUtf8 runs.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields at default are left out, so a reply with code 0 and an empty msg serializes to
        // zero bytes.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 is the runtime's marker for a size not yet computed; any other value is returned as
        // cached.
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // Code 404 needs a 2-byte varint because it is at least 128, so 1 + 2 = 3 bytes.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Tag byte, length varint, then the UTF-8 bytes: a 200-byte msg adds 1 + 2 + 200 =
            // 203.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Delegates to the runtime with DEFAULT_INSTANCE as prototype; malformed input throws
     * InvalidProtocolBufferException.
     */
    public static RemoveCommentRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoveCommentRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoveCommentRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoveCommentRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoveCommentRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveCommentRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoveCommentRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveCommentRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length before the message bytes and returns null if the stream has already
     * ended.
     */
    public static RemoveCommentRsp parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveCommentRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RemoveCommentRsp prototype) {
        // The prototype's non-default fields are merged into a builder started from the default
        // instance.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every mutator copies the wrapped instance first when needed, so messages already built stay
     * unchanged.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<RemoveCommentRsp, Builder> implements
            RemoveCommentRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public int getCode() {
            return instance.getCode();
        }

        public Builder setCode(int value) {
            // Has to precede the instance call, or the edit would leak into a message this builder
            // already built.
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
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RemoveCommentRsp();
            }
            // No required fields exist here, so the initialized check answers with a non-null
            // value each time.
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
                RemoveCommentRsp other = (RemoveCommentRsp) arg1;
                // Each field comes with a flag saying it is non-default: merging other's code 0
                // into code 7 keeps 7, merging other's code 2 gives 2.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag of 0 marks end of input.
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
                                // Invalid UTF-8 makes this throw instead of storing a damaged
                                // string.
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Fields with other numbers are skipped; a false result, from an
                                // end-group tag, stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Checked parse failures cannot leave dynamicMethod directly, so they are
                    // wrapped with the partial message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A completed stream merge falls into this case and returns the default instance;
                // the parsed values stay in this.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking; together with the volatile PARSER it creates one parser
                // across threads.
                if (PARSER == null) {
                    synchronized (RemoveCommentRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<RemoveCommentRsp>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final RemoveCommentRsp DEFAULT_INSTANCE;
    static {
        // Built and frozen in the static initializer, before anything can read it.
        DEFAULT_INSTANCE = new RemoveCommentRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static RemoveCommentRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RemoveCommentRsp> PARSER;

    public static Parser<RemoveCommentRsp> parser() {
        // Resolves through getParserForType to dynamicMethod's GET_PARSER case.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
