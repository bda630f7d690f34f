/*
 * Models one protocol-buffers-lite response record with string fields, an error-code enum kept as
 * a raw int, an unsigned time value and a string-to-string map, and converts it to and from the
 * wire format. Callers change values only through the nested Builder, which calls copyOnWrite
 * before handing each change to the private setters on its own instance. The static parseFrom
 * methods pass the shared, frozen DEFAULT_INSTANCE to the library, which creates and fills a fresh
 * instance through dynamicMethod. writeTo and getSerializedSize must test the same conditions in
 * the same field order, because the library sizes its output buffer from one and then fills it
 * with the other.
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
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

/**
 * Every string field starts empty and the private setters reject null, so the getters return
 * either empty text or a real value. An empty string, a zero number or an empty map counts as
 * unset and is left out of the output.
 */
public final class SendEmailRsp extends
        GeneratedMessageLite<SendEmailRsp, SendEmailRsp.Builder> implements
        SendEmailRspOrBuilder {
    /**
     * Not read anywhere in this class; the only write ORs in the other message's bits during a
     * merge in VISIT.
     */
    private int bitField0_;

    /**
     * Private, so instances come only from NEW_MUTABLE_INSTANCE and the static block. Each field
     * starts at the value writeTo treats as absent, so a new instance serializes to zero bytes.
     */
    private SendEmailRsp() {
        this.context_ = "";
        this.description_ = "";
        this.dynVer_ = "";
        this.sessiondata_ = "";
        this.extjsstr_ = "";
        this.extmap_ = MapFieldLite.emptyMapField();
    }

    /**
     * Returns the backing map itself, which may be the shared immutable empty field, so callers
     * here only read from it.
     */
    private MapFieldLite<String, String> internalGetExtmap() {
        return this.extmap_;
    }

    /**
     * Copy-on-write for the map: the shared empty field, or a map frozen by MAKE_IMMUTABLE, is
     * swapped for a private mutable copy before any write, so neither is ever changed in place.
     */
    private MapFieldLite<String, String> internalGetMutableExtmap() {
        if (!this.extmap_.isMutable()) {
            this.extmap_ = this.extmap_.mutableCopy();
        }
        return this.extmap_;
    }

    /**
     * Called only from Builder mutators, after copyOnWrite, so the map being changed belongs to
     * the builder's own instance.
     */
    private Map<String, String> getMutableExtmapMap() {
        return internalGetMutableExtmap();
    }

    @Override
    public boolean containsExtmap(String key) {
        // Null keys are rejected up front, so the result never depends on how the backing map
        // treats null.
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
        // Wrapped so that callers cannot change the message's map through the returned view, even
        // while a builder's instance still holds it in mutable form.
        return Collections.unmodifiableMap(internalGetExtmap());
    }

    @Override
    public String getExtmapOrDefault(String key, String defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        }
        MapFieldLite<String, String> map = internalGetExtmap();
        // putExtmap refuses null values, so containsKey alone tells whether a key is absent.
        // Example: with the map {"a"="1"}, key "b" and default "x" return "x", and key "a" returns
        // "1".
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public String getExtmapOrThrow(String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        MapFieldLite<String, String> map = internalGetExtmap();
        if (!map.containsKey(key)) {
            // An absent key raises an IllegalArgumentException with no message, rather than
            // returning null.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    @Override
    public int getExtmapCount() {
        return internalGetExtmap().size();
    }

    /**
     * Field 1 with a length-delimited wire type gives the tag 10 matched in MERGE_FROM_STREAM.
     */
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private String context_;

    @Override
    public String getContext() {
        return context_;
    }

    @Override
    public ByteString getContextBytes() {
        // Encodes to UTF-8 on every call, so the cost grows with the string's length.
        return ByteString.copyFromUtf8(context_);
    }

    private void setContext(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        context_ = value;
    }

    private void clearContext() {
        // Resets to the default instance's value, an empty string, which writeTo then leaves out.
        context_ = getDefaultInstance().getContext();
    }

    private void setContextBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws before the assignment, so the field keeps its old value on failure.
        checkByteStringIsUtf8(value);
        context_ = value.toStringUtf8();
    }

    public static final int ERRCODE_FIELD_NUMBER = 2;
    private int errcode_;

    @Override
    public int getErrcodeValue() {
        return errcode_;
    }

    @Override
    public ClientRegisterErr getErrcode() {
        // forNumber gives null for a number this enum does not list; that case becomes
        // UNRECOGNIZED so callers never get null. Example: a raw value of 999 reads as
        // UNRECOGNIZED here while getErrcodeValue still returns 999.
        ClientRegisterErr result = ClientRegisterErr.forNumber(errcode_);
        return result == null ? ClientRegisterErr.UNRECOGNIZED : result;
    }

    private void setErrcodeValue(int value) {
        // Takes any int without checking, including numbers the enum does not list; writeTo writes
        // them back unchanged.
        errcode_ = value;
    }

    private void setErrcode(ClientRegisterErr value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Stores the enum's number rather than the enum, so this setter and setErrcodeValue share
        // one field.
        errcode_ = value.getNumber();
    }

    private void clearErrcode() {
        // Resets the raw value to 0, the value VISIT treats as unset.
        errcode_ = 0;
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    /**
     * Field 3; an empty description is left out of the output.
     */
    private String description_;

    @Override
    public String getDescription() {
        return description_;
    }

    @Override
    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(description_);
    }

    private void setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        description_ = value;
    }

    private void clearDescription() {
        description_ = getDefaultInstance().getDescription();
    }

    private void setDescriptionBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        description_ = value.toStringUtf8();
    }

    public static final int DYN_VER_FIELD_NUMBER = 4;
    /**
     * Field 4; stored and checked the same way as the other string fields.
     */
    private String dynVer_;

    @Override
    public String getDynVer() {
        return dynVer_;
    }

    @Override
    public ByteString getDynVerBytes() {
        return ByteString.copyFromUtf8(dynVer_);
    }

    private void setDynVer(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        dynVer_ = value;
    }

    private void clearDynVer() {
        dynVer_ = getDefaultInstance().getDynVer();
    }

    private void setDynVerBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        dynVer_ = value.toStringUtf8();
    }

    public static final int SESSIONDATA_FIELD_NUMBER = 5;
    /**
     * Field 5; an empty string is left out of the output.
     */
    private String sessiondata_;

    @Override
    public String getSessiondata() {
        return sessiondata_;
    }

    @Override
    public ByteString getSessiondataBytes() {
        return ByteString.copyFromUtf8(sessiondata_);
    }

    private void setSessiondata(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        sessiondata_ = value;
    }

    private void clearSessiondata() {
        sessiondata_ = getDefaultInstance().getSessiondata();
    }

    private void setSessiondataBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        sessiondata_ = value.toStringUtf8();
    }

    public static final int SERVER_TIME_FIELD_NUMBER = 6;
    /**
     * Held in a signed int but written with writeUInt32 and read with readUInt32. Unsigned values
     * above Integer.MAX_VALUE therefore show up here as negative numbers, and the bit pattern
     * survives a round trip.
     */
    private int serverTime_;

    @Override
    public int getServerTime() {
        return serverTime_;
    }

    /**
     * Takes any int without checking; 0 makes writeTo leave the field out.
     */
    private void setServerTime(int value) {

        serverTime_ = value;
    }

    private void clearServerTime() {

        serverTime_ = 0;
    }

    public static final int EXTJSSTR_FIELD_NUMBER = 7;
    /**
     * Field 7; an empty string is left out of the output.
     */
    private String extjsstr_;

    @Override
    public String getExtjsstr() {
        return extjsstr_;
    }

    @Override
    public ByteString getExtjsstrBytes() {
        return ByteString.copyFromUtf8(extjsstr_);
    }

    private void setExtjsstr(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        extjsstr_ = value;
    }

    private void clearExtjsstr() {
        extjsstr_ = getDefaultInstance().getExtjsstr();
    }

    private void setExtjsstrBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        extjsstr_ = value.toStringUtf8();
    }

    public static final int EXTMAP_FIELD_NUMBER = 8;

    /**
     * Holds the entry description for field 8: a string key and a string value, each defaulting to
     * empty. writeTo, getSerializedSize and MERGE_FROM_STREAM each use it to encode every map pair
     * as its own nested record. Because it sits in a nested class, Java creates the entry the
     * first time the holder is touched.
     */
    public static final class ExtmapDefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry =
                MapEntryLite
                        .<String, String>newDefaultInstance(
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.STRING,
                                "");

        private ExtmapDefaultEntryHolder() {
        }
    }

    /**
     * Starts as the shared empty map field; internalGetMutableExtmap or MERGE_FROM_STREAM replaces
     * it with a mutable copy before any write.
     */
    private MapFieldLite<String, String> extmap_;

    /**
     * Writes the fields in ascending field number and skips each one at its default. A message
     * with every field at its default writes nothing.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!context_.isEmpty()) {
            output.writeString(1, getContext());
        }
        // The error code is skipped only when it equals CSUCCESS's number; any other raw value,
        // including one the enum does not list, is written.
        if (errcode_ != ClientRegisterErr.CSUCCESS.getNumber()) {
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
        if (serverTime_ != 0) {
            output.writeUInt32(6, serverTime_);
        }
        if (!extjsstr_.isEmpty()) {
            output.writeString(7, getExtjsstr());
        }
        // Each pair becomes its own field-8 record, in the map's iteration order; an empty map
        // writes nothing.
        for (Map.Entry<String, String> entry : internalGetExtmap().entrySet()) {
            ExtmapDefaultEntryHolder.defaultEntry.serializeTo(output, 8, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet worked out; after the first run the stored total is returned
        // without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // The checks below mirror writeTo one for one. Example: context "ab" adds 1 tag byte + 1
        // length byte + 2 data bytes = 4.
        if (!context_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, getContext());
        }
        if (errcode_ != ClientRegisterErr.CSUCCESS.getNumber()) {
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
        if (serverTime_ != 0) {
            // Example: serverTime 300 needs a 2-byte varint, so with its 1-byte tag it adds 3
            // bytes.
            size += CodedOutputStream.computeUInt32Size(6, serverTime_);
        }
        if (!extjsstr_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, getExtjsstr());
        }
        for (Map.Entry<String, String> entry : internalGetExtmap().entrySet()) {
            // Each pair is sized as a complete nested record, including its own tag and length
            // prefix, to match serializeTo in writeTo.
            size += ExtmapDefaultEntryHolder.defaultEntry.computeMessageSize(8, entry.getKey(), entry.getValue());
        }
        // Stored so that later calls return at once.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE, so the library makes a new instance
     * through NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM. Malformed input is
     * reported as InvalidProtocolBufferException or IOException, as each overload declares.
     */
    public static SendEmailRsp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return (SendEmailRsp) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * The extension registry is passed through to MERGE_FROM_STREAM, which hands it on only to the
     * map-entry parser.
     */
    public static SendEmailRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (SendEmailRsp) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendEmailRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (SendEmailRsp) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SendEmailRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (SendEmailRsp) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message; for several messages on one stream use
     * parseDelimitedFrom.
     */
    public static SendEmailRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SendEmailRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendEmailRsp parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SendEmailRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * share one stream.
     */
    public static SendEmailRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SendEmailRsp parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder's instance starts with every field at its default.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The prototype's set fields are merged into the builder's copy; the prototype itself is not
     * changed.
     */
    public static Builder newBuilder(SendEmailRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads go straight to the wrapped instance. Every mutator calls copyOnWrite before touching
     * it, so a message already returned by build() is not changed by later builder calls.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<SendEmailRsp, Builder> implements
            SendEmailRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getContext() {
            return instance.getContext();
        }

        @Override
        public ByteString getContextBytes() {
            return instance.getContextBytes();
        }

        public Builder setContext(String value) {
            // Without this step, the setter would write into a message already returned by
            // build().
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
            copyOnWrite();
            instance.setErrcodeValue(value);
            return this;
        }

        @Override
        public ClientRegisterErr getErrcode() {
            return instance.getErrcode();
        }

        public Builder setErrcode(ClientRegisterErr value) {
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
        public String getExtjsstr() {
            return instance.getExtjsstr();
        }

        @Override
        public ByteString getExtjsstrBytes() {
            return instance.getExtjsstrBytes();
        }

        public Builder setExtjsstr(String value) {
            copyOnWrite();
            instance.setExtjsstr(value);
            return this;
        }

        public Builder clearExtjsstr() {
            copyOnWrite();
            instance.clearExtjsstr();
            return this;
        }

        public Builder setExtjsstrBytes(ByteString value) {
            copyOnWrite();
            instance.setExtjsstrBytes(value);
            return this;
        }

        @Override
        public int getExtmapCount() {
            // instance.getExtmapMap is already unmodifiable, so counting and lookups through it
            // cannot change the map.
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
            // A second read-only wrapper around the instance's view; the builder's map still
            // changes only through the methods below.
            return Collections.unmodifiableMap(
                    instance.getExtmapMap());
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

        /**
         * getMutableExtmapMap first swaps a shared or frozen map for a copy, so clearing never
         * empties the shared empty field.
         */
        public Builder clearExtmap() {
            copyOnWrite();
            instance.getMutableExtmapMap().clear();
            return this;
        }

        public Builder removeExtmap(String key) {
            // The key is checked before copyOnWrite, so a rejected call leaves the builder as it
            // was.
            if (key == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.getMutableExtmapMap().remove(key);
            return this;
        }

        public Builder putExtmap(String key,
                                 String value) {
            if (key == null) {
                throw new NullPointerException();
            }
            // Null values are refused here, which is what lets getExtmapOrDefault and
            // getExtmapOrThrow rely on containsKey alone.
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            // A key already present has its value replaced.
            instance.getMutableExtmapMap().put(key, value);
            return this;
        }

        public Builder putAllExtmap(
                Map<String, String> values) {
            copyOnWrite();
            // Pairs from the argument overwrite any existing values with the same key.
            instance.getMutableExtmapMap().putAll(values);
            return this;
        }

    }

    /**
     * The single hook through which the lite runtime performs each per-type operation; the
     * MethodToInvoke argument picks the case.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SendEmailRsp();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value, which the runtime reads as initialized; no field here
                // is marked required, so nothing is checked.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the map needs freezing, because strings and ints cannot change. Afterwards
                // any write to the map goes through mutableCopy.
                extmap_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SendEmailRsp other = (SendEmailRsp) arg1;
                // Each call gets a presence flag for both sides, where non-empty means set. With
                // the merge visitor a set value from other replaces this one. Example: "a" merged
                // with "" stays "a", while "a" merged with "b" becomes "b".
                context_ = visitor.visitString(!context_.isEmpty(), context_,
                        !other.context_.isEmpty(), other.context_);
                errcode_ = visitor.visitInt(errcode_ != 0, errcode_,
                        other.errcode_ != 0, other.errcode_);
                description_ = visitor.visitString(!description_.isEmpty(), description_,
                        !other.description_.isEmpty(), other.description_);
                dynVer_ = visitor.visitString(!dynVer_.isEmpty(), dynVer_,
                        !other.dynVer_.isEmpty(), other.dynVer_);
                sessiondata_ = visitor.visitString(!sessiondata_.isEmpty(), sessiondata_,
                        !other.sessiondata_.isEmpty(), other.sessiondata_);
                serverTime_ = visitor.visitInt(serverTime_ != 0, serverTime_,
                        other.serverTime_ != 0, other.serverTime_);
                extjsstr_ = visitor.visitString(!extjsstr_.isEmpty(), extjsstr_,
                        !other.extjsstr_.isEmpty(), other.extjsstr_);
                // With the merge visitor, the entries of other are added to this map, and a key
                // present in both takes other's value.
                extmap_ = visitor.visitMap(extmap_, other.internalGetExtmap());
                // The bits are combined only during a merge, not for any other visitor.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // The loop ends at tag 0, meaning end of input, or when skipField reports an
                // end-group tag.
                while (!done) {
                    try {
                        // tag = (field number << 3) | wire type
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Worked tags: 10 = (1 << 3) | 2 for field 1, 16 = (2 << 3) | 0 for
                            // the varint error code, 48 = (6 << 3) | 0 for serverTime, and 66 = (8
                            // << 3) | 2 for one map pair.
                            case 10:
                                // Invalid UTF-8 raises an exception. When a field appears more
                                // than once, the later value overwrites the earlier one.
                                context_ = input.readStringRequireUtf8();
                                break;
                            case 16:
                                errcode_ = input.readEnum();
                                break;
                            case 26:
                                description_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                dynVer_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                sessiondata_ = input.readStringRequireUtf8();
                                break;
                            case 48:
                                serverTime_ = input.readUInt32();
                                break;
                            case 58:
                                extjsstr_ = input.readStringRequireUtf8();
                                break;
                            case 66:
                                // The field may still be the shared empty map, so it is copied
                                // before parseInto adds to it. A later pair with the same key
                                // replaces the earlier one.
                                if (!extmap_.isMutable()) {
                                    extmap_ = extmap_.mutableCopy();
                                }
                                ExtmapDefaultEntryHolder.defaultEntry.parseInto(extmap_, input, extensionRegistry);
                                break;
                            default:
                                // Fields with unknown tags are read past and discarded, so
                                // re-serializing this message drops them.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the parse error is
                        // wrapped, with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are first turned into an
                        // InvalidProtocolBufferException that keeps the original message text,
                        // then wrapped the same way.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Breaks out to the shared return of DEFAULT_INSTANCE after the switch.
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                // Falls through to the return of DEFAULT_INSTANCE after the switch.
                break;
            }
            case GET_PARSER: {
                // Double-checked locking: the first read takes no lock, and the check is repeated
                // under the class lock, so only one parser is ever stored.
                Parser<SendEmailRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (SendEmailRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SendEmailRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any operation not handled above is refused.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    private static final SendEmailRsp DEFAULT_INSTANCE;

    static {
        // Built once and frozen so it can be shared. Every newBuilder, parseFrom and clear call
        // relies on it.
        DEFAULT_INSTANCE = new SendEmailRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SendEmailRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile so that a parser stored under the lock in GET_PARSER is seen fully built by threads
     * reading it without the lock.
     */
    private static volatile Parser<SendEmailRsp> PARSER;

    public static Parser<SendEmailRsp> parser() {
        // Goes through the runtime to GET_PARSER, which creates the shared parser on the first
        // request.
        return DEFAULT_INSTANCE.getParserForType();
    }

}
