/*
 * Holds one ranking entry (a user id, a name, an icon string and a score) as a lite protocol
 * buffer message with a nested Builder. The four values live in private fields that only the
 * private setters and the stream merge write. Public code changes them through Builder, which
 * calls copyOnWrite before every private setter or clear so that a shared instance is never
 * altered. writeTo and getSerializedSize skip any field that holds its default (0 or the empty
 * string), so an all-default entry encodes to zero bytes. Parsing goes through the library's parse
 * helpers, which fill a fresh instance in dynamicMethod's MERGE_FROM_STREAM case.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class RankWrap extends
        com.google.protobuf.GeneratedMessageLite<
                RankWrap, RankWrap.Builder> implements
        RankWrapOrBuilder {
    /**
     * Both strings start as "" so that the isEmpty checks in writeTo, getSerializedSize and VISIT
     * never meet null. uid_ and score_ keep Java's default of 0.
     */
    private RankWrap() {
        name_ = "";
        icon_ = "";
    }

    /**
     * With wire type 0 (varint), field 1 gives the tag (1 << 3) | 0 = 8, which the stream merge
     * matches.
     */
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;

    /**
     * <pre>
     * 用户uid
     * </pre>
     *
     * <code>int64 uid = 1;</code>
     */
    @Override
    public long getUid() {
        return uid_;
    }

    /**
     * <pre>
     * 用户uid
     * </pre>
     *
     * <code>int64 uid = 1;</code>
     */
    private void setUid(long value) {

        // Any long is accepted, including negatives. Only 0 is treated as unset when the message
        // is written.
        uid_ = value;
    }

    /**
     * <pre>
     * 用户uid
     * </pre>
     *
     * <code>int64 uid = 1;</code>
     */

    private static void setUidOf(final RankWrap msg, long value) {
        msg.setUid(value);
    }

    /**
     * <pre>
     * 用户uid
     * </pre>
     *
     * <code>int64 uid = 1;</code>
     */
    private void clearUid() {

        // Resetting to 0 makes writeTo omit the field entirely.
        uid_ = 0L;
    }

    /**
     * <pre>
     * 用户uid
     * </pre>
     *
     * <code>int64 uid = 1;</code>
     */

    private static void clearUidOf(final RankWrap msg) {
        msg.clearUid();
    }


    /**
     * With wire type 2 (length-delimited), field 2 gives the tag (2 << 3) | 2 = 18.
     */
    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;

    /**
     * <pre>
     * 用户name
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    @Override
    public String getName() {
        return name_;
    }

    /**
     * <pre>
     * 用户name
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        // Encodes on every call and returns a new ByteString. For example, "ab" gives two bytes.
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    /**
     * <pre>
     * 用户name
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void setName(
            String value) {
        // Calling getClass on null throws NullPointerException before the assignment, which keeps
        // name_ non-null.
        value.getClass();

        name_ = value;
    }

    /**
     * <pre>
     * 用户name
     * </pre>
     *
     * <code>string name = 2;</code>
     */

    private static void setNameOf(
            final RankWrap msg,
            String value) {
        msg.setName(value);
    }

    /**
     * <pre>
     * 用户name
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void clearName() {

        // The default instance's name is the "" set in the constructor, so this resets name_ to
        // the empty string.
        name_ = getDefaultInstance().getName();
    }

    /**
     * <pre>
     * 用户name
     * </pre>
     *
     * <code>string name = 2;</code>
     */

    private static void clearNameOf(
            final RankWrap msg) {
        msg.clearName();
    }

    /**
     * <pre>
     * 用户name
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // Bytes that are not valid UTF-8 are rejected with an exception before anything is stored,
        // so name_ always holds decodable text.
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    /**
     * <pre>
     * 用户name
     * </pre>
     *
     * <code>string name = 2;</code>
     */

    private static void setNameBytesOf(
            final RankWrap msg,
            com.google.protobuf.ByteString value) {
        msg.setNameBytes(value);
    }

    /**
     * Field 3 with wire type 2 gives the tag (3 << 3) | 2 = 26.
     */
    public static final int ICON_FIELD_NUMBER = 3;
    private String icon_;

    /**
     * <code>string icon = 3;</code>
     */
    @Override
    public String getIcon() {
        return icon_;
    }

    /**
     * <code>string icon = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getIconBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(icon_);
    }

    /**
     * <code>string icon = 3;</code>
     */
    private void setIcon(
            String value) {
        // The same null rule as setName applies, keeping icon_ non-null.
        value.getClass();

        icon_ = value;
    }

    /**
     * <code>string icon = 3;</code>
     */

    private static void setIconOf(
            final RankWrap msg,
            String value) {
        msg.setIcon(value);
    }

    /**
     * <code>string icon = 3;</code>
     */
    private void clearIcon() {

        icon_ = getDefaultInstance().getIcon();
    }

    /**
     * <code>string icon = 3;</code>
     */

    private static void clearIconOf(
            final RankWrap msg) {
        msg.clearIcon();
    }

    /**
     * <code>string icon = 3;</code>
     */
    private void setIconBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // Rejects bytes that are not valid UTF-8 before storing them.
        checkByteStringIsUtf8(value);
        icon_ = value.toStringUtf8();

    }

    /**
     * <code>string icon = 3;</code>
     */

    private static void setIconBytesOf(
            final RankWrap msg,
            com.google.protobuf.ByteString value) {
        msg.setIconBytes(value);
    }

    /**
     * Field 4 with wire type 0 gives the tag (4 << 3) | 0 = 32.
     */
    public static final int SCORE_FIELD_NUMBER = 4;
    private int score_;

    /**
     * <pre>
     * 分数
     * </pre>
     *
     * <code>int32 score = 4;</code>
     */
    @Override
    public int getScore() {
        return score_;
    }

    /**
     * <pre>
     * 分数
     * </pre>
     *
     * <code>int32 score = 4;</code>
     */
    private void setScore(int value) {

        // Negative values are allowed. Only 0 is skipped on output.
        score_ = value;
    }

    /**
     * <pre>
     * 分数
     * </pre>
     *
     * <code>int32 score = 4;</code>
     */

    private static void setScoreOf(final RankWrap msg, int value) {
        msg.setScore(value);
    }

    /**
     * <pre>
     * 分数
     * </pre>
     *
     * <code>int32 score = 4;</code>
     */
    private void clearScore() {

        score_ = 0;
    }

    /**
     * <pre>
     * 分数
     * </pre>
     *
     * <code>int32 score = 4;</code>
     */

    private static void clearScoreOf(final RankWrap msg) {
        msg.clearScore();
    }


    /**
     * Fields are written in ascending field-number order, and defaults are left out. For example,
     * uid 5 with every other field at its default produces exactly the bytes 0x08 0x05.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (uid_ != 0L) {
            output.writeInt64(1, uid_);
        }
        if (!name_.isEmpty()) {
            output.writeString(2, getName());
        }
        if (!icon_.isEmpty()) {
            output.writeString(3, getIcon());
        }
        if (score_ != 0) {
            output.writeInt32(4, score_);
        }

    }

    @Override
    public int getSerializedSize() {
        // A cached value of -1 means the size has not been computed yet. Any other value is
        // returned directly.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (uid_ != 0L) {
            // For uid 5, this adds one tag byte plus one varint byte, which is 2.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, uid_);
        }
        if (!name_.isEmpty()) {
            // For the name "ab", this adds one tag byte, one length byte and two data bytes, which
            // is 4.
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getName());
        }
        if (!icon_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getIcon());
        }
        if (score_ != 0) {
            // A negative int32 is sign-extended to a 10-byte varint, so a score of -1 costs 11
            // bytes including its tag.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, score_);
        }

        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype to the library helper,
     * which fills a new instance. Malformed input raises InvalidProtocolBufferException.
     */
    public static RankWrap parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RankWrap parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RankWrap parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RankWrap parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RankWrap parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RankWrap parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RankWrap parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RankWrap parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then only that many bytes, so several entries can follow
     * one another in a single stream.
     */
    public static RankWrap parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RankWrap parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Returns the same lazily created PARSER that the GET_PARSER case builds.
     */
    public static Parser<RankWrap> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Both accessors return the same shared singleton.
     */
    public static RankWrap defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RankWrap getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * This empty entry is the prototype for parsing, for builders and for clearName/clearIcon.
     */
    private static final RankWrap DEFAULT_INSTANCE = new RankWrap();

    static {
        // Static initializers run in textual order, so this must follow the declaration above.
        // Once the default instance is frozen, builders must copy it before writing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * The field is volatile so that the double-checked locking in GET_PARSER publishes a fully
     * built parser.
     */
    private static volatile Parser<RankWrap> PARSER;


    /**
     * The library calls this with a MethodToInvoke to reach per-message behaviour such as
     * creating, merging, parsing and freezing.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh entry with all defaults, used as the target when parsing or copying.
                return new RankWrap();
            }
            case IS_INITIALIZED: {
                // A non-null result counts as initialized. The message has no required fields, so
                // this case always answers that way.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze, because every field is a primitive or a String.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                RankWrap other = (RankWrap) arg1;
                // For each field, the visitor receives both values plus flags saying whether each
                // side holds a non-default value. This lets a merging visitor keep this side's
                // value when the other side's is the default.
                uid_ = visitor.visitLong(uid_ != 0L, uid_,
                        other.uid_ != 0L, other.uid_);
                name_ = visitor.visitString(
                        !name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                icon_ = visitor.visitString(
                        !icon_.isEmpty(), icon_,
                        !other.icon_.isEmpty(), other.icon_);
                score_ = visitor.visitInt(score_ != 0, score_,
                        other.score_ != 0, other.score_);

                MergeFromVisitor visitInstance = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input =
                        (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which is the case that stops the
                        // loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 as a varint. If a field occurs twice in the input,
                            // the later value overwrites the earlier one.
                            case 8: {

                                uid_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                // Throws if the bytes are not valid UTF-8. That exception is then
                                // wrapped by the catch below.
                                String s = input.readStringRequireUtf8();

                                name_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                icon_ = s;
                                break;
                            }
                            case 32: {

                                score_ = input.readInt32();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception so the caller can see
                    // how far decoding got before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O errors are turned into an InvalidProtocolBufferException that
                    // carries their message, giving both failure paths the same shape.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // falls through: a finished merge returns the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The first check avoids locking once the parser exists. The second check, inside
                // the lock, stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (RankWrap.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<RankWrap>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default: {
                // Any method kind not listed above is refused.
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * The builder starts out wrapping the shared default instance. Its first setter call copies
     * it.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RankWrap prototype) {
        // Merges the prototype onto an empty builder, so the builder starts with the prototype's
        // non-default values.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    RankWrap, Builder> implements
            RankWrapOrBuilder {
        // Construct using com.ai.marki.protobuf.RankWrap.newBuilder()
        private Builder() {
            // instance starts as the frozen DEFAULT_INSTANCE. copyOnWrite swaps it for a private
            // mutable copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 用户uid
         * </pre>
         *
         * <code>int64 uid = 1;</code>
         */
        @Override
        public long getUid() {
            // Reads from whichever instance the builder currently holds, which may still be the
            // shared default.
            return instance.getUid();
        }

        /**
         * <pre>
         * 用户uid
         * </pre>
         *
         * <code>int64 uid = 1;</code>
         */
        public Builder setUid(long value) {
            // copyOnWrite has to come first; otherwise the write would land on the shared, frozen
            // default instance.
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        /**
         * <pre>
         * 用户uid
         * </pre>
         *
         * <code>int64 uid = 1;</code>
         */

        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        /**
         * <pre>
         * 用户name
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        @Override
        public String getName() {
            return instance.getName();
        }

        /**
         * <pre>
         * 用户name
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <pre>
         * 用户name
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder setName(
                String value) {
            // A null value throws NullPointerException inside instance.setName, after the copy has
            // already been made.
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * <pre>
         * 用户name
         * </pre>
         *
         * <code>string name = 2;</code>
         */

        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <pre>
         * 用户name
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 is rejected by instance.setNameBytes before the name changes.
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>string icon = 3;</code>
         */
        @Override
        public String getIcon() {
            return instance.getIcon();
        }

        /**
         * <code>string icon = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getIconBytes() {
            return instance.getIconBytes();
        }

        /**
         * <code>string icon = 3;</code>
         */
        public Builder setIcon(
                String value) {
            copyOnWrite();
            instance.setIcon(value);
            return this;
        }

        /**
         * <code>string icon = 3;</code>
         */

        public Builder clearIcon() {
            copyOnWrite();
            instance.clearIcon();
            return this;
        }

        /**
         * <code>string icon = 3;</code>
         */
        public Builder setIconBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // The same UTF-8 check applies here, through instance.setIconBytes.
            instance.setIconBytes(value);
            return this;
        }

        /**
         * <pre>
         * 分数
         * </pre>
         *
         * <code>int32 score = 4;</code>
         */
        @Override
        public int getScore() {
            return instance.getScore();
        }

        /**
         * <pre>
         * 分数
         * </pre>
         *
         * <code>int32 score = 4;</code>
         */
        public Builder setScore(int value) {
            // Any int is stored. A negative score makes the encoded form longer, as shown in
            // getSerializedSize.
            copyOnWrite();
            instance.setScore(value);
            return this;
        }

        /**
         * <pre>
         * 分数
         * </pre>
         *
         * <code>int32 score = 4;</code>
         */

        public Builder clearScore() {
            copyOnWrite();
            instance.clearScore();
            return this;
        }
    }


}
