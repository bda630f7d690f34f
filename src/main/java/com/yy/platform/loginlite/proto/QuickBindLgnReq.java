package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

/**
 * Protobuf type {@code QuickBindLgnReq}
 */
public final class QuickBindLgnReq extends
        GeneratedMessageLite<QuickBindLgnReq, QuickBindLgnReq.Builder> implements
        // @@protoc_insertion_point(message_implements:QuickBindLgnReq)
        QuickBindLgnReqOrBuilder {
    /**
     * Instances are made only by the default-instance setup, NEW_MUTABLE_INSTANCE and parsing. All
     * setters are private, so outside code changes values only through Builder, which copies the
     * instance before each change.
     */
    private QuickBindLgnReq() {
    }

    private int bitField0_;

    public static final int CONTEXT_FIELD_NUMBER = 1;
    private String context_ = "";
    /**
     * <code>string context = 1;</code>
     * @return The context.
     */
    @Override
    public String getContext() {
        return context_;
    }
    /**
     * <code>string context = 1;</code>
     * @return The bytes for context.
     */
    @Override
    public ByteString
    getContextBytes() {
        // Each call encodes the string again and returns a new ByteString. Cache the result if it
        // is used in a hot path.
        return ByteString.copyFromUtf8(context_);
    }
    /**
     * <code>string context = 1;</code>
     * @param value The context to set.
     */
    private void setContext(
            String value) {
        // getClass() is called only for its null check. A null value throws NullPointerException,
        // and the field is left unchanged.
        value.getClass();

        context_ = value;
    }
    /**
     * <code>string context = 1;</code>
     */
    private void clearContext() {

        // This resets the field to the default instance's value, which is always "" and is
        // therefore skipped by writeTo.
        context_ = getDefaultInstance().getContext();
    }
    /**
     * <code>string context = 1;</code>
     * @param value The bytes for context to set.
     */
    private void setContextBytes(
            ByteString value) {
        value.getClass();
        // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before the
        // field is touched. This keeps every stored string encodable when written out.
        checkByteStringIsUtf8(value);
        context_ = value.toStringUtf8();

    }

    public static final int APPID_FIELD_NUMBER = 2;
    private String appid_ = "";
    /**
     * <code>string appid = 2;</code>
     * @return The appid.
     */
    @Override
    public String getAppid() {
        return appid_;
    }
    /**
     * <code>string appid = 2;</code>
     * @return The bytes for appid.
     */
    @Override
    public ByteString
    getAppidBytes() {
        return ByteString.copyFromUtf8(appid_);
    }
    /**
     * <code>string appid = 2;</code>
     * @param value The appid to set.
     */
    private void setAppid(
            String value) {
        value.getClass();

        appid_ = value;
    }
    /**
     * <code>string appid = 2;</code>
     */
    private void clearAppid() {

        appid_ = getDefaultInstance().getAppid();
    }
    /**
     * <code>string appid = 2;</code>
     * @param value The bytes for appid to set.
     */
    private void setAppidBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        appid_ = value.toStringUtf8();

    }

    public static final int SUBAPPID_FIELD_NUMBER = 3;
    private String subappid_ = "";
    /**
     * <code>string subappid = 3;</code>
     * @return The subappid.
     */
    @Override
    public String getSubappid() {
        return subappid_;
    }
    /**
     * <code>string subappid = 3;</code>
     * @return The bytes for subappid.
     */
    @Override
    public ByteString
    getSubappidBytes() {
        return ByteString.copyFromUtf8(subappid_);
    }
    /**
     * <code>string subappid = 3;</code>
     * @param value The subappid to set.
     */
    private void setSubappid(
            String value) {
        value.getClass();

        subappid_ = value;
    }
    /**
     * <code>string subappid = 3;</code>
     */
    private void clearSubappid() {

        subappid_ = getDefaultInstance().getSubappid();
    }
    /**
     * <code>string subappid = 3;</code>
     * @param value The bytes for subappid to set.
     */
    private void setSubappidBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        subappid_ = value.toStringUtf8();

    }

    public static final int STOKEN_FIELD_NUMBER = 4;
    private String stoken_ = "";
    /**
     * <code>string stoken = 4;</code>
     * @return The stoken.
     */
    @Override
    public String getStoken() {
        return stoken_;
    }
    /**
     * <code>string stoken = 4;</code>
     * @return The bytes for stoken.
     */
    @Override
    public ByteString
    getStokenBytes() {
        return ByteString.copyFromUtf8(stoken_);
    }
    /**
     * <code>string stoken = 4;</code>
     * @param value The stoken to set.
     */
    private void setStoken(
            String value) {
        value.getClass();

        stoken_ = value;
    }
    /**
     * <code>string stoken = 4;</code>
     */
    private void clearStoken() {

        stoken_ = getDefaultInstance().getStoken();
    }
    /**
     * <code>string stoken = 4;</code>
     * @param value The bytes for stoken to set.
     */
    private void setStokenBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        stoken_ = value.toStringUtf8();

    }

    public static final int CHANNEL_FIELD_NUMBER = 5;
    private String channel_ = "";
    /**
     * <code>string channel = 5;</code>
     * @return The channel.
     */
    @Override
    public String getChannel() {
        return channel_;
    }
    /**
     * <code>string channel = 5;</code>
     * @return The bytes for channel.
     */
    @Override
    public ByteString
    getChannelBytes() {
        return ByteString.copyFromUtf8(channel_);
    }
    /**
     * <code>string channel = 5;</code>
     * @param value The channel to set.
     */
    private void setChannel(
            String value) {
        value.getClass();

        channel_ = value;
    }
    /**
     * <code>string channel = 5;</code>
     */
    private void clearChannel() {

        channel_ = getDefaultInstance().getChannel();
    }
    /**
     * <code>string channel = 5;</code>
     * @param value The bytes for channel to set.
     */
    private void setChannelBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        channel_ = value.toStringUtf8();

    }

    public static final int TOKEN_FIELD_NUMBER = 6;
    private String token_ = "";
    /**
     * <code>string token = 6;</code>
     * @return The token.
     */
    @Override
    public String getToken() {
        return token_;
    }
    /**
     * <code>string token = 6;</code>
     * @return The bytes for token.
     */
    @Override
    public ByteString
    getTokenBytes() {
        return ByteString.copyFromUtf8(token_);
    }
    /**
     * <code>string token = 6;</code>
     * @param value The token to set.
     */
    private void setToken(
            String value) {
        value.getClass();

        token_ = value;
    }
    /**
     * <code>string token = 6;</code>
     */
    private void clearToken() {

        token_ = getDefaultInstance().getToken();
    }
    /**
     * <code>string token = 6;</code>
     * @param value The bytes for token to set.
     */
    private void setTokenBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        token_ = value.toStringUtf8();

    }

    public static final int THIRDAPPID_FIELD_NUMBER = 7;
    private String thirdAppid_ = "";
    /**
     * <code>string thirdAppid = 7;</code>
     * @return The thirdAppid.
     */
    @Override
    public String getThirdAppid() {
        return thirdAppid_;
    }
    /**
     * <code>string thirdAppid = 7;</code>
     * @return The bytes for thirdAppid.
     */
    @Override
    public ByteString
    getThirdAppidBytes() {
        return ByteString.copyFromUtf8(thirdAppid_);
    }
    /**
     * <code>string thirdAppid = 7;</code>
     * @param value The thirdAppid to set.
     */
    private void setThirdAppid(
            String value) {
        value.getClass();

        thirdAppid_ = value;
    }
    /**
     * <code>string thirdAppid = 7;</code>
     */
    private void clearThirdAppid() {

        thirdAppid_ = getDefaultInstance().getThirdAppid();
    }
    /**
     * <code>string thirdAppid = 7;</code>
     * @param value The bytes for thirdAppid to set.
     */
    private void setThirdAppidBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        thirdAppid_ = value.toStringUtf8();

    }

    public static final int USERIP_FIELD_NUMBER = 8;
    private String userip_ = "";
    /**
     * <code>string userip = 8;</code>
     * @return The userip.
     */
    @Override
    public String getUserip() {
        return userip_;
    }
    /**
     * <code>string userip = 8;</code>
     * @return The bytes for userip.
     */
    @Override
    public ByteString
    getUseripBytes() {
        return ByteString.copyFromUtf8(userip_);
    }
    /**
     * <code>string userip = 8;</code>
     * @param value The userip to set.
     */
    private void setUserip(
            String value) {
        value.getClass();

        userip_ = value;
    }
    /**
     * <code>string userip = 8;</code>
     */
    private void clearUserip() {

        userip_ = getDefaultInstance().getUserip();
    }
    /**
     * <code>string userip = 8;</code>
     * @param value The bytes for userip to set.
     */
    private void setUseripBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        userip_ = value.toStringUtf8();

    }

    public static final int REGION_FIELD_NUMBER = 9;
    private String region_ = "";
    /**
     * <code>string region = 9;</code>
     * @return The region.
     */
    @Override
    public String getRegion() {
        return region_;
    }
    /**
     * <code>string region = 9;</code>
     * @return The bytes for region.
     */
    @Override
    public ByteString
    getRegionBytes() {
        return ByteString.copyFromUtf8(region_);
    }
    /**
     * <code>string region = 9;</code>
     * @param value The region to set.
     */
    private void setRegion(
            String value) {
        value.getClass();

        region_ = value;
    }
    /**
     * <code>string region = 9;</code>
     */
    private void clearRegion() {

        region_ = getDefaultInstance().getRegion();
    }
    /**
     * <code>string region = 9;</code>
     * @param value The bytes for region to set.
     */
    private void setRegionBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        region_ = value.toStringUtf8();

    }

    public static final int EXT_FIELD_NUMBER = 10;
    /**
     * The map entry descriptor sits in a nested holder so that it is only created when the class
     * is first used. Keys and values are both strings with "" as the default, and each entry goes
     * on the wire as a small message holding the key and the value.
     */
    public static final class ExtDefaultEntryHolder {
        static final MapEntryLite<
                String, String> defaultEntry =
                MapEntryLite
                        .<String, String>newDefaultInstance(
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.STRING,
                                "");

        private ExtDefaultEntryHolder() {
        }
    }
    private MapFieldLite<
            String, String> ext_ =
            MapFieldLite.emptyMapField();
    private MapFieldLite<String, String>
    internalGetExt() {
        return ext_;
    }
    /**
     * This is copy-on-write for the map. ext_ starts as the shared immutable empty map, or is
     * frozen by MAKE_IMMUTABLE, so the first change must replace it with a mutable copy rather
     * than alter the shared one.
     */
    private MapFieldLite<String, String>
    internalGetMutableExt() {
        if (!ext_.isMutable()) {
            ext_ = ext_.mutableCopy();
        }
        return ext_;
    }
    @Override
    public int getExtCount() {
        return internalGetExt().size();
    }
    /**
     * <code>map&lt;string, string&gt; ext = 10;</code>
     */
    @Override
    public boolean containsExt(
            String key) {
        // A null key throws NullPointerException rather than returning false.
        key.getClass();
        return internalGetExt().containsKey(key);
    }
    /**
     * Use {@link #getExtMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getExt() {
        return getExtMap();
    }
    /**
     * <code>map&lt;string, string&gt; ext = 10;</code>
     */
    @Override
    public Map<String, String> getExtMap() {
        // This returns a read-only view of the map. Callers cannot add entries through it and must
        // use Builder instead.
        return java.util.Collections.unmodifiableMap(
                internalGetExt());
    }
    /**
     * <code>map&lt;string, string&gt; ext = 10;</code>
     */
    @Override
    public String getExtOrDefault(
            String key,
            String defaultValue) {
        // A null key throws NullPointerException. A null defaultValue is allowed and is returned
        // as is when the key is absent.
        key.getClass();
        MapFieldLite<String, String> map =
                internalGetExt();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; ext = 10;</code>
     */
    @Override
    public String getExtOrThrow(
            String key) {
        key.getClass();
        MapFieldLite<String, String> map =
                internalGetExt();
        // An absent key throws IllegalArgumentException with no message. Use containsExt or
        // getExtOrDefault when absence is expected.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }
    /**
     * <code>map&lt;string, string&gt; ext = 10;</code>
     */
    private Map<String, String>
    getMutableExtMap() {
        return internalGetMutableExt();
    }

    /**
     * Empty strings are never written, so a field set to "" cannot be told apart from an unset one
     * after a round trip. Map entries are written in the map's iteration order, one record per
     * entry.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!context_.isEmpty()) {
            output.writeString(1, getContext());
        }
        if (!appid_.isEmpty()) {
            output.writeString(2, getAppid());
        }
        if (!subappid_.isEmpty()) {
            output.writeString(3, getSubappid());
        }
        if (!stoken_.isEmpty()) {
            output.writeString(4, getStoken());
        }
        if (!channel_.isEmpty()) {
            output.writeString(5, getChannel());
        }
        if (!token_.isEmpty()) {
            output.writeString(6, getToken());
        }
        if (!thirdAppid_.isEmpty()) {
            output.writeString(7, getThirdAppid());
        }
        if (!userip_.isEmpty()) {
            output.writeString(8, getUserip());
        }
        if (!region_.isEmpty()) {
            output.writeString(9, getRegion());
        }
        for (Map.Entry<String, String> entry
                : internalGetExt().entrySet()) {
            // Every entry is written as its own length-delimited record with field number 10. An
            // empty map writes nothing.
            ExtDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 10, entry.getKey(), entry.getValue());
        }
    }

    /**
     * The size is cached in memoizedSerializedSize, where -1 means it has not been computed yet.
     * The cache holds because the builder copies its instance before every change, so a built
     * message never changes afterwards.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // These conditions must match writeTo exactly. If a field were counted here but skipped
        // there, or the other way round, the declared length would not match the bytes written.
        if (!context_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getContext());
        }
        if (!appid_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getAppid());
        }
        if (!subappid_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getSubappid());
        }
        if (!stoken_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getStoken());
        }
        if (!channel_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getChannel());
        }
        if (!token_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getToken());
        }
        if (!thirdAppid_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getThirdAppid());
        }
        if (!userip_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(8, getUserip());
        }
        if (!region_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(9, getRegion());
        }
        for (Map.Entry<String, String> entry
                : internalGetExt().entrySet()) {
            // Each map entry is sized as a nested message under field 10, holding key and value,
            // to match serializeTo in writeTo.
            size += ExtDefaultEntryHolder.defaultEntry.computeMessageSize(
                    10, entry.getKey(), entry.getValue());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static QuickBindLgnReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static QuickBindLgnReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QuickBindLgnReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static QuickBindLgnReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QuickBindLgnReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static QuickBindLgnReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QuickBindLgnReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static QuickBindLgnReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QuickBindLgnReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static QuickBindLgnReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts as a copy of the empty default instance. Its first change works on a
     * private copy, so the shared default is never modified.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(QuickBindLgnReq prototype) {
        // The prototype's non-empty fields and map entries are merged onto an empty builder. Empty
        // strings in the prototype add nothing, but they match the default anyway.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code QuickBindLgnReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    QuickBindLgnReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:QuickBindLgnReq)
            QuickBindLgnReqOrBuilder {
        // Construct using QuickBindLgnReq.newBuilder()
        private Builder() {
            // The builder starts out holding DEFAULT_INSTANCE itself. Every setter below calls
            // copyOnWrite before changing anything, so that shared object is never altered.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string context = 1;</code>
         * @return The context.
         */
        @Override
        public String getContext() {
            // Reads go straight to the current instance and need no copy.
            return instance.getContext();
        }
        /**
         * <code>string context = 1;</code>
         * @return The bytes for context.
         */
        @Override
        public ByteString
        getContextBytes() {
            return instance.getContextBytes();
        }
        /**
         * <code>string context = 1;</code>
         * @param value The context to set.
         */
        public Builder setContext(
                String value) {
            // The copy must come before the change. Without it the change would land on
            // DEFAULT_INSTANCE or on a message that has already been built.
            copyOnWrite();
            instance.setContext(value);
            return this;
        }
        /**
         * <code>string context = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearContext() {
            copyOnWrite();
            instance.clearContext();
            return this;
        }
        /**
         * <code>string context = 1;</code>
         * @param value The bytes for context to set.
         * @return This builder for chaining.
         */
        public Builder setContextBytes(
                ByteString value) {
            copyOnWrite();
            instance.setContextBytes(value);
            return this;
        }

        /**
         * <code>string appid = 2;</code>
         * @return The appid.
         */
        @Override
        public String getAppid() {
            return instance.getAppid();
        }
        /**
         * <code>string appid = 2;</code>
         * @return The bytes for appid.
         */
        @Override
        public ByteString
        getAppidBytes() {
            return instance.getAppidBytes();
        }
        /**
         * <code>string appid = 2;</code>
         * @param value The appid to set.
         */
        public Builder setAppid(
                String value) {
            copyOnWrite();
            instance.setAppid(value);
            return this;
        }
        /**
         * <code>string appid = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearAppid() {
            copyOnWrite();
            instance.clearAppid();
            return this;
        }
        /**
         * <code>string appid = 2;</code>
         * @param value The bytes for appid to set.
         * @return This builder for chaining.
         */
        public Builder setAppidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAppidBytes(value);
            return this;
        }

        /**
         * <code>string subappid = 3;</code>
         * @return The subappid.
         */
        @Override
        public String getSubappid() {
            return instance.getSubappid();
        }
        /**
         * <code>string subappid = 3;</code>
         * @return The bytes for subappid.
         */
        @Override
        public ByteString
        getSubappidBytes() {
            return instance.getSubappidBytes();
        }
        /**
         * <code>string subappid = 3;</code>
         * @param value The subappid to set.
         */
        public Builder setSubappid(
                String value) {
            copyOnWrite();
            instance.setSubappid(value);
            return this;
        }
        /**
         * <code>string subappid = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearSubappid() {
            copyOnWrite();
            instance.clearSubappid();
            return this;
        }
        /**
         * <code>string subappid = 3;</code>
         * @param value The bytes for subappid to set.
         * @return This builder for chaining.
         */
        public Builder setSubappidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSubappidBytes(value);
            return this;
        }

        /**
         * <code>string stoken = 4;</code>
         * @return The stoken.
         */
        @Override
        public String getStoken() {
            return instance.getStoken();
        }
        /**
         * <code>string stoken = 4;</code>
         * @return The bytes for stoken.
         */
        @Override
        public ByteString
        getStokenBytes() {
            return instance.getStokenBytes();
        }
        /**
         * <code>string stoken = 4;</code>
         * @param value The stoken to set.
         */
        public Builder setStoken(
                String value) {
            copyOnWrite();
            instance.setStoken(value);
            return this;
        }
        /**
         * <code>string stoken = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearStoken() {
            copyOnWrite();
            instance.clearStoken();
            return this;
        }
        /**
         * <code>string stoken = 4;</code>
         * @param value The bytes for stoken to set.
         * @return This builder for chaining.
         */
        public Builder setStokenBytes(
                ByteString value) {
            copyOnWrite();
            instance.setStokenBytes(value);
            return this;
        }

        /**
         * <code>string channel = 5;</code>
         * @return The channel.
         */
        @Override
        public String getChannel() {
            return instance.getChannel();
        }
        /**
         * <code>string channel = 5;</code>
         * @return The bytes for channel.
         */
        @Override
        public ByteString
        getChannelBytes() {
            return instance.getChannelBytes();
        }
        /**
         * <code>string channel = 5;</code>
         * @param value The channel to set.
         */
        public Builder setChannel(
                String value) {
            copyOnWrite();
            instance.setChannel(value);
            return this;
        }
        /**
         * <code>string channel = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearChannel() {
            copyOnWrite();
            instance.clearChannel();
            return this;
        }
        /**
         * <code>string channel = 5;</code>
         * @param value The bytes for channel to set.
         * @return This builder for chaining.
         */
        public Builder setChannelBytes(
                ByteString value) {
            copyOnWrite();
            instance.setChannelBytes(value);
            return this;
        }

        /**
         * <code>string token = 6;</code>
         * @return The token.
         */
        @Override
        public String getToken() {
            return instance.getToken();
        }
        /**
         * <code>string token = 6;</code>
         * @return The bytes for token.
         */
        @Override
        public ByteString
        getTokenBytes() {
            return instance.getTokenBytes();
        }
        /**
         * <code>string token = 6;</code>
         * @param value The token to set.
         */
        public Builder setToken(
                String value) {
            copyOnWrite();
            instance.setToken(value);
            return this;
        }
        /**
         * <code>string token = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearToken() {
            copyOnWrite();
            instance.clearToken();
            return this;
        }
        /**
         * <code>string token = 6;</code>
         * @param value The bytes for token to set.
         * @return This builder for chaining.
         */
        public Builder setTokenBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTokenBytes(value);
            return this;
        }

        /**
         * <code>string thirdAppid = 7;</code>
         * @return The thirdAppid.
         */
        @Override
        public String getThirdAppid() {
            return instance.getThirdAppid();
        }
        /**
         * <code>string thirdAppid = 7;</code>
         * @return The bytes for thirdAppid.
         */
        @Override
        public ByteString
        getThirdAppidBytes() {
            return instance.getThirdAppidBytes();
        }
        /**
         * <code>string thirdAppid = 7;</code>
         * @param value The thirdAppid to set.
         */
        public Builder setThirdAppid(
                String value) {
            copyOnWrite();
            instance.setThirdAppid(value);
            return this;
        }
        /**
         * <code>string thirdAppid = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearThirdAppid() {
            copyOnWrite();
            instance.clearThirdAppid();
            return this;
        }
        /**
         * <code>string thirdAppid = 7;</code>
         * @param value The bytes for thirdAppid to set.
         * @return This builder for chaining.
         */
        public Builder setThirdAppidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setThirdAppidBytes(value);
            return this;
        }

        /**
         * <code>string userip = 8;</code>
         * @return The userip.
         */
        @Override
        public String getUserip() {
            return instance.getUserip();
        }
        /**
         * <code>string userip = 8;</code>
         * @return The bytes for userip.
         */
        @Override
        public ByteString
        getUseripBytes() {
            return instance.getUseripBytes();
        }
        /**
         * <code>string userip = 8;</code>
         * @param value The userip to set.
         */
        public Builder setUserip(
                String value) {
            copyOnWrite();
            instance.setUserip(value);
            return this;
        }
        /**
         * <code>string userip = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearUserip() {
            copyOnWrite();
            instance.clearUserip();
            return this;
        }
        /**
         * <code>string userip = 8;</code>
         * @param value The bytes for userip to set.
         * @return This builder for chaining.
         */
        public Builder setUseripBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUseripBytes(value);
            return this;
        }

        /**
         * <code>string region = 9;</code>
         * @return The region.
         */
        @Override
        public String getRegion() {
            return instance.getRegion();
        }
        /**
         * <code>string region = 9;</code>
         * @return The bytes for region.
         */
        @Override
        public ByteString
        getRegionBytes() {
            return instance.getRegionBytes();
        }
        /**
         * <code>string region = 9;</code>
         * @param value The region to set.
         */
        public Builder setRegion(
                String value) {
            copyOnWrite();
            instance.setRegion(value);
            return this;
        }
        /**
         * <code>string region = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearRegion() {
            copyOnWrite();
            instance.clearRegion();
            return this;
        }
        /**
         * <code>string region = 9;</code>
         * @param value The bytes for region to set.
         * @return This builder for chaining.
         */
        public Builder setRegionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRegionBytes(value);
            return this;
        }

        @Override
        public int getExtCount() {
            // This counts the entries of the current instance and does not copy it.
            return instance.getExtMap().size();
        }
        /**
         * <code>map&lt;string, string&gt; ext = 10;</code>
         */
        @Override

        public boolean containsExt(
                String key) {
            key.getClass();
            return instance.getExtMap().containsKey(key);
        }
        /**
         * Use {@link #getExtMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, String> getExt() {
            return getExtMap();
        }
        /**
         * <code>map&lt;string, string&gt; ext = 10;</code>
         */
        @Override

        public Map<String, String> getExtMap() {
            // instance.getExtMap() is already read-only. Wrapping it again keeps the same
            // read-only contract for builder callers.
            return java.util.Collections.unmodifiableMap(
                    instance.getExtMap());
        }
        /**
         * <code>map&lt;string, string&gt; ext = 10;</code>
         */
        @Override

        public String getExtOrDefault(
                String key,
                String defaultValue) {
            // A null key throws NullPointerException. A null defaultValue is returned unchanged
            // when the key is absent.
            key.getClass();
            Map<String, String> map =
                    instance.getExtMap();
            return map.containsKey(key)
                    ? map.get(key)
                    : defaultValue;
        }
        /**
         * <code>map&lt;string, string&gt; ext = 10;</code>
         */
        @Override

        public String getExtOrThrow(
                String key) {
            key.getClass();
            Map<String, String> map =
                    instance.getExtMap();
            // An absent key throws IllegalArgumentException with no message, the same as the
            // message class.
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearExt() {
            copyOnWrite();
            // getMutableExtMap also copies the map if it is still shared or frozen, so clearing
            // never touches another message's entries.
            instance.getMutableExtMap().clear();
            return this;
        }
        /**
         * <code>map&lt;string, string&gt; ext = 10;</code>
         */

        public Builder removeExt(
                String key) {
            // The key is checked before copyOnWrite, so a null key fails before the builder copies
            // its instance. Removing a key that is absent does nothing.
            key.getClass();
            copyOnWrite();
            instance.getMutableExtMap().remove(key);
            return this;
        }
        /**
         * <code>map&lt;string, string&gt; ext = 10;</code>
         */
        public Builder putExt(
                String key,
                String value) {
            // Both arguments are checked before copyOnWrite, so a null key or value fails without
            // changing the builder. Putting an existing key replaces its value.
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableExtMap().put(key, value);
            return this;
        }
        /**
         * <code>map&lt;string, string&gt; ext = 10;</code>
         */

        public Builder putAllExt(
                Map<String, String> values) {
            // Entries are added one by one, and keys already present take the new values.
            copyOnWrite();
            instance.getMutableExtMap().putAll(values);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:QuickBindLgnReq)
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // Builders and parsing start from this empty instance and fill it in place.
            case NEW_MUTABLE_INSTANCE: {
                return new QuickBindLgnReq();
            }
            // A non-null result reports the message as initialized. No field here is required, so
            // the shared default is always returned.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Only the map needs freezing, because the string fields are already immutable. Once
            // frozen, any later mutation through internalGetMutableExt copies the map first.
            case MAKE_IMMUTABLE: {
                ext_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // VISIT serves merging and comparison for every field. When merging, a non-empty
            // string in other replaces this one, and an empty string in other leaves this field
            // unchanged. A field added to the class must also be visited here, or merges will drop
            // it.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                QuickBindLgnReq other = (QuickBindLgnReq) arg1;
                context_ = visitor.visitString(!context_.isEmpty(), context_,
                        !other.context_.isEmpty(), other.context_);
                appid_ = visitor.visitString(!appid_.isEmpty(), appid_,
                        !other.appid_.isEmpty(), other.appid_);
                subappid_ = visitor.visitString(!subappid_.isEmpty(), subappid_,
                        !other.subappid_.isEmpty(), other.subappid_);
                stoken_ = visitor.visitString(!stoken_.isEmpty(), stoken_,
                        !other.stoken_.isEmpty(), other.stoken_);
                channel_ = visitor.visitString(!channel_.isEmpty(), channel_,
                        !other.channel_.isEmpty(), other.channel_);
                token_ = visitor.visitString(!token_.isEmpty(), token_,
                        !other.token_.isEmpty(), other.token_);
                thirdAppid_ = visitor.visitString(!thirdAppid_.isEmpty(), thirdAppid_,
                        !other.thirdAppid_.isEmpty(), other.thirdAppid_);
                userip_ = visitor.visitString(!userip_.isEmpty(), userip_,
                        !other.userip_.isEmpty(), other.userip_);
                region_ = visitor.visitString(!region_.isEmpty(), region_,
                        !other.region_.isEmpty(), other.region_);
                // The map is combined entry by entry. During a merge, keys from other overwrite
                // matching keys here.
                ext_ = visitor.visitMap(
                        ext_, other.internalGetExt());
                // The bits are combined only when merging, not when comparing.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 means the input is exhausted.
                            case 0:
                                done = true;
                                break;
                            // Each case value is a wire tag, computed as (field number << 3) | 2,
                            // where 2 is the length-delimited wire type. For example, context is
                            // field 1, so its tag is 1 << 3 | 2 = 10. Ext is field 10, so its tag
                            // is 10 << 3 | 2 = 82. If a field number changes, its case value here
                            // must change with it.
                            case 10:
                                // A repeated string field is not an error here. The last
                                // occurrence in the stream wins.
                                context_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                appid_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                subappid_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                stoken_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                channel_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                token_ = input.readStringRequireUtf8();
                                break;
                            case 58:
                                thirdAppid_ = input.readStringRequireUtf8();
                                break;
                            case 66:
                                userip_ = input.readStringRequireUtf8();
                                break;
                            case 74:
                                region_ = input.readStringRequireUtf8();
                                break;
                            // Each tag-82 record carries one map entry. A later entry with the
                            // same key replaces the earlier one.
                            case 82:
                                // The map may still be the shared immutable empty instance, so it
                                // is copied before the first entry is written into it.
                                if (!ext_.isMutable()) {
                                    ext_ = ext_.mutableCopy();
                                }
                                ExtDefaultEntryHolder.defaultEntry.parseInto(
                                        ext_, input, extensionRegistry);
                                break;
                            // Unknown fields are skipped so that input with newer fields still
                            // parses. skipField returns false on an end-group tag, which also ends
                            // the loop.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are first turned into InvalidProtocolBufferException.
                    // Callers then see a single exception type, whatever the cause.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            // This falls through to the final return, which yields DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            // This is double-checked lazy creation of the shared parser. PARSER is volatile, and
            // it is read into a local so that only one volatile read happens on the fast path. At
            // most one parser is ever stored.
            case GET_PARSER: {
                com.google.protobuf.Parser<QuickBindLgnReq> parser = PARSER;
                if (parser == null) {
                    synchronized (QuickBindLgnReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<QuickBindLgnReq>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    // @@protoc_insertion_point(class_scope:QuickBindLgnReq)
    private static final QuickBindLgnReq DEFAULT_INSTANCE;
    static {
        // The default instance has every string empty and an empty map. It is frozen at once
        // because newBuilder, parsing, and clearX all read from it and share it.
        QuickBindLgnReq defaultInstance = new QuickBindLgnReq();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static QuickBindLgnReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * This stays null until the first GET_PARSER request. Only that branch assigns it.
     */
    private static volatile com.google.protobuf.Parser<QuickBindLgnReq> PARSER;

    public static com.google.protobuf.Parser<QuickBindLgnReq> parser() {
        // The shared parser is fetched through the default instance, which reaches GET_PARSER
        // above.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
