/*
 * Carries ten fields as a Protocol Buffers lite message: an int code, msg, album name, keyword,
 * int start and end times, a mark string, a repeated list of Media entries, and int64 total and
 * next ID values. The private setters change the instance only when the nested Builder calls them,
 * and the Builder runs copyOnWrite before each change. writeTo and getSerializedSize emit only
 * fields holding non-default values, in field-number order. dynamicMethod answers the runtime's
 * requests for new instances, merging, stream parsing and the shared parser. Every parse starts
 * from DEFAULT_INSTANCE, which the static initializer creates and freezes.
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
 * Implements the same read interface as the Builder, so code that only reads fields can accept
 * either a built message or a Builder still being filled in.
 */
public final class SearchPhotoV2Rsp extends
        GeneratedMessageLite<SearchPhotoV2Rsp, SearchPhotoV2Rsp.Builder> implements
        SearchPhotoV2RspOrBuilder {
    /**
     * Starts every string at "" and the media list at the shared empty list, so getters never
     * return null and a fresh instance serializes to zero bytes.
     */
    private SearchPhotoV2Rsp() {
        msg_ = "";
        albumName_ = "";
        keyWord_ = "";
        mark_ = "";
        media_ = GeneratedMessageLite.emptyProtobufList();
    }

    private int bitField0_;

    /**
     * Field number 1 with the varint wire type 0 gives the tag (1 << 3) | 0 = 8 that the parse
     * loop matches.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    @Override
    public int getCode() {
        return code_;
    }

    /**
     * Takes any int with no check; zero means unset in proto3 and writeTo drops it, so setting 0
     * and clearing have the same effect on the wire.
     */
    private void setCode(int value) {

        code_ = value;
    }

    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    @Override
    public String getMsg() {
        return msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes the stored String to UTF-8 on every call and returns a new ByteString, so
        // callers that need the bytes repeatedly pay for one encode per call.
        return ByteString.copyFromUtf8(msg_);
    }

    private void setMsg(
            String value) {
        // Rejects null because every later use, such as isEmpty in writeTo, assumes a real String;
        // absence is expressed as "" instead.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    private void clearMsg() {

        // Resets to the default instance's value, which the constructor set to "", so a cleared
        // msg is not written by writeTo.
        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects byte strings that are not valid UTF-8 before decoding, so the stored String
        // encodes back to the same bytes that were passed in.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    /**
     * Field 3 is length-delimited (wire type 2), so its tag is (3 << 3) | 2 = 26.
     */
    public static final int ALBUMNAME_FIELD_NUMBER = 3;
    private String albumName_;

    @Override
    public String getAlbumName() {
        return albumName_;
    }

    @Override
    public ByteString getAlbumNameBytes() {
        return ByteString.copyFromUtf8(albumName_);
    }

    private void setAlbumName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        albumName_ = value;
    }

    private void clearAlbumName() {

        albumName_ = getDefaultInstance().getAlbumName();
    }

    private void setAlbumNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        albumName_ = value.toStringUtf8();
    }

    /**
     * Field 4 is length-delimited, giving tag (4 << 3) | 2 = 34 in the parse switch.
     */
    public static final int KEYWORD_FIELD_NUMBER = 4;
    private String keyWord_;

    @Override
    public String getKeyWord() {
        return keyWord_;
    }

    @Override
    public ByteString getKeyWordBytes() {
        return ByteString.copyFromUtf8(keyWord_);
    }

    private void setKeyWord(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        keyWord_ = value;
    }

    private void clearKeyWord() {

        keyWord_ = getDefaultInstance().getKeyWord();
    }

    private void setKeyWordBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        keyWord_ = value.toStringUtf8();
    }

    /**
     * Stored as a signed int32; writeInt32 sign-extends negatives, so a value of -1 costs a
     * 10-byte varint plus the one-byte tag.
     */
    public static final int STARTTIME_FIELD_NUMBER = 5;
    private int startTime_;

    @Override
    public int getStartTime() {
        return startTime_;
    }

    private void setStartTime(int value) {

        startTime_ = value;
    }

    private void clearStartTime() {

        startTime_ = 0;
    }

    public static final int ENDTIME_FIELD_NUMBER = 6;
    private int endTime_;

    @Override
    public int getEndTime() {
        return endTime_;
    }

    private void setEndTime(int value) {

        endTime_ = value;
    }

    private void clearEndTime() {

        endTime_ = 0;
    }

    /**
     * Field 7 is length-delimited, giving tag (7 << 3) | 2 = 58.
     */
    public static final int MARK_FIELD_NUMBER = 7;
    private String mark_;

    @Override
    public String getMark() {
        return mark_;
    }

    @Override
    public ByteString getMarkBytes() {
        return ByteString.copyFromUtf8(mark_);
    }

    private void setMark(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        mark_ = value;
    }

    private void clearMark() {

        mark_ = getDefaultInstance().getMark();
    }

    private void setMarkBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        mark_ = value.toStringUtf8();
    }

    /**
     * Holds the repeated entries in arrival order; it points at the shared empty list until the
     * first add, and is frozen when the message is made immutable.
     */
    public static final int MEDIA_FIELD_NUMBER = 8;
    private Internal.ProtobufList<Media> media_;

    @Override
    public List<Media> getMediaList() {
        // Returns the backing list itself, not a copy; once the message is frozen that list
        // rejects changes, so callers must not try to edit it.
        return media_;
    }

    public List<? extends MediaOrBuilder>
    getMediaOrBuilderList() {
        // Exposes the same list through the read-only interface type; no separate view is built.
        return media_;
    }

    @Override
    public int getMediaCount() {
        return media_.size();
    }

    @Override
    public Media getMedia(int index) {
        return media_.get(index);
    }

    /**
     * The list may be the shared empty list or one frozen by makeImmutable; mutableCopy swaps in a
     * modifiable copy first, because calling set, add or remove on the frozen list would throw.
     */
    private void ensureMediaIsMutable() {
        if (!media_.isModifiable()) {
            media_ =
                    GeneratedMessageLite.mutableCopy(media_);
        }
    }

    /**
     * Returns the stored Media directly, since a built Media already satisfies the read interface.
     */
    public MediaOrBuilder getMediaOrBuilder(
            int index) {
        return media_.get(index);
    }

    /**
     * Index must be within 0 and size minus 1, otherwise the list's set throws; null is refused
     * before the list is copied.
     */
    private void setMedia(
            int index, Media value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        media_.set(index, value);
    }

    /**
     * Calls build() now, so the stored entry is a snapshot; later changes to the passed builder do
     * not reach this list.
     */
    private void setMedia(
            int index, Media.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.set(index, builderForValue.build());
    }

    private void addMedia(Media value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        media_.add(value);
    }

    /**
     * Inserts before the given index, shifting later entries right; an index equal to the size
     * appends.
     */
    private void addMedia(
            int index, Media value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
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
     * Copies the list once up front, then appends all given values in their iteration order.
     */
    private void addAllMedia(
            Iterable<? extends Media> values) {
        ensureMediaIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, media_);
    }

    private void clearMedia() {
        // Swaps in the shared empty list instead of clearing in place, so any list that was shared
        // with another message keeps its entries.
        media_ = emptyProtobufList();
    }

    /**
     * Removes one entry and shifts later entries left; an out-of-range index throws from the list.
     */
    private void removeMedia(int index) {
        ensureMediaIsMutable();
        media_.remove(index);
    }

    public static final int TOTAL_FIELD_NUMBER = 9;
    /**
     * Field 9 is an int64 varint, so its tag is (9 << 3) | 0 = 72.
     */
    private long total_;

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

    public static final int NEXTID_FIELD_NUMBER = 10;
    /**
     * Field 10 is an int64 varint with tag (10 << 3) | 0 = 80.
     */
    private long nextID_;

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

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending field-number order and skips default values (0, 0L, ""),
        // matching the checks in getSerializedSize so the computed size equals the bytes written.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (!albumName_.isEmpty()) {
            output.writeString(3, getAlbumName());
        }
        if (!keyWord_.isEmpty()) {
            output.writeString(4, getKeyWord());
        }
        if (startTime_ != 0) {
            output.writeInt32(5, startTime_);
        }
        if (endTime_ != 0) {
            output.writeInt32(6, endTime_);
        }
        if (!mark_.isEmpty()) {
            output.writeString(7, getMark());
        }
        // Each entry is written as its own length-delimited record under field 8, so an empty list
        // writes nothing and three entries write three records.
        for (int i = 0; i < media_.size(); i++) {
            output.writeMessage(8, media_.get(i));
        }
        if (total_ != 0L) {
            output.writeInt64(9, total_);
        }
        if (nextID_ != 0L) {
            output.writeInt64(10, nextID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A cached value of -1 means no size has been computed yet; after the first pass the
        // result is stored and returned directly, which holds only while the fields no longer
        // change.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // Size is one tag byte plus the varint; for example code 150 needs two varint bytes,
            // giving 3 in total.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Counts tag, length varint and UTF-8 bytes; for example msg "abc" adds 1 + 1 + 3 = 5.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (!albumName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getAlbumName());
        }
        if (!keyWord_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getKeyWord());
        }
        if (startTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, startTime_);
        }
        if (endTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, endTime_);
        }
        if (!mark_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getMark());
        }
        for (int i = 0; i < media_.size(); i++) {
            // Each entry adds a tag byte, a length prefix and the entry's own serialized size,
            // mirroring the per-entry records in writeTo.
            size += CodedOutputStream
                    .computeMessageSize(8, media_.get(i));
        }
        if (total_ != 0L) {
            // A total of 300 needs a two-byte varint, so this adds 1 + 2 = 3.
            size += CodedOutputStream
                    .computeInt64Size(9, total_);
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(10, nextID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static SearchPhotoV2Rsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload hands the input to the runtime with DEFAULT_INSTANCE as the
        // prototype; the runtime then asks dynamicMethod for a new instance and for
        // MERGE_FROM_STREAM, and malformed input surfaces as InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SearchPhotoV2Rsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is passed down to nested Media parsing; this message itself reads no
        // extensions.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchPhotoV2Rsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SearchPhotoV2Rsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchPhotoV2Rsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SearchPhotoV2Rsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchPhotoV2Rsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can follow one another on a single stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchPhotoV2Rsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchPhotoV2Rsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SearchPhotoV2Rsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance; the Builder copies it before its first change, so the
        // shared default stays untouched.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SearchPhotoV2Rsp prototype) {
        // Merges the prototype into a fresh builder: its non-default scalars and strings
        // overwrite, and its media entries are appended after the (empty) existing list.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps one message instance and mutates it through the outer class's private setters; every
     * mutator calls copyOnWrite first and returns this so calls can be chained.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SearchPhotoV2Rsp, Builder> implements
            SearchPhotoV2RspOrBuilder {
        // Construct using com.ai.marki.protobuf.SearchPhotoV2Rsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getCode() {
            return instance.getCode();
        }


        public Builder setCode(int value) {
            // copyOnWrite makes sure the instance is not one already handed out by build(), so a
            // message returned earlier keeps its values when the builder is changed afterwards.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }


        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }


        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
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


        @Override
        public String getAlbumName() {
            return instance.getAlbumName();
        }

        @Override
        public ByteString getAlbumNameBytes() {
            return instance.getAlbumNameBytes();
        }

        public Builder setAlbumName(
                String value) {
            copyOnWrite();
            instance.setAlbumName(value);
            return this;
        }

        public Builder clearAlbumName() {
            copyOnWrite();
            instance.clearAlbumName();
            return this;
        }

        public Builder setAlbumNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAlbumNameBytes(value);
            return this;
        }


        @Override
        public String getKeyWord() {
            return instance.getKeyWord();
        }

        @Override
        public ByteString getKeyWordBytes() {
            return instance.getKeyWordBytes();
        }

        public Builder setKeyWord(
                String value) {
            copyOnWrite();
            instance.setKeyWord(value);
            return this;
        }

        public Builder clearKeyWord() {
            copyOnWrite();
            instance.clearKeyWord();
            return this;
        }

        public Builder setKeyWordBytes(
                ByteString value) {
            copyOnWrite();
            instance.setKeyWordBytes(value);
            return this;
        }


        @Override
        public int getStartTime() {
            return instance.getStartTime();
        }


        public Builder setStartTime(int value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }


        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }


        @Override
        public int getEndTime() {
            return instance.getEndTime();
        }


        public Builder setEndTime(int value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }


        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }


        @Override
        public String getMark() {
            return instance.getMark();
        }

        @Override
        public ByteString getMarkBytes() {
            return instance.getMarkBytes();
        }

        public Builder setMark(
                String value) {
            copyOnWrite();
            instance.setMark(value);
            return this;
        }

        public Builder clearMark() {
            copyOnWrite();
            instance.clearMark();
            return this;
        }

        public Builder setMarkBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMarkBytes(value);
            return this;
        }


        @Override
        public List<Media> getMediaList() {
            // Wrapped as unmodifiable so callers cannot edit the list directly and skip
            // copyOnWrite; entries must be changed through the Builder methods.
            return Collections.unmodifiableList(
                    instance.getMediaList());
        }

        @Override
        public int getMediaCount() {
            return instance.getMediaCount();
        }

        @Override
        public Media getMedia(int index) {
            return instance.getMedia(index);
        }

        public Builder setMedia(
                int index, Media value) {
            copyOnWrite();
            instance.setMedia(index, value);
            return this;
        }

        public Builder setMedia(
                int index, Media.Builder builderForValue) {
            copyOnWrite();
            // Passes the builder on; build() runs inside the instance method, after the copy has
            // been made.
            instance.setMedia(index, builderForValue);
            return this;
        }

        public Builder addMedia(Media value) {
            copyOnWrite();
            instance.addMedia(value);
            return this;
        }

        public Builder addMedia(
                int index, Media value) {
            copyOnWrite();
            instance.addMedia(index, value);
            return this;
        }

        public Builder addMedia(
                Media.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(builderForValue);
            return this;
        }

        public Builder addMedia(
                int index, Media.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(index, builderForValue);
            return this;
        }

        public Builder addAllMedia(
                Iterable<? extends Media> values) {
            // A failure partway through, such as a null element, can leave some values already
            // appended to the builder's instance.
            copyOnWrite();
            instance.addAllMedia(values);
            return this;
        }

        public Builder clearMedia() {
            copyOnWrite();
            instance.clearMedia();
            return this;
        }

        public Builder removeMedia(int index) {
            copyOnWrite();
            instance.removeMedia(index);
            return this;
        }


        @Override
        public long getTotal() {
            return instance.getTotal();
        }


        public Builder setTotal(long value) {
            copyOnWrite();
            instance.setTotal(value);
            return this;
        }


        public Builder clearTotal() {
            copyOnWrite();
            instance.clearTotal();
            return this;
        }


        @Override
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
     * Single entry point the lite runtime calls to get this type's behaviour; the MethodToInvoke
     * value selects the action and arg0 and arg1 mean different things per case.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SearchPhotoV2Rsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes only the media list; the other fields hold ints, longs and Strings,
                // whose values cannot change in place.
                media_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Drives merging and comparison field by field: each visit call receives whether this
            // and other hold non-default values, so for a merge a non-default value in other
            // replaces this one and other's media entries are appended after this one's.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SearchPhotoV2Rsp other = (SearchPhotoV2Rsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                albumName_ = visitor.visitString(!albumName_.isEmpty(), albumName_,
                        !other.albumName_.isEmpty(), other.albumName_);
                keyWord_ = visitor.visitString(!keyWord_.isEmpty(), keyWord_,
                        !other.keyWord_.isEmpty(), other.keyWord_);
                startTime_ = visitor.visitInt(startTime_ != 0, startTime_,
                        other.startTime_ != 0, other.startTime_);
                endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
                        other.endTime_ != 0, other.endTime_);
                mark_ = visitor.visitString(!mark_.isEmpty(), mark_,
                        !other.mark_.isEmpty(), other.mark_);
                media_ = visitor.visitList(media_, other.media_);
                total_ = visitor.visitLong(total_ != 0L, total_,
                        other.total_ != 0L, other.total_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                // Reads tags until readTag returns 0 at end of input; each tag is (field number <<
                // 3) | wire type, and a field seen twice keeps its last value, except media, which
                // accumulates.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unrecognised fields are skipped without being stored, so they
                                // are lost when this message is written again; skipField returning
                                // false (an end-group tag) ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with wire type 0, read as a varint into code.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Tag 18 is field 2, length-delimited; readStringRequireUtf8
                                // throws InvalidProtocolBufferException on invalid UTF-8 rather
                                // than substituting characters.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                albumName_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                keyWord_ = s;
                                break;
                            }
                            case 40: {

                                // Tag 40 is (5 << 3) | 0, the varint start time.
                                startTime_ = input.readInt32();
                                break;
                            }
                            case 48: {

                                endTime_ = input.readInt32();
                                break;
                            }
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                mark_ = s;
                                break;
                            }
                            case 66: {
                                // The instance may still hold the shared frozen empty list, so it
                                // is copied before the first add, just as in ensureMediaIsMutable.
                                if (!media_.isModifiable()) {
                                    media_ =
                                            GeneratedMessageLite.mutableCopy(media_);
                                }
                                // Each tag 66 record parses into one new Media appended at the
                                // end, so entries keep their stream order.
                                media_.add(
                                        input.readMessage(Media.parser(), extensionRegistry));
                                break;
                            }
                            case 72: {

                                // Tag 72 is field 9 as a varint, read as a signed 64-bit value.
                                total_ = input.readInt64();
                                break;
                            }
                            case 80: {

                                nextID_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // setUnfinishedMessage attaches this partly filled instance, so whoever
                    // catches the error can see the fields read before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are turned into InvalidProtocolBufferException with the
                    // same text, so both error kinds leave this method the same way.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // after parsing, falls through to return the default instance
            case GET_DEFAULT_INSTANCE: {
                // Also reached by falling out of MERGE_FROM_STREAM; the returned value is not the
                // parsed message, which is this instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily create the shared parser.
                Parser<SearchPhotoV2Rsp> parser = PARSER;
                // Double-checked creation: the volatile read avoids locking once the parser
                // exists, and the second read inside the lock stops two threads from each creating
                // one.
                if (parser == null) {
                    synchronized (SearchPhotoV2Rsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any MethodToInvoke value without a case above.
        throw new UnsupportedOperationException();
    }


    /**
     * Serves as the prototype for parsing and new builders, and as the source of defaults for the
     * clear methods, so it must exist before any other use; the static initializer guarantees
     * that.
     */
    private static final SearchPhotoV2Rsp DEFAULT_INSTANCE;

    public static SearchPhotoV2Rsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new SearchPhotoV2Rsp();
        // Freezing routes through MAKE_IMMUTABLE, so the shared default's media list rejects
        // changes, and writers must make a mutable copy first.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Null until the first GET_PARSER request; volatile so a thread that sees it non-null also
     * sees the fully constructed parser.
     */
    private static volatile Parser<SearchPhotoV2Rsp> PARSER;

    public static Parser<SearchPhotoV2Rsp> parser() {
        // getParserForType ends up in the GET_PARSER case, so every caller shares the one lazily
        // created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

}
