/*
 * Holds a user-identity record of one 64-bit number, one 32-bit number and six strings, and
 * converts it to and from the protobuf binary wire format. Callers build one through the nested
 * Builder, whose setters first call copyOnWrite and then the private setters here. writeTo and
 * getSerializedSize emit only fields that differ from zero or the empty string, in ascending field
 * order. Parsing fills a fresh instance through dynamicMethod's MERGE_FROM_STREAM branch, and the
 * shared DEFAULT_INSTANCE seeds every builder and the parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code UserId}
 */
public  final class UserId extends
        GeneratedMessageLite<UserId,
        UserId.Builder>
        implements UserIdOrBuilder {
    /**
     * Every string field starts as the empty string rather than null, so writeTo,
     * getSerializedSize and the VISIT merge can call isEmpty() without a null check; the setters
     * keep this by rejecting null.
     */
    private UserId() {
        sVersion_ = "";
        sGuid_ = "";
        sCountry_ = "";
        sToken_ = "";
        language_ = "";
        sLanguage_ = "";
    }
    /**
     * The number is the field's key on the wire; it must match the literals used in writeTo and
     * the tags decoded in MERGE_FROM_STREAM, where field 1 becomes tag 8.
     */
    public static final int LUID_FIELD_NUMBER = 1;
    /**
     * Zero doubles as "unset": a value of 0 is never written and so reads back as 0 after a round
     * trip.
     */
    private long lUid_;

    @java.lang.Override
    public long getLUid() {
        return lUid_;
    }

    /**
     * Private, so only the nested Builder can reach it; outside code cannot change a message once
     * it has been handed out.
     */
    private void setLUid(long value) {

        lUid_ = value;
    }

    /**
     * Setting 0 makes writeTo skip the field, which gives the same bytes as a field that was never
     * set.
     */
    private void clearLUid() {

        lUid_ = 0L;
    }

    public static final int SVERSION_FIELD_NUMBER = 2;
    /**
     * Never null; the empty string means unset and is left out of the encoded bytes.
     */
    private java.lang.String sVersion_;

    @java.lang.Override
    public java.lang.String getSVersion() {
        return sVersion_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getSVersionBytes() {
        // The UTF-8 encoding is redone on every call, so callers that need the bytes repeatedly
        // should keep the result.
        return com.google.protobuf.ByteString.copyFromUtf8(sVersion_);
    }

    private void setSVersion(
            java.lang.String value) {
        // The null check is what keeps the string-fields-are-never-null rule that writeTo depends
        // on.
        if (value == null) {
            throw new NullPointerException();
        }

        sVersion_ = value;
    }

    private void setSVersionBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected here with an exception, so field 2 always
        // holds a string that MERGE_FROM_STREAM would also accept.
        checkByteStringIsUtf8(value);
        sVersion_ = value.toStringUtf8();
    }

    private void clearSVersion() {

        // The default instance's value is the empty string set in the constructor, so clearing is
        // the same as setting "".
        sVersion_ = getDefaultInstance().getSVersion();
    }

    public static final int SGUID_FIELD_NUMBER = 3;
    /**
     * Same empty-means-unset rule as the other string fields; written under field 3, tag 26.
     */
    private java.lang.String sGuid_;

    @java.lang.Override
    public java.lang.String getSGuid() {
        return sGuid_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getSGuidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sGuid_);
    }

    private void setSGuid(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sGuid_ = value;
    }

    private void setSGuidBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        // Decodes only after the UTF-8 check has passed, so an invalid ByteString leaves the old
        // value in place.
        sGuid_ = value.toStringUtf8();
    }

    private void clearSGuid() {

        sGuid_ = getDefaultInstance().getSGuid();
    }

    public static final int SCOUNTRY_FIELD_NUMBER = 4;
    /**
     * Field 4, tag 34; for example "US" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in
     * total.
     */
    private java.lang.String sCountry_;

    @java.lang.Override
    public java.lang.String getSCountry() {
        return sCountry_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getSCountryBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sCountry_);
    }

    private void setSCountry(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sCountry_ = value;
    }

    private void setSCountryBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        sCountry_ = value.toStringUtf8();
    }

    private void clearSCountry() {

        sCountry_ = getDefaultInstance().getSCountry();
    }

    public static final int STOKEN_FIELD_NUMBER = 5;
    /**
     * Field 5, tag 42; empty is treated as absent, like every other string field here.
     */
    private java.lang.String sToken_;

    @java.lang.Override
    public java.lang.String getSToken() {
        return sToken_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getSTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sToken_);
    }

    private void setSToken(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sToken_ = value;
    }

    private void setSTokenBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        sToken_ = value.toStringUtf8();
    }

    private void clearSToken() {

        sToken_ = getDefaultInstance().getSToken();
    }

    public static final int ITZSEC_FIELD_NUMBER = 6;
    /**
     * Signed 32-bit value where 0 means unset; negative values are legal and cost more on the wire
     * (see writeTo).
     */
    private int iTZSec_;

    @java.lang.Override
    public int getITZSec() {
        return iTZSec_;
    }

    private void setITZSec(int value) {

        // Any int is accepted, with no range check.
        iTZSec_ = value;
    }

    private void clearITZSec() {

        iTZSec_ = 0;
    }

    public static final int LANGUAGE_FIELD_NUMBER = 7;
    /**
     * Field 7, tag 58; this is a separate field from sLanguage_ (field 8), and the two are stored
     * and encoded independently.
     */
    private java.lang.String language_;

    @java.lang.Override
    public java.lang.String getLanguage() {
        return language_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getLanguageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(language_);
    }

    private void setLanguage(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        language_ = value;
    }

    private void setLanguageBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        language_ = value.toStringUtf8();
    }

    private void clearLanguage() {

        language_ = getDefaultInstance().getLanguage();
    }

    public static final int SLANGUAGE_FIELD_NUMBER = 8;
    /**
     * Field 8, tag 66, the last field in wire order.
     */
    private java.lang.String sLanguage_;

    @java.lang.Override
    public java.lang.String getSLanguage() {
        return sLanguage_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getSLanguageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sLanguage_);
    }

    private void setSLanguage(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sLanguage_ = value;
    }

    private void setSLanguageBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        sLanguage_ = value.toStringUtf8();
    }

    private void clearSLanguage() {

        sLanguage_ = getDefaultInstance().getSLanguage();
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in ascending number order and each is skipped when it equals its
        // default, so an all-default message encodes to zero bytes.
        if (lUid_ != 0L) {
            output.writeInt64(1, lUid_);
        }
        // getSVersion() returns the same field that the isEmpty check just tested, so the value
        // tested is the value written.
        if (!sVersion_.isEmpty()) {
            output.writeString(2, getSVersion());
        }
        if (!sGuid_.isEmpty()) {
            output.writeString(3, getSGuid());
        }
        if (!sCountry_.isEmpty()) {
            output.writeString(4, getSCountry());
        }
        if (!sToken_.isEmpty()) {
            output.writeString(5, getSToken());
        }
        // writeInt32 sign-extends negatives to 64 bits, so for example -3600 takes 10 varint bytes
        // plus 1 tag byte, while 3600 takes 2 plus 1.
        if (iTZSec_ != 0) {
            output.writeInt32(6, iTZSec_);
        }
        if (!language_.isEmpty()) {
            output.writeString(7, getLanguage());
        }
        if (!sLanguage_.isEmpty()) {
            output.writeString(8, getSLanguage());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 marks "not yet computed"; once stored, the size is returned without recomputation,
        // which relies on the instance not changing after it is built.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // The checks below must mirror writeTo's exactly, or the reported size would disagree with
        // the bytes actually written.
        size = 0;
        if (lUid_ != 0L) {
            // computeInt64Size counts the tag plus the varint; for example lUid_ = 300 gives 1 + 2
            // = 3 bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, lUid_);
        }
        if (!sVersion_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getSVersion());
        }
        if (!sGuid_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getSGuid());
        }
        if (!sCountry_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(4, getSCountry());
        }
        if (!sToken_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(5, getSToken());
        }
        if (iTZSec_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(6, iTZSec_);
        }
        if (!language_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(7, getLanguage());
        }
        if (!sLanguage_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(8, getSLanguage());
        }
        // Caching here makes repeated calls, for example from length-prefixed writes, cost nothing
        // after the first.
        memoizedSerializedSize = size;
        return size;
    }

    public static UserId parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload decodes into a fresh copy of DEFAULT_INSTANCE's type; malformed
        // input raises InvalidProtocolBufferException instead of returning a partly filled object.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserId parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserId parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserId parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserId parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserId parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserId parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // share one stream; at end of stream the library returns null instead of a message.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserId parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserId parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserId parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the all-default instance, so any field not set stays zero or
        // empty.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserId prototype) {
        // Merging from the prototype copies only its non-default fields; since the start is all
        // defaults, the result equals the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code UserId}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                UserId, Builder> implements
            UserIdOrBuilder {
        // Construct using com.ai.marki.protobuf.UserId.newBuilder()
        private Builder() {
            // Wraps DEFAULT_INSTANCE, which is immutable; the first setter call makes a private
            // mutable copy through copyOnWrite.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 lUid = 1;</code>
         * @return The lUid.
         */
        @java.lang.Override
        public long getLUid() {
            // Reads go straight to the wrapped instance and need no copy.
            return instance.getLUid();
        }
        /**
         * <code>int64 lUid = 1;</code>
         * @param value The lUid to set.
         */
        public Builder setLUid(long value) {
            // copyOnWrite must run before every mutation; it makes sure a message already returned
            // by build() is not changed by later setter calls.
            copyOnWrite();
            instance.setLUid(value);
            return this;
        }
        /**
         * <code>int64 lUid = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearLUid() {
            copyOnWrite();
            instance.clearLUid();
            return this;
        }

        /**
         * <code>string sVersion = 2;</code>
         * @return The sVersion.
         */
        @java.lang.Override
        public java.lang.String getSVersion() {
            return instance.getSVersion();
        }
        /**
         * <code>string sVersion = 2;</code>
         * @return The bytes for sVersion.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSVersionBytes() {
            return instance.getSVersionBytes();
        }
        /**
         * <code>string sVersion = 2;</code>
         * @param value The sVersion to set.
         */
        public Builder setSVersion(
                java.lang.String value) {
            copyOnWrite();
            // A null value throws from the private setter only after copyOnWrite has run, so the
            // builder keeps its previous field value.
            instance.setSVersion(value);
            return this;
        }
        /**
         * <code>string sVersion = 2;</code>
         * @param value The bytes for sVersion to set.
         */
        public Builder setSVersionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws inside the private setter, and the field keeps its prior value.
            instance.setSVersionBytes(value);
            return this;
        }
        /**
         * <code>string sVersion = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearSVersion() {
            copyOnWrite();
            // Every clear method returns the builder, so calls can be chained the same way as the
            // setters.
            instance.clearSVersion();
            return this;
        }

        /**
         * <code>string sGuid = 3;</code>
         * @return The sGuid.
         */
        @java.lang.Override
        public java.lang.String getSGuid() {
            return instance.getSGuid();
        }
        /**
         * <code>string sGuid = 3;</code>
         * @return The bytes for sGuid.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSGuidBytes() {
            return instance.getSGuidBytes();
        }
        /**
         * <code>string sGuid = 3;</code>
         * @param value The sGuid to set.
         */
        public Builder setSGuid(
                java.lang.String value) {
            copyOnWrite();
            instance.setSGuid(value);
            return this;
        }
        /**
         * <code>string sGuid = 3;</code>
         * @param value The bytes for sGuid to set.
         */
        public Builder setSGuidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSGuidBytes(value);
            return this;
        }
        /**
         * <code>string sGuid = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearSGuid() {
            copyOnWrite();
            instance.clearSGuid();
            return this;
        }

        /**
         * <code>string sCountry = 4;</code>
         * @return The sCountry.
         */
        @java.lang.Override
        public java.lang.String getSCountry() {
            return instance.getSCountry();
        }
        /**
         * <code>string sCountry = 4;</code>
         * @return The bytes for sCountry.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSCountryBytes() {
            return instance.getSCountryBytes();
        }
        /**
         * <code>string sCountry = 4;</code>
         * @param value The sCountry to set.
         */
        public Builder setSCountry(
                java.lang.String value) {
            copyOnWrite();
            instance.setSCountry(value);
            return this;
        }
        /**
         * <code>string sCountry = 4;</code>
         * @param value The bytes for sCountry to set.
         */
        public Builder setSCountryBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSCountryBytes(value);
            return this;
        }
        /**
         * <code>string sCountry = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearSCountry() {
            copyOnWrite();
            instance.clearSCountry();
            return this;
        }

        /**
         * <code>string sToken = 5;</code>
         * @return The sToken.
         */
        @java.lang.Override
        public java.lang.String getSToken() {
            return instance.getSToken();
        }
        /**
         * <code>string sToken = 5;</code>
         * @return The bytes for sToken.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSTokenBytes() {
            return instance.getSTokenBytes();
        }
        /**
         * <code>string sToken = 5;</code>
         * @param value The sToken to set.
         */
        public Builder setSToken(
                java.lang.String value) {
            copyOnWrite();
            instance.setSToken(value);
            return this;
        }
        /**
         * <code>string sToken = 5;</code>
         * @param value The bytes for sToken to set.
         */
        public Builder setSTokenBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSTokenBytes(value);
            return this;
        }
        /**
         * <code>string sToken = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearSToken() {
            copyOnWrite();
            instance.clearSToken();
            return this;
        }

        /**
         * <code>int32 iTZSec = 6;</code>
         * @return The iTZSec.
         */
        @java.lang.Override
        public int getITZSec() {
            return instance.getITZSec();
        }
        /**
         * <code>int32 iTZSec = 6;</code>
         * @param value The iTZSec to set.
         */
        public Builder setITZSec(int value) {
            copyOnWrite();
            // Negative offsets pass through unchanged; only the encoded size grows.
            instance.setITZSec(value);
            return this;
        }
        /**
         * <code>int32 iTZSec = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearITZSec() {
            copyOnWrite();
            instance.clearITZSec();
            return this;
        }

        /**
         * <code>string language = 7;</code>
         * @return The language.
         */
        @java.lang.Override
        public java.lang.String getLanguage() {
            return instance.getLanguage();
        }
        /**
         * <code>string language = 7;</code>
         * @return The bytes for language.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getLanguageBytes() {
            return instance.getLanguageBytes();
        }
        /**
         * <code>string language = 7;</code>
         * @param value The language to set.
         */
        public Builder setLanguage(
                java.lang.String value) {
            copyOnWrite();
            instance.setLanguage(value);
            return this;
        }
        /**
         * <code>string language = 7;</code>
         * @param value The bytes for language to set.
         */
        public Builder setLanguageBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLanguageBytes(value);
            return this;
        }
        /**
         * <code>string language = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearLanguage() {
            copyOnWrite();
            instance.clearLanguage();
            return this;
        }

        /**
         * <code>string sLanguage = 8;</code>
         * @return The sLanguage.
         */
        @java.lang.Override
        public java.lang.String getSLanguage() {
            return instance.getSLanguage();
        }
        /**
         * <code>string sLanguage = 8;</code>
         * @return The bytes for sLanguage.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSLanguageBytes() {
            return instance.getSLanguageBytes();
        }
        /**
         * <code>string sLanguage = 8;</code>
         * @param value The sLanguage to set.
         */
        public Builder setSLanguage(
                java.lang.String value) {
            // Field 8 is set independently of setLanguage, and setting one leaves the other
            // untouched.
            copyOnWrite();
            instance.setSLanguage(value);
            return this;
        }
        /**
         * <code>string sLanguage = 8;</code>
         * @param value The bytes for sLanguage to set.
         */
        public Builder setSLanguageBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSLanguageBytes(value);
            return this;
        }
        /**
         * <code>string sLanguage = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearSLanguage() {
            copyOnWrite();
            instance.clearSLanguage();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:UserId)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        // The base class routes its generic operations (new instance, builder, merge, parse,
        // parser lookup) through this single switch, choosing the case with the method argument.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Returns an empty mutable instance; the parser fills it through the
                // MERGE_FROM_STREAM case.
                return new UserId();
            }
            case IS_INITIALIZED: {
                // The base class reads any non-null result as initialized; no field here is
                // required, so the check always passes.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // No repeated or map fields exist, so there is nothing to freeze when a message is
                // made immutable.
                return null;
            }
            case NEW_BUILDER: {
                // Used by toBuilder(), which newBuilder() relies on.
                return new Builder();
            }
            case VISIT: {
                // arg0 is the merge strategy and arg1 the message whose fields are combined into
                // this one.
                Visitor visitor = (Visitor) arg0;
                UserId other = (UserId) arg1;
                // Each visit call receives a has-value flag for both sides; under a merge, the
                // other side's value wins only when it is non-default, so merging sGuid_ "a" with
                // "" keeps "a".
                lUid_ = visitor.visitLong(lUid_ != 0L, lUid_,
                        other.lUid_ != 0L, other.lUid_);
                sVersion_ = visitor.visitString(
                        !sVersion_.isEmpty(), sVersion_,
                        !other.sVersion_.isEmpty(), other.sVersion_);
                sGuid_ = visitor.visitString(
                        !sGuid_.isEmpty(), sGuid_,
                        !other.sGuid_.isEmpty(), other.sGuid_);
                sCountry_ = visitor.visitString(
                        !sCountry_.isEmpty(), sCountry_,
                        !other.sCountry_.isEmpty(), other.sCountry_);
                sToken_ = visitor.visitString(
                        !sToken_.isEmpty(), sToken_,
                        !other.sToken_.isEmpty(), other.sToken_);
                // Same rule for the int field: an other.iTZSec_ of 0 counts as unset and never
                // overwrites a non-zero value here.
                iTZSec_ = visitor.visitInt(iTZSec_ != 0, iTZSec_,
                        other.iTZSec_ != 0, other.iTZSec_);
                language_ = visitor.visitString(
                        !language_.isEmpty(), language_,
                        !other.language_.isEmpty(), other.language_);
                sLanguage_ = visitor.visitString(
                        !sLanguage_.isEmpty(), sLanguage_,
                        !other.sLanguage_.isEmpty(), other.sLanguage_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                }
                // Returns this instance, which now holds the combined field values.
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is (field number << 3) | wire type, so varint field 1 reads as
                        // 8 and length-delimited field 2 reads as 18.
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 means the input is exhausted, which ends the loop normally.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped so that input with newer fields still
                                // parses; a false return signals an end-group tag and stops the
                                // loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 1 << 3 | 0: field 1 as a varint; a later duplicate simply overwrites
                            // the earlier value.
                            case 8: {

                                lUid_ = input.readInt64();
                                break;
                            }
                            // 2 << 3 | 2: a length-delimited field; invalid UTF-8 makes
                            // readStringRequireUtf8 throw, and that is reported through the catch
                            // below.
                            case 18: {
                                java.lang.String s = input.readStringRequireUtf8();

                                sVersion_ = s;
                                break;
                            }
                            case 26: {
                                java.lang.String s = input.readStringRequireUtf8();

                                sGuid_ = s;
                                break;
                            }
                            case 34: {
                                java.lang.String s = input.readStringRequireUtf8();

                                sCountry_ = s;
                                break;
                            }
                            case 42: {
                                java.lang.String s = input.readStringRequireUtf8();

                                sToken_ = s;
                                break;
                            }
                            // 6 << 3 | 0; readInt32 keeps the low 32 bits of the varint, so
                            // sign-extended negatives decode back to their original value.
                            case 48: {

                                iTZSec_ = input.readInt32();
                                break;
                            }
                            case 58: {
                                java.lang.String s = input.readStringRequireUtf8();

                                language_ = s;
                                break;
                            }
                            // 8 << 3 | 2 = 66, the last known field; anything after it reaches the
                            // default branch.
                            case 66: {
                                java.lang.String s = input.readStringRequireUtf8();

                                sLanguage_ = s;
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The exception is wrapped in an unchecked one because dynamicMethod cannot
                    // throw checked exceptions; attaching this instance exposes whatever was
                    // parsed before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain I/O failures are converted to the protobuf exception type first, so
                    // callers see one failure form.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls through to here, which is why
            // "fallthrough" is suppressed; the returned value is not the parsed message.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class: the volatile field lets the unsynchronized
                // first read see a completed parser, and the lock makes sure only one is created.
                if (PARSER == null) {    synchronized (UserId.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:UserId)
    private static final UserId DEFAULT_INSTANCE;
    static {
        // The static block runs once per class load, before any builder or parser can use the
        // default instance.
        UserId defaultInstance = new UserId();
        DEFAULT_INSTANCE = defaultInstance;
        // Made immutable after assignment, so every user of DEFAULT_INSTANCE shares one
        // unmodifiable all-default message.
        defaultInstance.makeImmutable();
    }

    /**
     * Every field is zero or empty here, the same value clear methods restore.
     */
    public static UserId getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily in the GET_PARSER case and shared by every caller after that.
     */
    private static volatile com.google.protobuf.Parser<UserId> PARSER;

    public static com.google.protobuf.Parser<UserId> parser() {
        // Delegates to the GET_PARSER case, so the first call creates the shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
