/*
 * Holds a search-music response: a result code, its message text and a list of Music entries. It
 * follows the protobuf-lite pattern, where the message class stores the fields and a nested
 * Builder edits them. Builder setters call copyOnWrite and then the message's private mutators, so
 * a message already handed out is not changed in place. Serialization runs through writeTo and the
 * memoized getSerializedSize. Parsing goes from the static parseFrom overloads into the
 * MERGE_FROM_STREAM loop in dynamicMethod. DEFAULT_INSTANCE is built once and frozen in the static
 * block, and it seeds the builders and the parser.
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
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code SearchMusicRsp}
 */
public final class SearchMusicRsp extends
        GeneratedMessageLite<SearchMusicRsp, SearchMusicRsp.Builder> implements
        SearchMusicRspOrBuilder {
    /**
     * Starts with proto3 defaults: code keeps Java's 0, msg becomes the empty string, and the list
     * is the shared empty list. That list is not modifiable, so the first add goes through
     * ensureMusicIsMutable.
     */
    private SearchMusicRsp() {
        msg_ = "";
        music_ = emptyProtobufList();
    }

    private int bitField0_;

    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * <pre>
     * 结果码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    @java.lang.Override
    public int getCode() {
        return code_;
    }

    /**
     * <pre>
     * 结果码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        code_ = value;
    }

    /**
     * <pre>
     * 结果码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets it to "", setMsg rejects null, and parsing stores whatever
     * readStringRequireUtf8 returns.
     */
    private String msg_;
    /**
     * <pre>
     * 结果码对应的错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @java.lang.Override
    public String getMsg() {
        return msg_;
    }

    /**
     * <pre>
     * 结果码对应的错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @java.lang.Override
    public ByteString
    getMsgBytes() {
        // Encodes the stored String to UTF-8 on each call, so every call builds a new ByteString
        // instead of returning a cached one.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <pre>
     * 结果码对应的错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // value.getClass() throws NullPointerException for a null argument before the field is
        // touched, so a null is never stored.
        value.getClass();

        msg_ = value;
    }

    /**
     * <pre>
     * 结果码对应的错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the empty string set by the constructor, so clearing
        // restores "", which writeTo then skips.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <pre>
     * 结果码对应的错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        value.getClass();
        // Rejects bytes that are not valid UTF-8 before decoding, so msg_ always holds text that
        // writeString and readStringRequireUtf8 both accept.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int MUSIC_FIELD_NUMBER = 3;
    /**
     * May be the shared empty list, a list frozen by MAKE_IMMUTABLE, or a private modifiable copy.
     * Every mutator calls ensureMusicIsMutable before changing it.
     */
    private Internal.ProtobufList<Music> music_;
    /**
     * <code>repeated Music music = 3;</code>
     */
    @java.lang.Override
    public List<Music> getMusicList() {
        return music_;
    }

    /**
     * <code>repeated Music music = 3;</code>
     */
    public List<? extends MusicOrBuilder>
    getMusicOrBuilderList() {
        return music_;
    }

    /**
     * <code>repeated Music music = 3;</code>
     */
    @java.lang.Override
    public int getMusicCount() {
        return music_.size();
    }

    /**
     * <code>repeated Music music = 3;</code>
     */
    @java.lang.Override
    public Music getMusic(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getMusicCount() minus one.
        return music_.get(index);
    }

    /**
     * <code>repeated Music music = 3;</code>
     */
    public MusicOrBuilder getMusicOrBuilder(
            int index) {
        return music_.get(index);
    }

    /**
     * Replaces a frozen list with a modifiable copy holding the same elements, so edits never
     * reach the shared empty list or a list frozen when a message was built. Once the list is
     * copied, later calls do nothing until MAKE_IMMUTABLE freezes it again.
     */
    private void ensureMusicIsMutable() {
        if (!music_.isModifiable()) {
            music_ =
                    GeneratedMessageLite.mutableCopy(music_);
        }
    }


    /**
     * <code>repeated Music music = 3;</code>
     */
    private void setMusic(
            int index, Music value) {
        value.getClass();
        ensureMusicIsMutable();
        music_.set(index, value);
    }

    /**
     * <code>repeated Music music = 3;</code>
     */
    private void setMusic(
            int index, Music.Builder builderForValue) {
        // The builder is built before insertion, so later changes to that builder do not reach the
        // stored element.
        ensureMusicIsMutable();
        music_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated Music music = 3;</code>
     */
    private void addMusic(Music value) {
        value.getClass();
        ensureMusicIsMutable();
        music_.add(value);
    }

    /**
     * <code>repeated Music music = 3;</code>
     */
    private void addMusic(
            int index, Music value) {
        value.getClass();
        ensureMusicIsMutable();
        music_.add(index, value);
    }

    /**
     * <code>repeated Music music = 3;</code>
     */
    private void addMusic(
            Music.Builder builderForValue) {
        ensureMusicIsMutable();
        music_.add(builderForValue.build());
    }

    /**
     * <code>repeated Music music = 3;</code>
     */
    private void addMusic(
            int index, Music.Builder builderForValue) {
        ensureMusicIsMutable();
        music_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated Music music = 3;</code>
     */
    private void addAllMusic(
            Iterable<? extends Music> values) {
        ensureMusicIsMutable();
        // Appends each element of values after the existing entries, in iteration order.
        AbstractMessageLite.addAll(
                values, music_);
    }

    /**
     * <code>repeated Music music = 3;</code>
     */
    private void clearMusic() {
        // Swaps in the shared empty list instead of clearing in place, so a list still referenced
        // by an earlier message stays intact.
        music_ = emptyProtobufList();
    }

    /**
     * <code>repeated Music music = 3;</code>
     */
    private void removeMusic(int index) {
        ensureMusicIsMutable();
        music_.remove(index);
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Proto3 scalars are written only when they differ from the default, so code 0 and an
        // empty msg produce no bytes. A message with all defaults and no music serializes to zero
        // bytes.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each element goes out as its own field-3 entry: tag byte 26, then the element's length
        // and bytes, in list order.
        for (int i = 0; i < music_.size(); i++) {
            output.writeMessage(3, music_.get(i));
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation, and the cached size is
        // returned after that. The cache is never reset here; this relies on builder edits going
        // to a copy through copyOnWrite.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: code 1 with an empty msg and no music costs 1 tag byte plus 1 varint byte, so
        // size is 2. A negative code such as -1 is sign-extended to a 10-byte varint, giving 11.
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int i = 0; i < music_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, music_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static SearchMusicRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the library, which creates a new
        // mutable instance and fills it through the MERGE_FROM_STREAM case of dynamicMethod.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SearchMusicRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchMusicRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SearchMusicRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchMusicRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SearchMusicRsp parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can be read one after another from one stream.
     */
    public static SearchMusicRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchMusicRsp parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchMusicRsp parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SearchMusicRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * toBuilder on the default instance yields a Builder through the NEW_BUILDER case, so a new
     * builder starts with every field at its default.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SearchMusicRsp prototype) {
        // Copies the prototype's non-default fields onto a fresh builder; its music entries are
        // appended to the empty list.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code SearchMusicRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SearchMusicRsp, Builder> implements
            SearchMusicRspOrBuilder {
        // Construct using com.ai.marki.protobuf.SearchMusicRsp.newBuilder()
        private Builder() {
            // Every builder starts from DEFAULT_INSTANCE, so its fields begin at the proto3
            // defaults until a setter runs.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 结果码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        @java.lang.Override
        public int getCode() {
            return instance.getCode();
        }

        /**
         * <pre>
         * 结果码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite runs before each change so that a message already returned by build()
            // keeps its values when this builder is edited further.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <pre>
         * 结果码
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
         * 结果码对应的错误信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @java.lang.Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <pre>
         * 结果码对应的错误信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @java.lang.Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <pre>
         * 结果码对应的错误信息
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
         * 结果码对应的错误信息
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
         * 结果码对应的错误信息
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
         * <code>repeated Music music = 3;</code>
         */
        @java.lang.Override
        public List<Music> getMusicList() {
            // Wrapped so callers cannot change the list behind the builder, since the instance's
            // own list may be modifiable after an add.
            return Collections.unmodifiableList(
                    instance.getMusicList());
        }

        /**
         * <code>repeated Music music = 3;</code>
         */
        @java.lang.Override
        public int getMusicCount() {
            return instance.getMusicCount();
        }

        /**
         * <code>repeated Music music = 3;</code>
         */
        @java.lang.Override
        public Music getMusic(int index) {
            return instance.getMusic(index);
        }

        /**
         * <code>repeated Music music = 3;</code>
         */
        public Builder setMusic(
                int index, Music value) {
            copyOnWrite();
            instance.setMusic(index, value);
            return this;
        }

        /**
         * <code>repeated Music music = 3;</code>
         */
        public Builder setMusic(
                int index, Music.Builder builderForValue) {
            copyOnWrite();
            instance.setMusic(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated Music music = 3;</code>
         */
        public Builder addMusic(Music value) {
            copyOnWrite();
            instance.addMusic(value);
            return this;
        }

        /**
         * <code>repeated Music music = 3;</code>
         */
        public Builder addMusic(
                int index, Music value) {
            copyOnWrite();
            instance.addMusic(index, value);
            return this;
        }

        /**
         * <code>repeated Music music = 3;</code>
         */
        public Builder addMusic(
                Music.Builder builderForValue) {
            copyOnWrite();
            instance.addMusic(builderForValue);
            return this;
        }

        /**
         * <code>repeated Music music = 3;</code>
         */
        public Builder addMusic(
                int index, Music.Builder builderForValue) {
            copyOnWrite();
            instance.addMusic(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated Music music = 3;</code>
         */
        public Builder addAllMusic(
                Iterable<? extends Music> values) {
            copyOnWrite();
            instance.addAllMusic(values);
            return this;
        }

        /**
         * <code>repeated Music music = 3;</code>
         */
        public Builder clearMusic() {
            copyOnWrite();
            instance.clearMusic();
            return this;
        }


        /**
         * <code>repeated Music music = 3;</code>
         */
        public Builder removeMusic(int index) {
            copyOnWrite();
            instance.removeMusic(index);
            return this;
        }
    }

    /**
     * Single entry point the lite runtime calls for creation, freezing, merging, parsing and
     * parser lookup, choosing the operation from method. arg0 and arg1 mean different things in
     * each case.
     */
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SearchMusicRsp();
            }
            // The message has no required fields, so this case needs no check and always returns
            // the default instance.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezing the list makes any later add or set copy it first through
                // ensureMusicIsMutable, which keeps built and default messages unchanged.
                music_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // arg0 is the visitor and arg1 the message to combine with. For each scalar, the
            // visitor gets a non-default flag and a value from both sides and returns the one to
            // keep. For the list, it returns the combined list.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SearchMusicRsp other = (SearchMusicRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                music_= visitor.visitList(music_, other.music_);
                // The bit field is merged only for a merge visit, where other's bits are ORed into
                // this one's.
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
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
                        // Each tag is the field number shifted left by three, ORed with the wire
                        // type. Field 1 as a varint gives 8; fields 2 and 3 as length-delimited
                        // give 18 and 26.
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of the input, which ends the loop
                            // normally.
                            case 0:
                                done = true;
                                break;
                            case 8: {

                                // A repeated occurrence of field 1 overwrites the earlier one, so
                                // the last value read wins; the same holds for msg.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // Each tag-26 record appends one parsed Music, so entries keep their
                            // wire order and follow any entries already present.
                            case 26: {
                                if (!music_.isModifiable()) {
                                    music_ =
                                            GeneratedMessageLite.mutableCopy(music_);
                                }
                                music_.add(
                                        input.readMessage(Music.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped. skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse failures are rethrown unchecked, with the partly filled instance
                    // attached to the exception. Plain I/O errors are first turned into
                    // InvalidProtocolBufferException with the same message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so after its loop control falls into
            // this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazy creation with double-checked locking. PARSER is volatile, so a thread that
                // sees it non-null also sees a fully built parser.
                if (PARSER == null) {
                    synchronized (SearchMusicRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }


    private static final SearchMusicRsp DEFAULT_INSTANCE;

    static {
        // Freezing the default instance makes its empty list read-only, so builders and parsers
        // based on it cannot change the shared defaults.
        DEFAULT_INSTANCE = new SearchMusicRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SearchMusicRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SearchMusicRsp> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER case and so shares the single
     * lazily created parser.
     */
    public static Parser<SearchMusicRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
