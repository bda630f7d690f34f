/*
 * Holds one page of a list response as a protobuf-lite message: an int32 status code, a string
 * message, a repeated list of AlbumMark entries and an int64 cursor for the next page. Callers
 * change values only through the nested Builder, which calls copyOnWrite and then the matching
 * private setter on its wrapped instance. writeTo and getSerializedSize walk the fields in number
 * order and skip any scalar still at its default (0 or empty string). The static parse methods
 * hand DEFAULT_INSTANCE to the library, which drives dynamicMethod to create an instance, merge
 * the stream into it and freeze its list.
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

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code AlbumMarkListRsp}
 */
public  final class AlbumMarkListRsp extends
        GeneratedMessageLite<
                AlbumMarkListRsp, AlbumMarkListRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:AlbumMarkListRsp)
        AlbumMarkListRspOrBuilder {
    /**
     * Starting msg_ at the empty string and mark_ at the shared empty list means no getter returns
     * null; code_ and nextID_ start at the Java default of 0, which is also the protobuf default.
     */
    private AlbumMarkListRsp() {
        msg_ = "";
        mark_ = emptyProtobufList();
    }
    /**
     * Nothing in this class sets any bit; the only use is the OR-merge in the VISIT case.
     */
    private int bitField0_;
    /**
     * Wire tags are built as fieldNumber << 3 | wireType, so field 1 as a varint gives tag 8,
     * which is the case the parser matches.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
        return code_;
    }
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        // Any int is accepted, negatives included; a negative int32 still costs ten bytes on the
        // wire because it is sign-extended to 64 bits.
        code_ = value;
    }
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        // Zero is the default, so after clearing, writeTo leaves field 1 out entirely.
        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    /**
     * <pre>
     * 返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }
    /**
     * <pre>
     * 返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public ByteString
    getMsgBytes() {
        // A new UTF-8 ByteString is encoded from the stored String on every call, so repeated
        // calls repeat the encoding work.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <pre>
     * 返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Null is refused because writeTo and getSerializedSize call msg_.isEmpty() directly; use
        // clearMsg to reset the value.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }
    /**
     * <pre>
     * 返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the empty string set by the private constructor, so this
        // makes field 2 absent from the output.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <pre>
     * 返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before decoding, the same rule
        // readStringRequireUtf8 applies when parsing field 2.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int MARK_FIELD_NUMBER = 3;
    private Internal.ProtobufList<AlbumMark> mark_;
    /**
     * <pre>
     * 标识列表
     * </pre>
     *
     * <code>repeated .AlbumMark mark = 3;</code>
     */
    public List<AlbumMark> getMarkList() {
        // Returns the backing list itself, not a copy; after MAKE_IMMUTABLE has run, that list
        // refuses changes.
        return mark_;
    }
    /**
     * <pre>
     * 标识列表
     * </pre>
     *
     * <code>repeated .AlbumMark mark = 3;</code>
     */
    public List<? extends AlbumMarkOrBuilder>
    getMarkOrBuilderList() {
        return mark_;
    }
    /**
     * <pre>
     * 标识列表
     * </pre>
     *
     * <code>repeated .AlbumMark mark = 3;</code>
     */
    public int getMarkCount() {
        return mark_.size();
    }
    /**
     * <pre>
     * 标识列表
     * </pre>
     *
     * <code>repeated .AlbumMark mark = 3;</code>
     */
    public AlbumMark getMark(int index) {
        return mark_.get(index);
    }
    /**
     * <pre>
     * 标识列表
     * </pre>
     *
     * <code>repeated .AlbumMark mark = 3;</code>
     */
    public AlbumMarkOrBuilder getMarkOrBuilder(
            int index) {
        return mark_.get(index);
    }
    /**
     * The shared empty list and any list frozen by makeImmutable are not modifiable, so the first
     * change swaps in a mutable copy and the shared list is never altered.
     */
    private void ensureMarkIsMutable() {
        if (!mark_.isModifiable()) {
            mark_ =
                    mutableCopy(mark_);
        }
    }
    /**
     * <pre>
     * 标识列表
     * </pre>
     *
     * <code>repeated .AlbumMark mark = 3;</code>
     */
    private void setMark(
            int index, AlbumMark value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMarkIsMutable();
        // An index outside 0..size-1 throws IndexOutOfBoundsException from the list, and the list
        // is left unchanged.
        mark_.set(index, value);
    }
    /**
     * <pre>
     * 标识列表
     * </pre>
     *
     * <code>repeated .AlbumMark mark = 3;</code>
     */
    private void setMark(
            int index, AlbumMark.Builder builderForValue) {
        ensureMarkIsMutable();
        // The builder is built at this moment, so later changes to builderForValue do not reach
        // the stored element; a null builder fails with NullPointerException on the build call.
        mark_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * 标识列表
     * </pre>
     *
     * <code>repeated .AlbumMark mark = 3;</code>
     */
    private void addMark(AlbumMark value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMarkIsMutable();
        mark_.add(value);
    }
    /**
     * <pre>
     * 标识列表
     * </pre>
     *
     * <code>repeated .AlbumMark mark = 3;</code>
     */
    private void addMark(
            int index, AlbumMark value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMarkIsMutable();
        // Inserting shifts the element at index and all later ones up by one; index may equal the
        // size, which appends.
        mark_.add(index, value);
    }
    /**
     * <pre>
     * 标识列表
     * </pre>
     *
     * <code>repeated .AlbumMark mark = 3;</code>
     */
    private void addMark(
            AlbumMark.Builder builderForValue) {
        ensureMarkIsMutable();
        mark_.add(builderForValue.build());
    }
    /**
     * <pre>
     * 标识列表
     * </pre>
     *
     * <code>repeated .AlbumMark mark = 3;</code>
     */
    private void addMark(
            int index, AlbumMark.Builder builderForValue) {
        ensureMarkIsMutable();
        mark_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * 标识列表
     * </pre>
     *
     * <code>repeated .AlbumMark mark = 3;</code>
     */
    private void addAllMark(
            Iterable<? extends AlbumMark> values) {
        ensureMarkIsMutable();
        // Every element of values is appended after the existing marks, keeping their iteration
        // order.
        AbstractMessageLite.addAll(
                values, mark_);
    }
    /**
     * <pre>
     * 标识列表
     * </pre>
     *
     * <code>repeated .AlbumMark mark = 3;</code>
     */
    private void clearMark() {
        // A shared empty list is swapped in instead of clearing in place, so the next add goes
        // through ensureMarkIsMutable and copies again.
        mark_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 标识列表
     * </pre>
     *
     * <code>repeated .AlbumMark mark = 3;</code>
     */
    private void removeMark(int index) {
        ensureMarkIsMutable();
        // Later elements shift down by one; an out-of-range index throws.
        mark_.remove(index);
    }

    public static final int NEXTID_FIELD_NUMBER = 4;
    /**
     * A value of 0 is never written, so a reader cannot tell 0 from an absent field; an empty
     * reply therefore reads back as 0.
     */
    private long nextID_;
    /**
     * <pre>
     * 下页的起始id，空返回代表没有下页
     * </pre>
     *
     * <code>int64 nextID = 4;</code>
     */
    public long getNextID() {
        return nextID_;
    }
    /**
     * <pre>
     * 下页的起始id，空返回代表没有下页
     * </pre>
     *
     * <code>int64 nextID = 4;</code>
     */
    private void setNextID(long value) {

        nextID_ = value;
    }
    /**
     * <pre>
     * 下页的起始id，空返回代表没有下页
     * </pre>
     *
     * <code>int64 nextID = 4;</code>
     */
    private void clearNextID() {

        nextID_ = 0L;
    }

    /**
     * Fields go out in ascending number order. Example: code 0, msg "ok", no marks, nextID 0
     * writes only field 2: tag byte 18, length byte 2, then the two characters, 4 bytes in total.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each mark is its own field-3 record (tag 26, length, message bytes), so an empty list
        // writes nothing and order is kept on the wire.
        for (int i = 0; i < mark_.size(); i++) {
            output.writeMessage(3, mark_.get(i));
        }
        if (nextID_ != 0L) {
            output.writeInt64(4, nextID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; this class never resets the cache, so the cached size assumes
        // the instance does not change after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // For msg "ok" this adds 1 tag byte + 1 length byte + 2 data bytes = 4, matching what
            // writeTo emits.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int i = 0; i < mark_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, mark_.get(i));
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, nextID_);
        }
        // The cached size is the one the library uses to size buffers for writeTo, so the two
        // methods must skip the same default values.
        memoizedSerializedSize = size;
        return size;
    }

    public static AlbumMarkListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype; malformed input
        // throws InvalidProtocolBufferException.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AlbumMarkListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AlbumMarkListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AlbumMarkListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AlbumMarkListRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AlbumMarkListRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then parses exactly that many bytes, so several messages
     * can be read one after another from one stream.
     */
    public static AlbumMarkListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AlbumMarkListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AlbumMarkListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AlbumMarkListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the default instance, so every field begins at 0, empty string
        // or empty list.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AlbumMarkListRsp prototype) {
        // The prototype's set scalars replace the defaults and its marks are appended, through the
        // VISIT case with the merge visitor.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code AlbumMarkListRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AlbumMarkListRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:AlbumMarkListRsp)
            AlbumMarkListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.AlbumMarkListRsp.newBuilder()
        private Builder() {
            // The library uses DEFAULT_INSTANCE to create the first mutable instance the builder
            // works on.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public int getCode() {
            // Getters read the wrapped instance without copying; only the mutating methods call
            // copyOnWrite.
            return instance.getCode();
        }
        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite comes before every private setter so a message already returned by
            // build() is not changed by later builder calls.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <pre>
         * 返回信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <pre>
         * 返回信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <pre>
         * 返回信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <pre>
         * 返回信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <pre>
         * 返回信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         * 标识列表
         * </pre>
         *
         * <code>repeated .AlbumMark mark = 3;</code>
         */
        public List<AlbumMark> getMarkList() {
            // Wrapped as unmodifiable so callers cannot change the instance's list without passing
            // through copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getMarkList());
        }
        /**
         * <pre>
         * 标识列表
         * </pre>
         *
         * <code>repeated .AlbumMark mark = 3;</code>
         */
        public int getMarkCount() {
            return instance.getMarkCount();
        }
        /**
         * <pre>
         * 标识列表
         * </pre>
         *
         * <code>repeated .AlbumMark mark = 3;</code>
         */
        public AlbumMark getMark(int index) {
            return instance.getMark(index);
        }
        /**
         * <pre>
         * 标识列表
         * </pre>
         *
         * <code>repeated .AlbumMark mark = 3;</code>
         */
        public Builder setMark(
                int index, AlbumMark value) {
            copyOnWrite();
            instance.setMark(index, value);
            return this;
        }
        /**
         * <pre>
         * 标识列表
         * </pre>
         *
         * <code>repeated .AlbumMark mark = 3;</code>
         */
        public Builder setMark(
                int index, AlbumMark.Builder builderForValue) {
            copyOnWrite();
            instance.setMark(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * 标识列表
         * </pre>
         *
         * <code>repeated .AlbumMark mark = 3;</code>
         */
        public Builder addMark(AlbumMark value) {
            copyOnWrite();
            instance.addMark(value);
            return this;
        }
        /**
         * <pre>
         * 标识列表
         * </pre>
         *
         * <code>repeated .AlbumMark mark = 3;</code>
         */
        public Builder addMark(
                int index, AlbumMark value) {
            copyOnWrite();
            instance.addMark(index, value);
            return this;
        }
        /**
         * <pre>
         * 标识列表
         * </pre>
         *
         * <code>repeated .AlbumMark mark = 3;</code>
         */
        public Builder addMark(
                AlbumMark.Builder builderForValue) {
            copyOnWrite();
            instance.addMark(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 标识列表
         * </pre>
         *
         * <code>repeated .AlbumMark mark = 3;</code>
         */
        public Builder addMark(
                int index, AlbumMark.Builder builderForValue) {
            copyOnWrite();
            instance.addMark(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * 标识列表
         * </pre>
         *
         * <code>repeated .AlbumMark mark = 3;</code>
         */
        public Builder addAllMark(
                Iterable<? extends AlbumMark> values) {
            copyOnWrite();
            instance.addAllMark(values);
            return this;
        }
        /**
         * <pre>
         * 标识列表
         * </pre>
         *
         * <code>repeated .AlbumMark mark = 3;</code>
         */
        public Builder clearMark() {
            copyOnWrite();
            instance.clearMark();
            return this;
        }
        /**
         * <pre>
         * 标识列表
         * </pre>
         *
         * <code>repeated .AlbumMark mark = 3;</code>
         */
        public Builder removeMark(int index) {
            copyOnWrite();
            instance.removeMark(index);
            return this;
        }

        /**
         * <pre>
         * 下页的起始id，空返回代表没有下页
         * </pre>
         *
         * <code>int64 nextID = 4;</code>
         */
        public long getNextID() {
            return instance.getNextID();
        }
        /**
         * <pre>
         * 下页的起始id，空返回代表没有下页
         * </pre>
         *
         * <code>int64 nextID = 4;</code>
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }
        /**
         * <pre>
         * 下页的起始id，空返回代表没有下页
         * </pre>
         *
         * <code>int64 nextID = 4;</code>
         */
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:AlbumMarkListRsp)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library calls this single hook for instance creation, merging, parsing and lookup;
        // each case below handles one MethodToInvoke value.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AlbumMarkListRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result tells the library the message is initialized; there are no
                // required fields, so nothing is checked.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; scalars and the String can only change through the
                // private setters.
                mark_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AlbumMarkListRsp other = (AlbumMarkListRsp) arg1;
                // Each visit gets a presence flag per side (value not default). With the merge
                // visitor the other side wins only when set: this code 5, other 0 keeps 5; other 7
                // gives 7.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // With the merge visitor the other message's marks are appended after this one's.
                mark_= visitor.visitList(mark_, other.mark_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    // Reached only for merges; since no field sets any bit, both sides hold 0
                    // here.
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    // Reading continues until tag 0 (end of input) or until skipField returns
                    // false, which happens on an end-group tag.
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not stored, so they are dropped
                                // if the message is written again.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 as a varint; if the field repeats on the wire, the
                            // last value wins.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2, length-delimited; invalid UTF-8 throws
                            // InvalidProtocolBufferException.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // Tag 26 is field 3; each occurrence appends one parsed AlbumMark, so
                            // merging into a filled list extends it instead of replacing it.
                            case 26: {
                                if (!mark_.isModifiable()) {
                                    mark_ =
                                            mutableCopy(mark_);
                                }
                                mark_.add(
                                        input.readMessage(AlbumMark.parser(), extensionRegistry));
                                break;
                            }
                            // Tag 32 is field 4 as a varint; as with code, a later occurrence
                            // overwrites an earlier one.
                            case 32: {

                                nextID_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception before it is wrapped
                    // in a RuntimeException, which the library unwraps.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are converted to InvalidProtocolBufferException so callers
                    // see one exception type, with the partial message attached.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // A successful merge has no return of its own and falls through to this case, which is
            // why the method suppresses fallthrough warnings.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the parser is built at most once, and the volatile field
                // makes the finished parser visible to other threads.
                if (PARSER == null) {
                    synchronized (AlbumMarkListRsp.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<AlbumMarkListRsp>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke not listed above is unsupported.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:AlbumMarkListRsp)
    private static final AlbumMarkListRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new AlbumMarkListRsp();
        // Freezing the default instance keeps its shared empty list unchangeable, since builders
        // and clear methods all start from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AlbumMarkListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Must stay volatile for the double-checked lock in GET_PARSER to publish the parser safely
     * across threads.
     */
    private static volatile com.google.protobuf.Parser<AlbumMarkListRsp> PARSER;

    public static com.google.protobuf.Parser<AlbumMarkListRsp> parser() {
        // getParserForType goes through dynamicMethod with GET_PARSER, so this returns the lazily
        // created parser shared by all callers.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
