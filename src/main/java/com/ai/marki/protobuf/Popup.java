/*
 * Holds four scalar fields, an int32 count (field 1) and three UTF-8 strings for name, image and
 * jump link (fields 2 to 4), and converts them to and from the protobuf wire format. Strings start
 * as "" and never become null. A field equal to 0 or "" counts as absent: it is neither written
 * nor counted in the size, and the visitor treats it as unset. Private setters on the message
 * check and store the values, and the public Builder calls copyOnWrite before forwarding to them.
 * dynamicMethod is the base class's entry point for creating instances and builders, merging,
 * stream parsing and lazily creating PARSER.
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
 * A launch popup: how many times it may show (0: never), the name its count is kept
 * under, its image and the link it opens.
 *
 * Protobuf type {@code Popup}
 */
public final class Popup extends
        GeneratedMessageLite<Popup, Popup.Builder> implements
        PopupOrBuilder {
    /**
     * Strings start empty rather than null because writeTo, getSerializedSize and VISIT call
     * isEmpty() on them directly.
     */
    private Popup() {
        name_ = "";
        image_ = "";
        jumpLink_ = "";
    }

    public static final int NUMBER_FIELD_NUMBER = 1;
    /**
     * A plain int whose default of 0 also serves as the not-set value, so a value of 0 is never
     * put on the wire.
     */
    private int number_;

    @java.lang.Override
    public int getNumber() {
        return number_;
    }

    private void setNumber(int value) {
        // Accepts any int, negatives included; a negative value is written as a 10-byte varint.
        number_ = value;
    }

    private void clearNumber() {
        number_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.String name_;

    @java.lang.Override
    public java.lang.String getName() {
        return name_;
    }

    @java.lang.Override
    public ByteString getNameBytes() {
        // Encodes name_ to UTF-8 on every call, so each call builds a new ByteString.
        return ByteString.copyFromUtf8(name_);
    }

    private void setName(java.lang.String value) {
        // getClass() throws NullPointerException for null before anything is stored, which keeps
        // name_ non-null.
        value.getClass();
        name_ = value;
    }

    private void clearName() {
        // Takes the default instance's name, which is the empty string set in the constructor.
        name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        value.getClass();
        // Bytes that are not valid UTF-8 are rejected here, before name_ changes.
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    public static final int IMAGE_FIELD_NUMBER = 3;
    private java.lang.String image_;

    @java.lang.Override
    public java.lang.String getImage() {
        return image_;
    }

    @java.lang.Override
    public ByteString getImageBytes() {
        return ByteString.copyFromUtf8(image_);
    }

    private void setImage(java.lang.String value) {
        // Same null rule as setName: a null value throws and the old image_ stays.
        value.getClass();
        image_ = value;
    }

    private void clearImage() {
        image_ = getDefaultInstance().getImage();
    }

    private void setImageBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        image_ = value.toStringUtf8();
    }

    public static final int JUMPLINK_FIELD_NUMBER = 4;
    private java.lang.String jumpLink_;

    @java.lang.Override
    public java.lang.String getJumpLink() {
        return jumpLink_;
    }

    @java.lang.Override
    public ByteString getJumpLinkBytes() {
        return ByteString.copyFromUtf8(jumpLink_);
    }

    private void setJumpLink(java.lang.String value) {
        value.getClass();
        jumpLink_ = value;
    }

    private void clearJumpLink() {
        jumpLink_ = getDefaultInstance().getJumpLink();
    }

    private void setJumpLinkBytes(ByteString value) {
        // As with the other byte setters, invalid UTF-8 is refused and jumpLink_ keeps its old
        // value.
        value.getClass();
        checkByteStringIsUtf8(value);
        jumpLink_ = value.toStringUtf8();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order, and only when non-zero or non-empty. For
        // example, number_ = 3 and name_ = "a" produce tag 8, value 3, tag 18, length 1 and 'a',
        // five bytes in all.
        if (number_ != 0) {
            output.writeInt32(1, number_);
        }
        if (!name_.isEmpty()) {
            output.writeString(2, getName());
        }
        if (!image_.isEmpty()) {
            output.writeString(3, getImage());
        }
        if (!jumpLink_.isEmpty()) {
            output.writeString(4, getJumpLink());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // A cached size other than -1 is returned at once; the cache stays valid because a built
        // Popup is not modified afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // These tests must match those in writeTo, or the cached size would disagree with the
        // bytes written. For number_ = -1 the field costs 11 bytes: one tag byte and a ten-byte
        // varint.
        if (number_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, number_);
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getName());
        }
        if (!image_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getImage());
        }
        if (!jumpLink_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getJumpLink());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse overload starts from DEFAULT_INSTANCE and reaches MERGE_FROM_STREAM in
     * dynamicMethod to fill a new instance.
     */
    public static Popup parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Popup parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Popup parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Popup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Popup parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Popup parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Popup parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Popup parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Popup parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Popup parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Builders start from the shared empty default; newBuilder(prototype) then merges the
        // prototype's set fields in.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Popup prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<Popup, Builder> implements
            PopupOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public int getNumber() {
            return instance.getNumber();
        }

        public Builder setNumber(int value) {
            // copyOnWrite runs before each change so that a Popup already returned by build() is
            // left as it was; every Builder mutator does the same.
            copyOnWrite();
            instance.setNumber(value);
            return this;
        }

        public Builder clearNumber() {
            copyOnWrite();
            instance.clearNumber();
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
        public java.lang.String getImage() {
            return instance.getImage();
        }

        @java.lang.Override
        public ByteString getImageBytes() {
            return instance.getImageBytes();
        }

        public Builder setImage(java.lang.String value) {
            copyOnWrite();
            instance.setImage(value);
            return this;
        }

        public Builder clearImage() {
            copyOnWrite();
            instance.clearImage();
            return this;
        }

        public Builder setImageBytes(ByteString value) {
            copyOnWrite();
            instance.setImageBytes(value);
            return this;
        }

        @java.lang.Override
        public java.lang.String getJumpLink() {
            return instance.getJumpLink();
        }

        @java.lang.Override
        public ByteString getJumpLinkBytes() {
            return instance.getJumpLinkBytes();
        }

        public Builder setJumpLink(java.lang.String value) {
            copyOnWrite();
            instance.setJumpLink(value);
            return this;
        }

        public Builder clearJumpLink() {
            copyOnWrite();
            instance.clearJumpLink();
            return this;
        }

        public Builder setJumpLinkBytes(ByteString value) {
            copyOnWrite();
            instance.setJumpLinkBytes(value);
            return this;
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Popup();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Popup other = (Popup) arg1;
                // For each field the visitor gets both values, plus whether each side is set
                // (non-zero or non-empty), and the result is stored back. The base class uses this
                // to merge or compare two Popups field by field.
                number_ = visitor.visitInt(number_ != 0, number_,
                        other.number_ != 0, other.number_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                image_ = visitor.visitString(!image_.isEmpty(), image_,
                        !other.image_.isEmpty(), other.image_);
                jumpLink_ = visitor.visitString(!jumpLink_.isEmpty(), jumpLink_,
                        !other.jumpLink_.isEmpty(), other.jumpLink_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is the field number shifted left by 3, joined with the wire type:
                        // 8 is field 1 as a varint, and 18, 26 and 34 are fields 2, 3 and 4 as
                        // length-delimited. A field repeated in the stream overwrites its earlier
                        // value.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                number_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // readStringRequireUtf8 fails the parse on invalid UTF-8 instead
                                // of storing damaged text.
                                name_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                image_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 34: {
                                jumpLink_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Unknown tags are skipped and their data dropped; false comes
                                // back only for an end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so parse failures travel
                    // inside RuntimeException with the partly filled Popup attached; other I/O
                    // errors become InvalidProtocolBufferException first.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // MERGE_FROM_STREAM has no return of its own and falls into this case; the parsed
                // fields are in this instance, not in the returned default.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile PARSER is tested again under the class lock so that concurrent
                // first calls create a single parser.
                if (PARSER == null) {
                    synchronized (Popup.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Popup>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final Popup DEFAULT_INSTANCE;
    static {
        // Made immutable at class load; every builder, every parse and every string clear starts
        // from this shared empty Popup.
        DEFAULT_INSTANCE = new Popup();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Popup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Popup> PARSER;

    /**
     * Returns the same PARSER that GET_PARSER creates, reached through the default instance.
     */
    public static Parser<Popup> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
