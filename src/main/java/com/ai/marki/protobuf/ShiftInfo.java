/*
 * ShiftInfo is an immutable protobuf-lite message with seven fields: a long ID, a UTF-8 name, four
 * int32 values (start, end, state, closeTime) and an optional nested RestInfo. Callers build
 * instances through the nested Builder, which keeps one ShiftInfo and changes it only through the
 * private setters, after a copy-on-write step. Bytes come in through the static parseFrom methods,
 * which run the MERGE_FROM_STREAM branch of dynamicMethod on a fresh instance. They go out through
 * writeTo, which must match getSerializedSize field for field. The shared DEFAULT_INSTANCE is the
 * empty value that builders start from, and the lazily created PARSER is built from it.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Protobuf type {@code ShiftInfo}
 */
public  final class ShiftInfo extends
        GeneratedMessageLite<ShiftInfo,
                ShiftInfo.Builder> implements
        ShiftInfoOrBuilder {
    /**
     * Only name_ needs a value here: it must start as "" rather than null, because writeTo,
     * getSerializedSize and VISIT call isEmpty on it. The ints and the long start at Java's
     * default 0, and restInfo_ starts at null, meaning absent.
     */
    private ShiftInfo() {
        name_ = "";
    }
    /**
     * These numbers are the field tags on the wire; writeTo and getSerializedSize pass the same
     * literals 1 to 7, and the parse switch uses them shifted left by three bits.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * A value of 0 counts as unset, so it is never written, and a parsed message cannot tell an
     * explicit 0 from a missing field.
     */
    private long iD_;
    /**
     * <pre>
     *模型id
     * </pre>
     *
     * <code>int64 ID = 1;</code>
     */
    @java.lang.Override
    public long getID() {
        return iD_;
    }
    /**
     * <pre>
     *模型id
     * </pre>
     *
     * <code>int64 ID = 1;</code>
     */
    private void setID(long value) {

        iD_ = value;
    }
    /**
     * <pre>
     *模型id
     * </pre>
     *
     * <code>int64 ID = 1;</code>
     */
    private void clearID() {

        iD_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.String name_;
    /**
     * <pre>
     *换班模型名
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getName() {
        return name_;
    }
    /**
     * <pre>
     *换班模型名
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        // A new ByteString is encoded on every call, so "ab" gives 2 bytes and a non-ASCII
        // character gives more; callers that need it repeatedly should keep the result.
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <pre>
     *换班模型名
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void setName(
            java.lang.String value) {
        // Rejecting null keeps the rule that name_ is never null; to reset the field, clearName is
        // the route.
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }
    /**
     * <pre>
     *换班模型名
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void clearName() {

        // The default instance was built by the constructor, so this resets name_ to "", which
        // writeTo then skips.
        name_ = getDefaultInstance().getName();
    }
    /**
     * <pre>
     *换班模型名
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are refused before conversion, the same rule the parser
        // enforces with readStringRequireUtf8 for tag 18.
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int START_FIELD_NUMBER = 3;
    /**
     * Like the other int32 fields, 0 means unset and is left out of the encoding.
     */
    private int start_;
    /**
     * <pre>
     *上班时间点，时间戳
     * </pre>
     *
     * <code>int32 start = 3;</code>
     */
    @java.lang.Override
    public int getStart() {
        return start_;
    }
    /**
     * <pre>
     *上班时间点，时间戳
     * </pre>
     *
     * <code>int32 start = 3;</code>
     */
    private void setStart(int value) {

        start_ = value;
    }
    /**
     * <pre>
     *上班时间点，时间戳
     * </pre>
     *
     * <code>int32 start = 3;</code>
     */
    private void clearStart() {

        start_ = 0;
    }

    public static final int END_FIELD_NUMBER = 4;
    private int end_;
    /**
     * <pre>
     *下班时间点，时间戳
     * </pre>
     *
     * <code>int32 end = 4;</code>
     */
    @java.lang.Override
    public int getEnd() {
        return end_;
    }
    /**
     * <pre>
     *下班时间点，时间戳
     * </pre>
     *
     * <code>int32 end = 4;</code>
     */
    private void setEnd(int value) {

        end_ = value;
    }
    /**
     * <pre>
     *下班时间点，时间戳
     * </pre>
     *
     * <code>int32 end = 4;</code>
     */
    private void clearEnd() {

        end_ = 0;
    }

    public static final int RESTINFO_FIELD_NUMBER = 5;
    /**
     * Unlike the scalar fields, presence here is tracked by null, so hasRestInfo can tell a
     * set-but-empty RestInfo from no RestInfo at all.
     */
    private RestInfo restInfo_;
    /**
     * <pre>
     *休息时间
     * </pre>
     *
     * <code>RestInfo restInfo = 5;</code>
     */
    @java.lang.Override
    public boolean hasRestInfo() {
        return restInfo_ != null;
    }
    /**
     * <pre>
     *休息时间
     * </pre>
     *
     * <code>RestInfo restInfo = 5;</code>
     */
    @java.lang.Override
    public RestInfo getRestInfo() {
        // Callers never get null: an absent value reads as the shared empty RestInfo, and only
        // hasRestInfo reveals the difference.
        return restInfo_ == null ? RestInfo.getDefaultInstance() : restInfo_;
    }
    /**
     * <pre>
     *休息时间
     * </pre>
     *
     * <code>RestInfo restInfo = 5;</code>
     */
    private void setRestInfo(RestInfo value) {
        // Null is refused so that absence can only come from clearRestInfo, which keeps null
        // meaning "not set".
        if (value == null) {
            throw new NullPointerException();
        }
        restInfo_ = value;

    }
    /**
     * <pre>
     *休息时间
     * </pre>
     *
     * <code>RestInfo restInfo = 5;</code>
     */
    private void setRestInfo(
            RestInfo.Builder builderForValue) {
        // The builder is turned into a message at this point, so it is the builder's contents at
        // call time that get stored.
        restInfo_ = builderForValue.build();

    }
    /**
     * <pre>
     *休息时间
     * </pre>
     *
     * <code>RestInfo restInfo = 5;</code>
     */
    private void mergeRestInfo(RestInfo value) {
        // When a real value is already stored, the incoming fields are laid over it through a
        // builder. When the field is null or the shared default, the value replaces it, since
        // there is nothing to keep.
        if (restInfo_ != null &&
                restInfo_ != RestInfo.getDefaultInstance()) {
            restInfo_ =
                    RestInfo.newBuilder(restInfo_).mergeFrom(value).buildPartial();
        } else {
            restInfo_ = value;
        }

    }
    /**
     * <pre>
     *休息时间
     * </pre>
     *
     * <code>RestInfo restInfo = 5;</code>
     */
    private void clearRestInfo() {  restInfo_ = null;

    }

    public static final int STATE_FIELD_NUMBER = 6;
    private int state_;
    /**
     * <pre>
     *状态
     * </pre>
     *
     * <code>int32 state = 6;</code>
     */
    @java.lang.Override
    public int getState() {
        return state_;
    }
    /**
     * <pre>
     *状态
     * </pre>
     *
     * <code>int32 state = 6;</code>
     */
    private void setState(int value) {

        state_ = value;
    }
    /**
     * <pre>
     *状态
     * </pre>
     *
     * <code>int32 state = 6;</code>
     */
    private void clearState() {

        state_ = 0;
    }

    public static final int CLOSETIME_FIELD_NUMBER = 7;
    /**
     * Stored and encoded like the other int32 fields: 0 is treated as unset.
     */
    private int closeTime_;
    /**
     * <pre>
     *闭合模式下，闭合时间点，时间戳
     * </pre>
     *
     * <code>int32 closeTime = 7;</code>
     */
    @java.lang.Override
    public int getCloseTime() {
        return closeTime_;
    }
    /**
     * <pre>
     *闭合模式下，闭合时间点，时间戳
     * </pre>
     *
     * <code>int32 closeTime = 7;</code>
     */
    private void setCloseTime(int value) {

        closeTime_ = value;
    }
    /**
     * <pre>
     *闭合模式下，闭合时间点，时间戳
     * </pre>
     *
     * <code>int32 closeTime = 7;</code>
     */
    private void clearCloseTime() {

        closeTime_ = 0;
    }

    /**
     * Fields are written in ascending field-number order, and each one holding its default is
     * skipped; any change here must be mirrored in getSerializedSize or the length prefixes will
     * disagree.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (iD_ != 0L) {
            output.writeInt64(1, iD_);
        }
        // This relies on name_ never being null, which the constructor, setName and setNameBytes
        // together ensure.
        if (!name_.isEmpty()) {
            output.writeString(2, getName());
        }
        if (start_ != 0) {
            output.writeInt32(3, start_);
        }
        if (end_ != 0) {
            output.writeInt32(4, end_);
        }
        // A RestInfo set explicitly, even an empty one, is still written, as a tag byte plus a
        // zero length byte, because presence is judged by null rather than by content.
        if (restInfo_ != null) {
            output.writeMessage(5, getRestInfo());
        }
        if (state_ != 0) {
            output.writeInt32(6, state_);
        }
        if (closeTime_ != 0) {
            output.writeInt32(7, closeTime_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; any other value is returned from the cache.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Worked example: iD_ = 5 costs 1 tag byte plus 1 varint byte, that is 2 bytes; adding
        // name "ab" costs 1 tag, 1 length and 2 data bytes, that is 4, for a total of 6.
        if (iD_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, iD_);
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getName());
        }
        if (start_ != 0) {
            // A negative int32 is sign-extended to a 10-byte varint, so for example start_ = -1
            // adds 11 bytes here.
            size += CodedOutputStream
                    .computeInt32Size(3, start_);
        }
        if (end_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, end_);
        }
        if (restInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getRestInfo());
        }
        if (state_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, state_);
        }
        if (closeTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, closeTime_);
        }
        // Caching is sound because a finished message is never changed again: the setters are
        // private, and builders copy before they write.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands the input to the library together with DEFAULT_INSTANCE, which
     * leads to MERGE_FROM_STREAM running on a new instance from NEW_MUTABLE_INSTANCE.
     */
    public static ShiftInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ShiftInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShiftInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ShiftInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShiftInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ShiftInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The delimited forms first read a varint byte count and then parse exactly that many bytes,
     * so several messages can follow one another on a stream.
     */
    public static ShiftInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ShiftInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ShiftInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ShiftInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder begins on the shared immutable default; nothing is copied until its first setter
     * call.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ShiftInfo prototype) {
        // Merging the prototype into an empty builder copies every field of the prototype that is
        // not at its default value.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ShiftInfo}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ShiftInfo, Builder> implements
            ShiftInfoOrBuilder {
        // Construct using com.ai.marki.protobuf.ShiftInfo.newBuilder()
        private Builder() {
            // The builder's instance is DEFAULT_INSTANCE until the first write, which is why every
            // mutator below calls copyOnWrite first.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *模型id
         * </pre>
         *
         * <code>int64 ID = 1;</code>
         */
        @java.lang.Override
        public long getID() {
            // The getters read the current instance directly, without copying, so they stay cheap
            // even before the first write.
            return instance.getID();
        }
        /**
         * <pre>
         *模型id
         * </pre>
         *
         * <code>int64 ID = 1;</code>
         */
        public Builder setID(long value) {
            // copyOnWrite gives the builder its own mutable instance before the private setter
            // runs, so the shared default and any message already built are left unchanged.
            copyOnWrite();
            instance.setID(value);
            return this;
        }
        /**
         * <pre>
         *模型id
         * </pre>
         *
         * <code>int64 ID = 1;</code>
         */
        public Builder clearID() {
            copyOnWrite();
            instance.clearID();
            return this;
        }

        /**
         * <pre>
         *换班模型名
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        @java.lang.Override
        public java.lang.String getName() {
            return instance.getName();
        }
        /**
         * <pre>
         *换班模型名
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <pre>
         *换班模型名
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder setName(
                java.lang.String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <pre>
         *换班模型名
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
         *换班模型名
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *上班时间点，时间戳
         * </pre>
         *
         * <code>int32 start = 3;</code>
         */
        @java.lang.Override
        public int getStart() {
            return instance.getStart();
        }
        /**
         * <pre>
         *上班时间点，时间戳
         * </pre>
         *
         * <code>int32 start = 3;</code>
         */
        public Builder setStart(int value) {
            copyOnWrite();
            instance.setStart(value);
            return this;
        }
        /**
         * <pre>
         *上班时间点，时间戳
         * </pre>
         *
         * <code>int32 start = 3;</code>
         */
        public Builder clearStart() {
            copyOnWrite();
            instance.clearStart();
            return this;
        }

        /**
         * <pre>
         *下班时间点，时间戳
         * </pre>
         *
         * <code>int32 end = 4;</code>
         */
        @java.lang.Override
        public int getEnd() {
            return instance.getEnd();
        }
        /**
         * <pre>
         *下班时间点，时间戳
         * </pre>
         *
         * <code>int32 end = 4;</code>
         */
        public Builder setEnd(int value) {
            copyOnWrite();
            instance.setEnd(value);
            return this;
        }
        /**
         * <pre>
         *下班时间点，时间戳
         * </pre>
         *
         * <code>int32 end = 4;</code>
         */
        public Builder clearEnd() {
            copyOnWrite();
            instance.clearEnd();
            return this;
        }

        /**
         * <pre>
         *休息时间
         * </pre>
         *
         * <code>RestInfo restInfo = 5;</code>
         */
        @java.lang.Override
        public boolean hasRestInfo() {
            return instance.hasRestInfo();
        }
        /**
         * <pre>
         *休息时间
         * </pre>
         *
         * <code>RestInfo restInfo = 5;</code>
         */
        @java.lang.Override
        public RestInfo getRestInfo() {
            return instance.getRestInfo();
        }
        /**
         * <pre>
         *休息时间
         * </pre>
         *
         * <code>RestInfo restInfo = 5;</code>
         */
        public Builder setRestInfo(RestInfo value) {
            // A null value makes instance.setRestInfo throw, and that happens after the copy has
            // already been made.
            copyOnWrite();
            instance.setRestInfo(value);
            return this;
        }
        /**
         * <pre>
         *休息时间
         * </pre>
         *
         * <code>RestInfo restInfo = 5;</code>
         */
        public Builder setRestInfo(
                RestInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setRestInfo(builderForValue);
            return this;
        }
        /**
         * <pre>
         *休息时间
         * </pre>
         *
         * <code>RestInfo restInfo = 5;</code>
         */
        public Builder mergeRestInfo(RestInfo value) {
            // The merge rule of ShiftInfo.mergeRestInfo applies: the fields are combined with an
            // existing RestInfo, or the value replaces an absent one.
            copyOnWrite();
            instance.mergeRestInfo(value);
            return this;
        }
        /**
         * <pre>
         *休息时间
         * </pre>
         *
         * <code>RestInfo restInfo = 5;</code>
         */
        public Builder clearRestInfo() { copyOnWrite();
            instance.clearRestInfo();
            return this;
        }

        /**
         * <pre>
         *状态
         * </pre>
         *
         * <code>int32 state = 6;</code>
         */
        @java.lang.Override
        public int getState() {
            return instance.getState();
        }
        /**
         * <pre>
         *状态
         * </pre>
         *
         * <code>int32 state = 6;</code>
         */
        public Builder setState(int value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }
        /**
         * <pre>
         *状态
         * </pre>
         *
         * <code>int32 state = 6;</code>
         */
        public Builder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }

        /**
         * <pre>
         *闭合模式下，闭合时间点，时间戳
         * </pre>
         *
         * <code>int32 closeTime = 7;</code>
         */
        @java.lang.Override
        public int getCloseTime() {
            return instance.getCloseTime();
        }
        /**
         * <pre>
         *闭合模式下，闭合时间点，时间戳
         * </pre>
         *
         * <code>int32 closeTime = 7;</code>
         */
        public Builder setCloseTime(int value) {
            copyOnWrite();
            instance.setCloseTime(value);
            return this;
        }
        /**
         * <pre>
         *闭合模式下，闭合时间点，时间戳
         * </pre>
         *
         * <code>int32 closeTime = 7;</code>
         */
        public Builder clearCloseTime() {
            copyOnWrite();
            instance.clearCloseTime();
            return this;
        }

    }
    /**
     * The library's base class calls this single entry point for every operation; the cases below
     * pick the behaviour by the MethodToInvoke value.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh mutable instance, used both by copyOnWrite and as the target that the
                // parser fills.
                return new ShiftInfo();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze, since every field is a primitive, a String or a
                // RestInfo reference, and none is a collection.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // For each field the visitor receives whether this instance and the other one hold
                // a non-default value, and returns the value to keep; when merging, a non-default
                // value from other wins.
                Visitor visitor = (Visitor) arg0;
                ShiftInfo other = (ShiftInfo) arg1;
                iD_ = visitor.visitLong(iD_ != 0L, iD_,
                        other.iD_ != 0L, other.iD_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                start_ = visitor.visitInt(start_ != 0, start_,
                        other.start_ != 0, other.start_);
                end_ = visitor.visitInt(end_ != 0, end_,
                        other.end_ != 0, other.end_);
                // The nested message is handed to the visitor as a whole, so during a merge two
                // present RestInfo values are combined rather than one replacing the other.
                restInfo_ = (RestInfo) visitor.visitMessage(restInfo_, other.restInfo_);
                state_ = visitor.visitInt(state_ != 0, state_,
                        other.state_ != 0, other.state_);
                closeTime_ = visitor.visitInt(closeTime_ != 0, closeTime_,
                        other.closeTime_ != 0, other.closeTime_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            // Tags are read until the input ends, and each known tag overwrites or merges its
            // field in this instance.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is the field number shifted left by three, combined with the wire
                        // type held in the low three bits.
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means the input has run out.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped rather than kept; skipField returns
                                // false on an end-group tag, which stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 8 is field 1 with wire type 0 (varint); if the ID appears more than
                            // once, the last value wins, as with every scalar case here.
                            case 8: {

                                iD_ = input.readInt64();
                                break;
                            }
                            // 18 is field 2 with wire type 2 (length-delimited); bytes that are
                            // not valid UTF-8 cause an InvalidProtocolBufferException.
                            case 18: {
                                java.lang.String s = input.readStringRequireUtf8();

                                name_ = s;
                                break;
                            }
                            case 24: {

                                start_ = input.readInt32();
                                break;
                            }
                            case 32: {

                                end_ = input.readInt32();
                                break;
                            }
                            // 42 is field 5, length-delimited; if RestInfo occurs more than once,
                            // each later occurrence is merged onto the earlier one instead of
                            // replacing it.
                            case 42: {
                                RestInfo.Builder subBuilder = null;
                                if (restInfo_ != null) {
                                    subBuilder = restInfo_.toBuilder();
                                }
                                // The new RestInfo is parsed on its own first; the earlier value,
                                // kept in subBuilder, then takes in its fields.
                                restInfo_ = input.readMessage(RestInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(restInfo_);
                                    restInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // 48 is field 6 and 56 is field 7 (1 is field 7), both varints.
                            case 48: {

                                state_ = input.readInt32();
                                break;
                            }
                            case 56: {

                                closeTime_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Parse failures leave this method as unchecked exceptions, carrying the
                    // partly filled message; any IOException is first converted to an
                    // InvalidProtocolBufferException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // Once the parse loop finishes, control falls through into this case, so
            // MERGE_FROM_STREAM also returns DEFAULT_INSTANCE, not this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so at most one parser is stored, and
                // threads that read it after it is set skip the lock.
                if (PARSER == null) {    synchronized (ShiftInfo.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Any method kind not handled above is unsupported.
        throw new UnsupportedOperationException();
    }


    /**
     * The shared empty message returned by getDefaultInstance and getRestInfo-style defaults, and
     * the starting point of every builder.
     */
    private static final ShiftInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ShiftInfo();
        // It is frozen before any builder or parser can reach it, so the shared instance can never
        // be changed.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ShiftInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ShiftInfo> PARSER;

    /**
     * This goes through getParserForType, which reaches the GET_PARSER case above and therefore
     * always returns the one lazily created parser.
     */
    public static com.google.protobuf.Parser<ShiftInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
