/*
 * Holds a response message with three fields: an int32 code (field 1), a string msg (field 2) and
 * an embedded Hint (field 3). It converts that message to and from protobuf-lite wire bytes.
 * Builder is the only path to the private setters; it calls copyOnWrite before each change so that
 * built messages stay fixed. Parsing runs through GeneratedMessageLite into dynamicMethod's
 * MERGE_FROM_STREAM loop, which matches wire tags to fields. writeTo and getSerializedSize apply
 * the same default-omitting rule in the other direction: a zero code, an empty msg and an unset
 * hint are left off the wire. DEFAULT_INSTANCE, frozen in the static block, seeds builders,
 * parsing and the lazily created parser.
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

public final class GetTeamHintRsp extends
        GeneratedMessageLite<GetTeamHintRsp, GetTeamHintRsp.Builder> implements
        GetTeamHintRspOrBuilder {
    private static final GetTeamHintRsp DEFAULT_INSTANCE;
    private static volatile Parser<GetTeamHintRsp> PARSER;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Holds any int32; 0 counts as unset, so it is left out of the wire form and ignored by
     * VISIT's presence test.
     */
    private int code_;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets it to the empty string, and setMsg and setMsgBytes both
     * reject null, so writeTo, getSerializedSize and VISIT call isEmpty without a null check.
     */
    private String msg_;
    public static final int HINT_FIELD_NUMBER = 3;
    /**
     * Null means unset; getHint substitutes Hint's default instance, and only hasHint reveals the
     * difference.
     */
    private Hint hint_;

    private GetTeamHintRsp() {
        msg_ = "";
    }

    public int getCode() {
        return code_;
    }

    /**
     * No range check is made: any int32, negative values included, is stored as given.
     */
    private void setCode(int value) {

        code_ = value;
    }

    private void clearCode() {

        code_ = 0;
    }

    public String getMsg() {
        return msg_;
    }

    public ByteString
    getMsgBytes() {
        // Re-encodes msg_ as UTF-8 on every call instead of caching the bytes.
        return ByteString.copyFromUtf8(msg_);
    }

    private void setMsg(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    private void clearMsg() {

        // Resets msg_ to the default instance's value, which its constructor set, so msg_ never
        // becomes null.
        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws if the bytes are not valid UTF-8, so msg_ only ever holds text that decodes
        // cleanly.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public boolean hasHint() {
        return hint_ != null;
    }

    public Hint getHint() {
        return hint_ == null ? Hint.getDefaultInstance() : hint_;
    }

    private void setHint(Hint value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hint_ = value;
    }

    private void setHint(
            Hint.Builder builderForValue) {
        hint_ = builderForValue.build();
    }

    /**
     * An existing non-default hint has value's set fields merged over it through a Hint builder;
     * otherwise value replaces hint_ outright.
     */
    private void mergeHint(Hint value) {
        if (hint_ != null &&
                hint_ != Hint.getDefaultInstance()) {
            hint_ =
                    Hint.newBuilder(hint_).mergeFrom(value).buildPartial();
        } else {
            hint_ = value;
        }
    }

    private void clearHint() {
        hint_ = null;
    }

    /**
     * Every parse overload passes DEFAULT_INSTANCE to GeneratedMessageLite, which fills a fresh
     * instance through MERGE_FROM_STREAM.
     */
    public static GetTeamHintRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamHintRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamHintRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamHintRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamHintRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamHintRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message bytes, so messages can be read one after
     * another from one stream.
     */
    public static GetTeamHintRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamHintRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamHintRsp parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamHintRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the empty DEFAULT_INSTANCE and copies it on the first change.
     */
    public static GetTeamHintRsp.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the fields that prototype sets onto a fresh builder, leaving prototype untouched.
     */
    public static GetTeamHintRsp.Builder newBuilder(GetTeamHintRsp prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite, so an instance already handed out by build() is copied
     * before the private setter runs; each mutator returns this so calls can be chained.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetTeamHintRsp, GetTeamHintRsp.Builder> implements
            GetTeamHintRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getCode() {
            return instance.getCode();
        }

        public GetTeamHintRsp.Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        public GetTeamHintRsp.Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        public String getMsg() {
            return instance.getMsg();
        }

        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        public GetTeamHintRsp.Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        public GetTeamHintRsp.Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        public GetTeamHintRsp.Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        public boolean hasHint() {
            return instance.hasHint();
        }

        public Hint getHint() {
            return instance.getHint();
        }

        public GetTeamHintRsp.Builder setHint(Hint value) {
            copyOnWrite();
            instance.setHint(value);
            return this;
        }

        public GetTeamHintRsp.Builder setHint(
                Hint.Builder builderForValue) {
            copyOnWrite();
            instance.setHint(builderForValue);
            return this;
        }

        public GetTeamHintRsp.Builder mergeHint(Hint value) {
            copyOnWrite();
            instance.mergeHint(value);
            return this;
        }

        public GetTeamHintRsp.Builder clearHint() {
            copyOnWrite();
            instance.clearHint();
            return this;
        }

    }

    /**
     * GeneratedMessageLite calls this to create instances and builders, visit fields, parse a
     * stream and fetch the default instance or the parser; any other request throws
     * UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetTeamHintRsp();
            }
            // A non-null result marks the message as initialized; no field here is required.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Each field's presence test matches its default (code_ != 0, non-empty msg_, non-null
            // hint_); with MergeFromVisitor a present value in other wins, so merging code 7 into
            // code 5 gives 7, while merging code 0 leaves 5.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetTeamHintRsp other = (GetTeamHintRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, this.code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                hint_ = visitor.visitMessage(hint_, other.hint_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // A tag of 0 marks the end of input and stops the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Fields this message does not know are skipped; skipField returns
                                // false on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0 = 8), a varint read as
                            // int32.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2, length-delimited (2 << 3 | 2 = 18);
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // invalid UTF-8, which the catch below wraps.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // Tag 26 is field 3, length-delimited (3 << 3 | 2 = 26); if the field
                            // repeats, the new Hint is merged onto the one already read.
                            case 26: {
                                Hint.Builder subBuilder = null;
                                if (hint_ != null) {
                                    subBuilder = hint_.toBuilder();
                                }
                                hint_ = input.readMessage(Hint.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(hint_);
                                    hint_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the error is wrapped in
                    // RuntimeException with the partly parsed message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // I/O errors become InvalidProtocolBufferException first, so callers see a
                    // single wrapped exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                }
                // fall through: parsing ends by returning the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The lock is taken only while PARSER is null; the inner check stops a second
                // thread from replacing a parser that another thread has just built.
                if (PARSER == null) {
                    synchronized (GetTeamHintRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A 0 code, an empty msg and an unset hint each write nothing, so a fresh message
        // serializes to zero bytes.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (hint_ != null) {
            output.writeMessage(3, getHint());
        }
    }

    public int getSerializedSize() {
        // -1 means not yet computed; caching is correct because a built message does not change.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // Code 1 costs 1 tag byte + 1 varint byte = 2, but code -1 is sign-extended to a
            // 10-byte varint, giving 1 + 10 = 11.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Counts the tag, the length varint and the UTF-8 bytes; a msg of two ASCII letters
            // gives 1 + 1 + 2 = 4.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (hint_ != null) {
            // Counts the tag, the length varint and the Hint's own size; a 3-byte Hint gives 1 + 1
            // + 3 = 5.
            size += CodedOutputStream
                    .computeMessageSize(3, getHint());
        }
        memoizedSerializedSize = size;
        return size;
    }

    static {
        // The shared empty instance is frozen before any builder or parser starts from it.
        DEFAULT_INSTANCE = new GetTeamHintRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetTeamHintRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetTeamHintRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
