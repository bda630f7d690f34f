/*
 * Holds a response with three string fields (context, rescode, resmsg) and a string-to-string map
 * ext, and converts it to and from protobuf wire format. Decoding runs from the static parse
 * methods through PARSER into the private stream constructor, which dispatches on each tag.
 * Encoding runs through getSerializedSize and writeTo, which skip empty strings and write each map
 * entry as its own nested message. Messages are not changed after construction; edits happen on
 * Builder, whose buildPartial hands its string references and map to the new message and freezes
 * the map, so later builder edits copy it first. String fields hold either a String or a UTF-8
 * ByteString and switch form lazily on read; unknown fields are dropped.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Protobuf type {@code QuickBindMobileRes}
 */
public final class QuickBindMobileRes extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:QuickBindMobileRes)
        QuickBindMobileResOrBuilder {

    /**
     * Wire field numbers. Each tag in the parsing constructor is (number << 3) | 2 for a
     * length-delimited value, so context = 1 gives tag 10 and ext = 4 gives tag 34. hashCode also
     * mixes these numbers in.
     */
    public static final int CONTEXT_FIELD_NUMBER = 1;
    public static final int EXT_FIELD_NUMBER = 4;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int RESMSG_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message. getDefaultInstance returns it, newBuilder starts from it, toBuilder
     * skips merging for it, and Builder.mergeFrom returns at once when handed it.
     */
    private static final QuickBindMobileRes DEFAULT_INSTANCE = new QuickBindMobileRes();
    /**
     * Used by every static parse method. parsePartialFrom only runs the private stream
     * constructor, so all decoding logic lives there.
     */
    private static final Parser<QuickBindMobileRes> PARSER = new AbstractParser<QuickBindMobileRes>() {
        @Override
        public QuickBindMobileRes parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new QuickBindMobileRes(input, extensionRegistry);
        }
    };
    private int bitField0_;
    /**
     * Holds either a String or a ByteString of UTF-8. The getters replace it with whichever form
     * was last asked for. volatile makes a replaced reference visible to other threads reading the
     * same message.
     */
    private volatile Object context_;
    /**
     * Null until a map entry is parsed or a builder hands one over. Readers go through
     * internalGetExt, which substitutes an empty map for null.
     */
    private MapField<String, String> ext_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    private volatile Object rescode_;
    private volatile Object resmsg_;
    // Use QuickBindMobileRes.newBuilder() to construct.
    private QuickBindMobileRes(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starts each string empty, so fields absent from the input read back as "". A message with
     * nothing set, such as DEFAULT_INSTANCE, therefore encodes to zero bytes.
     */
    private QuickBindMobileRes() {
        context_ = "";
        rescode_ = "";
        resmsg_ = "";
    }

    private QuickBindMobileRes(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first so absent string fields stay empty rather than
        // null.
        this();
        // Bit 0x08 of this local records that ext_ was created during this parse. The map is
        // allocated on the first tag 34 and reused for every later entry.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, and case 0 ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised tags are skipped and their bytes thrown away, which is why
                        // getUnknownFields is always empty. skipField returns false on an
                        // end-group tag, and that also stops the loop.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // readStringRequireUtf8 throws on invalid UTF-8. If the same tag appears
                        // twice, the later value overwrites the earlier, so the last occurrence
                        // wins.
                        String s = input.readStringRequireUtf8();
                        context_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();
                        rescode_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();
                        resmsg_ = s;
                        break;
                    }
                    case 34: {
                        // The check fails only once per parse, so the map field is allocated a
                        // single time.
                        if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                            ext_ = MapField.newMapField(
                                    ExtDefaultEntryHolder.defaultEntry);
                            mutable_bitField0_ |= 0x00000008;
                        }
                        // Each map entry arrives as a length-delimited nested message holding a
                        // key and a value, decoded by the holder's default entry parser. A key or
                        // value missing from the entry reads back as the entry default.
                        MapEntry<String, String> ext__ = input.readMessage(
                                ExtDefaultEntryHolder.defaultEntry.getParserForType(),
                                extensionRegistry);
                        // A repeated key replaces the earlier value, so the last entry on the wire
                        // wins.
                        ext_.getMutableMap().put(
                                ext__.getKey(), ext__.getValue());
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can still
            // merge the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so callers see one exception type, again carrying the
            // partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so the message is frozen before it is returned or
            // attached to an exception.
            makeExtensionsImmutable();
        }
    }

    public static QuickBindMobileRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // Starts from the shared empty instance, which makes toBuilder return a fresh Builder
        // without a merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(QuickBindMobileRes prototype) {
        // The new builder receives prototype's non-empty strings and all of its map entries.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static QuickBindMobileRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Decodes the whole input through PARSER. The library then checks isInitialized, which
        // always holds for this type, so only malformed bytes cause an exception.
        return PARSER.parseFrom(data);
    }

    public static QuickBindMobileRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static QuickBindMobileRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static QuickBindMobileRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static QuickBindMobileRes parseFrom(InputStream input)
            throws IOException {
        // Stream variants go through parseWithIOException, which rethrows the underlying
        // IOException itself when the stream fails rather than wrapping it.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static QuickBindMobileRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static QuickBindMobileRes parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then only that many bytes, so several messages can
        // follow one another in one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static QuickBindMobileRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static QuickBindMobileRes parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static QuickBindMobileRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor comes from Thirdlogin. Reflection-based operations, including the field
        // accessor table below, are built on it.
        return Thirdlogin.internal_static_QuickBindMobileRes_descriptor;
    }

    public static Parser<QuickBindMobileRes> parser() {
        return PARSER;
    }

    /**
     * Never returns null: an absent map reads as an empty MapField, so callers can iterate without
     * checks.
     */
    private MapField<String, String>
    internalGetExt() {
        if (ext_ == null) {
            return MapField.emptyMapField(
                    ExtDefaultEntryHolder.defaultEntry);
        }
        return ext_;
    }

    @Override
    public MapField internalGetMapField(
            int number) {
        // Field 4 is the only map field. Any other number is a caller error and throws.
        switch (number) {
            case 4:
                return internalGetExt();
            default:
                throw new RuntimeException(
                        "Invalid map field number: " + number);
        }
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The first call binds the reflection accessors to this class and Builder; later calls
        // reuse them.
        return Thirdlogin.internal_static_QuickBindMobileRes_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        QuickBindMobileRes.class, Builder.class);
    }

    @Override
    public boolean containsExt(
            String key) {
        // Rejects a null key with NullPointerException instead of returning false.
        if (key == null) {
            throw new NullPointerException();
        }
        return internalGetExt().getMap().containsKey(key);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of another type fall back to the base class comparison.
        if (!(obj instanceof QuickBindMobileRes)) {
            return super.equals(obj);
        }
        QuickBindMobileRes other = (QuickBindMobileRes) obj;

        // Compares decoded strings, so a field held as a ByteString in one message and as a String
        // in the other still matches.
        if (!getContext()
                .equals(other.getContext())) {
            return false;
        }
        if (!getRescode()
                .equals(other.getRescode())) {
            return false;
        }
        if (!getResmsg()
                .equals(other.getResmsg())) {
            return false;
        }
        // MapField equality compares map contents, so the order of entries does not matter.
        if (!internalGetExt().equals(
                other.internalGetExt())) {
            return false;
        }
        return true;
    }

    @Override
    public String
    getContext() {
        // Reads the field once into a local, so a concurrent switch of form between the type test
        // and the cast cannot break the cast.
        Object ref = context_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes once and caches the String, so later calls skip the conversion.
            String s = bs.toStringUtf8();
            context_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getContextBytes() {
        // Encodes to UTF-8 once and caches the ByteString. getSerializedSize and writeTo call this
        // for their emptiness test, so after sizing the field already holds bytes.
        Object ref = context_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            context_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public QuickBindMobileRes getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Use {@link #getExtMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getExt() {
        // Returns the same map as getExtMap.
        return getExtMap();
    }

    @Override
    public int getExtCount() {
        return internalGetExt().getMap().size();
    }

    @Override
    public Map<String, String> getExtMap() {
        return internalGetExt().getMap();
    }

    @Override
    public String getExtOrDefault(
            String key,
            String defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, String> map =
                internalGetExt().getMap();
        // Values can never be null, because the parser and putExt never store one. The containsKey
        // test therefore separates only a missing key, which yields defaultValue.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public String getExtOrThrow(
            String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, String> map =
                internalGetExt().getMap();
        // A missing key throws IllegalArgumentException, with no message.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    @Override
    public Parser<QuickBindMobileRes> getParserForType() {
        return PARSER;
    }

    @Override
    public String
    getRescode() {
        // Uses the same lazy String or ByteString switch as getContext, applied to field 2.
        Object ref = rescode_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            rescode_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getRescodeBytes() {
        Object ref = rescode_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            rescode_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String
    getResmsg() {
        // Uses the same lazy switch as getContext, applied to field 3.
        Object ref = resmsg_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            resmsg_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getResmsgBytes() {
        Object ref = resmsg_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            resmsg_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed. Because the message does not change, the cached
        // size stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Empty strings are not written and cost nothing. For example, context "ab" adds 1 tag
        // byte + 1 length byte + 2 data bytes = 4 bytes.
        if (!getContextBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, context_);
        }
        if (!getRescodeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, rescode_);
        }
        if (!getResmsgBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, resmsg_);
        }
        // Each map entry is sized as a separate nested message with its own tag 34 and length
        // prefix. It is built exactly as writeTo builds it, so both agree byte for byte.
        for (Map.Entry<String, String> entry
                : internalGetExt().getMap().entrySet()) {
            MapEntry<String, String> ext__ = ExtDefaultEntryHolder.defaultEntry.newBuilderForType()
                    .setKey(entry.getKey())
                    .setValue(entry.getValue())
                    .build();
            size += CodedOutputStream.computeMessageSize(4, ext__);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Always empty: the parser discards unknown tags, and the builder ignores requests to set
        // or merge unknown fields.
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that really comes out as 0 is simply recomputed on each
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in each field's number and then its value with fixed primes. Messages that are
        // equal under equals therefore get the same hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + CONTEXT_FIELD_NUMBER;
        hash = (53 * hash) + getContext().hashCode();
        hash = (37 * hash) + RESCODE_FIELD_NUMBER;
        hash = (53 * hash) + getRescode().hashCode();
        hash = (37 * hash) + RESMSG_FIELD_NUMBER;
        hash = (53 * hash) + getResmsg().hashCode();
        // An empty map is left out of the hash, so a message whose map is null and one with an
        // empty map hash alike, just as equals treats them alike.
        if (!internalGetExt().getMap().isEmpty()) {
            hash = (37 * hash) + EXT_FIELD_NUMBER;
            hash = (53 * hash) + internalGetExt().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // The message has no required fields, so the answer is true and is cached as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // Creates a builder linked to a parent, which onChanged notifies whenever this builder
        // changes.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a bare Builder is returned without a merge.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in the order 1, 2, 3, 4 and skips empty strings, so the output length
        // matches getSerializedSize.
        if (!getContextBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, context_);
        }
        if (!getRescodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, rescode_);
        }
        if (!getResmsgBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, resmsg_);
        }
        // Entries are written in the map's iteration order, each as one tag 34 nested message. A
        // reader rebuilds the map one entry at a time, so a repeated key would leave the last
        // value.
        for (Map.Entry<String, String> entry
                : internalGetExt().getMap().entrySet()) {
            MapEntry<String, String> ext__ = ExtDefaultEntryHolder.defaultEntry.newBuilderForType()
                    .setKey(entry.getKey())
                    .setValue(entry.getValue())
                    .build();
            output.writeMessage(4, ext__);
        }
    }

    /**
     * Protobuf type {@code QuickBindMobileRes}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:QuickBindMobileRes)
            QuickBindMobileResOrBuilder {

        private int bitField0_;
        /**
         * Builder string fields follow the same String-or-ByteString rule as the message and start
         * empty.
         */
        private Object context_ = "";
        /**
         * Null until first needed. After buildPartial it points to a map shared with the built
         * message; that map is frozen and is copied before any change.
         */
        private MapField<String, String> ext_;
        private Object rescode_ = "";
        private Object resmsg_ = "";

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Thirdlogin.internal_static_QuickBindMobileRes_descriptor;
        }

        /**
         * Read-only access. Like the message's version, it returns an empty map for null and never
         * allocates.
         */
        private MapField<String, String>
        internalGetExt() {
            if (ext_ == null) {
                return MapField.emptyMapField(
                        ExtDefaultEntryHolder.defaultEntry);
            }
            return ext_;
        }

        private MapField<String, String>
        internalGetMutableExt() {
            // Notifies any parent before the change. This runs even when the map ends up
            // unchanged, as in clearing an empty map.
            onChanged();
            if (ext_ == null) {
                ext_ = MapField.newMapField(
                        ExtDefaultEntryHolder.defaultEntry);
            }
            // After buildPartial the map is shared with the built message and frozen. Copying here
            // keeps that message's entries unchanged while the builder goes on being edited.
            if (!ext_.isMutable()) {
                ext_ = ext_.copy();
            }
            return ext_;
        }

        @SuppressWarnings({"rawtypes"})
        @Override
        public MapField internalGetMapField(
                int number) {
            switch (number) {
                case 4:
                    return internalGetExt();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @SuppressWarnings({"rawtypes"})
        @Override
        public MapField internalGetMutableMapField(
                int number) {
            switch (number) {
                case 4:
                    // Reflection writes to field 4 go through the copying path too, so they also
                    // leave earlier built messages untouched.
                    return internalGetMutableExt();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Thirdlogin.internal_static_QuickBindMobileRes_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            QuickBindMobileRes.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public QuickBindMobileRes build() {
            // isInitialized is always true here, so build never throws for missing fields and
            // returns the same as buildPartial.
            QuickBindMobileRes result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public QuickBindMobileRes buildPartial() {
            QuickBindMobileRes result =
                    new QuickBindMobileRes(this);
            int to_bitField0_ = 0;
            // String references are passed over as they are. String and ByteString values cannot
            // change, so this is enough.
            result.context_ = context_;
            result.rescode_ = rescode_;
            result.resmsg_ = resmsg_;
            // The map is handed over and frozen. The builder keeps the same reference, so its next
            // edit goes through internalGetMutableExt and copies it.
            result.ext_ = internalGetExt();
            result.ext_.makeImmutable();
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clear() {
            // Resets base-class state first, then each field. The map is cleared through the
            // copying accessor, so a previously built message keeps its entries.
            super.clear();
            context_ = "";
            rescode_ = "";
            resmsg_ = "";
            internalGetMutableExt().clear();
            return this;
        }

        public Builder clearContext() {

            // Takes the empty default from the default instance rather than repeating it here.
            context_ = getDefaultInstance().getContext();
            onChanged();
            return this;
        }

        public Builder clearExt() {
            // Goes through the copying accessor, so clearing after a build leaves the built
            // message's map intact.
            internalGetMutableExt().getMutableMap()
                    .clear();
            return this;
        }

        public Builder clearRescode() {

            rescode_ = getDefaultInstance().getRescode();
            onChanged();
            return this;
        }

        public Builder clearResmsg() {

            resmsg_ = getDefaultInstance().getResmsg();
            onChanged();
            return this;
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public boolean containsExt(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            // Rejects a null key, matching the message's containsExt.
            return internalGetExt().getMap().containsKey(key);
        }

        @Override
        public String
        getContext() {
            // Uses the same lazy decode as the message getter, with the branches in the opposite
            // order.
            Object ref = context_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                context_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getContextBytes() {
            Object ref = context_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                context_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public QuickBindMobileRes getDefaultInstanceForType() {
            return QuickBindMobileRes.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Thirdlogin.internal_static_QuickBindMobileRes_descriptor;
        }

        /**
         * Use {@link #getExtMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, String> getExt() {
            return getExtMap();
        }

        @Override
        public int getExtCount() {
            return internalGetExt().getMap().size();
        }

        @Override
        public Map<String, String> getExtMap() {
            return internalGetExt().getMap();
        }

        @Override
        public String getExtOrDefault(
                String key,
                String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map =
                    internalGetExt().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getExtOrThrow(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map =
                    internalGetExt().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        @Deprecated
        public Map<String, String> getMutableExt() {
            // Returns the builder's live map after any copy step, so writes through it change this
            // builder directly.
            return internalGetMutableExt().getMutableMap();
        }

        @Override
        public String
        getRescode() {
            // Decodes a ByteString value once and caches the String, as getContext does.
            Object ref = rescode_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                rescode_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getRescodeBytes() {
            Object ref = rescode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                rescode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String
        getResmsg() {
            Object ref = resmsg_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                resmsg_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getResmsgBytes() {
            Object ref = resmsg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                resmsg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(
                QuickBindMobileRes other) {
            // Merging the empty default would change nothing, so the method returns at once.
            if (other == QuickBindMobileRes.getDefaultInstance()) {
                return this;
            }
            // Only non-empty strings overwrite, so an empty field in other never blanks a value
            // set here. For example, this "a" merged with other "" stays "a". The raw field is
            // copied in whatever String or ByteString form other holds.
            if (!other.getContext().isEmpty()) {
                context_ = other.context_;
                onChanged();
            }
            if (!other.getRescode().isEmpty()) {
                rescode_ = other.rescode_;
                onChanged();
            }
            if (!other.getResmsg().isEmpty()) {
                resmsg_ = other.resmsg_;
                onChanged();
            }
            // other's entries are added to this builder's map; for a key present in both, other's
            // value replaces this one.
            internalGetMutableExt().mergeFrom(
                    other.internalGetExt());
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of another type goes through the base class's reflection-based merge.
            if (other instanceof QuickBindMobileRes) {
                return mergeFrom((QuickBindMobileRes) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            QuickBindMobileRes parsedMessage = null;
            try {
                // Parses into a new message and then merges it in. Fields of this builder that the
                // input leaves empty therefore keep their values.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partly read message is still merged in the finally block.
                // If an IOException caused the failure, that IOException is rethrown in place of
                // the wrapper.
                parsedMessage = (QuickBindMobileRes) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public final Builder
        mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Unknown fields are ignored, in line with the message never keeping any.
            return this;
        }

        public Builder putAllExt(
                Map<String, String> values) {
            // Goes through the copying accessor. Keys that already exist have their values
            // overwritten by the new ones.
            internalGetMutableExt().getMutableMap()
                    .putAll(values);
            return this;
        }

        public Builder putExt(
                String key,
                String value) {
            // Both key and value must be non-null. Because of this the map never holds null, which
            // getExtOrDefault depends on.
            if (key == null) {
                throw new NullPointerException();
            }
            if (value == null) {
                throw new NullPointerException();
            }
            internalGetMutableExt().getMutableMap()
                    .put(key, value);
            return this;
        }

        public Builder removeExt(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            // Removing an absent key is a no-op, though onChanged has already fired.
            internalGetMutableExt().getMutableMap()
                    .remove(key);
            return this;
        }

        public Builder
        setContext(
                String value) {
            // Null is rejected. To reset the field, use clearContext, which restores the empty
            // default.
            if (value == null) {
                throw new NullPointerException();
            }

            context_ = value;
            onChanged();
            return this;
        }

        public Builder
        setContextBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException on invalid UTF-8. The builder therefore never holds
            // bytes that the parser's readStringRequireUtf8 would reject on a round trip.
            checkByteStringIsUtf8(value);

            context_ = value;
            onChanged();
            return this;
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder
        setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder
        setRescode(
                String value) {
            // Same null rule as setContext, for field 2.
            if (value == null) {
                throw new NullPointerException();
            }

            rescode_ = value;
            onChanged();
            return this;
        }

        public Builder
        setRescodeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setContextBytes.
            checkByteStringIsUtf8(value);

            rescode_ = value;
            onChanged();
            return this;
        }

        public Builder
        setResmsg(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            resmsg_ = value;
            onChanged();
            return this;
        }

        public Builder
        setResmsgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setContextBytes, for field 3.
            checkByteStringIsUtf8(value);

            resmsg_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Ignored, so a built message never carries unknown fields.
            return this;
        }
    }

    public static final class ExtDefaultEntryHolder {
        /**
         * Entry prototype for the ext map, with key and value both typed STRING. Its parser
         * decodes each tag 34 entry, and its builder wraps entries for sizing and writing. Because
         * it sits in a nested holder class, it is created the first time the map is used rather
         * than when QuickBindMobileRes loads.
         */
        static final MapEntry<
                String, String> defaultEntry =
                MapEntry.newDefaultInstance(
                        Thirdlogin.internal_static_QuickBindMobileRes_ExtEntry_descriptor,
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.STRING,
                        "");

        /**
         * Cannot be instantiated; only the static entry is used.
         */
        private ExtDefaultEntryHolder() {
        }
    }
}
