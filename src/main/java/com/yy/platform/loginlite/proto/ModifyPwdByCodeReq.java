/*
 * Holds one request message with eight UTF-8 string fields and two nested messages (a header and
 * an anticode), and converts it to and from the protocol buffer wire format through the lite
 * runtime. Built messages are not changed afterwards: the nested Builder edits a private copy it
 * gets through copyOnWrite, then calls static bridge methods that forward to the private setters,
 * merges and clears of that copy. Parsing starts from DEFAULT_INSTANCE, makes a fresh mutable
 * instance and fills it in the MERGE_FROM_STREAM branch of dynamicMethod. writeTo and
 * getSerializedSize walk the same fields in field-number order and skip empty strings and absent
 * messages.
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
 * The generic parameters bind GeneratedMessageLite's parse, merge and builder machinery to this
 * type; the runtime reaches the type-specific work only through dynamicMethod.
 */
public final class ModifyPwdByCodeReq extends GeneratedMessageLite<ModifyPwdByCodeReq, ModifyPwdByCodeReq.Builder> implements ModifyPwdByCodeReqOrBuilder {
    /**
     * Every field here is length-delimited (wire type 2), so each number also fixes its wire tag
     * as number * 8 + 2; for example anticode, number 7, is read as tag 58 in dynamicMethod.
     */
    public static final int ANTICODE_FIELD_NUMBER = 7;
    public static final int CODE_FIELD_NUMBER = 6;
    public static final int CONTEXT_FIELD_NUMBER = 2;
    /**
     * Shared empty prototype used by every parseFrom and newBuilder and by the string clear
     * methods; the static block near the end of the class makes it immutable.
     */
    private static final ModifyPwdByCodeReq DEFAULT_INSTANCE = new ModifyPwdByCodeReq();
    public static final int DYN_CODE_FIELD_NUMBER = 4;
    public static final int EXT_FIELD_NUMBER = 10;
    public static final int OTP_FIELD_NUMBER = 9;
    /**
     * Created lazily in the GET_PARSER branch; volatile so a thread that reads it as non-null
     * without the lock also sees a fully built parser.
     */
    private static volatile Parser<ModifyPwdByCodeReq> PARSER = null;
    public static final int PRHEADER_FIELD_NUMBER = 1;
    public static final int SESSIONDATA_FIELD_NUMBER = 3;
    public static final int SHA1PWD_FIELD_NUMBER = 8;
    public static final int USER_FIELD_NUMBER = 5;
    /**
     * Null means the anticode is absent: hasAnticode tests this, getAnticode returns the default
     * instance instead, and field 7 is written only when this is non-null.
     */
    private ProtoAntiCode anticode_;
    /**
     * String fields start empty, and empty counts as unset: writeTo, getSerializedSize and the
     * VISIT merge all test isEmpty with no separate presence bit, so a field set to "" cannot be
     * told apart from one never set.
     */
    private String code_ = "";
    private String context_ = "";
    private String dynCode_ = "";
    private String ext_ = "";
    private String otp_ = "";
    /**
     * Null marks the header as absent, as with anticode_; when present it is written first, as
     * field 1.
     */
    private ProtoHeader prheader_;
    private String sessiondata_ = "";
    private String sha1Pwd_ = "";
    private String user_ = "";

    /**
     * Edits the message held in the inherited instance field; every setter, merge and clear calls
     * copyOnWrite first so a message already returned by build() is not changed by later edits,
     * while getters read the current instance directly.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ModifyPwdByCodeReq, Builder> implements ModifyPwdByCodeReqOrBuilder {
        /**
         * Public entry used by the NEW_BUILDER branch of dynamicMethod, which passes null; the
         * argument is not used.
         */
        public Builder(ProtoStubO ignored) {
            this();
        }

        private Builder() {
            // Starts from the shared default instance; copyOnWrite swaps in a mutable copy before
            // the first change, so the default itself is never written.
            super(ModifyPwdByCodeReq.defaultInstanceForBuilder());
        }

        public String getContext() {
            // Reads through to the instance, so it reflects every edit made on this builder so
            // far.
            return ((ModifyPwdByCodeReq) this.instance).getContext();
        }

        public ByteString getContextBytes() {
            return ((ModifyPwdByCodeReq) this.instance).getContextBytes();
        }

        public Builder setContext(String value) {
            // Must precede the bridge call: without it the write would land on an instance that
            // may be the default or shared with a built message.
            copyOnWrite();
            ModifyPwdByCodeReq.resetContext((ModifyPwdByCodeReq) this.instance, value);
            return this;
        }

        /**
         * Null throws NullPointerException, and bytes that are not valid UTF-8 throw
         * IllegalArgumentException, both from the instance-side setter.
         */
        public Builder setContextBytes(ByteString value) {
            copyOnWrite();
            ModifyPwdByCodeReq.resetContextBytes((ModifyPwdByCodeReq) this.instance, value);
            return this;
        }

        /**
         * Restores the empty string, which also drops field 2 from the next serialization.
         */
        public Builder clearContext() {
            copyOnWrite();
            ModifyPwdByCodeReq.resetContext((ModifyPwdByCodeReq) this.instance);
            return this;
        }

        public String getSessiondata() {
            return ((ModifyPwdByCodeReq) this.instance).getSessiondata();
        }

        public ByteString getSessiondataBytes() {
            return ((ModifyPwdByCodeReq) this.instance).getSessiondataBytes();
        }

        /**
         * Sets field 3; a null argument throws NullPointerException in the instance setter.
         */
        public Builder setSessiondata(String value) {
            copyOnWrite();
            ModifyPwdByCodeReq.resetSessiondata((ModifyPwdByCodeReq) this.instance, value);
            return this;
        }

        public Builder setSessiondataBytes(ByteString value) {
            copyOnWrite();
            ModifyPwdByCodeReq.resetSessiondataBytes((ModifyPwdByCodeReq) this.instance, value);
            return this;
        }

        /**
         * Back to empty, so field 3 is no longer written.
         */
        public Builder clearSessiondata() {
            copyOnWrite();
            ModifyPwdByCodeReq.resetSessiondata((ModifyPwdByCodeReq) this.instance);
            return this;
        }

        public String getDynCode() {
            return ((ModifyPwdByCodeReq) this.instance).getDynCode();
        }

        public ByteString getDynCodeBytes() {
            return ((ModifyPwdByCodeReq) this.instance).getDynCodeBytes();
        }

        /**
         * Sets field 4, written under tag 34.
         */
        public Builder setDynCode(String value) {
            copyOnWrite();
            ModifyPwdByCodeReq.resetDynCode((ModifyPwdByCodeReq) this.instance, value);
            return this;
        }

        public Builder setDynCodeBytes(ByteString value) {
            copyOnWrite();
            ModifyPwdByCodeReq.resetDynCodeBytes((ModifyPwdByCodeReq) this.instance, value);
            return this;
        }

        /**
         * Back to empty, so field 4 is no longer written.
         */
        public Builder clearDynCode() {
            copyOnWrite();
            ModifyPwdByCodeReq.resetDynCode((ModifyPwdByCodeReq) this.instance);
            return this;
        }

        public String getUser() {
            return ((ModifyPwdByCodeReq) this.instance).getUser();
        }

        public ByteString getUserBytes() {
            return ((ModifyPwdByCodeReq) this.instance).getUserBytes();
        }

        /**
         * Sets field 5, written under tag 42.
         */
        public Builder setUser(String value) {
            copyOnWrite();
            ModifyPwdByCodeReq.resetUser((ModifyPwdByCodeReq) this.instance, value);
            return this;
        }

        public Builder setUserBytes(ByteString value) {
            copyOnWrite();
            ModifyPwdByCodeReq.resetUserBytes((ModifyPwdByCodeReq) this.instance, value);
            return this;
        }

        /**
         * Back to empty, so field 5 is no longer written.
         */
        public Builder clearUser() {
            copyOnWrite();
            ModifyPwdByCodeReq.resetUser((ModifyPwdByCodeReq) this.instance);
            return this;
        }

        public String getCode() {
            return ((ModifyPwdByCodeReq) this.instance).getCode();
        }

        public ByteString getCodeBytes() {
            return ((ModifyPwdByCodeReq) this.instance).getCodeBytes();
        }

        /**
         * Sets field 6, written under tag 50.
         */
        public Builder setCode(String value) {
            copyOnWrite();
            ModifyPwdByCodeReq.resetCode((ModifyPwdByCodeReq) this.instance, value);
            return this;
        }

        public Builder setCodeBytes(ByteString value) {
            copyOnWrite();
            ModifyPwdByCodeReq.resetCodeBytes((ModifyPwdByCodeReq) this.instance, value);
            return this;
        }

        /**
         * Back to empty, so field 6 is no longer written.
         */
        public Builder clearCode() {
            copyOnWrite();
            ModifyPwdByCodeReq.resetCode((ModifyPwdByCodeReq) this.instance);
            return this;
        }

        /**
         * True only when an anticode message has been set, merged or parsed in, even if that
         * message itself holds only defaults.
         */
        public boolean hasAnticode() {
            return ((ModifyPwdByCodeReq) this.instance).hasAnticode();
        }

        public ProtoAntiCode getAnticode() {
            return ((ModifyPwdByCodeReq) this.instance).getAnticode();
        }

        /**
         * Rejects null with NullPointerException; clearAnticode is the way to remove the field.
         */
        public Builder setAnticode(ProtoAntiCode value) {
            copyOnWrite();
            ModifyPwdByCodeReq.resetAnticode((ModifyPwdByCodeReq) this.instance, value);
            return this;
        }

        /**
         * Builds the given builder right away, so later changes to that builder do not reach this
         * message.
         */
        public Builder setAnticode(com.yy.platform.loginlite.proto.ProtoAntiCode.Builder builderForValue) {
            copyOnWrite();
            ModifyPwdByCodeReq.assignAnticode((ModifyPwdByCodeReq) this.instance, builderForValue);
            return this;
        }

        /**
         * Unlike setAnticode, combines with any anticode already present instead of replacing it.
         */
        public Builder mergeAnticode(ProtoAntiCode value) {
            copyOnWrite();
            ModifyPwdByCodeReq.mergeAnticode((ModifyPwdByCodeReq) this.instance, value);
            return this;
        }

        /**
         * Sets the field back to null, so hasAnticode turns false and field 7 is omitted.
         */
        public Builder clearAnticode() {
            copyOnWrite();
            ModifyPwdByCodeReq.resetAnticode((ModifyPwdByCodeReq) this.instance);
            return this;
        }

        public String getSha1Pwd() {
            return ((ModifyPwdByCodeReq) this.instance).getSha1Pwd();
        }

        public ByteString getSha1PwdBytes() {
            return ((ModifyPwdByCodeReq) this.instance).getSha1PwdBytes();
        }

        /**
         * Sets field 8, written under tag 66.
         */
        public Builder setSha1Pwd(String value) {
            copyOnWrite();
            ModifyPwdByCodeReq.resetSha1Pwd((ModifyPwdByCodeReq) this.instance, value);
            return this;
        }

        public Builder setSha1PwdBytes(ByteString value) {
            copyOnWrite();
            ModifyPwdByCodeReq.resetSha1PwdBytes((ModifyPwdByCodeReq) this.instance, value);
            return this;
        }

        /**
         * Back to empty, so field 8 is no longer written.
         */
        public Builder clearSha1Pwd() {
            copyOnWrite();
            ModifyPwdByCodeReq.resetSha1Pwd((ModifyPwdByCodeReq) this.instance);
            return this;
        }

        public String getOtp() {
            return ((ModifyPwdByCodeReq) this.instance).getOtp();
        }

        public ByteString getOtpBytes() {
            return ((ModifyPwdByCodeReq) this.instance).getOtpBytes();
        }

        /**
         * Sets field 9, written under tag 74.
         */
        public Builder setOtp(String value) {
            copyOnWrite();
            ModifyPwdByCodeReq.resetOtp((ModifyPwdByCodeReq) this.instance, value);
            return this;
        }

        public Builder setOtpBytes(ByteString value) {
            copyOnWrite();
            ModifyPwdByCodeReq.resetOtpBytes((ModifyPwdByCodeReq) this.instance, value);
            return this;
        }

        /**
         * Back to empty, so field 9 is no longer written.
         */
        public Builder clearOtp() {
            copyOnWrite();
            ModifyPwdByCodeReq.resetOtp((ModifyPwdByCodeReq) this.instance);
            return this;
        }

        /**
         * True only when a header object is present, even one holding only defaults.
         */
        public boolean hasPrheader() {
            return ((ModifyPwdByCodeReq) this.instance).hasPrheader();
        }

        public ProtoHeader getPrheader() {
            return ((ModifyPwdByCodeReq) this.instance).getPrheader();
        }

        /**
         * Rejects null with NullPointerException; clearPrheader removes the header.
         */
        public Builder setPrheader(ProtoHeader value) {
            copyOnWrite();
            ModifyPwdByCodeReq.resetPrheader((ModifyPwdByCodeReq) this.instance, value);
            return this;
        }

        /**
         * Builds the given header builder now; later edits to that builder are not seen here.
         */
        public Builder setPrheader(com.yy.platform.loginlite.proto.ProtoHeader.Builder builderForValue) {
            copyOnWrite();
            ModifyPwdByCodeReq.assignPrheader((ModifyPwdByCodeReq) this.instance, builderForValue);
            return this;
        }

        /**
         * Combines with an existing header instead of replacing it.
         */
        public Builder mergePrheader(ProtoHeader value) {
            copyOnWrite();
            ModifyPwdByCodeReq.mergePrheader((ModifyPwdByCodeReq) this.instance, value);
            return this;
        }

        /**
         * Sets the header back to null, so field 1 is omitted from output.
         */
        public Builder clearPrheader() {
            copyOnWrite();
            ModifyPwdByCodeReq.resetPrheader((ModifyPwdByCodeReq) this.instance);
            return this;
        }

        public String getExt() {
            return ((ModifyPwdByCodeReq) this.instance).getExt();
        }

        public ByteString getExtBytes() {
            return ((ModifyPwdByCodeReq) this.instance).getExtBytes();
        }

        /**
         * Sets field 10, written under tag 82.
         */
        public Builder setExt(String value) {
            copyOnWrite();
            ModifyPwdByCodeReq.resetExt((ModifyPwdByCodeReq) this.instance, value);
            return this;
        }

        public Builder setExtBytes(ByteString value) {
            copyOnWrite();
            ModifyPwdByCodeReq.resetExtBytes((ModifyPwdByCodeReq) this.instance, value);
            return this;
        }

        /**
         * Back to empty, so field 10 is no longer written.
         */
        public Builder clearExt() {
            copyOnWrite();
            ModifyPwdByCodeReq.resetExt((ModifyPwdByCodeReq) this.instance);
            return this;
        }
    }

    /**
     * Starting instance for the private Builder constructor; the same object that
     * getDefaultInstance returns.
     */
    public static ModifyPwdByCodeReq defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasPrheader() {
        // Presence is tracked by reference alone: null means absent.
        return this.prheader_ != null;
    }

    public ProtoHeader getPrheader() {
        // Never returns null; an unset header reads as the default instance, so callers use
        // hasPrheader to tell unset from empty.
        return this.prheader_ == null ? ProtoHeader.getDefaultInstance() : this.prheader_;
    }

    /**
     * Builder calls these static bridges after copyOnWrite; each forwards to the instance's
     * private method of the same role.
     */
    public static void resetPrheader(ModifyPwdByCodeReq instance, ProtoHeader value) {
        instance.setPrheader(value);
    }

    public static void assignPrheader(ModifyPwdByCodeReq instance, com.yy.platform.loginlite.proto.ProtoHeader.Builder builderForValue) {
        instance.setPrheader((com.yy.platform.loginlite.proto.ProtoHeader.Builder) builderForValue);
    }

    public static void mergePrheader(ModifyPwdByCodeReq instance, ProtoHeader value) {
        instance.mergePrheader(value);
    }

    public static void resetPrheader(ModifyPwdByCodeReq instance) {
        instance.clearPrheader();
    }

    public String getContext() {
        return this.context_;
    }

    public ByteString getContextBytes() {
        // Encodes the stored string as UTF-8 on every call, making a new ByteString each time;
        // "abc" gives 3 bytes, while a non-ASCII character takes 2 to 4 bytes.
        return ByteString.copyFromUtf8(this.context_);
    }

    /**
     * Bridge for Builder.setContext; null reaches the private setter and throws there.
     */
    public static void resetContext(ModifyPwdByCodeReq instance, String value) {
        instance.setContext(value);
    }

    public static void resetContextBytes(ModifyPwdByCodeReq instance, ByteString value) {
        instance.setContextBytes(value);
    }

    /**
     * Bridge for Builder.clearContext.
     */
    public static void resetContext(ModifyPwdByCodeReq instance) {
        instance.clearContext();
    }

    public String getSessiondata() {
        return this.sessiondata_;
    }

    public ByteString getSessiondataBytes() {
        // Fresh UTF-8 bytes on each call, as for context.
        return ByteString.copyFromUtf8(this.sessiondata_);
    }

    public static void resetSessiondata(ModifyPwdByCodeReq instance, String value) {
        instance.setSessiondata(value);
    }

    public static void resetSessiondataBytes(ModifyPwdByCodeReq instance, ByteString value) {
        instance.setSessiondataBytes(value);
    }

    public static void resetSessiondata(ModifyPwdByCodeReq instance) {
        instance.clearSessiondata();
    }

    public String getDynCode() {
        return this.dynCode_;
    }

    public ByteString getDynCodeBytes() {
        // Fresh UTF-8 bytes on each call.
        return ByteString.copyFromUtf8(this.dynCode_);
    }

    public static void resetDynCode(ModifyPwdByCodeReq instance, String value) {
        instance.setDynCode(value);
    }

    public static void resetDynCodeBytes(ModifyPwdByCodeReq instance, ByteString value) {
        instance.setDynCodeBytes(value);
    }

    public static void resetDynCode(ModifyPwdByCodeReq instance) {
        instance.clearDynCode();
    }

    public String getUser() {
        return this.user_;
    }

    public ByteString getUserBytes() {
        // Fresh UTF-8 bytes on each call.
        return ByteString.copyFromUtf8(this.user_);
    }

    public static void resetUser(ModifyPwdByCodeReq instance, String value) {
        instance.setUser(value);
    }

    public static void resetUserBytes(ModifyPwdByCodeReq instance, ByteString value) {
        instance.setUserBytes(value);
    }

    public static void resetUser(ModifyPwdByCodeReq instance) {
        instance.clearUser();
    }

    public String getCode() {
        return this.code_;
    }

    public ByteString getCodeBytes() {
        // Fresh UTF-8 bytes on each call.
        return ByteString.copyFromUtf8(this.code_);
    }

    public static void resetCode(ModifyPwdByCodeReq instance, String value) {
        instance.setCode(value);
    }

    public static void resetCodeBytes(ModifyPwdByCodeReq instance, ByteString value) {
        instance.setCodeBytes(value);
    }

    public static void resetCode(ModifyPwdByCodeReq instance) {
        instance.clearCode();
    }

    public boolean hasAnticode() {
        // Presence by reference, as for the header.
        return this.anticode_ != null;
    }

    public ProtoAntiCode getAnticode() {
        // Never returns null; use hasAnticode to tell an unset anticode from an empty one.
        return this.anticode_ == null ? ProtoAntiCode.getDefaultInstance() : this.anticode_;
    }

    /**
     * Bridge for Builder.setAnticode with a built message.
     */
    public static void resetAnticode(ModifyPwdByCodeReq instance, ProtoAntiCode value) {
        instance.setAnticode(value);
    }

    /**
     * Bridge for Builder.setAnticode with a builder.
     */
    public static void assignAnticode(ModifyPwdByCodeReq instance, com.yy.platform.loginlite.proto.ProtoAntiCode.Builder builderForValue) {
        instance.setAnticode((com.yy.platform.loginlite.proto.ProtoAntiCode.Builder) builderForValue);
    }

    /**
     * Bridge for Builder.mergeAnticode.
     */
    public static void mergeAnticode(ModifyPwdByCodeReq instance, ProtoAntiCode value) {
        instance.mergeAnticode(value);
    }

    public static void resetAnticode(ModifyPwdByCodeReq instance) {
        instance.clearAnticode();
    }

    public String getSha1Pwd() {
        return this.sha1Pwd_;
    }

    public ByteString getSha1PwdBytes() {
        // Fresh UTF-8 bytes on each call.
        return ByteString.copyFromUtf8(this.sha1Pwd_);
    }

    public static void resetSha1Pwd(ModifyPwdByCodeReq instance, String value) {
        instance.setSha1Pwd(value);
    }

    public static void resetSha1PwdBytes(ModifyPwdByCodeReq instance, ByteString value) {
        instance.setSha1PwdBytes(value);
    }

    public static void resetSha1Pwd(ModifyPwdByCodeReq instance) {
        instance.clearSha1Pwd();
    }

    public String getOtp() {
        return this.otp_;
    }

    public ByteString getOtpBytes() {
        // Fresh UTF-8 bytes on each call.
        return ByteString.copyFromUtf8(this.otp_);
    }

    public static void resetOtp(ModifyPwdByCodeReq instance, String value) {
        instance.setOtp(value);
    }

    public static void resetOtpBytes(ModifyPwdByCodeReq instance, ByteString value) {
        instance.setOtpBytes(value);
    }

    public static void resetOtp(ModifyPwdByCodeReq instance) {
        instance.clearOtp();
    }

    public String getExt() {
        return this.ext_;
    }

    public ByteString getExtBytes() {
        // Fresh UTF-8 bytes on each call.
        return ByteString.copyFromUtf8(this.ext_);
    }

    public static void resetExt(ModifyPwdByCodeReq instance, String value) {
        instance.setExt(value);
    }

    public static void resetExtBytes(ModifyPwdByCodeReq instance, ByteString value) {
        instance.setExtBytes(value);
    }

    public static void resetExt(ModifyPwdByCodeReq instance) {
        instance.clearExt();
    }

    /**
     * Private: instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE branch of
     * dynamicMethod, and parsing through it.
     */
    private ModifyPwdByCodeReq() {
    }

    private void setPrheader(ProtoHeader value) {
        // Null is refused because null already encodes absence for this field; clearPrheader is
        // the path to that state.
        if (value == null) {
            throw new NullPointerException();
        }
        this.prheader_ = value;
    }

    private void setPrheader(com.yy.platform.loginlite.proto.ProtoHeader.Builder builderForValue) {
        // Calls build() on the given builder; a null builder fails here with NullPointerException.
        this.prheader_ = (ProtoHeader) builderForValue.build();
    }

    private void mergePrheader(ProtoHeader value) {
        // With no header or only the shared default present, the incoming value is stored as is
        // with no builder round trip; otherwise the current header is copied into a builder, value
        // is merged over it under protobuf merge rules, and buildPartial finishes without an
        // initialization check.
        if (this.prheader_ == null || this.prheader_ == ProtoHeader.getDefaultInstance()) {
            this.prheader_ = value;
        } else {
            this.prheader_ = (ProtoHeader) ((com.yy.platform.loginlite.proto.ProtoHeader.Builder) ProtoHeader.newBuilder(this.prheader_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearPrheader() {
        this.prheader_ = null;
    }

    private void setContext(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.context_ = value;
    }

    /**
     * Shared pattern for every *Bytes setter: null check first, then UTF-8 validation, then
     * decoding.
     */
    private void setContextBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validates before decoding, so malformed bytes throw IllegalArgumentException instead of
        // being decoded with replacement characters by toStringUtf8.
        checkByteStringIsUtf8(value);
        this.context_ = value.toStringUtf8();
    }

    private void clearContext() {
        // Takes the empty value from the immutable default instance, so clearing matches the field
        // initializer.
        this.context_ = getDefaultInstance().getContext();
    }

    private void setSessiondata(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.sessiondata_ = value;
    }

    private void setSessiondataBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws IllegalArgumentException before sessiondata_ is touched.
        checkByteStringIsUtf8(value);
        this.sessiondata_ = value.toStringUtf8();
    }

    private void clearSessiondata() {
        this.sessiondata_ = getDefaultInstance().getSessiondata();
    }

    private void setDynCode(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.dynCode_ = value;
    }

    private void setDynCodeBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws IllegalArgumentException before dynCode_ is touched.
        checkByteStringIsUtf8(value);
        this.dynCode_ = value.toStringUtf8();
    }

    private void clearDynCode() {
        this.dynCode_ = getDefaultInstance().getDynCode();
    }

    private void setUser(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.user_ = value;
    }

    private void setUserBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws IllegalArgumentException before user_ is touched.
        checkByteStringIsUtf8(value);
        this.user_ = value.toStringUtf8();
    }

    private void clearUser() {
        this.user_ = getDefaultInstance().getUser();
    }

    private void setCode(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.code_ = value;
    }

    private void setCodeBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws IllegalArgumentException before code_ is touched.
        checkByteStringIsUtf8(value);
        this.code_ = value.toStringUtf8();
    }

    private void clearCode() {
        this.code_ = getDefaultInstance().getCode();
    }

    private void setAnticode(ProtoAntiCode value) {
        // Null is refused since null already marks absence; clearAnticode reaches that state.
        if (value == null) {
            throw new NullPointerException();
        }
        this.anticode_ = value;
    }

    private void setAnticode(com.yy.platform.loginlite.proto.ProtoAntiCode.Builder builderForValue) {
        // Calls build() on the given builder; a null builder throws NullPointerException here.
        this.anticode_ = (ProtoAntiCode) builderForValue.build();
    }

    private void mergeAnticode(ProtoAntiCode value) {
        // Same merge rule as the header: with nothing or only the default present, value is stored
        // directly; otherwise it is merged into a copy of the current anticode and finished with
        // buildPartial.
        if (this.anticode_ == null || this.anticode_ == ProtoAntiCode.getDefaultInstance()) {
            this.anticode_ = value;
        } else {
            this.anticode_ = (ProtoAntiCode) ((com.yy.platform.loginlite.proto.ProtoAntiCode.Builder) ProtoAntiCode.newBuilder(this.anticode_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearAnticode() {
        // Null makes hasAnticode false and drops field 7 from output.
        this.anticode_ = null;
    }

    private void setSha1Pwd(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.sha1Pwd_ = value;
    }

    private void setSha1PwdBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws IllegalArgumentException before sha1Pwd_ is touched.
        checkByteStringIsUtf8(value);
        this.sha1Pwd_ = value.toStringUtf8();
    }

    private void clearSha1Pwd() {
        this.sha1Pwd_ = getDefaultInstance().getSha1Pwd();
    }

    private void setOtp(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.otp_ = value;
    }

    private void setOtpBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws IllegalArgumentException before otp_ is touched.
        checkByteStringIsUtf8(value);
        this.otp_ = value.toStringUtf8();
    }

    private void clearOtp() {
        this.otp_ = getDefaultInstance().getOtp();
    }

    private void setExt(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.ext_ = value;
    }

    private void setExtBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws IllegalArgumentException before ext_ is touched.
        checkByteStringIsUtf8(value);
        this.ext_ = value.toStringUtf8();
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype; the runtime gets a fresh
     * instance through NEW_MUTABLE_INSTANCE, fills it in MERGE_FROM_STREAM, and reports malformed
     * input as InvalidProtocolBufferException.
     */
    public static ModifyPwdByCodeReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ModifyPwdByCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * The registry is passed down to the nested header and anticode reads; this message reads no
     * extensions of its own.
     */
    public static ModifyPwdByCodeReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModifyPwdByCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModifyPwdByCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ModifyPwdByCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModifyPwdByCodeReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModifyPwdByCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Treats the rest of the stream as one message, so it cannot split several messages written
     * back to back.
     */
    public static ModifyPwdByCodeReq parseFrom(InputStream input) throws IOException {
        return (ModifyPwdByCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModifyPwdByCodeReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ModifyPwdByCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can share
     * one stream.
     */
    public static ModifyPwdByCodeReq parseDelimitedFrom(InputStream input) throws IOException {
        return (ModifyPwdByCodeReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ModifyPwdByCodeReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ModifyPwdByCodeReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads from the stream's current position until a zero tag ends the message.
     */
    public static ModifyPwdByCodeReq parseFrom(CodedInputStream input) throws IOException {
        return (ModifyPwdByCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModifyPwdByCodeReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ModifyPwdByCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts on the default instance; copyOnWrite gives it a private copy at the
        // first change.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ModifyPwdByCodeReq prototype) {
        // Copies prototype by merging it into an empty builder: its non-empty strings and present
        // nested messages are taken over, and its empty strings change nothing.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single dispatch point for type-specific work; what arg0 and arg1 hold depends on method,
     * e.g. a CodedInputStream and a registry for MERGE_FROM_STREAM, or a visitor and the other
     * message for VISIT.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // All strings empty and both nested messages null: the blank target that parsing
                // and copying fill.
                return new ModifyPwdByCodeReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                // Null matches the ignored constructor argument.
                return new Builder(null);
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ModifyPwdByCodeReq other = (ModifyPwdByCodeReq) arg1;
                // Nested messages go to visitMessage, which decides how the two headers combine.
                this.prheader_ = (ProtoHeader) visitor.visitMessage(this.prheader_, other.prheader_);
                // Presence for each string is its non-emptiness; true ^ other.context_.isEmpty()
                // is the same as its negation, so with the merge visitor a non-empty context in
                // other replaces this one and an empty one keeps it.
                this.context_ = visitor.visitString(!this.context_.isEmpty(), this.context_, true ^ other.context_.isEmpty(), other.context_);
                this.sessiondata_ = visitor.visitString(!this.sessiondata_.isEmpty(), this.sessiondata_, true ^ other.sessiondata_.isEmpty(), other.sessiondata_);
                this.dynCode_ = visitor.visitString(!this.dynCode_.isEmpty(), this.dynCode_, true ^ other.dynCode_.isEmpty(), other.dynCode_);
                this.user_ = visitor.visitString(!this.user_.isEmpty(), this.user_, true ^ other.user_.isEmpty(), other.user_);
                this.code_ = visitor.visitString(!this.code_.isEmpty(), this.code_, true ^ other.code_.isEmpty(), other.code_);
                // The anticode pair is combined by visitMessage in the same way as the header.
                this.anticode_ = (ProtoAntiCode) visitor.visitMessage(this.anticode_, other.anticode_);
                this.sha1Pwd_ = visitor.visitString(!this.sha1Pwd_.isEmpty(), this.sha1Pwd_, true ^ other.sha1Pwd_.isEmpty(), other.sha1Pwd_);
                this.otp_ = visitor.visitString(!this.otp_.isEmpty(), this.otp_, true ^ other.otp_.isEmpty(), other.otp_);
                this.ext_ = visitor.visitString(!this.ext_.isEmpty(), this.ext_, true ^ other.ext_.isEmpty(), other.ext_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                // Stays false until the end of input or a group-end tag stops the loop.
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, the normal exit; each other case
                        // value is field number * 8 + 2, e.g. 10 for field 1 and 82 for field 10.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // A header already present, from an earlier field 1 or a prior
                                // merge, is kept as a builder so a repeated field 1 merges into it
                                // rather than replacing it, as protobuf requires for singular
                                // messages.
                                com.yy.platform.loginlite.proto.ProtoHeader.Builder subBuilder = this.prheader_ != null ? (com.yy.platform.loginlite.proto.ProtoHeader.Builder) this.prheader_.toBuilder() : null;
                                // Reads the length-prefixed header with its own parser and passes
                                // the registry down.
                                this.prheader_ = (ProtoHeader) input.readMessage(ProtoHeader.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.prheader_);
                                    this.prheader_ = (ProtoHeader) subBuilder.buildPartial();
                                    break;
                                }
                                break;
                            case 18:
                                // Field 2; readStringRequireUtf8 throws
                                // InvalidProtocolBufferException on malformed UTF-8, and a second
                                // occurrence overwrites the first.
                                this.context_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                // Field 3, same string rules.
                                this.sessiondata_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                // Field 4, same string rules.
                                this.dynCode_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                // Field 5, same string rules.
                                this.user_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                // Field 6, same string rules.
                                this.code_ = input.readStringRequireUtf8();
                                break;
                            case 58:
                                // Tag 58 is field 7; an existing anticode is merged with the new
                                // one, as for the header.
                                com.yy.platform.loginlite.proto.ProtoAntiCode.Builder subBuilder2 = this.anticode_ != null ? (com.yy.platform.loginlite.proto.ProtoAntiCode.Builder) this.anticode_.toBuilder() : null;
                                this.anticode_ = (ProtoAntiCode) input.readMessage(ProtoAntiCode.parser(), extensionRegistryLite);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.anticode_);
                                    this.anticode_ = (ProtoAntiCode) subBuilder2.buildPartial();
                                    break;
                                }
                                break;
                            case 66:
                                // Field 8, same string rules.
                                this.sha1Pwd_ = input.readStringRequireUtf8();
                                break;
                            case 74:
                                // Field 9, same string rules.
                                this.otp_ = input.readStringRequireUtf8();
                                break;
                            case 82:
                                // Field 10, same string rules.
                                this.ext_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown tags are skipped and their contents dropped, as this
                                // class keeps no unknown-field store; skipField returns false only
                                // on an end-group tag, which ends the loop.
                                if (input.skipField(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message and rethrows unchecked; the lite
                        // parse entry points unwrap the cause back into
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures become an InvalidProtocolBufferException with the
                        // original message text and leave by the same wrapped path.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the outer read keeps the common path lock-free, and the
                // inner check stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (ModifyPwdByCodeReq.class) {
                        if (PARSER == null) {
                            // The parser builds from DEFAULT_INSTANCE, so parser() and the static
                            // parseFrom methods end in the same MERGE_FROM_STREAM code.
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
        // Runs after DEFAULT_INSTANCE is created above; freezing it lets the one instance be
        // shared by every builder and parse.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Conditions and order must match getSerializedSize, since the runtime sizes the output from
     * it before writing; fields go out in ascending number, 1 through 10.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.prheader_ != null) {
            output.writeMessage(1, getPrheader());
        }
        // An empty string writes nothing, so a message with every string empty and both nested
        // messages null serializes to zero bytes.
        if (!this.context_.isEmpty()) {
            output.writeString(2, getContext());
        }
        if (!this.sessiondata_.isEmpty()) {
            output.writeString(3, getSessiondata());
        }
        if (!this.dynCode_.isEmpty()) {
            output.writeString(4, getDynCode());
        }
        if (!this.user_.isEmpty()) {
            output.writeString(5, getUser());
        }
        if (!this.code_.isEmpty()) {
            output.writeString(6, getCode());
        }
        // Written only when present, even if the anticode holds only defaults, in which case it
        // costs a tag and a zero length.
        if (this.anticode_ != null) {
            output.writeMessage(7, getAnticode());
        }
        if (!this.sha1Pwd_.isEmpty()) {
            output.writeString(8, getSha1Pwd());
        }
        if (!this.otp_.isEmpty()) {
            output.writeString(9, getOtp());
        }
        if (!this.ext_.isEmpty()) {
            output.writeString(10, getExt());
        }
    }

    public int getSerializedSize() {
        // -1 marks a size not yet computed; later calls return the cached value, which holds
        // because a built message is not changed afterwards.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.prheader_ != null) {
            // Each string costs its one-byte tag, a varint length and the UTF-8 bytes, e.g. user
            // "abc" adds 1 + 1 + 3 = 5; nested messages add tag, length and their own size.
            size = 0 + CodedOutputStream.computeMessageSize(1, getPrheader());
        }
        if (!this.context_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getContext());
        }
        if (!this.sessiondata_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getSessiondata());
        }
        if (!this.dynCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getDynCode());
        }
        if (!this.user_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getUser());
        }
        if (!this.code_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getCode());
        }
        if (this.anticode_ != null) {
            size += CodedOutputStream.computeMessageSize(7, getAnticode());
        }
        if (!this.sha1Pwd_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, getSha1Pwd());
        }
        if (!this.otp_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, getOtp());
        }
        if (!this.ext_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, getExt());
        }
        // Stored only after every field is counted, so a partial sum is never cached.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * The shared empty message: every string is empty and both has-methods return false.
     */
    public static ModifyPwdByCodeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ModifyPwdByCodeReq> parser() {
        // Goes through the runtime to the GET_PARSER branch of dynamicMethod, so it returns the
        // lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
