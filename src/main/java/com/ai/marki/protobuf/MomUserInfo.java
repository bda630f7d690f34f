/*
 * Holds a four-field message, the UTF-8 strings sNickname and sIcon, the int64 lUid and the int32
 * state, and converts it to and from the protobuf wire format. Field values change only through
 * the nested Builder, whose setters call copyOnWrite and then the private setters, so messages
 * already built are left as they were. writeTo and getSerializedSize walk the fields in number
 * order and leave out any that hold zero or the empty string. The static parseFrom methods pass
 * DEFAULT_INSTANCE to the library, which calls back into dynamicMethod to create an instance, read
 * tags in MERGE_FROM_STREAM and obtain the shared parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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
 * Protobuf type {@code MomUserInfo}
 */
public  final class MomUserInfo extends
        GeneratedMessageLite<MomUserInfo, MomUserInfo.Builder> implements
        MomUserInfoOrBuilder {
    /**
     * Both strings start empty, not null, which the isEmpty checks and the null-rejecting setters
     * rely on; lUid_ and state_ start at 0.
     */
    private MomUserInfo() {
        sNickname_ = "";
        sIcon_ = "";
    }
    /**
     * Field 1 arrives as tag 10, which is (1 << 3) | 2, because strings use the length-delimited
     * wire type.
     */
    public static final int SNICKNAME_FIELD_NUMBER = 1;
    private String sNickname_;
    /**
     * <code>string sNickname = 1;</code>
     */
    @Override
    public String getSNickname() {
        return sNickname_;
    }
    /**
     * <code>string sNickname = 1;</code>
     */
    @Override
    public ByteString
    getSNicknameBytes() {
        // Builds a fresh UTF-8 ByteString from the stored String on each call; nothing is cached.
        return ByteString.copyFromUtf8(sNickname_);
    }
    /**
     * <code>string sNickname = 1;</code>
     */
    private void setSNickname(
            String value) {
        // A null nickname is refused with NullPointerException; clearSNickname is the way back to
        // the empty default.
        if (value == null) {
            throw new NullPointerException();
        }

        sNickname_ = value;
    }
    /**
     * <code>string sNickname = 1;</code>
     */
    private void clearSNickname() {

        // Copies the empty string from DEFAULT_INSTANCE, so after clearing, writeTo leaves field 1
        // out.
        sNickname_ = getDefaultInstance().getSNickname();
    }
    /**
     * <code>string sNickname = 1;</code>
     */
    private void setSNicknameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Malformed UTF-8 throws here, before toStringUtf8 could swap bad bytes for replacement
        // characters.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        sNickname_ = value.toStringUtf8();
    }

    /**
     * Field 2 is also a string, so it is read as tag 18, which is (2 << 3) | 2.
     */
    public static final int SICON_FIELD_NUMBER = 2;
    private String sIcon_;
    /**
     * <code>string sIcon = 2;</code>
     */
    @Override
    public String getSIcon() {
        return sIcon_;
    }
    /**
     * <code>string sIcon = 2;</code>
     */
    @Override
    public ByteString
    getSIconBytes() {
        return ByteString.copyFromUtf8(sIcon_);
    }
    /**
     * <code>string sIcon = 2;</code>
     */
    private void setSIcon(
            String value) {
        // Same null rule as sNickname: sIcon_ must stay non-null for the isEmpty checks elsewhere.
        if (value == null) {
            throw new NullPointerException();
        }

        sIcon_ = value;
    }
    /**
     * <code>string sIcon = 2;</code>
     */
    private void clearSIcon() {

        // Empty string from DEFAULT_INSTANCE; an empty sIcon is not written.
        sIcon_ = getDefaultInstance().getSIcon();
    }
    /**
     * <code>string sIcon = 2;</code>
     */
    private void setSIconBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 check as setSNicknameBytes, applied before decoding.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        sIcon_ = value.toStringUtf8();
    }

    /**
     * Field 3 is a varint, so the parser matches tag 24, which is (3 << 3) | 0.
     */
    public static final int LUID_FIELD_NUMBER = 3;
    private long lUid_;
    /**
     * <code>int64 lUid = 3;</code>
     */
    @Override
    public long getLUid() {
        return lUid_;
    }
    private void clearLUid() {
        
        // 0L is the default that writeTo, getSerializedSize and VISIT treat as unset.
        lUid_ = 0L;
    }
    /**
     * <code>int64 lUid = 3;</code>
     */
    private void setLUid(long value) {
        
        lUid_ = value;
    }

    /**
     * Field 4 is a varint matched as tag 32, which is (4 << 3) | 0.
     */
    public static final int STATE_FIELD_NUMBER = 4;
    private int state_;
    /**
     * <code>int32 state = 4;</code>
     */
    @Override
    public int getState() {
        return state_;
    }
    private void clearState() {
        
        // 0 counts as unset, so a cleared state is omitted from the output.
        state_ = 0;
    }
    /**
     * <code>int32 state = 4;</code>
     */
    private void setState(int value) {
        
        state_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in number order 1 to 4 and skips defaults, so an all-default MomUserInfo
        // encodes as zero bytes.
        if (!sNickname_.isEmpty()) {
            output.writeString(1, getSNickname());
        }
        if (!sIcon_.isEmpty()) {
            output.writeString(2, getSIcon());
        }
        if (lUid_ != 0L) {
            // int64 is written as a plain varint, so any negative lUid costs ten bytes after the
            // tag.
            output.writeInt64(3, lUid_);
        }
        if (state_ != 0) {
            output.writeInt32(4, state_);
        }
    }

    @Override
    public int getSerializedSize() {
        // Returns the memoized size when it is not -1; otherwise the non-default fields below are
        // added up and the total is stored.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!sNickname_.isEmpty()) {
            // For sNickname "abc" this adds 5 bytes: 1 tag byte, 1 length byte and 3 UTF-8 bytes.
            size += CodedOutputStream
                    .computeStringSize(1, getSNickname());
        }
        if (!sIcon_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getSIcon());
        }
        if (lUid_ != 0L) {
            // For lUid 300 this adds 3 bytes, 1 tag byte and 2 varint bytes; lUid 1 adds 2.
            size += CodedOutputStream
                    .computeInt64Size(3, lUid_);
        }
        if (state_ != 0) {
            // state 5 adds 2 bytes, while a negative state adds 11, because int32 is sign-extended
            // to a 64-bit varint.
            size += CodedOutputStream
                    .computeInt32Size(4, state_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the template; the bytes are
     * read by the MERGE_FROM_STREAM case, and bad input ends in InvalidProtocolBufferException or
     * IOException.
     */
    public static MomUserInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MomUserInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MomUserInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MomUserInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MomUserInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MomUserInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then one message of that length, so messages can be read back
     * to back from one stream; returns null at end of stream.
     */
    public static MomUserInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MomUserInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MomUserInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MomUserInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The Builder comes from DEFAULT_INSTANCE's NEW_BUILDER case, so every field starts at its
     * default.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MomUserInfo prototype) {
        // mergeFrom runs the VISIT case with MergeFromVisitor, copying each field of prototype
        // that is not at its default.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code MomUserInfo}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MomUserInfo, Builder> implements
            MomUserInfoOrBuilder {
        // Construct using MomUserInfo.newBuilder()
        private Builder() {
            // Hands DEFAULT_INSTANCE to the library builder as the template for its working
            // instance.
            super(DEFAULT_INSTANCE);
        }
        /**
         * <code>string sNickname = 1;</code>
         */
        @Override
        public String getSNickname() {
            return instance.getSNickname();
        }
        /**
         * <code>string sNickname = 1;</code>
         */
        @Override
        public ByteString
        getSNicknameBytes() {
            return instance.getSNicknameBytes();
        }
        /**
         * <code>string sNickname = 1;</code>
         */
        public Builder setSNickname(
                String value) {
            // copyOnWrite before the private setter keeps a message already returned by build from
            // seeing the new nickname; a copy is made only in that case.
            copyOnWrite();
            instance.setSNickname(value);
            return this;
        }
        /**
         * <code>string sNickname = 1;</code>
         */
        public Builder clearSNickname() {
            copyOnWrite();
            instance.clearSNickname();
            return this;
        }
        /**
         * <code>string sNickname = 1;</code>
         */
        public Builder setSNicknameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSNicknameBytes(value);
            return this;
        }

        /**
         * <code>string sIcon = 2;</code>
         */
        @Override
        public String getSIcon() {
            return instance.getSIcon();
        }
        /**
         * <code>string sIcon = 2;</code>
         */
        @Override
        public ByteString
        getSIconBytes() {
            return instance.getSIconBytes();
        }
        /**
         * <code>string sIcon = 2;</code>
         */
        public Builder setSIcon(
                String value) {
            // A null icon still throws NullPointerException from the private setter, after
            // copyOnWrite has run.
            copyOnWrite();
            instance.setSIcon(value);
            return this;
        }
        /**
         * <code>string sIcon = 2;</code>
         */
        public Builder clearSIcon() {
            copyOnWrite();
            instance.clearSIcon();
            return this;
        }
        /**
         * <code>string sIcon = 2;</code>
         */
        public Builder setSIconBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSIconBytes(value);
            return this;
        }

        /**
         * <code>int64 lUid = 3;</code>
         */
        @Override
        public long getLUid() {
            return instance.getLUid();
        }
        /**
         * <code>int64 lUid = 3;</code>
         */
        public Builder setLUid(long value) {
            copyOnWrite();
            instance.setLUid(value);
            return this;
        }
        /**
         * <code>int64 lUid = 3;</code>
         */
        public Builder clearLUid() {
            copyOnWrite();
            instance.clearLUid();
            return this;
        }

        /**
         * <code>int32 state = 4;</code>
         */
        @Override
        public int getState() {
            return instance.getState();
        }
        /**
         * <code>int32 state = 4;</code>
         */
        public Builder setState(int value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }
        /**
         * <code>int32 state = 4;</code>
         */
        public Builder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }
    }
    /**
     * Single entry point the library calls for instance creation, merging, parsing and parser
     * lookup; any MethodToInvoke not handled reaches the UnsupportedOperationException at the end.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MomUserInfo();
            }
            case IS_INITIALIZED: {
                // Any non-null result means initialized, and this returns one regardless of field
                // values.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze: the fields are two immutable Strings and two primitives.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Each visit call gets both values plus whether each is non-default; for a merge,
                // other's value replaces this one's only when it is non-empty or non-zero, so
                // merging cannot reset a field to its default.
                Visitor visitor = (Visitor) arg0;
                MomUserInfo other = (MomUserInfo) arg1;
                sNickname_ = visitor.visitString(!sNickname_.isEmpty(), sNickname_,
                        !other.sNickname_.isEmpty(), other.sNickname_);
                sIcon_ = visitor.visitString(!sIcon_.isEmpty(), sIcon_,
                        !other.sIcon_.isEmpty(), other.sIcon_);
                lUid_ = visitor.visitLong(lUid_ != 0L, lUid_,
                        other.lUid_ != 0L, other.lUid_);
                state_ = visitor.visitInt(state_ != 0, state_,
                        other.state_ != 0, other.state_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // readTag yields 0 at the end of input, which ends the loop; skipField
                        // returning false, for an end-group tag, ends it too.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Tags other than 10, 18, 24 and 32 are skipped and lost,
                                // including a known field number sent with an unexpected wire
                                // type, such as tag 8 for field 1.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Rejects invalid UTF-8 with InvalidProtocolBufferException; if
                                // field 1 appears twice, the later value overwrites the earlier
                                // one.
                                String s = input.readStringRequireUtf8();

                                sNickname_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                sIcon_ = s;
                                break;
                            }
                            case 24: {

                                // readInt64 reads the varint as a signed 64-bit value, so ten-byte
                                // encodings give negative values.
                                lUid_ = input.readInt64();
                                break;
                            }
                            case 32: {

                                // readInt32 keeps the low 32 bits of the varint, so a
                                // sign-extended ten-byte encoding comes back as the negative int.
                                state_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wraps the parse error in RuntimeException with this partly filled message
                    // attached, for the library's parse methods to unwrap.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other IOExceptions become InvalidProtocolBufferException with the same
                    // message, so both failure paths carry the unfinished message.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // falls through to return the default instance
            }
            // Also reached by fall-through after MERGE_FROM_STREAM finishes, which therefore
            // returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile PARSER is checked once without the lock and again inside it, so
                // concurrent first calls still create a single parser.
                if (PARSER == null) {    synchronized (MomUserInfo.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached only for a MethodToInvoke value that none of the cases above return for.
        throw new UnsupportedOperationException();
    }



    /**
     * All-default shared message used as the parse template, the builder origin and the source of
     * the clear methods' empty strings.
     */
    private static final MomUserInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new MomUserInfo();
        // makeImmutable runs the MAKE_IMMUTABLE case, which has nothing to freeze, before the
        // instance is shared.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static MomUserInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MomUserInfo> PARSER;

    /**
     * Reaches the GET_PARSER case through getParserForType, creating PARSER on first use.
     */
    public static Parser<MomUserInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
