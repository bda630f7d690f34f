/*
 * Holds one launch response message (a return code, a country string, a company code, a
 * string-keyed map of CompressConfig values and an upload flag) and converts it to and from the
 * protobuf binary format. Reads go straight to the fields. Writes go through the nested Builder,
 * which calls copyOnWrite and then the static setXOf/clearXOf helpers that change the private
 * fields. Parsing, merging, freezing and parser creation all run through dynamicMethod.
 * getSerializedSize and writeTo skip every field that holds its default value and must stay in
 * step with each other. A single frozen DEFAULT_INSTANCE serves as the parse template, the builder
 * seed and the source of defaults.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf type {@code com.ai.marki.protobuf.LaunchRsp}
 */
public  final class LaunchRsp extends
        GeneratedMessageLite<LaunchRsp,
                LaunchRsp.Builder> implements
        LaunchRspOrBuilder {
    /**
     * Sets the country field to the empty string so it is never null. Every other scalar starts at
     * zero and the map starts as the shared empty map, so a new instance equals the default
     * message.
     */
    private LaunchRsp() {
        sCountry_="";
    }
    /**
     * Only the VISIT case touches this field, where a merge ORs the other message's bits into it.
     */
    private int bitField0_;
    /**
     * These field numbers match the numbers passed to CodedOutputStream in getSerializedSize and
     * writeTo, and the wire tags matched in MERGE_FROM_STREAM.
     */
    public static final int IRET_FIELD_NUMBER = 1;
    private int iRet_;
    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     */
    public int getIRet() {
        return iRet_;
    }
    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     */
    public static void setIRetOf(LaunchRsp instance, int value) {
            // The Builder calls this only after copyOnWrite, so the change lands on the builder's
            // own instance and not on a message already returned by build().
            instance.setIRet(value);
 
    }
    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     */
    public static void clearIRetOf(LaunchRsp instance) {
        instance.clearIRet();
    }
    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     */
    private void setIRet(int value) {
        iRet_ = value;
    }
    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     */
    private void clearIRet() {
        iRet_ = 0;
    }

    public static final int SCOUNTRY_FIELD_NUMBER = 2;
    private String sCountry_;
    /**
     * <pre>
     * 国家
     * </pre>
     *
     * <code>string sCountry = 2;</code>
     */
    public String getSCountry() {
        return sCountry_;
    }
    /**
     * <pre>
     * 国家
     * </pre>
     *
     * <code>string sCountry = 2;</code>
     */
    public  ByteString
    getSCountryBytes() {
        // Encodes the stored String again on each call and caches nothing, so callers that need
        // the bytes often should keep the result.
        return ByteString.copyFromUtf8(sCountry_);
    }
    /**
     * <pre>
     * 国家
     * </pre>
     *
     * <code>string sCountry = 2;</code>
     */
    public static void setSCountryOf(
            LaunchRsp instance,
            String value) {
        instance.setSCountry(value);
    }
    /**
     * <pre>
     * 国家
     * </pre>
     *
     * <code>string sCountry = 2;</code>
     */
    public static void setSCountryBytesOf(
            LaunchRsp instance,
            ByteString value) {
        instance.setSCountryBytes(value);
    }
    /**
     * <pre>
     * 国家
     * </pre>
     *
     * <code>string sCountry = 2;</code>
     */
    public static void clearSCountryOf(LaunchRsp instance) {
        instance.clearSCountry();
    }
    /**
     * <pre>
     * 国家
     * </pre>
     *
     * <code>string sCountry = 2;</code>
     */
    private void setSCountry(
            String value) {
        // The getClass call throws NullPointerException on a null value before the field is
        // assigned, so a failed call leaves the old country in place.
        value.getClass();
        sCountry_= value;
    }
    /**
     * <pre>
     * 国家
     * </pre>
     *
     * <code>string sCountry = 2;</code>
     */
    private void setSCountryBytes(
            ByteString value) {
        value.getClass();
        // Throws IllegalArgumentException on bytes that are not valid UTF-8, before assignment, so
        // the field only ever holds decodable text.
        checkByteStringIsUtf8(value);
        sCountry_ = value.toStringUtf8();
    }
    /**
     * <pre>
     * 国家
     * </pre>
     *
     * <code>string sCountry = 2;</code>
     */
    private void clearSCountry() {
        

        // Resets to the default instance's value, which is the empty string set in the
        // constructor, so writeTo and getSerializedSize then omit field 2.
        sCountry_ = getDefaultInstance().getSCountry();
    }

    public static final int MAPCOMPANY_FIELD_NUMBER = 3;
    private int mapCompany_;
    /**
     * <code>int32 mapCompany = 3;</code>
     */
    public int getMapCompany() {
        return mapCompany_;
    }
    /**
     * <code>int32 mapCompany = 3;</code>
     */
    public static void setMapCompanyOf(LaunchRsp instance, int value) {
            instance.setMapCompany(value);
 
    }
    /**
     * <code>int32 mapCompany = 3;</code>
     */
    public static void clearMapCompanyOf(LaunchRsp instance) {
        instance.clearMapCompany();
    }
    /**
     * <code>int32 mapCompany = 3;</code>
     */
    private void setMapCompany(int value) {
        mapCompany_ = value;
    }
    /**
     * <code>int32 mapCompany = 3;</code>
     */
    private void clearMapCompany() {
        mapCompany_ = 0;
    }

    public static final int COMPRESSCONF_FIELD_NUMBER = 4;
    /**
     * Keeps the map entry descriptor in its own class. The JVM therefore builds it, and loads
     * CompressConfig's default instance, only when map entries are first parsed, sized or written.
     */
    public static final class CompressConfDefaultEntryHolder {
        /**
         * Describes one map entry: a string key defaulting to "" and a CompressConfig value
         * defaulting to its default instance. parseInto, computeMessageSize and serializeTo use it
         * for each entry of field 4.
         */
        static final MapEntryLite<
                String, com.ai.marki.protobuf.CompressConfig> defaultEntry =
                MapEntryLite.newDefaultInstance(
                        com.google.protobuf.WireFormat.FieldType.STRING,
                        "",
                        com.google.protobuf.WireFormat.FieldType.MESSAGE,
                        com.ai.marki.protobuf.CompressConfig.getDefaultInstance());

        private CompressConfDefaultEntryHolder() {}
    }
    /**
     * Starts as the shared immutable empty map field. Any write first swaps in a private mutable
     * copy.
     */
    private com.google.protobuf.MapFieldLite<
            String, com.ai.marki.protobuf.CompressConfig> compressConf_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<String, com.ai.marki.protobuf.CompressConfig>
    internalGetCompressConf() {
        return compressConf_;
    }

    private com.google.protobuf.MapFieldLite<String, com.ai.marki.protobuf.CompressConfig>
    internalGetMutableCompressConf() {
        // Copies before the first write, because the shared empty map and a map frozen by
        // MAKE_IMMUTABLE must not change. Once the map is mutable, later calls reuse it without
        // copying.
        if (!compressConf_.isMutable()) {
            compressConf_ = compressConf_.mutableCopy();
        }
        return compressConf_;
    }
    public static java.util.Map<java.lang.String, com.ai.marki.protobuf.CompressConfig>
    getMutableCompressConfOf(LaunchRsp instance) {
        // Returns the live mutable map, so puts and removes go straight into the instance with no
        // copyOnWrite of their own. The Builder always calls copyOnWrite before using it.
        return instance.getMutableCompressConfMap();

    }
    private java.util.Map<java.lang.String, com.ai.marki.protobuf.CompressConfig>
    getMutableCompressConfMap() {
        return internalGetMutableCompressConf();
    }

    public java.util.Map<java.lang.String, com.ai.marki.protobuf.CompressConfig> getCompressConfMap() {
        // Wraps the map read-only, so a put through the result throws
        // UnsupportedOperationException instead of bypassing the Builder.
        return java.util.Collections.unmodifiableMap(
                internalGetCompressConf());
    }
    /**
     * <code>map&lt;string, .com.ai.marki.protobuf.CompressConfig&gt; compressConf = 4;</code>
     */
    public int getCompressConfCount() {
        return internalGetCompressConf().size();
    }
    /**
     * <code>map&lt;string, .com.ai.marki.protobuf.CompressConfig&gt; compressConf = 4;</code>
     */

    public boolean containsCompressConf(
            java.lang.String key) {
        // A null key throws NullPointerException here rather than reaching the map.
        key.getClass();
        return internalGetCompressConf().containsKey(key);
    }
    /**
     * Use {@link #getCompressConfMap()} instead.
     */
    @Deprecated

    public java.util.Map<java.lang.String, com.ai.marki.protobuf.CompressConfig> getCompressConf() {
        return getCompressConfMap();
    }
    /**
     * <code>map&lt;string, .com.ai.marki.protobuf.CompressConfig&gt; compressConf = 4;</code>
     */

    public com.ai.marki.protobuf.CompressConfig getCompressConfOrDefault(
            java.lang.String key,
            com.ai.marki.protobuf.CompressConfig defaultValue) {
        key.getClass();
        java.util.Map<java.lang.String, com.ai.marki.protobuf.CompressConfig> map =
                internalGetCompressConf();
        // Checks membership before get. For example, if the map holds only "img", a lookup of
        // "video" returns defaultValue unchanged, and a lookup of "img" returns the stored config.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, .com.ai.marki.protobuf.CompressConfig&gt; compressConf = 4;</code>
     */

    public  com.ai.marki.protobuf.CompressConfig getCompressConfOrThrow(
            java.lang.String key) {
        key.getClass();
        java.util.Map<java.lang.String, com.ai.marki.protobuf.CompressConfig> map =
                internalGetCompressConf();
        if (!map.containsKey(key)) {
            // An absent key throws IllegalArgumentException with no message. Use
            // getCompressConfOrDefault when absence is expected.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    public static final int UPLOADMOMENTFORUNLOGIN_FIELD_NUMBER = 5;
    private int uploadMomentForUnLogin_;
    /**
     * <code>int32 uploadMomentForUnLogin = 5;</code>
     */
    public int getUploadMomentForUnLogin() {
        return uploadMomentForUnLogin_;
    }
    /**
     * <code>int32 uploadMomentForUnLogin = 5;</code>
     */
    public static void setUploadMomentOf(LaunchRsp instance, int value) {
            // Despite the shorter name, this sets field 5, uploadMomentForUnLogin_.
            instance.setUploadMomentForUnLogin(value);
 
    }
    /**
     * <code>int32 uploadMomentForUnLogin = 5;</code>
     */
    public static void clearUploadMomentOf(LaunchRsp instance) {
        instance.clearUploadMomentForUnLogin();
    }
    /**
     * <code>int32 uploadMomentForUnLogin = 5;</code>
     */
    private void setUploadMomentForUnLogin(int value) {
        uploadMomentForUnLogin_ = value;
    }
    /**
     * <code>int32 uploadMomentForUnLogin = 5;</code>
     */
    private void clearUploadMomentForUnLogin() {
        uploadMomentForUnLogin_ = 0;
    }

    public static LaunchRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE as the template and leaves decoding to
        // GeneratedMessageLite, which drives MERGE_FROM_STREAM. Malformed input ends in
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LaunchRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LaunchRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LaunchRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LaunchRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LaunchRsp parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LaunchRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then exactly that many bytes. This lets several
        // messages sit one after another on the same stream; a prefix of 6 reads the next 6 bytes
        // as one LaunchRsp.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LaunchRsp parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LaunchRsp parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LaunchRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static  LaunchRsp defaultInstance() {
        // Returns the same frozen instance as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

    public static LaunchRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LaunchRsp> parser() {
        // Asks the default instance for its parser, which GET_PARSER in dynamicMethod creates once
        // and then reuses.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        // Starts a builder from the default instance, so every field begins at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.LaunchRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LaunchRsp, Builder> implements
            LaunchRspOrBuilder {
        // Construct using  LaunchRsp.newBuilder()
        private Builder() {
            // Seeds the builder from the frozen default. Each setter below calls copyOnWrite
            // before changing anything.
            super(defaultInstance());
        }


        /**
         * <pre>
         * 返回码
         * </pre>
         *
         * <code>int32 iRet = 1;</code>
         */
        public int getIRet() {
            return instance.getIRet();
        }
        /**
         * <pre>
         * 返回码
         * </pre>
         *
         * <code>int32 iRet = 1;</code>
         */
        public Builder setIRet(int value) {
            // copyOnWrite must come first. Without it, changing the field could alter a message
            // that build() has already handed out.
            copyOnWrite();
            setIRetOf(instance, value);
            return this;
        }
        /**
         * <pre>
         * 返回码
         * </pre>
         *
         * <code>int32 iRet = 1;</code>
         */
        public Builder clearIRet() {
            copyOnWrite();
            clearIRetOf(instance);
            return this;
        }

        /**
         * <pre>
         * 国家
         * </pre>
         *
         * <code>string sCountry = 2;</code>
         */
        public String getSCountry() {
            return instance.getSCountry();
        }
        /**
         * <pre>
         * 国家
         * </pre>
         *
         * <code>string sCountry = 2;</code>
         */
        public  ByteString
        getSCountryBytes() {
            return instance.getSCountryBytes();
        }
        /**
         * <pre>
         * 国家
         * </pre>
         *
         * <code>string sCountry = 2;</code>
         */
        public Builder setSCountry(
                String value) {
            copyOnWrite();
            setSCountryOf(
                    instance,
                    value);
            return this;
        }
        /**
         * <pre>
         * 国家
         * </pre>
         *
         * <code>string sCountry = 2;</code>
         */
        public Builder setSCountryBytes(
                ByteString value) {
            copyOnWrite();
            setSCountryBytesOf(
                    instance,
                    value);
            return this;
        }
        /**
         * <pre>
         * 国家
         * </pre>
         *
         * <code>string sCountry = 2;</code>
         */
        public Builder clearSCountry() {
            copyOnWrite();
            clearSCountryOf(instance);
            return this;
        }

        /**
         * <code>int32 mapCompany = 3;</code>
         */
        public int getMapCompany() {
            return instance.getMapCompany();
        }
        /**
         * <code>int32 mapCompany = 3;</code>
         */
        public Builder setMapCompany(int value) {
            copyOnWrite();
            setMapCompanyOf(instance, value);
            return this;
        }
        /**
         * <code>int32 mapCompany = 3;</code>
         */
        public Builder clearMapCompany() {
            copyOnWrite();
            clearMapCompanyOf(instance);
            return this;
        }

        /**
         * <code>map&lt;string, .com.ai.marki.protobuf.CompressConfig&gt; compressConf = 4;</code>
         */
        public int getCompressConfCount() {
            // Counts through the read-only view of the current instance without copying it.
            return instance.getCompressConfMap().size();
        }
        /**
         * <code>map&lt;string, .com.ai.marki.protobuf.CompressConfig&gt; compressConf = 4;</code>
         */

        public boolean containsCompressConf(
                java.lang.String key) {
            key.getClass();
            return instance.getCompressConfMap().containsKey(key);
        }

        public Builder clearCompressConf() {
            copyOnWrite();
            // Clears the builder's own mutable map. copyOnWrite runs first so a built message
            // keeps its entries.
            getMutableCompressConfOf(instance).clear();
            return this;
        }
        /**
         * <code>map&lt;string, .com.ai.marki.protobuf.CompressConfig&gt; compressConf = 4;</code>
         */

        public Builder removeCompressConf(
                java.lang.String key) {
            key.getClass();
            // The null check runs before copyOnWrite, so a null key fails without copying the
            // instance.
            copyOnWrite();
            getMutableCompressConfOf(instance)
                    .remove(key);
            return this;
        }
        /**
         * Use {@link #getCompressConfMap()} instead.
         */
        @Deprecated
        public java.util.Map<java.lang.String, com.ai.marki.protobuf.CompressConfig> getCompressConf() {
            return getCompressConfMap();
        }
        /**
         * <code>map&lt;string, .com.ai.marki.protobuf.CompressConfig&gt; compressConf = 4;</code>
         */
        public java.util.Map<java.lang.String, com.ai.marki.protobuf.CompressConfig> getCompressConfMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getCompressConfMap());
        }
        /**
         * <code>map&lt;string, .com.ai.marki.protobuf.CompressConfig&gt; compressConf = 4;</code>
         */

        public com.ai.marki.protobuf.CompressConfig getCompressConfOrDefault(
                java.lang.String key,
                com.ai.marki.protobuf.CompressConfig defaultValue) {
            key.getClass();
            java.util.Map<java.lang.String, com.ai.marki.protobuf.CompressConfig> map =
                    instance.getCompressConfMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;string, .com.ai.marki.protobuf.CompressConfig&gt; compressConf = 4;</code>
         */

        public com.ai.marki.protobuf.CompressConfig getCompressConfOrThrow(
                java.lang.String key) {
            key.getClass();
            java.util.Map<java.lang.String, com.ai.marki.protobuf.CompressConfig> map =
                    instance.getCompressConfMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putCompressConf(
                java.lang.String key,
                com.ai.marki.protobuf.CompressConfig value) {
            key.getClass();
            // Both key and value are null-checked before any copy, so the map never holds a null
            // key or value inserted through this method.
            value.getClass();
            copyOnWrite();
            getMutableCompressConfOf(instance)
                    .put(key, value);
            return this;
        }

        public Builder putAllCompressConf(
                java.util.Map<java.lang.String, com.ai.marki.protobuf.CompressConfig> values) {
            // Copies all entries from values into the builder's map. An entry with an existing key
            // replaces the stored config.
            copyOnWrite();
            getMutableCompressConfOf(instance)
                    .putAll(values);
            return this;
        }

        /**
         * <code>int32 uploadMomentForUnLogin = 5;</code>
         */
        public int getUploadMomentForUnLogin() {
            return instance.getUploadMomentForUnLogin();
        }
        /**
         * <code>int32 uploadMomentForUnLogin = 5;</code>
         */
        public Builder setUploadMomentForUnLogin(int value) {
            copyOnWrite();
            setUploadMomentOf(instance, value);
            return this;
        }
        /**
         * <code>int32 uploadMomentForUnLogin = 5;</code>
         */
        public Builder clearUploadMomentForUnLogin() {
            copyOnWrite();
            clearUploadMomentOf(instance);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Serves as the single entry point the protobuf-lite runtime uses for creating, freezing,
        // merging, parsing and getting the parser. Each MethodToInvoke value picks one case below.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LaunchRsp();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value for the initialization query, which marks every
                // LaunchRsp as initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the map so later writes must go through a mutable copy. The scalar
                // fields need nothing here.
                compressConf_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                LaunchRsp other = (LaunchRsp) arg1;
                // For each scalar, the visitor receives whether this and the other message hold a
                // non-default value. When merging with this iRet_ = 3 and other iRet_ = 0, the
                // result stays 3. With other iRet_ = 7, it becomes 7.
                iRet_ = visitor.visitInt(
                        iRet_ != 0,
                        iRet_,
                        other.iRet_ != 0,
                        other.iRet_);
                sCountry_ = visitor.visitString(
                        !sCountry_.isEmpty(),
                        sCountry_,
                        !other.sCountry_.isEmpty(),
                        other.sCountry_);
                mapCompany_ = visitor.visitInt(
                        mapCompany_ != 0,
                        mapCompany_,
                        other.mapCompany_ != 0,
                        other.mapCompany_);
                // Passing the other map lets a merge add its entries to this one. A key present in
                // both ends up with the other message's value.
                compressConf_= visitor.visitMap(
                        compressConf_, other.internalGetCompressConf());
                uploadMomentForUnLogin_ = visitor.visitInt(
                        uploadMomentForUnLogin_ != 0,
                        uploadMomentForUnLogin_,
                        other.uploadMomentForUnLogin_ != 0,
                        other.uploadMomentForUnLogin_);
                // Runs only for the merge visitor, since only a merge should take on the other
                // message's bits.
                if (visitor == GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // Each tag packs field number and wire type as number × 8 + type. For
                        // example, field 2 as a length-delimited string (type 2) gives 2 × 8 + 2 =
                        // 18, the case below.
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means the input is exhausted, which ends the loop
                            // normally.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped so newer senders can add fields.
                                // skipField returns false on an end-group tag, which also stops
                                // the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with varint type 0 (1 × 8 + 0). Tags 24 and 40
                            // follow the same rule for fields 3 and 5.
                            case 8: {

                                iRet_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Throws InvalidProtocolBufferException on invalid UTF-8, matching
                                // the check in setSCountryBytes.
                                String s = input.readStringRequireUtf8();

                                sCountry_ = s;
                                break;
                            }
                            case 24: {

                                mapCompany_ = input.readInt32();
                                break;
                            }
                            case 34: {
                                // The map may still be the shared empty field or a frozen one, so
                                // it is copied before an entry is parsed into it.
                                if (!compressConf_.isMutable()) {
                                    compressConf_ =
                                            compressConf_.mutableCopy();
                                }
                                // Tag 34 is field 4, length-delimited (4 × 8 + 2). Each occurrence
                                // carries one key/value entry, and a repeated key overwrites the
                                // earlier value.
                                CompressConfDefaultEntryHolder.defaultEntry.parseInto(compressConf_, input, extensionRegistry);
                                break;
                            }
                            case 40: {

                                uploadMomentForUnLogin_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the parse error is wrapped
                    // in a RuntimeException. setUnfinishedMessage attaches the partly filled
                    // instance to it.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures become InvalidProtocolBufferException with the same
                    // message, so callers see one exception type for parse failures.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // A completed parse has no return of its own and falls through to here. The parsed
            // values stay in this instance, and the default instance is returned.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER field creates the parser once,
                // even when several threads ask at the same time, and skips the lock after that.
                if (PARSER == null) {
                    synchronized (LaunchRsp.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<LaunchRsp>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke value without a case here is rejected.
        throw new UnsupportedOperationException();
    }


    public int getSerializedSize() {
        // -1 marks a size that has not been computed yet. Any other value is returned straight
        // from the cache.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // A zero value is skipped, matching writeTo. iRet_ = 5 costs 2 bytes (tag and one varint
        // byte), while a negative int32 is sign-extended to a 10-byte varint plus the tag.
        if (iRet_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, iRet_);
        }
        if (!sCountry_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getSCountry());
        }
        if (mapCompany_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, mapCompany_);
        }
        // Each map entry is sized as its own field-4 record, with its own tag and length prefix,
        // so an empty map adds nothing.
        for (java.util.Map.Entry<java.lang.String, com.ai.marki.protobuf.CompressConfig> entry
                : internalGetCompressConf().entrySet()) {
            size += CompressConfDefaultEntryHolder.defaultEntry.computeMessageSize(
                    4, entry.getKey(), entry.getValue());
        }
        if (uploadMomentForUnLogin_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, uploadMomentForUnLogin_);
        }
        // Stores the total so that later calls, and writeTo's callers that need the length up
        // front, do not walk the fields again.
        memoizedSerializedSize = size;
        return size;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Uses the same fields, conditions and ascending field order as getSerializedSize. Any
        // change to one method must be mirrored in the other, or length prefixes written from the
        // cached size will not match the bytes.
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        if (!sCountry_.isEmpty()) {
            output.writeString(2, getSCountry());
        }
        if (mapCompany_ != 0) {
            output.writeInt32(3, mapCompany_);
        }
        for (java.util.Map.Entry<java.lang.String, com.ai.marki.protobuf.CompressConfig> entry
                : internalGetCompressConf().entrySet()) {
            CompressConfDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 4, entry.getKey(), entry.getValue());
        }
        if (uploadMomentForUnLogin_ != 0) {
            output.writeInt32(5, uploadMomentForUnLogin_);
        }
    }

    public static Builder newBuilder(LaunchRsp prototype) {
        // Copies the prototype into a fresh builder through the merge visitor, so only the
        // prototype's non-default fields and map entries are taken.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Created while the class initializes and shared by the parse methods, newBuilder and
     * clearSCountry.
     */
    private static final LaunchRsp DEFAULT_INSTANCE = new LaunchRsp();
    static {
        // Freezes the shared default so no caller can change it through the map. Builders seeded
        // from it copy before writing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * volatile so that the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser<LaunchRsp> PARSER;

}
