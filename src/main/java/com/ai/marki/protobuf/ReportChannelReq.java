/*
 * Holds a protobuf lite message of three UTF-8 string fields: guid (1), channel (2) and code (3).
 * Values get in through Builder, whose setters call the private mutators through the static
 * apply/reset bridges after copyOnWrite, or through the parseFrom family, which feeds bytes to
 * dynamicMethod's MERGE_FROM_STREAM loop. getSerializedSize and writeTo both treat an empty string
 * as unset and leave it out, so a message with all three empty encodes to zero bytes. Field-number
 * order, not declaration order, fixes the byte layout.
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

public final class ReportChannelReq extends GeneratedMessageLite<ReportChannelReq, ReportChannelReq.Builder> implements ReportChannelReqOrBuilder {
    /**
     * Wire field numbers, declared out of numeric order. All three fields are length-delimited
     * strings, so each tag is (number << 3) | 2: 10, 18 and 26.
     */
    public static final int CHANNEL_FIELD_NUMBER = 2;
    public static final int CODE_FIELD_NUMBER = 3;
    /**
     * Immutable shared prototype: the clear methods copy its empty values, Builder starts from it,
     * and the parse helpers pass it to the runtime to name the message type.
     */
    private static final ReportChannelReq DEFAULT_INSTANCE = new ReportChannelReq();
    public static final int GUID_FIELD_NUMBER = 1;
    /**
     * Created on the first GET_PARSER request. It is volatile so that a thread which sees it
     * non-null also sees it fully built.
     */
    private static volatile Parser<ReportChannelReq> PARSER;
    /**
     * All three fields start as empty strings, and the setters reject null, so the isEmpty checks
     * below do not meet null from these paths.
     */
    private String channel_ = "";
    private String code_ = "";
    private String guid_ = "";

    static {
        // Marks the shared instance immutable at class load, before any builder or parser can use
        // it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ReportChannelReq() {
    }

    /**
     * Static bridges used by Builder after copyOnWrite. Each one forwards to the matching private
     * mutator of the given message.
     */
    public static void resetChannel(ReportChannelReq reportChannelReq) {
        reportChannelReq.clearChannel();
    }

    public static void resetCode(ReportChannelReq reportChannelReq) {
        reportChannelReq.clearCode();
    }

    public static void resetGuid(ReportChannelReq reportChannelReq) {
        reportChannelReq.clearGuid();
    }

    /**
     * Restores the default instance's empty value, which writeTo then omits.
     */
    private void clearChannel() {
        this.channel_ = getDefaultInstance().getChannel();
    }

    private void clearCode() {
        this.code_ = getDefaultInstance().getCode();
    }

    private void clearGuid() {
        this.guid_ = getDefaultInstance().getGuid();
    }

    public static void applyChannel(ReportChannelReq reportChannelReq, String str) {
        reportChannelReq.setChannel(str);
    }

    /**
     * The Bytes variants go through private mutators that check for valid UTF-8 before storing the
     * decoded text.
     */
    public static void applyChannelBytes(ReportChannelReq reportChannelReq, ByteString byteString) {
        reportChannelReq.setChannelBytes(byteString);
    }

    public static void applyCode(ReportChannelReq reportChannelReq, String str) {
        reportChannelReq.setCode(str);
    }

    public static void applyCodeBytes(ReportChannelReq reportChannelReq, ByteString byteString) {
        reportChannelReq.setCodeBytes(byteString);
    }

    public static ReportChannelReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyGuid(ReportChannelReq reportChannelReq, String str) {
        reportChannelReq.setGuid(str);
    }

    public static void applyGuidBytes(ReportChannelReq reportChannelReq, ByteString byteString) {
        reportChannelReq.setGuidBytes(byteString);
    }

    /**
     * Alias of getDefaultInstance, used by Builder's constructor.
     */
    public static ReportChannelReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * New builder over the empty default. Unset strings stay empty and are not encoded.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Expects a varint byte count before the message, so a stream can carry several messages back
     * to back.
     */
    public static ReportChannelReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ReportChannelReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ReportChannelReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ReportChannelReq) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<ReportChannelReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * getClass() forces a NullPointerException on null input, which keeps channel_ non-null.
     */
    private void setChannel(String str) {
        str.getClass();
        this.channel_ = str;
    }

    private void setChannelBytes(ByteString byteString) {
        byteString.getClass();
        // Invalid UTF-8 is rejected here, the same rule readStringRequireUtf8 applies during
        // parsing.
        checkByteStringIsUtf8(byteString);
        this.channel_ = byteString.toStringUtf8();
    }

    private void setCode(String str) {
        str.getClass();
        this.code_ = str;
    }

    private void setCodeBytes(ByteString byteString) {
        byteString.getClass();
        checkByteStringIsUtf8(byteString);
        this.code_ = byteString.toStringUtf8();
    }

    /**
     * Replaces the whole value. Passing an empty string has the same effect as clearGuid, because
     * empty is not encoded.
     */
    private void setGuid(String str) {
        str.getClass();
        this.guid_ = str;
    }

    private void setGuidBytes(ByteString byteString) {
        byteString.getClass();
        checkByteStringIsUtf8(byteString);
        this.guid_ = byteString.toStringUtf8();
    }

    /**
     * Runtime hook for creating instances and builders, visiting fields, merging from a stream and
     * fetching the parser. The meaning of obj and obj2 depends on the case, and any other request
     * throws UnsupportedOperationException.
     */
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean z = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ReportChannelReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Visits guid, channel and code in field order, flagging each as present when
            // non-empty. Under the merge visitor a non-empty string from obj2 wins: merging {guid
            // "a", channel ""} into {guid "x", channel "y"} gives guid "a", channel "y".
            case VISIT:
                GeneratedMessageLite.Visitor visitor2 = (GeneratedMessageLite.Visitor) obj;
                ReportChannelReq reportChannelReq = (ReportChannelReq) obj2;
                this.guid_ = visitor2.visitString(!this.guid_.isEmpty(), this.guid_, !reportChannelReq.guid_.isEmpty(), reportChannelReq.guid_);
                this.channel_ = visitor2.visitString(!this.channel_.isEmpty(), this.channel_, !reportChannelReq.channel_.isEmpty(), reportChannelReq.channel_);
                this.code_ = visitor2.visitString(!this.code_.isEmpty(), this.code_, !reportChannelReq.code_.isEmpty(), reportChannelReq.code_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                // Loops until readTag returns 0 at end of input or skipField declines a tag. Later
                // occurrences of the same field overwrite earlier ones.
                while (!z) {
                    try {
                        int readTag = ((CodedInputStream) obj).readTag();
                        if (readTag != 0) {
                            // Tag 10 is field 1 (guid), length-delimited.
                            if (readTag == 10) {
                                this.guid_ = ((CodedInputStream) obj).readStringRequireUtf8();
                                continue;
                            } else if (readTag == 18) {
                                this.channel_ = ((CodedInputStream) obj).readStringRequireUtf8();
                                continue;
                            } else if (readTag == 26) {
                                this.code_ = ((CodedInputStream) obj).readStringRequireUtf8();
                                continue;
                            } else if (((CodedInputStream) obj).skipField(readTag)) {
                                continue;
                            }
                        }
                        z = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lock: only one thread builds the parser, and later callers reuse
                // it without taking the lock.
                if (PARSER == null) {
                    synchronized (ReportChannelReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.ai.marki.protobuf.ReportChannelReqOrBuilder
    public String getChannel() {
        return this.channel_;
    }

    /**
     * Encodes to UTF-8 on each call. Nothing is cached, so each call pays the encoding cost again.
     */
    @Override // com.ai.marki.protobuf.ReportChannelReqOrBuilder
    public ByteString getChannelBytes() {
        return ByteString.copyFromUtf8(this.channel_);
    }

    @Override // com.ai.marki.protobuf.ReportChannelReqOrBuilder
    public String getCode() {
        return this.code_;
    }

    @Override // com.ai.marki.protobuf.ReportChannelReqOrBuilder
    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(this.code_);
    }

    @Override // com.ai.marki.protobuf.ReportChannelReqOrBuilder
    public String getGuid() {
        return this.guid_;
    }

    @Override // com.ai.marki.protobuf.ReportChannelReqOrBuilder
    public ByteString getGuidBytes() {
        return ByteString.copyFromUtf8(this.guid_);
    }

    @Override
    public int getSerializedSize() {
        // Returns the cached size when it is not -1. The cache is never cleared here, so fields
        // must stay fixed after the first computation.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Example: guid "abc" costs 1 tag + 1 length + 3 = 5 bytes, channel "web" another 5, and
        // an empty code 0, for a total of 10. Strings longer than 127 UTF-8 bytes need a two-byte
        // length varint.
        int computeStringSize = !this.guid_.isEmpty() ? CodedOutputStream.computeStringSize(1, getGuid()) + 0 : 0;
        if (!this.channel_.isEmpty()) {
            computeStringSize += CodedOutputStream.computeStringSize(2, getChannel());
        }
        if (!this.code_.isEmpty()) {
            computeStringSize += CodedOutputStream.computeStringSize(3, getCode());
        }
        this.memoizedSerializedSize = computeStringSize;
        return computeStringSize;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Must skip exactly the empty fields getSerializedSize skips and write them in the order
        // 1, 2, 3. Otherwise the bytes written would not match the reported size.
        if (!this.guid_.isEmpty()) {
            codedOutputStream.writeString(1, getGuid());
        }
        if (!this.channel_.isEmpty()) {
            codedOutputStream.writeString(2, getChannel());
        }
        if (!this.code_.isEmpty()) {
            codedOutputStream.writeString(3, getCode());
        }
    }

    /**
     * Builder for the message. Getters read the wrapped instance directly, and every mutating call
     * runs copyOnWrite first, so the change affects only this builder's copy. Each mutating call
     * returns the builder for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ReportChannelReq, Builder> implements ReportChannelReqOrBuilder {
        private Builder() {
            super(ReportChannelReq.defaultInstance());
        }

        @Override // com.ai.marki.protobuf.ReportChannelReqOrBuilder
        public String getGuid() {
            return ((ReportChannelReq) this.instance).getGuid();
        }

        @Override // com.ai.marki.protobuf.ReportChannelReqOrBuilder
        public ByteString getGuidBytes() {
            return ((ReportChannelReq) this.instance).getGuidBytes();
        }

        public Builder setGuid(String str) {
            copyOnWrite();
            ReportChannelReq.applyGuid(this.instance, str);
            return this;
        }

        public Builder clearGuid() {
            copyOnWrite();
            ReportChannelReq.resetGuid(this.instance);
            return this;
        }

        /**
         * Adds a UTF-8 check on top of setGuid's null check. Invalid bytes throw before
         * assignment, so the current guid is left as it was.
         */
        public Builder setGuidBytes(ByteString byteString) {
            copyOnWrite();
            ReportChannelReq.applyGuidBytes(this.instance, byteString);
            return this;
        }

        @Override // com.ai.marki.protobuf.ReportChannelReqOrBuilder
        public String getChannel() {
            return ((ReportChannelReq) this.instance).getChannel();
        }

        @Override // com.ai.marki.protobuf.ReportChannelReqOrBuilder
        public ByteString getChannelBytes() {
            return ((ReportChannelReq) this.instance).getChannelBytes();
        }

        public Builder setChannel(String str) {
            copyOnWrite();
            ReportChannelReq.applyChannel(this.instance, str);
            return this;
        }

        public Builder clearChannel() {
            copyOnWrite();
            ReportChannelReq.resetChannel(this.instance);
            return this;
        }

        public Builder setChannelBytes(ByteString byteString) {
            copyOnWrite();
            ReportChannelReq.applyChannelBytes(this.instance, byteString);
            return this;
        }

        @Override // com.ai.marki.protobuf.ReportChannelReqOrBuilder
        public String getCode() {
            return ((ReportChannelReq) this.instance).getCode();
        }

        @Override // com.ai.marki.protobuf.ReportChannelReqOrBuilder
        public ByteString getCodeBytes() {
            return ((ReportChannelReq) this.instance).getCodeBytes();
        }

        public Builder setCode(String str) {
            copyOnWrite();
            ReportChannelReq.applyCode(this.instance, str);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ReportChannelReq.resetCode(this.instance);
            return this;
        }

        public Builder setCodeBytes(ByteString byteString) {
            copyOnWrite();
            ReportChannelReq.applyCodeBytes(this.instance, byteString);
            return this;
        }
    }

    /**
     * Starts from the default and merges in the prototype's non-empty strings. Empty ones in the
     * prototype stay empty.
     */
    public static Builder newBuilder(ReportChannelReq reportChannelReq) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(reportChannelReq);
    }

    public static ReportChannelReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ReportChannelReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ReportChannelReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ReportChannelReq) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    /**
     * Every parse overload passes DEFAULT_INSTANCE as the type prototype. The runtime builds a
     * fresh message, fills it through MERGE_FROM_STREAM and reports malformed bytes as
     * InvalidProtocolBufferException.
     */
    public static ReportChannelReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ReportChannelReq) parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ReportChannelReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ReportChannelReq) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ReportChannelReq parseFrom(InputStream inputStream) throws IOException {
        return (ReportChannelReq) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ReportChannelReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ReportChannelReq) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ReportChannelReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ReportChannelReq) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ReportChannelReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ReportChannelReq) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
