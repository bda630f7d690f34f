/*
 * Defines a protobuf-lite message made of an optional nested ProtoHeader (field 1), six UTF-8
 * string fields (2 to 7) and a string-to-string map (8). Readers use the getters; changes go
 * through the nested Builder or the static *Of helpers, and both call the same private in-place
 * mutators. A Builder starts from the shared immutable DEFAULT_INSTANCE and copies its working
 * instance before each change. writeTo and getSerializedSize emit fields in field-number order and
 * skip an unset header and empty strings. The protobuf runtime calls dynamicMethod to create
 * instances and builders, merge messages, parse a stream tag by tag and obtain the lazily built
 * parser.
 */
package com.yy.platform.loginlite.proto;

public final class SendSmsReq extends com.google.protobuf.GeneratedMessageLite<SendSmsReq, SendSmsReq.Builder> implements SendSmsReqOrBuilder {
    /**
     * <code>string smsType = 6;</code>
     */
    public static final int SMS_TYPE_FIELD_NUMBER = 6;

    /**
     * Shared empty message, frozen in the static block; it is the prototype for newBuilder, every
     * parseFrom overload and the parser, and it is what clear* methods copy their reset values
     * from.
     */
    private static final SendSmsReq DEFAULT_INSTANCE;

    /**
     * <code>optional .ProtoHeader prheader = 1;</code>
     */
    public static final int PRHEADER_FIELD_NUMBER = 1;

    /**
     * <code>string context = 2;</code>
     */
    public static final int CONTEXT_FIELD_NUMBER = 2;

    /**
     * <code>string sessiondata = 3;</code>
     */
    public static final int SESSIONDATA_FIELD_NUMBER = 3;

    /**
     * <code>string dynCode = 4;</code>
     */
    public static final int DYN_CODE_FIELD_NUMBER = 4;

    /**
     * <code>string user = 5;</code>
     */
    public static final int USER_FIELD_NUMBER = 5;

    /**
     * Field 7 on the wire; in MERGE_FROM_STREAM its tag is (7 << 3) | 2 = 58, where 2 is the
     * length-delimited wire type.
     */
    public static final int CODELENGTH_FIELD_NUMBER = 7;

    /**
     * Field 8 on the wire; each map entry is its own length-delimited record with tag (8 << 3) | 2
     * = 66.
     */
    public static final int EXTMAP_FIELD_NUMBER = 8;

    /**
     * Created on first GET_PARSER request; volatile so the double-checked locking in dynamicMethod
     * publishes a fully built parser to other threads.
     */
    private static volatile com.google.protobuf.Parser<SendSmsReq> PARSER;

    /**
     * Only touched by the VISIT merge path, where the other message's bits are OR-ed in.
     */
    private int bitField0_;

    /**
     * Null means the header is unset; writeTo and getSerializedSize test this field directly, not
     * hasPrheader.
     */
    private ProtoHeader prheader_;

    /**
     * Starts non-null and every setter rejects null, so the isEmpty checks in writeTo,
     * getSerializedSize and VISIT cannot throw.
     */
    private java.lang.String context_ = "";

    private java.lang.String sessiondata_ = "";

    private java.lang.String dynCode_ = "";

    private java.lang.String user_ = "";

    private java.lang.String smsType_ = "";

    private java.lang.String codelength_ = "";

    /**
     * Starts as the shared empty map field, which must not be written to; internalGetMutableExtmap
     * and the field-8 parse case swap in a mutable copy before the first write.
     */
    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String> extmap_ = com.google.protobuf.MapFieldLite.emptyMapField();

    /**
     * Private, so instances come only from the static block, NEW_MUTABLE_INSTANCE, the parse paths
     * and builders.
     */
    private SendSmsReq() {
    }

    @java.lang.Override
    public boolean hasPrheader() {
        // Distinguishes an unset header from one equal to the default, which getPrheader cannot do
        // because it never returns null.
        return prheader_ != null;
    }

    @java.lang.Override
    public ProtoHeader getPrheader() {
        // Substitutes the default header for null so callers can chain getters without a null
        // check.
        return prheader_ == null ? ProtoHeader.getDefaultInstance() : prheader_;
    }

    private void setPrheader(ProtoHeader value) {
        // Null is refused here; clearPrheader is the only way to unset the header.
        if (value == null) {
            throw new NullPointerException();
        }
        prheader_ = value;
        
    }

    private void setPrheader(ProtoHeader.Builder builderForValue) {
        // Builds the header at call time, so later changes to builderForValue do not reach this
        // message.
        prheader_ = builderForValue.build();
        
    }

    /**
     * Merges value into the current header; when no header is set, or it is the shared default
     * instance, value is stored as is instead of being merged.
     */
    private void mergePrheader(ProtoHeader value) {
        // The identity test against the default instance avoids building a copy of an empty header
        // only to merge into it.
        if (prheader_ != null && prheader_ != ProtoHeader.getDefaultInstance()) {
            // Fields set in value win over those already present; buildPartial returns the result
            // without an initialization check.
            prheader_ = ProtoHeader.newBuilder(prheader_).mergeFrom(value).buildPartial();
        } else {
            prheader_ = value;
        }
        
    }

    private void clearPrheader() {
        // Setting null rather than the default instance makes hasPrheader false and drops field 1
        // from the output.
        prheader_ = null;
    }

    @java.lang.Override
    public java.lang.String getContext() {
        return context_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getContextBytes() {
        // Encodes the string to UTF-8 bytes again on each call; nothing is cached.
        return com.google.protobuf.ByteString.copyFromUtf8(context_);
    }

    private void setContext(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        context_ = value;
    }

    private void clearContext() {

        // Resets to the default instance's value, the same as a never-set field, so writeTo omits
        // field 2 afterwards.
        context_ = getDefaultInstance().getContext();
    }

    private void setContextBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects byte strings that are not valid UTF-8 before decoding, keeping the field
        // decodable as text by the readers above.
        checkByteStringIsUtf8(value);
        context_ = value.toStringUtf8();

    }

    @java.lang.Override
    public java.lang.String getSessiondata() {
        return sessiondata_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getSessiondataBytes() {
        // Each call makes a new ByteString from the stored text.
        return com.google.protobuf.ByteString.copyFromUtf8(sessiondata_);
    }

    private void setSessiondata(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sessiondata_ = value;
    }

    private void clearSessiondata() {

        // Resets to the default instance's value, so field 3 stops being written.
        sessiondata_ = getDefaultInstance().getSessiondata();
    }

    private void setSessiondataBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected before anything is stored, leaving the old value untouched on
        // failure.
        checkByteStringIsUtf8(value);
        sessiondata_ = value.toStringUtf8();

    }

    @java.lang.Override
    public java.lang.String getDynCode() {
        return dynCode_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getDynCodeBytes() {
        // Converts on demand; the stored form is always the decoded String.
        return com.google.protobuf.ByteString.copyFromUtf8(dynCode_);
    }

    private void setDynCode(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        dynCode_ = value;
    }

    private void clearDynCode() {

        // Same reset rule as the other strings: the default instance's value, which writeTo treats
        // as unset.
        dynCode_ = getDefaultInstance().getDynCode();
    }

    private void setDynCodeBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checked before decoding, so toStringUtf8 below only ever sees valid UTF-8.
        checkByteStringIsUtf8(value);
        dynCode_ = value.toStringUtf8();

    }

    @java.lang.Override
    public java.lang.String getUser() {
        return user_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getUserBytes() {
        // Each call returns a fresh UTF-8 encoding of the stored string.
        return com.google.protobuf.ByteString.copyFromUtf8(user_);
    }

    private void setUser(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        user_ = value;
    }

    private void clearUser() {

        // Resets to the default instance's value, so field 5 is omitted from output.
        user_ = getDefaultInstance().getUser();
    }

    private void setUserBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 fails here before user_ changes.
        checkByteStringIsUtf8(value);
        user_ = value.toStringUtf8();

    }

    @java.lang.Override
    public java.lang.String getSmsType() {
        return smsType_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getSmsTypeBytes() {
        // Encodes on every call; the string form is the one kept in the message.
        return com.google.protobuf.ByteString.copyFromUtf8(smsType_);
    }

    private void setSmsType(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        smsType_ = value;
    }

    private void clearSmsType() {

        // Resets to the default instance's value, so field 6 is omitted from output.
        smsType_ = getDefaultInstance().getSmsType();
    }

    private void setSmsTypeBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validates UTF-8 first, so a failed call leaves smsType_ as it was.
        checkByteStringIsUtf8(value);
        smsType_ = value.toStringUtf8();

    }

    @java.lang.Override
    public java.lang.String getCodelength() {
        return codelength_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getCodelengthBytes() {
        // Builds a new ByteString from the stored text on each call.
        return com.google.protobuf.ByteString.copyFromUtf8(codelength_);
    }

    private void setCodelength(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        codelength_ = value;
    }

    private void clearCodelength() {

        // Resets to the default instance's value, so field 7 is omitted from output.
        codelength_ = getDefaultInstance().getCodelength();
    }

    private void setCodelengthBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before codelength_ changes.
        checkByteStringIsUtf8(value);
        codelength_ = value.toStringUtf8();

    }

    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetExtmap() {
        // Read-only access path; it never copies, so it may return the shared empty map field.
        return extmap_;
    }

    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetMutableExtmap() {
        // The shared empty map, and any map frozen by MAKE_IMMUTABLE, reports not mutable, so the
        // first write after either replaces extmap_ with a private copy.
        if (!extmap_.isMutable()) {
            extmap_ = extmap_.mutableCopy();
        }
        return extmap_;
    }
    @java.lang.Override

    public int getExtmapCount() {
        // Counts entries in whatever map extmap_ currently holds, with no copy.
        return internalGetExtmap().size();
    }

    /**
     * <code>map&lt;string, string&gt; extmap = 8;</code>
     */
    @java.lang.Override

    public boolean containsExtmap(
            java.lang.String key) {
        // Null keys are rejected up front because the map never stores them.
        if (key == null) {
            throw new NullPointerException();
        }

        return internalGetExtmap().containsKey(key);
    }

    /**
     * Use {@link #getExtmapMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getExtmap() {
        // Kept only as an alias; it returns the same read-only view as getExtmapMap.
        return getExtmapMap();
    }

    /**
     * <code>map&lt;string, string&gt; extmap = 8;</code>
     */
    @java.lang.Override

    public java.util.Map<java.lang.String, java.lang.String> getExtmapMap() {
        // A read-only view over the current map object; if a later write swaps extmap_ for a
        // mutable copy, a view taken earlier keeps showing the old map.
        return java.util.Collections.unmodifiableMap(
                internalGetExtmap());
    }

    private java.util.Map<java.lang.String, java.lang.String> getMutableExtmapMap() {
        // Returns the map itself, not a view, so callers can put and remove directly; it is how
        // the Builder and getMutableExtmapOf make changes.
        return internalGetMutableExtmap();
    }
    /**
     * <code>map&lt;string, string&gt; extmap = 8;</code>
     */
    @java.lang.Override

    public java.lang.String getExtmapOrDefault(
            java.lang.String key,
            java.lang.String defaultValue) {
        // A null key throws instead of falling back to defaultValue.
        if (key == null) {
            throw new NullPointerException();
        }

        java.util.Map<java.lang.String, java.lang.String> map =
                internalGetExtmap();
        // The key is checked first, so a missing key yields defaultValue, which may itself be
        // null; for example, with {"a"="1"}, key "b" and default "x", the result is "x".
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <code>map&lt;string, string&gt; extmap = 8;</code>
     */
    @java.lang.Override

    public java.lang.String getExtmapOrThrow(
            java.lang.String key) {
        if (key == null) {
            throw new NullPointerException();
        }

        java.util.Map<java.lang.String, java.lang.String> map =
                internalGetExtmap();
        // A missing key throws IllegalArgumentException rather than returning null, unlike
        // getExtmapOrDefault.
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }

    public static SendSmsReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses a complete message from the bytes using DEFAULT_INSTANCE as the prototype; fields
        // absent from the input keep their default values.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SendSmsReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Same as the overload above, with an extension registry passed through to the parse.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SendSmsReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses a whole byte array as one message.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SendSmsReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Byte-array parse with an extension registry.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SendSmsReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads the stream as one message with no length prefix.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SendSmsReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // Stream parse with an extension registry.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SendSmsReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read in turn from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SendSmsReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // Length-prefixed stream parse with an extension registry.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SendSmsReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        // Parses from an already open coded stream.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SendSmsReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // Coded-stream parse with an extension registry.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Every builder starts from the shared empty instance; copyOnWrite keeps that instance
        // from being changed.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SendSmsReq prototype) {
        // Starts from the empty instance and merges the prototype's fields into it, so the builder
        // edits a copy and the prototype stays unchanged.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code SendSmsReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SendSmsReq, Builder> implements
            SendSmsReqOrBuilder {
        // Construct using SendSmsReq.newBuilder()
        private Builder() {
            // Wraps DEFAULT_INSTANCE; the first mutating call replaces it with a private copy
            // through copyOnWrite.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional .ProtoHeader prheader = 1;</code>
         */
        @java.lang.Override
        public boolean hasPrheader() {
            // Reads go straight to the current instance with no copying.
            return instance.hasPrheader();
        }

        /**
         * <code>optional .ProtoHeader prheader = 1;</code>
         */
        @java.lang.Override
        public ProtoHeader getPrheader() {
            return instance.getPrheader();
        }

        /**
         * <code>optional .ProtoHeader prheader = 1;</code>
         */
        public Builder setPrheader(ProtoHeader value) {
            // copyOnWrite runs before every mutation so the builder never edits a message it
            // shares with a built result or the default instance.
            copyOnWrite();
            instance.setPrheader(value);
            return this;
        }

        /**
         * <code>optional .ProtoHeader prheader = 1;</code>
         */
        public Builder setPrheader(
                ProtoHeader.Builder builderForValue) {
            copyOnWrite();
            // Delegates to the private overload that builds the header immediately.
            instance.setPrheader(builderForValue);
            return this;
        }

        /**
         * <code>optional .ProtoHeader prheader = 1;</code>
         */
        public Builder mergePrheader(ProtoHeader value) {
            copyOnWrite();
            // Uses the message's merge rule: value's fields overlay an existing non-default
            // header, otherwise value replaces it.
            instance.mergePrheader(value);
            return this;
        }

        /**
         * <code>optional .ProtoHeader prheader = 1;</code>
         */
        public Builder clearPrheader() {
            copyOnWrite();
            // Unsets field 1, so hasPrheader turns false.
            instance.clearPrheader();
            return this;
        }

        /**
         * <code>string context = 2;</code>
         */
        @java.lang.Override
        public java.lang.String getContext() {
            // Returns the instance's stored string, never null.
            return instance.getContext();
        }

        /**
         * <code>string context = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getContextBytes() {
            // Encoded fresh on every call.
            return instance.getContextBytes();
        }

        /**
         * <code>string context = 2;</code>
         */
        public Builder setContext(
                java.lang.String value) {
            copyOnWrite();
            // Null throws NullPointerException from the instance setter, after copyOnWrite has
            // already run.
            instance.setContext(value);
            return this;
        }

        /**
         * <code>string context = 2;</code>
         */
        public Builder clearContext() {
            copyOnWrite();
            // Restores the default instance's value, so field 2 is no longer written.
            instance.clearContext();
            return this;
        }

        /**
         * <code>string context = 2;</code>
         */
        public Builder setContextBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws from the instance setter and leaves the field unchanged.
            instance.setContextBytes(value);
            return this;
        }

        /**
         * <code>string sessiondata = 3;</code>
         */
        @java.lang.Override
        public java.lang.String getSessiondata() {
            // Direct read of the current instance.
            return instance.getSessiondata();
        }

        /**
         * <code>string sessiondata = 3;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSessiondataBytes() {
            // Encoded fresh on every call.
            return instance.getSessiondataBytes();
        }

        /**
         * <code>string sessiondata = 3;</code>
         */
        public Builder setSessiondata(
                java.lang.String value) {
            copyOnWrite();
            // Null is rejected by the instance setter.
            instance.setSessiondata(value);
            return this;
        }

        /**
         * <code>string sessiondata = 3;</code>
         */
        public Builder clearSessiondata() {
            copyOnWrite();
            // Restores the default instance's value.
            instance.clearSessiondata();
            return this;
        }

        /**
         * <code>string sessiondata = 3;</code>
         */
        public Builder setSessiondataBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Validates UTF-8 before storing.
            instance.setSessiondataBytes(value);
            return this;
        }

        /**
         * <code>string dynCode = 4;</code>
         */
        @java.lang.Override
        public java.lang.String getDynCode() {
            // Direct read of the current instance.
            return instance.getDynCode();
        }

        /**
         * <code>string dynCode = 4;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDynCodeBytes() {
            // Encoded fresh on every call.
            return instance.getDynCodeBytes();
        }

        /**
         * <code>string dynCode = 4;</code>
         */
        public Builder setDynCode(
                java.lang.String value) {
            copyOnWrite();
            // Null is rejected by the instance setter.
            instance.setDynCode(value);
            return this;
        }

        /**
         * <code>string dynCode = 4;</code>
         */
        public Builder clearDynCode() {
            copyOnWrite();
            // Restores the default instance's value.
            instance.clearDynCode();
            return this;
        }

        /**
         * <code>string dynCode = 4;</code>
         */
        public Builder setDynCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Validates UTF-8 before storing.
            instance.setDynCodeBytes(value);
            return this;
        }

        /**
         * <code>string user = 5;</code>
         */
        @java.lang.Override
        public java.lang.String getUser() {
            // Direct read of the current instance.
            return instance.getUser();
        }

        /**
         * <code>string user = 5;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getUserBytes() {
            // Encoded fresh on every call.
            return instance.getUserBytes();
        }

        /**
         * <code>string user = 5;</code>
         */
        public Builder setUser(
                java.lang.String value) {
            copyOnWrite();
            // Null is rejected by the instance setter.
            instance.setUser(value);
            return this;
        }

        /**
         * <code>string user = 5;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            // Restores the default instance's value.
            instance.clearUser();
            return this;
        }

        /**
         * <code>string user = 5;</code>
         */
        public Builder setUserBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Validates UTF-8 before storing.
            instance.setUserBytes(value);
            return this;
        }

        /**
         * <code>string smsType = 6;</code>
         */
        @java.lang.Override
        public java.lang.String getSmsType() {
            // Direct read of the current instance.
            return instance.getSmsType();
        }

        /**
         * <code>string smsType = 6;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSmsTypeBytes() {
            // Encoded fresh on every call.
            return instance.getSmsTypeBytes();
        }

        /**
         * <code>string smsType = 6;</code>
         */
        public Builder setSmsType(
                java.lang.String value) {
            copyOnWrite();
            // Null is rejected by the instance setter.
            instance.setSmsType(value);
            return this;
        }

        /**
         * <code>string smsType = 6;</code>
         */
        public Builder clearSmsType() {
            copyOnWrite();
            // Restores the default instance's value.
            instance.clearSmsType();
            return this;
        }

        /**
         * <code>string smsType = 6;</code>
         */
        public Builder setSmsTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Validates UTF-8 before storing.
            instance.setSmsTypeBytes(value);
            return this;
        }

        /**
         * <code>string codelength = 7;</code>
         */
        @java.lang.Override
        public java.lang.String getCodelength() {
            // Direct read of the current instance.
            return instance.getCodelength();
        }

        /**
         * <code>string codelength = 7;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCodelengthBytes() {
            // Encoded fresh on every call.
            return instance.getCodelengthBytes();
        }

        /**
         * <code>string codelength = 7;</code>
         */
        public Builder setCodelength(
                java.lang.String value) {
            copyOnWrite();
            // Null is rejected by the instance setter.
            instance.setCodelength(value);
            return this;
        }

        /**
         * <code>string codelength = 7;</code>
         */
        public Builder clearCodelength() {
            copyOnWrite();
            // Restores the default instance's value.
            instance.clearCodelength();
            return this;
        }

        /**
         * <code>string codelength = 7;</code>
         */
        public Builder setCodelengthBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Validates UTF-8 before storing.
            instance.setCodelengthBytes(value);
            return this;
        }

        /**
         * <code>map&lt;string, string&gt; extmap = 8;</code>
         */
        @java.lang.Override
        public int getExtmapCount() {
            // Goes through the read-only view and counts the entries of the current instance's
            // map.
            return instance.getExtmapMap().size();
        }
        /**
         * <code>map&lt;string, string&gt; extmap = 8;</code>
         */
        @java.lang.Override
        public boolean containsExtmap(
                java.lang.String key) {
            // Null keys throw before the lookup.
            if (key == null) { throw new NullPointerException(); }
            return instance.getExtmapMap().containsKey(key);
        }

        /**
         * Use {@link #getExtmapMap()} instead.
         */
        @java.lang.Override
        @java.lang.Deprecated
        public java.util.Map<java.lang.String, java.lang.String> getExtmap() {
            // Alias for getExtmapMap.
            return getExtmapMap();
        }

        /**
         * <code>map&lt;string, string&gt; extmap = 8;</code>
         */
        @java.lang.Override
        public java.util.Map<java.lang.String, java.lang.String> getExtmapMap() {
            // Wraps the already read-only view from the instance again; it reflects the instance
            // current at call time, and copyOnWrite may later replace that instance.
            return java.util.Collections.unmodifiableMap(
                    instance.getExtmapMap());
        }
        /**
         * <code>map&lt;string, string&gt; extmap = 8;</code>
         */
        @java.lang.Override

        public java.lang.String getExtmapOrDefault(
                java.lang.String key,
                java.lang.String defaultValue) {
            // Same lookup rule as the message: present key returns its value, absent key returns
            // defaultValue.
            if (key == null) { throw new NullPointerException(); }
            java.util.Map<java.lang.String, java.lang.String> map =
                    instance.getExtmapMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <code>map&lt;string, string&gt; extmap = 8;</code>
         */
        @java.lang.Override

        public java.lang.String getExtmapOrThrow(
                java.lang.String key) {
            if (key == null) { throw new NullPointerException(); }
            java.util.Map<java.lang.String, java.lang.String> map =
                    instance.getExtmapMap();
            // A missing key throws IllegalArgumentException.
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }
        public Builder clearExtmap() {
            copyOnWrite();
            // Empties the copied instance's map; getMutableExtmapMap first swaps in a mutable copy
            // if the map is the shared or frozen one.
            instance.getMutableExtmapMap().clear();
            return this;
        }
        /**
         * <code>map&lt;string, string&gt; extmap = 8;</code>
         */

        public Builder removeExtmap(
                java.lang.String key) {
            // The null check comes before copyOnWrite, so a bad key leaves the builder untouched.
            if (key == null) { throw new NullPointerException(); }
            copyOnWrite();
            // Removing an absent key is a no-op.
            instance.getMutableExtmapMap().remove(key);
            return this;
        }
        /**
         * <code>map&lt;string, string&gt; extmap = 8;</code>
         */
        public Builder putExtmap(
                java.lang.String key,
                java.lang.String value) {
            // Both checks run before copying, so a rejected put changes nothing.
            if (key == null) { throw new NullPointerException(); }
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            // An existing key is overwritten; for example, putting "k"="2" over "k"="1" leaves one
            // entry with value "2".
            instance.getMutableExtmapMap().put(key, value);
            return this;
        }
        /**
         * <code>map&lt;string, string&gt; extmap = 8;</code>
         */
        public Builder putAllExtmap(
                java.util.Map<java.lang.String, java.lang.String> values) {
            copyOnWrite();
            // Copies every entry of values into the map, overwriting keys already present.
            instance.getMutableExtmapMap().putAll(values);
            return this;
        }
    }
    static {
            // Runs once at class load; every parse method and newBuilder depends on this instance
            // existing.
            DEFAULT_INSTANCE = new SendSmsReq();
            // Freezes the default instance; through the MAKE_IMMUTABLE case this marks extmap_
            // read-only, so any write must first make a mutable copy.
            DEFAULT_INSTANCE.makeImmutable();
        }

    /**
     * Holds the entry prototype for map field 8 in its own class, so the JVM builds it only when a
     * map entry is first written, sized or parsed.
     */
    public static final class ExtmapDefaultEntryHolder {
        /**
         * Both key and value are STRING with the default "", and each map entry is encoded as a
         * small nested message using this prototype.
         */
        static final com.google.protobuf.MapEntryLite<
                java.lang.String, java.lang.String> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<java.lang.String, java.lang.String>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "");

        /**
         * Private constructor; only the static defaultEntry is used.
         */
        private ExtmapDefaultEntryHolder() {
        }
    }

    @java.lang.Override

    public final void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // An unset header (null) writes nothing for field 1, but a set header is written even when
        // it is empty.
        if (prheader_ != null) {
            output.writeMessage(1, getPrheader());
        }
        // Empty strings are omitted, so a field cleared or never set does not appear on the wire.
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
        if (!smsType_.isEmpty()) {
            output.writeString(6, getSmsType());
        }
        if (!codelength_.isEmpty()) {
            output.writeString(7, getCodelength());
        }
        // Writes one field-8 record for each map entry, in the map's iteration order; an empty map
        // writes nothing.
        for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
                : internalGetExtmap().entrySet()) {
            ExtmapDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 8, entry.getKey(), entry.getValue());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize of -1 means not yet computed; any other value is returned as is,
        // which relies on the message not changing after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Each branch below mirrors a branch in writeTo, so the size matches the bytes written
        // exactly.
        size = 0;
        if (prheader_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getPrheader());
        }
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
        if (!user_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(5, getUser());
        }
        if (!smsType_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(6, getSmsType());
        }
        if (!codelength_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(7, getCodelength());
        }
        // Each entry adds its tag, length prefix and the encoded key and value.
        for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
                : internalGetExtmap().entrySet()) {
            size += ExtmapDefaultEntryHolder.defaultEntry.computeMessageSize(
                    8, entry.getKey(), entry.getValue());
        }
        // Caches the result for later calls and for length-prefixed writes.
        memoizedSerializedSize = size;
        return size;
    }

    public static SendSmsReq getDefaultInstance() {
        // Returns the shared frozen instance; it is never null once the class has loaded.
        return DEFAULT_INSTANCE;
    }

    public static void clearContextOf(SendSmsReq instance) {
        // The static *Of helpers call the private mutators on the given instance in place, with no
        // copy, so anyone else holding that same object sees the change.
        instance.clearContext();
    }

    public static void clearDynCodeOf(SendSmsReq instance) {
        instance.clearDynCode();
    }

    public static java.util.Map<java.lang.String, java.lang.String>
    getMutableExtmapOf(SendSmsReq instance) {
        // Returns the live mutable map, swapping in a copy first if the current one is shared or
        // frozen.
        return instance.getMutableExtmapMap();
    }

    public static void mergePrheaderOf(SendSmsReq instance, ProtoHeader value) {
        // Applies the same merge rule as mergePrheader to the given instance.
        instance.mergePrheader(value);
    }

    public static void setContextBytesOf(SendSmsReq instance, com.google.protobuf.ByteString value) {
        // Validates UTF-8 and stores the text on the given instance.
        instance.setContextBytes(value);
    }

    public static void setDynCodeBytesOf(SendSmsReq instance, com.google.protobuf.ByteString value) {
        // Validates UTF-8 and stores the dynCode text in place.
        instance.setDynCodeBytes(value);
    }

    public static void setPrheaderOf(SendSmsReq instance, ProtoHeader value) {
        // Throws on a null header; otherwise replaces it in place.
        instance.setPrheader(value);
    }

    public static void setPrheaderFromBuilderOf(SendSmsReq instance, ProtoHeader.Builder builderForValue) {
        // Builds the header now and stores it in place.
        instance.setPrheader(builderForValue);
    }

    public static void setSessiondataOf(SendSmsReq instance, java.lang.String value) {
        // Throws on null; otherwise stores the text in place.
        instance.setSessiondata(value);
    }

    public static void setSmsTypeOf(SendSmsReq instance, java.lang.String value) {
        // Throws on null; otherwise stores smsType in place.
        instance.setSmsType(value);
    }

    public static void setUserBytesOf(SendSmsReq instance, com.google.protobuf.ByteString value) {
        // Validates UTF-8 and stores the user text in place.
        instance.setUserBytes(value);
    }

    public static void clearCodelengthOf(SendSmsReq instance) {
        // Resets codelength to the default instance's value in place.
        instance.clearCodelength();
    }

    public static void clearSessiondataOf(SendSmsReq instance) {
        // Resets sessiondata in place.
        instance.clearSessiondata();
    }

    public static void clearSmsTypeOf(SendSmsReq instance) {
        // Resets smsType in place.
        instance.clearSmsType();
    }

    public static void setCodelengthOf(SendSmsReq instance, java.lang.String value) {
        // Throws on null; otherwise stores codelength in place.
        instance.setCodelength(value);
    }

    public static void setContextOf(SendSmsReq instance, java.lang.String value) {
        // Throws on null; otherwise stores context in place.
        instance.setContext(value);
    }

    public static void setDynCodeOf(SendSmsReq instance, java.lang.String value) {
        // Throws on null; otherwise stores dynCode in place.
        instance.setDynCode(value);
    }

    public static void setSessiondataBytesOf(SendSmsReq instance, com.google.protobuf.ByteString value) {
        // Validates UTF-8 and stores sessiondata in place.
        instance.setSessiondataBytes(value);
    }

    public static void setSmsTypeBytesOf(SendSmsReq instance, com.google.protobuf.ByteString value) {
        // Validates UTF-8 and stores smsType in place.
        instance.setSmsTypeBytes(value);
    }

    public static void clearPrheaderOf(SendSmsReq instance) {
        // Sets the header to null in place, so hasPrheader becomes false.
        instance.clearPrheader();
    }

    public static void clearUserOf(SendSmsReq instance) {
        // Resets user in place.
        instance.clearUser();
    }

    public static void setCodelengthBytesOf(SendSmsReq instance, com.google.protobuf.ByteString value) {
        // Validates UTF-8 and stores codelength in place.
        instance.setCodelengthBytes(value);
    }

    public static void setUserOf(SendSmsReq instance, java.lang.String value) {
        // Throws on null; otherwise stores user in place.
        instance.setUser(value);
    }

    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        // One switch serves every runtime request; an operation that no case handles falls out of
        // the switch and throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh mutable instance with all fields unset, used as the starting point for
                // parsing and building.
                return new SendSmsReq();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value without checking any field, since this message has no
                // checks on its fields.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the map needs freezing; the other fields are immutable Strings or header
                // messages.
                extmap_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SendSmsReq other = (SendSmsReq) arg1;
                // Lets the visitor decide how each field is combined; for strings the set flag is
                // "non-empty", so an empty string in other never counts as a value.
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
                smsType_ = visitor.visitString(
                        !smsType_.isEmpty(), smsType_,
                        !other.smsType_.isEmpty(), other.smsType_);
                codelength_ = visitor.visitString(
                        !codelength_.isEmpty(), codelength_,
                        !other.codelength_.isEmpty(), other.codelength_);
                // The visitor combines both maps; during a merge, entries from other are added to
                // this map.
                extmap_=visitor.visitMap(
                        extmap_, other.internalGetExtmap());
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    // Merge bits are combined only for the merge visitor; other visitors leave
                    // bitField0_ alone.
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
                    while (!done) {
                        // Each tag is (field number << 3) | wire type; every field here is
                        // length-delimited (type 2), so field 1 is 10, field 2 is 18, and so on up
                        // to field 8 at 66.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                // Tag 0 means the input has ended.
                                done = true;
                                break;
                            case 10: {
                                ProtoHeader.Builder subBuilder = null;
                                // A second field-1 record in the same input is merged into the
                                // header already read rather than replacing it.
                                if (prheader_ != null) {
                                    subBuilder = prheader_.toBuilder();
                                }
                                prheader_ = input.readMessage(ProtoHeader.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    // Fields from the newly read header overlay the earlier one;
                                    // for example, if the first record set a value and the second
                                    // leaves it unset, the first value stays.
                                    subBuilder.mergeFrom(prheader_);
                                    prheader_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 18: {
                                // Strings must be valid UTF-8, or parsing fails with
                                // InvalidProtocolBufferException; a repeated string tag keeps the
                                // last value.
                                java.lang.String s = input.readStringRequireUtf8();

                                context_ = s;
                                break;
                            }
                            case 26: {
                                // Field 3; the last occurrence wins.
                                java.lang.String s = input.readStringRequireUtf8();

                                sessiondata_ = s;
                                break;
                            }
                            case 34: {
                                // Field 4; the last occurrence wins.
                                java.lang.String s = input.readStringRequireUtf8();

                                dynCode_ = s;
                                break;
                            }
                            case 42: {
                                // Field 5; the last occurrence wins.
                                java.lang.String s = input.readStringRequireUtf8();

                                user_ = s;
                                break;
                            }
                            case 50: {
                                // Field 6; the last occurrence wins.
                                java.lang.String s = input.readStringRequireUtf8();

                                smsType_ = s;
                                break;
                            }
                            case 58: {
                                // Field 7; the last occurrence wins.
                                java.lang.String s = input.readStringRequireUtf8();

                                codelength_ = s;
                                break;
                            }
                            case 66: {
                                // The map may still be the shared empty map or a frozen one, so a
                                // private copy is made before the entry is added.
                                if (!extmap_.isMutable()) {
                                    extmap_ = extmap_.mutableCopy();
                                }
                                // Parses one key/value entry; a key seen again overwrites its
                                // earlier value.
                                ExtmapDefaultEntryHolder.defaultEntry.parseInto(
                                        extmap_, input, extensionRegistry);
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception and wrapped in a
                    // RuntimeException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain I/O failures are turned into InvalidProtocolBufferException with the
                    // partial message attached.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached by fall-through after a successful parse as well as by direct request;
                // the parsed data lives in this instance, not in the value returned here.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unsynchronized read serves the common case, and the
                // second read under the class lock stops two threads from each creating a parser.
                com.google.protobuf.Parser<SendSmsReq> parser = PARSER;
                if (parser == null) {
                    synchronized (SendSmsReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SendSmsReq>(
                                            DEFAULT_INSTANCE);
                            // The volatile write publishes the new parser to other threads.
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any MethodToInvoke value that has no case above.
        throw new UnsupportedOperationException();
    }

    public static com.google.protobuf.Parser<SendSmsReq> parser() {
        // Goes through the default instance, which gets its parser from the GET_PARSER case, so
        // every caller shares one lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
