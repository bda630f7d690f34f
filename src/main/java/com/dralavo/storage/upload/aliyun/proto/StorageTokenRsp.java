/*
 * Holds one response message of two 32-bit integers and eight strings, and converts it to and from
 * the protocol buffers binary wire format through the lite runtime. Callers set values through the
 * nested Builder, whose setters call copyOnWrite and then reach the private setters of a working
 * instance. Parsing goes through the static parseFrom methods, which hand DEFAULT_INSTANCE to the
 * runtime. The runtime then calls back into dynamicMethod to create a fresh instance and fill it
 * in MERGE_FROM_STREAM. writeTo and getSerializedSize test the fields in the same way and the same
 * order, because the size one reports must equal the bytes the other writes.
 */
package com.dralavo.storage.upload.aliyun.proto;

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
 * Field values change only in the private setters and clear methods, which the Builder calls after
 * copyOnWrite, and in the VISIT and MERGE_FROM_STREAM branches of dynamicMethod. That is what
 * allows getSerializedSize to cache its result on a built message.
 */
public final class StorageTokenRsp extends
        GeneratedMessageLite<StorageTokenRsp, StorageTokenRsp.Builder>
        implements StorageTokenRspOrBuilder {
    /**
     * Every string field starts at the empty string rather than null, because writeTo,
     * getSerializedSize and VISIT call isEmpty() on them without a null check. The two int fields
     * start at 0 by Java default. Both are the proto3 defaults, which are never written to the
     * wire.
     */
    private StorageTokenRsp() {
        sMsg_ = "";
        sAccessToken_ = "";
        sDomain_ = "";
        sFilename_ = "";
        sBucketName_ = "";
        sAccessKeyId_ = "";
        sAccessKeySecret_ = "";
        sEndpoint_ = "";
    }

    /**
     * <pre>
     * 结果码
     * </pre>
     *
     * <code>int32 sCode = 1;</code>
     */
    public static final int SCODE_FIELD_NUMBER = 1;
    /**
     * Field 1 is a varint, so its wire tag is (1 << 3) | 0 = 8, the case MERGE_FROM_STREAM reads
     * it under. Zero is the default: it is neither written nor counted in the size.
     */
    private int sCode_;

    @Override
    public int getSCode() {
        return sCode_;
    }

    /**
     * Private, so that outside code changes a message only through the Builder. Any int is stored
     * as given; a negative value still encodes as a ten-byte varint on the wire.
     */
    private void setSCode(int value) {
        sCode_ = value;
    }

    /**
     * After clearing, the field cannot be told apart from one that was never set, since writeTo
     * skips zero.
     */
    private void clearSCode() {

        sCode_ = 0;
    }

    /**
     * <pre>
     * 错误消息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     */
    public static final int SMSG_FIELD_NUMBER = 2;
    /**
     * Field 2 is length-delimited (wire type 2), so its tag is (2 << 3) | 2 = 18.
     */
    private String sMsg_;

    @Override
    public String getSMsg() {
        return sMsg_;
    }

    @Override
    public ByteString
    getSMsgBytes() {
        // Encodes the stored String into a new UTF-8 ByteString on every call. Nothing is cached,
        // so repeated calls on a long value repeat the encoding.
        return ByteString.copyFromUtf8(sMsg_);
    }

    private void setSMsg(
            String value) {
        // Null is refused here because the serializing code calls sMsg_.isEmpty() directly; a
        // stored null would only fail later, inside writeTo or getSerializedSize.
        if (value == null) {
            throw new NullPointerException();
        }

        sMsg_ = value;
    }

    private void clearSMsg() {

        // Takes the value from the default instance, which is the empty string set by the
        // constructor, so a cleared field is skipped on write.
        sMsg_ = getDefaultInstance().getSMsg();
    }

    private void setSMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Refuses bytes that are not valid UTF-8 before decoding them, so the stored String
        // encodes back to the same bytes. This is the same rule readStringRequireUtf8 applies when
        // parsing.
        checkByteStringIsUtf8(value);

        sMsg_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * access token
     * </pre>
     *
     * <code>string sAccessToken = 3;</code>
     */
    public static final int SACCESSTOKEN_FIELD_NUMBER = 3;
    /**
     * Field 3, length-delimited, with tag (3 << 3) | 2 = 26.
     */
    private String sAccessToken_;

    @Override
    public String getSAccessToken() {
        return sAccessToken_;
    }

    @Override
    public ByteString
    getSAccessTokenBytes() {
        return ByteString.copyFromUtf8(sAccessToken_);
    }

    private void setSAccessToken(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sAccessToken_ = value;
    }

    private void clearSAccessToken() {

        sAccessToken_ = getDefaultInstance().getSAccessToken();
    }

    private void setSAccessTokenBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        sAccessToken_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 有效期
     * </pre>
     *
     * <code>int32 iExpiration = 4;</code>
     */
    public static final int IEXPIRATION_FIELD_NUMBER = 4;
    /**
     * Field 4 is a varint with tag (4 << 3) | 0 = 32. A value of 300, for example, takes one tag
     * byte and two value bytes, three bytes in all.
     */
    private int iExpiration_;

    @Override
    public int getIExpiration() {
        return iExpiration_;
    }

    private void setIExpiration(int value) {
        iExpiration_ = value;
    }

    private void clearIExpiration() {

        // Zero is both the cleared value and the value writeTo omits.
        iExpiration_ = 0;
    }

    /**
     * <pre>
     * 访问域名
     * </pre>
     *
     * <code>string sDomain = 5;</code>
     */
    public static final int SDOMAIN_FIELD_NUMBER = 5;
    /**
     * Field 5, length-delimited, with tag (5 << 3) | 2 = 42.
     */
    private String sDomain_;

    @Override
    public String getSDomain() {
        return sDomain_;
    }

    @Override
    public ByteString
    getSDomainBytes() {
        return ByteString.copyFromUtf8(sDomain_);
    }

    private void setSDomain(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sDomain_ = value;
    }

    private void clearSDomain() {

        sDomain_ = getDefaultInstance().getSDomain();
    }

    private void setSDomainBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        sDomain_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 文件名
     * </pre>
     *
     * <code>string sFilename = 6;</code>
     */
    public static final int SFILENAME_FIELD_NUMBER = 6;
    /**
     * Field 6, length-delimited, with tag (6 << 3) | 2 = 50.
     */
    private String sFilename_;

    @Override
    public String getSFilename() {
        return sFilename_;
    }

    @Override
    public ByteString
    getSFilenameBytes() {
        return ByteString.copyFromUtf8(sFilename_);
    }

    private void setSFilename(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sFilename_ = value;
    }

    private void clearSFilename() {

        sFilename_ = getDefaultInstance().getSFilename();
    }

    private void setSFilenameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        sFilename_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 存储桶名称
     * </pre>
     *
     * <code>string sBucketName = 7;</code>
     */
    public static final int SBUCKETNAME_FIELD_NUMBER = 7;
    /**
     * Field 7, length-delimited, with tag (7 << 3) | 2 = 58.
     */
    private String sBucketName_;

    @Override
    public String getSBucketName() {
        return sBucketName_;
    }

    @Override
    public ByteString
    getSBucketNameBytes() {
        return ByteString.copyFromUtf8(sBucketName_);
    }

    private void setSBucketName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sBucketName_ = value;
    }

    private void clearSBucketName() {

        sBucketName_ = getDefaultInstance().getSBucketName();
    }

    private void setSBucketNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        sBucketName_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 密钥id
     * </pre>
     *
     * <code>string sAccessKeyId = 8;</code>
     */
    public static final int SACCESSKEYID_FIELD_NUMBER = 8;
    /**
     * Field 8, length-delimited, with tag (8 << 3) | 2 = 66.
     */
    private String sAccessKeyId_;

    @Override
    public String getSAccessKeyId() {
        return sAccessKeyId_;
    }

    @Override
    public ByteString
    getSAccessKeyIdBytes() {
        return ByteString.copyFromUtf8(sAccessKeyId_);
    }

    private void setSAccessKeyId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sAccessKeyId_ = value;
    }

    private void clearSAccessKeyId() {

        sAccessKeyId_ = getDefaultInstance().getSAccessKeyId();
    }

    private void setSAccessKeyIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        sAccessKeyId_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 密钥密码
     * </pre>
     *
     * <code>string sAccessKeySecret = 9;</code>
     */
    public static final int SACCESSKEYSECRET_FIELD_NUMBER = 9;
    /**
     * Field 9, length-delimited, with tag (9 << 3) | 2 = 74.
     */
    private String sAccessKeySecret_;

    @Override
    public String getSAccessKeySecret() {
        return sAccessKeySecret_;
    }

    @Override
    public ByteString
    getSAccessKeySecretBytes() {
        return ByteString.copyFromUtf8(sAccessKeySecret_);
    }

    private void setSAccessKeySecret(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sAccessKeySecret_ = value;
    }

    private void clearSAccessKeySecret() {

        sAccessKeySecret_ = getDefaultInstance().getSAccessKeySecret();
    }

    private void setSAccessKeySecretBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        sAccessKeySecret_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 访问地址
     * </pre>
     *
     * <code>string sEndpoint = 10;</code>
     */
    public static final int SENDPOINT_FIELD_NUMBER = 10;
    /**
     * Field 10, length-delimited, with tag (10 << 3) | 2 = 82. Field numbers up to 15 keep each
     * tag at one byte, so every field here uses a single tag byte.
     */
    private String sEndpoint_;

    @Override
    public String getSEndpoint() {
        return sEndpoint_;
    }

    @Override
    public ByteString
    getSEndpointBytes() {
        return ByteString.copyFromUtf8(sEndpoint_);
    }

    private void setSEndpoint(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sEndpoint_ = value;
    }

    private void clearSEndpoint() {

        sEndpoint_ = getDefaultInstance().getSEndpoint();
    }

    private void setSEndpointBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        sEndpoint_ = value.toStringUtf8();
    }

    /**
     * Writes the fields in ascending field-number order and leaves out each one still at 0 or
     * empty, so a message with every field at its default writes zero bytes. Any change to these
     * tests must be made in getSerializedSize as well.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (sCode_ != 0) {
            output.writeInt32(1, sCode_);
        }
        if (!sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
        if (!sAccessToken_.isEmpty()) {
            output.writeString(3, getSAccessToken());
        }
        if (iExpiration_ != 0) {
            output.writeInt32(4, iExpiration_);
        }
        if (!sDomain_.isEmpty()) {
            output.writeString(5, getSDomain());
        }
        if (!sFilename_.isEmpty()) {
            output.writeString(6, getSFilename());
        }
        if (!sBucketName_.isEmpty()) {
            output.writeString(7, getSBucketName());
        }
        if (!sAccessKeyId_.isEmpty()) {
            output.writeString(8, getSAccessKeyId());
        }
        if (!sAccessKeySecret_.isEmpty()) {
            output.writeString(9, getSAccessKeySecret());
        }
        if (!sEndpoint_.isEmpty()) {
            output.writeString(10, getSEndpoint());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is inherited state in which -1 means the size has not been
        // computed yet.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Worked example: with sCode_ = 1 and sMsg_ = "ok", field 1 costs 2 bytes (tag plus
        // one-byte varint) and field 2 costs 4 bytes (tag, length byte, two characters), for a
        // total of 6.
        size = 0;
        if (sCode_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, sCode_);
        }
        if (!sMsg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getSMsg());
        }
        if (!sAccessToken_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getSAccessToken());
        }
        if (iExpiration_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, iExpiration_);
        }
        if (!sDomain_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getSDomain());
        }
        if (!sFilename_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getSFilename());
        }
        if (!sBucketName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getSBucketName());
        }
        if (!sAccessKeyId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(8, getSAccessKeyId());
        }
        if (!sAccessKeySecret_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(9, getSAccessKeySecret());
        }
        if (!sEndpoint_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(10, getSEndpoint());
        }
        // Stores the result so later calls return from the check above without walking the fields
        // again.
        memoizedSerializedSize = size;
        return size;
    }

    public static StorageTokenRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE as the template. The runtime creates a
        // new instance through NEW_MUTABLE_INSTANCE, fills it through MERGE_FROM_STREAM, and
        // throws InvalidProtocolBufferException on malformed input.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StorageTokenRsp parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StorageTokenRsp parseFrom(
            InputStream input)
            throws IOException {
        // Reads the stream up to its end as one message, so the stream cannot carry anything after
        // this message.
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StorageTokenRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so every field of the new builder begins at 0 or the
        // empty string. The cast narrows the runtime's generic builder type to this Builder.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static StorageTokenRsp parseDelimitedFrom(InputStream in) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes as one message, so several
        // messages can follow one another on one stream. At end of stream, before any prefix has
        // been read, it returns null.
        return parseDelimitedFrom(DEFAULT_INSTANCE, in);
    }

    public static Builder newBuilder(StorageTokenRsp prototype) {
        // mergeFrom copies each field of prototype that is not at its default over the builder's
        // defaults, so the builder starts equal to prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static StorageTokenRsp parseFrom(ByteString data,
                                                          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StorageTokenRsp parseFrom(byte[] data,
                                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StorageTokenRsp parseFrom(InputStream input,
                                            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StorageTokenRsp parseDelimitedFrom(InputStream in,
                                                     ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static StorageTokenRsp parseFrom(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Mutable front used to assemble a message. It keeps a working instance in the inherited
     * instance field. Each setter calls copyOnWrite before changing it, so a message already
     * returned by build() keeps its values.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    StorageTokenRsp, Builder>
            implements
            StorageTokenRspOrBuilder {
        private Builder() {
            // Hands DEFAULT_INSTANCE to the base class, which uses it to create the working
            // instance. The constructor is private, so builders come only from newBuilder or
            // toBuilder.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * 结果码
         * </pre>
         *
         * <code>int32 sCode = 1;</code>
         */
        @Override
        public int getSCode() {
            // Getters only read the working instance, so they need no copy.
            return instance.getSCode();
        }

        /**
         * <pre>
         * 结果码
         * </pre>
         *
         * <code>int32 sCode = 1;</code>
         */
        public Builder setSCode(int value) {
            // Must run before the mutation: if build() has already handed out the working
            // instance, this swaps in a copy, so the built message does not change.
            copyOnWrite();
            instance.setSCode(value);
            return this;
        }

        /**
         * <pre>
         * 结果码
         * </pre>
         *
         * <code>int32 sCode = 1;</code>
         */
        public Builder clearSCode() {
            copyOnWrite();
            instance.clearSCode();
            return this;
        }

        /**
         * <pre>
         * 错误消息
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         */
        @Override
        public String getSMsg() {
            return instance.getSMsg();
        }

        /**
         * <pre>
         * 错误消息
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         */
        @Override
        public ByteString
        getSMsgBytes() {
            return instance.getSMsgBytes();
        }

        /**
         * <pre>
         * 错误消息
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         */
        public Builder setSMsg(
                String value) {
            copyOnWrite();
            // A null value throws NullPointerException from the private setter after copyOnWrite
            // has run, and the field keeps its previous value.
            instance.setSMsg(value);
            return this;
        }

        /**
         * <pre>
         * 错误消息
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         */
        public Builder clearSMsg() {
            copyOnWrite();
            instance.clearSMsg();
            return this;
        }

        /**
         * <pre>
         * 错误消息
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         */
        public Builder setSMsgBytes(
                ByteString value) {
            copyOnWrite();
            // Bytes that are not valid UTF-8 are refused by the private setter, and the field
            // keeps its previous value.
            instance.setSMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         * access token
         * </pre>
         *
         * <code>string sAccessToken = 3;</code>
         */
        @Override
        public String getSAccessToken() {
            return instance.getSAccessToken();
        }

        /**
         * <pre>
         * access token
         * </pre>
         *
         * <code>string sAccessToken = 3;</code>
         */
        @Override
        public ByteString
        getSAccessTokenBytes() {
            return instance.getSAccessTokenBytes();
        }

        /**
         * <pre>
         * access token
         * </pre>
         *
         * <code>string sAccessToken = 3;</code>
         */
        public Builder setSAccessToken(
                String value) {
            copyOnWrite();
            instance.setSAccessToken(value);
            return this;
        }

        /**
         * <pre>
         * access token
         * </pre>
         *
         * <code>string sAccessToken = 3;</code>
         */
        public Builder clearSAccessToken() {
            copyOnWrite();
            instance.clearSAccessToken();
            return this;
        }

        /**
         * <pre>
         * access token
         * </pre>
         *
         * <code>string sAccessToken = 3;</code>
         */
        public Builder setSAccessTokenBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSAccessTokenBytes(value);
            return this;
        }

        /**
         * <pre>
         * 有效期
         * </pre>
         *
         * <code>int32 iExpiration = 4;</code>
         */
        @Override
        public int getIExpiration() {
            return instance.getIExpiration();
        }

        /**
         * <pre>
         * 有效期
         * </pre>
         *
         * <code>int32 iExpiration = 4;</code>
         */
        public Builder setIExpiration(int value) {
            copyOnWrite();
            // No range check: any int32, including zero or a negative number, is stored as given.
            instance.setIExpiration(value);
            return this;
        }

        /**
         * <pre>
         * 有效期
         * </pre>
         *
         * <code>int32 iExpiration = 4;</code>
         */
        public Builder clearIExpiration() {
            copyOnWrite();
            instance.clearIExpiration();
            return this;
        }

        /**
         * <pre>
         * 访问域名
         * </pre>
         *
         * <code>string sDomain = 5;</code>
         */
        @Override
        public String getSDomain() {
            return instance.getSDomain();
        }

        /**
         * <pre>
         * 访问域名
         * </pre>
         *
         * <code>string sDomain = 5;</code>
         */
        @Override
        public ByteString
        getSDomainBytes() {
            return instance.getSDomainBytes();
        }

        /**
         * <pre>
         * 访问域名
         * </pre>
         *
         * <code>string sDomain = 5;</code>
         */
        public Builder setSDomain(
                String value) {
            copyOnWrite();
            instance.setSDomain(value);
            return this;
        }

        /**
         * <pre>
         * 访问域名
         * </pre>
         *
         * <code>string sDomain = 5;</code>
         */
        public Builder clearSDomain() {
            copyOnWrite();
            instance.clearSDomain();
            return this;
        }

        /**
         * <pre>
         * 访问域名
         * </pre>
         *
         * <code>string sDomain = 5;</code>
         */
        public Builder setSDomainBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSDomainBytes(value);
            return this;
        }

        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string sFilename = 6;</code>
         */
        @Override
        public String getSFilename() {
            return instance.getSFilename();
        }

        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string sFilename = 6;</code>
         */
        @Override
        public ByteString
        getSFilenameBytes() {
            return instance.getSFilenameBytes();
        }

        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string sFilename = 6;</code>
         */
        public Builder setSFilename(
                String value) {
            copyOnWrite();
            instance.setSFilename(value);
            return this;
        }

        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string sFilename = 6;</code>
         */
        public Builder clearSFilename() {
            copyOnWrite();
            instance.clearSFilename();
            return this;
        }

        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string sFilename = 6;</code>
         */
        public Builder setSFilenameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSFilenameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 存储桶名称
         * </pre>
         *
         * <code>string sBucketName = 7;</code>
         */
        @Override
        public String getSBucketName() {
            return instance.getSBucketName();
        }

        /**
         * <pre>
         * 存储桶名称
         * </pre>
         *
         * <code>string sBucketName = 7;</code>
         */
        @Override
        public ByteString
        getSBucketNameBytes() {
            return instance.getSBucketNameBytes();
        }

        /**
         * <pre>
         * 存储桶名称
         * </pre>
         *
         * <code>string sBucketName = 7;</code>
         */
        public Builder setSBucketName(
                String value) {
            copyOnWrite();
            instance.setSBucketName(value);
            return this;
        }

        /**
         * <pre>
         * 存储桶名称
         * </pre>
         *
         * <code>string sBucketName = 7;</code>
         */
        public Builder clearSBucketName() {
            copyOnWrite();
            instance.clearSBucketName();
            return this;
        }

        /**
         * <pre>
         * 存储桶名称
         * </pre>
         *
         * <code>string sBucketName = 7;</code>
         */
        public Builder setSBucketNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSBucketNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 密钥id
         * </pre>
         *
         * <code>string sAccessKeyId = 8;</code>
         */
        @Override
        public String getSAccessKeyId() {
            return instance.getSAccessKeyId();
        }

        /**
         * <pre>
         * 密钥id
         * </pre>
         *
         * <code>string sAccessKeyId = 8;</code>
         */
        @Override
        public ByteString
        getSAccessKeyIdBytes() {
            return instance.getSAccessKeyIdBytes();
        }

        /**
         * <pre>
         * 密钥id
         * </pre>
         *
         * <code>string sAccessKeyId = 8;</code>
         */
        public Builder setSAccessKeyId(
                String value) {
            copyOnWrite();
            instance.setSAccessKeyId(value);
            return this;
        }

        /**
         * <pre>
         * 密钥id
         * </pre>
         *
         * <code>string sAccessKeyId = 8;</code>
         */
        public Builder clearSAccessKeyId() {
            copyOnWrite();
            instance.clearSAccessKeyId();
            return this;
        }

        /**
         * <pre>
         * 密钥id
         * </pre>
         *
         * <code>string sAccessKeyId = 8;</code>
         */
        public Builder setSAccessKeyIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSAccessKeyIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 密钥密码
         * </pre>
         *
         * <code>string sAccessKeySecret = 9;</code>
         */
        @Override
        public String getSAccessKeySecret() {
            return instance.getSAccessKeySecret();
        }

        /**
         * <pre>
         * 密钥密码
         * </pre>
         *
         * <code>string sAccessKeySecret = 9;</code>
         */
        @Override
        public ByteString
        getSAccessKeySecretBytes() {
            return instance.getSAccessKeySecretBytes();
        }

        /**
         * <pre>
         * 密钥密码
         * </pre>
         *
         * <code>string sAccessKeySecret = 9;</code>
         */
        public Builder setSAccessKeySecret(
                String value) {
            copyOnWrite();
            // The same null rule holds as for every string setter; clearSAccessKeySecret, not
            // null, is the way to empty the field.
            instance.setSAccessKeySecret(value);
            return this;
        }

        /**
         * <pre>
         * 密钥密码
         * </pre>
         *
         * <code>string sAccessKeySecret = 9;</code>
         */
        public Builder clearSAccessKeySecret() {
            copyOnWrite();
            instance.clearSAccessKeySecret();
            return this;
        }

        /**
         * <pre>
         * 密钥密码
         * </pre>
         *
         * <code>string sAccessKeySecret = 9;</code>
         */
        public Builder setSAccessKeySecretBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSAccessKeySecretBytes(value);
            return this;
        }

        /**
         * <pre>
         * 访问地址
         * </pre>
         *
         * <code>string sEndpoint = 10;</code>
         */
        @Override
        public String getSEndpoint() {
            return instance.getSEndpoint();
        }

        /**
         * <pre>
         * 访问地址
         * </pre>
         *
         * <code>string sEndpoint = 10;</code>
         */
        @Override
        public ByteString
        getSEndpointBytes() {
            return instance.getSEndpointBytes();
        }

        /**
         * <pre>
         * 访问地址
         * </pre>
         *
         * <code>string sEndpoint = 10;</code>
         */
        public Builder setSEndpoint(
                String value) {
            copyOnWrite();
            instance.setSEndpoint(value);
            return this;
        }

        /**
         * <pre>
         * 访问地址
         * </pre>
         *
         * <code>string sEndpoint = 10;</code>
         */
        public Builder clearSEndpoint() {
            copyOnWrite();
            // Resets the field to empty, so the next write leaves it out.
            instance.clearSEndpoint();
            return this;
        }

        /**
         * <pre>
         * 访问地址
         * </pre>
         *
         * <code>string sEndpoint = 10;</code>
         */
        public Builder setSEndpointBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSEndpointBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point the lite runtime uses for operations on this type. Each case returns
        // the object the runtime expects for that operation.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with every field at its default; parsing and builders start
                // from one of these.
                return new StorageTokenRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized. No field here is required,
                // so there is nothing to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze here: every field is an int or a String, with no lists or
                // nested messages to lock.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // For each field, passes the visitor whether each side differs from its default,
                // together with both values, and stores what the visitor returns. For a merge,
                // sMsg_ "a" against other "b" becomes "b", while other "" keeps "a".
                Visitor visitor = (Visitor) arg0;
                StorageTokenRsp other = (StorageTokenRsp) arg1;
                sCode_ = visitor.visitInt(sCode_ != 0, sCode_, other.sCode_ != 0, other.sCode_);
                sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_, !other.sMsg_.isEmpty(), other.sMsg_);
                sAccessToken_ = visitor.visitString(!sAccessToken_.isEmpty(), sAccessToken_, !other.sAccessToken_.isEmpty(), other.sAccessToken_);
                iExpiration_ = visitor.visitInt(iExpiration_ != 0, iExpiration_, other.iExpiration_ != 0, other.iExpiration_);
                sDomain_ = visitor.visitString(!sDomain_.isEmpty(), sDomain_, !other.sDomain_.isEmpty(), other.sDomain_);
                sFilename_ = visitor.visitString(!sFilename_.isEmpty(), sFilename_, !other.sFilename_.isEmpty(), other.sFilename_);
                sBucketName_ = visitor.visitString(!sBucketName_.isEmpty(), sBucketName_, !other.sBucketName_.isEmpty(), other.sBucketName_);
                sAccessKeyId_ = visitor.visitString(!sAccessKeyId_.isEmpty(), sAccessKeyId_, !other.sAccessKeyId_.isEmpty(), other.sAccessKeyId_);
                sAccessKeySecret_ = visitor.visitString(!sAccessKeySecret_.isEmpty(), sAccessKeySecret_, !other.sAccessKeySecret_.isEmpty(), other.sAccessKeySecret_);
                sEndpoint_ = visitor.visitString(!sEndpoint_.isEmpty(), sEndpoint_, !other.sEndpoint_.isEmpty(), other.sEndpoint_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                // Reads tags until the input ends and overwrites this instance's fields in place.
                // A field that appears twice keeps its last value; a field absent from the input
                // keeps whatever it held before.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is (fieldNumber << 3) | wireType. readTag returns 0 at the end
                        // of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped, not read. That includes a known field
                                // sent with another wire type, such as field 1 arriving as tag 10.
                                // skipField returns false on an end-group tag, which also ends the
                                // loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // Tag 8, field 1 as a varint. A value longer than 32 bits is cut
                                // down to its low 32 bits by readInt32.
                                sCode_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // bytes that are not valid UTF-8, which aborts the whole parse
                                // through the catch below.
                                String s = input.readStringRequireUtf8();

                                sMsg_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                sAccessToken_ = s;
                                break;
                            }
                            case 32: {

                                // Tag 32, field 4 as a varint.
                                iExpiration_ = input.readInt32();
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                sDomain_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                sFilename_ = s;
                                break;
                            }
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                sBucketName_ = s;
                                break;
                            }
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                sAccessKeyId_ = s;
                                break;
                            }
                            case 74: {
                                String s = input.readStringRequireUtf8();

                                sAccessKeySecret_ = s;
                                break;
                            }
                            case 82: {
                                String s = input.readStringRequireUtf8();

                                sEndpoint_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the error leaves wrapped in
                    // RuntimeException for the runtime to unwrap. setUnfinishedMessage attaches
                    // the partly filled instance.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors become InvalidProtocolBufferException, carrying the same
                    // message text, before wrapping, so parse callers see one exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // The MERGE_FROM_STREAM case has neither return nor break, so once input ends normally
            // it falls through into this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. The volatile PARSER lets the unlocked read see a fully
                // built parser, and the second check under the class lock stops two threads from
                // each creating one.
                if (PARSER == null) {
                    synchronized (StorageTokenRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any MethodToInvoke value that has no case above.
        throw new UnsupportedOperationException();
    }

    /**
     * Shared template with every field at its default. parseFrom, newBuilder, the clear methods
     * and getDefaultInstance all use it.
     */
    private static final StorageTokenRsp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new StorageTokenRsp();
        // Marked immutable in the static initializer, before any other code can reach the shared
        // instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static StorageTokenRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<StorageTokenRsp> PARSER;

    public static Parser<StorageTokenRsp> parser() {
        // Goes through GET_PARSER in dynamicMethod, so the first call creates the shared parser
        // and later calls return that same one.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
