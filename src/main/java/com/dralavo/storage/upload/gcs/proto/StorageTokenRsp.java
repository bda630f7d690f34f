package com.dralavo.storage.upload.gcs.proto;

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

/**
 * Response message with a result code, a message text, token fields, an expiration, and storage
 * location fields. It is immutable once built: changes go through Builder.
 */
public final class StorageTokenRsp extends
        GeneratedMessageLite<StorageTokenRsp,
                StorageTokenRsp.Builder> implements
        StorageTokenRspOrBuilder {
    /**
     * Strings start as "" rather than null. getters never return null, and the isEmpty checks in
     * size, write and merge never throw.
     */
    private StorageTokenRsp() {
        sMsg_ = "";
        sAccessToken_ = "";
        sTokenType_ = "";
        sDomain_ = "";
        sFilename_ = "";
        sCacheControl_ = "";
        sBucketName_ = "";
    }

    /**
     * Field numbers are what goes on the wire. Changing one breaks agreement with anything
     * encoding or decoding this message by number.
     */
    public static final int SCODE_FIELD_NUMBER = 1;
    private int sCode_;
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 sCode = 1;</code>
     * @return The sCode.
     */
    @Override
    public int getSCode() {
        return sCode_;
    }
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 sCode = 1;</code>
     * @param value The sCode to set.
     */
    private void setSCode(int value) {

        sCode_ = value;
    }
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 sCode = 1;</code>
     */
    private void clearSCode() {

        // Same value the default instance holds, so the field is omitted when serialized.
        sCode_ = 0;
    }

    public static final int SMSG_FIELD_NUMBER = 2;
    private String sMsg_;
    /**
     * <pre>
     * 信息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     * @return The sMsg.
     */
    @Override
    public String getSMsg() {
        return sMsg_;
    }
    /**
     * <pre>
     * 信息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     * @return The bytes for sMsg.
     */
    @Override
    public ByteString
    getSMsgBytes() {
        // Each call encodes the string again into a new ByteString. Callers reading it repeatedly
        // should keep the result.
        return ByteString.copyFromUtf8(sMsg_);
    }
    /**
     * <pre>
     * 信息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     * @param value The sMsg to set.
     */
    private void setSMsg(
            String value) {
        // Throws NullPointerException on null before anything is assigned, so the field keeps its
        // old value.
        value.getClass();

        sMsg_ = value;
    }
    /**
     * <pre>
     * 信息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     */
    private void clearSMsg() {

        // Resets to the default instance's value, which is "".
        sMsg_ = getDefaultInstance().getSMsg();
    }
    /**
     * <pre>
     * 信息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     * @param value The bytes for sMsg to set.
     */
    private void setSMsgBytes(
            ByteString value) {
        value.getClass();
        // The null check comes first. A non-UTF-8 ByteString is then rejected with
        // IllegalArgumentException and the field stays unchanged.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        sMsg_ = value.toStringUtf8();
    }

    public static final int SACCESSTOKEN_FIELD_NUMBER = 3;
    private String sAccessToken_;
    /**
     * <pre>
     * 令牌
     * </pre>
     *
     * <code>string sAccessToken = 3;</code>
     * @return The sAccessToken.
     */
    @Override
    public String getSAccessToken() {
        return sAccessToken_;
    }
    /**
     * <pre>
     * 令牌
     * </pre>
     *
     * <code>string sAccessToken = 3;</code>
     * @return The bytes for sAccessToken.
     */
    @Override
    public ByteString
    getSAccessTokenBytes() {
        return ByteString.copyFromUtf8(sAccessToken_);
    }
    /**
     * <pre>
     * 令牌
     * </pre>
     *
     * <code>string sAccessToken = 3;</code>
     * @param value The sAccessToken to set.
     */
    private void setSAccessToken(
            String value) {
        value.getClass();

        sAccessToken_ = value;
    }
    /**
     * <pre>
     * 令牌
     * </pre>
     *
     * <code>string sAccessToken = 3;</code>
     */
    private void clearSAccessToken() {

        sAccessToken_ = getDefaultInstance().getSAccessToken();
    }
    /**
     * <pre>
     * 令牌
     * </pre>
     *
     * <code>string sAccessToken = 3;</code>
     * @param value The bytes for sAccessToken to set.
     */
    private void setSAccessTokenBytes(
            ByteString value) {
        value.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);

        sAccessToken_ = value.toStringUtf8();
    }

    public static final int STOKENTYPE_FIELD_NUMBER = 4;
    private String sTokenType_;
    /**
     * <pre>
     * 令牌类型
     * </pre>
     *
     * <code>string sTokenType = 4;</code>
     * @return The sTokenType.
     */
    @Override
    public String getSTokenType() {
        return sTokenType_;
    }
    /**
     * <pre>
     * 令牌类型
     * </pre>
     *
     * <code>string sTokenType = 4;</code>
     * @return The bytes for sTokenType.
     */
    @Override
    public ByteString
    getSTokenTypeBytes() {
        return ByteString.copyFromUtf8(sTokenType_);
    }
    /**
     * <pre>
     * 令牌类型
     * </pre>
     *
     * <code>string sTokenType = 4;</code>
     * @param value The sTokenType to set.
     */
    private void setSTokenType(
            String value) {
        value.getClass();

        sTokenType_ = value;
    }
    /**
     * <pre>
     * 令牌类型
     * </pre>
     *
     * <code>string sTokenType = 4;</code>
     */
    private void clearSTokenType() {

        sTokenType_ = getDefaultInstance().getSTokenType();
    }
    /**
     * <pre>
     * 令牌类型
     * </pre>
     *
     * <code>string sTokenType = 4;</code>
     * @param value The bytes for sTokenType to set.
     */
    private void setSTokenTypeBytes(
            ByteString value) {
        value.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);

        sTokenType_ = value.toStringUtf8();
    }

    public static final int IEXPIRATION_FIELD_NUMBER = 5;
    private int iExpiration_;
    /**
     * <pre>
     * 到期时间
     * </pre>
     *
     * <code>int32 iExpiration = 5;</code>
     * @return The iExpiration.
     */
    @Override
    public int getIExpiration() {
        return iExpiration_;
    }
    /**
     * <pre>
     * 到期时间
     * </pre>
     *
     * <code>int32 iExpiration = 5;</code>
     * @param value The iExpiration to set.
     */
    private void setIExpiration(int value) {

        iExpiration_ = value;
    }
    /**
     * <pre>
     * 到期时间
     * </pre>
     *
     * <code>int32 iExpiration = 5;</code>
     */
    private void clearIExpiration() {

        iExpiration_ = 0;
    }

    public static final int SDOMAIN_FIELD_NUMBER = 6;
    private String sDomain_;
    /**
     * <code>string sDomain = 6;</code>
     * @return The sDomain.
     */
    @Override
    public String getSDomain() {
        return sDomain_;
    }
    /**
     * <code>string sDomain = 6;</code>
     * @return The bytes for sDomain.
     */
    @Override
    public ByteString
    getSDomainBytes() {
        return ByteString.copyFromUtf8(sDomain_);
    }
    /**
     * <code>string sDomain = 6;</code>
     * @param value The sDomain to set.
     */
    private void setSDomain(
            String value) {
        value.getClass();

        sDomain_ = value;
    }
    /**
     * <code>string sDomain = 6;</code>
     */
    private void clearSDomain() {

        sDomain_ = getDefaultInstance().getSDomain();
    }
    /**
     * <code>string sDomain = 6;</code>
     * @param value The bytes for sDomain to set.
     */
    private void setSDomainBytes(
            ByteString value) {
        value.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);

        sDomain_ = value.toStringUtf8();
    }

    /**
     * Numbering jumps from 6 to 9. Input carrying 7 or 8 is skipped by the parser.
     */
    public static final int SFILENAME_FIELD_NUMBER = 9;
    private String sFilename_;
    /**
     * <pre>
     * 文件名字
     * </pre>
     *
     * <code>string sFilename = 9;</code>
     * @return The sFilename.
     */
    @Override
    public String getSFilename() {
        return sFilename_;
    }
    /**
     * <pre>
     * 文件名字
     * </pre>
     *
     * <code>string sFilename = 9;</code>
     * @return The bytes for sFilename.
     */
    @Override
    public ByteString
    getSFilenameBytes() {
        return ByteString.copyFromUtf8(sFilename_);
    }
    /**
     * <pre>
     * 文件名字
     * </pre>
     *
     * <code>string sFilename = 9;</code>
     * @param value The sFilename to set.
     */
    private void setSFilename(
            String value) {
        value.getClass();

        sFilename_ = value;
    }
    /**
     * <pre>
     * 文件名字
     * </pre>
     *
     * <code>string sFilename = 9;</code>
     */
    private void clearSFilename() {

        sFilename_ = getDefaultInstance().getSFilename();
    }
    /**
     * <pre>
     * 文件名字
     * </pre>
     *
     * <code>string sFilename = 9;</code>
     * @param value The bytes for sFilename to set.
     */
    private void setSFilenameBytes(
            ByteString value) {
        value.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);

        sFilename_ = value.toStringUtf8();
    }

    public static final int SCACHECONTROL_FIELD_NUMBER = 10;
    private String sCacheControl_;
    /**
     * <code>string sCacheControl = 10;</code>
     * @return The sCacheControl.
     */
    @Override
    public String getSCacheControl() {
        return sCacheControl_;
    }
    /**
     * <code>string sCacheControl = 10;</code>
     * @return The bytes for sCacheControl.
     */
    @Override
    public ByteString
    getSCacheControlBytes() {
        return ByteString.copyFromUtf8(sCacheControl_);
    }
    /**
     * <code>string sCacheControl = 10;</code>
     * @param value The sCacheControl to set.
     */
    private void setSCacheControl(
            String value) {
        value.getClass();

        sCacheControl_ = value;
    }
    /**
     * <code>string sCacheControl = 10;</code>
     */
    private void clearSCacheControl() {

        sCacheControl_ = getDefaultInstance().getSCacheControl();
    }
    /**
     * <code>string sCacheControl = 10;</code>
     * @param value The bytes for sCacheControl to set.
     */
    private void setSCacheControlBytes(
            ByteString value) {
        value.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);

        sCacheControl_ = value.toStringUtf8();
    }

    public static final int SBUCKETNAME_FIELD_NUMBER = 11;
    private String sBucketName_;
    /**
     * <code>string sBucketName = 11;</code>
     * @return The sBucketName.
     */
    @Override
    public String getSBucketName() {
        return sBucketName_;
    }
    /**
     * <code>string sBucketName = 11;</code>
     * @return The bytes for sBucketName.
     */
    @Override
    public ByteString
    getSBucketNameBytes() {
        return ByteString.copyFromUtf8(sBucketName_);
    }
    /**
     * <code>string sBucketName = 11;</code>
     * @param value The sBucketName to set.
     */
    private void setSBucketName(
            String value) {
        value.getClass();

        sBucketName_ = value;
    }
    /**
     * <code>string sBucketName = 11;</code>
     */
    private void clearSBucketName() {

        sBucketName_ = getDefaultInstance().getSBucketName();
    }
    /**
     * <code>string sBucketName = 11;</code>
     * @param value The bytes for sBucketName to set.
     */
    private void setSBucketNameBytes(
            ByteString value) {
        value.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);

        sBucketName_ = value.toStringUtf8();
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cached size assumes the fields do not change afterwards,
        // and only Builder reaches the setters, via copyOnWrite.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Zero ints and empty strings are never written, so an all-default message is 0 bytes. A
        // reader cannot tell "set to 0/\"\"" from "absent".
        if (sCode_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, sCode_);
        }
        // Example: sMsg "ok" costs 1 tag byte + 1 length byte + 2 UTF-8 bytes = 4. sCode 1 costs 1
        // + 1 = 2.
        if (!sMsg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getSMsg());
        }
        if (!sAccessToken_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getSAccessToken());
        }
        if (!sTokenType_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getSTokenType());
        }
        // A negative int32 is sign-extended to a 10-byte varint, so iExpiration -1 costs 11 bytes
        // with its tag.
        if (iExpiration_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, iExpiration_);
        }
        if (!sDomain_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getSDomain());
        }
        if (!sFilename_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(9, getSFilename());
        }
        if (!sCacheControl_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(10, getSCacheControl());
        }
        if (!sBucketName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(11, getSBucketName());
        }
        memoizedSerializedSize = size;
        return size;
    }
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order. The conditions must match
        // getSerializedSize exactly, or the reported length disagrees with the bytes written.
        if (sCode_ != 0) {
            output.writeInt32(1, sCode_);
        }
        if (!sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
        if (!sAccessToken_.isEmpty()) {
            output.writeString(3, getSAccessToken());
        }
        if (!sTokenType_.isEmpty()) {
            output.writeString(4, getSTokenType());
        }
        if (iExpiration_ != 0) {
            output.writeInt32(5, iExpiration_);
        }
        if (!sDomain_.isEmpty()) {
            output.writeString(6, getSDomain());
        }
        if (!sFilename_.isEmpty()) {
            output.writeString(9, getSFilename());
        }
        if (!sCacheControl_.isEmpty()) {
            output.writeString(10, getSCacheControl());
        }
        if (!sBucketName_.isEmpty()) {
            output.writeString(11, getSBucketName());
        }
    }

    /**
     * Throws InvalidProtocolBufferException on malformed or non-UTF-8 input. Empty input gives a
     * message equal to the default instance.
     */
    public static StorageTokenRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static StorageTokenRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StorageTokenRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static StorageTokenRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StorageTokenRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static StorageTokenRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes. This lets several messages share
     * one stream.
     */
    public static StorageTokenRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static StorageTokenRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StorageTokenRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static StorageTokenRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default instance, so every field begins at 0 or "".
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merging onto empty defaults copies every non-default field of prototype, so the builder
     * starts equal to it.
     */
    public static Builder newBuilder(StorageTokenRsp prototype) {
        return DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }

    /**
     * Holds a private mutable instance. Setters copy it first if build() has already handed it
     * out, so built messages never change.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    StorageTokenRsp, Builder> implements
            StorageTokenRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * <code>int32 sCode = 1;</code>
         * @return The sCode.
         */
        @Override
        public int getSCode() {
            // Reads the current instance directly, with no copy.
            return instance.getSCode();
        }
        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * <code>int32 sCode = 1;</code>
         * @param value The sCode to set.
         * @return This builder for chaining.
         */
        public Builder setSCode(int value) {
            // Must come before the mutation, or a message already returned by build() would be
            // altered too.
            copyOnWrite();
            instance.setSCode(value);
            return this;
        }
        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * <code>int32 sCode = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearSCode() {
            copyOnWrite();
            instance.clearSCode();
            return this;
        }

        /**
         * <pre>
         * 信息
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         * @return The sMsg.
         */
        @Override
        public String getSMsg() {
            return instance.getSMsg();
        }
        /**
         * <pre>
         * 信息
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         * @return The bytes for sMsg.
         */
        @Override
        public ByteString
        getSMsgBytes() {
            return instance.getSMsgBytes();
        }
        /**
         * <pre>
         * 信息
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         * @param value The sMsg to set.
         * @return This builder for chaining.
         */
        public Builder setSMsg(
                String value) {
            copyOnWrite();
            instance.setSMsg(value);
            return this;
        }
        /**
         * <pre>
         * 信息
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearSMsg() {
            copyOnWrite();
            instance.clearSMsg();
            return this;
        }
        /**
         * <pre>
         * 信息
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         * @param value The bytes for sMsg to set.
         * @return This builder for chaining.
         */
        public Builder setSMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         * 令牌
         * </pre>
         *
         * <code>string sAccessToken = 3;</code>
         * @return The sAccessToken.
         */
        @Override
        public String getSAccessToken() {
            return instance.getSAccessToken();
        }
        /**
         * <pre>
         * 令牌
         * </pre>
         *
         * <code>string sAccessToken = 3;</code>
         * @return The bytes for sAccessToken.
         */
        @Override
        public ByteString
        getSAccessTokenBytes() {
            return instance.getSAccessTokenBytes();
        }
        /**
         * <pre>
         * 令牌
         * </pre>
         *
         * <code>string sAccessToken = 3;</code>
         * @param value The sAccessToken to set.
         * @return This builder for chaining.
         */
        public Builder setSAccessToken(
                String value) {
            copyOnWrite();
            instance.setSAccessToken(value);
            return this;
        }
        /**
         * <pre>
         * 令牌
         * </pre>
         *
         * <code>string sAccessToken = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearSAccessToken() {
            copyOnWrite();
            instance.clearSAccessToken();
            return this;
        }
        /**
         * <pre>
         * 令牌
         * </pre>
         *
         * <code>string sAccessToken = 3;</code>
         * @param value The bytes for sAccessToken to set.
         * @return This builder for chaining.
         */
        public Builder setSAccessTokenBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSAccessTokenBytes(value);
            return this;
        }

        /**
         * <pre>
         * 令牌类型
         * </pre>
         *
         * <code>string sTokenType = 4;</code>
         * @return The sTokenType.
         */
        @Override
        public String getSTokenType() {
            return instance.getSTokenType();
        }
        /**
         * <pre>
         * 令牌类型
         * </pre>
         *
         * <code>string sTokenType = 4;</code>
         * @return The bytes for sTokenType.
         */
        @Override
        public ByteString
        getSTokenTypeBytes() {
            return instance.getSTokenTypeBytes();
        }
        /**
         * <pre>
         * 令牌类型
         * </pre>
         *
         * <code>string sTokenType = 4;</code>
         * @param value The sTokenType to set.
         * @return This builder for chaining.
         */
        public Builder setSTokenType(
                String value) {
            copyOnWrite();
            instance.setSTokenType(value);
            return this;
        }
        /**
         * <pre>
         * 令牌类型
         * </pre>
         *
         * <code>string sTokenType = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearSTokenType() {
            copyOnWrite();
            instance.clearSTokenType();
            return this;
        }
        /**
         * <pre>
         * 令牌类型
         * </pre>
         *
         * <code>string sTokenType = 4;</code>
         * @param value The bytes for sTokenType to set.
         * @return This builder for chaining.
         */
        public Builder setSTokenTypeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSTokenTypeBytes(value);
            return this;
        }

        /**
         * <pre>
         * 到期时间
         * </pre>
         *
         * <code>int32 iExpiration = 5;</code>
         * @return The iExpiration.
         */
        @Override
        public int getIExpiration() {
            return instance.getIExpiration();
        }
        /**
         * <pre>
         * 到期时间
         * </pre>
         *
         * <code>int32 iExpiration = 5;</code>
         * @param value The iExpiration to set.
         * @return This builder for chaining.
         */
        public Builder setIExpiration(int value) {
            copyOnWrite();
            instance.setIExpiration(value);
            return this;
        }
        /**
         * <pre>
         * 到期时间
         * </pre>
         *
         * <code>int32 iExpiration = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearIExpiration() {
            copyOnWrite();
            instance.clearIExpiration();
            return this;
        }

        /**
         * <code>string sDomain = 6;</code>
         * @return The sDomain.
         */
        @Override
        public String getSDomain() {
            return instance.getSDomain();
        }
        /**
         * <code>string sDomain = 6;</code>
         * @return The bytes for sDomain.
         */
        @Override
        public ByteString
        getSDomainBytes() {
            return instance.getSDomainBytes();
        }
        /**
         * <code>string sDomain = 6;</code>
         * @param value The sDomain to set.
         * @return This builder for chaining.
         */
        public Builder setSDomain(
                String value) {
            copyOnWrite();
            instance.setSDomain(value);
            return this;
        }
        /**
         * <code>string sDomain = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearSDomain() {
            copyOnWrite();
            instance.clearSDomain();
            return this;
        }
        /**
         * <code>string sDomain = 6;</code>
         * @param value The bytes for sDomain to set.
         * @return This builder for chaining.
         */
        public Builder setSDomainBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSDomainBytes(value);
            return this;
        }

        /**
         * <pre>
         * 文件名字
         * </pre>
         *
         * <code>string sFilename = 9;</code>
         * @return The sFilename.
         */
        @Override
        public String getSFilename() {
            return instance.getSFilename();
        }
        /**
         * <pre>
         * 文件名字
         * </pre>
         *
         * <code>string sFilename = 9;</code>
         * @return The bytes for sFilename.
         */
        @Override
        public ByteString
        getSFilenameBytes() {
            return instance.getSFilenameBytes();
        }
        /**
         * <pre>
         * 文件名字
         * </pre>
         *
         * <code>string sFilename = 9;</code>
         * @param value The sFilename to set.
         * @return This builder for chaining.
         */
        public Builder setSFilename(
                String value) {
            copyOnWrite();
            instance.setSFilename(value);
            return this;
        }
        /**
         * <pre>
         * 文件名字
         * </pre>
         *
         * <code>string sFilename = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearSFilename() {
            copyOnWrite();
            instance.clearSFilename();
            return this;
        }
        /**
         * <pre>
         * 文件名字
         * </pre>
         *
         * <code>string sFilename = 9;</code>
         * @param value The bytes for sFilename to set.
         * @return This builder for chaining.
         */
        public Builder setSFilenameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSFilenameBytes(value);
            return this;
        }

        /**
         * <code>string sCacheControl = 10;</code>
         * @return The sCacheControl.
         */
        @Override
        public String getSCacheControl() {
            return instance.getSCacheControl();
        }
        /**
         * <code>string sCacheControl = 10;</code>
         * @return The bytes for sCacheControl.
         */
        @Override
        public ByteString
        getSCacheControlBytes() {
            return instance.getSCacheControlBytes();
        }
        /**
         * <code>string sCacheControl = 10;</code>
         * @param value The sCacheControl to set.
         * @return This builder for chaining.
         */
        public Builder setSCacheControl(
                String value) {
            copyOnWrite();
            instance.setSCacheControl(value);
            return this;
        }
        /**
         * <code>string sCacheControl = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearSCacheControl() {
            copyOnWrite();
            instance.clearSCacheControl();
            return this;
        }
        /**
         * <code>string sCacheControl = 10;</code>
         * @param value The bytes for sCacheControl to set.
         * @return This builder for chaining.
         */
        public Builder setSCacheControlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSCacheControlBytes(value);
            return this;
        }

        /**
         * <code>string sBucketName = 11;</code>
         * @return The sBucketName.
         */
        @Override
        public String getSBucketName() {
            return instance.getSBucketName();
        }
        /**
         * <code>string sBucketName = 11;</code>
         * @return The bytes for sBucketName.
         */
        @Override
        public ByteString
        getSBucketNameBytes() {
            return instance.getSBucketNameBytes();
        }
        /**
         * <code>string sBucketName = 11;</code>
         * @param value The sBucketName to set.
         * @return This builder for chaining.
         */
        public Builder setSBucketName(
                String value) {
            copyOnWrite();
            instance.setSBucketName(value);
            return this;
        }
        /**
         * <code>string sBucketName = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearSBucketName() {
            copyOnWrite();
            instance.clearSBucketName();
            return this;
        }
        /**
         * <code>string sBucketName = 11;</code>
         * @param value The bytes for sBucketName to set.
         * @return This builder for chaining.
         */
        public Builder setSBucketNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSBucketNameBytes(value);
            return this;
        }
    }
    /**
     * The protobuf-lite runtime calls this single entry point for creation, merging, parsing and
     * parser lookup, instead of separate generated methods.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // A new instance starts with every string set to "" by the constructor. Builders and
            // parsing fill it from there.
            case NEW_MUTABLE_INSTANCE: {
                return new StorageTokenRsp();
            }
            // The message has no required fields, so every instance counts as initialized. A
            // non-null return means true.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // There are only scalar and string fields, so there are no lists or sub-messages to
            // freeze.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Under the merge visitor, a field in other that is 0 or "" leaves this field
            // unchanged. A non-default value in other replaces it.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                StorageTokenRsp other = (StorageTokenRsp) arg1;
                sCode_ = visitor.visitInt(sCode_ != 0, sCode_,
                        other.sCode_ != 0, other.sCode_);
                sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
                        !other.sMsg_.isEmpty(), other.sMsg_);
                sAccessToken_ = visitor.visitString(!sAccessToken_.isEmpty(), sAccessToken_,
                        !other.sAccessToken_.isEmpty(), other.sAccessToken_);
                sTokenType_ = visitor.visitString(!sTokenType_.isEmpty(), sTokenType_,
                        !other.sTokenType_.isEmpty(), other.sTokenType_);
                iExpiration_ = visitor.visitInt(iExpiration_ != 0, iExpiration_,
                        other.iExpiration_ != 0, other.iExpiration_);
                sDomain_ = visitor.visitString(!sDomain_.isEmpty(), sDomain_,
                        !other.sDomain_.isEmpty(), other.sDomain_);
                sFilename_ = visitor.visitString(!sFilename_.isEmpty(), sFilename_,
                        !other.sFilename_.isEmpty(), other.sFilename_);
                sCacheControl_ = visitor.visitString(!sCacheControl_.isEmpty(), sCacheControl_,
                        !other.sCacheControl_.isEmpty(), other.sCacheControl_);
                sBucketName_ = visitor.visitString(!sBucketName_.isEmpty(), sBucketName_,
                        !other.sBucketName_.isEmpty(), other.sBucketName_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // only scalar fields, nothing more to merge
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at end of input, so parsing stops here. A message
                            // with no bytes parses to all defaults.
                            case 0:
                                done = true;
                                break;
                            // A tag is (field number << 3) | wire type. 8 = 1 << 3 | 0, a varint
                            // for sCode. If a field appears twice, the later value overwrites the
                            // earlier one.
                            case 8:
                                sCode_ = input.readInt32();
                                break;
                            // 18 = 2 << 3 | 2, length-delimited. readStringRequireUtf8 rejects
                            // bytes that are not valid UTF-8 with InvalidProtocolBufferException,
                            // so a string field never holds malformed text.
                            case 18:
                                sMsg_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                sAccessToken_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                sTokenType_ = input.readStringRequireUtf8();
                                break;
                            // 40 = 5 << 3 | 0, a varint for iExpiration.
                            case 40:
                                iExpiration_ = input.readInt32();
                                break;
                            case 50:
                                sDomain_ = input.readStringRequireUtf8();
                                break;
                            // 74 = 9 << 3 | 2. Likewise 82 is field 10 and 90 is field 11, all
                            // length-delimited.
                            case 74:
                                sFilename_ = input.readStringRequireUtf8();
                                break;
                            case 82:
                                sCacheControl_ = input.readStringRequireUtf8();
                                break;
                            case 90:
                                sBucketName_ = input.readStringRequireUtf8();
                                break;
                            // Any other tag is skipped and dropped, not kept, so re-serializing
                            // loses it. That covers field numbers 7 and 8 and a known number
                            // arriving with an unexpected wire type. skipField returns false on an
                            // end-group tag, which ends this message.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so a parse error travels
                        // as the cause of a RuntimeException. The partly filled message is
                        // attached as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain IOException from the stream is rewrapped the same way, so
                        // callers only ever see InvalidProtocolBufferException as the cause.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                }
                break;
            }
            // Breaks out to the shared return of DEFAULT_INSTANCE below.
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER means that racing threads create
                // only one parser.
                if (PARSER == null) {
                    synchronized (StorageTokenRsp.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<StorageTokenRsp>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // This is the result for MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE. Each other case
        // returns on its own.
        return DEFAULT_INSTANCE;
    }


    /**
     * The shared empty message backs every parse, builder and clear. It is made immutable before
     * any caller can reach it.
     */
    private static final StorageTokenRsp DEFAULT_INSTANCE = new StorageTokenRsp();
    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static StorageTokenRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by GET_PARSER. volatile makes the double-checked lock publish a fully
     * constructed parser.
     */
    private static volatile Parser<StorageTokenRsp> PARSER;

    /**
     * Returns the same parser instance on every call.
     */
    public static Parser<StorageTokenRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
