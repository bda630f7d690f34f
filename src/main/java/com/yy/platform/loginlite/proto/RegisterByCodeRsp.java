/*
 * Holds a register-by-code reply as a protobuf-lite message. It has six text fields (context,
 * description, dynVer, sessiondata, url, extjsstr), an enum error code, a server time sent as
 * uint32, a nested ProtoUserData and a string-to-string extmap. Outside of parsing, fields change
 * only through the nested Builder, which copies its instance on write and then calls the private
 * setters here. The static parseFrom and parseDelimitedFrom methods hand DEFAULT_INSTANCE to the
 * library, which drives dynamicMethod; its MERGE_FROM_STREAM case decodes wire tags into the
 * fields. writeTo and getSerializedSize walk the fields in the same order, skip default values,
 * then emit one record per extmap entry.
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
 * RegisterByCodeRspOrBuilder is implemented here and by Builder, so read accessors give the same
 * answers on a built message and on a builder in progress.
 */
public final class RegisterByCodeRsp extends
        GeneratedMessageLite<RegisterByCodeRsp, RegisterByCodeRsp.Builder> implements
        RegisterByCodeRspOrBuilder {
    /**
     * Field numbers shared by the encoder and decoder; a wire tag is the number shifted left three
     * bits ORed with the wire type, so field 1 as a string (type 2) reads as tag 10 and field 8 as
     * a varint (type 0) reads as tag 64.
     */
    public static final int CONTEXT_FIELD_NUMBER = 1;

    public static final int ERRCODE_FIELD_NUMBER = 2;

    public static final int DESCRIPTION_FIELD_NUMBER = 3;

    public static final int DYN_VER_FIELD_NUMBER = 4;

    public static final int SESSIONDATA_FIELD_NUMBER = 5;

    public static final int URL_FIELD_NUMBER = 6;

    public static final int USERDATA_FIELD_NUMBER = 7;

    public static final int SERVER_TIME_FIELD_NUMBER = 8;

    public static final int EXTJSSTR_FIELD_NUMBER = 9;

    public static final int EXTMAP_FIELD_NUMBER = 10;

    /**
     * Shared empty message made immutable in the static block; every parse entry point starts from
     * it, and the clear methods copy their reset values from it.
     */
    private static final RegisterByCodeRsp DEFAULT_INSTANCE;

    /**
     * Created lazily in the GET_PARSER case; volatile so the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<RegisterByCodeRsp> PARSER;

    /**
     * Starts as the shared empty map field, which cannot be written, so every writer must go
     * through internalGetMutableExtmap or the equivalent check in the parse loop.
     */
    private MapFieldLite<String, String> extmap_;
    /**
     * Read and changed only in the VISIT case, where a merge ORs in the other message's bits.
     */
    private int bitField0_;
    private String context_;
    /**
     * Raw enum number; it may hold a number with no ClientRegisterErr constant, and such a number
     * is kept and written back unchanged.
     */
    private int errcode_;
    private String description_;
    private String dynVer_;
    private String sessiondata_;
    private String url_;
    /**
     * Null means field 7 is absent; getUserData substitutes the default instance and hasUserData
     * reports the null.
     */
    private ProtoUserData userData_;
    /**
     * Held as a Java int but carried as uint32 on the wire, so a received value above 2147483647
     * reads here as negative.
     */
    private int serverTime_;
    private String extjsstr_;

    static {
        // The default instance is frozen right after construction, so its shared empty map can
        // never be filled through it; builders and parsers work on copies.
        RegisterByCodeRsp defaultInstance = new RegisterByCodeRsp();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    private RegisterByCodeRsp() {
        // Every string field starts non-null and empty, which the isEmpty checks in writeTo,
        // getSerializedSize and VISIT depend on; userData_ stays null to mark field 7 as unset.
        this.extmap_ = MapFieldLite.emptyMapField();
        this.context_ = "";
        this.description_ = "";
        this.dynVer_ = "";
        this.sessiondata_ = "";
        this.url_ = "";
        this.extjsstr_ = "";
    }

    public static RegisterByCodeRsp.Builder newBuilder() {
        // Builds from the empty default instance, so a fresh builder reports every field as unset
        // until a setter is called.
        return (RegisterByCodeRsp.Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static RegisterByCodeRsp.Builder newBuilder(RegisterByCodeRsp prototype) {
        // Merges the prototype into a builder from the empty default, so only the prototype's
        // non-default fields are carried over; for example, a prototype with just url set yields a
        // builder with just url set.
        return (RegisterByCodeRsp.Builder) RegisterByCodeRsp.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static RegisterByCodeRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Used only by the Builder's map mutators, after copyOnWrite has given the builder its own
     * instance.
     */
    private Map<String, String> getMutableExtmapMap() {
        return this.internalGetMutableExtmap();
    }

    public static RegisterByCodeRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException on truncated input, a bad tag or a string field
        // that is not valid UTF-8.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterByCodeRsp parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void clearContext() {
        // Resets to the default instance's value, the empty string set in the constructor, so
        // writeTo then omits field 1.
        this.context_ = getDefaultInstance().getContext();
    }

    public String getContext() {
        return this.context_;
    }

    public ByteString getContextBytes() {
        // Encodes to UTF-8 on every call; no byte form is cached, so repeated calls repeat the
        // work.
        return ByteString.copyFromUtf8(this.context_);
    }

    /**
     * A null would break the isEmpty checks used during encoding, so it is refused before
     * assignment.
     */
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
        // Invalid UTF-8 throws IllegalArgumentException before the assignment, so on failure the
        // field keeps its old value.
        checkByteStringIsUtf8(value);
        this.context_ = value.toStringUtf8();
    }

    public int getErrcodeValue() {
        return this.errcode_;
    }

    /**
     * forNumber yields null for a number with no matching constant, which is reported as
     * UNRECOGNIZED; getErrcodeValue still returns the raw number in that case.
     */
    public ClientRegisterErr getErrcode() {
        ClientRegisterErr result = ClientRegisterErr
                .forNumber(this.errcode_);
        return result == null ? ClientRegisterErr.UNRECOGNIZED : result;
    }

    /**
     * Accepts any int, including numbers that have no constant; the value is written to the wire
     * exactly as given.
     */
    private void setErrcodeValue(int value) {
        this.errcode_ = value;
    }

    private void setErrcode(ClientRegisterErr value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.errcode_ = value.getNumber();
    }

    /**
     * Sets the number directly to zero rather than copying from the default instance.
     */
    private void clearErrcode() {
        this.errcode_ = 0;
    }

    private void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
    }

    private void clearDynVer() {
        this.dynVer_ = getDefaultInstance().getDynVer();
    }

    private void clearSessiondata() {
        this.sessiondata_ = getDefaultInstance().getSessiondata();
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    /**
     * Back to null, so hasUserData turns false and writeTo no longer emits field 7 at all.
     */
    private void clearUserData() {
        this.userData_ = null;
    }

    /**
     * Zero is the value writeTo and getSerializedSize treat as absent, so field 8 drops from the
     * output.
     */
    private void clearServerTime() {
        this.serverTime_ = 0;
    }

    private void clearExtjsstr() {
        this.extjsstr_ = getDefaultInstance().getExtjsstr();
    }

    private MapFieldLite<String, String> internalGetExtmap() {
        return this.extmap_;
    }

    /**
     * Copies at most once per instance: the copy is mutable, so later calls see isMutable true and
     * return the same map.
     */
    private MapFieldLite<String, String> internalGetMutableExtmap() {
        if (!this.extmap_.isMutable()) {
            this.extmap_ = this.extmap_.mutableCopy();
        }
        return this.extmap_;
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; it returns null if the stream is already at its end.
     */
    public static RegisterByCodeRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterByCodeRsp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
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
        checkByteStringIsUtf8(value);
        this.description_ = value.toStringUtf8();
    }

    public String getDynVer() {
        return this.dynVer_;
    }

    public ByteString getDynVerBytes() {
        return ByteString.copyFromUtf8(this.dynVer_);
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
        checkByteStringIsUtf8(value);
        this.dynVer_ = value.toStringUtf8();
    }

    public String getSessiondata() {
        return this.sessiondata_;
    }

    public static RegisterByCodeRsp parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public ByteString getSessiondataBytes() {
        return ByteString.copyFromUtf8(this.sessiondata_);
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
        checkByteStringIsUtf8(value);
        this.sessiondata_ = value.toStringUtf8();
    }

    public String getUrl() {
        return this.url_;
    }

    /**
     * Reads the stream to its end as one message; to read several messages from one stream, use
     * parseDelimitedFrom.
     */
    public static RegisterByCodeRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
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
        checkByteStringIsUtf8(value);
        this.url_ = value.toStringUtf8();
    }

    public ProtoUserData getUserData() {
        // Never returns null, so callers who must tell an unset field from an empty one need
        // hasUserData.
        return this.userData_ == null ? ProtoUserData.getDefaultInstance() : this.userData_;
    }

    public boolean hasUserData() {
        return this.userData_ != null;
    }

    public static RegisterByCodeRsp parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setUserData(ProtoUserData value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.userData_ = value;
    }

    /**
     * The builder is built now, so later changes to that builder do not reach this message.
     */
    private void setUserData(ProtoUserData.Builder builderForValue) {
        this.userData_ = builderForValue.build();
    }

    /**
     * When a non-default value is already present, the two are merged field by field with
     * buildPartial, so fields set only in the old value survive. When nothing is set, or only the
     * default instance, value is stored as given.
     */
    private void mergeUserData(ProtoUserData value) {
        if (this.userData_ != null && this.userData_ != ProtoUserData.getDefaultInstance()) {
            this.userData_ = ProtoUserData.newBuilder(this.userData_).mergeFrom(value)
                    .buildPartial();
        } else {
            this.userData_ = value;
        }
    }

    public static RegisterByCodeRsp parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite
                .parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Parses from a stream the caller already holds, so limits and position stay under the
     * caller's control.
     */
    public static RegisterByCodeRsp parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public int getServerTime() {
        return this.serverTime_;
    }

    public static RegisterByCodeRsp parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Any int is stored; a negative value goes out as the uint32 with the same bit pattern.
     */
    private void setServerTime(int value) {

        this.serverTime_ = value;
    }

    public static Parser<RegisterByCodeRsp> parser() {
        // Obtained through the GET_PARSER case, so every caller shares the single lazily created
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getExtjsstr() {
        return this.extjsstr_;
    }

    public ByteString getExtjsstrBytes() {
        return ByteString.copyFromUtf8(this.extjsstr_);
    }

    private void setExtjsstr(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.extjsstr_ = value;
    }

    private void setExtjsstrBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.extjsstr_ = value.toStringUtf8();
    }

    @Override
    public int getExtmapCount() {
        return internalGetExtmap().size();
    }

    @Override
    public boolean containsExtmap(String key) {
        // Map fields never hold null keys, so a null key is refused outright rather than answered
        // with false.
        if (key == null) {
            throw new NullPointerException();
        }
        return internalGetExtmap().containsKey(key);
    }

    /**
     * Use {@link #getExtmapMap()} instead.
     */
    @Deprecated
    @Override
    public Map<String, String> getExtmap() {
        return getExtmapMap();
    }

    @Override
    public Map<String, String> getExtmapMap() {
        // Read-only view over the current map; callers cannot change the message through it.
        return Collections.unmodifiableMap(
                internalGetExtmap());
    }

    @Override
    public String getExtmapOrDefault(String key, String defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, String> map =
                internalGetExtmap();
        // A present key is returned from the map; an absent key yields defaultValue, which may
        // itself be null.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public String getExtmapOrThrow(String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, String> map =
                internalGetExtmap();
        // An absent key throws IllegalArgumentException instead of returning null.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Single entry point through which the library asks for instances, builders, merges,
        // parsing and the parser.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RegisterByCodeRsp();
            case NEW_BUILDER:
                return new RegisterByCodeRsp.Builder();
            case IS_INITIALIZED:
                // A non-null answer reports the message as initialized; no field here is required,
                // so the check always passes.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the map needs freezing; the other fields hold strings, ints and a nested
                // message, which the shown setters replace rather than change in place.
                extmap_.makeImmutable();
                return null;
            case VISIT: {
                // The visitor gets each field of this message and of other, with a presence flag
                // for each side (non-empty string, non-zero int). Under the merge visitor a
                // present value in other replaces this one, so a url of "a" here and "" in other
                // stays "a".
                Visitor visitor = (Visitor) arg0;
                RegisterByCodeRsp other = (RegisterByCodeRsp) arg1;
                context_ = visitor
                        .visitString(!context_.isEmpty(), context_,
                                !other.context_.isEmpty(), other.context_);
                errcode_ = visitor
                        .visitInt(errcode_ != 0, errcode_, other.errcode_ != 0,
                                other.errcode_);
                description_ = visitor.visitString(!description_.isEmpty(), description_,
                        !other.description_.isEmpty(), other.description_);
                dynVer_ = visitor
                        .visitString(!dynVer_.isEmpty(), dynVer_, !other.dynVer_.isEmpty(),
                                other.dynVer_);
                sessiondata_ = visitor
                        .visitString(!sessiondata_.isEmpty(), sessiondata_,
                                !other.sessiondata_.isEmpty(), other.sessiondata_);
                url_ = visitor.visitString(!url_.isEmpty(), url_, !other.url_.isEmpty(), other.url_);
                // Nested user data is handed to the visitor as a whole message, so a merge can
                // combine its fields instead of replacing the whole value.
                userData_ = (ProtoUserData) visitor
                        .visitMessage(userData_, other.userData_);
                serverTime_ = visitor
                        .visitInt(serverTime_ != 0, serverTime_, other.serverTime_ != 0,
                                other.serverTime_);
                extjsstr_ = visitor
                        .visitString(!extjsstr_.isEmpty(), extjsstr_, !other.extjsstr_.isEmpty(),
                                other.extjsstr_);
                // Map entries from other are combined into this map; under a merge, a key present
                // in both takes other's value.
                extmap_ = visitor.visitMap(extmap_, other.internalGetExtmap());
                // Only the merge visitor should combine the bit fields; other visitors leave them
                // untouched.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // The loop stops on tag 0 or when skipField reports an end-group tag; each pass
                // handles one field record.
                boolean doContinue = true;
                while (doContinue) {
                    try {
                        // Returns 0 at the end of the input, which is why case 0 ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                doContinue = false;
                                break;
                            }
                            case 10: {
                                // Throws on invalid UTF-8; if field 1 appears more than once, the
                                // last occurrence wins.
                                String s = input.readStringRequireUtf8();

                                context_ = s;
                                break;
                            }
                            case 16: {
                                // The raw number is stored without checking it against
                                // ClientRegisterErr, so unknown codes pass through to
                                // getErrcodeValue.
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
                            case 58: {
                                // If field 7 has already been read, the new occurrence is merged
                                // into it rather than replacing it, so fields split across two
                                // records end up in one value.
                                GeneratedMessageLite.Builder subBuilder = null;
                                if (userData_ != null) {
                                    subBuilder = userData_
                                            .toBuilder();
                                }
                                userData_ = input.readMessage(ProtoUserData.parser(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(userData_);
                                    userData_ = (ProtoUserData) subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 64: {
                                // readUInt32 returns a Java int, so on-wire values above
                                // 2147483647 land here as negative numbers.
                                int s = input.readUInt32();

                                serverTime_ = s;
                                break;
                            }
                            case 74: {
                                String s = input.readStringRequireUtf8();

                                extjsstr_ = s;
                                break;
                            }
                            case 82: {
                                // A message parsed in place from the default may still hold the
                                // shared immutable map, so it is copied before the first entry is
                                // added.
                                if (!extmap_.isMutable()) {
                                    extmap_ = extmap_.mutableCopy();
                                }
                                // Each tag 82 carries exactly one key/value record; a later record
                                // with the same key replaces the earlier value.
                                ExtmapDefaultEntryHolder.defaultEntry
                                        .parseInto(extmap_, input, extensionRegistry);
                                break;
                            }
                            default: {
                                // Unknown field numbers are skipped and not kept, so they vanish
                                // if the message is written out again.
                                if (!input.skipField(tag)) {
                                    doContinue = false;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The library's signature allows no checked exception here, so the error
                        // is wrapped; it carries this partly filled message through
                        // setUnfinishedMessage.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are turned into InvalidProtocolBufferException with
                        // the same text, so callers see a single error type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // after parsing, fall through and return the default instance
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: the unsynchronized read avoids taking the lock once the
                // parser exists, and the second read stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (RegisterByCodeRsp.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                // Any operation not listed above is refused, so an unexpected request fails loudly
                // instead of returning null.
                throw new UnsupportedOperationException();
        }

    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending number order, and each one equal to its default is left
        // out, so an untouched message encodes to zero bytes.
        if (!context_.isEmpty()) {
            output.writeString(1, getContext());
        }
        // Presence of the error code is judged against CSUCCESS's number, so a success code is
        // never written.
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
        if (!url_.isEmpty()) {
            output.writeString(6, getUrl());
        }
        // Presence here means non-null, not non-empty: a set but empty ProtoUserData still emits
        // tag 58 with a zero length.
        if (userData_ != null) {
            output.writeMessage(7, getUserData());
        }
        if (serverTime_ != 0) {
            output.writeUInt32(8, serverTime_);
        }
        if (!extjsstr_.isEmpty()) {
            output.writeString(9, getExtjsstr());
        }
        // Each entry becomes its own field-10 record in the map's iteration order; an empty map
        // adds nothing.
        for (Map.Entry<String, String> entry : internalGetExtmap().entrySet()) {
            ExtmapDefaultEntryHolder.defaultEntry
                    .serializeTo(output, 10, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not computed yet; once computed, the result is cached, which holds
        // only while the message stays unchanged.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // The checks below must match writeTo's exactly, or the computed size would disagree with
        // the bytes actually written.
        if (!context_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getContext());
        }
        if (errcode_ != ClientRegisterErr.CSUCCESS.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(2, errcode_);
        }
        if (!description_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getDescription());
        }
        if (!dynVer_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getDynVer());
        }
        if (!sessiondata_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getSessiondata());
        }
        if (!url_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getUrl());
        }
        if (userData_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(7, getUserData());
        }
        if (serverTime_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(8, serverTime_);
        }
        if (!extjsstr_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(9, getExtjsstr());
        }
        // Each entry is sized as a nested key/value message under field 10, including its own tag
        // and length prefix.
        for (Map.Entry<String, String> entry : internalGetExtmap().entrySet()) {
            size += ExtmapDefaultEntryHolder.defaultEntry
                    .computeMessageSize(10, entry.getKey(), entry.getValue());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Wraps a message instance; each mutator calls copyOnWrite first, so a message already
     * returned by build() is not changed by later calls on the builder.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<RegisterByCodeRsp, RegisterByCodeRsp.Builder> implements
            RegisterByCodeRspOrBuilder {
        // Construct using com.yy.platform.loginlite.proto.RegisterByCodeRsp.newBuilder()
        private Builder() {
            // Starts out sharing the default instance; the first mutator's copyOnWrite swaps in a
            // private mutable copy.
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

        /**
         * Returns this so calls can be chained; a null value throws inside the message setter
         * after the copy has already been made.
         */
        public RegisterByCodeRsp.Builder setContext(String value) {
            copyOnWrite();
            instance.setContext(value);
            return this;
        }

        public RegisterByCodeRsp.Builder setContextBytes(ByteString value) {
            copyOnWrite();
            instance.setContextBytes(value);
            return this;
        }

        public RegisterByCodeRsp.Builder clearContext() {
            copyOnWrite();
            instance.clearContext();
            return this;
        }

        @Override
        public int getErrcodeValue() {
            return instance.getErrcodeValue();
        }

        /**
         * Stores the raw number without validation, so it is the way to pass through codes that
         * have no ClientRegisterErr constant.
         */
        public RegisterByCodeRsp.Builder setErrcodeValue(int value) {
            copyOnWrite();
            instance.setErrcodeValue(value);
            return this;
        }

        @Override
        public ClientRegisterErr getErrcode() {
            return instance.getErrcode();
        }

        public RegisterByCodeRsp.Builder setErrcode(ClientRegisterErr value) {
            copyOnWrite();
            instance.setErrcode(value);
            return this;
        }

        public RegisterByCodeRsp.Builder clearErrcode() {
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

        public RegisterByCodeRsp.Builder setDescription(String value) {
            copyOnWrite();
            instance.setDescription(value);
            return this;
        }

        public RegisterByCodeRsp.Builder clearDescription() {
            copyOnWrite();
            instance.clearDescription();
            return this;
        }

        public RegisterByCodeRsp.Builder setDescriptionBytes(ByteString value) {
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

        public RegisterByCodeRsp.Builder setDynVer(String value) {
            copyOnWrite();
            instance.setDynVer(value);
            return this;
        }

        public RegisterByCodeRsp.Builder clearDynVer() {
            copyOnWrite();
            instance.clearDynVer();
            return this;
        }

        public RegisterByCodeRsp.Builder setDynVerBytes(ByteString value) {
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

        public RegisterByCodeRsp.Builder setSessiondata(String value) {
            copyOnWrite();
            instance.setSessiondata(value);
            return this;
        }

        public RegisterByCodeRsp.Builder clearSessiondata() {
            copyOnWrite();
            instance.clearSessiondata();
            return this;
        }

        public RegisterByCodeRsp.Builder setSessiondataBytes(ByteString value) {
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

        public RegisterByCodeRsp.Builder setUrl(String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }

        public RegisterByCodeRsp.Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }

        public RegisterByCodeRsp.Builder setUrlBytes(ByteString value) {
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

        /**
         * A null value throws NullPointerException; use clearUserData to unset the field instead.
         */
        public RegisterByCodeRsp.Builder setUserData(ProtoUserData value) {
            copyOnWrite();
            instance.setUserData(value);
            return this;
        }

        public RegisterByCodeRsp.Builder setUserData(
                ProtoUserData.Builder builderForValue) {
            copyOnWrite();
            instance.setUserData(builderForValue);
            return this;
        }

        /**
         * Merges into any user data already set instead of replacing it; see the message-side
         * mergeUserData for the rule.
         */
        public RegisterByCodeRsp.Builder mergeUserData(ProtoUserData value) {
            copyOnWrite();
            instance.mergeUserData(value);
            return this;
        }

        public RegisterByCodeRsp.Builder clearUserData() {
            copyOnWrite();
            instance.clearUserData();
            return this;
        }

        @Override
        public int getServerTime() {
            return instance.getServerTime();
        }

        public RegisterByCodeRsp.Builder setServerTime(int value) {
            copyOnWrite();
            instance.setServerTime(value);
            return this;
        }

        public RegisterByCodeRsp.Builder clearServerTime() {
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

        public RegisterByCodeRsp.Builder setExtjsstr(String value) {
            copyOnWrite();
            instance.setExtjsstr(value);
            return this;
        }

        public RegisterByCodeRsp.Builder clearExtjsstr() {
            copyOnWrite();
            instance.clearExtjsstr();
            return this;
        }

        public RegisterByCodeRsp.Builder setExtjsstrBytes(ByteString value) {
            copyOnWrite();
            instance.setExtjsstrBytes(value);
            return this;
        }

        @Override
        public int getExtmapCount() {
            // Counts through the read-only view, so reading never triggers a copy of the instance.
            return instance.getExtmapMap().size();
        }

        @Override
        public boolean containsExtmap(String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            return instance.getExtmapMap().containsKey(key);
        }

        /**
         * Use {@link #getExtmapMap()} instead.
         */
        @Deprecated
        @Override
        public Map<String, String> getExtmap() {
            return getExtmapMap();
        }

        @Override
        public Map<String, String> getExtmapMap() {
            return Collections.unmodifiableMap(
                    instance.getExtmapMap());
        }

        @Override
        public String getExtmapOrDefault(
                String key,
                String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map =
                    instance.getExtmapMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getExtmapOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map =
                    instance.getExtmapMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public RegisterByCodeRsp.Builder clearExtmap() {
            copyOnWrite();
            // getMutableExtmapMap copies the map first if it is still immutable, so clearing never
            // touches a map shared with a built message.
            instance.getMutableExtmapMap().clear();
            return this;
        }

        public RegisterByCodeRsp.Builder removeExtmap(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            // Removing a key that is absent leaves the map unchanged, but the instance copy has
            // still been made.
            instance.getMutableExtmapMap().remove(key);
            return this;
        }

        public RegisterByCodeRsp.Builder putExtmap(
                String key,
                String value) {
            // Both nulls are refused before copyOnWrite, so a rejected call leaves the builder
            // exactly as it was.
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

        public RegisterByCodeRsp.Builder putAllExtmap(
                Map<String, String> values) {
            copyOnWrite();
            // Copies every entry from values, replacing any existing values for the same keys.
            instance.getMutableExtmapMap().putAll(values);
            return this;
        }
    }

    /**
     * Java initializes this holder only on the first access to defaultEntry, which delays building
     * the entry template until a map entry is first parsed, sized or written.
     */
    public static final class ExtmapDefaultEntryHolder {
        /**
         * Template describing one extmap record, with key and value both typed STRING and
         * defaulting to empty; it is used for parsing, sizing and writing each entry of field 10.
         */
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
}
