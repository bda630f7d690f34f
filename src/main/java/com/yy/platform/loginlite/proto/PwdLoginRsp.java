/*
 * Holds a protobuf-lite message of ten single-valued fields plus a string-to-string map, and
 * converts it to and from the protobuf wire format. Callers read values through the public
 * getters, while public changes go through the nested Builder, which calls copyOnWrite before
 * delegating to the private setters on its working instance. Parsing enters through the static
 * parseFrom methods, which pass DEFAULT_INSTANCE to the library; the library then calls
 * dynamicMethod, whose MERGE_FROM_STREAM branch decodes tags into the fields. writeTo and
 * getSerializedSize walk the fields in the same ascending order, skip values equal to their
 * defaults, and the size is memoized after the first computation.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

/**
 * Instances are filled either by parsing or through a Builder. Each private setter is reached only
 * from the Builder's matching method or from dynamicMethod, so the class itself exposes no public
 * mutator.
 */
public final class PwdLoginRsp extends
        GeneratedMessageLite<PwdLoginRsp, PwdLoginRsp.Builder> implements
        PwdLoginRspOrBuilder {
    /**
     * Private so that new instances come only from DEFAULT_INSTANCE's static setup and from
     * dynamicMethod's NEW_MUTABLE_INSTANCE branch; every field starts at its default value.
     */
    private PwdLoginRsp() {
    }

    private int bitField0_;
    /**
     * Field numbers feed the wire tag as number shifted left three bits, ORed with the wire type;
     * string field 1 uses wire type 2, giving tag 10 as matched in MERGE_FROM_STREAM.
     */
    public static final int CONTEXT_FIELD_NUMBER = 1;
    /**
     * Starts as the empty string, which is the default: writeTo omits the field while it is empty,
     * so empty and unset look the same on the wire.
     */
    private String context_ = "";

    @Override
    public String getContext() {
        return this.context_;
    }

    @Override
    public ByteString getContextBytes() {
        // Encodes the string to UTF-8 on each call and returns a new ByteString; no encoded copy
        // is cached on the message.
        return ByteString.copyFromUtf8(this.context_);
    }

    /**
     * Rejecting null keeps the field non-null, which writeTo and getSerializedSize rely on when
     * they call isEmpty.
     */
    private void setContext(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.context_ = value;
    }

    private void clearContext() {

        // Restores the value that the immutable default instance holds for this field, so writeTo
        // drops the field again.
        this.context_ = getDefaultInstance().getContext();
    }

    private void setContextBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws IllegalArgumentException when the bytes are not valid UTF-8, before the field is
        // touched, so a rejected value leaves the old string in place.
        checkByteStringIsUtf8(value);
        this.context_ = value.toStringUtf8();
    }

    public static final int ERRCODE_FIELD_NUMBER = 2;
    /**
     * Holds the raw enum number rather than an Errcode, so a number the enum does not list still
     * survives a parse and is written back out unchanged.
     */
    private int errcode_;

    @Override
    public int getErrcodeValue() {
        return errcode_;
    }

    @Override
    public Errcode getErrcode() {
        // Errcode.forNumber returns null for a number the enum does not list; mapping that case to
        // UNRECOGNIZED means this getter never returns null, while getErrcodeValue still shows the
        // raw number.
        Errcode result = Errcode.forNumber(errcode_);
        return result == null ? Errcode.UNRECOGNIZED : result;
    }

    /**
     * Accepts any int with no range check; writeTo writes it through writeEnum as is.
     */
    private void setErrcodeValue(int value) {
        errcode_ = value;
    }

    private void setErrcode(Errcode value) {
        if (value == null) {
            throw new NullPointerException();
        }

        errcode_ = value.getNumber();
    }

    private void clearErrcode() {

        // Resets the raw number to zero directly instead of reading it from the default instance
        // as the string fields do.
        errcode_ = 0;
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    /**
     * Field 3, a string, so its wire tag is 3 shifted left three bits ORed with 2, which is 26.
     */
    private String description_ = "";

    @Override
    public String getDescription() {
        return this.description_;
    }

    @Override
    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    private void setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.description_ = value;
    }

    private void clearDescription() {

        this.description_ = getDefaultInstance().getDescription();
    }

    private void setDescriptionBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.description_ = value.toStringUtf8();
    }

    public static final int DYN_VER_FIELD_NUMBER = 4;
    /**
     * Field 4, a string, so its wire tag is 4 times 8 plus 2, which is 34.
     */
    private String dynVer_ = "";

    @Override
    public String getDynVer() {
        return this.dynVer_;
    }

    @Override
    public ByteString getDynVerBytes() {
        return ByteString.copyFromUtf8(this.dynVer_);
    }

    private void setDynVer(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.dynVer_ = value;
    }

    private void clearDynVer() {

        this.dynVer_ = getDefaultInstance().getDynVer();
    }

    private void setDynVerBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.dynVer_ = value.toStringUtf8();
    }

    public static final int SESSIONDATA_FIELD_NUMBER = 5;
    /**
     * Field 5, a string, so its wire tag is 5 times 8 plus 2, which is 42.
     */
    private String sessiondata_ = "";

    @Override
    public String getSessiondata() {
        return this.sessiondata_;
    }

    @Override
    public ByteString getSessiondataBytes() {
        return ByteString.copyFromUtf8(this.sessiondata_);
    }

    private void setSessiondata(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.sessiondata_ = value;
    }

    private void clearSessiondata() {

        this.sessiondata_ = getDefaultInstance().getSessiondata();
    }

    private void setSessiondataBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.sessiondata_ = value.toStringUtf8();
    }

    public static final int URL_FIELD_NUMBER = 6;
    /**
     * Field 6, a string, so its wire tag is 6 times 8 plus 2, which is 50.
     */
    private String url_ = "";

    @Override
    public String getUrl() {
        return this.url_;
    }

    @Override
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    private void setUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.url_ = value;
    }

    private void clearUrl() {

        this.url_ = getDefaultInstance().getUrl();
    }

    private void setUrlBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.url_ = value.toStringUtf8();
    }

    public static final int USERDATA_FIELD_NUMBER = 7;
    /**
     * Null marks the nested message as absent; hasUserData and writeTo test this reference, so a
     * field set to an empty ProtoUserData still counts as present.
     */
    private ProtoUserData userData_;

    @Override
    public boolean hasUserData() {
        return userData_ != null;
    }

    @Override
    public ProtoUserData getUserData() {
        // Substitutes the default ProtoUserData when absent, so callers always get a non-null
        // message and must use hasUserData to tell absent from empty.
        return userData_ == null ? ProtoUserData.getDefaultInstance()
                : userData_;
    }

    private void setUserData(ProtoUserData value) {
        if (value == null) {
            throw new NullPointerException();
        }
        userData_ = value;

    }

    private void setUserData(ProtoUserData.Builder builderForValue) {
        // Builds the builder's state at this moment; changes made to that builder later do not
        // reach this field.
        userData_ = builderForValue.build();

    }

    private void mergeUserData(ProtoUserData value) {
        // When the field is null or holds the shared default instance, the incoming value simply
        // replaces it; otherwise the two are merged through a builder, with fields set in value
        // overriding, and buildPartial skips the initialization check.
        if (userData_ != null
                && userData_ != ProtoUserData.getDefaultInstance()) {
            userData_ = ProtoUserData.newBuilder(userData_).mergeFrom(value)
                    .buildPartial();
        } else {
            userData_ = value;
        }

    }

    private void clearUserData() {
        // Setting null rather than the default instance makes hasUserData false and keeps field 7
        // out of writeTo.
        userData_ = null;

    }

    public static final int SERVER_TIME_FIELD_NUMBER = 8;
    /**
     * Stored as a signed int but written and read as uint32, so the bit pattern round-trips; a
     * negative value, seen as unsigned, becomes a five-byte varint on the wire.
     */
    private int serverTime_;

    @Override
    public int getServerTime() {
        return serverTime_;
    }

    private void setServerTime(int value) {

        serverTime_ = value;
    }

    private void clearServerTime() {

        serverTime_ = 0;
    }

    public static final int STRATEGY_FIELD_NUMBER = 9;
    /**
     * Same encoding as serverTime_: a Java int carried as uint32, written only when non-zero.
     */
    private int strategy_;

    @Override
    public int getStrategy() {
        return strategy_;
    }

    private void setStrategy(int value) {

        strategy_ = value;
    }

    private void clearStrategy() {

        strategy_ = 0;
    }

    public static final int EXTSTR_FIELD_NUMBER = 10;
    /**
     * Field 10, a string, so its wire tag is 10 times 8 plus 2, which is 82.
     */
    private String extstr_ = "";

    @Override
    public String getExtstr() {
        return this.extstr_;
    }

    @Override
    public ByteString getExtstrBytes() {
        return ByteString.copyFromUtf8(this.extstr_);
    }

    private void setExtstr(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.extstr_ = value;
    }

    private void clearExtstr() {

        this.extstr_ = getDefaultInstance().getExtstr();
    }

    private void setExtstrBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.extstr_ = value.toStringUtf8();
    }

    public static final int EXTMAP_FIELD_NUMBER = 11;

    /**
     * Static nested holder, so the entry prototype is created when the class is first used, on the
     * first read of defaultEntry.
     */
    public static final class ExtmapDefaultEntryHolder {
        /**
         * Prototype for one map entry: string key and string value with empty defaults; each entry
         * travels as a nested message with the key as field 1 and the value as field 2.
         */
        static final MapEntryLite<String, String> defaultEntry = MapEntryLite
                .newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

        private ExtmapDefaultEntryHolder() {
        }
    }

    /**
     * Starts as the library's shared empty map field, which is not mutable, so the first write
     * must go through internalGetMutableExtmap to get a private copy.
     */
    private MapFieldLite<String, String> extmap_ = MapFieldLite.emptyMapField();

    private MapFieldLite<String, String> internalGetExtmap() {
        return extmap_;
    }

    private MapFieldLite<String, String> internalGetMutableExtmap() {
        // Copy-on-write: a frozen map, such as the shared empty one or one frozen by
        // MAKE_IMMUTABLE, is replaced by a mutable copy before anyone writes to it.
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
    public boolean containsExtmap(String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        return internalGetExtmap().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, String> getExtmap() {
        return getExtmapMap();
    }

    @Override
    public Map<String, String> getExtmapMap() {
        // Wraps the map read-only so callers cannot add or remove entries behind the message's
        // back.
        return Collections.unmodifiableMap(internalGetExtmap());
    }

    @Override
    public String getExtmapOrDefault(String key, String defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, String> map = internalGetExtmap();
        // Looks the key up twice; a missing key returns defaultValue exactly as given, even if
        // that is null.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public String getExtmapOrThrow(String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, String> map = internalGetExtmap();
        if (!map.containsKey(key)) {
            // A missing key raises IllegalArgumentException with no message, unlike
            // getExtmapOrDefault, which falls back.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<String, String> getMutableExtmapMap() {
        // Called only from the Builder, after copyOnWrite, so writes land in the builder's private
        // instance.
        return internalGetMutableExtmap();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending number order and skips every value equal to its default, so
        // an instance with all defaults and an empty map writes zero bytes.
        if (!context_.isEmpty()) {
            output.writeString(1, getContext());
        }
        // Omits the enum when its raw number equals SUCCESS's number; any other raw number, listed
        // in the enum or not, is written.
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
        if (!url_.isEmpty()) {
            output.writeString(6, getUrl());
        }
        // Writes the nested message whenever the reference is non-null, so an empty ProtoUserData
        // still costs a tag byte plus a zero length byte.
        if (userData_ != null) {
            output.writeMessage(7, getUserData());
        }
        if (serverTime_ != 0) {
            output.writeUInt32(8, serverTime_);
        }
        if (strategy_ != 0) {
            output.writeUInt32(9, strategy_);
        }
        if (!extstr_.isEmpty()) {
            output.writeString(10, getExtstr());
        }
        // Each map pair becomes one field 11 entry, in the map's iteration order; the entries are
        // written last, after extstr_.
        for (Map.Entry<String, String> entry : internalGetExtmap()
                .entrySet()) {
            ExtmapDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 11, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        // A cached value of -1 means not yet computed. The cache stays correct only while the
        // instance is not changed afterwards, which copyOnWrite in the Builder supports by not
        // mutating messages already handed out.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!context_.isEmpty()) {
            // Each string costs tag plus length prefix plus UTF-8 bytes; for context "abc", that
            // is 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStream.computeStringSize(1, getContext());
        }
        if (errcode_ != Errcode.SUCCESS.getNumber()) {
            // Uses the same skip rule as writeTo, so the computed size matches the bytes actually
            // written.
            size += CodedOutputStream.computeEnumSize(2, errcode_);
        }
        if (!description_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getDescription());
        }
        if (!dynVer_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getDynVer());
        }
        if (!sessiondata_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getSessiondata());
        }
        if (!url_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getUrl());
        }
        if (userData_ != null) {
            size += CodedOutputStream.computeMessageSize(7, getUserData());
        }
        if (serverTime_ != 0) {
            // A varint uses seven bits per byte; serverTime_ 300 needs two bytes, plus one tag
            // byte for field 8, so it adds 3.
            size += CodedOutputStream.computeUInt32Size(8, serverTime_);
        }
        if (strategy_ != 0) {
            size += CodedOutputStream.computeUInt32Size(9, strategy_);
        }
        if (!extstr_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, getExtstr());
        }
        for (Map.Entry<String, String> entry : internalGetExtmap()
                .entrySet()) {
            // Each entry's size covers its tag, its length prefix and the encoded key and value
            // inside the nested entry message.
            size += ExtmapDefaultEntryHolder.defaultEntry.computeMessageSize(
                    11, entry.getKey(), entry.getValue());
        }
        // Stored so later calls return at once; a message sized here and written later reuses the
        // same number.
        memoizedSerializedSize = size;
        return size;
    }

    public static PwdLoginRsp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        // Every parse overload hands DEFAULT_INSTANCE to GeneratedMessageLite's static helpers,
        // which obtain a fresh instance via dynamicMethod and fill it through MERGE_FROM_STREAM.
        return parseFrom(
                DEFAULT_INSTANCE,
                data);
    }

    public static PwdLoginRsp parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is passed down to readMessage for userData_ and to the map entry parser;
        // this message's own fields do not consult it.
        return parseFrom(
                DEFAULT_INSTANCE,
                data, extensionRegistry);
    }

    public static PwdLoginRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE,
                data);
    }

    public static PwdLoginRsp parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE,
                data, extensionRegistry);
    }

    public static PwdLoginRsp parseFrom(InputStream input) throws IOException {
        // Reads the stream to its end as one message, so the stream must not carry anything after
        // it.
        return parseFrom(
                DEFAULT_INSTANCE,
                input);
    }

    public static PwdLoginRsp parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE,
                input, extensionRegistry);
    }

    public static PwdLoginRsp
            parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can be read one after another from one stream.
        return parseDelimitedFrom(
                DEFAULT_INSTANCE,
                input);
    }

    public static PwdLoginRsp parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE,
                input, extensionRegistry);
    }

    public static PwdLoginRsp parseFrom(CodedInputStream input)
            throws IOException {
        // Decoding stops at tag 0, at the end of the input, or when skipField meets an end-group
        // tag.
        return parseFrom(
                DEFAULT_INSTANCE,
                input);
    }

    public static PwdLoginRsp parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE,
                input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The returned builder starts by sharing DEFAULT_INSTANCE; its first mutation copies it.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PwdLoginRsp prototype) {
        // Merges the prototype's fields into a fresh builder using the same rules as the VISIT
        // branch with the merge visitor.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.yy.platform.loginlite.proto.PwdLoginRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<PwdLoginRsp, Builder> implements
            PwdLoginRspOrBuilder {
        // Construct using com.yy.platform.loginlite.proto.PwdLoginRsp.newBuilder()
        private Builder() {
            // The builder's instance begins as the shared default; every mutating method calls
            // copyOnWrite first so the default is never the one changed.
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getContext() {
            // Getters read the current instance directly and do not copy, so reading costs no
            // allocation.
            return instance.getContext();
        }

        @Override
        public ByteString getContextBytes() {
            return instance.getContextBytes();
        }

        public Builder setContext(String value) {
            // copyOnWrite must come before the private setter; without it a message already
            // returned by build() could be changed through this builder.
            copyOnWrite();
            instance.setContext(value);
            return this;
        }

        public Builder clearContext() {
            copyOnWrite();
            instance.clearContext();
            return this;
        }

        public Builder setContextBytes(ByteString value) {
            copyOnWrite();
            instance.setContextBytes(value);
            return this;
        }

        @Override
        public int getErrcodeValue() {
            return instance.getErrcodeValue();
        }

        public Builder setErrcodeValue(int value) {
            // Any int is accepted here, including numbers Errcode does not list; getErrcode then
            // reports them as UNRECOGNIZED.
            copyOnWrite();
            instance.setErrcodeValue(value);
            return this;
        }

        @Override
        public Errcode getErrcode() {
            return instance.getErrcode();
        }

        public Builder setErrcode(Errcode value) {
            copyOnWrite();
            instance.setErrcode(value);
            return this;
        }

        public Builder clearErrcode() {
            copyOnWrite();
            instance.clearErrcode();
            return this;
        }

        @Override
        public String getDescription() {
            return instance.getDescription();
        }

        @Override
        public ByteString getDescriptionBytes() {
            return instance.getDescriptionBytes();
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            instance.setDescription(value);
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            instance.clearDescription();
            return this;
        }

        public Builder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            instance.setDescriptionBytes(value);
            return this;
        }

        @Override
        public String getDynVer() {
            return instance.getDynVer();
        }

        @Override
        public ByteString getDynVerBytes() {
            return instance.getDynVerBytes();
        }

        public Builder setDynVer(String value) {
            copyOnWrite();
            instance.setDynVer(value);
            return this;
        }

        public Builder clearDynVer() {
            copyOnWrite();
            instance.clearDynVer();
            return this;
        }

        public Builder setDynVerBytes(ByteString value) {
            copyOnWrite();
            instance.setDynVerBytes(value);
            return this;
        }

        @Override
        public String getSessiondata() {
            return instance.getSessiondata();
        }

        @Override
        public ByteString getSessiondataBytes() {
            return instance.getSessiondataBytes();
        }

        public Builder setSessiondata(String value) {
            copyOnWrite();
            instance.setSessiondata(value);
            return this;
        }

        public Builder clearSessiondata() {
            copyOnWrite();
            instance.clearSessiondata();
            return this;
        }

        public Builder setSessiondataBytes(ByteString value) {
            copyOnWrite();
            instance.setSessiondataBytes(value);
            return this;
        }

        @Override
        public String getUrl() {
            return instance.getUrl();
        }

        @Override
        public ByteString getUrlBytes() {
            return instance.getUrlBytes();
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }

        public Builder setUrlBytes(ByteString value) {
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }

        @Override
        public boolean hasUserData() {
            return instance.hasUserData();
        }

        @Override
        public ProtoUserData getUserData() {
            return instance.getUserData();
        }

        public Builder setUserData(ProtoUserData value) {
            // Delegates to the private setter, which throws NullPointerException for null after
            // the copy has been made.
            copyOnWrite();
            instance.setUserData(value);
            return this;
        }

        public Builder setUserData(ProtoUserData.Builder builderForValue) {
            copyOnWrite();
            instance.setUserData(builderForValue);
            return this;
        }

        public Builder mergeUserData(ProtoUserData value) {
            // See the private mergeUserData: an absent or default field is replaced, an existing
            // one is merged field by field.
            copyOnWrite();
            instance.mergeUserData(value);
            return this;
        }

        public Builder clearUserData() {
            copyOnWrite();
            instance.clearUserData();
            return this;
        }

        @Override
        public int getServerTime() {
            return instance.getServerTime();
        }

        public Builder setServerTime(int value) {
            copyOnWrite();
            instance.setServerTime(value);
            return this;
        }

        public Builder clearServerTime() {
            copyOnWrite();
            instance.clearServerTime();
            return this;
        }

        @Override
        public int getStrategy() {
            return instance.getStrategy();
        }

        public Builder setStrategy(int value) {
            copyOnWrite();
            instance.setStrategy(value);
            return this;
        }

        public Builder clearStrategy() {
            copyOnWrite();
            instance.clearStrategy();
            return this;
        }

        @Override
        public String getExtstr() {
            return instance.getExtstr();
        }

        @Override
        public ByteString getExtstrBytes() {
            return instance.getExtstrBytes();
        }

        public Builder setExtstr(String value) {
            copyOnWrite();
            instance.setExtstr(value);
            return this;
        }

        public Builder clearExtstr() {
            copyOnWrite();
            instance.clearExtstr();
            return this;
        }

        public Builder setExtstrBytes(ByteString value) {
            copyOnWrite();
            instance.setExtstrBytes(value);
            return this;
        }

        @Override
        public int getExtmapCount() {
            // Counts the entries of the current instance's map; no copy is made.
            return instance.getExtmapMap().size();
        }

        @Override
        public boolean containsExtmap(String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            return instance.getExtmapMap().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, String> getExtmap() {
            return getExtmapMap();
        }

        @Override
        public Map<String, String> getExtmapMap() {
            // The instance getter already returns a read-only view; wrapping it again changes
            // nothing for callers.
            return Collections.unmodifiableMap(instance.getExtmapMap());
        }

        @Override
        public String getExtmapOrDefault(String key, String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map = instance.getExtmapMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getExtmapOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map = instance.getExtmapMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearExtmap() {
            // copyOnWrite detaches the instance, then getMutableExtmapMap copies the map if it is
            // frozen, so clearing never empties a map another message still uses.
            copyOnWrite();
            instance.getMutableExtmapMap().clear();
            return this;
        }

        public Builder removeExtmap(String key) {
            // The null check comes before copyOnWrite, so a rejected key leaves the builder's
            // instance untouched.
            if (key == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.getMutableExtmapMap().remove(key);
            return this;
        }

        public Builder putExtmap(
                String key,
                String value) {
            // Both key and value are checked before any copying; putting an existing key replaces
            // its old value.
            if (key == null) {
                throw new NullPointerException();
            }
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.getMutableExtmapMap().put(key, value);
            return this;
        }

        public Builder putAllExtmap(
                Map<String, String> values) {
            copyOnWrite();
            // Entries are copied in through the map's putAll; keys already present take the new
            // values.
            instance.getMutableExtmapMap().putAll(values);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg1, Object arg2) {
        // Single entry point the protobuf-lite runtime calls for creating, freezing, merging and
        // parsing instances; each case returns its own kind of result.
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            // Fresh instance with all fields at their defaults, filled afterwards by parsing or
            // merging.
            return new PwdLoginRsp();
        }
        case IS_INITIALIZED: {
            // Returns the default instance whatever this instance holds; no field is checked here.
            return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
            // Freezes only the map; later writes must then pass through mutableCopy, while the
            // scalar fields have no freeze of their own.
            extmap_.makeImmutable();
            return null;
        }
        case NEW_BUILDER: {
            return new Builder();
        }
        case VISIT: {
            // With the merge visitor each visitString or visitInt keeps this value unless other's
            // present flag is true; for example context "a" merged with other "" stays "a", while
            // with other "b" it becomes "b".
            Visitor visitor = (Visitor) arg1;
            PwdLoginRsp other = (PwdLoginRsp) arg2;
            context_ = visitor.visitString(!context_.isEmpty(), context_,
                    !other.context_.isEmpty(), other.context_);
            errcode_ = visitor.visitInt(errcode_ != 0, errcode_,
                    other.errcode_ != 0, other.errcode_);
            description_ = visitor.visitString(!description_.isEmpty(),
                    description_,
                    !other.description_.isEmpty(), other.description_);
            dynVer_ = visitor.visitString(!dynVer_.isEmpty(), dynVer_,
                    !other.dynVer_.isEmpty(), other.dynVer_);
            sessiondata_ = visitor.visitString(!sessiondata_.isEmpty(),
                    sessiondata_, !other.sessiondata_.isEmpty(),
                    other.sessiondata_);
            url_ = visitor.visitString(!url_.isEmpty(), url_, !other.url_
                    .isEmpty(), other.url_);
            // Passes both references, so when only one side holds a nested message the visitor
            // decides from null alone.
            userData_ = (ProtoUserData) visitor.visitMessage(userData_,
                    other.userData_);
            serverTime_ = visitor.visitInt(serverTime_ != 0, serverTime_,
                    other.serverTime_ != 0, other.serverTime_);
            strategy_ = visitor.visitInt(strategy_ != 0, strategy_,
                    other.strategy_ != 0, other.strategy_);
            extstr_ = visitor.visitString(!extstr_.isEmpty(), extstr_,
                    !other.extstr_.isEmpty(), other.extstr_);
            // Combines the two maps under the visitor's rules; when merging, other's entries are
            // added to this map.
            extmap_ = visitor.visitMap(
                    extmap_, other.internalGetExtmap());
            if (visitor == MergeFromVisitor.INSTANCE) {
                bitField0_ |= other.bitField0_;
            }
            // Returns this so the caller gets the merged or compared instance back.
            return this;
        }
        case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg1;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of input, which the first case turns into loop
                    // exit.
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags not matched below are skipped and dropped, not kept; skipField
                        // returns false on an end-group tag, which also ends the loop.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited): 1 times 8 plus 2.
                    case 10: {
                        // Rejects invalid UTF-8 with InvalidProtocolBufferException, caught below.
                        String s = input.readStringRequireUtf8();

                        context_ = s;
                        break;
                    }
                    // Tag 16 is field 2 with wire type 0 (varint); the raw number is stored
                    // without checking it against Errcode.
                    case 16: {
                        int rawValue = input.readEnum();

                        errcode_ = rawValue;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        description_ = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        dynVer_ = s;
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        sessiondata_ = s;
                        break;
                    }
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        url_ = s;
                        break;
                    }
                    // Tag 58 is field 7, length-delimited. When field 7 appears more than once,
                    // each later copy is merged into the earlier one instead of replacing it.
                    case 58: {
                        ProtoUserData.Builder subBuilder = null;
                        if (userData_ != null) {
                            subBuilder = userData_.toBuilder();
                        }
                        userData_ = input.readMessage(ProtoUserData.parser(),
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(userData_);
                            userData_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 64 is field 8 as a varint: 8 times 8 plus 0.
                    case 64: {

                        serverTime_ = input.readUInt32();
                        break;
                    }
                    // Tag 72 is field 9 as a varint: 9 times 8 plus 0.
                    case 72: {

                        strategy_ = input.readUInt32();
                        break;
                    }
                    case 82: {
                        String s = input.readStringRequireUtf8();

                        extstr_ = s;
                        break;
                    }
                    // Tag 90 is field 11, length-delimited; each occurrence adds one entry, and a
                    // later entry with an existing key overwrites the earlier value.
                    case 90: {
                        if (!extmap_.isMutable()) {
                            extmap_ = extmap_.mutableCopy();
                        }
                        ExtmapDefaultEntryHolder.defaultEntry.parseInto(
                                extmap_, input,
                                extensionRegistry);
                        break;
                    }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Wrapped in an unchecked exception because dynamicMethod declares no checked
                // exceptions; setUnfinishedMessage attaches this partly filled instance to the
                // error.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                // Any other IOException is turned into InvalidProtocolBufferException first, so
                // callers see one error type for every read failure.
                throw new RuntimeException(
                        new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
            }
            // fall through
        }
        // Reached both on request and by falling through after a stream merge; the parsed data
        // stays in this instance, while the return value is the shared default.
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            // Double-checked locking: the volatile PARSER lets threads skip the lock once the
            // parser exists, and the inner check stops two threads from each creating one.
            if (PARSER == null) {
                synchronized (PwdLoginRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<PwdLoginRsp>(
                                DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        }
        // Any MethodToInvoke value not handled above is rejected.
        throw new UnsupportedOperationException();
    }

    private static final PwdLoginRsp DEFAULT_INSTANCE;
    static {
        // Created and frozen once at class load; its map is then immutable and its fields keep
        // their starting defaults.
        DEFAULT_INSTANCE = new PwdLoginRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PwdLoginRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so a parser stored under the lock in GET_PARSER is seen fully built by threads that
     * read it without locking.
     */
    private static volatile com.google.protobuf.Parser<PwdLoginRsp> PARSER;

    public static com.google.protobuf.Parser<PwdLoginRsp> parser() {
        // getParserForType ends up in dynamicMethod's GET_PARSER branch, so this and the runtime
        // share one lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
