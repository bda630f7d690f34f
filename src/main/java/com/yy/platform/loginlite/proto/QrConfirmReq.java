/*
 * Defines an immutable protobuf-lite request message with two optional nested messages (field
 * numbers 1 and 2) and seven string fields (3 to 9), plus a Builder that edits it. Writes go
 * through the Builder, which calls copyOnWrite and then the message's private setters, so values
 * already handed out are not changed. writeTo and getSerializedSize emit only set fields: non-null
 * nested messages and non-empty strings, in field-number order, with the size memoized. The static
 * parseFrom overloads hand DEFAULT_INSTANCE to the library, which calls dynamicMethod with
 * MERGE_FROM_STREAM to decode tags into the fields. DEFAULT_INSTANCE and the lazily built PARSER
 * are the shared static state behind parsing, newBuilder and every unset nested-message getter.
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
 * Protobuf type {@code com.yy.platform.loginlite.proto.QrConfirmReq}
 */
public  final class QrConfirmReq extends
        GeneratedMessageLite<QrConfirmReq, QrConfirmReq.Builder> implements
        QrConfirmReqOrBuilder {
    /**
     * Starts every string field at "" rather than null, so the isEmpty checks in writeTo,
     * getSerializedSize and VISIT never meet null; the two nested-message fields are left null,
     * which is how this class marks them unset.
     */
    private QrConfirmReq() {
        context_ = "";
        sessiondata_ = "";
        dynCode_ = "";
        user_ = "";
        otp_ = "";
        qrcodeId_ = "";
        ext_ = "";
    }
    /**
     * Wire field number of prheader; writeTo, getSerializedSize and the stream tag 10 all use this
     * number.
     */
    public static final int PRHEADER_FIELD_NUMBER = 1;
    private ProtoHeader prheader_;
    /**
     * <code>.com.yy.platform.loginlite.proto.ProtoHeader prheader = 1;</code>
     */
    @Override
    public boolean hasPrheader() {
        // Only the nested-message fields have presence; the string fields have no has-method and
        // count as unset when empty.
        return prheader_ != null;
    }
    /**
     * <code>.com.yy.platform.loginlite.proto.ProtoHeader prheader = 1;</code>
     */
    @Override
    public ProtoHeader getPrheader() {
        // Never returns null: when unset, the caller gets the shared immutable ProtoHeader default
        // instance.
        return prheader_ == null ? ProtoHeader.getDefaultInstance() : prheader_;
    }
    /**
     * <code>.com.yy.platform.loginlite.proto.ProtoHeader prheader = 1;</code>
     */
    private void setPrheader(ProtoHeader value) {
        // Rejects null so that null stays reserved for "unset", which only clearPrheader produces.
        if (value == null) {
            throw new NullPointerException();
        }
        prheader_ = value;

    }
    /**
     * <code>.com.yy.platform.loginlite.proto.ProtoHeader prheader = 1;</code>
     */
    private void setPrheader(ProtoHeader.Builder builderForValue) {
        // Builds the nested builder at once, so later changes to builderForValue do not reach this
        // message.
        prheader_ = builderForValue.build();

    }
    /**
     * <code>.com.yy.platform.loginlite.proto.ProtoHeader prheader = 1;</code>
     */
    private void mergePrheader(ProtoHeader value) {
        // A set, non-default header is merged field by field with value; when the current header
        // is null or the default instance, value simply replaces it.
        if (prheader_ != null &&
                prheader_ != ProtoHeader.getDefaultInstance()) {
            prheader_ =
                    ProtoHeader.newBuilder(prheader_).mergeFrom(value).buildPartial();
        } else {
            prheader_ = value;
        }

    }
    /**
     * <code>.com.yy.platform.loginlite.proto.ProtoHeader prheader = 1;</code>
     */
    private void clearPrheader() {  prheader_ = null;

    }

    /**
     * Wire field number of pranticode, read from the stream under tag 18.
     */
    public static final int PRANTICODE_FIELD_NUMBER = 2;
    private ProtoAntiCode pranticode_;
    /**
     * <code>.com.yy.platform.loginlite.proto.ProtoAntiCode pranticode = 2;</code>
     */
    @Override
    public boolean hasPranticode() {
        return pranticode_ != null;
    }
    /**
     * <code>.com.yy.platform.loginlite.proto.ProtoAntiCode pranticode = 2;</code>
     */
    @Override
    public ProtoAntiCode getPranticode() {
        // As with prheader, an unset value reads as the shared ProtoAntiCode default instance,
        // never null.
        return pranticode_ == null ? ProtoAntiCode.getDefaultInstance() : pranticode_;
    }
    /**
     * <code>.com.yy.platform.loginlite.proto.ProtoAntiCode pranticode = 2;</code>
     */
    private void setPranticode(ProtoAntiCode value) {
        if (value == null) {
            throw new NullPointerException();
        }
        pranticode_ = value;

    }
    /**
     * <code>.com.yy.platform.loginlite.proto.ProtoAntiCode pranticode = 2;</code>
     */
    private void setPranticode(ProtoAntiCode.Builder builderForValue) {
        pranticode_ = builderForValue.build();

    }
    /**
     * <code>.com.yy.platform.loginlite.proto.ProtoAntiCode pranticode = 2;</code>
     */
    private void mergePranticode(ProtoAntiCode value) {
        // Same merge rule as mergePrheader: merge into a set, non-default value, otherwise replace
        // it.
        if (pranticode_ != null &&
                pranticode_ != ProtoAntiCode.getDefaultInstance()) {
            pranticode_ =
                    ProtoAntiCode.newBuilder(pranticode_).mergeFrom(value).buildPartial();
        } else {
            pranticode_ = value;
        }

    }
    /**
     * <code>.com.yy.platform.loginlite.proto.ProtoAntiCode pranticode = 2;</code>
     */
    private void clearPranticode() {  pranticode_ = null;

    }

    public static final int CONTEXT_FIELD_NUMBER = 3;
    /**
     * Holds the decoded text; the UTF-8 bytes are not cached, so each getContextBytes call encodes
     * the string again.
     */
    private String context_;
    /**
     * <code>string context = 3;</code>
     */
    @Override
    public String getContext() {
        return context_;
    }
    /**
     * <code>string context = 3;</code>
     */
    @Override
    public ByteString
    getContextBytes() {
        // Returns a new ByteString on each call, holding the UTF-8 encoding of context_.
        return ByteString.copyFromUtf8(context_);
    }
    /**
     * <code>string context = 3;</code>
     */
    private void setContext(
            String value) {
        // Null is refused because every other method assumes context_ is non-null.
        if (value == null) {
            throw new NullPointerException();
        }

        context_ = value;
    }
    /**
     * <code>string context = 3;</code>
     */
    private void clearContext() {

        // Restores the default instance's value, "", so writeTo and getSerializedSize then leave
        // field 3 out.
        context_ = getDefaultInstance().getContext();
    }
    /**
     * <code>string context = 3;</code>
     */
    private void setContextBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The protobuf library throws IllegalArgumentException here when the bytes are not valid
        // UTF-8, before context_ is touched.
        checkByteStringIsUtf8(value);

        context_ = value.toStringUtf8();
    }

    public static final int SESSIONDATA_FIELD_NUMBER = 4;
    private String sessiondata_;
    /**
     * <code>string sessiondata = 4;</code>
     */
    @Override
    public String getSessiondata() {
        return sessiondata_;
    }
    /**
     * <code>string sessiondata = 4;</code>
     */
    @Override
    public ByteString
    getSessiondataBytes() {
        // Encodes sessiondata_ afresh on each call, the same as getContextBytes does for context_.
        return ByteString.copyFromUtf8(sessiondata_);
    }
    /**
     * <code>string sessiondata = 4;</code>
     */
    private void setSessiondata(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sessiondata_ = value;
    }
    /**
     * <code>string sessiondata = 4;</code>
     */
    private void clearSessiondata() {

        // After clearing, the field is "" and is no longer written.
        sessiondata_ = getDefaultInstance().getSessiondata();
    }
    /**
     * <code>string sessiondata = 4;</code>
     */
    private void setSessiondataBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that fail the UTF-8 check leave sessiondata_ unchanged.
        checkByteStringIsUtf8(value);

        sessiondata_ = value.toStringUtf8();
    }

    public static final int DYN_CODE_FIELD_NUMBER = 5;
    private String dynCode_;
    /**
     * <code>string dyn_code = 5;</code>
     */
    @Override
    public String getDynCode() {
        return dynCode_;
    }
    /**
     * <code>string dyn_code = 5;</code>
     */
    @Override
    public ByteString
    getDynCodeBytes() {
        return ByteString.copyFromUtf8(dynCode_);
    }
    /**
     * <code>string dyn_code = 5;</code>
     */
    private void setDynCode(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        dynCode_ = value;
    }
    /**
     * <code>string dyn_code = 5;</code>
     */
    private void clearDynCode() {

        // Clearing makes dyn_code empty, which the serializer treats as absent.
        dynCode_ = getDefaultInstance().getDynCode();
    }
    /**
     * <code>string dyn_code = 5;</code>
     */
    private void setDynCodeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 check as the other byte setters, done before the assignment.
        checkByteStringIsUtf8(value);

        dynCode_ = value.toStringUtf8();
    }

    public static final int USER_FIELD_NUMBER = 6;
    private String user_;
    /**
     * <code>string user = 6;</code>
     */
    @Override
    public String getUser() {
        return user_;
    }
    /**
     * <code>string user = 6;</code>
     */
    @Override
    public ByteString
    getUserBytes() {
        return ByteString.copyFromUtf8(user_);
    }
    /**
     * <code>string user = 6;</code>
     */
    private void setUser(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        user_ = value;
    }
    /**
     * <code>string user = 6;</code>
     */
    private void clearUser() {

        // Clearing makes user empty, so it is dropped from the output.
        user_ = getDefaultInstance().getUser();
    }
    /**
     * <code>string user = 6;</code>
     */
    private void setUserBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        user_ = value.toStringUtf8();
    }

    public static final int OTP_FIELD_NUMBER = 7;
    private String otp_;
    /**
     * <code>string otp = 7;</code>
     */
    @Override
    public String getOtp() {
        return otp_;
    }
    /**
     * <code>string otp = 7;</code>
     */
    @Override
    public ByteString
    getOtpBytes() {
        return ByteString.copyFromUtf8(otp_);
    }
    /**
     * <code>string otp = 7;</code>
     */
    private void setOtp(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        otp_ = value;
    }
    /**
     * <code>string otp = 7;</code>
     */
    private void clearOtp() {

        // Clearing makes otp empty, so it is dropped from the output.
        otp_ = getDefaultInstance().getOtp();
    }
    /**
     * <code>string otp = 7;</code>
     */
    private void setOtpBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        otp_ = value.toStringUtf8();
    }

    public static final int QRCODE_ID_FIELD_NUMBER = 8;
    private String qrcodeId_;
    /**
     * <code>string qrcode_id = 8;</code>
     */
    @Override
    public String getQrcodeId() {
        return qrcodeId_;
    }
    /**
     * <code>string qrcode_id = 8;</code>
     */
    @Override
    public ByteString
    getQrcodeIdBytes() {
        return ByteString.copyFromUtf8(qrcodeId_);
    }
    /**
     * <code>string qrcode_id = 8;</code>
     */
    private void setQrcodeId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        qrcodeId_ = value;
    }
    /**
     * <code>string qrcode_id = 8;</code>
     */
    private void clearQrcodeId() {

        // Clearing makes qrcode_id empty, so it is dropped from the output.
        qrcodeId_ = getDefaultInstance().getQrcodeId();
    }
    /**
     * <code>string qrcode_id = 8;</code>
     */
    private void setQrcodeIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        qrcodeId_ = value.toStringUtf8();
    }

    public static final int EXT_FIELD_NUMBER = 9;
    private String ext_;
    /**
     * <code>string ext = 9;</code>
     */
    @Override
    public String getExt() {
        return ext_;
    }
    /**
     * <code>string ext = 9;</code>
     */
    @Override
    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }
    /**
     * <code>string ext = 9;</code>
     */
    private void setExt(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        ext_ = value;
    }
    /**
     * <code>string ext = 9;</code>
     */
    private void clearExt() {

        // Clearing makes ext empty, so it is dropped from the output.
        ext_ = getDefaultInstance().getExt();
    }
    /**
     * <code>string ext = 9;</code>
     */
    private void setExtBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        ext_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending field-number order, and each field only when set; a message
        // with nothing set writes zero bytes.
        if (prheader_ != null) {
            output.writeMessage(1, getPrheader());
        }
        if (pranticode_ != null) {
            output.writeMessage(2, getPranticode());
        }
        // An empty string is the proto3 default and is left out, so "" and an unset value look the
        // same on the wire.
        if (!context_.isEmpty()) {
            output.writeString(3, getContext());
        }
        if (!sessiondata_.isEmpty()) {
            output.writeString(4, getSessiondata());
        }
        if (!dynCode_.isEmpty()) {
            output.writeString(5, getDynCode());
        }
        if (!user_.isEmpty()) {
            output.writeString(6, getUser());
        }
        if (!otp_.isEmpty()) {
            output.writeString(7, getOtp());
        }
        if (!qrcodeId_.isEmpty()) {
            output.writeString(8, getQrcodeId());
        }
        if (!ext_.isEmpty()) {
            output.writeString(9, getExt());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation; after that the cached value is
        // returned. This relies on the message not changing once it is visible, which copyOnWrite
        // in the Builder ensures.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (prheader_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getPrheader());
        }
        if (pranticode_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getPranticode());
        }
        if (!context_.isEmpty()) {
            // Example: context "abc" costs 5 bytes, one for tag 26, one for the length 3, and
            // three for the characters.
            size += CodedOutputStream
                    .computeStringSize(3, getContext());
        }
        if (!sessiondata_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getSessiondata());
        }
        if (!dynCode_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getDynCode());
        }
        if (!user_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getUser());
        }
        if (!otp_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getOtp());
        }
        if (!qrcodeId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(8, getQrcodeId());
        }
        if (!ext_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(9, getExt());
        }
        // Caches the total so that repeated calls, such as the length prefix in delimited writes
        // followed by writeTo, skip the recount.
        memoizedSerializedSize = size;
        return size;
    }

    public static QrConfirmReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Hands DEFAULT_INSTANCE to the library as the prototype; the library creates a new
        // mutable instance, fills it through MERGE_FROM_STREAM and throws
        // InvalidProtocolBufferException on malformed input.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QrConfirmReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QrConfirmReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QrConfirmReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message; use parseDelimitedFrom when several messages
     * share a stream.
     */
    public static QrConfirmReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static QrConfirmReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QrConfirmReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then parses only that many bytes, so several
        // messages can follow one another in one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static QrConfirmReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QrConfirmReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static QrConfirmReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Returns a Builder seeded with the empty default message; its first mutation copies it
        // through copyOnWrite.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(QrConfirmReq prototype) {
        // Starts from the default and merges in prototype, so only the prototype's set fields
        // (non-null messages, non-empty strings) are carried over.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.yy.platform.loginlite.proto.QrConfirmReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    QrConfirmReq, Builder> implements
            QrConfirmReqOrBuilder {
        // Construct using com.yy.platform.loginlite.proto.QrConfirmReq.newBuilder()
        private Builder() {
            // The library keeps the default as the builder's initial instance; every setter below
            // calls copyOnWrite first, so the shared default is never written to.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.com.yy.platform.loginlite.proto.ProtoHeader prheader = 1;</code>
         */
        @Override
        public boolean hasPrheader() {
            // Read methods ask the current instance directly and do not copy it.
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
            // Copies the instance if it has already been handed out by build(), so the setPrheader
            // that follows changes only this builder's copy.
            copyOnWrite();
            instance.setPrheader(value);
            return this;
        }
        /**
         * <code>.com.yy.platform.loginlite.proto.ProtoHeader prheader = 1;</code>
         */
        public Builder setPrheader(
                ProtoHeader.Builder builderForValue) {
            copyOnWrite();
            // The private setter builds builderForValue here, so the builder's later changes are
            // not seen.
            instance.setPrheader(builderForValue);
            return this;
        }
        /**
         * <code>.com.yy.platform.loginlite.proto.ProtoHeader prheader = 1;</code>
         */
        public Builder mergePrheader(ProtoHeader value) {
            copyOnWrite();
            // Merging follows the instance rule: merge into a set, non-default header, otherwise
            // replace it.
            instance.mergePrheader(value);
            return this;
        }
        /**
         * <code>.com.yy.platform.loginlite.proto.ProtoHeader prheader = 1;</code>
         */
        public Builder clearPrheader() {  copyOnWrite();
            // After clearing, hasPrheader is false and field 1 is no longer written.
            instance.clearPrheader();
            return this;
        }

        /**
         * <code>.com.yy.platform.loginlite.proto.ProtoAntiCode pranticode = 2;</code>
         */
        @Override
        public boolean hasPranticode() {
            return instance.hasPranticode();
        }
        /**
         * <code>.com.yy.platform.loginlite.proto.ProtoAntiCode pranticode = 2;</code>
         */
        @Override
        public ProtoAntiCode getPranticode() {
            return instance.getPranticode();
        }
        /**
         * <code>.com.yy.platform.loginlite.proto.ProtoAntiCode pranticode = 2;</code>
         */
        public Builder setPranticode(ProtoAntiCode value) {
            copyOnWrite();
            instance.setPranticode(value);
            return this;
        }
        /**
         * <code>.com.yy.platform.loginlite.proto.ProtoAntiCode pranticode = 2;</code>
         */
        public Builder setPranticode(
                ProtoAntiCode.Builder builderForValue) {
            copyOnWrite();
            instance.setPranticode(builderForValue);
            return this;
        }
        /**
         * <code>.com.yy.platform.loginlite.proto.ProtoAntiCode pranticode = 2;</code>
         */
        public Builder mergePranticode(ProtoAntiCode value) {
            copyOnWrite();
            // Merges into the copy made by copyOnWrite, using the same rule as mergePrheader.
            instance.mergePranticode(value);
            return this;
        }
        /**
         * <code>.com.yy.platform.loginlite.proto.ProtoAntiCode pranticode = 2;</code>
         */
        public Builder clearPranticode() {  copyOnWrite();
            instance.clearPranticode();
            return this;
        }

        /**
         * <code>string context = 3;</code>
         */
        @Override
        public String getContext() {
            return instance.getContext();
        }
        /**
         * <code>string context = 3;</code>
         */
        @Override
        public ByteString
        getContextBytes() {
            return instance.getContextBytes();
        }
        /**
         * <code>string context = 3;</code>
         */
        public Builder setContext(
                String value) {
            copyOnWrite();
            // A null value makes the instance setter throw NullPointerException; copyOnWrite has
            // already run by then, but no field has changed.
            instance.setContext(value);
            return this;
        }
        /**
         * <code>string context = 3;</code>
         */
        public Builder clearContext() {  copyOnWrite();
            instance.clearContext();
            return this;
        }
        /**
         * <code>string context = 3;</code>
         */
        public Builder setContextBytes(
                ByteString value) {
            copyOnWrite();
            // The UTF-8 check runs inside the instance setter, so invalid bytes throw and leave
            // the field as it was.
            instance.setContextBytes(value);
            return this;
        }

        /**
         * <code>string sessiondata = 4;</code>
         */
        @Override
        public String getSessiondata() {
            return instance.getSessiondata();
        }
        /**
         * <code>string sessiondata = 4;</code>
         */
        @Override
        public ByteString
        getSessiondataBytes() {
            return instance.getSessiondataBytes();
        }
        /**
         * <code>string sessiondata = 4;</code>
         */
        public Builder setSessiondata(
                String value) {
            copyOnWrite();
            instance.setSessiondata(value);
            return this;
        }
        /**
         * <code>string sessiondata = 4;</code>
         */
        public Builder clearSessiondata() {  copyOnWrite();
            instance.clearSessiondata();
            return this;
        }
        /**
         * <code>string sessiondata = 4;</code>
         */
        public Builder setSessiondataBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSessiondataBytes(value);
            return this;
        }

        /**
         * <code>string dyn_code = 5;</code>
         */
        @Override
        public String getDynCode() {
            return instance.getDynCode();
        }
        /**
         * <code>string dyn_code = 5;</code>
         */
        @Override
        public ByteString
        getDynCodeBytes() {
            return instance.getDynCodeBytes();
        }
        /**
         * <code>string dyn_code = 5;</code>
         */
        public Builder setDynCode(
                String value) {
            copyOnWrite();
            instance.setDynCode(value);
            return this;
        }
        /**
         * <code>string dyn_code = 5;</code>
         */
        public Builder clearDynCode() {  copyOnWrite();
            instance.clearDynCode();
            return this;
        }
        /**
         * <code>string dyn_code = 5;</code>
         */
        public Builder setDynCodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDynCodeBytes(value);
            return this;
        }

        /**
         * <code>string user = 6;</code>
         */
        @Override
        public String getUser() {
            return instance.getUser();
        }
        /**
         * <code>string user = 6;</code>
         */
        @Override
        public ByteString
        getUserBytes() {
            return instance.getUserBytes();
        }
        /**
         * <code>string user = 6;</code>
         */
        public Builder setUser(
                String value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <code>string user = 6;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }
        /**
         * <code>string user = 6;</code>
         */
        public Builder setUserBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUserBytes(value);
            return this;
        }

        /**
         * <code>string otp = 7;</code>
         */
        @Override
        public String getOtp() {
            return instance.getOtp();
        }
        /**
         * <code>string otp = 7;</code>
         */
        @Override
        public ByteString
        getOtpBytes() {
            return instance.getOtpBytes();
        }
        /**
         * <code>string otp = 7;</code>
         */
        public Builder setOtp(
                String value) {
            copyOnWrite();
            instance.setOtp(value);
            return this;
        }
        /**
         * <code>string otp = 7;</code>
         */
        public Builder clearOtp() {  copyOnWrite();
            instance.clearOtp();
            return this;
        }
        /**
         * <code>string otp = 7;</code>
         */
        public Builder setOtpBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOtpBytes(value);
            return this;
        }

        /**
         * <code>string qrcode_id = 8;</code>
         */
        @Override
        public String getQrcodeId() {
            return instance.getQrcodeId();
        }
        /**
         * <code>string qrcode_id = 8;</code>
         */
        @Override
        public ByteString
        getQrcodeIdBytes() {
            return instance.getQrcodeIdBytes();
        }
        /**
         * <code>string qrcode_id = 8;</code>
         */
        public Builder setQrcodeId(
                String value) {
            copyOnWrite();
            instance.setQrcodeId(value);
            return this;
        }
        /**
         * <code>string qrcode_id = 8;</code>
         */
        public Builder clearQrcodeId() {  copyOnWrite();
            instance.clearQrcodeId();
            return this;
        }
        /**
         * <code>string qrcode_id = 8;</code>
         */
        public Builder setQrcodeIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setQrcodeIdBytes(value);
            return this;
        }

        /**
         * <code>string ext = 9;</code>
         */
        @Override
        public String getExt() {
            return instance.getExt();
        }
        /**
         * <code>string ext = 9;</code>
         */
        @Override
        public ByteString
        getExtBytes() {
            return instance.getExtBytes();
        }
        /**
         * <code>string ext = 9;</code>
         */
        public Builder setExt(
                String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }
        /**
         * <code>string ext = 9;</code>
         */
        public Builder clearExt() {  copyOnWrite();
            instance.clearExt();
            return this;
        }
        /**
         * <code>string ext = 9;</code>
         */
        public Builder setExtBytes(
                ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            // Returns this builder so calls can be chained before build().
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatch point the protobuf-lite base class uses for creating, merging, parsing and
        // finding the parser of this type.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Fresh mutable message with empty strings and null nested messages; the library
                // fills it when parsing or building.
                return new QrConfirmReq();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; nothing is checked because
                // no field here is required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // No action is needed to freeze this message, since it has no repeated or map
                // fields, only references to immutable values.
                return null;
            }
            case NEW_BUILDER: {
                // Builders are created here because the Builder constructor is private.
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                QrConfirmReq other = (QrConfirmReq) arg1;
                // The visitor chooses each resulting field from this value and other's; when
                // merging, a message field set on both sides is merged, and one set on only one
                // side is taken from that side.
                prheader_ = visitor.visitMessage(prheader_, other.prheader_);
                pranticode_ = visitor.visitMessage(pranticode_, other.pranticode_);
                // The presence flags given to visitString are non-emptiness, so when merging, a
                // non-empty string in other replaces this one, while an empty one in other leaves
                // this value in place.
                context_ = visitor.visitString(!context_.isEmpty(), context_, !other.context_.isEmpty(), other.context_);
                sessiondata_ = visitor.visitString(!sessiondata_.isEmpty(), sessiondata_, !other.sessiondata_.isEmpty(), other.sessiondata_);
                dynCode_ = visitor.visitString(!dynCode_.isEmpty(), dynCode_, !other.dynCode_.isEmpty(), other.dynCode_);
                user_ = visitor.visitString(!user_.isEmpty(), user_, !other.user_.isEmpty(), other.user_);
                otp_ = visitor.visitString(!otp_.isEmpty(), otp_, !other.otp_.isEmpty(), other.otp_);
                qrcodeId_ = visitor.visitString(!qrcodeId_.isEmpty(), qrcodeId_, !other.qrcodeId_.isEmpty(), other.qrcodeId_);
                ext_ = visitor.visitString(!ext_.isEmpty(), ext_, !other.ext_.isEmpty(), other.ext_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                // Returns this instance, now holding the merged values.
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input, which ends the loop in the case 0
                        // branch below.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Fields with unknown numbers are skipped and not kept; skipField
                                // returns false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // A tag is the field number shifted left by three bits, OR'd with the
                            // wire type; for field 1 with wire type 2 (length-delimited) that is
                            // 1*8+2 = 10, and the string fields 3 to 9 follow the same rule,
                            // giving 26 up to 74.
                            case 10: {
                                ProtoHeader.Builder subBuilder = null;
                                // When field 1 appears more than once in the input, the
                                // occurrences are merged rather than the last one replacing the
                                // others, as protobuf requires for message fields.
                                if (prheader_ != null) {
                                    subBuilder = prheader_.toBuilder();
                                }
                                prheader_ = input.readMessage(ProtoHeader.parser(), extensionRegistry);
                                // subBuilder still holds the earlier header, so the newly read one
                                // is merged on top of it.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(prheader_);
                                    prheader_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 18 is field 2, wire type 2 (2*8+2); it uses the same
                            // merge-on-repeat handling as field 1.
                            case 18: {
                                ProtoAntiCode.Builder subBuilder = null;
                                if (pranticode_ != null) {
                                    subBuilder = pranticode_.toBuilder();
                                }
                                pranticode_ = input.readMessage(ProtoAntiCode.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(pranticode_);
                                    pranticode_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 26: {
                                // Throws InvalidProtocolBufferException if the bytes are not valid
                                // UTF-8, which the catch below wraps in a RuntimeException.
                                String s = input.readStringRequireUtf8();

                                // A string field seen twice keeps its last value.
                                context_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                sessiondata_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                dynCode_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                user_ = s;
                                break;
                            }
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                otp_ = s;
                                break;
                            }
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                qrcodeId_ = s;
                                break;
                            }
                            case 74: {
                                String s = input.readStringRequireUtf8();

                                ext_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception and wraps it, because
                    // dynamicMethod cannot throw checked exceptions; the library's parse methods
                    // unwrap it.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures become an InvalidProtocolBufferException carrying the
                    // same message and the unfinished message, so callers see a single exception
                    // type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // A completed MERGE_FROM_STREAM falls through into this case and returns
            // DEFAULT_INSTANCE, which is why fallthrough warnings are suppressed.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets threads skip the lock once it
                // is set, and the second check inside the lock stops a second parser from being
                // built.
                if (PARSER == null) {
                    synchronized (QrConfirmReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached only for a MethodToInvoke value with no case above.
        throw new UnsupportedOperationException();
    }


    /**
     * Shared empty, immutable message, used as the parse prototype, the builder seed and the value
     * cleared strings return to.
     */
    private static final QrConfirmReq DEFAULT_INSTANCE;
    static {
        QrConfirmReq defaultInstance = new QrConfirmReq();
        DEFAULT_INSTANCE = defaultInstance;
        // The instance is published first and frozen afterwards; its constructor has already set
        // every string to "".
        defaultInstance.makeImmutable();
    }

    public static QrConfirmReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Built lazily on the first GET_PARSER request; volatile makes the value set under the lock
     * visible to threads that skip it.
     */
    private static volatile Parser<QrConfirmReq> PARSER;

    public static Parser<QrConfirmReq> parser() {
        // getParserForType goes through dynamicMethod with GET_PARSER, which builds PARSER on
        // first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
