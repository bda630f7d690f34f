/*
 * Defines the protobuf-lite message for a QR scan response, with eight fields: six UTF-8 strings,
 * an enum error code and an unsigned 32-bit server time. The message's own setters are private, so
 * callers change fields only through the nested Builder; it copies its working instance before
 * each change and then calls those setters. Serialization goes through writeTo and
 * getSerializedSize, which skip fields still holding their default. Parsing goes through the
 * static parseFrom overloads into dynamicMethod, whose MERGE_FROM_STREAM case reads tags into the
 * fields. One immutable DEFAULT_INSTANCE and a lazily created parser are shared by every instance
 * and builder.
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
 * <pre>
 * QrScanRsp
 * </pre>
 *
 * Protobuf type {@code com.yy.platform.loginlite.proto.QrScanRsp}
 */
public  final class QrScanRsp extends
        GeneratedMessageLite<QrScanRsp, QrScanRsp.Builder> implements
        QrScanRspOrBuilder {
    /**
     * Every string field starts as the empty string and both int fields start at 0, so no field is
     * ever null; writeTo and getSerializedSize call isEmpty on the strings without a null check
     * and depend on this.
     */
    private QrScanRsp() {
        context_ = "";
        description_ = "";
        dynVer_ = "";
        sessiondata_ = "";
        appinfo_ = "";
        ext_ = "";
    }
    /**
     * The field number fixes the wire tag: (1 << 3) | 2, the length-delimited wire type, gives 10,
     * the case that MERGE_FROM_STREAM uses for context.
     */
    public static final int CONTEXT_FIELD_NUMBER = 1;
    /**
     * Stays non-null: the constructor, the null-checking setters and the parser all assign
     * non-null strings.
     */
    private String context_;
    /**
     * <pre>
     * 原始透传
     * </pre>
     *
     * <code>string context = 1;</code>
     */
    public String getContext() {
        return context_;
    }
    /**
     * <pre>
     * 原始透传
     * </pre>
     *
     * <code>string context = 1;</code>
     */
    public ByteString
    getContextBytes() {
        // Builds a new ByteString on every call by encoding the stored String as UTF-8; nothing is
        // cached, so repeated calls repeat the encoding.
        return ByteString.copyFromUtf8(context_);
    }
    /**
     * <pre>
     * 原始透传
     * </pre>
     *
     * <code>string context = 1;</code>
     */
    private void setContext(
            String value) {
        // Rejecting null keeps the non-null invariant that serialization relies on; an empty
        // string is allowed and marks the field as unset.
        if (value == null) {
            throw new NullPointerException();
        }

        context_ = value;
    }
    /**
     * <pre>
     * 原始透传
     * </pre>
     *
     * <code>string context = 1;</code>
     */
    private void clearContext() {

        // The default instance's value is the empty string set by the constructor, so after
        // clearing, writeTo omits field 1 entirely.
        context_ = getDefaultInstance().getContext();
    }
    /**
     * <pre>
     * 原始透传
     * </pre>
     *
     * <code>string context = 1;</code>
     */
    private void setContextBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The bytes are checked for valid UTF-8 before decoding, so malformed input is rejected
        // here rather than turned into a string with replacement characters.
        checkByteStringIsUtf8(value);

        context_ = value.toStringUtf8();
    }

    public static final int ERRCODE_FIELD_NUMBER = 2;
    /**
     * Holds the raw enum number as it came from the wire or a setter, which may be a number
     * Errcode has no constant for.
     */
    private int errcode_;
    /**
     * <code>.com.yy.platform.loginlite.proto.Errcode errcode = 2;</code>
     */
    public int getErrcodeValue() {
        // Returns the stored number unchanged, so a code that Errcode does not know can still be
        // read and passed on.
        return errcode_;
    }
    /**
     * <code>.com.yy.platform.loginlite.proto.Errcode errcode = 2;</code>
     */
    public Errcode getErrcode() {
        // Maps the number to a constant. When forNumber finds none, for example a code added on
        // the sending side later, the result is UNRECOGNIZED, while getErrcodeValue still yields
        // the original number.
        Errcode result = Errcode.forNumber(errcode_);
        return result == null ? Errcode.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.yy.platform.loginlite.proto.Errcode errcode = 2;</code>
     */
    private void setErrcodeValue(int value) {
        // No range check: any int is stored and written back out unchanged, which lets unknown
        // codes round-trip.
        errcode_ = value;
    }
    /**
     * <code>.com.yy.platform.loginlite.proto.Errcode errcode = 2;</code>
     */
    private void setErrcode(Errcode value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Only the enum's number is stored, so the getter and getErrcodeValue always agree.
        errcode_ = value.getNumber();
    }
    /**
     * <code>.com.yy.platform.loginlite.proto.Errcode errcode = 2;</code>
     */
    private void clearErrcode() {

        // Resets to 0; writeTo compares with Errcode.SUCCESS's number to decide whether to write
        // the field.
        errcode_ = 0;
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    private String description_;
    /**
     * <pre>
     * 错误信息描述
     * </pre>
     *
     * <code>string description = 3;</code>
     */
    public String getDescription() {
        return description_;
    }
    /**
     * <pre>
     * 错误信息描述
     * </pre>
     *
     * <code>string description = 3;</code>
     */
    public ByteString
    getDescriptionBytes() {
        return ByteString.copyFromUtf8(description_);
    }
    /**
     * <pre>
     * 错误信息描述
     * </pre>
     *
     * <code>string description = 3;</code>
     */
    private void setDescription(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        description_ = value;
    }
    /**
     * <pre>
     * 错误信息描述
     * </pre>
     *
     * <code>string description = 3;</code>
     */
    private void clearDescription() {

        description_ = getDefaultInstance().getDescription();
    }
    /**
     * <pre>
     * 错误信息描述
     * </pre>
     *
     * <code>string description = 3;</code>
     */
    private void setDescriptionBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        // Like the other Bytes setters, this stores the decoded String, not the ByteString, so
        // later reads through getDescriptionBytes encode again.
        description_ = value.toStringUtf8();
    }

    public static final int DYN_VER_FIELD_NUMBER = 4;
    private String dynVer_;
    /**
     * <pre>
     * 动态版本
     * </pre>
     *
     * <code>string dyn_ver = 4;</code>
     */
    public String getDynVer() {
        return dynVer_;
    }
    /**
     * <pre>
     * 动态版本
     * </pre>
     *
     * <code>string dyn_ver = 4;</code>
     */
    public ByteString
    getDynVerBytes() {
        return ByteString.copyFromUtf8(dynVer_);
    }
    /**
     * <pre>
     * 动态版本
     * </pre>
     *
     * <code>string dyn_ver = 4;</code>
     */
    private void setDynVer(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        dynVer_ = value;
    }
    /**
     * <pre>
     * 动态版本
     * </pre>
     *
     * <code>string dyn_ver = 4;</code>
     */
    private void clearDynVer() {

        dynVer_ = getDefaultInstance().getDynVer();
    }
    /**
     * <pre>
     * 动态版本
     * </pre>
     *
     * <code>string dyn_ver = 4;</code>
     */
    private void setDynVerBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        // The value is stored as a Java String once decoding succeeds; a failed UTF-8 check leaves
        // the earlier value in place.
        dynVer_ = value.toStringUtf8();
    }

    public static final int SESSIONDATA_FIELD_NUMBER = 5;
    private String sessiondata_;
    /**
     * <pre>
     * sessiondata字符串
     * </pre>
     *
     * <code>string sessiondata = 5;</code>
     */
    public String getSessiondata() {
        return sessiondata_;
    }
    /**
     * <pre>
     * sessiondata字符串
     * </pre>
     *
     * <code>string sessiondata = 5;</code>
     */
    public ByteString
    getSessiondataBytes() {
        return ByteString.copyFromUtf8(sessiondata_);
    }
    /**
     * <pre>
     * sessiondata字符串
     * </pre>
     *
     * <code>string sessiondata = 5;</code>
     */
    private void setSessiondata(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sessiondata_ = value;
    }
    /**
     * <pre>
     * sessiondata字符串
     * </pre>
     *
     * <code>string sessiondata = 5;</code>
     */
    private void clearSessiondata() {

        sessiondata_ = getDefaultInstance().getSessiondata();
    }
    /**
     * <pre>
     * sessiondata字符串
     * </pre>
     *
     * <code>string sessiondata = 5;</code>
     */
    private void setSessiondataBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        // Same path as the other string fields: null check, UTF-8 check, decode, assign.
        sessiondata_ = value.toStringUtf8();
    }

    public static final int APPINFO_FIELD_NUMBER = 6;
    private String appinfo_;
    /**
     * <code>string appinfo = 6;</code>
     */
    public String getAppinfo() {
        return appinfo_;
    }
    /**
     * <code>string appinfo = 6;</code>
     */
    public ByteString
    getAppinfoBytes() {
        return ByteString.copyFromUtf8(appinfo_);
    }
    /**
     * <code>string appinfo = 6;</code>
     */
    private void setAppinfo(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        appinfo_ = value;
    }
    /**
     * <code>string appinfo = 6;</code>
     */
    private void clearAppinfo() {

        appinfo_ = getDefaultInstance().getAppinfo();
    }
    /**
     * <code>string appinfo = 6;</code>
     */
    private void setAppinfoBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        appinfo_ = value.toStringUtf8();
    }

    public static final int SERVER_TIME_FIELD_NUMBER = 7;
    /**
     * A uint32 kept in a signed int: the bits are exact, but values above 2147483647 read as
     * negative. For example, 3000000000 on the wire comes back from getServerTime as -1294967296.
     */
    private int serverTime_;
    /**
     * <pre>
     * 服务器时间
     * </pre>
     *
     * <code>uint32 server_time = 7;</code>
     */
    public int getServerTime() {
        return serverTime_;
    }
    /**
     * <pre>
     * 服务器时间
     * </pre>
     *
     * <code>uint32 server_time = 7;</code>
     */
    private void setServerTime(int value) {

        // Any int is accepted; a negative value is written as its unsigned 32-bit equivalent, so
        // -1 goes out as 4294967295.
        serverTime_ = value;
    }
    /**
     * <pre>
     * 服务器时间
     * </pre>
     *
     * <code>uint32 server_time = 7;</code>
     */
    private void clearServerTime() {

        // 0 is the default, and writeTo skips a zero server time.
        serverTime_ = 0;
    }

    public static final int EXT_FIELD_NUMBER = 8;
    private String ext_;
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string ext = 8;</code>
     */
    public String getExt() {
        return ext_;
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string ext = 8;</code>
     */
    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string ext = 8;</code>
     */
    private void setExt(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        ext_ = value;
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string ext = 8;</code>
     */
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string ext = 8;</code>
     */
    private void setExtBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        ext_ = value.toStringUtf8();
    }

    /**
     * Writes the fields in ascending field-number order. A field is written only when it differs
     * from its default (non-empty string, non-zero time, errcode other than SUCCESS's number), so
     * an all-default message writes zero bytes.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!context_.isEmpty()) {
            // Each string is written as tag, varint length, then UTF-8 bytes; "ab" in field 1
            // takes 1 + 1 + 2 = 4 bytes.
            output.writeString(1, getContext());
        }
        // The decision to write field 2 compares with SUCCESS's number, so a stored value equal to
        // it never reaches the wire and reads back as that same number.
        if (errcode_ != Errcode.SUCCESS.getNumber()) {
            output.writeEnum(2, errcode_);
        }
        if (!description_.isEmpty()) {
            output.writeString(3, getDescription());
        }
        if (!dynVer_.isEmpty()) {
            output.writeString(4, getDynVer());
        }
        if (!sessiondata_.isEmpty()) {
            output.writeString(5, getSessiondata());
        }
        if (!appinfo_.isEmpty()) {
            output.writeString(6, getAppinfo());
        }
        if (serverTime_ != 0) {
            // writeUInt32 treats the int's bits as unsigned, so a negative stored value costs a
            // five-byte varint; 300 needs a 1-byte tag plus a 2-byte varint, 3 bytes in all.
            output.writeUInt32(7, serverTime_);
        }
        if (!ext_.isEmpty()) {
            output.writeString(8, getExt());
        }
    }

    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation; any other value is returned
        // at once without looking at the fields.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // The conditions below must match writeTo exactly, field by field; a mismatch would make
        // the computed size differ from the bytes actually written.
        size = 0;
        if (!context_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getContext());
        }
        if (errcode_ != Errcode.SUCCESS.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(2, errcode_);
        }
        if (!description_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getDescription());
        }
        if (!dynVer_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getDynVer());
        }
        if (!sessiondata_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getSessiondata());
        }
        if (!appinfo_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getAppinfo());
        }
        if (serverTime_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(7, serverTime_);
        }
        if (!ext_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(8, getExt());
        }
        // The cached size is right only while the fields stay unchanged. Builder calls copyOnWrite
        // before each mutation, so a message that has been handed out is not edited in place.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype; the
     * library creates a new instance from it and fills it through dynamicMethod's
     * MERGE_FROM_STREAM case.
     */
    public static QrScanRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    /**
     * The extension registry is passed along but unused by this message's own fields, which have
     * no extensions.
     */
    public static QrScanRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QrScanRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static QrScanRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QrScanRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static QrScanRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the message body, so several messages written one after
     * another on one stream can be read back one at a time.
     */
    public static QrScanRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static QrScanRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reading from a CodedInputStream lets a caller parse this message out of a larger stream it
     * is already decoding.
     */
    public static QrScanRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static QrScanRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so a new builder has empty strings and zero numbers.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the defaults and then merges the prototype, so each field that is set in the
     * prototype (non-empty or non-zero) is copied into the builder.
     */
    public static Builder newBuilder(QrScanRsp prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * QrScanRsp
     * </pre>
     *
     * Protobuf type {@code com.yy.platform.loginlite.proto.QrScanRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    QrScanRsp, Builder> implements
            QrScanRspOrBuilder {
        // Construct using com.yy.platform.loginlite.proto.QrScanRsp.newBuilder()
        private Builder() {
            // The builder holds a working instance seeded from DEFAULT_INSTANCE; the setters below
            // mutate that instance once copyOnWrite has run.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 原始透传
         * </pre>
         *
         * <code>string context = 1;</code>
         */
        public String getContext() {
            // Reads go straight to the working instance without copying, so they show every change
            // made so far.
            return instance.getContext();
        }
        /**
         * <pre>
         * 原始透传
         * </pre>
         *
         * <code>string context = 1;</code>
         */
        public ByteString
        getContextBytes() {
            return instance.getContextBytes();
        }
        /**
         * <pre>
         * 原始透传
         * </pre>
         *
         * <code>string context = 1;</code>
         */
        public Builder setContext(
                String value) {
            // copyOnWrite must run before the private setter so that a message already returned by
            // build() is not changed by later builder calls.
            copyOnWrite();
            // The null check in the message's setter throws before any assignment, so a null
            // argument leaves the builder's value as it was.
            instance.setContext(value);
            return this;
        }
        /**
         * <pre>
         * 原始透传
         * </pre>
         *
         * <code>string context = 1;</code>
         */
        public Builder clearContext() {
            copyOnWrite();
            instance.clearContext();
            return this;
        }
        /**
         * <pre>
         * 原始透传
         * </pre>
         *
         * <code>string context = 1;</code>
         */
        public Builder setContextBytes(
                ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 raises from the instance setter, and the builder keeps its previous
            // context value.
            instance.setContextBytes(value);
            return this;
        }

        /**
         * <code>.com.yy.platform.loginlite.proto.Errcode errcode = 2;</code>
         */
        public int getErrcodeValue() {
            return instance.getErrcodeValue();
        }
        /**
         * <code>.com.yy.platform.loginlite.proto.Errcode errcode = 2;</code>
         */
        public Builder setErrcodeValue(int value) {
            // Accepts numbers outside Errcode, which getErrcode on the built message then reports
            // as UNRECOGNIZED.
            copyOnWrite();
            instance.setErrcodeValue(value);
            return this;
        }
        /**
         * <code>.com.yy.platform.loginlite.proto.Errcode errcode = 2;</code>
         */
        public Errcode getErrcode() {
            return instance.getErrcode();
        }
        /**
         * <code>.com.yy.platform.loginlite.proto.Errcode errcode = 2;</code>
         */
        public Builder setErrcode(Errcode value) {
            copyOnWrite();
            // Stores only the enum's number; a null argument is rejected by the instance setter.
            instance.setErrcode(value);
            return this;
        }
        /**
         * <code>.com.yy.platform.loginlite.proto.Errcode errcode = 2;</code>
         */
        public Builder clearErrcode() {
            copyOnWrite();
            instance.clearErrcode();
            return this;
        }

        /**
         * <pre>
         * 错误信息描述
         * </pre>
         *
         * <code>string description = 3;</code>
         */
        public String getDescription() {
            return instance.getDescription();
        }
        /**
         * <pre>
         * 错误信息描述
         * </pre>
         *
         * <code>string description = 3;</code>
         */
        public ByteString
        getDescriptionBytes() {
            return instance.getDescriptionBytes();
        }
        /**
         * <pre>
         * 错误信息描述
         * </pre>
         *
         * <code>string description = 3;</code>
         */
        public Builder setDescription(
                String value) {
            copyOnWrite();
            instance.setDescription(value);
            return this;
        }
        /**
         * <pre>
         * 错误信息描述
         * </pre>
         *
         * <code>string description = 3;</code>
         */
        public Builder clearDescription() {
            copyOnWrite();
            instance.clearDescription();
            return this;
        }
        /**
         * <pre>
         * 错误信息描述
         * </pre>
         *
         * <code>string description = 3;</code>
         */
        public Builder setDescriptionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDescriptionBytes(value);
            return this;
        }

        /**
         * <pre>
         * 动态版本
         * </pre>
         *
         * <code>string dyn_ver = 4;</code>
         */
        public String getDynVer() {
            return instance.getDynVer();
        }
        /**
         * <pre>
         * 动态版本
         * </pre>
         *
         * <code>string dyn_ver = 4;</code>
         */
        public ByteString
        getDynVerBytes() {
            return instance.getDynVerBytes();
        }
        /**
         * <pre>
         * 动态版本
         * </pre>
         *
         * <code>string dyn_ver = 4;</code>
         */
        public Builder setDynVer(
                String value) {
            copyOnWrite();
            instance.setDynVer(value);
            return this;
        }
        /**
         * <pre>
         * 动态版本
         * </pre>
         *
         * <code>string dyn_ver = 4;</code>
         */
        public Builder clearDynVer() {
            copyOnWrite();
            instance.clearDynVer();
            return this;
        }
        /**
         * <pre>
         * 动态版本
         * </pre>
         *
         * <code>string dyn_ver = 4;</code>
         */
        public Builder setDynVerBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDynVerBytes(value);
            return this;
        }

        /**
         * <pre>
         * sessiondata字符串
         * </pre>
         *
         * <code>string sessiondata = 5;</code>
         */
        public String getSessiondata() {
            return instance.getSessiondata();
        }
        /**
         * <pre>
         * sessiondata字符串
         * </pre>
         *
         * <code>string sessiondata = 5;</code>
         */
        public ByteString
        getSessiondataBytes() {
            return instance.getSessiondataBytes();
        }
        /**
         * <pre>
         * sessiondata字符串
         * </pre>
         *
         * <code>string sessiondata = 5;</code>
         */
        public Builder setSessiondata(
                String value) {
            copyOnWrite();
            instance.setSessiondata(value);
            return this;
        }
        /**
         * <pre>
         * sessiondata字符串
         * </pre>
         *
         * <code>string sessiondata = 5;</code>
         */
        public Builder clearSessiondata() {
            copyOnWrite();
            instance.clearSessiondata();
            return this;
        }
        /**
         * <pre>
         * sessiondata字符串
         * </pre>
         *
         * <code>string sessiondata = 5;</code>
         */
        public Builder setSessiondataBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSessiondataBytes(value);
            return this;
        }

        /**
         * <code>string appinfo = 6;</code>
         */
        public String getAppinfo() {
            return instance.getAppinfo();
        }
        /**
         * <code>string appinfo = 6;</code>
         */
        public ByteString
        getAppinfoBytes() {
            return instance.getAppinfoBytes();
        }
        /**
         * <code>string appinfo = 6;</code>
         */
        public Builder setAppinfo(
                String value) {
            copyOnWrite();
            instance.setAppinfo(value);
            return this;
        }
        /**
         * <code>string appinfo = 6;</code>
         */
        public Builder clearAppinfo() {
            copyOnWrite();
            instance.clearAppinfo();
            return this;
        }
        /**
         * <code>string appinfo = 6;</code>
         */
        public Builder setAppinfoBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAppinfoBytes(value);
            return this;
        }

        /**
         * <pre>
         * 服务器时间
         * </pre>
         *
         * <code>uint32 server_time = 7;</code>
         */
        public int getServerTime() {
            return instance.getServerTime();
        }
        /**
         * <pre>
         * 服务器时间
         * </pre>
         *
         * <code>uint32 server_time = 7;</code>
         */
        public Builder setServerTime(int value) {
            copyOnWrite();
            // Takes the raw int bits; to send a time above 2147483647, pass the equivalent
            // negative int.
            instance.setServerTime(value);
            return this;
        }
        /**
         * <pre>
         * 服务器时间
         * </pre>
         *
         * <code>uint32 server_time = 7;</code>
         */
        public Builder clearServerTime() {
            copyOnWrite();
            instance.clearServerTime();
            return this;
        }

        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>string ext = 8;</code>
         */
        public String getExt() {
            return instance.getExt();
        }
        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>string ext = 8;</code>
         */
        public ByteString
        getExtBytes() {
            return instance.getExtBytes();
        }
        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>string ext = 8;</code>
         */
        public Builder setExt(
                String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }
        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>string ext = 8;</code>
         */
        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }
        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>string ext = 8;</code>
         */
        public Builder setExtBytes(
                ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }
    }
    /**
     * Single entry point the protobuf-lite runtime calls for creation, merging, parsing and parser
     * lookup; the switch selects the behavior from the MethodToInvoke value, and arg0 and arg1
     * mean different things in each case.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Gives the runtime a fresh, mutable instance with default fields to parse or copy
                // into.
                return new QrScanRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; there are no required
                // fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, because every field is an immutable String or a
                // primitive int.
                return null;
            }
            case NEW_BUILDER: {
                // Builder's constructor is private, so this case and newBuilder are the ways to
                // get one.
                return new Builder();
            }
            case VISIT: {
                // For each field the visitor gets this instance's presence flag and value and the
                // other instance's flag and value, and its result is stored back; presence means
                // non-empty for strings and non-zero for numbers.
                Visitor visitor = (Visitor) arg0;
                QrScanRsp other = (QrScanRsp) arg1;
                context_ = visitor.visitString(!context_.isEmpty(), context_,
                        !other.context_.isEmpty(), other.context_);
                // Presence for errcode is tested against 0, the same test used for serverTime_.
                errcode_ = visitor.visitInt(errcode_ != 0, errcode_,
                        other.errcode_ != 0, other.errcode_);
                description_ = visitor.visitString(!description_.isEmpty(), description_,
                        !other.description_.isEmpty(), other.description_);
                dynVer_ = visitor.visitString(!dynVer_.isEmpty(), dynVer_,
                        !other.dynVer_.isEmpty(), other.dynVer_);
                sessiondata_ = visitor.visitString(!sessiondata_.isEmpty(), sessiondata_,
                        !other.sessiondata_.isEmpty(), other.sessiondata_);
                appinfo_ = visitor.visitString(!appinfo_.isEmpty(), appinfo_,
                        !other.appinfo_.isEmpty(), other.appinfo_);
                serverTime_ = visitor.visitInt(serverTime_ != 0, serverTime_,
                        other.serverTime_ != 0, other.serverTime_);
                ext_ = visitor.visitString(!ext_.isEmpty(), ext_,
                        !other.ext_.isEmpty(), other.ext_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                // Returns this instance, whose fields now hold the visitor's results.
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    // Reads tag by tag until the input ends or a tag that closes a group is seen;
                    // a field that repeats overwrites the earlier value, so the last occurrence
                    // wins.
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at end of input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and their data dropped; skipField
                                // returns false for an end-group tag, which also stops parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is (1 << 3) | 2, field 1 as a length-delimited string.
                            case 10: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // invalid UTF-8, which the catch below wraps.
                                String s = input.readStringRequireUtf8();

                                context_ = s;
                                break;
                            }
                            // Tag 16 is (2 << 3) | 0, field 2 as a varint; the raw number is
                            // stored without checking it against Errcode.
                            case 16: {
                                int rawValue = input.readEnum();

                                errcode_ = rawValue;
                                break;
                            }
                            // Tag 26 is (3 << 3) | 2, the description string.
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                description_ = s;
                                break;
                            }
                            // Tag 34 is (4 << 3) | 2, the dyn_ver string.
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                dynVer_ = s;
                                break;
                            }
                            // Tag 42 is (5 << 3) | 2, the sessiondata string.
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                sessiondata_ = s;
                                break;
                            }
                            // Tag 50 is (6 << 3) | 2, the appinfo string.
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                appinfo_ = s;
                                break;
                            }
                            // Tag 56 is (7 << 3) | 0, field 7 as a varint.
                            case 56: {

                                // readUInt32 returns the low 32 bits as an int, so large unsigned
                                // times come back negative.
                                serverTime_ = input.readUInt32();
                                break;
                            }
                            // Tag 66 is (8 << 3) | 2, the ext string.
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                ext_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The checked exception is wrapped in a RuntimeException because dynamicMethod
                    // declares none; the partly filled instance is attached so its fields can
                    // still be examined.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O failures are turned into InvalidProtocolBufferException first, so
                    // callers see one exception type for bad input.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // Once the parse loop ends, control falls through from MERGE_FROM_STREAM into this
            // case, which returns DEFAULT_INSTANCE; the parsed values are in this instance's
            // fields, not in the return value.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class: the volatile PARSER field makes the first,
                // unlocked null test see a fully built parser, and the second test inside the lock
                // stops two threads from each creating one.
                if (PARSER == null) {    synchronized (QrScanRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke value without a case here ends in this exception.
        throw new UnsupportedOperationException();
    }


    /**
     * The one shared prototype; parsers, builders and the clear methods all read their defaults
     * from it.
     */
    private static final QrScanRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new QrScanRsp();
        // Made immutable right after construction, before any other code can obtain it through
        // getDefaultInstance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static QrScanRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts as null and is filled on first demand by the GET_PARSER case.
     */
    private static volatile Parser<QrScanRsp> PARSER;

    public static Parser<QrScanRsp> parser() {
        // Goes through the default instance so that the runtime's GET_PARSER dispatch creates the
        // parser or returns the shared one.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
