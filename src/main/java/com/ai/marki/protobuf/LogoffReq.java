/*
 * Carries a request made of a nested UserId and an SMS code string, encoded in the protobuf wire
 * format. The UserId is a message field whose presence is tracked by null: hasTId reports it,
 * getTId falls back to UserId's default, and writeTo sends it whenever it is non-null. Builder
 * copies its instance before each change and routes sets, merges and clears through the static
 * ...Of helpers. Parsing runs through the MERGE_FROM_STREAM branch of dynamicMethod, which merges
 * a repeated UserId field into the one read earlier.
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

public final class LogoffReq extends GeneratedMessageLite<LogoffReq, LogoffReq.Builder> implements LogoffReqOrBuilder {
    private static final LogoffReq DEFAULT_INSTANCE = new LogoffReq();
    /**
     * Built lazily under the class lock in GET_PARSER.
     */
    private static volatile Parser<LogoffReq> PARSER = null;
    public static final int SSMSCODE_FIELD_NUMBER = 2;
    public static final int TID_FIELD_NUMBER = 1;
    private String sSMSCode_ = "";
    /**
     * Null means absent; hasTId, writeTo and getSerializedSize all test for null, so setting an
     * empty UserId still marks the field present and writes it as an empty message.
     */
    private UserId tId_;

    private LogoffReq() {
    }

    public static LogoffReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LogoffReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearSSMSCode() {
        this.sSMSCode_ = getDefaultInstance().getSSMSCode();
    }

    // Static helpers through which the Builder mutates its instance.
    public static void clearSSMSCodeOf(LogoffReq logoffReq) {
        logoffReq.clearSSMSCode();
    }

    private void clearTId() {
        // Returns the field to absent rather than to UserId's default, so hasTId becomes false.
        this.tId_ = null;
    }

    public static void clearTIdOf(LogoffReq logoffReq) {
        logoffReq.clearTId();
    }

    private void setSSMSCode(String value) {
        if (value != null) {
            this.sSMSCode_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setSSMSCodeOf(LogoffReq logoffReq, String value) {
        logoffReq.setSSMSCode(value);
    }

    private void setSSMSCodeBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.sSMSCode_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static void setSSMSCodeBytesOf(LogoffReq logoffReq, ByteString value) {
        logoffReq.setSSMSCodeBytes(value);
    }

    private void setTId(UserId.Builder builderForValue) {
        // Stores the value built from the builder, so later changes to that builder do not reach
        // this message.
        this.tId_ = builderForValue.build();
    }

    public static void setTIdBuilderOf(LogoffReq logoffReq, UserId.Builder builderForValue) {
        logoffReq.setTId(builderForValue);
    }

    private void setTId(UserId value) {
        // Null is rejected; use clearTId to make the field absent.
        if (value != null) {
            this.tId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setTIdOf(LogoffReq logoffReq, UserId value) {
        logoffReq.setTId(value);
    }

    private void mergeTId(UserId value) {
        // An absent or default UserId is simply replaced by value. Otherwise value's non-default
        // fields are laid over a copy of the current UserId, and buildPartial stores the result
        // without an initialization check. The default is matched by identity, so an equal but
        // separate empty UserId takes the merge path.
        UserId userId = this.tId_;
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.tId_ = value;
        } else {
            this.tId_ = UserId.newBuilder(this.tId_).mergeFrom(value).buildPartial();
        }
    }

    public static void mergeTIdOf(LogoffReq logoffReq, UserId value) {
        logoffReq.mergeTId(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Entry point the base class calls to create, merge, parse and find the parser; unhandled
     * values throw UnsupportedOperationException.
     */
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LogoffReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                // In a merge, visitMessage combines the two UserId values, and visitString keeps
                // this code unless the other one is non-empty.
                LogoffReq logoffReq = (LogoffReq) arg1;
                this.tId_ = visitor.visitMessage(this.tId_, logoffReq.tId_);
                this.sSMSCode_ = visitor.visitString(!this.sSMSCode_.isEmpty(), this.sSMSCode_, !logoffReq.sSMSCode_.isEmpty(), logoffReq.sSMSCode_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 10 is field 1 and tag 18 is field 2, both length-delimited (field
                        // number times eight plus wire type 2); tag 0 ends the input.
                        if (tag != 0) {
                            if (tag == 10) {
                                // If a UserId was already read, the new one is merged into it
                                // rather than replacing it, as protobuf requires when a message
                                // field appears twice.
                                UserId.Builder builder = this.tId_ != null ? (UserId.Builder) this.tId_.toBuilder() : null;
                                this.tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.tId_);
                                    this.tId_ = (UserId) builder.buildPartial();
                                }
                            } else if (tag == 18) {
                                this.sSMSCode_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave as RuntimeException holding the partly parsed message;
                        // plain I/O errors are wrapped first.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (LogoffReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override // com.ai.marki.protobuf.LogoffReqOrBuilder
    public boolean hasTId() {
        return this.tId_ != null;
    }

    @Override // com.ai.marki.protobuf.LogoffReqOrBuilder
    public UserId getTId() {
        UserId userId = this.tId_;
        // Never returns null, so only hasTId tells an absent UserId from an empty one.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    @Override // com.ai.marki.protobuf.LogoffReqOrBuilder
    public String getSSMSCode() {
        return this.sSMSCode_;
    }

    @Override // com.ai.marki.protobuf.LogoffReqOrBuilder
    public ByteString getSSMSCodeBytes() {
        // Encodes a new ByteString on each call.
        return ByteString.copyFromUtf8(this.sSMSCode_);
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order; an empty code is not written.
        if (this.tId_ != null) {
            output.writeMessage(1, getTId());
        }
        if (!this.sSMSCode_.isEmpty()) {
            output.writeString(2, getSSMSCode());
        }
    }

    @Override
    public int getSerializedSize() {
        // Returns the cached size when it is not -1.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        // A message field costs a tag byte, a varint length and its body: a UserId with a 0-byte
        // body costs 2, and a code "123456" adds 1 + 1 + 6 = 8, for 10 bytes.
        if (this.tId_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getTId());
        }
        if (!this.sSMSCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getSSMSCode());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each change first calls copyOnWrite so that messages built earlier keep their values, then
     * edits the private instance; mergeTId merges the nested UserId rather than replacing it.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<LogoffReq, Builder> implements LogoffReqOrBuilder {
        private Builder() {
            super(LogoffReq.defaultInstance());
        }

        @Override // com.ai.marki.protobuf.LogoffReqOrBuilder
        public boolean hasTId() {
            return this.instance.hasTId();
        }

        @Override // com.ai.marki.protobuf.LogoffReqOrBuilder
        public UserId getTId() {
            return this.instance.getTId();
        }

        public Builder setTId(UserId value) {
            copyOnWrite();
            LogoffReq.setTIdOf(this.instance, value);
            return this;
        }

        public Builder setTId(UserId.Builder builderForValue) {
            copyOnWrite();
            LogoffReq.setTIdBuilderOf(this.instance, builderForValue);
            return this;
        }

        public Builder mergeTId(UserId value) {
            copyOnWrite();
            LogoffReq.mergeTIdOf(this.instance, value);
            return this;
        }

        public Builder clearTId() {
            copyOnWrite();
            LogoffReq.clearTIdOf(this.instance);
            return this;
        }

        @Override // com.ai.marki.protobuf.LogoffReqOrBuilder
        public String getSSMSCode() {
            return this.instance.getSSMSCode();
        }

        @Override // com.ai.marki.protobuf.LogoffReqOrBuilder
        public ByteString getSSMSCodeBytes() {
            return this.instance.getSSMSCodeBytes();
        }

        public Builder setSSMSCode(String value) {
            copyOnWrite();
            LogoffReq.setSSMSCodeOf(this.instance, value);
            return this;
        }

        public Builder setSSMSCodeBytes(ByteString value) {
            copyOnWrite();
            LogoffReq.setSSMSCodeBytesOf(this.instance, value);
            return this;
        }

        public Builder clearSSMSCode() {
            copyOnWrite();
            LogoffReq.clearSSMSCodeOf(this.instance);
            return this;
        }
    }

    public static LogoffReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parse overloads start from the empty default and fill it through the MERGE_FROM_STREAM
     * branch.
     */
    public static LogoffReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LogoffReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LogoffReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LogoffReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LogoffReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LogoffReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then that many bytes.
     */
    public static LogoffReq parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LogoffReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LogoffReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LogoffReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default and merges the prototype, so its UserId is copied in if
     * present and a non-empty code replaces the empty one.
     */
    public static Builder newBuilder(LogoffReq prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
}
