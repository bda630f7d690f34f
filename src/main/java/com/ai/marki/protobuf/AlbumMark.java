/*
 * Carries three text fields, an id, a name and an icon URL, and converts them to and from the
 * protobuf wire format. The private setters change fields only when Builder calls them after
 * copyOnWrite, and each setter refuses null, while the Bytes setters also refuse invalid UTF-8.
 * writeTo and getSerializedSize both leave out empty strings, and they have to agree on which
 * fields go out, because the size is cached and trusted. Parsing runs from the static parseFrom
 * methods into dynamicMethod, which fills the fields by tag, and DEFAULT_INSTANCE, with all three
 * fields empty, seeds builders and clears.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * An album mark: id, name and icon address, as AlbumMarkOrBuilder declares them.
 *
 * Protobuf type {@code AlbumMark}
 */
public final class AlbumMark extends
        GeneratedMessageLite<AlbumMark, AlbumMark.Builder> implements
        AlbumMarkOrBuilder {
    /**
     * All three strings start empty rather than null, which the isEmpty checks in writeTo,
     * getSerializedSize and the visit step depend on.
     */
    private AlbumMark() {
        ID_ = "";
        name_ = "";
        iconURL_ = "";
    }

    /**
     * Field numbers 1, 2 and 3 give the length-delimited tags 10, 18 and 26: (n << 3) | 2.
     */
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String ID_;

    @java.lang.Override
    public java.lang.String getID() {
        return ID_;
    }

    @java.lang.Override
    public ByteString getIDBytes() {
        // Builds a new ByteString from ID_ on each call; the returned bytes are ID_ in UTF-8.
        return ByteString.copyFromUtf8(ID_);
    }

    private void setID(java.lang.String value) {
        // getClass on a null value throws NullPointerException before ID_ is touched.
        value.getClass();
        ID_ = value;
    }

    private void clearID() {
        // Resets to the default instance's ID, the empty string, so the field is dropped from
        // output again.
        ID_ = getDefaultInstance().getID();
    }

    private void setIDBytes(ByteString value) {
        value.getClass();
        // Invalid UTF-8 is rejected here, so ID_ only ever holds text that readStringRequireUtf8
        // would also accept.
        checkByteStringIsUtf8(value);
        ID_ = value.toStringUtf8();
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.String name_;

    @java.lang.Override
    public java.lang.String getName() {
        return name_;
    }

    @java.lang.Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    private void setName(java.lang.String value) {
        value.getClass();
        // A null name fails on the getClass call above; an empty string is accepted and means the
        // field is not sent.
        name_ = value;
    }

    private void clearName() {
        name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        // Same order as setIDBytes: null check, UTF-8 check, then decoding.
        name_ = value.toStringUtf8();
    }

    public static final int ICONURL_FIELD_NUMBER = 3;
    private java.lang.String iconURL_;

    @java.lang.Override
    public java.lang.String getIconURL() {
        return iconURL_;
    }

    @java.lang.Override
    public ByteString getIconURLBytes() {
        return ByteString.copyFromUtf8(iconURL_);
    }

    private void setIconURL(java.lang.String value) {
        value.getClass();
        // Any non-null string is kept as given; no format check is made on the URL text.
        iconURL_ = value;
    }

    private void clearIconURL() {
        iconURL_ = getDefaultInstance().getIconURL();
    }

    private void setIconURLBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        iconURL_ = value.toStringUtf8();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order and only when non-empty; an AlbumMark
        // with all three empty serializes to zero bytes.
        if (!ID_.isEmpty()) {
            output.writeString(1, getID());
        }
        if (!name_.isEmpty()) {
            output.writeString(2, getName());
        }
        if (!iconURL_.isEmpty()) {
            output.writeString(3, getIconURL());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; any other value is returned without recounting, so fields
        // must not change after the first call.
        if (size != -1) return size;

        size = 0;
        if (!ID_.isEmpty()) {
            // computeStringSize counts UTF-8 bytes, not characters: ID_ = "a1" adds 1 tag + 1
            // length + 2 = 4 bytes, while a 200-byte string adds 1 + 2 + 200 = 203, since lengths
            // from 128 up need two varint bytes.
            size += CodedOutputStream.computeStringSize(1, getID());
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getName());
        }
        if (!iconURL_.isEmpty()) {
            // With ID_ "a1", name_ "Sun" and iconURL_ empty, the total is 4 + 5 + 0 = 9 bytes.
            size += CodedOutputStream.computeStringSize(3, getIconURL());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static AlbumMark parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AlbumMark parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlbumMark parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AlbumMark parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlbumMark parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlbumMark parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AlbumMark parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlbumMark parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AlbumMark parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AlbumMark parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Reads one varint length prefix and then exactly that many bytes, so several AlbumMarks
        // can follow one another on a stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder's instance starts as the shared default; its first set call triggers
        // copyOnWrite so the default is never altered.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AlbumMark prototype) {
        // Copies prototype's non-empty fields into a fresh builder; empty ones stay empty as in
        // the default.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<AlbumMark, Builder> implements
            AlbumMarkOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public java.lang.String getID() {
            return instance.getID();
        }

        @java.lang.Override
        public ByteString getIDBytes() {
            return instance.getIDBytes();
        }

        public Builder setID(java.lang.String value) {
            // copyOnWrite must precede the private setter, or a builder reused after build would
            // change the message already returned.
            copyOnWrite();
            instance.setID(value);
            return this;
        }

        public Builder clearID() {
            copyOnWrite();
            instance.clearID();
            return this;
        }

        public Builder setIDBytes(ByteString value) {
            copyOnWrite();
            instance.setIDBytes(value);
            return this;
        }

        @java.lang.Override
        public java.lang.String getName() {
            return instance.getName();
        }

        @java.lang.Override
        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }

        public Builder setName(java.lang.String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        @java.lang.Override
        public java.lang.String getIconURL() {
            return instance.getIconURL();
        }

        @java.lang.Override
        public ByteString getIconURLBytes() {
            return instance.getIconURLBytes();
        }

        public Builder setIconURL(java.lang.String value) {
            copyOnWrite();
            instance.setIconURL(value);
            return this;
        }

        public Builder clearIconURL() {
            copyOnWrite();
            instance.clearIconURL();
            return this;
        }

        public Builder setIconURLBytes(ByteString value) {
            copyOnWrite();
            instance.setIconURLBytes(value);
            return this;
        }
    }

    /**
     * One dispatcher serves every generic operation the base class needs; the meaning of arg0 and
     * arg1 depends on the method chosen.
     */
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AlbumMark();
            }
            case IS_INITIALIZED: {
                // Returning non-null reports the message as initialized, since it has no required
                // fields.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Strings are immutable, so freezing needs no extra work.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AlbumMark other = (AlbumMark) arg1;
                // In a merge, each non-empty string in other replaces this one and each empty one
                // leaves this one as it is; e.g. merging name "B" into name "A" with empty ID
                // gives name "B" and keeps ID_.
                ID_ = visitor.visitString(!ID_.isEmpty(), ID_,
                        !other.ID_.isEmpty(), other.ID_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                iconURL_ = visitor.visitString(!iconURL_.isEmpty(), iconURL_,
                        !other.iconURL_.isEmpty(), other.iconURL_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    // Loops until tag 0 marks the end of input or skipField reports an end-group
                    // tag; a field that appears twice keeps its last value.
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 (ID) with wire type 2; readStringRequireUtf8
                            // throws on invalid UTF-8.
                            case 10: {
                                ID_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 18: {
                                name_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                // Tag 26 is field 3, the icon URL.
                                iconURL_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Other fields' data is skipped and discarded, so re-serializing
                                // drops them.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Checked parse errors are wrapped unchecked, with the partly read message
                    // attached, because dynamicMethod cannot throw them.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A plain IOException is wrapped as InvalidProtocolBufferException first, so
                    // both failure kinds arrive in the same form.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A finished stream merge also lands here by falling through; the parsed fields
                // are already in this instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation: the volatile PARSER is read without the lock, and the
                // lock is taken only while it is still null.
                if (PARSER == null) {
                    synchronized (AlbumMark.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<AlbumMark>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final AlbumMark DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new AlbumMark();
        // The default instance is frozen once at class load, after which it is shared read-only.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AlbumMark getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AlbumMark> PARSER;

    public static Parser<AlbumMark> parser() {
        // Asks the default instance for its parser, which goes through the GET_PARSER case above.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
