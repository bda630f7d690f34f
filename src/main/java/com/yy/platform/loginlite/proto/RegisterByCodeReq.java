/*
 * Holds a protobuf-lite request message made of two nested messages (fields 1 and 7), seven UTF-8
 * string fields and a string-to-string map (field 10), and converts it to and from the protobuf
 * wire format. Reading goes through the static parseFrom overloads, which hand DEFAULT_INSTANCE to
 * the GeneratedMessageLite base, and the bytes are consumed in the MERGE_FROM_STREAM branch of
 * dynamicMethod. Writing goes through getSerializedSize and writeTo, which skip null message
 * fields and empty strings and write fields in field-number order. Changes go through the nested
 * Builder: each mutator calls copyOnWrite first, then a public static assign, reset or merge
 * bridge that runs the private setter on the builder's instance. The map field starts as a shared,
 * non-mutable empty map, is copied before the first insert, and MAKE_IMMUTABLE freezes it again.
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
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Message fields use null for "unset" and string fields use the empty string. Every public getter
 * returns a non-null value: a default instance for messages and "" for strings.
 */
public final class RegisterByCodeReq extends
        GeneratedMessageLite<RegisterByCodeReq, RegisterByCodeReq.Builder> implements
        RegisterByCodeReqOrBuilder {
    /**
     * Each *_FIELD_NUMBER is the number written by writeTo and sized by getSerializedSize. Shifted
     * left by three, with wire type 2 added, it gives the case label in MERGE_FROM_STREAM. For
     * example, field 4 gives 4*8+2 = 34.
     */
    public static final int PRHEADER_FIELD_NUMBER = 1;
    /**
     * Null means unset. hasPrheader tests exactly this, and getPrheader substitutes ProtoHeader's
     * default instance, so readers never get null back.
     */
    private ProtoHeader prheader_;
    public static final int CONTEXT_FIELD_NUMBER = 2;
    /**
     * All string fields start as "" and never become null, because every setter rejects null. An
     * empty value counts as unset and is left out of the serialized bytes.
     */
    private String context_ = "";
    public static final int SESSIONDATA_FIELD_NUMBER = 3;
    private String sessiondata_ = "";
    public static final int DYN_CODE_FIELD_NUMBER = 4;
    private String dynCode_ = "";
    public static final int USER_FIELD_NUMBER = 5;
    private String user_ = "";
    public static final int CODE_FIELD_NUMBER = 6;
    private String code_ = "";
    public static final int ANTICODE_FIELD_NUMBER = 7;
    /**
     * Same null-means-unset rule as prheader_. It is written as field 7 only when non-null.
     */
    private ProtoAntiCode anticode_;
    public static final int SHA1PWD_FIELD_NUMBER = 8;
    private String sha1Pwd_ = "";
    public static final int USERNAME_FIELD_NUMBER = 9;
    private String username_ = "";
    public static final int EXTMAP_FIELD_NUMBER = 10;
    /**
     * Starts as the library's shared empty map, which is not mutable. internalGetMutableExtmap and
     * the stream parser both swap it for a private mutable copy before any insert, so the shared
     * map is never written.
     */
    private MapFieldLite<String, String> extmap_ = MapFieldLite.emptyMapField();
    /**
     * Read and written only in the VISIT branch, which ORs in the other message's bits during a
     * merge.
     */
    private int bitField0_;
    /**
     * Built once in the static block and frozen with makeImmutable. Every parseFrom overload,
     * newBuilder and the parser start from this object.
     */
    private static final RegisterByCodeReq DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER. It is volatile so that the double-checked lock there publishes
     * a fully constructed parser to other threads.
     */
    private static volatile Parser<RegisterByCodeReq> PARSER;

    /**
     * Private: instances come only from the static block, the NEW_MUTABLE_INSTANCE branch or
     * parsing, never from outside code.
     */
    private RegisterByCodeReq() {
    }

    public boolean hasPrheader() {
        return this.prheader_ != null;
    }

    public ProtoHeader getPrheader() {
        return this.prheader_ == null ? ProtoHeader.getDefaultInstance() : this.prheader_;
    }

    /**
     * Rejects null so that a null field stays reachable only through clearPrheader. The old value
     * is kept when the exception is thrown.
     */
    private void setPrheader(ProtoHeader value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.prheader_ = value;
        }
    }

    /**
     * Stores whatever build() returns. A null builder fails with NullPointerException on the call
     * itself, before the field is touched.
     */
    private void setPrheader(ProtoHeader.Builder builderForValue) {
        this.prheader_ = (ProtoHeader) builderForValue.build();
    }

    /**
     * When a real (non-default) header is already set, a builder seeded from it takes value's
     * fields on top, and buildPartial returns the result without an initialization check. When the
     * slot is null or holds the shared default instance, value simply replaces it.
     */
    private void mergePrheader(ProtoHeader value) {
        if (this.prheader_ != null && this.prheader_ != ProtoHeader.getDefaultInstance()) {
            this.prheader_ = (ProtoHeader) ((com.yy.platform.loginlite.proto.ProtoHeader.Builder) ProtoHeader
                    .newBuilder(this.prheader_)).mergeFrom(value).buildPartial();
        } else {
            this.prheader_ = value;
        }

    }

    /**
     * Setting null, rather than the default instance, is what makes hasPrheader false and drops
     * field 1 from getSerializedSize and writeTo.
     */
    private void clearPrheader() {
        this.prheader_ = null;
    }

    public String getContext() {
        return this.context_;
    }

    /**
     * Encodes the String to UTF-8 again on every call. Nothing is cached, so callers in loops pay
     * the conversion each time.
     */
    public ByteString getContextBytes() {
        return ByteString.copyFromUtf8(this.context_);
    }

    private void setContext(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.context_ = value;
        }
    }

    /**
     * Resets to the default instance's value, which the field initializer makes the empty string.
     * After this, field 2 is omitted when written.
     */
    private void clearContext() {
        this.context_ = getDefaultInstance().getContext();
    }

    /**
     * checkByteStringIsUtf8 throws on malformed bytes before any decoding, so invalid UTF-8 never
     * reaches the field. On that exception the previous value stays.
     */
    private void setContextBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            checkByteStringIsUtf8(value);
            this.context_ = value.toStringUtf8();
        }
    }

    public String getSessiondata() {
        return this.sessiondata_;
    }

    public ByteString getSessiondataBytes() {
        return ByteString.copyFromUtf8(this.sessiondata_);
    }

    private void setSessiondata(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.sessiondata_ = value;
        }
    }

    /**
     * Like every clear* for a string field, this resets to "" rather than null, so getSessiondata
     * keeps returning a usable string.
     */
    private void clearSessiondata() {
        this.sessiondata_ = getDefaultInstance().getSessiondata();
    }

    /**
     * Same UTF-8 guard as setContextBytes. The field is assigned only after the check passes.
     */
    private void setSessiondataBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            checkByteStringIsUtf8(value);
            this.sessiondata_ = value.toStringUtf8();
        }
    }

    public String getDynCode() {
        return this.dynCode_;
    }

    public ByteString getDynCodeBytes() {
        return ByteString.copyFromUtf8(this.dynCode_);
    }

    private void setDynCode(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.dynCode_ = value;
        }
    }

    private void clearDynCode() {
        this.dynCode_ = getDefaultInstance().getDynCode();
    }

    /**
     * Validates before converting, as the other *Bytes setters do. A rejected value leaves
     * dynCode_ unchanged.
     */
    private void setDynCodeBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            checkByteStringIsUtf8(value);
            this.dynCode_ = value.toStringUtf8();
        }
    }

    public String getUser() {
        return this.user_;
    }

    public ByteString getUserBytes() {
        return ByteString.copyFromUtf8(this.user_);
    }

    private void setUser(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.user_ = value;
        }
    }

    private void clearUser() {
        this.user_ = getDefaultInstance().getUser();
    }

    /**
     * The byte form of setUser. The stored String is decoded from the bytes once here, and
     * getUserBytes re-encodes it on demand.
     */
    private void setUserBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            checkByteStringIsUtf8(value);
            this.user_ = value.toStringUtf8();
        }
    }

    public String getCode() {
        return this.code_;
    }

    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(this.code_);
    }

    private void setCode(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.code_ = value;
        }
    }

    private void clearCode() {
        this.code_ = getDefaultInstance().getCode();
    }

    /**
     * Same validate-then-decode order as the other *Bytes setters.
     */
    private void setCodeBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            checkByteStringIsUtf8(value);
            this.code_ = value.toStringUtf8();
        }
    }

    public boolean hasAnticode() {
        return this.anticode_ != null;
    }

    /**
     * Returns ProtoAntiCode's default instance when unset. Use hasAnticode to tell "unset" apart
     * from "set to an empty message".
     */
    public ProtoAntiCode getAnticode() {
        return this.anticode_ == null ? ProtoAntiCode.getDefaultInstance() : this.anticode_;
    }

    private void setAnticode(ProtoAntiCode value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.anticode_ = value;
        }
    }

    private void setAnticode(ProtoAntiCode.Builder builderForValue) {
        this.anticode_ = (ProtoAntiCode) builderForValue.build();
    }

    /**
     * Same rule as mergePrheader. With a non-default anticode already present, value's set fields
     * are layered over it through a builder. Otherwise value becomes the field as is.
     */
    private void mergeAnticode(ProtoAntiCode value) {
        if (this.anticode_ != null && this.anticode_ != ProtoAntiCode.getDefaultInstance()) {
            this.anticode_ = (ProtoAntiCode) ((com.yy.platform.loginlite.proto.ProtoAntiCode.Builder) ProtoAntiCode
                    .newBuilder(this.anticode_)).mergeFrom(value).buildPartial();
        } else {
            this.anticode_ = value;
        }

    }

    /**
     * Null again means absent, so field 7 disappears from the output and hasAnticode returns
     * false.
     */
    private void clearAnticode() {
        this.anticode_ = null;
    }

    public String getSha1Pwd() {
        return this.sha1Pwd_;
    }

    public ByteString getSha1PwdBytes() {
        return ByteString.copyFromUtf8(this.sha1Pwd_);
    }

    private void setSha1Pwd(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.sha1Pwd_ = value;
        }
    }

    private void clearSha1Pwd() {
        this.sha1Pwd_ = getDefaultInstance().getSha1Pwd();
    }

    /**
     * Validates UTF-8 before storing, like the other byte setters.
     */
    private void setSha1PwdBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            checkByteStringIsUtf8(value);
            this.sha1Pwd_ = value.toStringUtf8();
        }
    }

    public String getUsername() {
        return this.username_;
    }

    public ByteString getUsernameBytes() {
        return ByteString.copyFromUtf8(this.username_);
    }

    private void setUsername(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.username_ = value;
        }
    }

    private void clearUsername() {
        this.username_ = getDefaultInstance().getUsername();
    }

    /**
     * Same guard as the other byte setters: null throws NullPointerException, and invalid UTF-8
     * throws before the field changes.
     */
    private void setUsernameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            checkByteStringIsUtf8(value);
            this.username_ = value.toStringUtf8();
        }
    }

    /**
     * Read-only path used by counting, lookups and serialization. It never copies, so reading a
     * frozen map costs nothing.
     */
    private MapFieldLite<String, String> internalGetExtmap() {
        return this.extmap_;
    }

    /**
     * Copy on first write. The first call replaces a non-mutable map (the shared empty one, or one
     * frozen by MAKE_IMMUTABLE) with a mutable copy. Later calls return that same copy until it is
     * frozen again.
     */
    private MapFieldLite<String, String> internalGetMutableExtmap() {
        if (!this.extmap_.isMutable()) {
            this.extmap_ = this.extmap_.mutableCopy();
        }

        return this.extmap_;
    }

    public int getExtmapCount() {
        return this.internalGetExtmap().size();
    }

    /**
     * Null keys are rejected with NullPointerException instead of simply reporting false.
     */
    public boolean containsExtmap(String key) {
        if (key == null) {
            throw new NullPointerException();
        } else {
            return this.internalGetExtmap().containsKey(key);
        }
    }

    @Deprecated
    public Map<String, String> getExtmap() {
        return this.getExtmapMap();
    }

    /**
     * Returns a read-only view of the current map object. Entries can only be changed through the
     * Builder.
     */
    public Map<String, String> getExtmapMap() {
        return Collections.unmodifiableMap(this.internalGetExtmap());
    }

    /**
     * A missing key yields defaultValue. For example, with map {"a":"1"}, key "b" and default "x"
     * give "x", while key "a" gives "1".
     */
    public String getExtmapOrDefault(String key, String defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        } else {
            MapFieldLite<String, String> map = this.internalGetExtmap();
            return map.containsKey(key) ? (String) map.get(key) : defaultValue;
        }
    }

    /**
     * Unlike getExtmapOrDefault, an absent key is an error: IllegalArgumentException is thrown
     * with no message.
     */
    public String getExtmapOrThrow(String key) {
        if (key == null) {
            throw new NullPointerException();
        } else {
            MapFieldLite<String, String> map = this.internalGetExtmap();
            if (map.containsKey(key)) {
                return (String) map.get(key);
            } else {
                throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Backs the static mutableExtmap bridge, so each Builder map mutation triggers the
     * copy-on-first-write in internalGetMutableExtmap.
     */
    private Map<String, String> getMutableExtmapMap() {
        return this.internalGetMutableExtmap();
    }

    /**
     * The parseFrom overloads differ only in input type and optional extension registry. Each
     * starts from DEFAULT_INSTANCE and reports malformed data as InvalidProtocolBufferException.
     */
    public static RegisterByCodeReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RegisterByCodeReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterByCodeReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (RegisterByCodeReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterByCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RegisterByCodeReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterByCodeReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (RegisterByCodeReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterByCodeReq parseFrom(InputStream input) throws IOException {
        return (RegisterByCodeReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterByCodeReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (RegisterByCodeReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message bytes, so several messages can be read one
     * after another from one stream.
     */
    public static RegisterByCodeReq parseDelimitedFrom(InputStream input) throws IOException {
        return (RegisterByCodeReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterByCodeReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (RegisterByCodeReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegisterByCodeReq parseFrom(CodedInputStream input) throws IOException {
        return (RegisterByCodeReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterByCodeReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (RegisterByCodeReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default instance. Every field is unset until the builder's setters
     * run.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and then takes prototype's contents via mergeFrom, so unset
     * fields of prototype stay unset.
     */
    public static Builder newBuilder(RegisterByCodeReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static RegisterByCodeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RegisterByCodeReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Single dispatch point through which the GeneratedMessageLite base asks for type-specific
     * behaviour. arg0 and arg1 carry the visitor and the other message for VISIT, or the input
     * stream and extension registry for MERGE_FROM_STREAM, and are unused elsewhere.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        RegisterByCodeReq other;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RegisterByCodeReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Only the map is frozen here. After this, extmap writes must go through
            // internalGetMutableExtmap or the stream parser, which copy it first.
            case MAKE_IMMUTABLE:
                this.extmap_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder((LoginProtoMarkerLima) null);
            // Combines this and other field by field, as directed by the visitor. Each string
            // passes a has-flag equal to "non-empty", message fields pass possibly-null
            // references, and the map is handed over whole. Which side wins is up to the visitor.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                other = (RegisterByCodeReq) arg1;
                this.prheader_ = (ProtoHeader) visitor.visitMessage(this.prheader_, other.prheader_);
                this.context_ = visitor.visitString(!this.context_.isEmpty(), this.context_, !other.context_.isEmpty(),
                        other.context_);
                this.sessiondata_ = visitor.visitString(!this.sessiondata_.isEmpty(), this.sessiondata_,
                        !other.sessiondata_.isEmpty(), other.sessiondata_);
                this.dynCode_ = visitor.visitString(!this.dynCode_.isEmpty(), this.dynCode_,
                        !other.dynCode_.isEmpty(), other.dynCode_);
                this.user_ = visitor.visitString(!this.user_.isEmpty(), this.user_, !other.user_.isEmpty(), other.user_);
                this.code_ = visitor.visitString(!this.code_.isEmpty(), this.code_, !other.code_.isEmpty(), other.code_);
                this.anticode_ = (ProtoAntiCode) visitor.visitMessage(this.anticode_, other.anticode_);
                this.sha1Pwd_ = visitor.visitString(!this.sha1Pwd_.isEmpty(), this.sha1Pwd_, !other.sha1Pwd_.isEmpty(),
                        other.sha1Pwd_);
                this.username_ = visitor.visitString(!this.username_.isEmpty(), this.username_,
                        !other.username_.isEmpty(), other.username_);
                this.extmap_ = visitor.visitMap(this.extmap_, other.internalGetExtmap());
                // The presence bits are combined only for a merge. Other visitors leave bitField0_
                // alone.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }

                return this;
            // Reads one tag at a time until tag 0, which marks end of input. Each tag packs the
            // field number and the wire type, and all ten fields here use wire type 2
            // (length-delimited).
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 (1*8+2). If a header was already present, the
                            // newly read one is merged over it, so two occurrences of field 1
                            // combine rather than the second replacing the first.
                            case 10: {
                                ProtoHeader.Builder prheaderBuilder = null;
                                if (this.prheader_ != null) {
                                    prheaderBuilder = (ProtoHeader.Builder) this.prheader_.toBuilder();
                                }
                                this.prheader_ = (ProtoHeader) input.readMessage(ProtoHeader.parser(),
                                        extensionRegistry);
                                if (prheaderBuilder != null) {
                                    prheaderBuilder.mergeFrom(this.prheader_);
                                    this.prheader_ = (ProtoHeader) prheaderBuilder.buildPartial();
                                }
                                break;
                            }
                            // String tags, such as 18 for field 2: a later occurrence replaces an
                            // earlier one. readStringRequireUtf8 rejects invalid UTF-8 with an
                            // exception, which the catch below wraps.
                            case 18:
                                this.context_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                this.sessiondata_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                this.dynCode_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                this.user_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                this.code_ = input.readStringRequireUtf8();
                                break;
                            // Tag 58 is field 7 (7*8+2). It uses the same read-then-merge handling
                            // as the header in case 10.
                            case 58: {
                                ProtoAntiCode.Builder anticodeBuilder = null;
                                if (this.anticode_ != null) {
                                    anticodeBuilder = (ProtoAntiCode.Builder) this.anticode_.toBuilder();
                                }
                                this.anticode_ = (ProtoAntiCode) input.readMessage(ProtoAntiCode.parser(),
                                        extensionRegistry);
                                if (anticodeBuilder != null) {
                                    anticodeBuilder.mergeFrom(this.anticode_);
                                    this.anticode_ = (ProtoAntiCode) anticodeBuilder.buildPartial();
                                }
                                break;
                            }
                            case 66:
                                this.sha1Pwd_ = input.readStringRequireUtf8();
                                break;
                            case 74:
                                this.username_ = input.readStringRequireUtf8();
                                break;
                            // Tag 82 is field 10 (10*8+2). Each occurrence carries one key/value
                            // entry, which parseInto adds to the map after the map has been copied
                            // if it was frozen.
                            case 82:
                                if (!this.extmap_.isMutable()) {
                                    this.extmap_ = this.extmap_.mutableCopy();
                                }
                                ExtmapDefaultEntryHolder.defaultEntry.parseInto(this.extmap_, input,
                                        extensionRegistry);
                                break;
                            // Tags not declared here are skipped so they do not stop parsing.
                            // skipField returns false for an end-group tag, and that also ends the
                            // loop.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the unsynchronized test skips the lock once PARSER exists,
            // and the second test inside the lock stops two threads from both creating one.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (RegisterByCodeReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            // Any operation not listed is unsupported for this type.
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Computed once and cached in memoizedSerializedSize, where -1 means "not yet computed". Each
     * term must mirror a write in writeTo. For example, with only context "ab" set, the size is 1
     * tag byte + 1 length byte + 2 data bytes = 4.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // The first term assigns rather than adds because size was just reset to 0.
            if (this.prheader_ != null) {
                size = CodedOutputStream.computeMessageSize(1, this.getPrheader());
            }

            if (!this.context_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.getContext());
            }

            if (!this.sessiondata_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.getSessiondata());
            }

            if (!this.dynCode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, this.getDynCode());
            }

            if (!this.user_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, this.getUser());
            }

            if (!this.code_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, this.getCode());
            }

            if (this.anticode_ != null) {
                size += CodedOutputStream.computeMessageSize(7, this.getAnticode());
            }

            if (!this.sha1Pwd_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, this.getSha1Pwd());
            }

            if (!this.username_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, this.getUsername());
            }

            // Each map entry is sized as its own field-10 sub-message holding a key and a value,
            // so an empty map adds nothing.
            Iterator<Entry<String, String>> iterator = this.internalGetExtmap().entrySet().iterator();

            while (iterator.hasNext()) {
                Entry<String, String> entry = iterator.next();
                size += RegisterByCodeReq.ExtmapDefaultEntryHolder.defaultEntry.computeMessageSize(10,
                        entry.getKey(), entry.getValue());
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Writes fields in ascending number order, using the same skip rules as getSerializedSize:
     * null messages and empty strings are not written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.prheader_ != null) {
            output.writeMessage(1, this.getPrheader());
        }

        if (!this.context_.isEmpty()) {
            output.writeString(2, this.getContext());
        }

        if (!this.sessiondata_.isEmpty()) {
            output.writeString(3, this.getSessiondata());
        }

        if (!this.dynCode_.isEmpty()) {
            output.writeString(4, this.getDynCode());
        }

        if (!this.user_.isEmpty()) {
            output.writeString(5, this.getUser());
        }

        if (!this.code_.isEmpty()) {
            output.writeString(6, this.getCode());
        }

        if (this.anticode_ != null) {
            output.writeMessage(7, this.getAnticode());
        }

        if (!this.sha1Pwd_.isEmpty()) {
            output.writeString(8, this.getSha1Pwd());
        }

        if (!this.username_.isEmpty()) {
            output.writeString(9, this.getUsername());
        }

        // Map entries come last, one field-10 record per entry, in the map's iteration order.
        Iterator<Entry<String, String>> iterator = this.internalGetExtmap().entrySet().iterator();

        while (iterator.hasNext()) {
            Entry<String, String> entry = iterator.next();
            RegisterByCodeReq.ExtmapDefaultEntryHolder.defaultEntry.serializeTo(output, 10, entry.getKey(),
                    entry.getValue());
        }

    }

    /**
     * Returns the same object as getDefaultInstance. The Builder constructor uses it as its
     * starting point.
     */
    public static RegisterByCodeReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * These static bridges let the Builder reach the private setters. Each one changes req in
     * place, so it should be given the builder's own instance after copyOnWrite, as every Builder
     * method does.
     */
    public static void assignPrheaderBuilder(RegisterByCodeReq req, ProtoHeader.Builder value) {
        req.setPrheader(value);
    }

    public static void assignPrheader(RegisterByCodeReq req, ProtoHeader value) {
        req.setPrheader(value);
    }

    public static void resetPrheader(RegisterByCodeReq req) {
        req.clearPrheader();
    }

    public static void assignContext(RegisterByCodeReq req, String value) {
        req.setContext(value);
    }

    public static void resetContext(RegisterByCodeReq req) {
        req.clearContext();
    }

    public static void assignContextBytes(RegisterByCodeReq req, ByteString value) {
        req.setContextBytes(value);
    }

    public static void assignSessiondata(RegisterByCodeReq req, String value) {
        req.setSessiondata(value);
    }

    public static void resetSessiondata(RegisterByCodeReq req) {
        req.clearSessiondata();
    }

    public static void assignSessiondataBytes(RegisterByCodeReq req, ByteString value) {
        req.setSessiondataBytes(value);
    }

    public static void assignDynCode(RegisterByCodeReq req, String value) {
        req.setDynCode(value);
    }

    public static void resetDynCode(RegisterByCodeReq req) {
        req.clearDynCode();
    }

    public static void assignDynCodeBytes(RegisterByCodeReq req, ByteString value) {
        req.setDynCodeBytes(value);
    }

    public static void assignUser(RegisterByCodeReq req, String value) {
        req.setUser(value);
    }

    public static void resetUser(RegisterByCodeReq req) {
        req.clearUser();
    }

    public static void assignUserBytes(RegisterByCodeReq req, ByteString value) {
        req.setUserBytes(value);
    }

    public static void assignCode(RegisterByCodeReq req, String value) {
        req.setCode(value);
    }

    public static void resetCode(RegisterByCodeReq req) {
        req.clearCode();
    }

    public static void assignCodeBytes(RegisterByCodeReq req, ByteString value) {
        req.setCodeBytes(value);
    }

    public static void assignAnticodeBuilder(RegisterByCodeReq req, ProtoAntiCode.Builder value) {
        req.setAnticode(value);
    }

    public static void assignAnticode(RegisterByCodeReq req, ProtoAntiCode value) {
        req.setAnticode(value);
    }

    public static void resetAnticode(RegisterByCodeReq req) {
        req.clearAnticode();
    }

    /**
     * Merge bridges: a header or anticode that is already set is combined with value, while a null
     * or default one is replaced.
     */
    public static void mergePrheaderOf(RegisterByCodeReq req, ProtoHeader value) {
        req.mergePrheader(value);
    }

    public static void mergeAnticodeOf(RegisterByCodeReq req, ProtoAntiCode value) {
        req.mergeAnticode(value);
    }

    public static void assignSha1Pwd(RegisterByCodeReq req, String value) {
        req.setSha1Pwd(value);
    }

    public static void resetSha1Pwd(RegisterByCodeReq req) {
        req.clearSha1Pwd();
    }

    public static void assignSha1PwdBytes(RegisterByCodeReq req, ByteString value) {
        req.setSha1PwdBytes(value);
    }

    public static void assignUsername(RegisterByCodeReq req, String value) {
        req.setUsername(value);
    }

    public static void resetUsername(RegisterByCodeReq req) {
        req.clearUsername();
    }

    public static void assignUsernameBytes(RegisterByCodeReq req, ByteString value) {
        req.setUsernameBytes(value);
    }

    /**
     * Returns req's live mutable map, copied first if it was frozen. The raw Map return type means
     * key and value types are not checked at compile time.
     */
    public static Map mutableExtmap(RegisterByCodeReq req) {
        return req.getMutableExtmapMap();
    }

    static {
        // The default instance is created and frozen once, at class initialization. Its fields
        // keep their initializer values: null messages, empty strings and the shared empty map.
        DEFAULT_INSTANCE = new RegisterByCodeReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Holds the entry prototype for field 10: a string key and a string value, each defaulting to
     * "". The MERGE_FROM_STREAM, getSerializedSize and writeTo code all use it. As a separate
     * nested class, it is initialized only on first use.
     */
    public static final class ExtmapDefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry;

        static {
            defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "",
                    WireFormat.FieldType.STRING, "");
        }

        private ExtmapDefaultEntryHolder() {
        }
    }

    /**
     * Mutable front for a RegisterByCodeReq. Reads delegate to the current instance, and every
     * write calls copyOnWrite first so that a message already returned by build is not changed.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RegisterByCodeReq, RegisterByCodeReq.Builder> implements
            RegisterByCodeReqOrBuilder {
        private Builder() {
            super(RegisterByCodeReq.defaultInstance());
        }

        /**
         * Public constructor reached from NEW_BUILDER, which passes null. The argument is ignored,
         * and construction is the same as the private no-argument form.
         */
        public Builder(LoginProtoMarkerLima marker) {
            this();
        }

        public boolean hasPrheader() {
            return ((RegisterByCodeReq) this.instance).hasPrheader();
        }

        public ProtoHeader getPrheader() {
            return ((RegisterByCodeReq) this.instance).getPrheader();
        }

        /**
         * A null value passes copyOnWrite and then fails in the private setter with
         * NullPointerException.
         */
        public RegisterByCodeReq.Builder setPrheader(ProtoHeader value) {
            this.copyOnWrite();
            RegisterByCodeReq.assignPrheader(this.instance, value);
            return this;
        }

        public RegisterByCodeReq.Builder setPrheader(ProtoHeader.Builder builderForValue) {
            this.copyOnWrite();
            RegisterByCodeReq.assignPrheaderBuilder(this.instance, builderForValue);
            return this;
        }

        /**
         * Unlike setPrheader, this keeps the fields of an existing non-default header and overlays
         * value's fields on them.
         */
        public RegisterByCodeReq.Builder mergePrheader(ProtoHeader value) {
            this.copyOnWrite();
            RegisterByCodeReq.mergePrheaderOf(this.instance, value);
            return this;
        }

        public RegisterByCodeReq.Builder clearPrheader() {
            this.copyOnWrite();
            RegisterByCodeReq.resetPrheader(this.instance);
            return this;
        }

        public String getContext() {
            return ((RegisterByCodeReq) this.instance).getContext();
        }

        public ByteString getContextBytes() {
            return ((RegisterByCodeReq) this.instance).getContextBytes();
        }

        /**
         * String setters throw NullPointerException for null. Use clearContext to reset to "".
         */
        public RegisterByCodeReq.Builder setContext(String value) {
            this.copyOnWrite();
            RegisterByCodeReq.assignContext(this.instance, value);
            return this;
        }

        public RegisterByCodeReq.Builder clearContext() {
            this.copyOnWrite();
            RegisterByCodeReq.resetContext(this.instance);
            return this;
        }

        /**
         * Byte form: invalid UTF-8 throws before the field changes, though copyOnWrite has already
         * run.
         */
        public RegisterByCodeReq.Builder setContextBytes(ByteString value) {
            this.copyOnWrite();
            RegisterByCodeReq.assignContextBytes(this.instance, value);
            return this;
        }

        public String getSessiondata() {
            return ((RegisterByCodeReq) this.instance).getSessiondata();
        }

        public ByteString getSessiondataBytes() {
            return ((RegisterByCodeReq) this.instance).getSessiondataBytes();
        }

        public RegisterByCodeReq.Builder setSessiondata(String value) {
            this.copyOnWrite();
            RegisterByCodeReq.assignSessiondata(this.instance, value);
            return this;
        }

        public RegisterByCodeReq.Builder clearSessiondata() {
            this.copyOnWrite();
            RegisterByCodeReq.resetSessiondata(this.instance);
            return this;
        }

        public RegisterByCodeReq.Builder setSessiondataBytes(ByteString value) {
            this.copyOnWrite();
            RegisterByCodeReq.assignSessiondataBytes(this.instance, value);
            return this;
        }

        public String getDynCode() {
            return ((RegisterByCodeReq) this.instance).getDynCode();
        }

        public ByteString getDynCodeBytes() {
            return ((RegisterByCodeReq) this.instance).getDynCodeBytes();
        }

        public RegisterByCodeReq.Builder setDynCode(String value) {
            this.copyOnWrite();
            RegisterByCodeReq.assignDynCode(this.instance, value);
            return this;
        }

        public RegisterByCodeReq.Builder clearDynCode() {
            this.copyOnWrite();
            RegisterByCodeReq.resetDynCode(this.instance);
            return this;
        }

        public RegisterByCodeReq.Builder setDynCodeBytes(ByteString value) {
            this.copyOnWrite();
            RegisterByCodeReq.assignDynCodeBytes(this.instance, value);
            return this;
        }

        public String getUser() {
            return ((RegisterByCodeReq) this.instance).getUser();
        }

        public ByteString getUserBytes() {
            return ((RegisterByCodeReq) this.instance).getUserBytes();
        }

        public RegisterByCodeReq.Builder setUser(String value) {
            this.copyOnWrite();
            RegisterByCodeReq.assignUser(this.instance, value);
            return this;
        }

        public RegisterByCodeReq.Builder clearUser() {
            this.copyOnWrite();
            RegisterByCodeReq.resetUser(this.instance);
            return this;
        }

        public RegisterByCodeReq.Builder setUserBytes(ByteString value) {
            this.copyOnWrite();
            RegisterByCodeReq.assignUserBytes(this.instance, value);
            return this;
        }

        public String getCode() {
            return ((RegisterByCodeReq) this.instance).getCode();
        }

        public ByteString getCodeBytes() {
            return ((RegisterByCodeReq) this.instance).getCodeBytes();
        }

        public RegisterByCodeReq.Builder setCode(String value) {
            this.copyOnWrite();
            RegisterByCodeReq.assignCode(this.instance, value);
            return this;
        }

        public RegisterByCodeReq.Builder clearCode() {
            this.copyOnWrite();
            RegisterByCodeReq.resetCode(this.instance);
            return this;
        }

        public RegisterByCodeReq.Builder setCodeBytes(ByteString value) {
            this.copyOnWrite();
            RegisterByCodeReq.assignCodeBytes(this.instance, value);
            return this;
        }

        public boolean hasAnticode() {
            return ((RegisterByCodeReq) this.instance).hasAnticode();
        }

        public ProtoAntiCode getAnticode() {
            return ((RegisterByCodeReq) this.instance).getAnticode();
        }

        public RegisterByCodeReq.Builder setAnticode(ProtoAntiCode value) {
            this.copyOnWrite();
            RegisterByCodeReq.assignAnticode(this.instance, value);
            return this;
        }

        public RegisterByCodeReq.Builder setAnticode(ProtoAntiCode.Builder builderForValue) {
            this.copyOnWrite();
            RegisterByCodeReq.assignAnticodeBuilder(this.instance, builderForValue);
            return this;
        }

        /**
         * Overlays value on an existing non-default anticode. Otherwise it behaves like
         * setAnticode.
         */
        public RegisterByCodeReq.Builder mergeAnticode(ProtoAntiCode value) {
            this.copyOnWrite();
            RegisterByCodeReq.mergeAnticodeOf(this.instance, value);
            return this;
        }

        public RegisterByCodeReq.Builder clearAnticode() {
            this.copyOnWrite();
            RegisterByCodeReq.resetAnticode(this.instance);
            return this;
        }

        public String getSha1Pwd() {
            return ((RegisterByCodeReq) this.instance).getSha1Pwd();
        }

        public ByteString getSha1PwdBytes() {
            return ((RegisterByCodeReq) this.instance).getSha1PwdBytes();
        }

        public RegisterByCodeReq.Builder setSha1Pwd(String value) {
            this.copyOnWrite();
            RegisterByCodeReq.assignSha1Pwd(this.instance, value);
            return this;
        }

        public RegisterByCodeReq.Builder clearSha1Pwd() {
            this.copyOnWrite();
            RegisterByCodeReq.resetSha1Pwd(this.instance);
            return this;
        }

        public RegisterByCodeReq.Builder setSha1PwdBytes(ByteString value) {
            this.copyOnWrite();
            RegisterByCodeReq.assignSha1PwdBytes(this.instance, value);
            return this;
        }

        public String getUsername() {
            return ((RegisterByCodeReq) this.instance).getUsername();
        }

        public ByteString getUsernameBytes() {
            return ((RegisterByCodeReq) this.instance).getUsernameBytes();
        }

        public RegisterByCodeReq.Builder setUsername(String value) {
            this.copyOnWrite();
            RegisterByCodeReq.assignUsername(this.instance, value);
            return this;
        }

        public RegisterByCodeReq.Builder clearUsername() {
            this.copyOnWrite();
            RegisterByCodeReq.resetUsername(this.instance);
            return this;
        }

        public RegisterByCodeReq.Builder setUsernameBytes(ByteString value) {
            this.copyOnWrite();
            RegisterByCodeReq.assignUsernameBytes(this.instance, value);
            return this;
        }

        /**
         * Counts through the instance's read-only view, so reading never triggers a map copy.
         */
        public int getExtmapCount() {
            return ((RegisterByCodeReq) this.instance).getExtmapMap().size();
        }

        public boolean containsExtmap(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                return ((RegisterByCodeReq) this.instance).getExtmapMap().containsKey(key);
            }
        }

        @Deprecated
        public Map<String, String> getExtmap() {
            return this.getExtmapMap();
        }

        /**
         * Wraps the instance's already read-only view once more. Changes still have to go through
         * put, remove or clear.
         */
        public Map<String, String> getExtmapMap() {
            return Collections.unmodifiableMap(((RegisterByCodeReq) this.instance).getExtmapMap());
        }

        /**
         * Same lookup rule as the message's own getExtmapOrDefault: an absent key returns
         * defaultValue and a null key throws.
         */
        public String getExtmapOrDefault(String key, String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map<String, String> map = ((RegisterByCodeReq) this.instance).getExtmapMap();
                return map.containsKey(key) ? (String) map.get(key) : defaultValue;
            }
        }

        public String getExtmapOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map<String, String> map = ((RegisterByCodeReq) this.instance).getExtmapMap();
                if (map.containsKey(key)) {
                    return (String) map.get(key);
                } else {
                    throw new IllegalArgumentException();
                }
            }
        }

        /**
         * copyOnWrite detaches the builder's instance before mutableExtmap copies the map and
         * empties it, so earlier built messages keep their entries.
         */
        public RegisterByCodeReq.Builder clearExtmap() {
            this.copyOnWrite();
            RegisterByCodeReq.mutableExtmap(this.instance).clear();
            return this;
        }

        /**
         * The null check comes before copyOnWrite, so a rejected call leaves the builder
         * untouched. Removing an absent key does nothing.
         */
        public RegisterByCodeReq.Builder removeExtmap(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                this.copyOnWrite();
                RegisterByCodeReq.mutableExtmap(this.instance).remove(key);
                return this;
            }
        }

        /**
         * Both key and value must be non-null. A second put with the same key replaces the value,
         * so putExtmap("k","1") then putExtmap("k","2") leaves one entry "k"->"2".
         */
        public RegisterByCodeReq.Builder putExtmap(String key, String value) {
            if (key != null && value != null) {
                this.copyOnWrite();
                RegisterByCodeReq.mutableExtmap(this.instance).put(key, value);
                return this;
            } else {
                throw new NullPointerException();
            }
        }

        /**
         * Adds every entry of values, replacing the value for any key already present, after the
         * same copy-on-write steps as putExtmap.
         */
        public RegisterByCodeReq.Builder putAllExtmap(Map<String, String> values) {
            this.copyOnWrite();
            RegisterByCodeReq.mutableExtmap(this.instance).putAll(values);
            return this;
        }
    }
}
