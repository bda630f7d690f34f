/*
 * Holds a protobuf-lite reply with an int code (field 1) and a string msg (field 2), and converts
 * it to and from the wire format. The parseFrom overloads hand bytes to the library, which calls
 * back into dynamicMethod with MERGE_FROM_STREAM to fill a fresh instance. getSerializedSize and
 * writeTo go the other way and skip any field that holds its default value. Public edits go
 * through Builder, which copies its wrapped message before each change and reaches the private
 * setters through the static ...Of methods.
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

public final class PostMomentV2Rsp extends GeneratedMessageLite<PostMomentV2Rsp, PostMomentV2Rsp.Builder> implements PostMomentV2RspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared empty reply (code 0, msg empty) that newBuilder, parser() and every parseFrom
     * overload start from; the static block below marks it immutable.
     */
    private static final PostMomentV2Rsp DEFAULT_INSTANCE = new PostMomentV2Rsp();
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Created lazily in GET_PARSER; volatile so the double-checked lock there publishes a fully
     * built parser to other threads.
     */
    private static volatile Parser<PostMomentV2Rsp> PARSER;
    /**
     * Zero counts as unset: writeTo and getSerializedSize omit it, so after parsing, a code of 0
     * that was sent looks the same as one that was absent.
     */
    private int code_;
    /**
     * Never null: setMsg and setMsgBytes reject null, and the empty string counts as unset when
     * writing.
     */
    private String msg_ = "";

    private PostMomentV2Rsp() {
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    private void clearMsg() {
        // Resets to the default instance's msg, the empty string rather than null, so msg_ stays
        // non-null.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        // throw null raises a NullPointerException, so a null argument leaves msg_ unchanged.
        throw null;
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes a new UTF-8 ByteString on every call; for example, msg "ok" gives two bytes.
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsgBytes(ByteString value) {
        if (value != null) {
            // Throws IllegalArgumentException when the bytes are not valid UTF-8, so msg_ only
            // holds text that round-trips.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    public static PostMomentV2Rsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PostMomentV2Rsp> parser() {
        // Goes through getParserForType, which ends in dynamicMethod's GET_PARSER case.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PostMomentV2Rsp();
            case IS_INITIALIZED:
                // A non-null answer reports the message as initialized, since no field is
                // required.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing to freeze: both fields hold immutable values.
                return null;
            case NEW_BUILDER:
                return new Builder((ProtobufPlaceholder) null);
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                PostMomentV2Rsp other = (PostMomentV2Rsp) arg1;
                // Each visit call gets a has-flag for each side (non-zero code, non-empty msg);
                // with the merge visitor a present value from other replaces this one, so this
                // code 3 merged with other code 0 keeps 3.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean z = false;
                // Loops until end of input (tag 0) or an end-group tag that skipField refuses.
                while (!z) {
                    try {
                        // A tag packs number << 3 | wire type: 8 is field 1 as a varint and 18 is
                        // field 2 length-delimited; any other tag is skipped and not kept.
                        int tag = input.readTag();
                        if (tag == 0) {
                            z = true;
                        } else if (tag == 8) {
                            // A repeated field 1 overwrites the earlier value, so the last one on
                            // the wire wins.
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            // Invalid UTF-8 raises InvalidProtocolBufferException, caught below.
                            this.msg_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in a RuntimeException and carry the partly filled message via
                        // setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures become InvalidProtocolBufferException first, so the
                        // wrapper always holds that one type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unlocked read keeps later calls lock-free; the second check inside the lock
                // stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (PostMomentV2Rsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in text order.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the same object as getDefaultInstance; Builder's constructor uses this one.
     */
    public static PostMomentV2Rsp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PostMomentV2Rsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PostMomentV2Rsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PostMomentV2Rsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PostMomentV2Rsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PostMomentV2Rsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PostMomentV2Rsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PostMomentV2Rsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PostMomentV2Rsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PostMomentV2Rsp parseFrom(InputStream input) throws IOException {
        return (PostMomentV2Rsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PostMomentV2Rsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PostMomentV2Rsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PostMomentV2Rsp parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then that many bytes, so several messages can follow
        // one another in one stream.
        return (PostMomentV2Rsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PostMomentV2Rsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PostMomentV2Rsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PostMomentV2Rsp parseFrom(CodedInputStream input) throws IOException {
        return (PostMomentV2Rsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PostMomentV2Rsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PostMomentV2Rsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance reaches dynamicMethod's NEW_BUILDER case.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PostMomentV2Rsp prototype) {
        // Starts from defaults and merges the prototype in, so the builder holds the prototype's
        // non-default fields.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PostMomentV2Rsp, Builder> implements PostMomentV2RspOrBuilder {
        /**
         * The argument is not used; NEW_BUILDER passes null here.
         */
        public Builder(ProtobufPlaceholder x0) {
            this();
        }

        private Builder() {
            super(PostMomentV2Rsp.defaultInstance());
        }

        @Override
        public int getCode() {
            return ((PostMomentV2Rsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            // copyOnWrite gives the builder its own instance if build() already handed the current
            // one out, so built messages keep their values.
            copyOnWrite();
            PostMomentV2Rsp.setCodeOf((PostMomentV2Rsp) this.instance, value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            PostMomentV2Rsp.clearCodeOf((PostMomentV2Rsp) this.instance);
            return this;
        }

        @Override
        public String getMsg() {
            return ((PostMomentV2Rsp) this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((PostMomentV2Rsp) this.instance).getMsgBytes();
        }

        /**
         * A null value reaches setMsg and throws NullPointerException.
         */
        public Builder setMsg(String value) {
            copyOnWrite();
            PostMomentV2Rsp.setMsgOf((PostMomentV2Rsp) this.instance, value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            PostMomentV2Rsp.clearMsgOf((PostMomentV2Rsp) this.instance);
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            PostMomentV2Rsp.setMsgBytesOf((PostMomentV2Rsp) this.instance, value);
            return this;
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; once it is stored, later calls return it
        // directly.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int i = this.code_;
        if (i != 0) {
            // Counts the tag byte plus the varint: code 5 costs 2 bytes, while a negative code is
            // sign-extended to a 10-byte varint, 11 bytes in all.
            size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        if (!this.msg_.isEmpty()) {
            // Tag byte, length varint and UTF-8 bytes: msg "ok" costs 1 + 1 + 2 = 4 bytes.
            size2 += CodedOutputStream.computeStringSize(2, getMsg());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = this.code_;
        if (i != 0) {
            // Writes in field-number order and only the non-default fields, the same ones
            // getSerializedSize counted.
            output.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    // Static entry points the Builder uses to reach the private mutators.
    public static void clearCodeOf(PostMomentV2Rsp instance) {
        // Edits the given instance directly; the copy step happens in Builder.
        instance.clearCode();
    }

    public static void setCodeOf(PostMomentV2Rsp instance, int value) {
        instance.setCode(value);
    }

    public static void clearMsgOf(PostMomentV2Rsp instance) {
        instance.clearMsg();
    }

    public static void setMsgOf(PostMomentV2Rsp instance, String value) {
        instance.setMsg(value);
    }

    public static void setMsgBytesOf(PostMomentV2Rsp instance, ByteString value) {
        instance.setMsgBytes(value);
    }
}
