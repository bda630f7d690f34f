/*
 * Holds one search-photo response (an int code, a string msg, two long counters total and nextID,
 * and a repeated Media list) on the protobuf lite runtime. Readers use the public getters. Public
 * writes go through the nested Builder, which calls copyOnWrite before each private setter on its
 * instance. Encoding runs through writeTo and getSerializedSize, which skip fields at their
 * defaults and cache the size. Decoding runs from the static parseFrom overloads into the runtime,
 * which calls dynamicMethod with MERGE_FROM_STREAM; the frozen DEFAULT_INSTANCE seeds builders,
 * parsers and clearMsg.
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

public final class SearchPhotoRsp extends
        GeneratedMessageLite<SearchPhotoRsp, SearchPhotoRsp.Builder> implements
        SearchPhotoRspOrBuilder {
    /**
     * Starts msg_ at "" and media_ at the runtime's shared empty list, so no getter or writeTo
     * sees null. That empty list is not modifiable, which is why every list mutator copies it
     * first through ensureMediaIsMutable.
     */
    private SearchPhotoRsp() {
        msg_ = "";
        media_ = emptyProtobufList();
    }

    /**
     * Only touched in the VISIT case, where a merge ORs in the other message's bits; no setter in
     * this class sets a bit here.
     */
    private int bitField0_;

    /**
     * Each field number feeds the wire tag, computed as (field << 3) | wire type. For field 1 as a
     * varint, that is (1 << 3) | 0 = 8, the value matched in MERGE_FROM_STREAM.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * A value of 0 counts as unset, so writeTo and getSerializedSize leave field 1 out entirely.
     */
    private int code_;

    /**
     * 错误码
     *
     * @return The code.
     */
    @Override
    public int getCode() {
        return code_;
    }

    private void setCode(int value) {

        code_ = value;
    }

    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    /**
     * 错误消息
     *
     * @return The msg.
     */
    @Override
    public String getMsg() {
        return msg_;
    }

    /**
     * 错误消息
     *
     * @return The bytes for msg.
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes on every call, building a new ByteString from the UTF-8 bytes of msg_ rather
        // than caching one.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * 错误消息
     *
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        // Calling getClass on null throws NullPointerException before msg_ is assigned, which
        // keeps msg_ non-null as writeTo's isEmpty check requires.
        value.getClass();

        msg_ = value;
    }

    /**
     * 错误消息
     */
    private void clearMsg() {

        // Resets to the default instance's msg, which the constructor set to "", so the field is
        // again skipped on output.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * 错误消息
     *
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            ByteString value) {
        value.getClass();
        // Rejects bytes that are not valid UTF-8 by throwing before msg_ changes, matching what
        // readStringRequireUtf8 enforces when parsing.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int TOTAL_FIELD_NUMBER = 3;
    /**
     * Written as an int64 under field 3, only when nonzero.
     */
    private long total_;

    /**
     * 总数目
     *
     * @return The total.
     */
    @Override
    public long getTotal() {
        return total_;
    }

    private void setTotal(long value) {

        total_ = value;
    }

    private void clearTotal() {

        total_ = 0L;
    }

    public static final int NEXTID_FIELD_NUMBER = 4;
    /**
     * Written as an int64 under field 4, only when nonzero; 0 and unset cannot be told apart.
     */
    private long nextID_;

    /**
     * @return The nextID.
     */
    @Override
    public long getNextID() {
        return nextID_;
    }

    private void setNextID(long value) {

        nextID_ = value;
    }

    private void clearNextID() {

        nextID_ = 0L;
    }

    public static final int MEDIA_FIELD_NUMBER = 5;
    /**
     * May hold the shared empty list or a list frozen by MAKE_IMMUTABLE, so anything that changes
     * it must first swap in a mutable copy.
     */
    private Internal.ProtobufList<Media> media_;

    /**
     * <pre>
     * 媒体列表
     * </pre>
     *
     * <code>repeated .Media media = 5;</code>
     */
    @Override
    public List<Media> getMediaList() {
        // Returns the internal list itself, not a copy; Builder.getMediaList wraps it in an
        // unmodifiable view instead.
        return media_;
    }

    /**
     * <pre>
     * 媒体列表
     * </pre>
     *
     * <code>repeated .Media media = 5;</code>
     */
    public List<? extends MediaOrBuilder>
    getMediaOrBuilderList() {
        return media_;
    }

    /**
     * <pre>
     * 媒体列表
     * </pre>
     *
     * <code>repeated .Media media = 5;</code>
     */
    @Override
    public int getMediaCount() {
        return media_.size();
    }

    /**
     * <pre>
     * 媒体列表
     * </pre>
     *
     * <code>repeated .Media media = 5;</code>
     */
    @Override
    public Media getMedia(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getMediaCount() - 1.
        return media_.get(index);
    }

    /**
     * <pre>
     * 媒体列表
     * </pre>
     *
     * <code>repeated .Media media = 5;</code>
     */
    public MediaOrBuilder getMediaOrBuilder(
            int index) {
        return media_.get(index);
    }

    /**
     * Copy-on-write step for the list. If media_ cannot be modified, it is replaced by a mutable
     * copy holding the same elements. For example, a frozen list of 2 entries becomes a fresh
     * 2-entry list, and the pending add then makes it 3.
     */
    private void ensureMediaIsMutable() {
        Internal.ProtobufList<Media> tmp = media_;
        if (!tmp.isModifiable()) {
            media_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 媒体列表
     * </pre>
     *
     * <code>repeated .Media media = 5;</code>
     */
    private void setMedia(
            int index, Media value) {
        // The null check runs before the list is copied or touched, so a null value leaves media_
        // unchanged.
        value.getClass();
        ensureMediaIsMutable();
        media_.set(index, value);
    }

    private void setMedia(
            int index, Media.Builder builderForValue) {
        ensureMediaIsMutable();
        // Builds the given builder at this moment, so later edits to that builder do not reach the
        // stored element.
        media_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     * 媒体列表
     * </pre>
     *
     * <code>repeated .Media media = 5;</code>
     */
    private void addMedia(Media value) {
        // Appends at the end, which is also the order in which writeTo emits the entries.
        value.getClass();
        ensureMediaIsMutable();
        media_.add(value);
    }

    /**
     * <pre>
     * 媒体列表
     * </pre>
     *
     * <code>repeated .Media media = 5;</code>
     */
    private void addMedia(
            int index, Media value) {
        value.getClass();
        ensureMediaIsMutable();
        // Inserts at index and shifts later entries right; valid indexes run from 0 to the current
        // size.
        media_.add(index, value);
    }

    private void addMedia(
            Media.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.add(builderForValue.build());
    }

    private void addMedia(
            int index, Media.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     * 媒体列表
     * </pre>
     *
     * <code>repeated .Media media = 5;</code>
     */
    private void addAllMedia(
            Iterable<? extends Media> values) {
        // Copies each element of values into media_ through the runtime helper, after the list has
        // been made mutable.
        ensureMediaIsMutable();
        AbstractMessageLite.addAll(
                values, media_);
    }

    /**
     * <pre>
     * 媒体列表
     * </pre>
     *
     * <code>repeated .Media media = 5;</code>
     */
    private void clearMedia() {
        // Swaps in the empty list instead of clearing in place, so a list returned earlier by
        // getMediaList keeps its elements.
        media_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 媒体列表
     * </pre>
     *
     * <code>repeated .Media media = 5;</code>
     */
    private void removeMedia(int index) {
        ensureMediaIsMutable();
        // Shifts later entries left; an index outside the list throws IndexOutOfBoundsException.
        media_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in field-number order, skipping defaults. For example, with code_ = 0,
        // msg_ = "ok", both counters 0 and no media, the output is only field 2: tag 18, length 2,
        // then the two bytes, 4 bytes in all.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (total_ != 0L) {
            output.writeInt64(3, total_);
        }
        if (nextID_ != 0L) {
            output.writeInt64(4, nextID_);
        }
        // Each Media is written as its own length-delimited field 5 entry, in list order; an empty
        // list writes nothing.
        for (int i = 0; i < media_.size(); i++) {
            output.writeMessage(5, media_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; any other value is returned as is. The cache is correct only
        // while no field changes after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // These conditions must mirror writeTo exactly, or the computed size will not match the
        // bytes written. For example, code_ = 1 costs 2 bytes (one tag byte and one varint byte),
        // while a negative code_ costs 11 because the int32 is sign-extended to a 10-byte varint.
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (total_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, total_);
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, nextID_);
        }
        for (int i = 0; i < media_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(5, media_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype, which ends
     * in dynamicMethod's MERGE_FROM_STREAM. Malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static SearchPhotoRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SearchPhotoRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchPhotoRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SearchPhotoRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchPhotoRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SearchPhotoRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message. It returns null
     * if the stream is already at its end.
     */
    public static SearchPhotoRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchPhotoRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchPhotoRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SearchPhotoRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchPhotoRsp.Builder newBuilder() {
        // Starts from the frozen default instance; the builder copies it before its first write,
        // so DEFAULT_INSTANCE itself is never changed.
        return (SearchPhotoRsp.Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static SearchPhotoRsp.Builder newBuilder(SearchPhotoRsp prototype) {
        // Merges prototype into a fresh builder: nonzero scalars and a non-empty msg are taken
        // from prototype, and its media entries are appended.
        return ((SearchPhotoRsp.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom((SearchPhotoRsp)prototype);
    }

    /**
     * <pre>
     * 搜图返回
     * </pre>
     * Protobuf type{@code SearchPhotoRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<SearchPhotoRsp, SearchPhotoRsp.Builder> implements
            SearchPhotoRspOrBuilder {
        // Construct using SearchPhotoRsp.newBuilder()
        private Builder() {
            // The builder's instance begins as the shared default, and copyOnWrite replaces it
            // with a private copy on the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * 错误码
         *
         * @return The code.
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }

        /**
         * 错误码
         *
         * @param value The code to set.
         */
        public Builder setCode(int value) {
            // copyOnWrite must come before every instance setter. Without it the setter would
            // change a message already handed out by build() or the shared default.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * 错误码
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * 错误消息
         *
         * @return The msg.
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * 错误消息
         *
         * @return The bytes for msg.
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * 错误消息
         *
         * @param value The msg to set.
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        /**
         * 错误消息
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * 错误消息
         *
         * @param value The bytes for msg to set.
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * 总数目
         *
         * @return The total.
         */
        @Override
        public long getTotal() {
            return instance.getTotal();
        }

        /**
         * 总数目
         *
         * @param value The total to set.
         */
        public Builder setTotal(long value) {
            copyOnWrite();
            instance.setTotal(value);
            return this;
        }

        /**
         * 总数目
         */
        public Builder clearTotal() {
            copyOnWrite();
            instance.clearTotal();
            return this;
        }

        /**
         * @return The nextID.
         */
        @Override
        public long getNextID() {
            return instance.getNextID();
        }

        /**
         * @param value The nextID to set.
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }

        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }

        /**
         * <pre>
         * 媒体列表
         * </pre>
         *
         * <code>repeated .Media media = 5;</code>
         */
        @Override
        public List<Media> getMediaList() {
            // The unmodifiable view stops callers from editing the list directly and skipping
            // copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getMediaList());
        }

        /**
         * <pre>
         * 媒体列表
         * </pre>
         *
         * <code>repeated .Media media = 5;</code>
         */
        @Override
        public int getMediaCount() {
            return instance.getMediaCount();
        }

        /**
         * <pre>
         * 媒体列表
         * </pre>
         *
         * <code>repeated .Media media = 5;</code>
         */
        @Override
        public Media getMedia(int index) {
            return instance.getMedia(index);
        }

        /**
         * <pre>
         * 媒体列表
         * </pre>
         *
         * <code>repeated .Media media = 5;</code>
         */
        public Builder setMedia(
                int index, Media value) {
            copyOnWrite();
            instance.setMedia(index, value);
            return this;
        }

        /**
         * <pre>
         * 媒体列表
         * </pre>
         *
         * <code>repeated .Media media = 5;</code>
         */
        public Builder setMedia(
                int index, Media.Builder builderForValue) {
            copyOnWrite();
            instance.setMedia(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 媒体列表
         * </pre>
         *
         * <code>repeated .Media media = 5;</code>
         */
        public Builder addMedia(Media value) {
            copyOnWrite();
            instance.addMedia(value);
            return this;
        }

        /**
         * <pre>
         * 媒体列表
         * </pre>
         *
         * <code>repeated .Media media = 5;</code>
         */
        public Builder addMedia(
                int index, Media value) {
            copyOnWrite();
            instance.addMedia(index, value);
            return this;
        }

        /**
         * <pre>
         * 媒体列表
         * </pre>
         *
         * <code>repeated .Media media = 5;</code>
         */
        public Builder addMedia(
                Media.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 媒体列表
         * </pre>
         *
         * <code>repeated .Media media = 5;</code>
         */
        public Builder addMedia(
                int index, Media.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 媒体列表
         * </pre>
         *
         * <code>repeated .Media media = 5;</code>
         */
        public Builder addAllMedia(
                Iterable<? extends Media> values) {
            copyOnWrite();
            instance.addAllMedia(values);
            return this;
        }

        /**
         * <pre>
         * 媒体列表
         * </pre>
         *
         * <code>repeated .Media media = 5;</code>
         */
        public Builder clearMedia() {
            copyOnWrite();
            instance.clearMedia();
            return this;
        }

        /**
         * <pre>
         * 媒体列表
         * </pre>
         *
         * <code>repeated .Media media = 5;</code>
         */
        public Builder removeMedia(int index) {
            copyOnWrite();
            instance.removeMedia(index);
            return this;
        }
    }

    /**
     * The runtime calls this with a MethodToInvoke to create instances and builders, freeze,
     * merge, parse, and fetch the default or the parser.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SearchPhotoRsp();
            }
            // A non-null result marks the message as initialized; there are no required fields to
            // check.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing, since the other fields are primitives or immutable
                // Strings.
                media_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new SearchPhotoRsp.Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SearchPhotoRsp other = (SearchPhotoRsp) arg1;
                // Each scalar pair is passed along with an "is set" flag, meaning not at its
                // default. During a merge, the other value replaces this one only when the other
                // is set. For example, this.code_ = 5 merged with other.code_ = 0 stays 5.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                total_ = visitor.visitLong(total_ != 0L, total_,
                        other.total_ != 0L, other.total_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                media_ = visitor.visitList(media_, other.media_);
                // The bits are ORed only for a merge, not for other visitor kinds such as an
                // equality check.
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
                        // Tags follow (field << 3) | wire type: 8, 24 and 32 are varints for
                        // fields 1, 3 and 4, while 18 and 42 are length-delimited fields 2 and 5.
                        // A tag of 0 means the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                code_ = input.readInt32();
                                break;
                            case 18:
                                // Invalid UTF-8 throws InvalidProtocolBufferException, which is
                                // caught below.
                                msg_ = input.readStringRequireUtf8();
                                break;
                            case 24:
                                total_ = input.readInt64();
                                break;
                            case 32:
                                nextID_ = input.readInt64();
                                break;
                            case 42:
                                // Repeated entries arrive one tag at a time and are appended in
                                // order. A frozen or shared empty list is copied before the first
                                // append.
                                if (!media_.isModifiable()) {
                                    media_ = GeneratedMessageLite.mutableCopy(media_);
                                }
                                media_.add(input.readMessage(Media.parser(), extensionRegistry));
                                break;
                            default:
                                // Unknown fields are skipped and not kept, so re-serializing drops
                                // them. skipField returns false on an end-group tag, which also
                                // stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wraps the error in a RuntimeException carrying the partly filled message;
                    // the runtime's parse methods unwrap it back into
                    // InvalidProtocolBufferException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Any other IOException is turned into an InvalidProtocolBufferException with
                    // the same message before being wrapped the same way.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A successful stream merge falls through to here. The parsed data lives in this
                // instance, not in the returned default.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation: the second read inside the lock keeps two threads
                // from each installing a parser.
                com.google.protobuf.Parser<SearchPhotoRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (SearchPhotoRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SearchPhotoRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any MethodToInvoke value not handled above.
        throw new UnsupportedOperationException();
    }


    private static final SearchPhotoRsp DEFAULT_INSTANCE;

    static {
        // Assigned before makeImmutable so the static field is set; freezing then fixes its empty
        // media list for every later builder and parse.
        SearchPhotoRsp defaultInstance = new SearchPhotoRsp();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static SearchPhotoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static SearchPhotoRsp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile so a thread that sees a non-null PARSER also sees the fully built parser, which the
     * double-checked lock in GET_PARSER relies on.
     */
    private static volatile com.google.protobuf.Parser<SearchPhotoRsp> PARSER;

    public static Parser<SearchPhotoRsp> parser() {
        // Reaches GET_PARSER in dynamicMethod through getParserForType, creating the shared parser
        // on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }

}
