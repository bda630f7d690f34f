/*
 * Holds a request message with one nested header, seven text fields and one enum-coded number, and
 * moves it to and from the protobuf wire format through the lite runtime. Callers change values
 * through the nested Builder, whose setters first call copyOnWrite and then reach the message's
 * private setters through the public static apply, merge and reset helpers. writeTo and
 * getSerializedSize emit only fields that differ from their defaults, in ascending field-number
 * order, and the size is cached after the first computation. Parsing goes through the parseFrom
 * overloads into the runtime, which calls back into dynamicMethod to make a fresh instance and
 * fill it tag by tag. One shared immutable default instance, created in the static block, backs
 * builders, parsers and the clear methods.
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
 * Fields are written only from inside this class; outside code reads through the
 * VerifyEmailCodeReqOrBuilder getters and changes values only through Builder.
 */
public final class VerifyEmailCodeReq extends GeneratedMessageLite<VerifyEmailCodeReq, VerifyEmailCodeReq.Builder> implements VerifyEmailCodeReqOrBuilder {
    /**
     * The field-number constants are the keys on the wire, but writeTo, getSerializedSize and the
     * parse loop use the same numbers as literals, so changing a constant here alone does not
     * change the encoding.
     */
    public static final int CODE_FIELD_NUMBER = 6;
    public static final int CONTEXT_FIELD_NUMBER = 2;
    /**
     * Set once in the static block and made immutable; every builder starts from it, the parse
     * overloads pass it to the runtime as the prototype, and the string clear methods read their
     * reset values from it.
     */
    private static final VerifyEmailCodeReq DEFAULT_INSTANCE;
    public static final int DYN_CODE_FIELD_NUMBER = 4;
    public static final int EMAIL_FIELD_NUMBER = 5;
    public static final int EXT_FIELD_NUMBER = 9;
    public static final int OTP_FIELD_NUMBER = 8;
    /**
     * Created lazily under a class lock in the GET_PARSER branch; volatile so a thread that sees
     * it non-null also sees the fully constructed parser.
     */
    private static volatile Parser<VerifyEmailCodeReq> PARSER = null;
    public static final int PRHEADER_FIELD_NUMBER = 1;
    public static final int SESSIONDATA_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 7;
    /**
     * Each string field starts as the empty string and every string setter rejects null, so the
     * isEmpty checks in writeTo, getSerializedSize and the VISIT branch can call methods on them
     * without a null test.
     */
    private String code_;
    private String context_;
    private String dynCode_;
    private String email_;
    private String ext_;
    private String otp_;
    /**
     * Null means the header is absent: hasPrheader tests exactly this, getPrheader then hands out
     * ProtoHeader's default instead of null, and writeTo leaves out field 1.
     */
    private ProtoHeader prheader_;
    private String sessiondata_;
    /**
     * Raw enum number, kept even when it matches no BusiType constant, so an unknown value read
     * from the wire is written back unchanged.
     */
    private int type_;

    /**
     * Every mutator calls copyOnWrite before touching instance, so a message already returned by
     * build is not altered by later builder calls; the getters read the current instance directly.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<VerifyEmailCodeReq, Builder> implements VerifyEmailCodeReqOrBuilder {
        /**
         * dynamicMethod calls this with null in its NEW_BUILDER branch; the argument is ignored
         * and the private constructor does the work.
         */
        public Builder(ProtoStubX0 marker) {
            this();
        }

        private Builder() {
            // Seeds the builder with the shared default instance; copyOnWrite replaces it with a
            // mutable copy before the first change, so the default itself is never modified.
            super(VerifyEmailCodeReq.defaultInstanceForBuilder());
        }

        @Override
        public boolean hasPrheader() {
            return ((VerifyEmailCodeReq) this.instance).hasPrheader();
        }

        @Override
        public ProtoHeader getPrheader() {
            return ((VerifyEmailCodeReq) this.instance).getPrheader();
        }

        /**
         * A null value reaches the private setter, which throws NullPointerException after
         * copyOnWrite has already run.
         */
        public Builder setPrheader(ProtoHeader value) {
            copyOnWrite();
            VerifyEmailCodeReq.applyPrheader((VerifyEmailCodeReq) this.instance, value);
            return this;
        }

        /**
         * builderForValue is built at this moment, so later changes to that builder do not reach
         * the header stored here.
         */
        public Builder setPrheader(com.yy.platform.loginlite.proto.ProtoHeader.Builder builderForValue) {
            copyOnWrite();
            VerifyEmailCodeReq.applyPrheaderBuilder((VerifyEmailCodeReq) this.instance, builderForValue);
            return this;
        }

        /**
         * Unlike setPrheader, this combines value with any header already present instead of
         * replacing it; the private mergePrheader holds the rules.
         */
        public Builder mergePrheader(ProtoHeader value) {
            copyOnWrite();
            VerifyEmailCodeReq.mergePrheaderInto((VerifyEmailCodeReq) this.instance, value);
            return this;
        }

        /**
         * Makes hasPrheader false again, after which getPrheader returns the ProtoHeader default
         * and writeTo omits field 1.
         */
        public Builder clearPrheader() {
            copyOnWrite();
            VerifyEmailCodeReq.resetPrheader((VerifyEmailCodeReq) this.instance);
            return this;
        }

        @Override
        public String getContext() {
            return ((VerifyEmailCodeReq) this.instance).getContext();
        }

        @Override
        public ByteString getContextBytes() {
            return ((VerifyEmailCodeReq) this.instance).getContextBytes();
        }

        /**
         * Null throws NullPointerException; the empty string is accepted and makes the field count
         * as unset, so it is left out of the encoding.
         */
        public Builder setContext(String value) {
            copyOnWrite();
            VerifyEmailCodeReq.applyContext((VerifyEmailCodeReq) this.instance, value);
            return this;
        }

        /**
         * The bytes must be valid UTF-8; they are decoded once here and kept as a String.
         */
        public Builder setContextBytes(ByteString value) {
            copyOnWrite();
            VerifyEmailCodeReq.applyContextBytes((VerifyEmailCodeReq) this.instance, value);
            return this;
        }

        /**
         * Resets to the value held by the default instance, the empty string, so the field drops
         * out of the encoding.
         */
        public Builder clearContext() {
            copyOnWrite();
            VerifyEmailCodeReq.resetContext((VerifyEmailCodeReq) this.instance);
            return this;
        }

        @Override
        public String getSessiondata() {
            return ((VerifyEmailCodeReq) this.instance).getSessiondata();
        }

        @Override
        public ByteString getSessiondataBytes() {
            return ((VerifyEmailCodeReq) this.instance).getSessiondataBytes();
        }

        /**
         * Follows the same null and empty-string rules as setContext; so do the string setters for
         * dynCode, email, code, otp and ext below.
         */
        public Builder setSessiondata(String value) {
            copyOnWrite();
            VerifyEmailCodeReq.applySessiondata((VerifyEmailCodeReq) this.instance, value);
            return this;
        }

        public Builder setSessiondataBytes(ByteString value) {
            copyOnWrite();
            VerifyEmailCodeReq.applySessiondataBytes((VerifyEmailCodeReq) this.instance, value);
            return this;
        }

        public Builder clearSessiondata() {
            copyOnWrite();
            VerifyEmailCodeReq.resetSessiondata((VerifyEmailCodeReq) this.instance);
            return this;
        }

        @Override
        public String getDynCode() {
            return ((VerifyEmailCodeReq) this.instance).getDynCode();
        }

        @Override
        public ByteString getDynCodeBytes() {
            return ((VerifyEmailCodeReq) this.instance).getDynCodeBytes();
        }

        public Builder setDynCode(String value) {
            copyOnWrite();
            VerifyEmailCodeReq.applyDynCode((VerifyEmailCodeReq) this.instance, value);
            return this;
        }

        public Builder setDynCodeBytes(ByteString value) {
            copyOnWrite();
            VerifyEmailCodeReq.applyDynCodeBytes((VerifyEmailCodeReq) this.instance, value);
            return this;
        }

        public Builder clearDynCode() {
            copyOnWrite();
            VerifyEmailCodeReq.resetDynCode((VerifyEmailCodeReq) this.instance);
            return this;
        }

        @Override
        public String getEmail() {
            return ((VerifyEmailCodeReq) this.instance).getEmail();
        }

        @Override
        public ByteString getEmailBytes() {
            return ((VerifyEmailCodeReq) this.instance).getEmailBytes();
        }

        public Builder setEmail(String value) {
            copyOnWrite();
            VerifyEmailCodeReq.applyEmail((VerifyEmailCodeReq) this.instance, value);
            return this;
        }

        public Builder setEmailBytes(ByteString value) {
            copyOnWrite();
            VerifyEmailCodeReq.applyEmailBytes((VerifyEmailCodeReq) this.instance, value);
            return this;
        }

        public Builder clearEmail() {
            copyOnWrite();
            VerifyEmailCodeReq.resetEmail((VerifyEmailCodeReq) this.instance);
            return this;
        }

        @Override
        public String getCode() {
            return ((VerifyEmailCodeReq) this.instance).getCode();
        }

        @Override
        public ByteString getCodeBytes() {
            return ((VerifyEmailCodeReq) this.instance).getCodeBytes();
        }

        public Builder setCode(String value) {
            copyOnWrite();
            VerifyEmailCodeReq.applyCode((VerifyEmailCodeReq) this.instance, value);
            return this;
        }

        public Builder setCodeBytes(ByteString value) {
            copyOnWrite();
            VerifyEmailCodeReq.applyCodeBytes((VerifyEmailCodeReq) this.instance, value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            VerifyEmailCodeReq.resetCode((VerifyEmailCodeReq) this.instance);
            return this;
        }

        /**
         * Returns the stored number as is, including numbers that getType reports as UNRECOGNIZED.
         */
        @Override
        public int getTypeValue() {
            return ((VerifyEmailCodeReq) this.instance).getTypeValue();
        }

        /**
         * Accepts any int without checking it against BusiType; for example, if 999 is not a
         * BusiType number, setTypeValue(999) leaves getTypeValue returning 999 while getType
         * returns UNRECOGNIZED.
         */
        public Builder setTypeValue(int value) {
            copyOnWrite();
            VerifyEmailCodeReq.applyTypeValue((VerifyEmailCodeReq) this.instance, value);
            return this;
        }

        @Override
        public BusiType getType() {
            return ((VerifyEmailCodeReq) this.instance).getType();
        }

        /**
         * Stores value.getNumber(); a null value throws NullPointerException in the private
         * setter.
         */
        public Builder setType(BusiType value) {
            copyOnWrite();
            VerifyEmailCodeReq.applyType((VerifyEmailCodeReq) this.instance, value);
            return this;
        }

        /**
         * Writes the number 0 directly rather than reading it from the default instance.
         */
        public Builder clearType() {
            copyOnWrite();
            VerifyEmailCodeReq.resetType((VerifyEmailCodeReq) this.instance);
            return this;
        }

        @Override
        public String getOtp() {
            return ((VerifyEmailCodeReq) this.instance).getOtp();
        }

        @Override
        public ByteString getOtpBytes() {
            return ((VerifyEmailCodeReq) this.instance).getOtpBytes();
        }

        public Builder setOtp(String value) {
            copyOnWrite();
            VerifyEmailCodeReq.applyOtp((VerifyEmailCodeReq) this.instance, value);
            return this;
        }

        public Builder setOtpBytes(ByteString value) {
            copyOnWrite();
            VerifyEmailCodeReq.applyOtpBytes((VerifyEmailCodeReq) this.instance, value);
            return this;
        }

        public Builder clearOtp() {
            copyOnWrite();
            VerifyEmailCodeReq.resetOtp((VerifyEmailCodeReq) this.instance);
            return this;
        }

        @Override
        public String getExt() {
            return ((VerifyEmailCodeReq) this.instance).getExt();
        }

        @Override
        public ByteString getExtBytes() {
            return ((VerifyEmailCodeReq) this.instance).getExtBytes();
        }

        public Builder setExt(String value) {
            copyOnWrite();
            VerifyEmailCodeReq.applyExt((VerifyEmailCodeReq) this.instance, value);
            return this;
        }

        public Builder setExtBytes(ByteString value) {
            copyOnWrite();
            VerifyEmailCodeReq.applyExtBytes((VerifyEmailCodeReq) this.instance, value);
            return this;
        }

        public Builder clearExt() {
            copyOnWrite();
            VerifyEmailCodeReq.resetExt((VerifyEmailCodeReq) this.instance);
            return this;
        }
    }

    /**
     * The static helpers from here down to resetPrheader are how Builder reaches the private
     * mutators; each forwards to exactly one of them on the given instance and adds no checks of
     * its own.
     */
    public static void mergePrheaderInto(VerifyEmailCodeReq $this, ProtoHeader value) {
        $this.mergePrheader(value);
    }

    public static void applyTypeValue(VerifyEmailCodeReq $this, int value) {
        $this.setTypeValue(value);
    }

    public static void applyType(VerifyEmailCodeReq $this, BusiType value) {
        $this.setType(value);
    }

    public static void resetType(VerifyEmailCodeReq $this) {
        $this.clearType();
    }

    public static void applyOtpBytes(VerifyEmailCodeReq $this, ByteString value) {
        $this.setOtpBytes(value);
    }

    public static void applyOtp(VerifyEmailCodeReq $this, String value) {
        $this.setOtp(value);
    }

    public static void resetOtp(VerifyEmailCodeReq $this) {
        $this.clearOtp();
    }

    public static void applyExtBytes(VerifyEmailCodeReq $this, ByteString value) {
        $this.setExtBytes(value);
    }

    public static void applyExt(VerifyEmailCodeReq $this, String value) {
        $this.setExt(value);
    }

    public static void resetExt(VerifyEmailCodeReq $this) {
        $this.clearExt();
    }

    public static void applyCodeBytes(VerifyEmailCodeReq $this, ByteString value) {
        $this.setCodeBytes(value);
    }

    public static void applyCode(VerifyEmailCodeReq $this, String value) {
        $this.setCode(value);
    }

    public static void resetCode(VerifyEmailCodeReq $this) {
        $this.clearCode();
    }

    public static void applyEmailBytes(VerifyEmailCodeReq $this, ByteString value) {
        $this.setEmailBytes(value);
    }

    public static void applyEmail(VerifyEmailCodeReq $this, String value) {
        $this.setEmail(value);
    }

    public static void resetEmail(VerifyEmailCodeReq $this) {
        $this.clearEmail();
    }

    public static void applyDynCodeBytes(VerifyEmailCodeReq $this, ByteString value) {
        $this.setDynCodeBytes(value);
    }

    public static void applyDynCode(VerifyEmailCodeReq $this, String value) {
        $this.setDynCode(value);
    }

    public static void resetDynCode(VerifyEmailCodeReq $this) {
        $this.clearDynCode();
    }

    public static void applySessiondataBytes(VerifyEmailCodeReq $this, ByteString value) {
        $this.setSessiondataBytes(value);
    }

    public static void applySessiondata(VerifyEmailCodeReq $this, String value) {
        $this.setSessiondata(value);
    }

    public static void resetSessiondata(VerifyEmailCodeReq $this) {
        $this.clearSessiondata();
    }

    public static void applyContextBytes(VerifyEmailCodeReq $this, ByteString value) {
        $this.setContextBytes(value);
    }

    public static void applyContext(VerifyEmailCodeReq $this, String value) {
        $this.setContext(value);
    }

    public static void resetContext(VerifyEmailCodeReq $this) {
        $this.clearContext();
    }

    public static void applyPrheader(VerifyEmailCodeReq $this, ProtoHeader value) {
        $this.setPrheader(value);
    }

    public static void applyPrheaderBuilder(VerifyEmailCodeReq $this, com.yy.platform.loginlite.proto.ProtoHeader.Builder value) {
        $this.setPrheader(value);
    }

    public static void resetPrheader(VerifyEmailCodeReq $this) {
        $this.clearPrheader();
    }

    /**
     * Called by the Builder constructor; returns the same object as getDefaultInstance.
     */
    public static VerifyEmailCodeReq defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Leaves the header null, every string empty and the type number 0, which is the state the
     * default instance holds and the clear methods restore.
     */
    private VerifyEmailCodeReq() {
        String str = "";
        this.context_ = str;
        this.sessiondata_ = str;
        this.dynCode_ = str;
        this.email_ = str;
        this.code_ = str;
        this.otp_ = str;
        this.ext_ = str;
        this.type_ = 0;
    }

    @Override
    public boolean hasPrheader() {
        return this.prheader_ != null;
    }

    @Override
    public ProtoHeader getPrheader() {
        ProtoHeader protoHeader = this.prheader_;
        // Never returns null: an absent header reads as ProtoHeader's default, so callers must use
        // hasPrheader to tell an absent header from one set to default values.
        return protoHeader == null ? ProtoHeader.getDefaultInstance() : protoHeader;
    }

    private void setPrheader(ProtoHeader value) {
        if (value != null) {
            this.prheader_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setPrheader(com.yy.platform.loginlite.proto.ProtoHeader.Builder builderForValue) {
        // The builder is built at call time, so later changes to it do not affect this message.
        this.prheader_ = (ProtoHeader) builderForValue.build();
    }

    /**
     * An absent header, or one that is the very ProtoHeader default object, is simply replaced by
     * value; otherwise the stored header is copied into a builder, value is merged over it, and
     * buildPartial keeps the result without an initialization check. For example, a stored header
     * with one field set merged with a value that sets a different field ends up with both set.
     */
    private void mergePrheader(ProtoHeader value) {
        ProtoHeader protoHeader = this.prheader_;
        if (protoHeader == null || protoHeader == ProtoHeader.getDefaultInstance()) {
            this.prheader_ = value;
        } else {
            this.prheader_ = (ProtoHeader) ((com.yy.platform.loginlite.proto.ProtoHeader.Builder) ProtoHeader.newBuilder(this.prheader_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearPrheader() {
        this.prheader_ = null;
    }

    @Override
    public String getContext() {
        return this.context_;
    }

    @Override
    public ByteString getContextBytes() {
        // Encodes the stored String to UTF-8 on every call; no byte form is cached, and the same
        // holds for the other Bytes getters.
        return ByteString.copyFromUtf8(this.context_);
    }

    private void setContext(String value) {
        if (value != null) {
            this.context_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setContextBytes(ByteString value) {
        if (value != null) {
            // Rejects bytes that are not valid UTF-8 before decoding, so only text that
            // round-trips is stored.
            checkByteStringIsUtf8(value);
            this.context_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearContext() {
        // Reads the reset value from the immutable default instance, which is the empty string set
        // by the private constructor.
        this.context_ = getDefaultInstance().getContext();
    }

    @Override
    public String getSessiondata() {
        return this.sessiondata_;
    }

    @Override
    public ByteString getSessiondataBytes() {
        return ByteString.copyFromUtf8(this.sessiondata_);
    }

    private void setSessiondata(String value) {
        if (value != null) {
            this.sessiondata_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSessiondataBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.sessiondata_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearSessiondata() {
        this.sessiondata_ = getDefaultInstance().getSessiondata();
    }

    @Override
    public String getDynCode() {
        return this.dynCode_;
    }

    @Override
    public ByteString getDynCodeBytes() {
        return ByteString.copyFromUtf8(this.dynCode_);
    }

    private void setDynCode(String value) {
        if (value != null) {
            this.dynCode_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setDynCodeBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.dynCode_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearDynCode() {
        this.dynCode_ = getDefaultInstance().getDynCode();
    }

    @Override
    public String getEmail() {
        return this.email_;
    }

    @Override
    public ByteString getEmailBytes() {
        return ByteString.copyFromUtf8(this.email_);
    }

    private void setEmail(String value) {
        if (value != null) {
            this.email_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setEmailBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.email_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearEmail() {
        this.email_ = getDefaultInstance().getEmail();
    }

    @Override
    public String getCode() {
        return this.code_;
    }

    @Override
    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(this.code_);
    }

    private void setCode(String value) {
        if (value != null) {
            this.code_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setCodeBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.code_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearCode() {
        this.code_ = getDefaultInstance().getCode();
    }

    @Override
    public int getTypeValue() {
        return this.type_;
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    @Override
    public BusiType getType() {
        // forNumber yields null for a number with no BusiType constant; that case is mapped to
        // UNRECOGNIZED so this getter never returns null.
        BusiType result = BusiType.forNumber(this.type_);
        return result == null ? BusiType.UNRECOGNIZED : result;
    }

    private void setType(BusiType value) {
        if (value != null) {
            this.type_ = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private void clearType() {
        this.type_ = 0;
    }

    @Override
    public String getOtp() {
        return this.otp_;
    }

    @Override
    public ByteString getOtpBytes() {
        return ByteString.copyFromUtf8(this.otp_);
    }

    private void setOtp(String value) {
        if (value != null) {
            this.otp_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setOtpBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.otp_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearOtp() {
        this.otp_ = getDefaultInstance().getOtp();
    }

    @Override
    public String getExt() {
        return this.ext_;
    }

    @Override
    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    private void setExt(String value) {
        if (value != null) {
            this.ext_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setExtBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.ext_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    /**
     * Writes fields in ascending field-number order and skips each one holding its default: an
     * absent header, an empty string, or a type number equal to that of CBUSITYPE_NOUSE. For
     * example, with only code set to "123" the output is the tag byte 50, the length byte 3, then
     * the three UTF-8 bytes, five bytes in all.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.prheader_ != null) {
            // The header is written as a length-delimited nested message; the null case is
            // excluded above, so getPrheader returns the stored header here.
            output.writeMessage(1, getPrheader());
        }
        if (!this.context_.isEmpty()) {
            output.writeString(2, getContext());
        }
        if (!this.sessiondata_.isEmpty()) {
            output.writeString(3, getSessiondata());
        }
        if (!this.dynCode_.isEmpty()) {
            output.writeString(4, getDynCode());
        }
        if (!this.email_.isEmpty()) {
            output.writeString(5, getEmail());
        }
        if (!this.code_.isEmpty()) {
            output.writeString(6, getCode());
        }
        // The type is left out only when its number equals that of CBUSITYPE_NOUSE; an unknown
        // number is still written as it is stored.
        if (this.type_ != BusiType.CBUSITYPE_NOUSE.getNumber()) {
            output.writeEnum(7, this.type_);
        }
        if (!this.otp_.isEmpty()) {
            output.writeString(8, getOtp());
        }
        if (!this.ext_.isEmpty()) {
            output.writeString(9, getExt());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call; after that the cached total is
        // returned without recomputing, so the fields must not change once the size has been asked
        // for.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.prheader_ != null) {
            // Each term counts the tag, any length prefix and the payload, mirroring one branch of
            // writeTo, so a field added there must be added here too. For example, code "123"
            // contributes 1 tag byte, 1 length byte and 3 bytes, 5 in total.
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getPrheader());
        }
        if (!this.context_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getContext());
        }
        if (!this.sessiondata_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, getSessiondata());
        }
        if (!this.dynCode_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(4, getDynCode());
        }
        if (!this.email_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(5, getEmail());
        }
        if (!this.code_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(6, getCode());
        }
        if (this.type_ != BusiType.CBUSITYPE_NOUSE.getNumber()) {
            size2 += CodedOutputStream.computeEnumSize(7, this.type_);
        }
        if (!this.otp_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(8, getOtp());
        }
        if (!this.ext_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(9, getExt());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Every parse overload hands DEFAULT_INSTANCE to the runtime as the prototype; the runtime
     * calls back into dynamicMethod to create an instance and read fields, and malformed input
     * ends in InvalidProtocolBufferException.
     */
    public static VerifyEmailCodeReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (VerifyEmailCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VerifyEmailCodeReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VerifyEmailCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VerifyEmailCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (VerifyEmailCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VerifyEmailCodeReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VerifyEmailCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VerifyEmailCodeReq parseFrom(InputStream input) throws IOException {
        return (VerifyEmailCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VerifyEmailCodeReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (VerifyEmailCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VerifyEmailCodeReq parseFrom(CodedInputStream input) throws IOException {
        return (VerifyEmailCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VerifyEmailCodeReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (VerifyEmailCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static VerifyEmailCodeReq parseDelimitedFrom(InputStream input) throws IOException {
        return (VerifyEmailCodeReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VerifyEmailCodeReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (VerifyEmailCodeReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * toBuilder on the default instance obtains a Builder through the NEW_BUILDER branch of
     * dynamicMethod.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies prototype's fields into a fresh builder by merging; fields left at their default in
     * prototype stay at default in the builder.
     */
    public static Builder newBuilder(VerifyEmailCodeReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VerifyEmailCodeReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            case VISIT:
                // Each visitString and visitInt call receives, for both sides, whether the field
                // holds a non-default value, so the visitor can decide which value to keep; the
                // header goes to visitMessage with both sides, either of which may be null.
                Visitor visitor = (Visitor) arg0;
                VerifyEmailCodeReq other = (VerifyEmailCodeReq) arg1;
                this.prheader_ = (ProtoHeader) visitor.visitMessage(this.prheader_, other.prheader_);
                this.context_ = visitor.visitString(!this.context_.isEmpty(), this.context_, !other.context_.isEmpty(), other.context_);
                this.sessiondata_ = visitor.visitString(!this.sessiondata_.isEmpty(), this.sessiondata_, !other.sessiondata_.isEmpty(), other.sessiondata_);
                this.dynCode_ = visitor.visitString(!this.dynCode_.isEmpty(), this.dynCode_, !other.dynCode_.isEmpty(), other.dynCode_);
                this.email_ = visitor.visitString(!this.email_.isEmpty(), this.email_, !other.email_.isEmpty(), other.email_);
                this.code_ = visitor.visitString(!this.code_.isEmpty(), this.code_, !other.code_.isEmpty(), other.code_);
                this.type_ = visitor.visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                this.otp_ = visitor.visitString(!this.otp_.isEmpty(), this.otp_, !other.otp_.isEmpty(), other.otp_);
                this.ext_ = visitor.visitString(!this.ext_.isEmpty(), this.ext_, !other.ext_.isEmpty(), other.ext_);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done2 = false;
                // Reads one tag per pass until tag 0 marks the end of input or skipField reports
                // an end-group tag. Each tag packs field number and wire type as number times 8
                // plus type: 10 is field 1 length-delimited, 56 is field 7 varint, 74 is field 9
                // length-delimited.
                while (!done2) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done2 = true;
                        } else if (tag == 10) {
                            // When a header is already present it is saved in a builder and the
                            // newly read header is merged over it, so a header that occurs twice
                            // on the wire is combined rather than replaced.
                            com.yy.platform.loginlite.proto.ProtoHeader.Builder subBuilder = this.prheader_ != null ? (com.yy.platform.loginlite.proto.ProtoHeader.Builder) this.prheader_.toBuilder() : null;
                            this.prheader_ = (ProtoHeader) input.readMessage(ProtoHeader.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.prheader_);
                                this.prheader_ = (ProtoHeader) subBuilder.buildPartial();
                            }
                        } else if (tag == 18) {
                            // readStringRequireUtf8 fails on invalid UTF-8, which surfaces through
                            // the InvalidProtocolBufferException branch below; a later occurrence
                            // of the same string field overwrites an earlier one.
                            this.context_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.sessiondata_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            this.dynCode_ = input.readStringRequireUtf8();
                        } else if (tag == 42) {
                            this.email_ = input.readStringRequireUtf8();
                        } else if (tag == 50) {
                            this.code_ = input.readStringRequireUtf8();
                        } else if (tag == 56) {
                            // Stores the raw varint without checking it against BusiType; getType
                            // later maps unknown numbers to UNRECOGNIZED.
                            this.type_ = input.readEnum();
                        } else if (tag == 66) {
                            this.otp_ = input.readStringRequireUtf8();
                        } else if (tag == 74) {
                            this.ext_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done2 = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in RuntimeException, with the partly filled message attached to
                        // the inner exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException
                        // so the wrapped cause always has that one type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unsynchronized read skips the lock once the parser exists, and the second
                // check inside the lock keeps two racing threads from each creating one.
                if (PARSER == null) {
                    synchronized (VerifyEmailCodeReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached by GET_DEFAULT_INSTANCE and after MERGE_FROM_STREAM has filled this instance in
        // place.
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once at class load; makeImmutable freezes the instance so it can be shared as the
        // default and used as a prototype without being changed.
        VerifyEmailCodeReq defaultInstance = new VerifyEmailCodeReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * Returns the shared frozen instance; newBuilder gives a modifiable copy.
     */
    public static VerifyEmailCodeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<VerifyEmailCodeReq> parser() {
        // Returns the same lazily created parser as the GET_PARSER branch of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
