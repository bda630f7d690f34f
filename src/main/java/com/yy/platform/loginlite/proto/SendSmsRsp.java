/*
 * Carries an enum code, five UTF-8 text fields and a string-to-string map as an immutable
 * protobuf-lite message, and converts it to and from the wire format. The static parseFrom
 * overloads hand the frozen DEFAULT_INSTANCE to the library. The library then calls back into
 * dynamicMethod to create an instance, fill it tag by tag in MERGE_FROM_STREAM and freeze it.
 * writeTo and getSerializedSize take the reverse path over the same field numbers. Builder changes
 * its own copy: each setter calls copyOnWrite and then one of the public static bridges at the end
 * of the class, which reach the private setters. All threads share DEFAULT_INSTANCE, which the
 * static block freezes, and the lazily built PARSER.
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
 * Fields start as empty strings, errcode 0 and a shared empty map. Empty strings and map entries
 * that are absent produce no bytes on the wire.
 */
public final class SendSmsRsp extends GeneratedMessageLite<SendSmsRsp, SendSmsRsp.Builder> implements SendSmsRspOrBuilder {
    /**
     * The field numbers match the tags in MERGE_FROM_STREAM: a tag is the number shifted left by 3
     * plus the wire type, so field 1 as length-delimited (type 2) is tag 10 and field 2 as varint
     * (type 0) is tag 16.
     */
    public static final int CONTEXT_FIELD_NUMBER = 1;
    /**
     * Shared prototype that every parseFrom, newBuilder and clear* call starts from; the static
     * block freezes it after construction.
     */
    private static final SendSmsRsp DEFAULT_INSTANCE = new SendSmsRsp();
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    public static final int DYN_VER_FIELD_NUMBER = 4;
    public static final int ERRCODE_FIELD_NUMBER = 2;
    public static final int EXTMAP_FIELD_NUMBER = 7;
    public static final int EXTSTR_FIELD_NUMBER = 6;
    /**
     * Built on the first GET_PARSER request. It is volatile so the double-checked lock in
     * dynamicMethod publishes a fully constructed parser to other threads.
     */
    private static volatile Parser<SendSmsRsp> PARSER = null;
    public static final int SESSIONDATA_FIELD_NUMBER = 5;
    private int bitField0_;
    /**
     * Holds the raw enum number even when no Errcode constant matches, so unknown values survive a
     * parse-and-write round trip.
     */
    private int errcode_;
    /**
     * Starts as the shared immutable empty map field. Every write first goes through
     * internalGetMutableExtmap, or the tag-58 branch, to get a mutable copy of its own.
     */
    private MapFieldLite<String, String> extmap_ = MapFieldLite.emptyMapField();
    private String context_ = "";
    private String description_ = "";
    private String dynVer_ = "";
    private String sessiondata_ = "";
    private String extstr_ = "";

    private SendSmsRsp() {
    }

    /**
     * Read path that returns the live field without copying, so callers inside the class must not
     * mutate what it returns.
     */
    private MapFieldLite<String, String> internalGetExtmap() {
        return this.extmap_;
    }

    /**
     * Copy-on-write: the first write after construction or after MAKE_IMMUTABLE swaps the frozen
     * map for a mutable copy, and later writes reuse that copy. Without this step a write would
     * land in the shared empty map or in a frozen message's map.
     */
    private MapFieldLite<String, String> internalGetMutableExtmap() {
        if (!this.extmap_.isMutable()) {
            this.extmap_ = this.extmap_.mutableCopy();
        }
        return this.extmap_;
    }

    @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
    public boolean containsExtmap(String key) {
        // Null keys are rejected up front, the same as in the other extmap lookups below.
        if (key == null) {
            throw new NullPointerException();
        }
        return internalGetExtmap().containsKey(key);
    }

    @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
    public String getContext() {
        return this.context_;
    }

    @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
    public ByteString getContextBytes() {
        // Encodes the String to UTF-8 on each call, so each call builds a new ByteString; "abc"
        // gives 3 bytes.
        return ByteString.copyFromUtf8(this.context_);
    }

    @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
    public String getDescription() {
        return this.description_;
    }

    @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
    public String getDynVer() {
        return this.dynVer_;
    }

    @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
    public ByteString getDynVerBytes() {
        return ByteString.copyFromUtf8(this.dynVer_);
    }

    @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
    public Errcode getErrcode() {
        // For example, a stored value of 9999 with no matching constant reads as UNRECOGNIZED
        // here, while getErrcodeValue still returns 9999 and writeTo emits 9999.
        Errcode result = Errcode.forNumber(this.errcode_);
        return result == null ? Errcode.UNRECOGNIZED : result;
    }

    @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
    public int getErrcodeValue() {
        return this.errcode_;
    }

    @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
    @Deprecated
    public Map<String, String> getExtmap() {
        return getExtmapMap();
    }

    @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
    public int getExtmapCount() {
        return internalGetExtmap().size();
    }

    @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
    public Map<String, String> getExtmapMap() {
        // Read-only view over the live map: writing through it throws
        // UnsupportedOperationException, and later changes to the same instance show through it.
        return Collections.unmodifiableMap(internalGetExtmap());
    }

    @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
    public String getExtmapOrDefault(String key, String defaultValue) {
        if (key != null) {
            Map<String, String> map = internalGetExtmap();
            // The key is tested with containsKey rather than by checking get for null, so a key
            // mapped to "" returns "" and not defaultValue.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        throw new NullPointerException();
    }

    @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
    public String getExtmapOrThrow(String key) {
        if (key != null) {
            Map<String, String> map = internalGetExtmap();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            // An absent key throws IllegalArgumentException, while a null key throws
            // NullPointerException.
            throw new IllegalArgumentException();
        }
        throw new NullPointerException();
    }

    @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
    public String getExtstr() {
        return this.extstr_;
    }

    @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
    public ByteString getExtstrBytes() {
        return ByteString.copyFromUtf8(this.extstr_);
    }

    @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
    public String getSessiondata() {
        return this.sessiondata_;
    }

    @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
    public ByteString getSessiondataBytes() {
        return ByteString.copyFromUtf8(this.sessiondata_);
    }

    /**
     * Holds the single entry descriptor used for every extmap entry: string key and string value,
     * both with "" as default. As a nested holder it is initialized only when parsing or
     * serialization first touches it.
     */
    public static final class ExtmapDefaultEntryHolder {
        /**
         * Parsing and writing use this one instance, so each entry has the same layout: key as
         * field 1 and value as field 2 inside a field-7 record.
         */
        static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

        private ExtmapDefaultEntryHolder() {
        }
    }

    /**
     * Stores only the number, so setErrcode(X) and setErrcodeValue(X.getNumber()) leave the same
     * state. A null value throws before anything is written.
     */
    private void setErrcode(Errcode value) {
        if (value != null) {
            this.errcode_ = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Accepts any int, including numbers with no Errcode constant; getErrcode reads those back as
     * UNRECOGNIZED.
     */
    private void setErrcodeValue(int value) {
        this.errcode_ = value;
    }

    private void clearErrcode() {
        this.errcode_ = 0;
    }

    /**
     * A null value throws NullPointerException and keeps the old value. An empty string is
     * accepted and makes writeTo omit field 1.
     */
    private void setContext(String value) {
        if (value != null) {
            this.context_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Bytes that are not valid UTF-8 are rejected before decoding, and the old value is kept on
     * failure. The field therefore only ever holds text that writeTo encodes back to the same
     * bytes.
     */
    private void setContextBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.context_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearContext() {
        // Copies the default instance's value, which starts as "", so writeTo then omits field 1.
        this.context_ = getDefaultInstance().getContext();
    }

    private void setDescription(String value) {
        if (value != null) {
            this.description_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setDescriptionBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.description_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
    }

    private void setDynVer(String value) {
        if (value != null) {
            this.dynVer_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setDynVerBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.dynVer_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearDynVer() {
        this.dynVer_ = getDefaultInstance().getDynVer();
    }

    private void setSessiondata(String value) {
        if (value != null) {
            this.sessiondata_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Same UTF-8 check and null rule as setContextBytes, applied to field 5.
     */
    private void setSessiondataBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.sessiondata_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearSessiondata() {
        this.sessiondata_ = getDefaultInstance().getSessiondata();
    }

    private void setExtstr(String value) {
        if (value != null) {
            this.extstr_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setExtstrBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.extstr_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearExtstr() {
        this.extstr_ = getDefaultInstance().getExtstr();
    }

    /**
     * Raw mutable map for the Builder's put, remove and clear. It goes through
     * internalGetMutableExtmap, so a frozen or shared map is copied before it is handed out.
     */
    private Map<String, String> getMutableExtmapMap() {
        return internalGetMutableExtmap();
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library parser. The parser makes a
     * fresh instance with NEW_MUTABLE_INSTANCE, fills it with MERGE_FROM_STREAM and then freezes
     * it. Malformed input surfaces as InvalidProtocolBufferException.
     */
    public static SendSmsRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SendSmsRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendSmsRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SendSmsRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendSmsRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SendSmsRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendSmsRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SendSmsRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendSmsRsp parseFrom(InputStream input) throws IOException {
        return (SendSmsRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SendSmsRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SendSmsRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static SendSmsRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (SendSmsRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SendSmsRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SendSmsRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendSmsRsp parseFrom(CodedInputStream input) throws IOException {
        return (SendSmsRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * The registry is handed on to each extmap entry parse in MERGE_FROM_STREAM.
     */
    public static SendSmsRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SendSmsRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a Builder over the frozen default; the first setter's copyOnWrite swaps in a mutable
     * copy.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SendSmsRsp prototype) {
        // mergeFrom runs the VISIT merge, so only prototype's non-empty strings, non-zero errcode
        // and map entries are taken.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SendSmsRsp();
            case IS_INITIALIZED:
                // Any non-null result means initialized. This message has no required fields, so
                // the check always passes.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the map needs freezing, since Strings and the int are already immutable
                // values.
                this.extmap_.makeImmutable();
                return null;
            case NEW_BUILDER:
                // The argument is null, and that constructor ignores it.
                return new Builder(null);
            case VISIT:
                // Each scalar is passed with a has-flag of non-empty or non-zero, so an empty
                // string or a zero in other counts as unset. In a merge, for example,
                // this.context_ "a" and other.context_ "" keep "a".
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                SendSmsRsp other = (SendSmsRsp) arg1;
                this.context_ = visitor.visitString(!this.context_.isEmpty(), this.context_, !other.context_.isEmpty(), other.context_);
                this.errcode_ = visitor.visitInt(this.errcode_ != 0, this.errcode_, other.errcode_ != 0, other.errcode_);
                this.description_ = visitor.visitString(!this.description_.isEmpty(), this.description_, !other.description_.isEmpty(), other.description_);
                this.dynVer_ = visitor.visitString(!this.dynVer_.isEmpty(), this.dynVer_, !other.dynVer_.isEmpty(), other.dynVer_);
                this.sessiondata_ = visitor.visitString(!this.sessiondata_.isEmpty(), this.sessiondata_, !other.sessiondata_.isEmpty(), other.sessiondata_);
                this.extstr_ = visitor.visitString(!this.extstr_.isEmpty(), this.extstr_, !other.extstr_.isEmpty(), other.extstr_);
                // In a merge, other's entries are added and replace this message's value wherever
                // the two maps share a key.
                this.extmap_ = visitor.visitMap(this.extmap_, other.internalGetExtmap());
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // Only a merge visit combines the bit fields. Other visitors, such as an
                    // equality check, leave this message's bits alone.
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // The loop ends when readTag returns 0 (end of input) or skipField returns false
                // (an end-group tag).
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tags decode as number*8 plus wire type: 10=(1,2), 16=(2,0),
                            // 26=(3,2), 34=(4,2), 42=(5,2), 50=(6,2), 58=(7,2). A scalar that
                            // appears twice is overwritten, so the last occurrence wins.
                            if (tag == 10) {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // bad UTF-8, and the catch below wraps that exception.
                                this.context_ = input.readStringRequireUtf8();
                            } else if (tag == 16) {
                                // readEnum returns the raw number without checking it against
                                // Errcode, so unknown codes are kept.
                                this.errcode_ = input.readEnum();
                            } else if (tag == 26) {
                                this.description_ = input.readStringRequireUtf8();
                            } else if (tag == 34) {
                                this.dynVer_ = input.readStringRequireUtf8();
                            } else if (tag == 42) {
                                this.sessiondata_ = input.readStringRequireUtf8();
                            } else if (tag == 50) {
                                this.extstr_ = input.readStringRequireUtf8();
                            } else if (tag != 58) {
                                // Tags not listed above are skipped and not stored, so they are
                                // absent when the message is written again.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                // Each tag-58 record is one key/value entry. The map is made
                                // mutable first because a fresh instance holds the shared empty
                                // map. A key that appears twice replaces its earlier value.
                                if (!this.extmap_.isMutable()) {
                                    this.extmap_ = this.extmap_.mutableCopy();
                                }
                                ExtmapDefaultEntryHolder.defaultEntry.parseInto(this.extmap_, input, extensionRegistry);
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in RuntimeException because dynamicMethod
                        // declares no checked exceptions. The partly filled message is attached so
                        // the library's parse entry points can unwrap it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException,
                        // so callers unwrap a single exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unlocked read skips the monitor once PARSER is set,
                // and the second read inside the lock stops two threads from each building a
                // parser.
                if (PARSER == null) {
                    synchronized (SendSmsRsp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both break out to this return.
        return DEFAULT_INSTANCE;
    }

    static {
        // Static initializers run in source order, so this runs after DEFAULT_INSTANCE is
        // assigned. Freezing its map means any later map write first makes a copy through
        // internalGetMutableExtmap.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SendSmsRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SendSmsRsp> parser() {
        // Goes through GET_PARSER, so this method and the parsers used elsewhere share the one
        // lazily built instance.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.MessageLite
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
        if (!this.extstr_.isEmpty()) {
            output.writeString(6, getExtstr());
        }
        for (Map.Entry<String, String> entry : internalGetExtmap().entrySet()) {
            // Each entry becomes its own length-delimited field-7 record, in the map's iteration
            // order.
            ExtmapDefaultEntryHolder.defaultEntry.serializeTo(output, 7, entry.getKey(), entry.getValue());
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; after the first call, the cached
        // value is returned without walking the fields.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // computeStringSize counts the tag, the length varint and the UTF-8 bytes, so context
        // "abc" adds 1 + 1 + 3 = 5.
        int size2 = !this.context_.isEmpty() ? CodedOutputStream.computeStringSize(1, getContext()) + 0 : 0;
        if (this.errcode_ != Errcode.SUCCESS.getNumber()) {
            size2 += CodedOutputStream.computeEnumSize(2, this.errcode_);
        }
        if (!this.description_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, getDescription());
        }
        if (!this.dynVer_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(4, getDynVer());
        }
        if (!this.sessiondata_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(5, getSessiondata());
        }
        if (!this.extstr_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(6, getExtstr());
        }
        for (Map.Entry<String, String> entry : internalGetExtmap().entrySet()) {
            // Each entry is sized as a nested message. For key "k" and value "v" the body is
            // (1+1+1) + (1+1+1) = 6, and the outer tag and length add 2, giving 8.
            size2 += ExtmapDefaultEntryHolder.defaultEntry.computeMessageSize(7, entry.getKey(), entry.getValue());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Wraps a SendSmsRsp in the library's instance field. Every mutator calls copyOnWrite first,
     * so a message already returned by build() is not changed by later builder calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SendSmsRsp, Builder> implements SendSmsRspOrBuilder {
        // Used by dynamicMethod; the argument is not used.
        public Builder(ProtoStubN0 marker) {
            this();
        }

        private Builder() {
            // Starts from the frozen default; the first copyOnWrite replaces it with a mutable
            // copy.
            super(SendSmsRsp.builderDefaultInstance());
        }

        @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
        public Errcode getErrcode() {
            return ((SendSmsRsp) this.instance).getErrcode();
        }

        @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
        public int getErrcodeValue() {
            return ((SendSmsRsp) this.instance).getErrcodeValue();
        }

        public Builder setErrcode(Errcode value) {
            // copyOnWrite has to run before the bridge call. Otherwise the write would land on the
            // shared default or on a message already returned by build().
            copyOnWrite();
            SendSmsRsp.setErrcode4(this.instance, value);
            return this;
        }

        public Builder setErrcodeValue(int value) {
            copyOnWrite();
            // Passes any int straight through, so unknown codes can be set and are written out as
            // given.
            SendSmsRsp.setErrcodeValue4(this.instance, value);
            return this;
        }

        public Builder clearErrcode() {
            copyOnWrite();
            SendSmsRsp.resetErrcode(this.instance);
            return this;
        }

        @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
        public String getContext() {
            return ((SendSmsRsp) this.instance).getContext();
        }

        @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
        public ByteString getContextBytes() {
            return ((SendSmsRsp) this.instance).getContextBytes();
        }

        public Builder setContext(String value) {
            copyOnWrite();
            SendSmsRsp.setContext7(this.instance, value);
            return this;
        }

        public Builder setContextBytes(ByteString value) {
            copyOnWrite();
            SendSmsRsp.setContextBytes7(this.instance, value);
            return this;
        }

        public Builder clearContext() {
            copyOnWrite();
            SendSmsRsp.resetContext(this.instance);
            return this;
        }

        @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
        public String getDescription() {
            return ((SendSmsRsp) this.instance).getDescription();
        }

        @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
        public ByteString getDescriptionBytes() {
            return ((SendSmsRsp) this.instance).getDescriptionBytes();
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            SendSmsRsp.setDescription5(this.instance, value);
            return this;
        }

        public Builder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            SendSmsRsp.setDescriptionBytes5(this.instance, value);
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            SendSmsRsp.resetDescription(this.instance);
            return this;
        }

        @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
        public String getDynVer() {
            return ((SendSmsRsp) this.instance).getDynVer();
        }

        @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
        public ByteString getDynVerBytes() {
            return ((SendSmsRsp) this.instance).getDynVerBytes();
        }

        public Builder setDynVer(String value) {
            copyOnWrite();
            SendSmsRsp.setDynVer5(this.instance, value);
            return this;
        }

        public Builder setDynVerBytes(ByteString value) {
            copyOnWrite();
            SendSmsRsp.setDynVerBytes5(this.instance, value);
            return this;
        }

        public Builder clearDynVer() {
            copyOnWrite();
            SendSmsRsp.resetDynVer(this.instance);
            return this;
        }

        @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
        public String getSessiondata() {
            return ((SendSmsRsp) this.instance).getSessiondata();
        }

        @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
        public ByteString getSessiondataBytes() {
            return ((SendSmsRsp) this.instance).getSessiondataBytes();
        }

        public Builder setSessiondata(String value) {
            copyOnWrite();
            SendSmsRsp.setSessiondata7(this.instance, value);
            return this;
        }

        public Builder setSessiondataBytes(ByteString value) {
            copyOnWrite();
            SendSmsRsp.setSessiondataBytes7(this.instance, value);
            return this;
        }

        public Builder clearSessiondata() {
            copyOnWrite();
            SendSmsRsp.resetSessiondata(this.instance);
            return this;
        }

        @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
        public String getExtstr() {
            return ((SendSmsRsp) this.instance).getExtstr();
        }

        @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
        public ByteString getExtstrBytes() {
            return ((SendSmsRsp) this.instance).getExtstrBytes();
        }

        public Builder setExtstr(String value) {
            copyOnWrite();
            SendSmsRsp.setExtstr3(this.instance, value);
            return this;
        }

        public Builder setExtstrBytes(ByteString value) {
            copyOnWrite();
            SendSmsRsp.setExtstrBytes3(this.instance, value);
            return this;
        }

        public Builder clearExtstr() {
            copyOnWrite();
            SendSmsRsp.resetExtstr(this.instance);
            return this;
        }

        @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
        public int getExtmapCount() {
            // Reads go through the instance's unmodifiable view, so reading makes no copy.
            return ((SendSmsRsp) this.instance).getExtmapMap().size();
        }

        @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
        public boolean containsExtmap(String key) {
            if (key != null) {
                return ((SendSmsRsp) this.instance).getExtmapMap().containsKey(key);
            }
            throw new NullPointerException();
        }

        @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
        @Deprecated
        public Map<String, String> getExtmap() {
            return getExtmapMap();
        }

        @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
        public Map<String, String> getExtmapMap() {
            // Wraps the instance's read-only view a second time; writing through it throws
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(((SendSmsRsp) this.instance).getExtmapMap());
        }

        @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
        public String getExtmapOrDefault(String key, String defaultValue) {
            if (key != null) {
                Map<String, String> map = ((SendSmsRsp) this.instance).getExtmapMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            throw new NullPointerException();
        }

        @Override // com.yy.platform.loginlite.proto.SendSmsRspOrBuilder
        public String getExtmapOrThrow(String key) {
            if (key != null) {
                Map<String, String> map = ((SendSmsRsp) this.instance).getExtmapMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw new NullPointerException();
        }

        public Builder clearExtmap() {
            copyOnWrite();
            // getMutableExtmap copies a frozen or shared map before the clear, so the default
            // instance's map stays empty.
            SendSmsRsp.getMutableExtmap(this.instance).clear();
            return this;
        }

        public Builder removeExtmap(String key) {
            // A null key throws before copyOnWrite, so a rejected call leaves the builder's
            // instance untouched.
            if (key != null) {
                copyOnWrite();
                SendSmsRsp.getMutableExtmap(this.instance).remove(key);
                return this;
            }
            throw new NullPointerException();
        }

        public Builder putExtmap(String key, String value) {
            // Key and value must both be non-null. Either one null throws NullPointerException,
            // with no copy made and the map unchanged.
            if (key == null) {
                throw new NullPointerException();
            } else if (value != null) {
                copyOnWrite();
                SendSmsRsp.getMutableExtmap(this.instance).put(key, value);
                return this;
            } else {
                throw new NullPointerException();
            }
        }

        public Builder putAllExtmap(Map<String, String> value) {
            copyOnWrite();
            // Hands the whole map to the mutable field's putAll, so entries in value replace
            // existing entries with the same key.
            SendSmsRsp.getMutableExtmap(this.instance).putAll(value);
            return this;
        }
    }

    // Default instance handed to new builders.
    public static SendSmsRsp builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Public static bridges let the nested Builder reach the private mutators. They write directly
     * into the instance passed and make no copy, which is why the Builder calls copyOnWrite before
     * each one.
     */
    public static void setContext7(SendSmsRsp rsp, String value) {
        rsp.setContext(value);
    }

    public static void setContextBytes7(SendSmsRsp rsp, ByteString value) {
        rsp.setContextBytes(value);
    }

    public static void resetContext(SendSmsRsp rsp) {
        rsp.clearContext();
    }

    /**
     * Same pattern for errcode: setErrcode4 rejects null, and setErrcodeValue4 accepts any int.
     */
    public static void setErrcode4(SendSmsRsp rsp, Errcode value) {
        rsp.setErrcode(value);
    }

    public static void setErrcodeValue4(SendSmsRsp rsp, int value) {
        rsp.setErrcodeValue(value);
    }

    public static void resetErrcode(SendSmsRsp rsp) {
        rsp.clearErrcode();
    }

    public static void setDescription5(SendSmsRsp rsp, String value) {
        rsp.setDescription(value);
    }

    public static void setDescriptionBytes5(SendSmsRsp rsp, ByteString value) {
        rsp.setDescriptionBytes(value);
    }

    public static void resetDescription(SendSmsRsp rsp) {
        rsp.clearDescription();
    }

    public static void setDynVer5(SendSmsRsp rsp, String value) {
        rsp.setDynVer(value);
    }

    public static void setDynVerBytes5(SendSmsRsp rsp, ByteString value) {
        rsp.setDynVerBytes(value);
    }

    public static void resetDynVer(SendSmsRsp rsp) {
        rsp.clearDynVer();
    }

    public static void setSessiondata7(SendSmsRsp rsp, String value) {
        rsp.setSessiondata(value);
    }

    public static void setSessiondataBytes7(SendSmsRsp rsp, ByteString value) {
        rsp.setSessiondataBytes(value);
    }

    public static void resetSessiondata(SendSmsRsp rsp) {
        rsp.clearSessiondata();
    }

    public static void setExtstr3(SendSmsRsp rsp, String value) {
        rsp.setExtstr(value);
    }

    public static void setExtstrBytes3(SendSmsRsp rsp, ByteString value) {
        rsp.setExtstrBytes(value);
    }

    public static void resetExtstr(SendSmsRsp rsp) {
        rsp.clearExtstr();
    }

    /**
     * Returns the mutable map as a raw Map for the Builder's put, remove and clear. A frozen map
     * is copied first through internalGetMutableExtmap.
     */
    public static Map getMutableExtmap(SendSmsRsp rsp) {
        return rsp.getMutableExtmapMap();
    }
}
