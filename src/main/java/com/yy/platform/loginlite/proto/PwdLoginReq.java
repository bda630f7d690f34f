/*
 * Holds a protocol buffer lite message of nine fields: two nested messages (1 and 7), six strings
 * (2 to 6 and 8) and a string-to-string map (9). Builder changes values by calling copyOnWrite
 * first and then the public static apply, merge and reset helpers, which reach the private
 * setters. getSerializedSize and writeTo encode only non-null messages, non-empty strings and the
 * map's entries. The parseFrom overloads pass DEFAULT_INSTANCE to the library, which decodes
 * through the MERGE_FROM_STREAM branch of dynamicMethod. The frozen DEFAULT_INSTANCE is the shared
 * prototype for builders, parsers and cleared values.
 */
package com.yy.platform.loginlite.proto;

import java.util.Map;

/**
 * Implements PwdLoginReqOrBuilder so code can read fields the same way from a built message and
 * from its Builder, whose getters forward to the instance it holds.
 */
public final class PwdLoginReq extends
        com.google.protobuf.GeneratedMessageLite<
                PwdLoginReq, PwdLoginReq.Builder> implements
        PwdLoginReqOrBuilder {
    private int bitField0_;

    /**
     * Starts every string as the empty string and the map as the shared empty map field, so a
     * fresh instance has no null string for the isEmpty checks in getSerializedSize, writeTo and
     * VISIT to meet, and the first map write must make a copy (see internalGetMutableExtmap).
     */
    private PwdLoginReq() {
        extmap_ = com.google.protobuf.MapFieldLite.emptyMapField();
        context_ = "";
        sessiondata_ = "";
        dynCode_ = "";
        user_ = "";
        password_ = "";
        extstr_ = "";
    }

    public static final int PRHEADER_FIELD_NUMBER = 1;
    /**
     * Null marks field 1 as absent; hasPrheader, getSerializedSize and writeTo all test for null
     * rather than comparing with a default value.
     */
    private ProtoHeader prheader_;

    /**
     * 协议头
     * <code>ProtoHeader prheader = 1;</code>
     */
    @Override
    public boolean hasPrheader() {
        // A header set to ProtoHeader's default instance still counts as present here and is still
        // written, as an empty nested message.
        return prheader_ != null;
    }

    /**
     * 协议头
     * <code>ProtoHeader prheader = 1;</code>
     */
    @Override
    public ProtoHeader getPrheader() {
        // Falls back to the shared default instance, so this getter never returns null and callers
        // can read sub-fields without a presence check.
        return prheader_ == null ? ProtoHeader.getDefaultInstance()
                : prheader_;
    }

    /**
     * 协议头
     * <code>ProtoHeader prheader = 1;</code>
     */
    private void setPrheader(ProtoHeader value) {
        // getClass() serves as a null check: a null value throws NullPointerException before the
        // field is touched, so the old header survives.
        value.getClass();
        prheader_ = value;

    }

    ;

    /**
     * 协议头
     * <code>ProtoHeader prheader = 1;</code>
     */
    private void setPrheader(
            ProtoHeader.Builder builderForValue) {
        // Stores the result of build(), a message made from the builder's state at this moment;
        // later edits to that builder reach this field only through another set call.
        prheader_ = builderForValue.build();

    }

    ;

    /**
     * 协议头
     * <code>ProtoHeader prheader = 1;</code>
     */
    private void mergePrheader(ProtoHeader value) {
        // Merges field by field only when a real header is held; when the field is null or is the
        // very default instance (a reference comparison), the incoming value replaces it. Example:
        // a held header with one sub-field set plus an incoming header with another set gives a
        // header with both.
        if (prheader_ != null &&
                prheader_ != ProtoHeader.getDefaultInstance()) {
            prheader_ =
                    ProtoHeader.newBuilder(prheader_).mergeFrom(value).buildPartial();
        } else {
            prheader_ = value;
        }

    }

    ;

    /**
     * 协议头
     * <code>ProtoHeader prheader = 1;</code>
     */
    private void clearPrheader() {
        // Null makes hasPrheader false and drops field 1 from the next encoding.
        prheader_ = null;

    }

    ;

    public static final int CONTEXT_FIELD_NUMBER = 2;
    /**
     * An empty string means unset, so an explicitly empty value and an absent one look the same on
     * the wire and after parsing.
     */
    private String context_;

    /**
     * 请求上下文
     * <code>string context = 2;</code>
     */
    @Override
    public String getContext() {
        return context_;
    }

    /**
     * 请求上下文
     * <code>string context = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getContextBytes() {
        // Encodes the string as UTF-8 into a new ByteString on every call, so each call costs a
        // copy.
        return com.google.protobuf.ByteString.copyFromUtf8(context_);
    }

    /**
     * 请求上下文
     * <code>string context = 2;</code>
     */
    private void setContext(
            String value) {
        // Null throws NullPointerException; an empty string is accepted and acts like a clear,
        // since empty strings are never written.
        value.getClass();

        context_ = value;
    }

    ;

    /**
     * 请求上下文
     * <code>string context = 2;</code>
     */
    private void setContextBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // Invalid UTF-8 throws before the assignment, leaving the previous value in place.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        context_ = value.toStringUtf8();

    }

    ;

    /**
     * 请求上下文
     * <code>string context = 2;</code>
     */
    private void clearContext() {

        // Reads the frozen default instance's value, which its constructor set to the empty
        // string.
        context_ = getDefaultInstance().getContext();
    }

    ;

    public static final int SESSIONDATA_FIELD_NUMBER = 3;
    /**
     * Same rules as context_: empty means unset, and a non-empty value is written as field 3.
     */
    private String sessiondata_;

    /**
     * 会话数据
     * <code>string sessiondata = 3;</code>
     */
    @Override
    public String getSessiondata() {
        return sessiondata_;
    }

    /**
     * 会话数据
     * <code>string sessiondata = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getSessiondataBytes() {
        // A fresh UTF-8 copy per call, as for the other Bytes getters.
        return com.google.protobuf.ByteString.copyFromUtf8(sessiondata_);
    }

    /**
     * 会话数据
     * <code>string sessiondata = 3;</code>
     */
    private void setSessiondata(
            String value) {
        // Null is rejected before the write, as in each String setter of this class.
        value.getClass();

        sessiondata_ = value;
    }

    ;

    /**
     * 会话数据
     * <code>string sessiondata = 3;</code>
     */
    private void setSessiondataBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        // Kept as a decoded String; the ByteString itself is not retained.
        sessiondata_ = value.toStringUtf8();

    }

    ;

    /**
     * 会话数据
     * <code>string sessiondata = 3;</code>
     */
    private void clearSessiondata() {

        sessiondata_ = getDefaultInstance().getSessiondata();
    }

    ;

    public static final int DYN_CODE_FIELD_NUMBER = 4;
    /**
     * Field 4; tag 34 in the parser is (4 << 3) | 2, the length-delimited wire type.
     */
    private String dynCode_;

    /**
     * 校验码
     * <code>string dyn_code = 4;</code>
     */
    @Override
    public String getDynCode() {
        return dynCode_;
    }

    /**
     * 校验码
     * <code>string dyn_code = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getDynCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(dynCode_);
    }

    /**
     * 校验码
     * <code>string dyn_code = 4;</code>
     */
    private void setDynCode(
            String value) {
        value.getClass();

        dynCode_ = value;
    }

    ;

    /**
     * 校验码
     * <code>string dyn_code = 4;</code>
     */
    private void setDynCodeBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        // Invalid UTF-8 throws before assignment, so dynCode_ keeps its old value.
        dynCode_ = value.toStringUtf8();

    }

    ;

    /**
     * 校验码
     * <code>string dyn_code = 4;</code>
     */
    private void clearDynCode() {

        // Returns the field to the empty string taken from the default instance.
        dynCode_ = getDefaultInstance().getDynCode();
    }

    ;

    public static final int USER_FIELD_NUMBER = 5;
    /**
     * Field 5; an ordinary text field, empty meaning unset, read back from tag 42.
     */
    private String user_;

    /**
     * 用户名
     * <code>string user = 5;</code>
     */
    @Override
    public String getUser() {
        return user_;
    }

    /**
     * 用户名
     * <code>string user = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getUserBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(user_);
    }

    /**
     * 用户名
     * <code>string user = 5;</code>
     */
    private void setUser(
            String value) {
        value.getClass();

        user_ = value;
    }

    ;

    /**
     * 用户名
     * <code>string user = 5;</code>
     */
    private void setUserBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        // Validation happens first, so a failed call leaves user_ unchanged.
        user_ = value.toStringUtf8();

    }

    ;

    /**
     * 用户名
     * <code>string user = 5;</code>
     */
    private void clearUser() {

        user_ = getDefaultInstance().getUser();
    }

    ;

    public static final int PASSWORD_FIELD_NUMBER = 6;
    /**
     * Field 6; stored and encoded as plain UTF-8 text like the other string fields, read back from
     * tag 50.
     */
    private String password_;

    /**
     * 密码
     * <code>string password = 6;</code>
     */
    @Override
    public String getPassword() {
        return password_;
    }

    /**
     * 密码
     * <code>string password = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getPasswordBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(password_);
    }

    /**
     * 密码
     * <code>string password = 6;</code>
     */
    private void setPassword(
            String value) {
        value.getClass();

        password_ = value;
    }

    ;

    /**
     * 密码
     * <code>string password = 6;</code>
     */
    private void setPasswordBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        // Invalid UTF-8 throws before assignment, so password_ keeps its previous value.
        password_ = value.toStringUtf8();

    }

    ;

    /**
     * 密码
     * <code>string password = 6;</code>
     */
    private void clearPassword() {

        password_ = getDefaultInstance().getPassword();
    }

    ;

    public static final int PRANTICODE_FIELD_NUMBER = 7;
    /**
     * Null marks field 7 absent, exactly as for prheader_.
     */
    private ProtoAntiCode pranticode_;

    /**
     * 反作弊码
     * <code>ProtoAntiCode pranticode = 7;</code>
     */
    @Override
    public boolean hasPranticode() {
        return pranticode_ != null;
    }

    /**
     * 反作弊码
     * <code>ProtoAntiCode pranticode = 7;</code>
     */
    @Override
    public ProtoAntiCode getPranticode() {
        // Never null: the shared ProtoAntiCode default stands in when the field is absent.
        return pranticode_ == null ? ProtoAntiCode.getDefaultInstance()
                : pranticode_;
    }

    /**
     * 反作弊码
     * <code>ProtoAntiCode pranticode = 7;</code>
     */
    private void setPranticode(ProtoAntiCode value) {
        // Null throws NullPointerException before assignment, as for the header.
        value.getClass();
        pranticode_ = value;

    }

    ;

    /**
     * 反作弊码
     * <code>ProtoAntiCode pranticode = 7;</code>
     */
    private void setPranticode(
            ProtoAntiCode.Builder builderForValue) {
        // Takes a built snapshot of the builder; later builder edits are not seen here.
        pranticode_ = builderForValue.build();

    }

    ;

    /**
     * 反作弊码
     * <code>ProtoAntiCode pranticode = 7;</code>
     */
    private void mergePranticode(ProtoAntiCode value) {
        // Same merge rule as mergePrheader: field-by-field merge into a real held value, plain
        // replacement when the field is null or is the default instance.
        if (pranticode_ != null &&
                pranticode_ != ProtoAntiCode.getDefaultInstance()) {
            pranticode_ =
                    ProtoAntiCode.newBuilder(pranticode_).mergeFrom(value).buildPartial();
        } else {
            pranticode_ = value;
        }

    }

    ;

    /**
     * 反作弊码
     * <code>ProtoAntiCode pranticode = 7;</code>
     */
    private void clearPranticode() {
        // Null makes hasPranticode false and drops field 7 from the encoding.
        pranticode_ = null;

    }

    ;

    public static final int EXTSTR_FIELD_NUMBER = 8;
    /**
     * Field 8; empty means unset, read back from tag 66.
     */
    private String extstr_;

    /**
     * 扩展字段字符串类型
     * <code>string extstr = 8;</code>
     */
    @Override
    public String getExtstr() {
        return extstr_;
    }

    /**
     * 扩展字段字符串类型
     * <code>string extstr = 8;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getExtstrBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(extstr_);
    }

    /**
     * 扩展字段字符串类型
     * <code>string extstr = 8;</code>
     */
    private void setExtstr(
            String value) {
        value.getClass();

        extstr_ = value;
    }

    ;

    /**
     * 扩展字段字符串类型
     * <code>string extstr = 8;</code>
     */
    private void setExtstrBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        extstr_ = value.toStringUtf8();

    }

    ;

    /**
     * 扩展字段字符串类型
     * <code>string extstr = 8;</code>
     */
    private void clearExtstr() {

        extstr_ = getDefaultInstance().getExtstr();
    }

    ;

    /**
     * Map fields go on the wire as one nested entry record per key, each under this number.
     */
    public static final int EXTMAP_FIELD_NUMBER = 9;

    /**
     * Keeps the entry prototype in its own nested class, so Java creates it when map code first
     * touches the holder rather than when PwdLoginReq loads.
     */
    public static final class ExtmapDefaultEntryHolder {
        /**
         * Describes one map entry with string key and string value; getSerializedSize, writeTo and
         * the parser all use it to size, write and read entries.
         */
        static final com.google.protobuf.MapEntryLite<
                String, String> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<String, String>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "");

        private ExtmapDefaultEntryHolder() {
        }
    }

    /**
     * Begins as the shared empty map field, becomes a private mutable copy on the first write, and
     * is frozen again by MAKE_IMMUTABLE.
     */
    private com.google.protobuf.MapFieldLite<
            String, String> extmap_;

    private com.google.protobuf.MapFieldLite<String, String>
    internalGetExtmap() {
        // Returns the field as is, possibly frozen; callers here only read through it.
        return extmap_;
    }

    private com.google.protobuf.MapFieldLite<String, String>
    internalGetMutableExtmap() {
        // The map shared with DEFAULT_INSTANCE or frozen at build time is never changed in place;
        // the first write swaps in a mutable copy and later writes reuse that copy.
        if (!extmap_.isMutable()) {
            extmap_ = extmap_.mutableCopy();
        }
        return extmap_;
    }

    /**
     * 扩展字段，键和值
     * <code>map&lt;string, string&gt; extmap = 9;</code>
     */
    @Override
    public int getExtmapCount() {
        // Counts distinct keys, since a repeated key overwrites rather than adds.
        return internalGetExtmap().size();
    }

    /**
     * 扩展字段，键和值
     * <code>map&lt;string, string&gt; extmap = 9;</code>
     */
    @Override
    public boolean containsExtmap(
            String key) {
        // A null key throws NullPointerException instead of returning false.
        key.getClass();
        return internalGetExtmap().containsKey(key);
    }

    /**
     * Use {@link #getExtmapMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getExtmap() {
        return getExtmapMap();
    }

    /**
     * 扩展字段，键和值
     * <code>map&lt;string, string&gt; extmap = 9;</code>
     */

    @Override
    public Map<String, String> getExtmapMap() {
        // A read-only view, not a copy; calling put or remove on it throws
        // UnsupportedOperationException.
        return java.util.Collections.unmodifiableMap(
                internalGetExtmap());
    }

    /**
     * 扩展字段，键和值
     * <code>map&lt;string, string&gt; extmap = 9;</code>
     */

    @Override
    public String getExtmapOrDefault(
            String key,
            String defaultValue) {
        key.getClass();
        Map<String, String> map =
                internalGetExtmap();
        // containsKey is checked before get, so a missing key yields defaultValue, even when
        // defaultValue is null.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * 扩展字段，键和值
     * <code>map&lt;string, string&gt; extmap = 9;</code>
     */

    @Override
    public String getExtmapOrThrow(
            String key) {
        key.getClass();
        Map<String, String> map =
                internalGetExtmap();
        // A missing key throws IllegalArgumentException without a message; check containsExtmap
        // first when absence is expected.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Returns the mutable map itself, not a view, so writes land in this instance; Builder reaches
     * it through getMutableExtmap after copyOnWrite.
     */
    private Map<String, String> getMutableExtmapMap() {
        return internalGetMutableExtmap();
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library as the type prototype;
     * decoding then runs in dynamicMethod's MERGE_FROM_STREAM branch, and malformed input surfaces
     * as InvalidProtocolBufferException.
     */
    public static PwdLoginReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * The registry is passed on to nested message reads for ProtoHeader and ProtoAntiCode.
     */
    public static PwdLoginReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PwdLoginReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PwdLoginReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message; use parseDelimitedFrom when several messages
     * share a stream.
     */
    public static PwdLoginReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PwdLoginReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static PwdLoginReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PwdLoginReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * For callers already holding a CodedInputStream; the same MERGE_FROM_STREAM loop does the
     * work.
     */
    public static PwdLoginReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PwdLoginReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default, so every field begins unset.
     */
    public static PwdLoginReq.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges prototype into an empty builder, so its set strings, nested messages and map entries
     * are all taken.
     */
    public static PwdLoginReq.Builder newBuilder(PwdLoginReq prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call; after that the cached total returns
        // without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // The presence tests here must match writeTo one for one, or the computed size would
        // disagree with the bytes written.
        if (prheader_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getPrheader());
        }
        // Example: context "ab" adds 4 bytes, one tag byte for field 2, one length byte and two
        // UTF-8 bytes.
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
        if (!password_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(6, getPassword());
        }
        if (pranticode_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(7, getPranticode());
        }
        if (!extstr_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(8, getExtstr());
        }
        // Each entry is sized as its own nested message under field 9, so three keys add three
        // tagged records.
        for (Map.Entry<String, String> entry
                : internalGetExtmap().entrySet()) {
            size += ExtmapDefaultEntryHolder.defaultEntry
                    .computeMessageSize(9, entry.getKey(), entry.getValue());
        }
        // Cached so repeated calls, such as a length prefix followed by the body, walk the fields
        // only once.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields go out in ascending number, each under the same condition getSerializedSize used.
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
        if (!password_.isEmpty()) {
            output.writeString(6, getPassword());
        }
        if (pranticode_ != null) {
            output.writeMessage(7, getPranticode());
        }
        if (!extstr_.isEmpty()) {
            output.writeString(8, getExtstr());
        }
        // The holder's prototype entry is reused for every pair; no entry object is built per key.
        com.google.protobuf.MapEntryLite
                <String, String> extmap =
                ExtmapDefaultEntryHolder.defaultEntry;
        for (Map.Entry<String, String> entry
                : internalGetExtmap().entrySet()) {
            // Each pair becomes one record under field 9, with key and value wrapped as a nested
            // entry.
            extmap.serializeTo(output, 9, entry.getKey(), entry.getValue());
        }
    }

    /**
     * Single dispatch point through which the library creates, freezes, merges, parses and finds
     * the parser for this type; each case handles one MethodToInvoke.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A blank instance for the library to fill, used when parsing and when copying a
                // builder's instance.
                return new PwdLoginReq();
            }
            case IS_INITIALIZED: {
                // A non-null answer reports the message as initialized; with no required fields
                // there is nothing to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Strings are immutable already and nested messages are stored as built messages,
                // so the map is the only state frozen here.
                extmap_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                // Returns a builder around the default instance; the library uses this for
                // toBuilder and newBuilder.
                return new Builder();
            }
            case VISIT: {
                // Walks every field against other; the visitor decides per field which value wins,
                // given whether each side is set.
                Visitor visitor = (Visitor) arg0;
                PwdLoginReq other = (PwdLoginReq) arg1;
                prheader_ = visitor.visitMessage(prheader_, other.prheader_);
                // Presence for strings is non-emptiness, passed as the boolean before each value.
                context_ = visitor.visitString(!context_.isEmpty(), context_,
                        !other.context_.isEmpty(), other.context_);
                sessiondata_ = visitor.visitString(!sessiondata_.isEmpty(), sessiondata_,
                        !other.sessiondata_.isEmpty(), other.sessiondata_);
                dynCode_ = visitor.visitString(!dynCode_.isEmpty(), dynCode_,
                        !other.dynCode_.isEmpty(), other.dynCode_);
                user_ = visitor.visitString(!user_.isEmpty(), user_,
                        !other.user_.isEmpty(), other.user_);
                password_ = visitor.visitString(!password_.isEmpty(), password_,
                        !other.password_.isEmpty(), other.password_);
                pranticode_ = visitor.visitMessage(pranticode_, other.pranticode_);
                extstr_ = visitor.visitString(!extstr_.isEmpty(), extstr_,
                        !other.extstr_.isEmpty(), other.extstr_);
                // The map visitor combines both maps; when merging, other's entries are added and
                // repeated keys take other's value.
                extmap_ = visitor.visitMap(
                        extmap_, other.internalGetExtmap());
                // Presence bits are combined only for the merge visitor.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                // Reads tag after tag until input ends (tag 0) or skipField refuses a tag.
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is (field number << 3) | wire type; all nine fields use wire
                        // type 2, length-delimited, giving 10, 18, 26 through 74.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                ProtoHeader.Builder subBuilder = null;
                                // When a header was read before, the new one is merged into it
                                // rather than replacing it, so a header split across two records
                                // combines both.
                                if (prheader_ != null) {
                                    subBuilder = prheader_.toBuilder();
                                }
                                prheader_ = input.readMessage(
                                        ProtoHeader.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(prheader_);
                                    prheader_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 fails the parse; a string field seen twice keeps
                                // the last value.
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

                                password_ = s;
                                break;
                            }
                            case 58: {
                                ProtoAntiCode.Builder subBuilder = null;
                                // Same merge rule as the header case: an earlier anti-cheat record
                                // is merged with the later one.
                                if (pranticode_ != null) {
                                    subBuilder = pranticode_.toBuilder();
                                }
                                pranticode_ = input.readMessage(
                                        ProtoAntiCode.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(pranticode_);
                                    pranticode_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                extstr_ = s;
                                break;
                            }
                            case 74: {
                                // The map may still be the shared frozen one, so it is copied
                                // before the first entry is added.
                                if (!extmap_.isMutable()) {
                                    extmap_ =
                                            extmap_.mutableCopy();
                                }
                                // Each record adds or overwrites one key; a repeated key keeps the
                                // last value read.
                                ExtmapDefaultEntryHolder.defaultEntry.parseInto(
                                        extmap_, input, extensionRegistry);
                                break;
                            }
                            default: {
                                // Unknown fields are skipped, not kept; skipField returns false on
                                // an end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Attaches the partly filled instance to the error and rethrows it inside
                        // a RuntimeException, which the library's parse entry points unwrap.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O failures become InvalidProtocolBufferException with the same
                        // text and the partial instance.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // falls through: merging returns the default instance
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile, so the unlocked check sees only a fully built parser; the
                // second check under the class lock keeps two threads from each creating one.
                if (PARSER == null) {    // double-checked locking
                    synchronized (PwdLoginReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<PwdLoginReq>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached by any MethodToInvoke not handled above.
        throw new UnsupportedOperationException();
    }

    private static final PwdLoginReq DEFAULT_INSTANCE;
    /**
     * Created on the first GET_PARSER request and shared afterwards.
     */
    private static volatile com.google.protobuf.Parser<PwdLoginReq> PARSER;

    static {
        // Built once at class load and frozen, so builders, parsers and clear methods can all
        // share its empty values.
        DEFAULT_INSTANCE = new PwdLoginReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PwdLoginReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<PwdLoginReq> parser() {
        // Goes through getParserForType, which asks dynamicMethod's GET_PARSER branch for the
        // shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Static bridges from Builder to the private mutators; each acts on the instance passed, with
     * no copy-on-write of its own, so a caller outside Builder changes that instance in place.
     */
    public static void applyContext(PwdLoginReq instance, String value) {
        instance.setContext(value);
    }

    public static void applyContextBytes(PwdLoginReq instance, com.google.protobuf.ByteString value) {
        instance.setContextBytes(value);
    }

    public static void applyDynCode(PwdLoginReq instance, String value) {
        instance.setDynCode(value);
    }

    public static void applyDynCodeBytes(PwdLoginReq instance, com.google.protobuf.ByteString value) {
        instance.setDynCodeBytes(value);
    }

    public static void applyExtstr(PwdLoginReq instance, String value) {
        instance.setExtstr(value);
    }

    public static void applyExtstrBytes(PwdLoginReq instance, com.google.protobuf.ByteString value) {
        instance.setExtstrBytes(value);
    }

    /**
     * Hands out the instance's own mutable map, copying the frozen one first if needed.
     */
    public static Map<String, String> getMutableExtmap(PwdLoginReq instance) {
        return instance.getMutableExtmapMap();
    }

    public static void applyPassword(PwdLoginReq instance, String value) {
        instance.setPassword(value);
    }

    public static void applyPasswordBytes(PwdLoginReq instance, com.google.protobuf.ByteString value) {
        instance.setPasswordBytes(value);
    }

    /**
     * Same null rule as setPranticode: a null value throws before the field changes.
     */
    public static void applyPranticode(PwdLoginReq instance, ProtoAntiCode value) {
        instance.setPranticode(value);
    }

    public static void applyPranticodeBuilder(PwdLoginReq instance, ProtoAntiCode.Builder value) {
        instance.setPranticode(value);
    }

    public static void applyPrheader(PwdLoginReq instance, ProtoHeader value) {
        instance.setPrheader(value);
    }

    public static void applyPrheaderBuilder(PwdLoginReq instance, ProtoHeader.Builder value) {
        instance.setPrheader(value);
    }

    public static void applySessiondata(PwdLoginReq instance, String value) {
        instance.setSessiondata(value);
    }

    public static void applySessiondataBytes(PwdLoginReq instance, com.google.protobuf.ByteString value) {
        instance.setSessiondataBytes(value);
    }

    public static void applyUser(PwdLoginReq instance, String value) {
        instance.setUser(value);
    }

    public static void applyUserBytes(PwdLoginReq instance, com.google.protobuf.ByteString value) {
        instance.setUserBytes(value);
    }

    /**
     * Applies mergePranticode's rule: merge into a real held value, replace otherwise.
     */
    public static void mergePranticodeInto(PwdLoginReq instance, ProtoAntiCode value) {
        instance.mergePranticode(value);
    }

    public static void mergePrheaderInto(PwdLoginReq instance, ProtoHeader value) {
        instance.mergePrheader(value);
    }

    /**
     * Each reset restores the field to its unset state: empty string or null.
     */
    public static void resetContext(PwdLoginReq instance) {
        instance.clearContext();
    }

    public static void resetDynCode(PwdLoginReq instance) {
        instance.clearDynCode();
    }

    public static void resetExtstr(PwdLoginReq instance) {
        instance.clearExtstr();
    }

    public static void resetPassword(PwdLoginReq instance) {
        instance.clearPassword();
    }

    public static void resetPranticode(PwdLoginReq instance) {
        instance.clearPranticode();
    }

    public static void resetPrheader(PwdLoginReq instance) {
        instance.clearPrheader();
    }

    public static void resetSessiondata(PwdLoginReq instance) {
        instance.clearSessiondata();
    }

    public static void resetUser(PwdLoginReq instance) {
        instance.clearUser();
    }

    /**
     * Same object as getDefaultInstance; Builder's constructor uses this one.
     */
    public static PwdLoginReq defaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Edits a private PwdLoginReq held in the library field instance; each mutator calls
     * copyOnWrite first so a message returned by an earlier build is not changed, while getters
     * read straight from the held instance.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    PwdLoginReq, Builder> implements
            PwdLoginReqOrBuilder {
        private Builder() {
            // Wraps the frozen default; the first mutator's copyOnWrite replaces it with a private
            // copy.
            super(PwdLoginReq.defaultInstance());
        }


        /**
         * 协议头
         * <code>ProtoHeader prheader = 1;</code>
         */
        @Override
        public boolean hasPrheader() {
            return ((PwdLoginReq) instance).hasPrheader();
        }

        /**
         * 协议头
         * <code>ProtoHeader prheader = 1;</code>
         */
        @Override
        public ProtoHeader getPrheader() {
            return ((PwdLoginReq) instance).getPrheader();
        }

        /**
         * 协议头
         * <code>ProtoHeader prheader = 1;</code>
         */
        public Builder setPrheader(ProtoHeader value) {
            // copyOnWrite must come before the apply call; in the other order the edit would reach
            // a message already handed out by build.
            copyOnWrite();
            PwdLoginReq.applyPrheader(instance, value);
            return this;
        }

        /**
         * 协议头
         * <code>ProtoHeader prheader = 1;</code>
         */
        public Builder setPrheader(
                ProtoHeader.Builder builderForValue) {
            copyOnWrite();
            PwdLoginReq.applyPrheaderBuilder(instance, builderForValue);
            return this;
        }

        /**
         * 协议头
         * <code>ProtoHeader prheader = 1;</code>
         */
        public Builder mergePrheader(ProtoHeader value) {
            // Merges only into a real held header; a null or default header is replaced outright.
            copyOnWrite();
            PwdLoginReq.mergePrheaderInto(instance, value);
            return this;
        }

        /**
         * 协议头
         * <code>ProtoHeader prheader = 1;</code>
         */
        public Builder clearPrheader() {
            // Restores absence: hasPrheader turns false.
            copyOnWrite();
            PwdLoginReq.resetPrheader(instance);
            return this;
        }

        /**
         * 请求上下文
         * <code>string context = 2;</code>
         */
        @Override
        public String getContext() {
            return ((PwdLoginReq) instance).getContext();
        }

        /**
         * 请求上下文
         * <code>string context = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getContextBytes() {
            return ((PwdLoginReq) instance).getContextBytes();
        }

        /**
         * 请求上下文
         * <code>string context = 2;</code>
         */
        public Builder setContext(
                String value) {
            copyOnWrite();
            // A null value throws NullPointerException from the instance setter after the copy has
            // been made; the field itself stays unchanged.
            PwdLoginReq.applyContext(instance, value);
            return this;
        }

        /**
         * 请求上下文
         * <code>string context = 2;</code>
         */
        public Builder setContextBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws from the instance setter, leaving the field unchanged.
            PwdLoginReq.applyContextBytes(instance, value);
            return this;
        }

        /**
         * 请求上下文
         * <code>string context = 2;</code>
         */
        public Builder clearContext() {
            copyOnWrite();
            // Context returns to the empty string and is left out of the next encoding.
            PwdLoginReq.resetContext(instance);
            return this;
        }


        /**
         * 会话数据
         * <code>string sessiondata = 3;</code>
         */
        @Override
        public String getSessiondata() {
            return ((PwdLoginReq) instance).getSessiondata();
        }

        /**
         * 会话数据
         * <code>string sessiondata = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getSessiondataBytes() {
            return ((PwdLoginReq) instance).getSessiondataBytes();
        }

        /**
         * 会话数据
         * <code>string sessiondata = 3;</code>
         */
        public Builder setSessiondata(
                String value) {
            copyOnWrite();
            // Empty is accepted and behaves like clearSessiondata, since empty strings are not
            // written.
            PwdLoginReq.applySessiondata(instance, value);
            return this;
        }

        /**
         * 会话数据
         * <code>string sessiondata = 3;</code>
         */
        public Builder setSessiondataBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            PwdLoginReq.applySessiondataBytes(instance, value);
            return this;
        }

        /**
         * 会话数据
         * <code>string sessiondata = 3;</code>
         */
        public Builder clearSessiondata() {
            copyOnWrite();
            PwdLoginReq.resetSessiondata(instance);
            return this;
        }

        /**
         * 校验码
         * <code>string dyn_code = 4;</code>
         */
        @Override
        public String getDynCode() {
            return ((PwdLoginReq) instance).getDynCode();
        }

        /**
         * 校验码
         * <code>string dyn_code = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getDynCodeBytes() {
            return ((PwdLoginReq) instance).getDynCodeBytes();
        }

        /**
         * 校验码
         * <code>string dyn_code = 4;</code>
         */
        public Builder setDynCode(
                String value) {
            copyOnWrite();
            // Same null and UTF-8 rules as the instance setter.
            PwdLoginReq.applyDynCode(instance, value);
            return this;
        }

        /**
         * 校验码
         * <code>string dyn_code = 4;</code>
         */
        public Builder setDynCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            PwdLoginReq.applyDynCodeBytes(instance, value);
            return this;
        }

        /**
         * 校验码
         * <code>string dyn_code = 4;</code>
         */
        public Builder clearDynCode() {
            copyOnWrite();
            PwdLoginReq.resetDynCode(instance);
            return this;
        }

        /**
         * 用户名
         * <code>string user = 5;</code>
         */
        @Override
        public String getUser() {
            return ((PwdLoginReq) instance).getUser();
        }

        /**
         * 用户名
         * <code>string user = 5;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getUserBytes() {
            return ((PwdLoginReq) instance).getUserBytes();
        }

        /**
         * 用户名
         * <code>string user = 5;</code>
         */
        public Builder setUser(
                String value) {
            copyOnWrite();
            // Delegates to setUser, which rejects null.
            PwdLoginReq.applyUser(instance, value);
            return this;
        }

        /**
         * 用户名
         * <code>string user = 5;</code>
         */
        public Builder setUserBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            PwdLoginReq.applyUserBytes(instance, value);
            return this;
        }

        /**
         * 用户名
         * <code>string user = 5;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            PwdLoginReq.resetUser(instance);
            return this;
        }

        /**
         * 密码
         * <code>string password = 6;</code>
         */
        @Override
        public String getPassword() {
            return ((PwdLoginReq) instance).getPassword();
        }

        /**
         * 密码
         * <code>string password = 6;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getPasswordBytes() {
            return ((PwdLoginReq) instance).getPasswordBytes();
        }

        /**
         * 密码
         * <code>string password = 6;</code>
         */
        public Builder setPassword(
                String value) {
            copyOnWrite();
            // Stored as given; no transformation happens in this class.
            PwdLoginReq.applyPassword(instance, value);
            return this;
        }

        /**
         * 密码
         * <code>string password = 6;</code>
         */
        public Builder setPasswordBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            PwdLoginReq.applyPasswordBytes(instance, value);
            return this;
        }

        /**
         * 密码
         * <code>string password = 6;</code>
         */
        public Builder clearPassword() {
            copyOnWrite();
            PwdLoginReq.resetPassword(instance);
            return this;
        }

        /**
         * 反作弊码
         * <code>ProtoAntiCode pranticode = 7;</code>
         */
        @Override
        public boolean hasPranticode() {
            return ((PwdLoginReq) instance).hasPranticode();
        }

        /**
         * 反作弊码
         * <code>ProtoAntiCode pranticode = 7;</code>
         */
        @Override
        public ProtoAntiCode getPranticode() {
            return ((PwdLoginReq) instance).getPranticode();
        }

        /**
         * 反作弊码
         * <code>ProtoAntiCode pranticode = 7;</code>
         */
        public Builder setPranticode(ProtoAntiCode value) {
            copyOnWrite();
            // A null value throws from the instance setter.
            PwdLoginReq.applyPranticode(instance, value);
            return this;
        }

        /**
         * 反作弊码
         * <code>ProtoAntiCode pranticode = 7;</code>
         */
        public Builder setPranticode(
                ProtoAntiCode.Builder builderForValue) {
            copyOnWrite();
            PwdLoginReq.applyPranticodeBuilder(instance, builderForValue);
            return this;
        }

        /**
         * 反作弊码
         * <code>ProtoAntiCode pranticode = 7;</code>
         */
        public Builder mergePranticode(ProtoAntiCode value) {
            copyOnWrite();
            // Follows mergePranticode's merge-or-replace rule.
            PwdLoginReq.mergePranticodeInto(instance, value);
            return this;
        }

        /**
         * 反作弊码
         * <code>ProtoAntiCode pranticode = 7;</code>
         */
        public Builder clearPranticode() {
            copyOnWrite();
            PwdLoginReq.resetPranticode(instance);
            return this;
        }

        /**
         * 扩展字段字符串类型
         * <code>string extstr = 8;</code>
         */
        @Override
        public String getExtstr() {
            return ((PwdLoginReq) instance).getExtstr();
        }

        /**
         * 扩展字段字符串类型
         * <code>string extstr = 8;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getExtstrBytes() {
            return ((PwdLoginReq) instance).getExtstrBytes();
        }

        /**
         * 扩展字段字符串类型
         * <code>string extstr = 8;</code>
         */
        public Builder setExtstr(
                String value) {
            copyOnWrite();
            // Empty behaves like a clear on the wire.
            PwdLoginReq.applyExtstr(instance, value);
            return this;
        }

        /**
         * 扩展字段字符串类型
         * <code>string extstr = 8;</code>
         */
        public Builder setExtstrBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            PwdLoginReq.applyExtstrBytes(instance, value);
            return this;
        }

        /**
         * 扩展字段字符串类型
         * <code>string extstr = 8;</code>
         */
        public Builder clearExtstr() {
            copyOnWrite();
            PwdLoginReq.resetExtstr(instance);
            return this;
        }


        /**
         * 扩展字段，键和值
         * <code>map&lt;string, string&gt; extmap = 9;</code>
         */
        @Override
        public int getExtmapCount() {
            // Counts keys in the held instance's map.
            return ((PwdLoginReq) instance).getExtmapCount();
        }

        /**
         * 扩展字段，键和值
         * <code>map&lt;string, string&gt; extmap = 9;</code>
         */
        @Override
        public boolean containsExtmap(
                String key) {
            key.getClass();
            // Reads through the instance's read-only view; a lookup makes no copy.
            return ((PwdLoginReq) instance).getExtmapMap().containsKey(key);
        }

        public Builder clearExtmap() {
            copyOnWrite();
            // Goes through the mutable map, which copies the shared or frozen map first if needed.
            PwdLoginReq.getMutableExtmap(instance).clear();
            return this;
        }

        /**
         * 扩展字段，键和值
         * <code>map&lt;string, string&gt; extmap = 9;</code>
         */

        public Builder removeExtmap(
                String key) {
            // The null check runs before copyOnWrite, so a null key fails without copying the
            // instance.
            key.getClass();
            copyOnWrite();
            PwdLoginReq.getMutableExtmap(instance).remove(key);
            return this;
        }

        /**
         * Use {@link #getExtmapMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, String> getExtmap() {
            return getExtmapMap();
        }

        /**
         * 扩展字段，键和值
         * <code>map&lt;string, string&gt; extmap = 9;</code>
         */
        @Override
        public Map<String, String> getExtmapMap() {
            // Wraps the instance's already read-only view again; writes through either throw.
            return java.util.Collections.unmodifiableMap(
                    ((PwdLoginReq) instance).getExtmapMap());
        }

        /**
         * 扩展字段，键和值
         * <code>map&lt;string, string&gt; extmap = 9;</code>
         */
        @Override
        public String getExtmapOrDefault(
                String key,
                String defaultValue) {
            key.getClass();
            Map<String, String> map =
                    ((PwdLoginReq) instance).getExtmapMap();
            // A missing key yields defaultValue, as on the message itself.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * 扩展字段，键和值
         * <code>map&lt;string, string&gt; extmap = 9;</code>
         */
        @Override
        public String getExtmapOrThrow(
                String key) {
            key.getClass();
            Map<String, String> map =
                    ((PwdLoginReq) instance).getExtmapMap();
            if (!map.containsKey(key)) {
                // A missing key throws IllegalArgumentException with no message.
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putExtmap(
                String key,
                String value) {
            // Key and value are null-checked before any copy, so a failed put leaves the builder
            // untouched; an existing key's value is replaced.
            key.getClass();
            value.getClass();
            copyOnWrite();
            PwdLoginReq.getMutableExtmap(instance).put(key, value);
            return this;
        }


        public Builder putAllExtmap(
                Map<String, String> values) {
            copyOnWrite();
            // Adds every entry of values, replacing the values of keys already present.
            PwdLoginReq.getMutableExtmap(instance).putAll(values);
            return this;
        }
    }

}
