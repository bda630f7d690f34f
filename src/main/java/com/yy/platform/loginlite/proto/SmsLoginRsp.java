/*
 * An immutable response message, built on the protobuf lite runtime, carrying a login result. It
 * holds a context string, an error code, a description, a version string, session data, a URL, a
 * nested user-data message, a server time, a new-user flag, an extra string and a string-to-string
 * map. Changes go through the nested Builder, which calls copyOnWrite and then calls the private
 * setters on its own copy of the instance. Parsing reads wire tags in dynamicMethod's
 * MERGE_FROM_STREAM branch. getSerializedSize and writeTo both skip default-valued fields and must
 * stay in step field for field.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Iterator;
import java.util.Map;

/**
 * Each string field starts as "" and no setter accepts null, so the string fields are never null.
 * userData_ stays null until a value is set, parsed or merged.
 */
public final class SmsLoginRsp extends
        GeneratedMessageLite<SmsLoginRsp, SmsLoginRsp.Builder> implements
        SmsLoginRspOrBuilder {
    /**
     * These numbers are the proto field numbers; the tag values in MERGE_FROM_STREAM and the
     * numbers passed to the size and write calls are derived from them.
     */
    public static final int CONTEXT_FIELD_NUMBER = 1;
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    public static final int DYN_VER_FIELD_NUMBER = 4;
    public static final int ERRCODE_FIELD_NUMBER = 2;
    public static final int EXTMAP_FIELD_NUMBER = 11;
    public static final int EXTSTR_FIELD_NUMBER = 10;
    public static final int ISNEWUSER_FIELD_NUMBER = 9;
    /**
     * Shared empty message: the parse entry points start from it, newBuilder copies it, and the
     * clear methods read their defaults from it. The static block makes it immutable.
     */
    private static final SmsLoginRsp DEFAULT_INSTANCE = new SmsLoginRsp();
    public static final int SERVER_TIME_FIELD_NUMBER = 8;
    public static final int SESSIONDATA_FIELD_NUMBER = 5;
    public static final int URL_FIELD_NUMBER = 6;
    public static final int USERDATA_FIELD_NUMBER = 7;
    private int bitField0_;
    private String context_;
    private String description_;
    private String dynVer_;
    private int errcode_;
    /**
     * Starts as the shared empty map field and is swapped for a mutable copy on first write, so a
     * map held by an immutable message is never changed in place.
     */
    private MapFieldLite<String, String> extmap_;
    private String extstr_;
    private int isnewuser_;
    /**
     * Created lazily in GET_PARSER under a class lock; volatile so other threads see a fully built
     * parser.
     */
    private static volatile Parser<SmsLoginRsp> PARSER;
    private int serverTime_;
    private String sessiondata_;
    private String url_;
    /**
     * Null means the field is absent. getUserData then returns the default ProtoUserData, and
     * hasUserData is the only way to tell absence from an empty message.
     */
    private ProtoUserData userData_;

    /**
     * Mutable front end for SmsLoginRsp: the getters read the builder's current instance directly,
     * and every mutator calls copyOnWrite first before delegating to the message's private setter.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<SmsLoginRsp, Builder>
            implements SmsLoginRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearContext() {
            // copyOnWrite gives the builder its own instance before the change, so messages
            // already built from this builder keep their old values.
            copyOnWrite();
            ((SmsLoginRsp) this.instance).clearContext();
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).clearDescription();
            return this;
        }

        public Builder clearDynVer() {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).clearDynVer();
            return this;
        }

        public Builder clearErrcode() {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).clearErrcode();
            return this;
        }

        public Builder clearExtmap() {
            // Goes through getMutableExtmapMap so an immutable map field is copied before clear()
            // runs, instead of clearing the shared one.
            copyOnWrite();
            ((SmsLoginRsp) this.instance).getMutableExtmapMap().clear();
            return this;
        }

        public Builder clearExtstr() {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).clearExtstr();
            return this;
        }

        public Builder clearIsnewuser() {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).clearIsnewuser();
            return this;
        }

        public Builder clearServerTime() {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).clearServerTime();
            return this;
        }

        public Builder clearSessiondata() {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).clearSessiondata();
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).clearUrl();
            return this;
        }

        public Builder clearUserData() {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).clearUserData();
            return this;
        }

        /**
         * Null keys are rejected with NullPointerException instead of returning false, matching
         * the message-level containsExtmap.
         */
        public boolean containsExtmap(String key) {
            if (key != null) {
                return ((SmsLoginRsp) this.instance).getExtmapMap().containsKey(key);
            }
            throw new NullPointerException();
        }

        public String getContext() {
            return ((SmsLoginRsp) this.instance).getContext();
        }

        public ByteString getContextBytes() {
            return ((SmsLoginRsp) this.instance).getContextBytes();
        }

        public String getDescription() {
            return ((SmsLoginRsp) this.instance).getDescription();
        }

        public ByteString getDescriptionBytes() {
            return ((SmsLoginRsp) this.instance).getDescriptionBytes();
        }

        public String getDynVer() {
            return ((SmsLoginRsp) this.instance).getDynVer();
        }

        public ByteString getDynVerBytes() {
            return ((SmsLoginRsp) this.instance).getDynVerBytes();
        }

        public Errcode getErrcode() {
            return ((SmsLoginRsp) this.instance).getErrcode();
        }

        public int getErrcodeValue() {
            return ((SmsLoginRsp) this.instance).getErrcodeValue();
        }

        /**
         * Old name kept as an alias; it returns the same read-only view as getExtmapMap.
         */
        @Deprecated
        public Map<String, String> getExtmap() {
            return getExtmapMap();
        }

        public int getExtmapCount() {
            return ((SmsLoginRsp) this.instance).getExtmapMap().size();
        }

        public Map<String, String> getExtmapMap() {
            // Read-only view, so callers cannot bypass copyOnWrite by writing into the instance's
            // map.
            return Collections.unmodifiableMap(((SmsLoginRsp) this.instance)
                    .getExtmapMap());
        }

        /**
         * containsKey is checked first so a stored value is returned even when it equals
         * defaultValue; an absent key gives defaultValue, which may be null.
         */
        public String getExtmapOrDefault(String key, String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map = ((SmsLoginRsp) this.instance)
                    .getExtmapMap();
            if (map.containsKey(key)) {
                return (String) map.get(key);
            }
            return defaultValue;
        }

        /**
         * A missing key throws IllegalArgumentException instead of returning null; a null key
         * throws NullPointerException.
         */
        public String getExtmapOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map = ((SmsLoginRsp) this.instance)
                    .getExtmapMap();
            if (map.containsKey(key)) {
                return (String) map.get(key);
            }
            throw new IllegalArgumentException();
        }

        public String getExtstr() {
            return ((SmsLoginRsp) this.instance).getExtstr();
        }

        public ByteString getExtstrBytes() {
            return ((SmsLoginRsp) this.instance).getExtstrBytes();
        }

        public int getIsnewuser() {
            return ((SmsLoginRsp) this.instance).getIsnewuser();
        }

        public int getServerTime() {
            return ((SmsLoginRsp) this.instance).getServerTime();
        }

        public String getSessiondata() {
            return ((SmsLoginRsp) this.instance).getSessiondata();
        }

        public ByteString getSessiondataBytes() {
            return ((SmsLoginRsp) this.instance).getSessiondataBytes();
        }

        public String getUrl() {
            return ((SmsLoginRsp) this.instance).getUrl();
        }

        public ByteString getUrlBytes() {
            return ((SmsLoginRsp) this.instance).getUrlBytes();
        }

        public ProtoUserData getUserData() {
            return ((SmsLoginRsp) this.instance).getUserData();
        }

        public boolean hasUserData() {
            return ((SmsLoginRsp) this.instance)
                    .hasUserData();
        }

        /**
         * Delegates to the message's mergeUserData, which replaces an absent or default user data
         * and otherwise merges field by field.
         */
        public Builder mergeUserData(ProtoUserData value) {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).mergeUserData(value);
            return this;
        }

        /**
         * Entries overwrite existing keys with the same name; the whole map goes into the
         * instance's mutable copy.
         */
        public Builder putAllExtmap(Map<String, String> values) {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).getMutableExtmapMap()
                    .putAll(values);
            return this;
        }

        public Builder putExtmap(String key, String value) {
            // Both arguments are checked before copyOnWrite, so a rejected put leaves the builder
            // untouched.
            if (key == null || value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            ((SmsLoginRsp) this.instance).getMutableExtmapMap()
                    .put(key, value);
            return this;
        }

        public Builder removeExtmap(String key) {
            // Removing a key that is not present is a no-op, but a null key throws before any copy
            // is made.
            if (key != null) {
                copyOnWrite();
                ((SmsLoginRsp) this.instance).getMutableExtmapMap()
                        .remove(key);
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setContext(String value) {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).setContext(value);
            return this;
        }

        public Builder setContextBytes(ByteString value) {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).setContextBytes(value);
            return this;
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).setDescription(value);
            return this;
        }

        public Builder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).setDescriptionBytes(value);
            return this;
        }

        public Builder setDynVer(String value) {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).setDynVer(value);
            return this;
        }

        public Builder setDynVerBytes(ByteString value) {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).setDynVerBytes(value);
            return this;
        }

        /**
         * Stores the enum's number; setErrcodeValue below stores any int, including numbers with
         * no Errcode constant.
         */
        public Builder setErrcode(Errcode value) {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).setErrcode(value);
            return this;
        }

        public Builder setErrcodeValue(int value) {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).setErrcodeValue(value);
            return this;
        }

        public Builder setExtstr(String value) {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).setExtstr(value);
            return this;
        }

        public Builder setExtstrBytes(ByteString value) {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).setExtstrBytes(value);
            return this;
        }

        public Builder setIsnewuser(int value) {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).setIsnewuser(value);
            return this;
        }

        public Builder setServerTime(int value) {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).setServerTime(value);
            return this;
        }

        public Builder setSessiondata(String value) {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).setSessiondata(value);
            return this;
        }

        public Builder setSessiondataBytes(ByteString value) {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).setSessiondataBytes(value);
            return this;
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).setUrl(value);
            return this;
        }

        public Builder setUrlBytes(ByteString value) {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).setUrlBytes(value);
            return this;
        }

        /**
         * The nested builder is built at call time, so later changes to builderForValue do not
         * reach this message.
         */
        public Builder setUserData(ProtoUserData.Builder builderForValue) {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).setUserData(builderForValue);
            return this;
        }

        public Builder setUserData(ProtoUserData value) {
            copyOnWrite();
            ((SmsLoginRsp) this.instance).setUserData(value);
            return this;
        }
    }

    /**
     * Holds the map-entry codec for extmap, with string key and value both defaulting to "".
     * Parsing uses it to read each field-11 entry and writeTo uses it to write one entry per map
     * pair.
     */
    public static final class ExtmapDefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry = MapEntryLite
                .newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

        private ExtmapDefaultEntryHolder() {
        }
    }

    static {
        // Runs MAKE_IMMUTABLE on the shared default, which freezes its empty extmap so no caller
        // can add entries to the template.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Only NEW_MUTABLE_INSTANCE and the static field call this; every string starts as "" so
     * isEmpty checks in writeTo and VISIT are null-safe.
     */
    private SmsLoginRsp() {
        this.bitField0_ = 0;
        this.context_ = "";
        this.description_ = "";
        this.dynVer_ = "";
        this.sessiondata_ = "";
        this.url_ = "";
        this.extstr_ = "";
        this.extmap_ = MapFieldLite.emptyMapField();
    }

    /**
     * The default instance's context is "", so clearing restores the empty value that writeTo
     * skips.
     */
    private void clearContext() {
        this.context_ = getDefaultInstance().getContext();
    }

    private void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
    }

    private void clearDynVer() {
        this.dynVer_ = getDefaultInstance().getDynVer();
    }

    /**
     * Zero is stored directly; whether it is written depends on writeTo's comparison with
     * Errcode.SUCCESS's number.
     */
    private void clearErrcode() {
        this.errcode_ = 0;
    }

    private void clearExtstr() {
        this.extstr_ = getDefaultInstance().getExtstr();
    }

    private void clearIsnewuser() {
        this.isnewuser_ = 0;
    }

    private void clearServerTime() {
        this.serverTime_ = 0;
    }

    private void clearSessiondata() {
        this.sessiondata_ = getDefaultInstance().getSessiondata();
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    /**
     * After this hasUserData is false and field 7 is left out of serialization.
     */
    private void clearUserData() {
        this.userData_ = null;
    }

    private void setContext(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.context_ = value;
    }

    private void setContextBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so context_ only ever holds text
        // that round-trips through getContextBytes.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.context_ = value.toStringUtf8();
    }

    private void setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.description_ = value;
    }

    private void setDescriptionBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.description_ = value.toStringUtf8();
    }

    private void setDynVer(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.dynVer_ = value;
    }

    private void setDynVerBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.dynVer_ = value.toStringUtf8();
    }

    /**
     * Null is rejected; an enum's number is stored so getErrcodeValue and serialization work on
     * the raw int.
     */
    private void setErrcode(Errcode value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.errcode_ = value.getNumber();
    }

    /**
     * No range check: any int is kept as is and written as an enum varint.
     */
    private void setErrcodeValue(int value) {
        this.errcode_ = value;
    }

    private void setExtstr(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.extstr_ = value;
    }

    private void setExtstrBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.extstr_ = value.toStringUtf8();
    }

    private void setIsnewuser(int value) {
        this.isnewuser_ = value;
    }

    private void setServerTime(int value) {
        this.serverTime_ = value;
    }

    private void setSessiondata(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.sessiondata_ = value;
    }

    private void setSessiondataBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sessiondata_ = value.toStringUtf8();
    }

    private void setUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.url_ = value;
    }

    private void setUrlBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.url_ = value.toStringUtf8();
    }

    private void setUserData(ProtoUserData value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.userData_ = value;
    }

    /**
     * Builds the nested message immediately and stores the result.
     */
    private void setUserData(ProtoUserData.Builder builderForValue) {
        this.userData_ = builderForValue.build();
    }

    /**
     * Used by every Builder map mutator; the returned map is the field's own storage after any
     * needed copy.
     */
    private Map<String, String> getMutableExtmapMap() {
        return internalGetMutableExtmap();
    }

    private MapFieldLite<String, String> internalGetExtmap() {
        return this.extmap_;
    }

    /**
     * A frozen field, such as the shared empty one from the constructor or one frozen by
     * MAKE_IMMUTABLE, is replaced with a mutable copy before it is returned.
     */
    private MapFieldLite<String, String> internalGetMutableExtmap() {
        if (!this.extmap_.isMutable()) {
            this.extmap_ = this.extmap_.mutableCopy();
        }
        return this.extmap_;
    }

    private void mergeUserData(ProtoUserData value) {
        // If nothing or only the default message is present, value is taken as is. Otherwise the
        // old user data is copied into a builder and value merged on top, so non-default fields in
        // value override and the rest of the old fields remain.
        if (this.userData_ == null || this.userData_ == ProtoUserData.getDefaultInstance()) {
            this.userData_ = value;
        } else {
            // buildPartial is used so the merged result is returned without an initialization
            // check.
            this.userData_ = (ProtoUserData) ((com.google.protobuf.GeneratedMessageLite.Builder) ProtoUserData.newBuilder(this.userData_).mergeFrom(value)).buildPartial();
        }
    }

    /**
     * Starts from the empty default, so a new builder has all fields at their defaults.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies every non-default field of prototype into the fresh builder via the merge visit.
     */
    public static Builder newBuilder(SmsLoginRsp prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Same lazily created parser that GET_PARSER returns.
     */
    public static Parser<SmsLoginRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read in turn from one stream.
     */
    public static SmsLoginRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (SmsLoginRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SmsLoginRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SmsLoginRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * All parseFrom overloads start from DEFAULT_INSTANCE and fill a new mutable instance through
     * MERGE_FROM_STREAM.
     */
    public static SmsLoginRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SmsLoginRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmsLoginRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmsLoginRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmsLoginRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SmsLoginRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmsLoginRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SmsLoginRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmsLoginRsp parseFrom(InputStream input) throws IOException {
        return (SmsLoginRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmsLoginRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SmsLoginRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmsLoginRsp parseFrom(CodedInputStream input) throws IOException {
        return (SmsLoginRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmsLoginRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SmsLoginRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Returns the shared immutable empty message; callers cannot change it.
     */
    public static SmsLoginRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reads the current map field without copying it; a null key throws NullPointerException.
     */
    public boolean containsExtmap(String key) {
        if (key != null) {
            return internalGetExtmap().containsKey(key);
        }
        throw new NullPointerException();
    }

    /**
     * Single dispatch point the protobuf lite runtime calls for creation, freezing, merging,
     * parsing and parser lookup. Branches that end in break fall through to the final return of
     * DEFAULT_INSTANCE.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // Fresh instance for parsing and copyOnWrite; it starts with empty strings and a
                // frozen empty map.
                return new SmsLoginRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the map field needs freezing here; the other fields are strings, ints and
                // an already built message.
                this.extmap_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // arg0 is the visitor and arg1 the other message; each field is combined through
                // the visitor, with a string counted as set when non-empty and an int when
                // non-zero.
                Visitor visitor = (Visitor) arg0;
                SmsLoginRsp other = (SmsLoginRsp) arg1;
                // With a merge visitor a non-empty other.context_ replaces this one; an empty one
                // keeps the current value.
                this.context_ = visitor.visitString(!this.context_.isEmpty(), this.context_, !other.context_.isEmpty(), other.context_);
                this.errcode_ = visitor.visitInt(this.errcode_ != 0, this.errcode_, other.errcode_ != 0, other.errcode_);
                this.description_ = visitor.visitString(!this.description_.isEmpty(), this.description_, !other.description_.isEmpty(), other.description_);
                this.dynVer_ = visitor.visitString(!this.dynVer_.isEmpty(), this.dynVer_, !other.dynVer_.isEmpty(), other.dynVer_);
                this.sessiondata_ = visitor.visitString(!this.sessiondata_.isEmpty(), this.sessiondata_, !other.sessiondata_.isEmpty(), other.sessiondata_);
                this.url_ = visitor.visitString(!this.url_.isEmpty(), this.url_, !other.url_.isEmpty(), other.url_);
                // Null on either side means absent; merging combines the two nested messages
                // through the visitor.
                this.userData_ = (ProtoUserData) visitor.visitMessage(this.userData_, other.userData_);
                this.serverTime_ = visitor.visitInt(this.serverTime_ != 0, this.serverTime_, other.serverTime_ != 0, other.serverTime_);
                this.isnewuser_ = visitor.visitInt(this.isnewuser_ != 0, this.isnewuser_, other.isnewuser_ != 0, other.isnewuser_);
                this.extstr_ = visitor.visitString(!this.extstr_.isEmpty(), this.extstr_, !other.extstr_.isEmpty(), other.extstr_);
                // Map fields are combined whole; for a merge, keys from other replace same-named
                // keys here.
                this.extmap_ = visitor.visitMap(this.extmap_, other.internalGetExtmap());
                // Presence bits are combined only for a real merge, not for other visitor kinds.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is field number times 8 plus wire type, read until the stream
                        // signals its end.
                        int tag = input.readTag();
                        switch (tag) {
                            // tag 0 marks the end of the input
                            case 0:
                                done = true;
                                break;
                            // 10 is field 1 with wire type 2 (1*8+2); strings are rejected unless
                            // they are valid UTF-8.
                            case 10:
                                this.context_ = input.readStringRequireUtf8();
                                break;
                            // 16 is field 2 as a varint (2*8+0); unknown numbers are still stored
                            // and show up as UNRECOGNIZED in getErrcode.
                            case 16:
                                this.errcode_ = input.readEnum();
                                break;
                            case 26:
                                this.description_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                this.dynVer_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                this.sessiondata_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                this.url_ = input.readStringRequireUtf8();
                                break;
                            // 58 is field 7 (7*8+2). When field 7 appears twice in one stream, the
                            // second occurrence is merged onto the first instead of replacing it.
                            case 58:
                                // merge into an already present user data message
                                ProtoUserData.Builder builder;
                                if (this.userData_ != null) {
                                    builder = (ProtoUserData.Builder) this.userData_.toBuilder();
                                } else {
                                    builder = null;
                                }
                                // The parsed message is read first and then merged into the copy
                                // of the earlier value, so fields set in the later occurrence win.
                                this.userData_ = (ProtoUserData) input.readMessage(ProtoUserData.parser(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.userData_);
                                    this.userData_ = (ProtoUserData) builder.buildPartial();
                                    break;
                                }
                                break;
                            // 64 and 72 are fields 8 and 9 as varints, read as unsigned 32-bit
                            // values into plain ints.
                            case 64:
                                this.serverTime_ = input.readUInt32();
                                break;
                            case 72:
                                this.isnewuser_ = input.readUInt32();
                                break;
                            case 82:
                                this.extstr_ = input.readStringRequireUtf8();
                                break;
                            // 90 is field 11 (11*8+2); each occurrence is one key/value entry, and
                            // a repeated key overwrites the earlier value.
                            case 90:
                                // The map may still be the frozen shared empty field, so it is
                                // copied before the entry is parsed into it.
                                if (!this.extmap_.isMutable()) {
                                    this.extmap_ = this.extmap_.mutableCopy();
                                }
                                ExtmapDefaultEntryHolder.defaultEntry.parseInto(this.extmap_, input, extensionRegistry);
                                break;
                            default:
                                // Unknown fields are skipped so newer senders can add fields;
                                // skipField returning false ends the loop.
                                if (input.skipField(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The runtime entry point cannot throw checked exceptions here, so the
                        // error is wrapped, with the partly filled message attached for
                        // inspection.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unlocked check avoids the lock once PARSER exists,
                // and the second check stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (SmsLoginRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both reach here and return the shared
        // default.
        return DEFAULT_INSTANCE;
    }

    public String getContext() {
        return this.context_;
    }

    /**
     * Encodes the string again on every call, returning a new ByteString each time.
     */
    public ByteString getContextBytes() {
        return ByteString.copyFromUtf8(this.context_);
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    public String getDynVer() {
        return this.dynVer_;
    }

    public ByteString getDynVerBytes() {
        return ByteString.copyFromUtf8(this.dynVer_);
    }

    public Errcode getErrcode() {
        // A stored number with no Errcode constant maps to UNRECOGNIZED; getErrcodeValue still
        // returns the raw number.
        Errcode result = Errcode.forNumber(this.errcode_);
        return result == null ? Errcode.UNRECOGNIZED : result;
    }

    public int getErrcodeValue() {
        return this.errcode_;
    }

    @Deprecated
    public Map<String, String> getExtmap() {
        return getExtmapMap();
    }

    public int getExtmapCount() {
        return internalGetExtmap().size();
    }

    public Map<String, String> getExtmapMap() {
        return Collections.unmodifiableMap(internalGetExtmap());
    }

    public String getExtmapOrDefault(String key, String defaultValue) {
        if (key != null) {
            Map<String, String> map = internalGetExtmap();
            return map.containsKey(key) ? (String) map.get(key) : defaultValue;
        } else {
            throw new NullPointerException();
        }
    }

    public String getExtmapOrThrow(String key) {
        if (key != null) {
            Map<String, String> map = internalGetExtmap();
            if (map.containsKey(key)) {
                return (String) map.get(key);
            }
            throw new IllegalArgumentException();
        }
        throw new NullPointerException();
    }

    public String getExtstr() {
        return this.extstr_;
    }

    public ByteString getExtstrBytes() {
        return ByteString.copyFromUtf8(this.extstr_);
    }

    public int getIsnewuser() {
        return this.isnewuser_;
    }

    public int getSerializedSize() {
        // The cached size is -1 until first computed, so later calls return the cached value
        // without walking the fields again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.context_.isEmpty()) {
            // Each string costs one tag byte for these small field numbers, a length varint and
            // the UTF-8 bytes, e.g. context "ab" gives 1 + 1 + 2 = 4.
            size = 0 + CodedOutputStream.computeStringSize(1, getContext());
        }
        // The error code is left out when it equals Errcode.SUCCESS's number; writeTo uses the
        // same test so the size matches the bytes written.
        if (this.errcode_ != Errcode.SUCCESS.getNumber()) {
            size += CodedOutputStream.computeEnumSize(2, this.errcode_);
        }
        if (!this.description_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getDescription());
        }
        if (!this.dynVer_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getDynVer());
        }
        if (!this.sessiondata_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getSessiondata());
        }
        if (!this.url_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getUrl());
        }
        // Presence is tested on the raw field, so an explicitly set empty user data still costs a
        // tag and a zero length.
        if (this.userData_ != null) {
            size += CodedOutputStream.computeMessageSize(7, getUserData());
        }
        if (this.serverTime_ != 0) {
            size += CodedOutputStream.computeUInt32Size(8, this.serverTime_);
        }
        if (this.isnewuser_ != 0) {
            size += CodedOutputStream.computeUInt32Size(9, this.isnewuser_);
        }
        if (!this.extstr_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, getExtstr());
        }
        // Every map pair is sized as its own field-11 entry message, e.g. two pairs add two entry
        // sizes.
        Iterator<Map.Entry<String, String>> iterator = internalGetExtmap().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            size += ExtmapDefaultEntryHolder.defaultEntry.computeMessageSize(11, (String) entry.getKey(), (String) entry.getValue());
        }
        // Cached only once the whole sum is done, so a partial total is never stored.
        this.memoizedSerializedSize = size;
        return size;
    }

    public int getServerTime() {
        return this.serverTime_;
    }

    public String getSessiondata() {
        return this.sessiondata_;
    }

    public ByteString getSessiondataBytes() {
        return ByteString.copyFromUtf8(this.sessiondata_);
    }

    public String getUrl() {
        return this.url_;
    }

    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    public ProtoUserData getUserData() {
        // Never returns null; the default message stands in when the field is absent.
        return this.userData_ == null ? ProtoUserData.getDefaultInstance() : this.userData_;
    }

    public boolean hasUserData() {
        return this.userData_ != null;
    }

    /**
     * Writes the fields in ascending field-number order and skips exactly the values that
     * getSerializedSize skips; a change to one of the two must be made in the other.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.context_.isEmpty()) {
            output.writeString(1, getContext());
        }
        if (this.errcode_ != Errcode.SUCCESS.getNumber()) {
            output.writeEnum(2, this.errcode_);
        }
        if (!this.description_.isEmpty()) {
            output.writeString(3, getDescription());
        }
        if (!this.dynVer_.isEmpty()) {
            output.writeString(4, getDynVer());
        }
        if (!this.sessiondata_.isEmpty()) {
            output.writeString(5, getSessiondata());
        }
        if (!this.url_.isEmpty()) {
            output.writeString(6, getUrl());
        }
        if (this.userData_ != null) {
            output.writeMessage(7, getUserData());
        }
        if (this.serverTime_ != 0) {
            output.writeUInt32(8, this.serverTime_);
        }
        if (this.isnewuser_ != 0) {
            output.writeUInt32(9, this.isnewuser_);
        }
        if (!this.extstr_.isEmpty()) {
            output.writeString(10, getExtstr());
        }
        // One entry message per map pair under field 11, in the map's iteration order.
        for (Map.Entry<String, String> entry : internalGetExtmap().entrySet()) {
            ExtmapDefaultEntryHolder.defaultEntry.serializeTo(output, 11, entry.getKey(), entry.getValue());
        }
    }
}
