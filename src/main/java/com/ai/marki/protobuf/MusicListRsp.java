/*
 * Defines a protobuf-lite response message that carries an int code (field 1), a UTF-8 message
 * string (field 2), a repeated list of Music entries (field 3) and a long nextID (field 4). The
 * message's own setters are private, so outside code changes values only through Builder, which
 * calls copyOnWrite and then one of those private setters on its wrapped instance. writeTo and
 * getSerializedSize must use the same rules to skip default scalars, or the size they report would
 * not match the bytes written. Parsing runs through dynamicMethod's MERGE_FROM_STREAM case, driven
 * by a parser built from the immutable DEFAULT_INSTANCE.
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
 * The class is final, and every mutator is private, so only Builder and dynamicMethod can change
 * an instance's state.
 */
public  final class MusicListRsp extends
        GeneratedMessageLite<MusicListRsp, MusicListRsp.Builder> implements
        MusicListRspOrBuilder {
    /**
     * Starts msg_ at "" rather than null so the isEmpty checks elsewhere never fail, and starts
     * music_ as the shared, non-modifiable empty list that ensureMusicIsMutable copies before the
     * first write.
     */
    private MusicListRsp() {
        msg_ = "";
        music_ = emptyProtobufList();
    }
    private int bitField0_;
    /**
     * Each field number combines with a wire type to form the tag that the parser switches on,
     * computed as fieldNumber << 3 | wireType.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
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
    public String getMsg() {
        return msg_;
    }
    /**
     * Encodes msg_ to a new ByteString on each call; no bytes are cached.
     */
    public ByteString
            getMsgBytes() {
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * Rejects null so that msg_ always holds a string and writeTo's isEmpty call cannot throw.
     */
    private void setMsg(
            String value) {
        if (value == null) { throw new NullPointerException(); }

        msg_ = value;
    }
    /**
     * Resets to the value from DEFAULT_INSTANCE, which is "" as set by the constructor.
     */
    private void clearMsg() {

        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * Checks the bytes for valid UTF-8 before decoding them, so invalid bytes throw and leave msg_
     * unchanged.
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int MUSIC_FIELD_NUMBER = 3;
    private Internal.ProtobufList<Music> music_;
    /**
     * Returns the internal list itself with no wrapper; Builder.getMusicList adds an unmodifiable
     * view over it.
     */
    public List<Music> getMusicList() {
        return music_;
    }
    public List<? extends MusicOrBuilder>
    getMusicOrBuilderList() {
        return music_;
    }
    public int getMusicCount() {
        return music_.size();
    }
    public Music getMusic(int index) {
        return music_.get(index);
    }
    public MusicOrBuilder getMusicOrBuilder(
            int index) {
        return music_.get(index);
    }
    /**
     * Copy-on-write for the list: the shared empty list and any list frozen by MAKE_IMMUTABLE are
     * not modifiable, so every list mutator calls this first or its set, add or remove would
     * throw.
     */
    private void ensureMusicIsMutable() {
        if (!music_.isModifiable()) {
            music_ =
                    GeneratedMessageLite.mutableCopy(music_);
        }
    }
    private void setMusic(
            int index, Music value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMusicIsMutable();
        music_.set(index, value);
    }
    /**
     * Unlike the Music overload, this one has no null check of its own; it stores whatever
     * builderForValue.build() returns.
     */
    private void setMusic(
            int index, Music.Builder builderForValue) {
        ensureMusicIsMutable();
        music_.set(index, builderForValue.build());
    }
    private void addMusic(Music value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMusicIsMutable();
        music_.add(value);
    }
    private void addMusic(
            int index, Music value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMusicIsMutable();
        music_.add(index, value);
    }
    private void addMusic(
            Music.Builder builderForValue) {
        ensureMusicIsMutable();
        music_.add(builderForValue.build());
    }
    private void addMusic(
            int index, Music.Builder builderForValue) {
        ensureMusicIsMutable();
        music_.add(index, builderForValue.build());
    }
    private void addAllMusic(
            Iterable<? extends Music> values) {
        ensureMusicIsMutable();
        AbstractMessageLite.addAll(
                values, music_);
    }
    /**
     * Swaps in the shared empty list instead of clearing in place, so a list another instance
     * still references is left as it is.
     */
    private void clearMusic() {
        music_ = emptyProtobufList();
    }
    /**
     * An index outside 0..size-1 is passed to the list and makes it throw.
     */
    private void removeMusic(int index) {
        ensureMusicIsMutable();
        music_.remove(index);
    }

    public static final int NEXTID_FIELD_NUMBER = 4;
    private long nextID_;
    public long getNextID() {
        return nextID_;
    }
    private void setNextID(long value) {

        nextID_ = value;
    }
    private void clearNextID() {

        nextID_ = 0L;
    }

    /**
     * Scalars equal to their default (0, "", 0L) are not written. Fields go out in ascending
     * number order. Each Music is written as its own length-delimited field 3 record. Example:
     * code_=0, msg_="", two Music entries, nextID_=7 writes two field-3 records and then tag 32
     * followed by 7.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i = 0; i < music_.size(); i++) {
            output.writeMessage(3, music_.get(i));
        }
        if (nextID_ != 0L) {
            output.writeInt64(4, nextID_);
        }
    }

    /**
     * Caches its result in memoizedSerializedSize, where -1 means not yet computed. Example:
     * code_=5 alone gives computeInt32Size(1, 5) = 1 tag byte + 1 varint byte = 2.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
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
        if (nextID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, nextID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * All parseFrom overloads pass DEFAULT_INSTANCE as the prototype, so parsing starts from
     * default values, and malformed input throws InvalidProtocolBufferException.
     */
    public static MusicListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MusicListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MusicListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MusicListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MusicListRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MusicListRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses exactly that many bytes as one message,
     * so several messages can follow one another on one stream.
     */
    public static MusicListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MusicListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MusicListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MusicListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from a fresh copy of the default instance, so every field begins at its default.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype into a default builder: its non-default scalars are copied and its
     * Music entries appended.
     */
    public static Builder newBuilder(MusicListRsp prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a MusicListRsp instance. Every mutator calls copyOnWrite before delegating, so a
     * message already returned by build() is not changed by later builder calls. Getters read
     * through the instance without copying.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MusicListRsp, Builder> implements
            MusicListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.MusicListRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public int getCode() {
            return instance.getCode();
        }
        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        public String getMsg() {
            return instance.getMsg();
        }
        public ByteString
                getMsgBytes() {
            return instance.getMsgBytes();
        }
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * The view stops callers from changing the instance's list without going through
         * copyOnWrite.
         */
        public List<Music> getMusicList() {
            return Collections.unmodifiableList(
                    instance.getMusicList());
        }
        public int getMusicCount() {
            return instance.getMusicCount();
        }
        public Music getMusic(int index) {
            return instance.getMusic(index);
        }
        public Builder setMusic(
                int index, Music value) {
            copyOnWrite();
            instance.setMusic(index, value);
            return this;
        }
        public Builder setMusic(
                int index, Music.Builder builderForValue) {
            copyOnWrite();
            instance.setMusic(index, builderForValue);
            return this;
        }
        public Builder addMusic(Music value) {
            copyOnWrite();
            instance.addMusic(value);
            return this;
        }
        public Builder addMusic(
                int index, Music value) {
            copyOnWrite();
            instance.addMusic(index, value);
            return this;
        }
        public Builder addMusic(
                Music.Builder builderForValue) {
            copyOnWrite();
            instance.addMusic(builderForValue);
            return this;
        }
        public Builder addMusic(
                int index, Music.Builder builderForValue) {
            copyOnWrite();
            instance.addMusic(index, builderForValue);
            return this;
        }
        public Builder addAllMusic(
                Iterable<? extends Music> values) {
            copyOnWrite();
            instance.addAllMusic(values);
            return this;
        }
        public Builder clearMusic() {
            copyOnWrite();
            instance.clearMusic();
            return this;
        }
        public Builder removeMusic(int index) {
            copyOnWrite();
            instance.removeMusic(index);
            return this;
        }

        public long getNextID() {
            return instance.getNextID();
        }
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

    }

    /**
     * Single dispatch point through which the protobuf-lite runtime asks for new instances,
     * freezing, merging, stream parsing, the default instance and the parser.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MusicListRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Only the list needs freezing; the scalar fields have no mutable state of their own.
            case MAKE_IMMUTABLE: {
                music_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Passes each field together with a flag saying whether it differs from its default,
            // so the visitor can tell set values from unset ones. Under merging, a non-default
            // scalar in other replaces this one, and other's Music entries are appended to this
            // list.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                MusicListRsp other = (MusicListRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                music_= visitor.visitList(music_, other.music_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            // Reads tags until end of input, assigning each known field as it arrives. A scalar
            // field that appears more than once keeps its last value.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means the input has no more fields.
                            case 0:
                                done = true;
                                break;
                            // Unknown field numbers are skipped. skipField returns false on an
                            // end-group tag, which also ends the loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 = field 1 (1 << 3) with varint wire type 0.
                            case 8: {
                                int rawValue = input.readInt32();
                                code_ = rawValue;
                                break;
                            }
                            // Tag 18 = field 2 (2 << 3 | 2), length-delimited. Input that is not
                            // valid UTF-8 throws here instead of being stored.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // Tag 26 = field 3 (3 << 3 | 2). Each occurrence appends one parsed
                            // Music, so entries build up in wire order. The list is copied first
                            // for the same reason ensureMusicIsMutable copies it.
                            case 26: {
                                if (!music_.isModifiable()) {
                                    music_ =
                                            GeneratedMessageLite.mutableCopy(music_);
                                }
                                music_.add(
                                        input.readMessage(Music.parser(), extensionRegistry));
                                break;
                            }
                            // Tag 32 = field 4 (4 << 3 | 0), read as a varint into a long.
                            case 32: {

                                nextID_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly parsed message to the exception before wrapping it, so
                    // whatever was read up to the failure can be recovered.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking on the volatile PARSER, so only one parser is created even
            // when threads race on first use.
            case GET_PARSER: {
                if (PARSER == null) {    synchronized (MusicListRsp.class) {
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


    /**
     * Frozen in the static initializer. It serves as the parsing prototype, the starting point for
     * every builder and the source of clearMsg's default.
     */
    private static final MusicListRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new MusicListRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static MusicListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MusicListRsp> PARSER;

    /**
     * Gets its parser through GET_PARSER, so it returns the same lazily created PARSER.
     */
    public static Parser<MusicListRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
