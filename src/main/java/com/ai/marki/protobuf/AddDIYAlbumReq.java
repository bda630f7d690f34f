/*
 * Defines a lite protocol-buffer request message holding a user reference, a 64-bit team number,
 * two repeated string lists, two 32-bit times and an album name, and converts it to and from the
 * wire format. Callers fill it through the nested Builder. Each public Builder setter first calls
 * copyOnWrite and then calls the matching private mutator on the message, so a message returned by
 * build() is not altered by later builder calls. writeTo and getSerializedSize encode the fields
 * and skip any that hold their default value. The static parseFrom methods decode through the
 * stream-merge loop in dynamicMethod, and a frozen shared default instance serves as template for
 * builders, parsers and cleared fields.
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
 * Message type whose fields are private and are changed only through its Builder; its getters
 * serve both direct readers and the Builder, which forwards to them.
 */
public final class AddDIYAlbumReq extends
        GeneratedMessageLite<AddDIYAlbumReq, AddDIYAlbumReq.Builder> implements
        AddDIYAlbumReqOrBuilder {
    private int bitField0_;

    /**
     * Private so that new instances come only from the default instance, from NEW_MUTABLE_INSTANCE
     * in dynamicMethod, or from the parsers.
     */
    private AddDIYAlbumReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the user field is absent; hasUser tests this, and writeTo and getSerializedSize
     * skip the field while it is null.
     */
    private UserId user_;

    /**
     * <pre>
     *用户
     * </pre>
     *
     * <code>.UserId User = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <pre>
     *用户
     * </pre>
     *
     * <code>.UserId User = 1;</code>
     */
    public UserId getUser() {
        // Never returns null: an absent user reads as the shared empty UserId, so callers must use
        // hasUser to tell unset from empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        // Dereferences the argument so that a null value throws NullPointerException before the
        // field is touched.
        value.getClass();
        user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        // Stores the builder's built result, so later changes to that builder do not reach this
        // message.
        user_ = builderForValue.build();
    }

    /**
     * Combines an incoming UserId with any user already stored instead of replacing it.
     */
    private void mergeUser(UserId value) {
        // With nothing stored, or only the shared empty default, there is nothing to keep, so the
        // incoming value is taken as is.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            // Copies the stored user into a builder and overlays the incoming fields. For example,
            // a stored user with two fields set, merged with a value that sets only the second,
            // keeps the first field and takes the second from the value.
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    private void clearUser() {
        // Resets to null rather than to an empty UserId, so hasUser reports false afterwards and
        // the field is left out of the encoding.
        user_ = null;
    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero is the default and is not encoded, so an explicit zero and an unset value cannot be
     * told apart after a round trip.
     */
    private long teamID_;

    /**
     * <pre>
     *团队号
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    public long getTeamID() {
        return teamID_;
    }

    private void setTeamID(long value) {

        teamID_ = value;
    }

    private void clearTeamID() {

        teamID_ = 0L;
    }

    public static final int MARKID_FIELD_NUMBER = 3;
    /**
     * Starts as the shared immutable empty list; every mutator replaces it with a private mutable
     * copy before the first change.
     */
    private Internal.ProtobufList<String> markID_ =
            GeneratedMessageLite.emptyProtobufList();

    /**
     * <pre>
     *数组
     * </pre>
     *
     * <code>repeated string markID = 3;</code>
     */
    public List<String>
    getMarkIDList() {
        // Returns the internal list itself; the Builder wraps it as unmodifiable before handing it
        // out.
        return markID_;
    }

    /**
     * <pre>
     *数组
     * </pre>
     *
     * <code>repeated string markID = 3;</code>
     */
    public int getMarkIDCount() {
        return markID_.size();
    }

    /**
     * <pre>
     *数组
     * </pre>
     *
     * <code>repeated string markID = 3;</code>
     */
    public String getMarkID(int index) {
        return markID_.get(index);
    }

    /**
     * <pre>
     *数组
     * </pre>
     *
     * <code>repeated string markID = 3;</code>
     */
    public ByteString
    getMarkIDBytes(int index) {
        // Re-encodes the stored string as UTF-8 on every call; nothing is cached.
        return ByteString.copyFromUtf8(
                markID_.get(index));
    }

    /**
     * A list that is frozen, or still the shared empty one, reports itself as not modifiable and
     * is copied before any write, so other instances that hold the old list keep their values.
     */
    private void ensureMarkIDIsMutable() {
        if (!markID_.isModifiable()) {
            markID_ =
                    GeneratedMessageLite.mutableCopy(markID_);
        }
    }

    private void setMarkID(
            int index, String value) {
        value.getClass();
        ensureMarkIDIsMutable();
        // Throws IndexOutOfBoundsException for an index outside zero to the current count minus
        // one.
        markID_.set(index, value);
    }

    private void addMarkID(
            String value) {
        value.getClass();
        ensureMarkIDIsMutable();
        markID_.add(value);
    }

    private void addAllMarkID(
            Iterable<String> values) {
        ensureMarkIDIsMutable();
        // Appends each element of the iterable in iteration order after any elements already
        // present.
        AbstractMessageLite.addAll(
                values, markID_);
    }

    private void clearMarkID() {
        // Points back to the shared empty list instead of clearing in place, so a list that
        // another instance may share is left intact.
        markID_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * <pre>
     *数组
     * </pre>
     *
     * <code>repeated string markID = 3;</code>
     */
    private void addMarkIDBytes(
            ByteString value) {
        value.getClass();
        // Rejects byte strings that are not valid UTF-8 before anything is added, so the list is
        // unchanged when the check throws.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureMarkIDIsMutable();
        markID_.add(value.toStringUtf8());
    }

    public static final int KEYWORD_FIELD_NUMBER = 4;
    /**
     * Works like markID: shared empty list until the first write, then a private mutable copy made
     * by ensureKeyWordIsMutable.
     */
    private Internal.ProtobufList<String> keyWord_ =
            GeneratedMessageLite.emptyProtobufList();

    /**
     * <pre>
     *数据
     * </pre>
     *
     * <code>repeated string keyWord = 4;</code>
     */
    public List<String>
    getKeyWordList() {
        // Returns the internal list directly; the Builder wraps it as unmodifiable.
        return keyWord_;
    }

    /**
     * <pre>
     *数据
     * </pre>
     *
     * <code>repeated string keyWord = 4;</code>
     */
    public int getKeyWordCount() {
        return keyWord_.size();
    }

    /**
     * <pre>
     *数据
     * </pre>
     *
     * <code>repeated string keyWord = 4;</code>
     */
    public String getKeyWord(int index) {
        return keyWord_.get(index);
    }

    /**
     * <pre>
     *数据
     * </pre>
     *
     * <code>repeated string keyWord = 4;</code>
     */
    public ByteString
    getKeyWordBytes(int index) {
        // Re-encodes the element on every call, as getMarkIDBytes does.
        return ByteString.copyFromUtf8(
                keyWord_.get(index));
    }

    /**
     * Same copy-before-write rule as ensureMarkIDIsMutable, applied to keyWord.
     */
    private void ensureKeyWordIsMutable() {
        if (!keyWord_.isModifiable()) {
            keyWord_ =
                    GeneratedMessageLite.mutableCopy(keyWord_);
        }
    }

    private void setKeyWord(
            int index, String value) {
        value.getClass();
        ensureKeyWordIsMutable();
        keyWord_.set(index, value);
    }

    private void addKeyWord(
            String value) {
        value.getClass();
        ensureKeyWordIsMutable();
        keyWord_.add(value);
    }

    private void addAllKeyWord(
            Iterable<String> values) {
        ensureKeyWordIsMutable();
        AbstractMessageLite.addAll(
                values, keyWord_);
    }

    private void clearKeyWord() {
        // Replaces the list with the shared empty one rather than emptying the current list.
        keyWord_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * <pre>
     *数据
     * </pre>
     *
     * <code>repeated string keyWord = 4;</code>
     */
    private void addKeyWordBytes(
            ByteString value) {
        value.getClass();
        // Validates UTF-8 before the list is copied or changed, so invalid input leaves keyWord
        // untouched.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureKeyWordIsMutable();
        keyWord_.add(value.toStringUtf8());
    }

    public static final int STARTTIME_FIELD_NUMBER = 5;
    /**
     * A zero value counts as unset and is not written to the output.
     */
    private int startTime_;

    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int32 startTime = 5;</code>
     */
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
    /**
     * As with startTime, zero counts as unset and is omitted from the encoding.
     */
    private int endTime_;

    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>int32 endTime = 6;</code>
     */
    public int getEndTime() {
        return endTime_;
    }

    private void setEndTime(int value) {

        endTime_ = value;
    }

    private void clearEndTime() {

        endTime_ = 0;
    }

    public static final int ALBUMNAME_FIELD_NUMBER = 7;
    /**
     * The empty string is the default; it is left out of the encoding and reads back as empty
     * after parsing.
     */
    private String albumName_ = "";

    /**
     * <pre>
     *相册名称
     * </pre>
     *
     * <code>string albumName = 7;</code>
     */
    public String getAlbumName() {
        return albumName_;
    }

    /**
     * <pre>
     *相册名称
     * </pre>
     *
     * <code>string albumName = 7;</code>
     */
    public ByteString
    getAlbumNameBytes() {
        return ByteString.copyFromUtf8(albumName_);
    }

    private void setAlbumName(
            String value) {
        // Null is rejected with NullPointerException here; the empty string is accepted and makes
        // the field count as unset.
        value.getClass();

        albumName_ = value;
    }

    private void clearAlbumName() {

        // Reads the value from the default instance, which is the empty string set by the field
        // initializer.
        albumName_ = getDefaultInstance().getAlbumName();
    }

    /**
     * <pre>
     *相册名称
     * </pre>
     *
     * <code>string albumName = 7;</code>
     */
    private void setAlbumNameBytes(
            ByteString value) {
        value.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);

        // Decodes only after the UTF-8 check has passed, so the stored string matches the bytes
        // exactly.
        albumName_ = value.toStringUtf8();
    }

    /**
     * Writes fields in ascending field number, and each condition mirrors one in getSerializedSize
     * so that the computed size matches the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes the stored user, or nothing if it is absent; an empty UserId that was set
        // explicitly is still written.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        // Each element is written with its own tag, one after another; an empty list writes
        // nothing.
        for (int i = 0; i < markID_.size(); i++) {
            output.writeString(3, markID_.get(i));
        }
        for (int i = 0; i < keyWord_.size(); i++) {
            output.writeString(4, keyWord_.get(i));
        }
        if (startTime_ != 0) {
            output.writeInt32(5, startTime_);
        }
        if (endTime_ != 0) {
            output.writeInt32(6, endTime_);
        }
        // Tests the raw field, so an album name of "" is omitted entirely.
        if (!albumName_.isEmpty()) {
            output.writeString(7, getAlbumName());
        }
    }

    /**
     * Computes the encoded byte count with the same conditions as writeTo and caches it.
     */
    @Override
    public int getSerializedSize() {
        // A value of -1 marks the size as not yet computed; any other value is returned at once
        // without recomputing.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        {
            // Sums each element's length prefix plus UTF-8 bytes without tags. For example, ["ab"]
            // gives 1 length byte plus 2 data bytes = 3.
            int dataSize = 0;
            for (int i = 0; i < markID_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeStringSizeNoTag(markID_.get(i));
            }
            // Adds one byte per element for the tag, because tag 26 for field 3 fits in a single
            // varint byte; the ["ab"] example totals 4 bytes.
            size += dataSize;
            // one tag byte per element
            size += getMarkIDList().size();
        }
        {
            // Same tally for keyWord; its tag 34 is also below 128, so one tag byte per element
            // stays correct.
            int dataSize = 0;
            for (int i = 0; i < keyWord_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeStringSizeNoTag(keyWord_.get(i));
            }
            size += dataSize;
            // one tag byte per element
            size += getKeyWordList().size();
        }
        if (startTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, startTime_);
        }
        if (endTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, endTime_);
        }
        if (!albumName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getAlbumName());
        }
        // Later calls return this cached value, so a change made to the fields of this same
        // instance afterwards would not be reflected.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands the input to the shared parsing path, using the default
     * instance as template; malformed input raises InvalidProtocolBufferException.
     */
    public static AddDIYAlbumReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AddDIYAlbumReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddDIYAlbumReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AddDIYAlbumReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddDIYAlbumReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AddDIYAlbumReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * several messages can follow each other on one stream.
     */
    public static AddDIYAlbumReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddDIYAlbumReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddDIYAlbumReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AddDIYAlbumReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the empty default instance; the cast is needed because toBuilder
        // is declared with a general builder type.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AddDIYAlbumReq prototype) {
        // Merging onto an empty template copies every field of the prototype that is not at its
        // default value, so the result starts as a copy of the prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code AddDIYAlbumReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AddDIYAlbumReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:AddDIYAlbumReq)
            AddDIYAlbumReqOrBuilder {
        // Construct using com.ai.marki.protobuf.AddDIYAlbumReq.newBuilder()
        private Builder() {
            // Builders hold the default instance until the first change, when copyOnWrite gives
            // them a private copy to edit.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *用户
         * </pre>
         *
         * <code>.UserId User = 1;</code>
         */
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <pre>
         *用户
         * </pre>
         *
         * <code>.UserId User = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must run before every mutation; without it a message already returned by
            // build() would see the change.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <pre>
         *用户
         * </pre>
         *
         * <code>.UserId User = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <pre>
         *用户
         * </pre>
         *
         * <code>.UserId User = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <pre>
         *用户
         * </pre>
         *
         * <code>.UserId User = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         *用户
         * </pre>
         *
         * <code>.UserId User = 1;</code>
         */
        public boolean hasUser() {
            return instance.hasUser();
        }


        /**
         * <pre>
         *团队号
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public long getTeamID() {
            return instance.getTeamID();
        }

        /**
         * <pre>
         *团队号
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }

        /**
         * <pre>
         *团队号
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }


        /**
         * <pre>
         *数组
         * </pre>
         *
         * <code>repeated string markID = 3;</code>
         */
        public List<String>
        getMarkIDList() {
            // Wraps the live list read-only, so callers cannot bypass copyOnWrite by editing it;
            // later builder changes may still show through the view.
            return Collections.unmodifiableList(
                    instance.getMarkIDList());
        }

        /**
         * <pre>
         *数组
         * </pre>
         *
         * <code>repeated string markID = 3;</code>
         */
        public int getMarkIDCount() {
            return instance.getMarkIDCount();
        }

        /**
         * <pre>
         *数组
         * </pre>
         *
         * <code>repeated string markID = 3;</code>
         */
        public String getMarkID(int index) {
            return instance.getMarkID(index);
        }

        /**
         * <pre>
         *数组
         * </pre>
         *
         * <code>repeated string markID = 3;</code>
         */
        public ByteString
        getMarkIDBytes(int index) {
            return instance.getMarkIDBytes(index);
        }

        /**
         * <pre>
         *数组
         * </pre>
         *
         * <code>repeated string markID = 3;</code>
         */
        public Builder setMarkID(
                int index, String value) {
            copyOnWrite();
            instance.setMarkID(index, value);
            return this;
        }

        /**
         * <pre>
         *数组
         * </pre>
         *
         * <code>repeated string markID = 3;</code>
         */
        public Builder addMarkID(
                String value) {
            copyOnWrite();
            instance.addMarkID(value);
            return this;
        }

        /**
         * <pre>
         *数组
         * </pre>
         *
         * <code>repeated string markID = 3;</code>
         */
        public Builder addAllMarkID(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllMarkID(values);
            return this;
        }

        /**
         * <pre>
         *数组
         * </pre>
         *
         * <code>repeated string markID = 3;</code>
         */
        public Builder clearMarkID() {
            copyOnWrite();
            instance.clearMarkID();
            return this;
        }

        /**
         * <pre>
         *数组
         * </pre>
         *
         * <code>repeated string markID = 3;</code>
         */
        public Builder addMarkIDBytes(
                ByteString value) {
            copyOnWrite();
            instance.addMarkIDBytes(value);
            return this;
        }


        /**
         * <pre>
         *数据
         * </pre>
         *
         * <code>repeated string keyWord = 4;</code>
         */
        public List<String>
        getKeyWordList() {
            return Collections.unmodifiableList(
                    instance.getKeyWordList());
        }

        /**
         * <pre>
         *数据
         * </pre>
         *
         * <code>repeated string keyWord = 4;</code>
         */
        public int getKeyWordCount() {
            return instance.getKeyWordCount();
        }

        /**
         * <pre>
         *数据
         * </pre>
         *
         * <code>repeated string keyWord = 4;</code>
         */
        public String getKeyWord(int index) {
            return instance.getKeyWord(index);
        }

        /**
         * <pre>
         *数据
         * </pre>
         *
         * <code>repeated string keyWord = 4;</code>
         */
        public ByteString
        getKeyWordBytes(int index) {
            return instance.getKeyWordBytes(index);
        }

        /**
         * <pre>
         *数据
         * </pre>
         *
         * <code>repeated string keyWord = 4;</code>
         */
        public Builder setKeyWord(
                int index, String value) {
            copyOnWrite();
            instance.setKeyWord(index, value);
            return this;
        }

        /**
         * <pre>
         *数据
         * </pre>
         *
         * <code>repeated string keyWord = 4;</code>
         */
        public Builder addKeyWord(
                String value) {
            copyOnWrite();
            instance.addKeyWord(value);
            return this;
        }

        /**
         * <pre>
         *数据
         * </pre>
         *
         * <code>repeated string keyWord = 4;</code>
         */
        public Builder addAllKeyWord(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllKeyWord(values);
            return this;
        }

        /**
         * <pre>
         *数据
         * </pre>
         *
         * <code>repeated string keyWord = 4;</code>
         */
        public Builder clearKeyWord() {
            copyOnWrite();
            instance.clearKeyWord();
            return this;
        }

        /**
         * <pre>
         *数据
         * </pre>
         *
         * <code>repeated string keyWord = 4;</code>
         */
        public Builder addKeyWordBytes(
                ByteString value) {
            copyOnWrite();
            instance.addKeyWordBytes(value);
            return this;
        }


        /**
         * <pre>
         *开始时间
         * </pre>
         *
         * <code>int32 startTime = 5;</code>
         */
        public int getStartTime() {
            return instance.getStartTime();
        }

        /**
         * <pre>
         *开始时间
         * </pre>
         *
         * <code>int32 startTime = 5;</code>
         */
        public Builder setStartTime(int value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }

        /**
         * <pre>
         *开始时间
         * </pre>
         *
         * <code>int32 startTime = 5;</code>
         */
        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }


        /**
         * <pre>
         *结束时间
         * </pre>
         *
         * <code>int32 endTime = 6;</code>
         */
        public int getEndTime() {
            return instance.getEndTime();
        }

        /**
         * <pre>
         *结束时间
         * </pre>
         *
         * <code>int32 endTime = 6;</code>
         */
        public Builder setEndTime(int value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }

        /**
         * <pre>
         *结束时间
         * </pre>
         *
         * <code>int32 endTime = 6;</code>
         */
        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }


        /**
         * <pre>
         *相册名称
         * </pre>
         *
         * <code>string albumName = 7;</code>
         */
        public String getAlbumName() {
            return instance.getAlbumName();
        }

        /**
         * <pre>
         *相册名称
         * </pre>
         *
         * <code>string albumName = 7;</code>
         */
        public ByteString
        getAlbumNameBytes() {
            return instance.getAlbumNameBytes();
        }

        /**
         * <pre>
         *相册名称
         * </pre>
         *
         * <code>string albumName = 7;</code>
         */
        public Builder setAlbumName(
                String value) {
            copyOnWrite();
            instance.setAlbumName(value);
            return this;
        }

        /**
         * <pre>
         *相册名称
         * </pre>
         *
         * <code>string albumName = 7;</code>
         */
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

        // @@protoc_insertion_point(builder_scope:AddDIYAlbumReq)
    }

    /**
     * Single entry point the protobuf runtime uses for creation, freezing, merging, parsing and
     * parser lookup, selected by the method argument.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AddDIYAlbumReq();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value for this check because no field of this message is
                // examined here.
                return DEFAULT_INSTANCE;
            }
            // Freezes both repeated lists so that later writes must go through the
            // copy-before-write helpers; the other fields are immutable values.
            case MAKE_IMMUTABLE: {
                markID_.makeImmutable();
                keyWord_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Combines this instance with another field by field through the visitor. For scalars
            // and the album name the booleans say whether each side holds a non-default value,
            // which the visitor uses to pick the result.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AddDIYAlbumReq other = (AddDIYAlbumReq) arg1;
                // The visitor decides how the two users combine; during a merge a present user on
                // the other side is merged into this one.
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
                // Lists are handed to the visitor whole; during a merge the other message's
                // elements are appended after this one's.
                markID_ = visitor.visitList(markID_, other.markID_);
                keyWord_ = visitor.visitList(keyWord_, other.keyWord_);
                startTime_ = visitor.visitInt(startTime_ != 0, startTime_, other.startTime_ != 0, other.startTime_);
                endTime_ = visitor.visitInt(endTime_ != 0, endTime_, other.endTime_ != 0, other.endTime_);
                albumName_ = visitor.visitString(!albumName_.isEmpty(), albumName_,
                        !other.albumName_.isEmpty(), other.albumName_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            // Reads tags until end of input and fills this instance in place. Each tag is the
            // field number shifted left three bits, plus the wire type.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A return of 0 means the input is exhausted, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and their data discarded; skipField
                                // returns false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // embedded message.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If the user field was already read earlier in the stream, the
                                // new occurrence is merged into it rather than replacing it.
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 16 is field 2 as a varint (2 << 3 | 0); a later occurrence
                            // overwrites an earlier one.
                            case 16: {

                                teamID_ = input.readInt64();
                                break;
                            }
                            // Tag 26 is field 3, length-delimited (3 << 3 | 2); each occurrence
                            // adds one string, and invalid UTF-8 aborts the parse.
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                // Copies the list before the first add, because the instance may
                                // still hold the shared frozen empty list.
                                if (!markID_.isModifiable()) {
                                    markID_ =
                                            GeneratedMessageLite.mutableCopy(markID_);
                                }
                                markID_.add(s);
                                break;
                            }
                            // Tag 34 is field 4, length-delimited (4 << 3 | 2), handled the same
                            // way as markID.
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                if (!keyWord_.isModifiable()) {
                                    keyWord_ =
                                            GeneratedMessageLite.mutableCopy(keyWord_);
                                }
                                keyWord_.add(s);
                                break;
                            }
                            // Tags 40 and 48 are fields 5 and 6 as varints (5 << 3 and 6 << 3);
                            // the last value read wins.
                            case 40: {

                                startTime_ = input.readInt32();
                                break;
                            }
                            case 48: {

                                endTime_ = input.readInt32();
                                break;
                            }
                            // Tag 58 is field 7, length-delimited (7 << 3 | 2); a repeated
                            // occurrence replaces the earlier name.
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                albumName_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors leave through a RuntimeException that carries the exception
                    // with this partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are turned into InvalidProtocolBufferException with the
                    // same message text, so both failure paths report the same exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // After a stream merge finishes, control falls through to this case; the decoded
            // values are already stored in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile field lets readers skip the lock once a
                // parser exists, and the inner check makes sure only one parser is created.
                if (PARSER == null) {
                    synchronized (AddDIYAlbumReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:AddDIYAlbumReq)
    private static final AddDIYAlbumReq DEFAULT_INSTANCE = new AddDIYAlbumReq();

    static {
        // Freezes the shared default instance once, when the class loads, so builders and list
        // fields that start from it cannot change it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the single frozen empty message that getUser-style fallbacks, clearAlbumName and
     * every builder start from.
     */
    public static AddDIYAlbumReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily on the first GET_PARSER request and then reused by every later parse.
     */
    private static volatile Parser<AddDIYAlbumReq> PARSER;

    public static Parser<AddDIYAlbumReq> parser() {
        // Goes through dynamicMethod's GET_PARSER case, so it returns the same lazily created
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
