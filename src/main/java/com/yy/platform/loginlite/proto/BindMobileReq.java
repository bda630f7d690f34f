/*
 * Holds a protobuf-lite message with two nested message fields (numbers 1 and 9) and eight string
 * fields, and reads and writes it in the protobuf wire format. Values come in two ways. The
 * Builder's setters first call copyOnWrite and then reach the private mutators through the public
 * static access methods. The parse methods hand the shared immutable default instance to the
 * library, which fills a new instance in the MERGE_FROM_STREAM branch of dynamicMethod. writeTo
 * and getSerializedSize emit only non-null messages and non-empty strings, in field-number order.
 * An absent message field is null internally, but its getter returns the nested type's default
 * instance.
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

public final class BindMobileReq extends
        GeneratedMessageLite<BindMobileReq, BindMobileReq.Builder> implements
        BindMobileReqOrBuilder {
    /**
     * Sets every string field to the empty string and both message fields to null, which is the
     * state the default instance keeps. NEW_MUTABLE_INSTANCE also returns objects built here, so
     * each builder and each parse begins from this blank state.
     */
    private BindMobileReq() {
        prheader_ = null;
        context_ = "";
        sessiondata_ = "";
        dynCode_ = "";
        user_ = "";
        mobile_ = "";
        smscode_ = "";
        otp_ = "";
        anticode_ = null;
        ext_ = "";
    }

    /**
     * Wire field number of prheader. Combined with the length-delimited wire type 2 it gives the
     * tag 1 << 3 | 2 = 10, which MERGE_FROM_STREAM matches.
     */
    public static final int PRHEADER_FIELD_NUMBER = 1;
    /**
     * Null means the header is absent. hasPrheader, writeTo and getSerializedSize test for null
     * rather than comparing with the default instance.
     */
    private ProtoHeader prheader_;

    /**
     * <code>.com.yy.platform.loginlite.proto.ProtoHeader prheader = 1;</code>
     */
    @Override
    public boolean hasPrheader() {
        return prheader_ != null;
    }

    /**
     * <code>.com.yy.platform.loginlite.proto.ProtoHeader prheader = 1;</code>
     */
    @Override
    public ProtoHeader getPrheader() {
        // Never returns null: an absent header reads as ProtoHeader's shared default instance.
        // Callers who must tell an absent header from an empty one have to use hasPrheader.
        return prheader_ == null ? ProtoHeader.getDefaultInstance() : prheader_;
    }

    private void setPrheader(ProtoHeader value) {
        // getClass() works as a null check here: a null value throws NullPointerException before
        // the field changes, so a null argument cannot make the header look absent.
        value.getClass();
        prheader_ = value;
    }

    private void setPrheader(
            ProtoHeader.Builder builderForValue) {
        // Stores the result of build() on the given builder. A null builder throws
        // NullPointerException at that call, and the field keeps its old value.
        prheader_ = builderForValue.build();
    }

    /**
     * Combines instead of replacing only when a non-default header is already held. For example,
     * if the held header sets one field and value sets another, the result carries both, and
     * fields set in value win where both are set. When the field is null or holds the default
     * instance, value is stored as is. buildPartial skips the initialization check.
     */
    private void mergePrheader(ProtoHeader value) {
        if (prheader_ != null && prheader_ != ProtoHeader.getDefaultInstance()) {
            prheader_ = ProtoHeader.newBuilder(prheader_).mergeFrom(value).buildPartial();
        } else {
            prheader_ = value;
        }
    }

    /**
     * Setting null makes hasPrheader return false and drops field 1 from writeTo and
     * getSerializedSize.
     */
    private void clearPrheader() {
        prheader_ = null;
    }

    /**
     * Field 2, read under tag 2 << 3 | 2 = 18. Like every string field here, it holds the empty
     * string when unset, and writeTo tests for emptiness, not null, to decide whether the field
     * goes on the wire.
     */
    public static final int CONTEXT_FIELD_NUMBER = 2;
    private String context_;

    /**
     * <code>string context = 2;</code>
     */
    @Override
    public String getContext() {
        return context_;
    }

    /**
     * <code>string context = 2;</code>
     */
    @Override
    public ByteString getContextBytes() {
        // Encodes the current string into a new UTF-8 ByteString on every call. Nothing is cached,
        // so repeated calls repeat the encoding work.
        return ByteString.copyFromUtf8(context_);
    }

    /**
     * <code>string context = 2;</code>
     */
    private void setContext(String value) {
        value.getClass();
        context_ = value;
    }

    /**
     * <code>string context = 2;</code>
     */
    private void setContextBytes(ByteString value) {
        value.getClass();
        // Rejects bytes that are not valid UTF-8 before decoding, so the stored string re-encodes
        // to the same bytes in getContextBytes and writeTo.
        checkByteStringIsUtf8(value);
        context_ = value.toStringUtf8();
    }

    private void clearContext() {

        // Resets the field to whatever the default instance holds, which the private constructor
        // sets to the empty string. The field is then left out of writeTo and getSerializedSize.
        context_ = getDefaultInstance().getContext();
    }

    /**
     * Field 3, read under tag 26 in MERGE_FROM_STREAM. Its setters, clear method and byte accessor
     * follow the same rules as context.
     */
    public static final int SESSIONDATA_FIELD_NUMBER = 3;
    private String sessiondata_;

    /**
     * <code>string sessiondata = 3;</code>
     */
    @Override
    public String getSessiondata() {
        return sessiondata_;
    }

    /**
     * <code>string sessiondata = 3;</code>
     */
    @Override
    public ByteString getSessiondataBytes() {
        return ByteString.copyFromUtf8(sessiondata_);
    }

    /**
     * <code>string sessiondata = 3;</code>
     */
    private void setSessiondata(String value) {
        value.getClass();
        sessiondata_ = value;
    }

    /**
     * <code>string sessiondata = 3;</code>
     */
    private void setSessiondataBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        sessiondata_ = value.toStringUtf8();
    }

    private void clearSessiondata() {

        sessiondata_ = getDefaultInstance().getSessiondata();
    }

    /**
     * Field 4, read under tag 34. The byte setter applies the same UTF-8 check as the other string
     * fields.
     */
    public static final int DYN_CODE_FIELD_NUMBER = 4;
    private String dynCode_;

    /**
     * <code>string dyn_code = 4;</code>
     */
    @Override
    public String getDynCode() {
        return dynCode_;
    }

    /**
     * <code>string dyn_code = 4;</code>
     */
    @Override
    public ByteString getDynCodeBytes() {
        return ByteString.copyFromUtf8(dynCode_);
    }

    /**
     * <code>string dyn_code = 4;</code>
     */
    private void setDynCode(String value) {
        value.getClass();
        dynCode_ = value;
    }

    /**
     * <code>string dyn_code = 4;</code>
     */
    private void setDynCodeBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        dynCode_ = value.toStringUtf8();
    }

    private void clearDynCode() {

        dynCode_ = getDefaultInstance().getDynCode();
    }

    /**
     * Field 5, read under tag 42.
     */
    public static final int USER_FIELD_NUMBER = 5;
    private String user_;

    /**
     * <code>string user = 5;</code>
     */
    @Override
    public String getUser() {
        return user_;
    }

    /**
     * <code>string user = 5;</code>
     */
    @Override
    public ByteString getUserBytes() {
        return ByteString.copyFromUtf8(user_);
    }

    /**
     * <code>string user = 5;</code>
     */
    private void setUser(String value) {
        value.getClass();
        user_ = value;
    }

    /**
     * <code>string user = 5;</code>
     */
    private void setUserBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        user_ = value.toStringUtf8();
    }

    private void clearUser() {

        user_ = getDefaultInstance().getUser();
    }

    /**
     * Field 6, read under tag 50.
     */
    public static final int MOBILE_FIELD_NUMBER = 6;
    private String mobile_;

    /**
     * <code>string mobile = 6;</code>
     */
    @Override
    public String getMobile() {
        return mobile_;
    }

    /**
     * <code>string mobile = 6;</code>
     */
    @Override
    public ByteString getMobileBytes() {
        return ByteString.copyFromUtf8(mobile_);
    }

    /**
     * <code>string mobile = 6;</code>
     */
    private void setMobile(String value) {
        value.getClass();
        mobile_ = value;
    }

    /**
     * <code>string mobile = 6;</code>
     */
    private void setMobileBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        mobile_ = value.toStringUtf8();
    }

    private void clearMobile() {

        mobile_ = getDefaultInstance().getMobile();
    }

    /**
     * Field 7, read under tag 58.
     */
    public static final int SMSCODE_FIELD_NUMBER = 7;
    private String smscode_;

    /**
     * <code>string smscode = 7;</code>
     */
    @Override
    public String getSmscode() {
        return smscode_;
    }

    /**
     * <code>string smscode = 7;</code>
     */
    @Override
    public ByteString getSmscodeBytes() {
        return ByteString.copyFromUtf8(smscode_);
    }

    /**
     * <code>string smscode = 7;</code>
     */
    private void setSmscode(String value) {
        value.getClass();
        smscode_ = value;
    }

    /**
     * <code>string smscode = 7;</code>
     */
    private void setSmscodeBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        smscode_ = value.toStringUtf8();
    }

    private void clearSmscode() {

        smscode_ = getDefaultInstance().getSmscode();
    }

    /**
     * Field 8, read under tag 66.
     */
    public static final int OTP_FIELD_NUMBER = 8;
    private String otp_;

    /**
     * <code>string otp = 8;</code>
     */
    @Override
    public String getOtp() {
        return otp_;
    }

    /**
     * <code>string otp = 8;</code>
     */
    @Override
    public ByteString getOtpBytes() {
        return ByteString.copyFromUtf8(otp_);
    }

    /**
     * <code>string otp = 8;</code>
     */
    private void setOtp(String value) {
        value.getClass();
        otp_ = value;
    }

    /**
     * <code>string otp = 8;</code>
     */
    private void setOtpBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        otp_ = value.toStringUtf8();
    }

    private void clearOtp() {

        otp_ = getDefaultInstance().getOtp();
    }

    /**
     * Field 9, read under tag 74. As with prheader_, null marks absence, and getAnticode
     * substitutes ProtoAntiCode's default instance.
     */
    public static final int ANTICODE_FIELD_NUMBER = 9;
    private ProtoAntiCode anticode_;

    /**
     * <code>.com.yy.platform.loginlite.proto.ProtoAntiCode anticode = 9;</code>
     */
    @Override
    public boolean hasAnticode() {
        return anticode_ != null;
    }

    /**
     * <code>.com.yy.platform.loginlite.proto.ProtoAntiCode anticode = 9;</code>
     */
    @Override
    public ProtoAntiCode getAnticode() {
        return anticode_ == null ? ProtoAntiCode.getDefaultInstance() : anticode_;
    }

    private void setAnticode(ProtoAntiCode value) {
        value.getClass();
        anticode_ = value;
    }

    private void setAnticode(
            ProtoAntiCode.Builder builderForValue) {
        anticode_ = builderForValue.build();
    }

    private void mergeAnticode(ProtoAntiCode value) {
        // Same rule as mergePrheader: value is merged into a held non-default anticode, and
        // otherwise replaces the field.
        if (anticode_ != null &&
                anticode_ != ProtoAntiCode.getDefaultInstance()) {
            anticode_ =
                    ProtoAntiCode.newBuilder(anticode_).mergeFrom(value).buildPartial();
        } else {
            anticode_ = value;
        }
    }

    /**
     * Null makes hasAnticode return false and leaves field 9 off the wire.
     */
    private void clearAnticode() {
        anticode_ = null;
    }

    /**
     * Field 10, read under tag 82. It is the highest number, so writeTo emits it last.
     */
    public static final int EXT_FIELD_NUMBER = 10;
    private String ext_;

    /**
     * <code>string ext = 10;</code>
     */
    @Override
    public String getExt() {
        return ext_;
    }

    /**
     * <code>string ext = 10;</code>
     */
    @Override
    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }

    /**
     * <code>string ext = 10;</code>
     */
    private void setExt(String value) {
        value.getClass();
        ext_ = value;
    }

    /**
     * <code>string ext = 10;</code>
     */
    private void setExtBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();
    }

    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending number order and skips null messages and empty strings, so a
        // blank instance writes zero bytes. These conditions must stay identical to those in
        // getSerializedSize, because a length prefix written for this message comes from that
        // size.
        if (prheader_ != null) {
            output.writeMessage(1, getPrheader());
        }
        if (!context_.isEmpty()) {
            output.writeString(2, getContext());
        }
        if (!sessiondata_.isEmpty()) {
            output.writeString(3, getSessiondata());
        }
        if (!dynCode_.isEmpty()) {
            output.writeString(4, getDynCode());
        }
        if (!user_.isEmpty()) {
            output.writeString(5, getUser());
        }
        if (!mobile_.isEmpty()) {
            output.writeString(6, getMobile());
        }
        if (!smscode_.isEmpty()) {
            output.writeString(7, getSmscode());
        }
        if (!otp_.isEmpty()) {
            output.writeString(8, getOtp());
        }
        if (anticode_ != null) {
            output.writeMessage(9, getAnticode());
        }
        if (!ext_.isEmpty()) {
            output.writeString(10, getExt());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation. Later calls return the cached
        // value without looking at the fields again, so the result reflects the fields as they
        // were at the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (prheader_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getPrheader());
        }
        // For example, context "ab" adds 4 bytes: one tag byte (2 << 3 | 2 = 18), one length byte
        // (2) and the two UTF-8 bytes.
        if (!context_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getContext());
        }
        if (!sessiondata_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getSessiondata());
        }
        if (!dynCode_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getDynCode());
        }
        if (!user_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getUser());
        }
        if (!mobile_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getMobile());
        }
        if (!smscode_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getSmscode());
        }
        if (!otp_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(8, getOtp());
        }
        // computeMessageSize counts the tag, the nested message's length varint and the nested
        // message's own serialized size.
        if (anticode_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(9, getAnticode());
        }
        if (!ext_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(10, getExt());
        }
        // The cache is stored only after every field has been counted, so a partial sum is never
        // kept.
        memoizedSerializedSize = size;
        return size;
    }

    public static BindMobileReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload supplies DEFAULT_INSTANCE as the prototype from which the
        // library obtains a new mutable instance to fill through MERGE_FROM_STREAM. The shared
        // default itself is not filled.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindMobileReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The extension registry is handed through to nested readMessage calls in
        // MERGE_FROM_STREAM.
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindMobileReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindMobileReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindMobileReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindMobileReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BindMobileReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // written one after another can be read from the same stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BindMobileReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BindMobileReq parseFrom(
            CodedInputStream input)
            throws IOException {
        // Takes an already opened CodedInputStream, so the caller controls its limits and
        // position.
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindMobileReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance reaches the NEW_BUILDER branch of dynamicMethod, which
        // gives a Builder over a new blank instance.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BindMobileReq prototype) {
        // Copies the prototype's non-empty strings and present message fields into the new builder
        // through the library's merge, which runs the VISIT branch with the merge visitor.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    // Static accessors through which the Builder mutates its instance.
    public static void accessSetSessiondata(BindMobileReq req, String value) {
        req.setSessiondata(value);
    }

    public static void accessSetSessiondataBytes(BindMobileReq req, ByteString value) {
        req.setSessiondataBytes(value);
    }

    public static void accessSetSmscode(BindMobileReq req, String value) {
        req.setSmscode(value);
    }

    public static void accessSetSmscodeBytes(BindMobileReq req, ByteString value) {
        req.setSmscodeBytes(value);
    }

    public static void accessSetUser(BindMobileReq req, String value) {
        req.setUser(value);
    }

    public static void accessSetUserBytes(BindMobileReq req, ByteString value) {
        req.setUserBytes(value);
    }

    public static BindMobileReq accessDefaultInstance() {
        // The Builder constructor uses this to hand the shared default instance to the library
        // builder.
        return DEFAULT_INSTANCE;
    }

    public static void accessClearAnticode(BindMobileReq req) {
        req.clearAnticode();
    }

    public static void accessClearContext(BindMobileReq req) {
        req.clearContext();
    }

    public static void accessClearDynCode(BindMobileReq req) {
        req.clearDynCode();
    }

    public static void accessClearExt(BindMobileReq req) {
        req.clearExt();
    }

    public static void accessClearMobile(BindMobileReq req) {
        req.clearMobile();
    }

    public static void accessClearOtp(BindMobileReq req) {
        req.clearOtp();
    }

    public static void accessClearPrheader(BindMobileReq req) {
        req.clearPrheader();
    }

    public static void accessClearSessiondata(BindMobileReq req) {
        req.clearSessiondata();
    }

    public static void accessClearSmscode(BindMobileReq req) {
        req.clearSmscode();
    }

    public static void accessClearUser(BindMobileReq req) {
        req.clearUser();
    }

    public static void accessMergeAnticode(BindMobileReq req, ProtoAntiCode value) {
        // Forwards to the private merge method. A held non-default anticode is combined with
        // value; otherwise value replaces it.
        req.mergeAnticode(value);
    }

    public static void accessMergePrheader(BindMobileReq req, ProtoHeader value) {
        req.mergePrheader(value);
    }

    public static void accessSetAnticode(BindMobileReq req, ProtoAntiCode.Builder builderForValue) {
        req.setAnticode(builderForValue);
    }

    public static void accessSetAnticode(BindMobileReq req, ProtoAntiCode value) {
        req.setAnticode(value);
    }

    public static void accessSetContext(BindMobileReq req, String value) {
        req.setContext(value);
    }

    public static void accessSetContextBytes(BindMobileReq req, ByteString value) {
        req.setContextBytes(value);
    }

    public static void accessSetDynCode(BindMobileReq req, String value) {
        req.setDynCode(value);
    }

    public static void accessSetDynCodeBytes(BindMobileReq req, ByteString value) {
        req.setDynCodeBytes(value);
    }

    public static void accessSetExt(BindMobileReq req, String value) {
        req.setExt(value);
    }

    public static void accessSetExtBytes(BindMobileReq req, ByteString value) {
        req.setExtBytes(value);
    }

    public static void accessSetMobile(BindMobileReq req, String value) {
        req.setMobile(value);
    }

    public static void accessSetMobileBytes(BindMobileReq req, ByteString value) {
        req.setMobileBytes(value);
    }

    public static void accessSetOtp(BindMobileReq req, String value) {
        req.setOtp(value);
    }

    public static void accessSetOtpBytes(BindMobileReq req, ByteString value) {
        req.setOtpBytes(value);
    }

    public static void accessSetPrheader(BindMobileReq req, ProtoHeader.Builder builderForValue) {
        req.setPrheader(builderForValue);
    }

    public static void accessSetPrheader(BindMobileReq req, ProtoHeader value) {
        req.setPrheader(value);
    }

    /**
     * Protobuf type {@code com.yy.platform.loginlite.proto.BindMobileReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BindMobileReq, Builder> implements
            BindMobileReqOrBuilder {
        // Construct using com.yy.platform.loginlite.proto.BindMobileReq.newBuilder()
        private Builder() {
            // The library builder keeps the default instance as its prototype and works on its own
            // mutable instance obtained from it, so builders never share state with the default.
            super(BindMobileReq.accessDefaultInstance());
        }

        public Builder(LoginProtoMarkerAlpha marker) {
            // The marker argument is not read. NEW_BUILDER passes null here.
            this();
        }


        /**
         * <code>.com.yy.platform.loginlite.proto.ProtoHeader prheader = 1;</code>
         */
        @Override
        public boolean hasPrheader() {
            // Builder getters read straight from the instance being built, so they show every
            // change made so far without building.
            return instance.hasPrheader();
        }

        /**
         * <code>.com.yy.platform.loginlite.proto.ProtoHeader prheader = 1;</code>
         */
        @Override
        public ProtoHeader getPrheader() {
            return instance.getPrheader();
        }

        /**
         * <code>.com.yy.platform.loginlite.proto.ProtoHeader prheader = 1;</code>
         */
        public Builder setPrheader(ProtoHeader value) {
            // copyOnWrite must come before the access call. Once build() has handed out the
            // current instance, copyOnWrite replaces it with a copy, so the message already
            // returned stays unchanged.
            copyOnWrite();
            BindMobileReq.accessSetPrheader(instance, value);
            return this;
        }

        /**
         * <code>.com.yy.platform.loginlite.proto.ProtoHeader prheader = 1;</code>
         */
        public Builder setPrheader(
                ProtoHeader.Builder builderForValue) {
            copyOnWrite();
            // Stores the message built from builderForValue at this moment. Later changes to
            // builderForValue reach this builder only through another set call.
            BindMobileReq.accessSetPrheader(instance, builderForValue);
            return this;
        }

        /**
         * <code>.com.yy.platform.loginlite.proto.ProtoHeader prheader = 1;</code>
         */
        public Builder mergePrheader(ProtoHeader value) {
            copyOnWrite();
            // Uses the merge rule of the outer class: the header is combined with a held
            // non-default header, and otherwise replaces the field.
            BindMobileReq.accessMergePrheader(instance, value);
            return this;
        }

        /**
         * <code>.com.yy.platform.loginlite.proto.ProtoHeader prheader = 1;</code>
         */
        public Builder clearPrheader() {
            copyOnWrite();
            // After clearing, hasPrheader on this builder returns false and getPrheader returns
            // ProtoHeader's default instance.
            BindMobileReq.accessClearPrheader(instance);
            return this;
        }

        /**
         * <code>string context = 2;</code>
         */
        @Override
        public String getContext() {
            return instance.getContext();
        }

        /**
         * <code>string context = 2;</code>
         */
        @Override
        public ByteString getContextBytes() {
            return instance.getContextBytes();
        }

        /**
         * <code>string context = 2;</code>
         */
        public Builder setContext(
                String value) {
            copyOnWrite();
            // A null value throws NullPointerException inside the private setter, after
            // copyOnWrite but before the field changes.
            BindMobileReq.accessSetContext(instance, value);
            return this;
        }

        /**
         * <code>string context = 2;</code>
         */
        public Builder setContextBytes(
                ByteString value) {
            copyOnWrite();
            // Bytes that are not valid UTF-8 are rejected by the private setter, and the field
            // keeps its previous value.
            BindMobileReq.accessSetContextBytes(instance, value);
            return this;
        }

        /**
         * <code>string context = 2;</code>
         */
        public Builder clearContext() {
            copyOnWrite();
            // Resets the field to the default instance's value, so the built message leaves field
            // 2 off the wire.
            BindMobileReq.accessClearContext(instance);
            return this;
        }

        /**
         * <code>string sessiondata = 3;</code>
         */
        @Override
        public String getSessiondata() {
            return instance.getSessiondata();
        }

        /**
         * <code>string sessiondata = 3;</code>
         */
        @Override
        public ByteString getSessiondataBytes() {
            return instance.getSessiondataBytes();
        }

        /**
         * <code>string sessiondata = 3;</code>
         */
        public Builder setSessiondata(
                String value) {
            copyOnWrite();
            // Same path as setContext: copyOnWrite, then the static accessor, then the private
            // setter with its null check.
            BindMobileReq.accessSetSessiondata(instance, value);
            return this;
        }

        /**
         * <code>string sessiondata = 3;</code>
         */
        public Builder setSessiondataBytes(
                ByteString value) {
            copyOnWrite();
            BindMobileReq.accessSetSessiondataBytes(instance, value);
            return this;
        }

        /**
         * <code>string sessiondata = 3;</code>
         */
        public Builder clearSessiondata() {
            copyOnWrite();
            BindMobileReq.accessClearSessiondata(instance);
            return this;
        }

        /**
         * <code>string dyn_code = 4;</code>
         */
        @Override
        public String getDynCode() {
            return instance.getDynCode();
        }

        /**
         * <code>string dyn_code = 4;</code>
         */
        @Override
        public ByteString getDynCodeBytes() {
            return instance.getDynCodeBytes();
        }

        /**
         * <code>string dyn_code = 4;</code>
         */
        public Builder setDynCode(
                String value) {
            copyOnWrite();
            // Sets field 4 through the same copy-then-access sequence.
            BindMobileReq.accessSetDynCode(instance, value);
            return this;
        }

        /**
         * <code>string dyn_code = 4;</code>
         */
        public Builder setDynCodeBytes(
                ByteString value) {
            copyOnWrite();
            BindMobileReq.accessSetDynCodeBytes(instance, value);
            return this;
        }

        /**
         * <code>string dyn_code = 4;</code>
         */
        public Builder clearDynCode() {
            copyOnWrite();
            BindMobileReq.accessClearDynCode(instance);
            return this;
        }

        /**
         * <code>string user = 5;</code>
         */
        @Override
        public String getUser() {
            return instance.getUser();
        }

        /**
         * <code>string user = 5;</code>
         */
        @Override
        public ByteString getUserBytes() {
            return instance.getUserBytes();
        }

        /**
         * <code>string user = 5;</code>
         */
        public Builder setUser(
                String value) {
            copyOnWrite();
            // Sets field 5 through the same copy-then-access sequence.
            BindMobileReq.accessSetUser(instance, value);
            return this;
        }

        /**
         * <code>string user = 5;</code>
         */
        public Builder setUserBytes(
                ByteString value) {
            copyOnWrite();
            BindMobileReq.accessSetUserBytes(instance, value);
            return this;
        }

        /**
         * <code>string user = 5;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            BindMobileReq.accessClearUser(instance);
            return this;
        }

        /**
         * <code>string mobile = 6;</code>
         */
        @Override
        public String getMobile() {
            return instance.getMobile();
        }

        /**
         * <code>string mobile = 6;</code>
         */
        @Override
        public ByteString getMobileBytes() {
            return instance.getMobileBytes();
        }

        /**
         * <code>string mobile = 6;</code>
         */
        public Builder setMobile(
                String value) {
            copyOnWrite();
            // Sets field 6 through the same copy-then-access sequence.
            BindMobileReq.accessSetMobile(instance, value);
            return this;
        }

        /**
         * <code>string mobile = 6;</code>
         */
        public Builder setMobileBytes(
                ByteString value) {
            copyOnWrite();
            BindMobileReq.accessSetMobileBytes(instance, value);
            return this;
        }

        /**
         * <code>string mobile = 6;</code>
         */
        public Builder clearMobile() {
            copyOnWrite();
            BindMobileReq.accessClearMobile(instance);
            return this;
        }

        /**
         * <code>string smscode = 7;</code>
         */
        @Override
        public String getSmscode() {
            return instance.getSmscode();
        }

        /**
         * <code>string smscode = 7;</code>
         */
        @Override
        public ByteString getSmscodeBytes() {
            return instance.getSmscodeBytes();
        }

        /**
         * <code>string smscode = 7;</code>
         */
        public Builder setSmscode(
                String value) {
            copyOnWrite();
            // Sets field 7 through the same copy-then-access sequence.
            BindMobileReq.accessSetSmscode(instance, value);
            return this;
        }

        /**
         * <code>string smscode = 7;</code>
         */
        public Builder setSmscodeBytes(
                ByteString value) {
            copyOnWrite();
            BindMobileReq.accessSetSmscodeBytes(instance, value);
            return this;
        }

        /**
         * <code>string smscode = 7;</code>
         */
        public Builder clearSmscode() {
            copyOnWrite();
            BindMobileReq.accessClearSmscode(instance);
            return this;
        }

        /**
         * <code>string otp = 8;</code>
         */
        @Override
        public String getOtp() {
            return instance.getOtp();
        }

        /**
         * <code>string otp = 8;</code>
         */
        @Override
        public ByteString getOtpBytes() {
            return instance.getOtpBytes();
        }

        /**
         * <code>string otp = 8;</code>
         */
        public Builder setOtp(
                String value) {
            copyOnWrite();
            // Sets field 8 through the same copy-then-access sequence.
            BindMobileReq.accessSetOtp(instance, value);
            return this;
        }

        /**
         * <code>string otp = 8;</code>
         */
        public Builder setOtpBytes(
                ByteString value) {
            copyOnWrite();
            BindMobileReq.accessSetOtpBytes(instance, value);
            return this;
        }

        /**
         * <code>string otp = 8;</code>
         */
        public Builder clearOtp() {
            copyOnWrite();
            BindMobileReq.accessClearOtp(instance);
            return this;
        }

        /**
         * <code>.com.yy.platform.loginlite.proto.ProtoAntiCode anticode = 9;</code>
         */
        @Override
        public boolean hasAnticode() {
            return instance.hasAnticode();
        }

        /**
         * <code>.com.yy.platform.loginlite.proto.ProtoAntiCode anticode = 9;</code>
         */
        @Override
        public ProtoAntiCode getAnticode() {
            return instance.getAnticode();
        }

        /**
         * <code>.com.yy.platform.loginlite.proto.ProtoAntiCode anticode = 9;</code>
         */
        public Builder setAnticode(ProtoAntiCode value) {
            copyOnWrite();
            // A null value fails at the getClass() check in the private setter, after copyOnWrite.
            BindMobileReq.accessSetAnticode(instance, value);
            return this;
        }

        /**
         * <code>.com.yy.platform.loginlite.proto.ProtoAntiCode anticode = 9;</code>
         */
        public Builder setAnticode(
                ProtoAntiCode.Builder builderForValue) {
            copyOnWrite();
            BindMobileReq.accessSetAnticode(instance, builderForValue);
            return this;
        }

        /**
         * <code>.com.yy.platform.loginlite.proto.ProtoAntiCode anticode = 9;</code>
         */
        public Builder mergeAnticode(ProtoAntiCode value) {
            copyOnWrite();
            // Combines value with a held non-default anticode, and otherwise stores value as is.
            BindMobileReq.accessMergeAnticode(instance, value);
            return this;
        }

        /**
         * <code>.com.yy.platform.loginlite.proto.ProtoAntiCode anticode = 9;</code>
         */
        public Builder clearAnticode() {
            copyOnWrite();
            BindMobileReq.accessClearAnticode(instance);
            return this;
        }

        /**
         * <code>string ext = 10;</code>
         */
        @Override
        public String getExt() {
            return instance.getExt();
        }

        /**
         * <code>string ext = 10;</code>
         */
        @Override
        public ByteString getExtBytes() {
            return instance.getExtBytes();
        }

        /**
         * <code>string ext = 10;</code>
         */
        public Builder setExt(
                String value) {
            copyOnWrite();
            // Sets field 10, the last field written by writeTo.
            BindMobileReq.accessSetExt(instance, value);
            return this;
        }

        /**
         * <code>string ext = 10;</code>
         */
        public Builder setExtBytes(
                ByteString value) {
            copyOnWrite();
            BindMobileReq.accessSetExtBytes(instance, value);
            return this;
        }

        /**
         * <code>string ext = 10;</code>
         */
        public Builder clearExt() {
            copyOnWrite();
            // Clearing the last field in the same copy-then-access way. Every Builder mutator
            // returns this so calls can be chained.
            BindMobileReq.accessClearExt(instance);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point the protobuf-lite runtime uses for creating, merging, parsing and
        // metadata. Each MethodToInvoke value selects one branch, and a value with no branch
        // reaches the UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Gives a blank instance from the private constructor. Builders and parsers fill
                // it; the shared default is never handed out for filling.
                return new BindMobileReq();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case IS_INITIALIZED: {
                // The runtime treats a non-null result as initialized. There are no required
                // fields to check, so the same non-null object is returned for every instance.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing is frozen here, because the message has no repeated or map fields, only
                // strings and nested messages.
                return null;
            }
            case VISIT: {
                // For each string field, the visitor is told whether each side is non-empty, so a
                // merge can keep this side's value when the other side is empty. Message fields go
                // through visitMessage, which receives the raw, possibly null, references.
                Visitor visitor = (Visitor) arg0;
                BindMobileReq other = (BindMobileReq) arg1;
                prheader_ = visitor.visitMessage(prheader_, other.prheader_);
                context_ = visitor.visitString(
                        !context_.isEmpty(), context_,
                        !other.context_.isEmpty(), other.context_);
                sessiondata_ = visitor.visitString(
                        !sessiondata_.isEmpty(), sessiondata_,
                        !other.sessiondata_.isEmpty(), other.sessiondata_);
                dynCode_ = visitor.visitString(
                        !dynCode_.isEmpty(), dynCode_,
                        !other.dynCode_.isEmpty(), other.dynCode_);
                user_ = visitor.visitString(
                        !user_.isEmpty(), user_,
                        !other.user_.isEmpty(), other.user_);
                mobile_ = visitor.visitString(
                        !mobile_.isEmpty(), mobile_,
                        !other.mobile_.isEmpty(), other.mobile_);
                smscode_ = visitor.visitString(
                        !smscode_.isEmpty(), smscode_,
                        !other.smscode_.isEmpty(), other.smscode_);
                otp_ = visitor.visitString(
                        !otp_.isEmpty(), otp_,
                        !other.otp_.isEmpty(), other.otp_);
                anticode_ = visitor.visitMessage(anticode_, other.anticode_);
                ext_ = visitor.visitString(
                        !ext_.isEmpty(), ext_,
                        !other.ext_.isEmpty(), other.ext_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tags until end of input, signalled by tag 0, or an end-group tag, for
                // which skipField returns false. Each known tag is the field number << 3 | 2; for
                // example, 82 = 10 << 3 | 2 for ext.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped rather than rejected, so input carrying
                                // extra fields still parses. The skipped bytes are not kept
                                // anywhere.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                ProtoHeader.Builder subBuilder = null;
                                // If the header already appeared earlier in the input, the new
                                // occurrence is merged into it rather than replacing it, which is
                                // protobuf's rule for a message field seen more than once.
                                if (prheader_ != null) {
                                    subBuilder = prheader_.toBuilder();
                                }
                                prheader_ = input.readMessage(ProtoHeader.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(prheader_);
                                    prheader_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 18: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // bytes that are not valid UTF-8. A later occurrence of the same
                                // tag overwrites the earlier string.
                                String s = input.readStringRequireUtf8();

                                context_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                sessiondata_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                dynCode_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                user_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                mobile_ = s;
                                break;
                            }
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                smscode_ = s;
                                break;
                            }
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                otp_ = s;
                                break;
                            }
                            case 74: {
                                ProtoAntiCode.Builder subBuilder = null;
                                // Same merge-on-repeat handling as the header: a second anticode
                                // occurrence is merged into the first.
                                if (anticode_ != null) {
                                    subBuilder = anticode_.toBuilder();
                                }
                                anticode_ = input.readMessage(ProtoAntiCode.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(anticode_);
                                    anticode_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 82: {
                                String s = input.readStringRequireUtf8();

                                ext_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors travel
                        // wrapped in RuntimeException. setUnfinishedMessage attaches this partly
                        // filled message, so a caller can see which fields were read before the
                        // failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException with
                        // the same message before wrapping, so callers see one exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls through to this case once its
            // loop ends, so it also returns DEFAULT_INSTANCE. The parsed values live in this
            // instance, not in the returned object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is created at most once, under the
                // class lock, and later calls skip the lock.
                if (PARSER == null) {
                    synchronized (BindMobileReq.class) {
                        if (PARSER == null) {
                            // The parser builds each result from DEFAULT_INSTANCE, which ties
                            // parsing to the MERGE_FROM_STREAM branch above.
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared blank, immutable instance. It is the prototype for builders and parsers and the value
     * returned by getDefaultInstance.
     */
    private static final BindMobileReq DEFAULT_INSTANCE;

    static {
        BindMobileReq defaultInstance = new BindMobileReq();

        // makeImmutable runs before the instance is published, so no caller sees it in a mutable
        // state.
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static BindMobileReq getDefaultInstance() {
        // Every call returns the same object. Builders start from it and the clear methods read
        // their reset values from it.
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile makes a parser assigned by one thread visible to others without holding the lock in
     * GET_PARSER.
     */
    private static volatile Parser<BindMobileReq> PARSER;

    public static Parser<BindMobileReq> parser() {
        // getParserForType reaches the GET_PARSER branch of dynamicMethod, so every caller gets
        // the same lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
