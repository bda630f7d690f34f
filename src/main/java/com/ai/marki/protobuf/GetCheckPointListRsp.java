/*
 * Holds a response message with an int32 code, a string msg, a repeated list of CheckPoint
 * messages, an int64 timezone and a string extend, and converts it to and from the protobuf wire
 * format. Instances are changed only through the nested Builder, whose setters call copyOnWrite
 * and then the private mutators on the instance it wraps. The static parseFrom overloads hand
 * DEFAULT_INSTANCE to the library, which then calls dynamicMethod to create a fresh instance, read
 * tags in MERGE_FROM_STREAM and freeze the list. writeTo and getSerializedSize walk the same five
 * fields in field-number order and skip every field that holds its default value.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Implements the read-only accessors of GetCheckPointListRspOrBuilder; the Builder implements the
 * same interface by forwarding each getter to the instance it wraps.
 */
public final class GetCheckPointListRsp extends
        GeneratedMessageLite<GetCheckPointListRsp, GetCheckPointListRsp.Builder> implements
        GetCheckPointListRspOrBuilder {
    /**
     * Private so that new instances come only from the static initializer and the
     * NEW_MUTABLE_INSTANCE case of dynamicMethod; every field starts at its default of 0, an empty
     * string or the shared empty list.
     */
    private GetCheckPointListRsp() {}

    private int bitField0_;

    /**
     * A wire tag is (field number << 3) | wire type, so for code it is (1 << 3) | 0 = 8, the value
     * matched in MERGE_FROM_STREAM.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
        return code_;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        // Any int is accepted; 0 equals the default, so writeTo then omits the field and a reader
        // cannot tell it from an unset one.
        code_ = value;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null: both setters reject null, and clearMsg restores the default instance's empty
     * value.
     */
    private String msg_ = "";
    /**
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public ByteString
    getMsgBytes() {
        // Encodes the stored String to UTF-8 on every call, so each call builds a new ByteString
        // instead of reusing one.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects byte sequences that are not valid UTF-8 before decoding, so msg_ only holds text
        // that writeTo can encode back to the same bytes.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance came from the no-arg constructor and is frozen, so this resets msg_
        // to the empty string.
        msg_ = getDefaultInstance().getMsg();
    }

    public static final int LIST_FIELD_NUMBER = 3;
    /**
     * Starts as the library's shared empty list, which cannot be modified; each mutator goes
     * through ensureListIsMutable before changing it, and MAKE_IMMUTABLE freezes it again.
     */
    private Internal.ProtobufList<CheckPoint> list_ = emptyProtobufList();
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
     */
    public List<CheckPoint> getListList() {
        // Returns the backing list itself, not a copy; once the message is frozen, changes through
        // this list throw, while the Builder hands out an unmodifiable view instead.
        return list_;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
     */
    public List<? extends CheckPointOrBuilder>
    getListOrBuilderList() {
        return list_;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
     */
    public int getListCount() {
        return list_.size();
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
     */
    public CheckPoint getList(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getListCount() - 1.
        return list_.get(index);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
     */
    public CheckPointOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }
    /**
     * Swaps in a modifiable copy the first time a mutation needs one; without it, changing the
     * shared empty list or a frozen list would throw. Later calls find the copy modifiable and
     * keep it.
     */
    private void ensureListIsMutable() {
        if (!list_.isModifiable()) {
            list_ =
                    GeneratedMessageLite.mutableCopy(list_);
        }
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
     */
    private void setList(
            int index, CheckPoint value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        // Replaces an existing element only; the index must already exist, so this cannot append.
        list_.set(index, value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
     */
    private void setList(
            int index, CheckPoint.Builder builderForValue) {
        ensureListIsMutable();
        // The value is built at this call, so later changes to builderForValue do not reach the
        // stored element.
        list_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
     */
    private void addList(CheckPoint value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        list_.add(value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
     */
    private void addList(
            int index, CheckPoint value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        // Inserts before the element now at index and shifts later ones right; index may equal
        // getListCount() to append at the end.
        list_.add(index, value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
     */
    private void addList(
            CheckPoint.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
     */
    private void addList(
            int index, CheckPoint.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
     */
    private void addAllList(
            Iterable<? extends CheckPoint> values) {
        ensureListIsMutable();
        // Appends the values in iteration order after any elements already present.
        AbstractMessageLite.addAll(
                values, list_);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
     */
    private void clearList() {
        // Replaces the list instead of emptying it, going back to the shared empty list so no
        // mutable copy is kept.
        list_ = emptyProtobufList();
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
     */
    private void removeList(int index) {
        ensureListIsMutable();
        // Shifts later elements left; for example, removing index 1 from [a, b, c] leaves [a, c].
        list_.remove(index);
    }

    public static final int TIMEZONE_FIELD_NUMBER = 4;
    /**
     * Stored as given, with no unit or range applied here; 0 is the default, and writeTo leaves it
     * out.
     */
    private long timezone_;
    /**
     * <code>int64 timezone = 4;</code>
     */
    public long getTimezone() {
        return timezone_;
    }
    /**
     * <code>int64 timezone = 4;</code>
     */
    private void setTimezone(long value) {

        timezone_ = value;
    }
    /**
     * <code>int64 timezone = 4;</code>
     */
    private void clearTimezone() {

        timezone_ = 0L;
    }

    public static final int EXTEND_FIELD_NUMBER = 5;
    /**
     * Follows the same rules as msg_: never null, reset to the empty string by clearExtend, and
     * omitted from the output while empty.
     */
    private String extend_ = "";
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>string extend = 5;</code>
     */
    public String getExtend() {
        return extend_;
    }
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>string extend = 5;</code>
     */
    public ByteString
    getExtendBytes() {
        return ByteString.copyFromUtf8(extend_);
    }
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>string extend = 5;</code>
     */
    private void setExtend(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        extend_ = value;
    }
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>string extend = 5;</code>
     */
    private void setExtendBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Performs the same UTF-8 check as setMsgBytes; an invalid sequence stops the call before
        // extend_ changes.
        checkByteStringIsUtf8(value);
        extend_ = value.toStringUtf8();
    }
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>string extend = 5;</code>
     */
    private void clearExtend() {

        extend_ = getDefaultInstance().getExtend();
    }

    /**
     * Writes fields in ascending field-number order, matching what getSerializedSize counts, so
     * the bytes written always equal the size reported for the same message.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Default values are skipped, so an all-default message serializes to zero bytes.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each element becomes its own length-prefixed tag-3 record, so n elements give n records
        // and an empty list writes nothing.
        for (int index = 0; index < list_.size(); index++) {
            output.writeMessage(3, list_.get(index));
        }
        if (timezone_ != 0L) {
            output.writeInt64(4, timezone_);
        }
        if (!extend_.isEmpty()) {
            output.writeString(5, getExtend());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation; after that the cached value
        // is returned, which stays correct only because a built message does not change.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // For code_ = 5 this adds 2 bytes, one for tag 8 and one for the varint 5; a negative
            // code is sign-extended and takes 10 value bytes.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int index = 0; index < list_.size(); index++) {
            // Each element counts its tag byte, the varint holding its length, and its own
            // serialized size.
            size += CodedOutputStream
                    .computeMessageSize(3, list_.get(index));
        }
        if (timezone_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, timezone_);
        }
        if (!extend_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getExtend());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetCheckPointListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // The library creates a new instance from DEFAULT_INSTANCE and fills it through
        // MERGE_FROM_STREAM; malformed input raises InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetCheckPointListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetCheckPointListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetCheckPointListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetCheckPointListRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetCheckPointListRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetCheckPointListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length first and then exactly that many bytes, so several messages can
        // follow one another in one stream; at end of stream the library returns null.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetCheckPointListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetCheckPointListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetCheckPointListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the frozen default instance; the Builder copies it before its first change,
        // so the default instance itself is never altered.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetCheckPointListRsp prototype) {
        // Merges prototype through the VISIT case, so the builder takes prototype's non-default
        // scalars and strings and receives all of its list elements.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.GetCheckPointListRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetCheckPointListRsp, Builder> implements
            GetCheckPointListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetCheckPointListRsp.newBuilder()
        private Builder() {
            // Wraps an instance derived from DEFAULT_INSTANCE; each setter below calls
            // copyOnWrite, which replaces that instance with a private mutable copy before the
            // change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         */
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // Must run before the instance mutator; otherwise a message already returned by
            // build() would change under whoever holds it.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 2;</code>
         */
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
         */
        public List<CheckPoint> getListList() {
            // Wrapped so callers cannot change the list without going through the setters and
            // their copyOnWrite step.
            return Collections.unmodifiableList(
                    instance.getListList());
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
         */
        public int getListCount() {
            return instance.getListCount();
        }/**
         * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
         */
        public CheckPoint getList(int index) {
            return instance.getList(index);
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
         */
        public Builder setList(
                int index, CheckPoint value) {
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
         */
        public Builder setList(
                int index, CheckPoint.Builder builderForValue) {
            copyOnWrite();
            instance.setList(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
         */
        public Builder addList(CheckPoint value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
         */
        public Builder addList(
                int index, CheckPoint value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
         */
        public Builder addList(
                CheckPoint.Builder builderForValue) {
            copyOnWrite();
            instance.addList(builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
         */
        public Builder addList(
                int index, CheckPoint.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
         */
        public Builder addAllList(
                Iterable<? extends CheckPoint> values) {
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
         */
        public Builder clearList() {
            copyOnWrite();
            instance.clearList();
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.CheckPoint list = 3;</code>
         */
        public Builder removeList(int index) {
            copyOnWrite();
            instance.removeList(index);
            return this;
        }

        /**
         * <code>int64 timezone = 4;</code>
         */
        public long getTimezone() {
            return instance.getTimezone();
        }
        /**
         * <code>int64 timezone = 4;</code>
         */
        public Builder setTimezone(long value) {
            copyOnWrite();
            instance.setTimezone(value);
            return this;
        }
        /**
         * <code>int64 timezone = 4;</code>
         */
        public Builder clearTimezone() {
            copyOnWrite();
            instance.clearTimezone();
            return this;
        }

        /**
         * <pre>
         * 扩展信息
         * </pre>
         *
         * <code>string extend = 5;</code>
         */
        public String getExtend() {
            return instance.getExtend();
        }
        /**
         * <pre>
         * 扩展信息
         * </pre>
         *
         * <code>string extend = 5;</code>
         */
        public ByteString
        getExtendBytes() {
            return instance.getExtendBytes();
        }
        /**
         * <pre>
         * 扩展信息
         * </pre>
         *
         * <code>string extend = 5;</code>
         */
        public Builder setExtend(
                String value) {
            copyOnWrite();
            instance.setExtend(value);
            return this;
        }
        /**
         * <pre>
         * 扩展信息
         * </pre>
         *
         * <code>string extend = 5;</code>
         */
        public Builder setExtendBytes(
                ByteString value) {
            copyOnWrite();
            instance.setExtendBytes(value);
            return this;
        }
        /**
         * <pre>
         * 扩展信息
         * </pre>
         *
         * <code>string extend = 5;</code>
         */
        public Builder clearExtend() {
            copyOnWrite();
            instance.clearExtend();
            return this;
        }
    }
    /**
     * The library's single entry point for creating instances, merging, parsing and freezing; each
     * MethodToInvoke value selects one case, and any unlisted value ends in
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetCheckPointListRsp();
            }
            case IS_INITIALIZED: {
                // Nothing is checked here; a non-null result is returned for every message.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing, because every other field holds an immutable
                // value.
                list_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetCheckPointListRsp other = (GetCheckPointListRsp) arg1;
                // In a merge, this value is kept unless other's value is non-default: with code_
                // 3, an other value of 0 keeps 3, while 7 gives 7.
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                // In a merge, the lists are joined rather than replaced: merging [a] with [b, c]
                // gives [a, b, c].
                list_= visitor.visitList(list_, other.list_);
                timezone_ = visitor.visitLong(timezone_ != 0L, timezone_, other.timezone_ != 0L, other.timezone_);
                extend_= visitor.visitString(!extend_.isEmpty(), extend_, !other.extend_.isEmpty(), other.extend_);
                // The bits are combined only for a merge, not for the library's other visitors.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop through case
                        // 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and their data is dropped; skipField
                                // returns false on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // Tag 8 is (1 << 3) | 0, a varint for field 1; if the field
                                // appears more than once, the last value wins.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Tag 18 is (2 << 3) | 2, a length-delimited field 2;
                                // readStringRequireUtf8 fails on invalid UTF-8, so msg_ keeps
                                // holding valid text.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                // Copies the list before the first append because it may still be
                                // the shared empty list; each tag-26 record adds one CheckPoint,
                                // in wire order.
                                if (!list_.isModifiable()) {
                                    list_ =
                                            GeneratedMessageLite.mutableCopy(list_);
                                }
                                list_.add(
                                        input.readMessage(CheckPoint.parser(), extensionRegistry));
                                break;
                            }
                            case 32: {

                                // Tag 32 is (4 << 3) | 0, a varint for field 4, read as a full
                                // 64-bit value.
                                timezone_ = input.readInt64();
                                break;
                            }
                            case 42: {
                                // Tag 42 is (5 << 3) | 2, the length-delimited field 5, with the
                                // same UTF-8 requirement as msg.
                                String s = input.readStringRequireUtf8();

                                extend_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the error is wrapped in a
                    // RuntimeException with the partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors are first turned into InvalidProtocolBufferException, so
                    // both paths carry the same exception type and the partial message.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // A finished MERGE_FROM_STREAM has no return of its own and falls through to this
            // case, returning the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read without the lock, and the
                // second null test under the lock stops two threads from each creating a parser.
                if (PARSER == null) {    synchronized (GetCheckPointListRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final GetCheckPointListRsp DEFAULT_INSTANCE;
    static {
        // Created and frozen once at class load, so every parse and every newBuilder call starts
        // from the same immutable template.
        DEFAULT_INSTANCE = new GetCheckPointListRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetCheckPointListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetCheckPointListRsp> PARSER;

    public static Parser<GetCheckPointListRsp> parser() {
        // Goes through the GET_PARSER case, so the parser is created on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
