/*
 * Holds a protobuf-lite request message with a nested header, eight string fields and one enum
 * field, and converts it to and from the protobuf wire format. The public static assign, reset and
 * merge helpers forward to private setters; the nested Builder calls those helpers on its own copy
 * of the message. dynamicMethod is the hook the protobuf runtime uses to create instances and
 * builders, merge messages, parse from a stream and get the parser. writeTo and getSerializedSize
 * must skip exactly the same default-valued fields. One immutable default instance, made in the
 * static block, is the prototype for every builder and parse.
 */
package com.yy.platform.loginlite.proto;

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
 * Instances change only through the private setters, which are reached through the static helpers
 * or the Builder. The runtime freezes DEFAULT_INSTANCE with makeImmutable, so it must never be
 * passed to a setter.
 */
public final class VerifySMSCodeReq extends
        GeneratedMessageLite<VerifySMSCodeReq, VerifySMSCodeReq.Builder> implements
        VerifySMSCodeReqOrBuilder {
    /**
     * Shared empty message: every string in it is "", prheader_ is null and type_ is 0. The clear
     * methods copy their reset values from it, and all parse and builder entry points use it as
     * the prototype.
     */
    private static final VerifySMSCodeReq DEFAULT_INSTANCE;
    /**
     * Each field-number constant is the number written into the wire tag. For example, 1 with
     * length-delimited wire type 2 gives tag (1 << 3) | 2 = 10, the value matched in
     * MERGE_FROM_STREAM.
     */
    public static final int PRHEADER_FIELD_NUMBER = 1;
    /**
     * Null means the header is absent. hasPrheader, writeTo and getSerializedSize test this field
     * directly, not getPrheader.
     */
    private ProtoHeader prheader_;
    public static final int CONTEXT_FIELD_NUMBER = 2;
    /**
     * The constructor sets this and the other string fields to "", and every setter rejects null.
     * The isEmpty checks in VISIT, writeTo and getSerializedSize rely on that and would throw on
     * null.
     */
    private java.lang.String context_;
    public static final int SESSIONDATA_FIELD_NUMBER = 3;
    private java.lang.String sessiondata_;
    public static final int DYN_CODE_FIELD_NUMBER = 4;
    private java.lang.String dynCode_;
    public static final int MOBILE_FIELD_NUMBER = 5;
    private java.lang.String mobile_;
    public static final int CODE_FIELD_NUMBER = 6;
    private java.lang.String code_;
    public static final int TYPE_FIELD_NUMBER = 7;
    /**
     * Raw enum number, kept even when BusiType has no constant for it. getType maps such numbers
     * to UNRECOGNIZED, while getTypeValue returns the number unchanged.
     */
    private int type_;
    public static final int OTP_FIELD_NUMBER = 8;
    private java.lang.String otp_;
    public static final int EXT_FIELD_NUMBER = 9;
    private java.lang.String ext_;
    /**
     * Created lazily in the GET_PARSER branch. volatile lets the double-checked locking there
     * publish a fully built parser to other threads.
     */
    private static volatile Parser<VerifySMSCodeReq> PARSER;

    /**
     * Static bridge so the nested Builder can reach the private setType. Passing a null value
     * throws NullPointerException.
     */
    public static void assignType(VerifySMSCodeReq message, BusiType value) {
        message.setType(value);
    }

    /**
     * Stores any int with no range check; an unknown number survives a write/parse round trip
     * because writeTo emits the raw value.
     */
    public static void assignTypeValue(VerifySMSCodeReq message, int value) {
        message.setTypeValue(value);
    }

    /**
     * Returns the same object as getDefaultInstance; the Builder's private constructor uses this
     * accessor.
     */
    public static VerifySMSCodeReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each reset helper restores one field to its default: "" for strings, null for the header, 0
     * for the type.
     */
    public static void resetCode(VerifySMSCodeReq message) {
        message.clearCode();
    }

    public static void resetContext(VerifySMSCodeReq message) {
        message.clearContext();
    }

    public static void resetDynCode(VerifySMSCodeReq message) {
        message.clearDynCode();
    }

    public static void resetExt(VerifySMSCodeReq message) {
        message.clearExt();
    }

    public static void resetMobile(VerifySMSCodeReq message) {
        message.clearMobile();
    }

    public static void resetOtp(VerifySMSCodeReq message) {
        message.clearOtp();
    }

    public static void resetPrheader(VerifySMSCodeReq message) {
        message.clearPrheader();
    }

    public static VerifySMSCodeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void resetSessiondata(VerifySMSCodeReq message) {
        message.clearSessiondata();
    }

    public static void resetType(VerifySMSCodeReq message) {
        message.clearType();
    }

    /**
     * Merges into an existing header instead of replacing it; see mergePrheader for how the header
     * is combined.
     */
    public static void mergePrheaderInto(VerifySMSCodeReq message, ProtoHeader value) {
        message.mergePrheader(value);
    }

    public static void assignCode(VerifySMSCodeReq message, String value) {
        message.setCode(value);
    }

    public static void assignCodeBytes(VerifySMSCodeReq message, ByteString value) {
        message.setCodeBytes(value);
    }

    public static void assignContext(VerifySMSCodeReq message, String value) {
        message.setContext(value);
    }

    public static void assignContextBytes(VerifySMSCodeReq message, ByteString value) {
        message.setContextBytes(value);
    }

    /**
     * Starts a builder from the empty default instance. Builder methods copy the message before
     * they change it, so the shared default is never modified.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static void assignDynCode(VerifySMSCodeReq message, String value) {
        message.setDynCode(value);
    }

    public static void assignDynCodeBytes(VerifySMSCodeReq message, ByteString value) {
        message.setDynCodeBytes(value);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message. This lets
     * several messages share one stream.
     */
    public static VerifySMSCodeReq parseDelimitedFrom(InputStream input) throws IOException {
        return (VerifySMSCodeReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * All parse overloads hand DEFAULT_INSTANCE to the GeneratedMessageLite parse helpers. Those
     * helpers create a fresh instance and fill it through the MERGE_FROM_STREAM branch of
     * dynamicMethod.
     */
    public static VerifySMSCodeReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (VerifySMSCodeReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Returns the lazily created PARSER obtained through the GET_PARSER branch.
     */
    public static Parser<VerifySMSCodeReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void assignExt(VerifySMSCodeReq message, String value) {
        message.setExt(value);
    }

    public static void assignExtBytes(VerifySMSCodeReq message, ByteString value) {
        message.setExtBytes(value);
    }

    public static void assignMobile(VerifySMSCodeReq message, String value) {
        message.setMobile(value);
    }

    /**
     * Each clear method copies the default instance's value, which the constructor set to "". A
     * cleared string field is then omitted by writeTo.
     */
    private void clearCode() {
        this.code_ = getDefaultInstance().getCode();
    }

    private void clearContext() {
        this.context_ = getDefaultInstance().getContext();
    }

    private void clearDynCode() {
        this.dynCode_ = getDefaultInstance().getDynCode();
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    private void clearMobile() {
        this.mobile_ = getDefaultInstance().getMobile();
    }

    private void clearOtp() {
        this.otp_ = getDefaultInstance().getOtp();
    }

    /**
     * Null, not the default header, so hasPrheader reports false afterwards and writeTo leaves
     * field 1 out.
     */
    private void clearPrheader() {
        this.prheader_ = null;
    }

    private void clearSessiondata() {
        this.sessiondata_ = getDefaultInstance().getSessiondata();
    }

    /**
     * 0 is also the value VISIT treats as unset.
     */
    private void clearType() {
        this.type_ = 0;
    }

    /**
     * Plain replacement when there is nothing to merge into. That is the case when the field is
     * null or holds the shared default header, which must not be modified.
     */
    private void mergePrheader(ProtoHeader protoHeader) {
        if (this.prheader_ == null
                || this.prheader_ == ProtoHeader.getDefaultInstance()) {
            this.prheader_ = protoHeader;
            return;
        }
        // Otherwise copies the current header into a builder and merges the argument field by
        // field: set scalars in the argument win, nested messages merge recursively. buildPartial
        // skips the initialization check that build would apply.
        this.prheader_ = ProtoHeader.newBuilder(this.prheader_).mergeFrom(protoHeader).buildPartial();
    }

    /**
     * Copies every field of the given message into a builder based on the default instance. Later
     * builder changes do not touch the argument.
     */
    public static Builder newBuilder(VerifySMSCodeReq verifysmscodereq) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(verifysmscodereq);
    }

    public static VerifySMSCodeReq parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VerifySMSCodeReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void assignSessiondata(VerifySMSCodeReq message, String value) {
        message.setSessiondata(value);
    }

    public static void assignSessiondataBytes(VerifySMSCodeReq message, ByteString value) {
        message.setSessiondataBytes(value);
    }

    /**
     * Each String setter throws NullPointerException on null, keeping the never-null rule the
     * isEmpty checks depend on. An empty string is accepted and means unset.
     */
    private void setCode(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.code_ = str;
    }

    /**
     * Each Bytes setter checks the bytes are valid UTF-8 and throws before assigning if they are
     * not, so the field is unchanged on failure. It then stores the decoded String.
     */
    private void setCodeBytes(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(byteString);
        this.code_ = byteString.toStringUtf8();
    }

    private void setContext(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.context_ = str;
    }

    private void setContextBytes(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(byteString);
        this.context_ = byteString.toStringUtf8();
    }

    private void setDynCode(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.dynCode_ = str;
    }

    private void setDynCodeBytes(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(byteString);
        this.dynCode_ = byteString.toStringUtf8();
    }

    private void setExt(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.ext_ = str;
    }

    private void setExtBytes(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(byteString);
        this.ext_ = byteString.toStringUtf8();
    }

    private void setMobile(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.mobile_ = str;
    }

    private void setMobileBytes(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(byteString);
        this.mobile_ = byteString.toStringUtf8();
    }

    private void setOtp(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.otp_ = str;
    }

    private void setOtpBytes(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(byteString);
        this.otp_ = byteString.toStringUtf8();
    }

    /**
     * Null is rejected here; the way to remove the header is clearPrheader, which sets the field
     * to null.
     */
    private void setPrheader(ProtoHeader protoHeader) {
        if (protoHeader == null) {
            throw new NullPointerException();
        }
        this.prheader_ = protoHeader;
    }

    /**
     * Builds the given header builder and stores the result, so later changes to that builder do
     * not reach this message.
     */
    private void setPrheader(ProtoHeader.Builder builder) {
        this.prheader_ = builder.build();
    }

    public static void assignOtp(VerifySMSCodeReq message, String value) {
        message.setOtp(value);
    }

    public static void assignOtpBytes(VerifySMSCodeReq message, ByteString value) {
        message.setOtpBytes(value);
    }

    public static void assignPrheaderBuilder(VerifySMSCodeReq message, ProtoHeader.Builder value) {
        message.setPrheader(value);
    }

    public static void assignPrheader(VerifySMSCodeReq message, ProtoHeader value) {
        message.setPrheader(value);
    }

    private void setSessiondata(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.sessiondata_ = str;
    }

    private void setSessiondataBytes(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(byteString);
        this.sessiondata_ = byteString.toStringUtf8();
    }

    /**
     * Stores the constant's number. Unlike setTypeValue, it only accepts values BusiType defines,
     * and null throws.
     */
    private void setType(BusiType busiType) {
        if (busiType == null) {
            throw new NullPointerException();
        }
        this.type_ = busiType.getNumber();
    }

    private void setTypeValue(int i) {
        this.type_ = i;
    }

    public static void assignMobileBytes(VerifySMSCodeReq message, ByteString value) {
        message.setMobileBytes(value);
    }

    /**
     * Same delegation as the ByteString overload, for a plain byte array.
     */
    public static VerifySMSCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (VerifySMSCodeReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VerifySMSCodeReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VerifySMSCodeReq parseFrom(InputStream input) throws IOException {
        return (VerifySMSCodeReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VerifySMSCodeReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (VerifySMSCodeReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads from an already positioned CodedInputStream; the caller keeps ownership of the stream.
     */
    public static VerifySMSCodeReq parseFrom(CodedInputStream input) throws IOException {
        return (VerifySMSCodeReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VerifySMSCodeReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (VerifySMSCodeReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Single dispatch point the protobuf-lite runtime calls for object lifecycle operations.
     * Branches that break instead of returning fall through to the final return of
     * DEFAULT_INSTANCE.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            // Fresh instance with empty strings, used as the target of parsing and of builder
            // copy-on-write.
            case NEW_MUTABLE_INSTANCE:
                return new VerifySMSCodeReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            // The stub argument is ignored by the Builder constructor; null only picks that
            // overload.
            case NEW_BUILDER:
                return new Builder((ProtoStubZ0) null);
            // Merges obj2 into this message one field at a time. For each field the visitor is
            // told whether each side holds a non-default value ("" or 0 count as unset) and
            // returns the value to keep.
            case VISIT:
                Visitor visitor = (Visitor) obj;
                VerifySMSCodeReq verifysmscodereq = (VerifySMSCodeReq) obj2;
                // Messages are passed without presence flags; the visitor decides using nullness.
                this.prheader_ = visitor.visitMessage(this.prheader_, verifysmscodereq.prheader_);
                this.context_ = visitor.visitString(!this.context_.isEmpty(), this.context_,
                        !verifysmscodereq.context_.isEmpty(), verifysmscodereq.context_);
                this.sessiondata_ = visitor.visitString(!this.sessiondata_.isEmpty(),
                        this.sessiondata_, !verifysmscodereq.sessiondata_.isEmpty(),
                        verifysmscodereq.sessiondata_);
                this.dynCode_ = visitor.visitString(!this.dynCode_.isEmpty(), this.dynCode_,
                        !verifysmscodereq.dynCode_.isEmpty(), verifysmscodereq.dynCode_);
                this.mobile_ = visitor.visitString(!this.mobile_.isEmpty(), this.mobile_,
                        !verifysmscodereq.mobile_.isEmpty(), verifysmscodereq.mobile_);
                this.code_ = visitor.visitString(!this.code_.isEmpty(), this.code_,
                        !verifysmscodereq.code_.isEmpty(), verifysmscodereq.code_);
                // The type uses 0 as its unset marker here, while writeTo and getSerializedSize
                // compare against CBUSITYPE_NOUSE's number.
                this.type_ = visitor.visitInt(this.type_ != 0, this.type_, verifysmscodereq.type_ != 0,
                        verifysmscodereq.type_);
                this.otp_ = visitor.visitString(!this.otp_.isEmpty(), this.otp_,
                        !verifysmscodereq.otp_.isEmpty(), verifysmscodereq.otp_);
                this.ext_ = visitor.visitString(!this.ext_.isEmpty(), this.ext_,
                        !verifysmscodereq.ext_.isEmpty(), verifysmscodereq.ext_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            // Reads tag/value pairs until end of input. A repeated string or enum field overwrites
            // the earlier value (last one wins); a repeated header is merged.
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean z = false;
                while (!z) {
                    try {
                        // A tag packs the field number and wire type as (field << 3) | type. For
                        // example, 56 = (7 << 3) | 0 is field 7 as a varint, and 74 = (9 << 3) | 2
                        // is field 9, length-delimited.
                        int readTag = codedInputStream.readTag();
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 10) {
                            ProtoHeader.Builder builder;
                            // If a header was already read, it is turned into a builder before
                            // being overwritten. The newly read header is then merged into that
                            // builder, so two occurrences of field 1 combine instead of the second
                            // replacing the first.
                            if (this.prheader_ != null) {
                                builder = (ProtoHeader.Builder) this.prheader_.toBuilder();
                            } else {
                                builder = null;
                            }
                            this.prheader_ = (ProtoHeader) codedInputStream.readMessage(
                                    ProtoHeader.parser(), extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.prheader_);
                                this.prheader_ = (ProtoHeader) builder.buildPartial();
                            }
                        } else if (readTag == 18) {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // invalid UTF-8. The catch below turns that into a RuntimeException
                            // carrying this partly filled message.
                            this.context_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 26) {
                            this.sessiondata_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 34) {
                            this.dynCode_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 42) {
                            this.mobile_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 50) {
                            this.code_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 56) {
                            // readEnum returns the raw number, so unknown enum values are stored
                            // as they are and not dropped.
                            this.type_ = codedInputStream.readEnum();
                        } else if (readTag == 66) {
                            this.otp_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 74) {
                            this.ext_ = codedInputStream.readStringRequireUtf8();
                        } else if (!codedInputStream.skipField(readTag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(
                                e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Parsing mutates this instance in place; the returned default instance is not
                // what callers use.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            // Double-checked locking: the unsynchronized read avoids locking once PARSER exists,
            // and the second check inside the lock stops two threads from both creating one.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (VerifySMSCodeReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached by MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }

    public String getCode() {
        return this.code_;
    }

    /**
     * Each Bytes getter encodes the String again on every call, producing a new ByteString each
     * time.
     */
    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(this.code_);
    }

    public String getContext() {
        return this.context_;
    }

    public ByteString getContextBytes() {
        return ByteString.copyFromUtf8(this.context_);
    }

    public String getDynCode() {
        return this.dynCode_;
    }

    public ByteString getDynCodeBytes() {
        return ByteString.copyFromUtf8(this.dynCode_);
    }

    public String getExt() {
        return this.ext_;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    public String getMobile() {
        return this.mobile_;
    }

    public ByteString getMobileBytes() {
        return ByteString.copyFromUtf8(this.mobile_);
    }

    public String getOtp() {
        return this.otp_;
    }

    public ByteString getOtpBytes() {
        return ByteString.copyFromUtf8(this.otp_);
    }

    /**
     * Never returns null: an absent header shows as the shared default header. Use hasPrheader to
     * tell absent from empty.
     */
    public ProtoHeader getPrheader() {
        if (this.prheader_ == null) {
            return ProtoHeader.getDefaultInstance();
        }
        return this.prheader_;
    }

    /**
     * Computes the encoded length and stores it in memoizedSerializedSize, where -1 means not yet
     * computed. The conditions must match writeTo exactly, or the declared length and the written
     * bytes will differ.
     */
    public int getSerializedSize() {
        int computeMessageSize;
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        if (this.prheader_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested header's own
            // size.
            computeMessageSize = CodedOutputStream.computeMessageSize(1, getPrheader()) + 0;
        } else {
            computeMessageSize = 0;
        }
        if (!this.context_.isEmpty()) {
            // Each string costs tag + length varint + UTF-8 bytes. For example, context "ab" is 1
            // + 1 + 2 = 4 bytes.
            computeMessageSize += CodedOutputStream.computeStringSize(2, getContext());
        }
        if (!this.sessiondata_.isEmpty()) {
            computeMessageSize += CodedOutputStream.computeStringSize(3, getSessiondata());
        }
        if (!this.dynCode_.isEmpty()) {
            computeMessageSize += CodedOutputStream.computeStringSize(4, getDynCode());
        }
        if (!this.mobile_.isEmpty()) {
            computeMessageSize += CodedOutputStream.computeStringSize(5, getMobile());
        }
        if (!this.code_.isEmpty()) {
            computeMessageSize += CodedOutputStream.computeStringSize(6, getCode());
        }
        // The type is omitted when it equals CBUSITYPE_NOUSE's number, the same test writeTo uses.
        if (this.type_ != BusiType.CBUSITYPE_NOUSE.getNumber()) {
            computeMessageSize += CodedOutputStream.computeEnumSize(7, this.type_);
        }
        if (!this.otp_.isEmpty()) {
            computeMessageSize += CodedOutputStream.computeStringSize(8, getOtp());
        }
        if (!this.ext_.isEmpty()) {
            computeMessageSize += CodedOutputStream.computeStringSize(9, getExt());
        }
        // Later calls return this cached value without recomputing.
        this.memoizedSerializedSize = computeMessageSize;
        return computeMessageSize;
    }

    public String getSessiondata() {
        return this.sessiondata_;
    }

    public ByteString getSessiondataBytes() {
        return ByteString.copyFromUtf8(this.sessiondata_);
    }

    /**
     * forNumber returns null for numbers BusiType does not define. For example, a value set
     * through setTypeValue with an undefined number reads back as UNRECOGNIZED here, while
     * getTypeValue still returns that number.
     */
    public BusiType getType() {
        BusiType busiType = BusiType.forNumber(this.type_);
        return busiType == null ? BusiType.UNRECOGNIZED : busiType;
    }

    public int getTypeValue() {
        return this.type_;
    }

    /**
     * Presence is tracked only for the header; string and enum fields have no has-method and are
     * unset when empty or default.
     */
    public boolean hasPrheader() {
        return this.prheader_ != null;
    }

    /**
     * Writes fields in ascending field-number order and omits each field at its default value. An
     * all-default message writes zero bytes.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (this.prheader_ != null) {
            codedOutputStream.writeMessage(1, getPrheader());
        }
        if (!this.context_.isEmpty()) {
            codedOutputStream.writeString(2, getContext());
        }
        if (!this.sessiondata_.isEmpty()) {
            codedOutputStream.writeString(3, getSessiondata());
        }
        if (!this.dynCode_.isEmpty()) {
            codedOutputStream.writeString(4, getDynCode());
        }
        if (!this.mobile_.isEmpty()) {
            codedOutputStream.writeString(5, getMobile());
        }
        if (!this.code_.isEmpty()) {
            codedOutputStream.writeString(6, getCode());
        }
        // Same omission rule as getSerializedSize; keep the two in step when fields change.
        if (this.type_ != BusiType.CBUSITYPE_NOUSE.getNumber()) {
            codedOutputStream.writeEnum(7, this.type_);
        }
        if (!this.otp_.isEmpty()) {
            codedOutputStream.writeString(8, getOtp());
        }
        if (!this.ext_.isEmpty()) {
            codedOutputStream.writeString(9, getExt());
        }
    }

    static {
        // Builds the single default instance once, when the class loads, and freezes it so it can
        // be shared as a prototype.
        VerifySMSCodeReq verifysmscodereq = new VerifySMSCodeReq();
        DEFAULT_INSTANCE = verifysmscodereq;
        verifysmscodereq.makeImmutable();
    }

    /**
     * Private so instances come only from the default instance, the runtime's NEW_MUTABLE_INSTANCE
     * branch or parsing. prheader_ is left null and type_ is left 0.
     */
    private VerifySMSCodeReq() {
        String str = "";
        this.context_ = str;
        this.sessiondata_ = str;
        this.dynCode_ = str;
        this.mobile_ = str;
        this.code_ = str;
        this.otp_ = str;
        this.ext_ = str;
    }

    /**
     * Mutable front end for the message. Each setter calls copyOnWrite before changing the wrapped
     * instance, so a message already built from this builder is not changed afterwards. Getters
     * read the wrapped instance directly without copying.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<VerifySMSCodeReq, Builder> implements
            VerifySMSCodeReqOrBuilder {
        /**
         * Reports presence from the wrapped instance's null test, not from getPrheader.
         */
        public boolean hasPrheader() {
            return ((VerifySMSCodeReq) this.instance).hasPrheader();
        }

        /**
         * Starts from the shared default. copyOnWrite makes a private copy before the first
         * change, so the default instance is never edited.
         */
        private Builder() {
            super(VerifySMSCodeReq.defaultInstance());
        }

        /**
         * The stub argument is unused; the constructor exists so dynamicMethod's NEW_BUILDER
         * branch can call it from outside the class.
         */
        public Builder(ProtoStubZ0 stub) {
            this();
        }

        public ProtoHeader getPrheader() {
            return ((VerifySMSCodeReq) this.instance).getPrheader();
        }

        /**
         * Null throws NullPointerException in the message's setPrheader after copyOnWrite has
         * already run.
         */
        public Builder setPrheader(ProtoHeader protoHeader) {
            copyOnWrite();
            VerifySMSCodeReq.assignPrheader((VerifySMSCodeReq) this.instance, protoHeader);
            return this;
        }

        public Builder setPrheader(ProtoHeader.Builder builder) {
            copyOnWrite();
            VerifySMSCodeReq.assignPrheaderBuilder((VerifySMSCodeReq) this.instance, builder);
            return this;
        }

        /**
         * Combines with any header already present instead of replacing it; see mergePrheader in
         * the message.
         */
        public Builder mergePrheader(ProtoHeader protoHeader) {
            copyOnWrite();
            VerifySMSCodeReq.mergePrheaderInto((VerifySMSCodeReq) this.instance, protoHeader);
            return this;
        }

        /**
         * Sets the header back to null, so hasPrheader becomes false and the field is no longer
         * written.
         */
        public Builder clearPrheader() {
            copyOnWrite();
            VerifySMSCodeReq.resetPrheader((VerifySMSCodeReq) this.instance);
            return this;
        }

        public String getContext() {
            return ((VerifySMSCodeReq) this.instance).getContext();
        }

        public ByteString getContextBytes() {
            return ((VerifySMSCodeReq) this.instance).getContextBytes();
        }

        public Builder setContext(String str) {
            copyOnWrite();
            VerifySMSCodeReq.assignContext((VerifySMSCodeReq) this.instance, str);
            return this;
        }

        public Builder clearContext() {
            copyOnWrite();
            VerifySMSCodeReq.resetContext((VerifySMSCodeReq) this.instance);
            return this;
        }

        /**
         * Throws if the bytes are not valid UTF-8; the field keeps its previous value then.
         */
        public Builder setContextBytes(ByteString byteString) {
            copyOnWrite();
            VerifySMSCodeReq.assignContextBytes((VerifySMSCodeReq) this.instance, byteString);
            return this;
        }

        public String getSessiondata() {
            return ((VerifySMSCodeReq) this.instance).getSessiondata();
        }

        public ByteString getSessiondataBytes() {
            return ((VerifySMSCodeReq) this.instance).getSessiondataBytes();
        }

        public Builder setSessiondata(String str) {
            copyOnWrite();
            VerifySMSCodeReq.assignSessiondata((VerifySMSCodeReq) this.instance, str);
            return this;
        }

        public Builder clearSessiondata() {
            copyOnWrite();
            VerifySMSCodeReq.resetSessiondata((VerifySMSCodeReq) this.instance);
            return this;
        }

        public Builder setSessiondataBytes(ByteString byteString) {
            copyOnWrite();
            VerifySMSCodeReq.assignSessiondataBytes((VerifySMSCodeReq) this.instance, byteString);
            return this;
        }

        public String getDynCode() {
            return ((VerifySMSCodeReq) this.instance).getDynCode();
        }

        public ByteString getDynCodeBytes() {
            return ((VerifySMSCodeReq) this.instance).getDynCodeBytes();
        }

        public Builder setDynCode(String str) {
            copyOnWrite();
            VerifySMSCodeReq.assignDynCode((VerifySMSCodeReq) this.instance, str);
            return this;
        }

        public Builder clearDynCode() {
            copyOnWrite();
            VerifySMSCodeReq.resetDynCode((VerifySMSCodeReq) this.instance);
            return this;
        }

        public Builder setDynCodeBytes(ByteString byteString) {
            copyOnWrite();
            VerifySMSCodeReq.assignDynCodeBytes((VerifySMSCodeReq) this.instance, byteString);
            return this;
        }

        public String getMobile() {
            return ((VerifySMSCodeReq) this.instance).getMobile();
        }

        public ByteString getMobileBytes() {
            return ((VerifySMSCodeReq) this.instance).getMobileBytes();
        }

        public Builder setMobile(String str) {
            copyOnWrite();
            VerifySMSCodeReq.assignMobile((VerifySMSCodeReq) this.instance, str);
            return this;
        }

        public Builder clearMobile() {
            copyOnWrite();
            VerifySMSCodeReq.resetMobile((VerifySMSCodeReq) this.instance);
            return this;
        }

        public Builder setMobileBytes(ByteString byteString) {
            copyOnWrite();
            VerifySMSCodeReq.assignMobileBytes((VerifySMSCodeReq) this.instance, byteString);
            return this;
        }

        public String getCode() {
            return ((VerifySMSCodeReq) this.instance).getCode();
        }

        public ByteString getCodeBytes() {
            return ((VerifySMSCodeReq) this.instance).getCodeBytes();
        }

        public Builder setCode(String str) {
            copyOnWrite();
            VerifySMSCodeReq.assignCode((VerifySMSCodeReq) this.instance, str);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            VerifySMSCodeReq.resetCode((VerifySMSCodeReq) this.instance);
            return this;
        }

        public Builder setCodeBytes(ByteString byteString) {
            copyOnWrite();
            VerifySMSCodeReq.assignCodeBytes((VerifySMSCodeReq) this.instance, byteString);
            return this;
        }

        public int getTypeValue() {
            return ((VerifySMSCodeReq) this.instance).getTypeValue();
        }

        /**
         * Accepts any int, including numbers without a BusiType constant; getType on the result
         * then returns UNRECOGNIZED.
         */
        public Builder setTypeValue(int i) {
            copyOnWrite();
            VerifySMSCodeReq.assignTypeValue((VerifySMSCodeReq) this.instance, i);
            return this;
        }

        public BusiType getType() {
            return ((VerifySMSCodeReq) this.instance).getType();
        }

        /**
         * Stores the constant's number; null throws NullPointerException.
         */
        public Builder setType(BusiType busiType) {
            copyOnWrite();
            VerifySMSCodeReq.assignType((VerifySMSCodeReq) this.instance, busiType);
            return this;
        }

        /**
         * Resets to 0, the value VISIT treats as unset.
         */
        public Builder clearType() {
            copyOnWrite();
            VerifySMSCodeReq.resetType((VerifySMSCodeReq) this.instance);
            return this;
        }

        public String getOtp() {
            return ((VerifySMSCodeReq) this.instance).getOtp();
        }

        public ByteString getOtpBytes() {
            return ((VerifySMSCodeReq) this.instance).getOtpBytes();
        }

        public Builder setOtp(String str) {
            copyOnWrite();
            VerifySMSCodeReq.assignOtp((VerifySMSCodeReq) this.instance, str);
            return this;
        }

        public Builder clearOtp() {
            copyOnWrite();
            VerifySMSCodeReq.resetOtp((VerifySMSCodeReq) this.instance);
            return this;
        }

        public Builder setOtpBytes(ByteString byteString) {
            copyOnWrite();
            VerifySMSCodeReq.assignOtpBytes((VerifySMSCodeReq) this.instance, byteString);
            return this;
        }

        public String getExt() {
            return ((VerifySMSCodeReq) this.instance).getExt();
        }

        public ByteString getExtBytes() {
            return ((VerifySMSCodeReq) this.instance).getExtBytes();
        }

        public Builder setExt(String str) {
            copyOnWrite();
            VerifySMSCodeReq.assignExt((VerifySMSCodeReq) this.instance, str);
            return this;
        }

        public Builder clearExt() {
            copyOnWrite();
            VerifySMSCodeReq.resetExt((VerifySMSCodeReq) this.instance);
            return this;
        }

        /**
         * Same UTF-8 check and null rule as the other Bytes setters; returns this so calls can be
         * chained.
         */
        public Builder setExtBytes(ByteString byteString) {
            copyOnWrite();
            VerifySMSCodeReq.assignExtBytes((VerifySMSCodeReq) this.instance, byteString);
            return this;
        }
    }
}
