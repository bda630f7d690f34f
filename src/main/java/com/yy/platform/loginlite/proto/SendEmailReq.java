/*
 * Holds one request message in protobuf-lite form: a nested ProtoHeader, six string fields, an
 * unsigned 32-bit codelen, a BusiType enum kept as its raw number, and a string-to-string map.
 * Builder is the writable side. Each of its mutators first copies its working instance, then
 * reaches the private mutators here through the static assign, reset, merge and mutable helpers.
 * writeTo and getSerializedSize emit only fields that differ from their defaults, and both use the
 * same tests. dynamicMethod answers the runtime's requests for new instances, builders, merging,
 * stream parsing, the parser and freezing. All of these start from the frozen DEFAULT_INSTANCE
 * made in the static block.
 */
package com.yy.platform.loginlite.proto;

public final class SendEmailReq extends
        com.google.protobuf.GeneratedMessageLite<
                SendEmailReq, SendEmailReq.Builder> implements
        SendEmailReqOrBuilder {
    /**
     * Starts every string field at the empty string, the proto3 default, so the isEmpty tests in
     * writeTo, getSerializedSize and VISIT never meet null. prheader_ stays null to mean absent,
     * and codelen_ and type_ start at 0.
     */
    private SendEmailReq() {
        context_ = "";
        sessiondata_ = "";
        dynCode_ = "";
        email_ = "";
        otp_ = "";
        ext_ = "";
    }

    private int bitField0_;

    public static final int PRHEADER_FIELD_NUMBER = 1;
    /**
     * Null means the header is absent, and hasPrheader tests exactly that. A header set to an
     * empty ProtoHeader still counts as present and is still written.
     */
    private ProtoHeader prheader_;

    @Override
    public boolean hasPrheader() {
        return prheader_ != null;
    }

    @Override
    public ProtoHeader getPrheader() {
        // Never returns null: an absent header reads as the shared empty ProtoHeader, which only
        // hasPrheader tells apart from a header that was set empty.
        return prheader_ == null ? ProtoHeader.getDefaultInstance() : prheader_;
    }

    private void setPrheader(ProtoHeader value) {
        // Calling getClass() on the argument throws NullPointerException for null, so null can't
        // be stored this way. The same idiom guards the other setters and map methods in this
        // file.
        value.getClass();
        prheader_ = value;
    }

    @SuppressWarnings("unused")
    public static void assignPrheader(
            SendEmailReq req, ProtoHeader value) {
        // Static bridge that lets Builder reach the private setter. Builder calls copyOnWrite
        // first, so the write lands in its own copy.
        req.setPrheader(value);
    }

    private void setPrheader(
            ProtoHeader.Builder builderForValue) {
        // The builder's contents are built at the time of this call, so later changes to
        // builderForValue do not reach this message.
        prheader_ = builderForValue.build();
    }

    @SuppressWarnings("unused")
    public static void assignPrheaderBuilder(
            SendEmailReq req,
            ProtoHeader.Builder builderForValue) {
        req.setPrheader(builderForValue);
    }

    private void mergePrheader(ProtoHeader value) {
        // Merges field by field only when a real, non-default header is already stored. For
        // example, a stored header with one field set, merged with a value that sets another
        // field, ends up with both. When the stored header is null or the default instance there
        // is nothing to keep, so value replaces it outright.
        if (prheader_ != null &&
                prheader_ != ProtoHeader.getDefaultInstance()) {
            prheader_ =
                    ProtoHeader.newBuilder(prheader_).mergeFrom(value).buildPartial();
        } else {
            prheader_ = value;
        }
    }

    @SuppressWarnings("unused")
    public static void mergePrheaderInto(
            SendEmailReq req, ProtoHeader value) {
        req.mergePrheader(value);
    }

    /**
     * Going back to null, not to the default instance, is what makes hasPrheader false and stops
     * writeTo from emitting field 1.
     */
    private void clearPrheader() {  prheader_ = null;
    }

    @SuppressWarnings("unused")
    public static void resetPrheader(
            SendEmailReq req) {
        req.clearPrheader();
    }

    /**
     * Field 2 goes on the wire under tag 18, that is (2 << 3) | 2, where wire type 2 means
     * length-delimited.
     */
    public static final int CONTEXT_FIELD_NUMBER = 2;
    private String context_;

    @Override
    public String getContext() {
        return context_;
    }

    @Override
    public com.google.protobuf.ByteString
    getContextBytes() {
        // Encodes the stored String to UTF-8 afresh on each call; the String is the only stored
        // form.
        return com.google.protobuf.ByteString.copyFromUtf8(context_);
    }

    private void setContext(
            String value) {
        value.getClass();

        context_ = value;
    }

    @SuppressWarnings("unused")
    public static void assignContext(
            SendEmailReq req,
            String value) {
        req.setContext(value);
    }

    /**
     * Resets to the default instance's value, which the private constructor set to the empty
     * string, so writeTo skips the field afterwards.
     */
    private void clearContext() {

        context_ = getDefaultInstance().getContext();
    }

    @SuppressWarnings("unused")
    public static void resetContext(
            SendEmailReq req) {
        req.clearContext();
    }

    private void setContextBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // Rejects byte strings that are not valid UTF-8 before decoding, so the stored String
        // round-trips to the same bytes. On rejection the old value stays, because the assignment
        // comes after the check.
        checkByteStringIsUtf8(value);
        context_ = value.toStringUtf8();
    }

    @SuppressWarnings("unused")
    public static void assignContextBytes(
            SendEmailReq req,
            com.google.protobuf.ByteString value) {
        req.setContextBytes(value);
    }

    /**
     * Field 3 uses tag 26, that is (3 << 3) | 2.
     */
    public static final int SESSIONDATA_FIELD_NUMBER = 3;
    private String sessiondata_;

    @Override
    public String getSessiondata() {
        return sessiondata_;
    }

    @Override
    public com.google.protobuf.ByteString
    getSessiondataBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sessiondata_);
    }

    private void setSessiondata(
            String value) {
        value.getClass();

        sessiondata_ = value;
    }

    @SuppressWarnings("unused")
    public static void assignSessiondata(
            SendEmailReq req,
            String value) {
        req.setSessiondata(value);
    }

    private void clearSessiondata() {

        sessiondata_ = getDefaultInstance().getSessiondata();
    }

    @SuppressWarnings("unused")
    public static void resetSessiondata(
            SendEmailReq req) {
        req.clearSessiondata();
    }

    private void setSessiondataBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        sessiondata_ = value.toStringUtf8();
    }

    @SuppressWarnings("unused")
    public static void assignSessiondataBytes(
            SendEmailReq req,
            com.google.protobuf.ByteString value) {
        req.setSessiondataBytes(value);
    }

    /**
     * Field 4 uses tag 34, that is (4 << 3) | 2.
     */
    public static final int DYN_CODE_FIELD_NUMBER = 4;
    private String dynCode_;

    @Override
    public String getDynCode() {
        return dynCode_;
    }

    @Override
    public com.google.protobuf.ByteString
    getDynCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(dynCode_);
    }

    private void setDynCode(
            String value) {
        value.getClass();

        dynCode_ = value;
    }

    @SuppressWarnings("unused")
    public static void assignDynCode(
            SendEmailReq req,
            String value) {
        req.setDynCode(value);
    }

    private void clearDynCode() {

        dynCode_ = getDefaultInstance().getDynCode();
    }

    @SuppressWarnings("unused")
    public static void resetDynCode(
            SendEmailReq req) {
        req.clearDynCode();
    }

    private void setDynCodeBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        dynCode_ = value.toStringUtf8();
    }

    @SuppressWarnings("unused")
    public static void assignDynCodeBytes(
            SendEmailReq req,
            com.google.protobuf.ByteString value) {
        req.setDynCodeBytes(value);
    }

    /**
     * Field 5 uses tag 42, that is (5 << 3) | 2.
     */
    public static final int EMAIL_FIELD_NUMBER = 5;
    private String email_;

    @Override
    public String getEmail() {
        return email_;
    }

    @Override
    public com.google.protobuf.ByteString
    getEmailBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(email_);
    }

    private void setEmail(
            String value) {
        value.getClass();

        email_ = value;
    }

    @SuppressWarnings("unused")
    public static void assignEmail(
            SendEmailReq req,
            String value) {
        req.setEmail(value);
    }

    private void clearEmail() {

        email_ = getDefaultInstance().getEmail();
    }

    @SuppressWarnings("unused")
    public static void resetEmail(
            SendEmailReq req) {
        req.clearEmail();
    }

    private void setEmailBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        email_ = value.toStringUtf8();
    }

    @SuppressWarnings("unused")
    public static void assignEmailBytes(
            SendEmailReq req,
            com.google.protobuf.ByteString value) {
        req.setEmailBytes(value);
    }

    /**
     * Field 6 is a varint under tag 48, that is (6 << 3) | 0, written as uint32. A Java int holds
     * the unsigned value bit for bit, so values above 2147483647 read back as negative here.
     */
    public static final int CODELEN_FIELD_NUMBER = 6;
    private int codelen_;

    @Override
    public int getCodelen() {
        return codelen_;
    }

    /**
     * Any int is accepted. Zero is also the default, and writeTo leaves it out.
     */
    private void setCodelen(int value) {

        codelen_ = value;
    }

    @SuppressWarnings("unused")
    public static void assignCodelen(
            SendEmailReq req,
            int value) {
        req.setCodelen(value);
    }

    private void clearCodelen() {

        codelen_ = 0;
    }

    @SuppressWarnings("unused")
    public static void resetCodelen(
            SendEmailReq req) {
        req.clearCodelen();
    }

    /**
     * Field 7 is a varint under tag 56, that is (7 << 3) | 0. It holds the enum's number rather
     * than a BusiType, so a number unknown to BusiType survives parsing and is written back
     * unchanged.
     */
    public static final int TYPE_FIELD_NUMBER = 7;
    private int type_;

    @Override
    public int getTypeValue() {
        return type_;
    }

    @Override
    public BusiType getType() {
        // forNumber gives null for a number with no constant; such numbers read as UNRECOGNIZED
        // here while getTypeValue still returns the raw number.
        BusiType result = BusiType.forNumber(type_);
        return result == null ? BusiType.UNRECOGNIZED : result;
    }

    /**
     * Stores any number, known or not, without checking it against BusiType.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }

    @SuppressWarnings("unused")
    public static void assignTypeValue(
            SendEmailReq req, int value) {
        req.setTypeValue(value);
    }

    private void setType(BusiType value) {
        value.getClass();

        // Only the number is kept, so getType maps it back through forNumber on every read.
        type_ = value.getNumber();
    }

    @SuppressWarnings("unused")
    public static void assignType(
            SendEmailReq req,
            BusiType value) {
        req.setType(value);
    }

    private void clearType() {

        // Reset stores number 0 directly, while writeTo leaves the field out only when type_
        // equals CBUSITYPE_NOUSE's number.
        type_ = 0;
    }

    @SuppressWarnings("unused")
    public static void resetType(
            SendEmailReq req) {
        req.clearType();
    }

    /**
     * Field 8 uses tag 66, that is (8 << 3) | 2.
     */
    public static final int OTP_FIELD_NUMBER = 8;
    private String otp_;

    @Override
    public String getOtp() {
        return otp_;
    }

    @Override
    public com.google.protobuf.ByteString
    getOtpBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(otp_);
    }

    private void setOtp(
            String value) {
        value.getClass();

        otp_ = value;
    }

    @SuppressWarnings("unused")
    public static void assignOtp(
            SendEmailReq req,
            String value) {
        req.setOtp(value);
    }

    private void clearOtp() {

        otp_ = getDefaultInstance().getOtp();
    }

    @SuppressWarnings("unused")
    public static void resetOtp(
            SendEmailReq req) {
        req.clearOtp();
    }

    private void setOtpBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        otp_ = value.toStringUtf8();
    }

    @SuppressWarnings("unused")
    public static void assignOtpBytes(
            SendEmailReq req,
            com.google.protobuf.ByteString value) {
        req.setOtpBytes(value);
    }

    /**
     * Field 9 uses tag 74, that is (9 << 3) | 2.
     */
    public static final int EXT_FIELD_NUMBER = 9;
    private String ext_;

    @Override
    public String getExt() {
        return ext_;
    }

    @Override
    public com.google.protobuf.ByteString
    getExtBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ext_);
    }

    private void setExt(
            String value) {
        value.getClass();

        ext_ = value;
    }

    @SuppressWarnings("unused")
    public static void assignExt(
            SendEmailReq req,
            String value) {
        req.setExt(value);
    }

    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }

    @SuppressWarnings("unused")
    public static void resetExt(
            SendEmailReq req) {
        req.clearExt();
    }

    private void setExtBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();
    }

    @SuppressWarnings("unused")
    public static void assignExtBytes(
            SendEmailReq req,
            com.google.protobuf.ByteString value) {
        req.setExtBytes(value);
    }

    /**
     * Field 11 uses tag 90, that is (11 << 3) | 2. Each map entry is its own length-delimited
     * record under that tag, holding a key and a value.
     */
    public static final int EXTMAP_FIELD_NUMBER = 11;
    /**
     * Holds the entry prototype, whose key and value are strings that default to the empty string.
     * writeTo, getSerializedSize and stream parsing all encode or decode entries through it.
     * Because it sits in a nested class, the JVM creates it only when the holder is first used.
     */
    public static final class ExtmapDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<
                String, String> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<String, String>newDefaultInstance(
                        com.google.protobuf.WireFormat.FieldType.STRING,
                        "",
                        com.google.protobuf.WireFormat.FieldType.STRING,
                        "");

        private ExtmapDefaultEntryHolder() {}
    }
    /**
     * Starts as the library's shared empty map, which is frozen. The first write must go through
     * internalGetMutableExtmap to get a private copy.
     */
    private com.google.protobuf.MapFieldLite<
            String, String> extmap_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<String, String>
    internalGetExtmap() {
        return extmap_;
    }
    private com.google.protobuf.MapFieldLite<String, String>
    internalGetMutableExtmap() {
        // Copies on first write: a frozen map, whether the shared empty one or one frozen by
        // MAKE_IMMUTABLE, is swapped for a mutable copy. A map that is already mutable is returned
        // as it is, so repeated puts don't copy again.
        if (!extmap_.isMutable()) {
            extmap_ = extmap_.mutableCopy();
        }
        return extmap_;
    }

    @Override

    public int getExtmapCount() {
        return internalGetExtmap().size();
    }

    @Override
    public boolean containsExtmap(
            String key) {
        // A null key throws NullPointerException before the map is consulted.
        key.getClass();
        return internalGetExtmap().containsKey(key);
    }
    /**
     * Use {@link #getExtmapMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, String> getExtmap() {
        return getExtmapMap();
    }

    @Override

    public java.util.Map<String, String> getExtmapMap() {
        // Callers get a read-only view; any attempt to write through it throws
        // UnsupportedOperationException.
        return java.util.Collections.unmodifiableMap(
                internalGetExtmap());
    }

    @Override

    public String getExtmapOrDefault(
            String key,
            String defaultValue) {
        key.getClass();
        java.util.Map<String, String> map =
                internalGetExtmap();

        // Testing containsKey first lets an absent key return defaultValue. For example, with
        // {"a"->"x"}, key "a" gives "x" and key "b" gives defaultValue.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override

    public String getExtmapOrThrow(
            String key) {
        key.getClass();
        java.util.Map<String, String> map =
                internalGetExtmap();

        if (!map.containsKey(key)) {
            // An absent key is reported by an IllegalArgumentException with no message, never by a
            // null return.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    @SuppressWarnings("unused")

    public static java.util.Map<String, String>
    mutableExtmap(SendEmailReq req) {
        // Static bridge for Builder: returns the mutable map, copying a frozen one first, so
        // Builder's clear, remove and put calls change this instance's entries directly.
        return req.getMutableExtmapMap();
    }

    private java.util.Map<String, String>
    getMutableExtmapMap() {
        return internalGetMutableExtmap();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields go out in ascending field-number order, and only when they differ from their
        // defaults. A null header, empty strings, a zero codelen, and a type equal to
        // CBUSITYPE_NOUSE's number are left out. Each test here must match its twin in
        // getSerializedSize, or the counted size would disagree with the bytes written.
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
        if (!email_.isEmpty()) {
            output.writeString(5, getEmail());
        }
        if (codelen_ != 0) {
            output.writeUInt32(6, codelen_);
        }
        if (type_ != BusiType.CBUSITYPE_NOUSE.getNumber()) {
            output.writeEnum(7, type_);
        }
        if (!otp_.isEmpty()) {
            output.writeString(8, getOtp());
        }
        if (!ext_.isEmpty()) {
            output.writeString(9, getExt());
        }
        // Each entry becomes a separate field-11 record in the map's iteration order; an empty map
        // writes nothing.
        for (java.util.Map.Entry<String, String> entry
                : internalGetExtmap().entrySet()) {
            ExtmapDefaultEntryHolder.defaultEntry.serializeTo(output, 11, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the size is first counted; after that the cached
        // total is returned without a recount. This is only correct while the message's fields no
        // longer change.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // An absent header adds 0 bytes, while an empty ProtoHeader still adds 2: one tag byte
        // (10) and one length byte (0).
        if (prheader_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getPrheader());
        }
        // For example, context "ab" adds 4 bytes: tag 18 in one byte, length 2 in one byte, then
        // two UTF-8 bytes.
        if (!context_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getContext());
        }
        if (!sessiondata_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getSessiondata());
        }
        if (!dynCode_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(4, getDynCode());
        }
        if (!email_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(5, getEmail());
        }
        // The varint size grows with the value. A codelen of 6 adds 2 bytes (tag 48 plus one data
        // byte), while 300 adds 3 because it needs two data bytes.
        if (codelen_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt32Size(6, codelen_);
        }
        if (type_ != BusiType.CBUSITYPE_NOUSE.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(7, type_);
        }
        if (!otp_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(8, getOtp());
        }
        if (!ext_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(9, getExt());
        }
        // Each entry is counted as a nested record of key and value under field 11, matching the
        // loop in writeTo.
        for (java.util.Map.Entry<String, String> entry
                : internalGetExtmap().entrySet()) {
            size += ExtmapDefaultEntryHolder.defaultEntry
                    .computeMessageSize(11, entry.getKey(), entry.getValue());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype. The library
     * makes a fresh instance with NEW_MUTABLE_INSTANCE, fills it with MERGE_FROM_STREAM, and
     * reports malformed input as InvalidProtocolBufferException.
     */
    public static SendEmailReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SendEmailReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SendEmailReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SendEmailReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SendEmailReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SendEmailReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The delimited variants read a varint length prefix first and parse only that many bytes, so
     * several messages can share one stream. They return null when the stream is already at its
     * end.
     */
    public static SendEmailReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SendEmailReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SendEmailReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SendEmailReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendEmailReq.Builder newBuilder() {
        // The builder works on its own mutable copy, never on DEFAULT_INSTANCE itself.
        return (SendEmailReq.Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static SendEmailReq.Builder newBuilder(SendEmailReq prototype) {
        // Copies the prototype's set fields onto an empty start; the prototype itself is not
        // changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front end to the message. Getters read the working instance directly. Each mutator
     * calls copyOnWrite first, so a message already taken from this builder keeps its values, then
     * applies the change through a static bridge on the message class. Every mutator returns this,
     * so calls chain.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SendEmailReq, SendEmailReq.Builder> implements
            SendEmailReqOrBuilder {
        // Construct using com.yy.platform.loginlite.proto.SendEmailReq.newBuilder()
        private Builder() {
            // The shared default instance is the starting prototype. copyOnWrite swaps in a
            // mutable copy before the first change, so DEFAULT_INSTANCE is never written.
            super(SendEmailReq.defaultInstance());
        }


        @Override
        public boolean hasPrheader() {
            return instance.hasPrheader();
        }

        @Override
        public ProtoHeader getPrheader() {
            return instance.getPrheader();
        }

        public Builder setPrheader(ProtoHeader value) {
            // Must come before the assign call. Otherwise the write could land in DEFAULT_INSTANCE
            // or in an instance already handed out as a built message.
            copyOnWrite();
            SendEmailReq.assignPrheader(instance, value);
            return this;
        }

        public Builder setPrheader(ProtoHeader.Builder builderForValue) {
            copyOnWrite();
            SendEmailReq.assignPrheaderBuilder(instance, builderForValue);
            return this;
        }

        public Builder mergePrheader(ProtoHeader value) {
            copyOnWrite();
            SendEmailReq.mergePrheaderInto(instance, value);
            return this;
        }

        public Builder clearPrheader() {
            copyOnWrite();
            SendEmailReq.resetPrheader(instance);
            return this;
        }

        @Override
        public String getContext() {
            return instance.getContext();
        }

        @Override
        public com.google.protobuf.ByteString
        getContextBytes() {
            return instance.getContextBytes();
        }

        public Builder setContext(
                String value) {
            copyOnWrite();
            SendEmailReq.assignContext(instance, value);
            return this;
        }

        public Builder clearContext() {
            copyOnWrite();
            SendEmailReq.resetContext(instance);
            return this;
        }

        public Builder setContextBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            SendEmailReq.assignContextBytes(instance, value);
            return this;
        }

        @Override
        public String getSessiondata() {
            return instance.getSessiondata();
        }

        @Override
        public com.google.protobuf.ByteString
        getSessiondataBytes() {
            return instance.getSessiondataBytes();
        }

        public Builder setSessiondata(
                String value) {
            copyOnWrite();
            SendEmailReq.assignSessiondata(instance, value);
            return this;
        }

        public Builder clearSessiondata() {
            copyOnWrite();
            SendEmailReq.resetSessiondata(instance);
            return this;
        }

        public Builder setSessiondataBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            SendEmailReq.assignSessiondataBytes(instance, value);
            return this;
        }

        @Override
        public String getDynCode() {
            return instance.getDynCode();
        }

        @Override
        public com.google.protobuf.ByteString
        getDynCodeBytes() {
            return instance.getDynCodeBytes();
        }

        public Builder setDynCode(
                String value) {
            copyOnWrite();
            SendEmailReq.assignDynCode(instance, value);
            return this;
        }

        public Builder clearDynCode() {
            copyOnWrite();
            SendEmailReq.resetDynCode(instance);
            return this;
        }

        public Builder setDynCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            SendEmailReq.assignDynCodeBytes(instance, value);
            return this;
        }

        @Override
        public String getEmail() {
            return instance.getEmail();
        }

        @Override
        public com.google.protobuf.ByteString
        getEmailBytes() {
            return instance.getEmailBytes();
        }

        public Builder setEmail(
                String value) {
            copyOnWrite();
            SendEmailReq.assignEmail(instance, value);
            return this;
        }

        public Builder clearEmail() {
            copyOnWrite();
            SendEmailReq.resetEmail(instance);
            return this;
        }

        public Builder setEmailBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            SendEmailReq.assignEmailBytes(instance, value);
            return this;
        }

        @Override
        public int getCodelen() {
            return instance.getCodelen();
        }

        public Builder setCodelen(int value) {
            copyOnWrite();
            SendEmailReq.assignCodelen(instance, value);
            return this;
        }

        public Builder clearCodelen() {
            copyOnWrite();
            SendEmailReq.resetCodelen(instance);
            return this;
        }

        @Override
        public int getTypeValue() {
            return instance.getTypeValue();
        }

        public Builder setTypeValue(int value) {
            copyOnWrite();
            SendEmailReq.assignTypeValue(instance, value);
            return this;
        }

        @Override
        public BusiType getType() {
            return instance.getType();
        }

        public Builder setType(BusiType value) {
            copyOnWrite();
            SendEmailReq.assignType(instance, value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            SendEmailReq.resetType(instance);
            return this;
        }

        @Override
        public String getOtp() {
            return instance.getOtp();
        }

        @Override
        public com.google.protobuf.ByteString
        getOtpBytes() {
            return instance.getOtpBytes();
        }

        public Builder setOtp(
                String value) {
            copyOnWrite();
            SendEmailReq.assignOtp(instance, value);
            return this;
        }

        public Builder clearOtp() {
            copyOnWrite();
            SendEmailReq.resetOtp(instance);
            return this;
        }

        public Builder setOtpBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            SendEmailReq.assignOtpBytes(instance, value);
            return this;
        }

        @Override
        public String getExt() {
            return instance.getExt();
        }

        @Override
        public com.google.protobuf.ByteString
        getExtBytes() {
            return instance.getExtBytes();
        }

        public Builder setExt(
                String value) {
            copyOnWrite();
            SendEmailReq.assignExt(instance, value);
            return this;
        }

        public Builder clearExt() {
            copyOnWrite();
            SendEmailReq.resetExt(instance);
            return this;
        }

        public Builder setExtBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            SendEmailReq.assignExtBytes(instance, value);
            return this;
        }


        @Override

        public int getExtmapCount() {
            // Reads the instance's read-only view, so counting never forces a copy of the map.
            return instance.getExtmapMap().size();
        }

        @Override

        public boolean containsExtmap(
                String key) {
            key.getClass();
            return instance.getExtmapMap().containsKey(key);
        }
        /**
         * Use {@link #getExtmapMap()} instead.
         */
        @Override
        @Deprecated
        public java.util.Map<String, String> getExtmap() {
            return getExtmapMap();
        }

        @Override

        public java.util.Map<String, String> getExtmapMap() {
            // Wraps a map that is already a read-only view, so callers again get no way to write.
            return java.util.Collections.unmodifiableMap(
                    instance.getExtmapMap());
        }

        @Override

        public String getExtmapOrDefault(
                String key,
                String defaultValue) {
            key.getClass();

            java.util.Map<String, String> map =
                    instance.getExtmapMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override

        public String getExtmapOrThrow(
                String key) {
            key.getClass();

            java.util.Map<String, String> map =
                    instance.getExtmapMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearExtmap() {
            copyOnWrite();
            // mutableExtmap copies a frozen map first, so clearing never touches a map that a
            // built message still uses.
            SendEmailReq.mutableExtmap(instance).clear();
            return this;
        }

        public Builder removeExtmap(
                String key) {
            // A null key is rejected before copyOnWrite, so a failing call leaves the working
            // instance untouched. Removing a key that is absent does nothing.
            key.getClass();

            copyOnWrite();
            SendEmailReq.mutableExtmap(instance).remove(key);
            return this;
        }

        public Builder putExtmap(
                String key,
                String value) {
            // Both key and value are checked for null before any copy, so a failed put changes
            // nothing. Putting an existing key replaces its value.
            key.getClass();
            value.getClass();

            copyOnWrite();
            SendEmailReq.mutableExtmap(instance).put(key, value);
            return this;
        }

        public Builder putAllExtmap(
                java.util.Map<String, String> values) {
            copyOnWrite();
            // Entries go in through the mutable map's putAll; a key already present takes the new
            // value.
            SendEmailReq.mutableExtmap(instance).putAll(values);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The protobuf-lite runtime calls this one dispatch point for per-type work. Each
        // MethodToInvoke case returns its answer, and any case not listed ends at
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with proto3 defaults, used as the target for parsing and
                // copying.
                return new SendEmailReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized. With no required fields,
                // every instance qualifies.
                return DEFAULT_INSTANCE;
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the other message. Each field is passed along with
                // whether it is set on each side (non-empty, non-zero or non-null), and the
                // visitor decides the result. When merging, a set field in other replaces this
                // one, while the header and the map are combined.
                Visitor visitor = (Visitor) arg0;
                SendEmailReq other = (SendEmailReq) arg1;
                prheader_ = visitor.visitMessage(prheader_, other.prheader_);
                context_ = visitor.visitString(!context_.isEmpty(), context_, !other.context_.isEmpty(), other.context_);
                sessiondata_ = visitor.visitString(!sessiondata_.isEmpty(), sessiondata_, !other.sessiondata_.isEmpty(), other.sessiondata_);
                dynCode_ = visitor.visitString(!dynCode_.isEmpty(), dynCode_, !other.dynCode_.isEmpty(), other.dynCode_);
                email_ = visitor.visitString(!email_.isEmpty(), email_, !other.email_.isEmpty(), other.email_);
                codelen_ = visitor.visitInt(codelen_ != 0, codelen_, other.codelen_ != 0, other.codelen_);
                type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                otp_ = visitor.visitString(!otp_.isEmpty(), otp_, !other.otp_.isEmpty(), other.otp_);
                ext_ = visitor.visitString(!ext_.isEmpty(), ext_, !other.ext_.isEmpty(), other.ext_);
                extmap_ = visitor.visitMap(
                        extmap_, other.internalGetExtmap());
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    // Presence bits are combined only for a real merge, not for other visitors.
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    // Reads tags until tag 0, which readTag returns at the end of input, or until
                    // skipField reports an end-group tag. The default branch comes first, but Java
                    // matches cases by value, so known tags still reach their own cases. Unknown
                    // fields are skipped and dropped, not kept.
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                ProtoHeader.Builder subBuilder = null;
                                // A header that appears more than once on the wire is merged, not
                                // replaced. The old value is kept in a builder, the new one is
                                // parsed, and the new one is then merged over the old.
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
                                // readStringRequireUtf8 rejects invalid UTF-8 with
                                // InvalidProtocolBufferException. A string field that repeats on
                                // the wire keeps its last value.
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

                                email_ = s;
                                break;
                            }
                            case 48: {

                                // Reads the raw 32 bits, so large unsigned values land as negative
                                // ints.
                                codelen_ = input.readUInt32();
                                break;
                            }
                            case 56: {
                                // The number is kept unchecked, so values unknown to BusiType
                                // survive and later read as UNRECOGNIZED through getType.
                                int rawValue = input.readEnum();

                                type_ = rawValue;
                                break;
                            }
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                otp_ = s;
                                break;
                            }
                            case 74: {
                                String s = input.readStringRequireUtf8();

                                ext_ = s;
                                break;
                            }
                            case 90: {
                                // Copies on first write, as internalGetMutableExtmap does, because
                                // the map may still be the shared empty one. Each entry record
                                // adds one key, and a repeated key keeps its last value.
                                if (!extmap_.isMutable()) {
                                    extmap_ =
                                            extmap_.mutableCopy();
                                }
                                ExtmapDefaultEntryHolder.defaultEntry.parseInto(extmap_, input, extensionRegistry);
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Wraps the failure in an unchecked exception that carries the partly filled
                    // message, so the library's parse methods can unwrap it. An IOException is
                    // turned into the same form, keeping its message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls through to here after a clean
            // read, so its non-null result is DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the unlocked first check sees a
                // fully built parser, and the lock lets only one thread create it when threads
                // race.
                if (PARSER == null) {
                    synchronized (SendEmailReq.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<SendEmailReq>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the map, so later mutable access must copy it first; the string and int
                // fields need nothing more.
                extmap_.makeImmutable();
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final SendEmailReq DEFAULT_INSTANCE;
    static {
        // Created with all defaults and frozen when the class loads. Parsing, newBuilder and the
        // clear methods rely on it staying empty and unchanged.
        SendEmailReq defaultInstance = new SendEmailReq();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    @SuppressWarnings("unused")
    public static SendEmailReq defaultInstance() {

        // Same instance as getDefaultInstance; Builder's constructor takes it as its starting
        // prototype.
        return DEFAULT_INSTANCE;
    }

    public static SendEmailReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<SendEmailReq> parser() {
        // Goes through getParserForType, which asks dynamicMethod for GET_PARSER, so all callers
        // share the one lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Volatile so that the double-checked locking in GET_PARSER publishes the parser fully built.
     */
    @SuppressWarnings("all")
    private static volatile com.google.protobuf.Parser<SendEmailReq> PARSER;
}
