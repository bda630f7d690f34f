/*
 * Holds one menu entry of three fields as an immutable protobuf-lite message: an int type, a name
 * string and an icon string. Changes go through the nested Builder, whose setters call copyOnWrite
 * and then the private setters on its wrapped instance. writeTo and getSerializedSize leave out
 * any field equal to 0 or the empty string. Parsing runs through dynamicMethod, whose
 * MERGE_FROM_STREAM case reads tags 8, 18 and 26 into the three fields and skips any other tag.
 * One immutable DEFAULT_INSTANCE, made in the static block, backs the parsers, newBuilder and the
 * clear methods.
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

public final class MusicMenu extends
        GeneratedMessageLite<MusicMenu, MusicMenu.Builder> implements
        MusicMenuOrBuilder {
    /**
     * Both strings start as "" rather than null, so writeTo, getSerializedSize and the VISIT merge
     * can call isEmpty on them without a null check.
     */
    private MusicMenu() {
        name_ = "";
        icon_ = "";
    }

    /**
     * Field numbers must agree with the tags read in dynamicMethod: field 1 is sent as a varint,
     * so its tag is (1 << 3) | 0 = 8.
     */
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * 0 means unset and is never written, so a message with type 0 and one with no type read back
     * the same.
     */
    private int type_;

    /**
     * 类型
     *
     * @return The type.
     */
    @Override
    public int getType() {
        return type_;
    }

    /**
     * Only reached through Builder.clearType; 0 is the value writeTo treats as absent.
     */
    @SuppressWarnings("unused")
    private void clearType() {

        type_ = 0;
    }

    /**
     * 类型
     *
     * @param value The type to set.
     */
    private void setType(int value) {

        type_ = value;
    }

    /**
     * Sent length-delimited, so its tag is (2 << 3) | 2 = 18.
     */
    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;

    /**
     * 菜单名称
     *
     * @return The name.
     */
    @Override
    public String getName() {
        return name_;
    }

    /**
     * 菜单名称
     *
     * @return The bytes for name.
     */
    @Override
    public ByteString
    getNameBytes() {
        // Encodes name_ to UTF-8 again on every call rather than holding the bytes.
        return ByteString.copyFromUtf8(name_);
    }

    /**
     * 菜单名称
     *
     * @param value The name to set.
     */
    private void setName(
            String value) {
        // Null is refused because the serializers call name_.isEmpty(); an empty string is how the
        // field is unset.
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }

    /**
     * 菜单名称
     */
    @SuppressWarnings("unused")
    private void clearName() {

        // The default instance's name is the "" set by the private constructor.
        name_ = getDefaultInstance().getName();
    }

    /**
     * 菜单名称
     *
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The UTF-8 check runs before the assignment, so bytes that fail it never replace the
        // current name.
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    /**
     * Length-delimited, so its tag is (3 << 3) | 2 = 26.
     */
    public static final int ICON_FIELD_NUMBER = 3;
    private String icon_;

    /**
     * 菜单图标
     *
     * @return The icon.
     */
    @Override
    public String getIcon() {
        return icon_;
    }

    /**
     * 菜单图标
     *
     * @return The bytes for icon.
     */
    @Override
    public ByteString
    getIconBytes() {
        return ByteString.copyFromUtf8(icon_);
    }

    /**
     * 菜单图标
     *
     * @param value The icon to set.
     */
    private void setIcon(
            String value) {
        // Same rule as setName: icon_ must stay non-null for the isEmpty checks in the
        // serializers.
        if (value == null) {
            throw new NullPointerException();
        }

        icon_ = value;
    }

    /**
     * 菜单图标
     */
    @SuppressWarnings("unused")
    private void clearIcon() {

        // Resets to "", which writeTo treats as absent.
        icon_ = getDefaultInstance().getIcon();
    }

    /**
     * 菜单图标
     *
     * @param value The bytes for icon to set.
     */
    private void setIconBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checked before assigning, so invalid bytes leave icon_ as it was.
        checkByteStringIsUtf8(value);
        icon_ = value.toStringUtf8();

    }

    /**
     * Fields go out in field-number order and defaults are left out: type 5, name "" and icon "a"
     * emit only fields 1 and 3. The three conditions must stay the same as in getSerializedSize,
     * or the size given to callers will not match the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (type_ != 0) {
            output.writeInt32(1, type_);
        }
        if (!name_.isEmpty()) {
            output.writeString(2, getName());
        }
        if (!icon_.isEmpty()) {
            output.writeString(3, getIcon());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation; later calls return the
        // cached total, which relies on the message not changing once its size is known.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: type 5 costs 1 tag byte plus 1 varint byte = 2; a negative type is written as a
        // 10-byte varint, so 11.
        if (type_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, type_);
        }
        // Example: name "Jazz" costs 1 tag byte, 1 length byte and 4 data bytes = 6.
        if (!name_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getName());
        }
        if (!icon_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getIcon());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to GeneratedMessageLite, which gets a fresh
     * mutable instance and the field reading from dynamicMethod, and reports malformed input as
     * InvalidProtocolBufferException.
     */
    public static MusicMenu parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MusicMenu parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicMenu parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MusicMenu parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicMenu parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MusicMenu parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can follow
     * one another in one stream; returns null if the stream is already at its end.
     */
    public static MusicMenu parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicMenu parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MusicMenu parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MusicMenu parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the default instance, with type 0 and empty name and icon.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * mergeFrom copies the prototype's non-default fields over the defaults, so the builder starts
     * equal to the prototype.
     */
    public static Builder newBuilder(MusicMenu prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a MusicMenu in instance; every mutator calls copyOnWrite first, so a message already
     * returned by build() is not changed by later calls on this builder.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MusicMenu, Builder> implements
            MusicMenuOrBuilder {
        // Construct using com.ai.marki.protobuf.MusicMenu.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * 类型
         *
         * @return The type.
         */
        @Override
        public int getType() {
            return instance.getType();
        }

        /**
         * 类型
         *
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(int value) {
            // copyOnWrite must come before the write; without it the change could land in a
            // message already handed out.
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        /**
         * 类型
         *
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * 菜单名称
         *
         * @return The name.
         */
        @Override
        public String getName() {
            return instance.getName();
        }

        /**
         * 菜单名称
         *
         * @return The bytes for name.
         */
        @Override
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * 菜单名称
         *
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                String value) {
            // A null value throws inside MusicMenu.setName before name_ is assigned, so the
            // builder's fields stay as they were.
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * 菜单名称
         *
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * 菜单名称
         *
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                ByteString value) {
            // Invalid UTF-8 fails in MusicMenu.setNameBytes before the assignment, leaving the old
            // name.
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * 菜单图标
         *
         * @return The icon.
         */
        @Override
        public String getIcon() {
            return instance.getIcon();
        }

        /**
         * 菜单图标
         *
         * @return The bytes for icon.
         */
        @Override
        public ByteString
        getIconBytes() {
            return instance.getIconBytes();
        }

        /**
         * 菜单图标
         *
         * @param value The icon to set.
         * @return This builder for chaining.
         */
        public Builder setIcon(
                String value) {
            copyOnWrite();
            instance.setIcon(value);
            return this;
        }

        /**
         * 菜单图标
         *
         * @return This builder for chaining.
         */
        public Builder clearIcon() {
            copyOnWrite();
            instance.clearIcon();
            return this;
        }

        /**
         * 菜单图标
         *
         * @param value The bytes for icon to set.
         * @return This builder for chaining.
         */
        public Builder setIconBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIconBytes(value);
            return this;
        }
    }

    /**
     * GeneratedMessageLite calls this for instance creation, builders, merging, parsing and parser
     * lookup; any MethodToInvoke not listed throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MusicMenu();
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
                MusicMenu other = (MusicMenu) arg1;
                // Presence is passed as non-zero and non-empty tests, so a 0 or "" in other counts
                // as absent and does not overwrite this message's value in a merge.
                type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                icon_ = visitor.visitString(!icon_.isEmpty(), icon_,
                        !other.icon_.isEmpty(), other.icon_);
                MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // skipField returns false for an end-group tag, which also stops
                                // reading; any other unknown field is read past and dropped.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {
                                type_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException here, which
                                // the catch below wraps.
                                name_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                icon_ = input.readStringRequireUtf8();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave as a RuntimeException wrapping
                        // InvalidProtocolBufferException, with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain IOException is turned into InvalidProtocolBufferException with
                        // the same message, so callers unwrap a single exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // falls through: the default instance is returned after parsing
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the check inside the lock stops two threads from each
                // creating and publishing a parser.
                if (PARSER == null) {
                    synchronized (MusicMenu.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<MusicMenu>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final MusicMenu DEFAULT_INSTANCE;

    static {
        MusicMenu defaultInstance = new MusicMenu();
        DEFAULT_INSTANCE = defaultInstance;
        // Frozen before any builder or parser uses it, since every parseFrom, newBuilder and clear
        // method shares this one object.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static MusicMenu getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Made lazily in GET_PARSER; volatile so a parser assigned under the lock is seen fully built
     * by threads that read it without the lock.
     */
    private static volatile Parser<MusicMenu> PARSER;

    public static Parser<MusicMenu> parser() {
        // getParserForType reaches the GET_PARSER case of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
