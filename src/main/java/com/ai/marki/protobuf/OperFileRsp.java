/*
 * Holds a two-field protobuf-lite response, an int code and a UTF-8 message string, and handles
 * its wire encoding, parsing and building. Changes go through the nested Builder, which copies its
 * instance on write and reaches the private setters through the public static assign and reset
 * helpers. Serialization writes only non-default fields and caches the computed size in
 * memoizedSerializedSize. Every parse overload passes DEFAULT_INSTANCE to the library as a
 * template, and the library calls back into dynamicMethod for new instances, stream merging and
 * the lazily built parser.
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

public final class OperFileRsp extends GeneratedMessageLite<OperFileRsp, OperFileRsp.Builder> implements OperFileRspOrBuilder{
    /**
     * Private, so instances come from DEFAULT_INSTANCE, dynamicMethod or parsing.
     */
    private OperFileRsp(){
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Field 1. Zero is the proto3 default, so a zero code is neither written nor counted in the
     * size.
     */
    private int code_;

    // Static accessors used by the Builder to mutate its instance.
    public static void resetCode(OperFileRsp rsp){
        rsp.clearCode();
    }

    public static void assignCode(OperFileRsp rsp, int code){
        rsp.setCode(code);
    }

    public int getCode(){
        return this.code_;
    }

    /**
     * Reached through assignCode after the Builder has copied its instance.
     */
    private void setCode(int code){
        this.code_ = code;
    }

    private void clearCode(){
        this.code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Field 2. It starts empty rather than null, and the setters reject null, so the isEmpty
     * checks in writeTo and getSerializedSize need no null guard.
     */
    private String msg_ = "";

    public static void resetMsg(OperFileRsp rsp){
        rsp.clearMsg();
    }

    public static void assignMsg(OperFileRsp rsp, String msg){
        rsp.setMsg(msg);
    }

    public String getMsg(){
        return this.msg_;
    }

    /**
     * Encodes the string again on every call, so each call returns a new ByteString.
     */
    public ByteString getMsgBytes(){
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String msg){
        if (msg == null) {
            throw new NullPointerException();
        } else {
            this.msg_ = msg;
        }
    }

    public static void assignMsgBytes(OperFileRsp rsp, ByteString msgBytes){
        rsp.setMsgBytes(msgBytes);
    }

    private void setMsgBytes(ByteString msgBytes){
        if (msgBytes == null) {
            throw new NullPointerException();
        } else {
            // Rejects bytes that are not valid UTF-8 before decoding them into msg_.
            AbstractMessageLite.checkByteStringIsUtf8(msgBytes);
            this.msg_ = msgBytes.toStringUtf8();
        }
    }

    private void clearMsg(){
        // Resets to the value held by DEFAULT_INSTANCE, which is frozen in the static block.
        this.msg_ = getDefaultInstance().getMsg();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields at their defaults are skipped, so an all-default response serializes to zero
        // bytes; the field order matches getSerializedSize.
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }

        if (!this.msg_.isEmpty()) {
            output.writeString(2, this.getMsg());
        }

    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // memoizedSerializedSize is -1 until first computed, and after that the cached value is
        // returned without looking at the fields. Example: code 5 and msg "ok" give 2 bytes for
        // field 1 (tag plus a one-byte varint) and 4 bytes for field 2 (tag, length and two bytes
        // of text), 6 in total.
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.code_ != 0) {
                // A negative code takes 11 bytes, because int32 negatives are sign-extended into a
                // 10-byte varint.
                size += CodedOutputStream.computeInt32Size(1, this.code_);
            }

            if (!this.msg_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.getMsg());
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public static OperFileRsp.Builder newBuilder() {
        // toBuilder on the default instance gives a Builder through the NEW_BUILDER case.
        return (OperFileRsp.Builder)DEFAULT_INSTANCE.toBuilder();
    }

    public static OperFileRsp.Builder newBuilder(OperFileRsp prototype) {
        // Copies the prototype's non-default fields into a fresh builder through the VISIT merge.
        return (OperFileRsp.Builder)((OperFileRsp.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static OperFileRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to the library as the type template, and
        // malformed input raises InvalidProtocolBufferException.
        return (OperFileRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OperFileRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OperFileRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OperFileRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (OperFileRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OperFileRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OperFileRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OperFileRsp parseFrom(InputStream input) throws IOException {
        return (OperFileRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OperFileRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OperFileRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OperFileRsp parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes as one message, so
        // several messages can follow each other in one stream.
        return (OperFileRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OperFileRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OperFileRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OperFileRsp parseFrom(CodedInputStream input) throws IOException {
        return (OperFileRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OperFileRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OperFileRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Returns the same object as getDefaultInstance; the Builder constructor uses this one.
     */
    public static OperFileRsp defaultInstance(){
        return DEFAULT_INSTANCE;
    }

    public static OperFileRsp getDefaultInstance(){
        return DEFAULT_INSTANCE;
    }

    private static final OperFileRsp DEFAULT_INSTANCE;

    static {
        // Must exist before any parse or builder call, since both start from it; makeImmutable
        // freezes it so it can be shared.
        DEFAULT_INSTANCE = new OperFileRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // A fresh mutable instance for the library to parse or merge into.
                return new OperFileRsp();
            case IS_INITIALIZED:
                // A non-null result reports the message as initialized, since there are no
                // required fields to check.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new OperFileRsp.Builder(null);
            case VISIT:
                // For a merge visitor, each field's presence is judged as non-zero or non-empty
                // and the kept value is returned, so default-valued fields of other leave this
                // unchanged.
                Visitor visitor = (Visitor)firstArg;
                OperFileRsp other = (OperFileRsp)secondArg;
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream)firstArg;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)secondArg;
                boolean done = false;
                while(!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop. Tag 8 is field 1
                        // with varint wire type (1<<3|0), and tag 18 is field 2, length-delimited
                        // (2<<3|2).
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.code_ = input.readInt32();
                                break;
                            case 18:
                                // Invalid UTF-8 fails the parse instead of storing garbled text.
                                String msg = input.readStringRequireUtf8();
                                this.msg_ = msg;
                                break;
                            default:
                                // Unknown fields are skipped. skipField returns false on an
                                // end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in RuntimeException because dynamicMethod declares no checked
                        // exceptions; the partly filled message is attached so the library can
                        // unwrap it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
            // Also reached by falling through from MERGE_FROM_STREAM once the loop ends.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: PARSER is volatile, so the parser is built at most once
                // and other threads see it fully built.
                Parser<OperFileRsp> parser = PARSER;
                if (parser == null) {
                    synchronized(OperFileRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile Parser<OperFileRsp> PARSER;

    public static Parser<OperFileRsp> parser() {
        // Returns the shared parser that the GET_PARSER case creates lazily.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OperFileRsp, OperFileRsp.Builder> implements OperFileRspOrBuilder{
        /**
         * Starts on the immutable default instance; copyOnWrite swaps in a mutable copy before the
         * first change.
         */
        private Builder() {
            super(OperFileRsp.defaultInstance());
        }

        public int getCode() {
            return ((OperFileRsp)this.instance).getCode();
        }

        public OperFileRsp.Builder setCode(int code) {
            // Copies the instance first, so a message already returned by build is not changed by
            // later setters.
            this.copyOnWrite();
            OperFileRsp.assignCode((OperFileRsp)this.instance, code);
            return this;
        }

        public OperFileRsp.Builder clearCode() {
            this.copyOnWrite();
            OperFileRsp.resetCode((OperFileRsp)this.instance);
            return this;
        }

        public String getMsg() {
            return ((OperFileRsp)this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((OperFileRsp)this.instance).getMsgBytes();
        }

        public OperFileRsp.Builder setMsg(String msg) {
            this.copyOnWrite();
            // A null msg throws NullPointerException from setMsg, leaving the copied instance's
            // message as it was.
            OperFileRsp.assignMsg((OperFileRsp)this.instance, msg);
            return this;
        }

        public OperFileRsp.Builder setMsgBytes(ByteString msgBytes) {
            this.copyOnWrite();
            OperFileRsp.assignMsgBytes((OperFileRsp)this.instance, msgBytes);
            return this;
        }

        public OperFileRsp.Builder clearMsg() {
            this.copyOnWrite();
            OperFileRsp.resetMsg((OperFileRsp)this.instance);
            return this;
        }

        /**
         * Called by the NEW_BUILDER case; the argument is not used.
         */
        public Builder(Object ignored) {
            this();
        }
    }
}
