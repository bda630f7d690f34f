/*
 * Holds a photo search request as a protobuf-lite message with eight fields: a nested user, a team
 * ID, a repeated list of string mark IDs, a mark string, start and end times, a next ID and a
 * repeated list of user IDs. Callers build instances through the nested Builder. Its setters call
 * copyOnWrite and then the message's private mutators, so a message already built is not changed
 * by later builder calls. writeTo and getSerializedSize encode only fields that differ from their
 * defaults. dynamicMethod serves the library's generic hooks: it creates instances, freezes lists,
 * merges messages and reads the wire format tag by tag. One frozen DEFAULT_INSTANCE is the
 * starting point for every parse and every builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class SearchPhotoReq extends
        GeneratedMessageLite<SearchPhotoReq, SearchPhotoReq.Builder> implements
        // @@protoc_insertion_point(message_implements:SearchPhotoReq)
        SearchPhotoReqOrBuilder {
    /**
     * Both lists start as the library's empty immutable lists. The first add therefore goes
     * through ensureMarkIDIsMutable or ensureUIDIsMutable, which swaps in a modifiable copy.
     */
    private SearchPhotoReq() {
        markID_ = emptyProtobufList();
        mark_ = "";
        uID_ = emptyLongList();
    }

    /**
     * Only the VISIT merge touches this, ORing in the other message's bits; none of the accessors
     * shown read it.
     */
    private int bitField0_;

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * A null value here means the field is absent. hasUser tests for null, and getUser substitutes
     * the default instance, so callers never get null back.
     */
    private UserId user_;

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    @Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        // Calling getClass on null throws NullPointerException, which rejects a null argument
        // before the field is assigned.
        value.getClass();
        user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        user_ = builderForValue.build();
    }

    /**
     * If a real user is already present, the incoming value is merged into it field by field.
     * Otherwise, when the field is absent or still the default instance, the incoming value simply
     * replaces it.
     */
    private void mergeUser(UserId value) {
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    /**
     * Resetting to null makes hasUser false, and writeTo then omits field 1 entirely.
     */
    private void clearUser() {
        user_ = null;
    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero counts as unset, so writeTo skips it and setting 0 has the same effect on the wire as
     * clearTeamID.
     */
    private long teamID_;

    @Override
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
     * The field may hold a shared immutable list, either the empty default or a list frozen by
     * MAKE_IMMUTABLE. Every mutator must call ensureMarkIDIsMutable first.
     */
    private com.google.protobuf.Internal.ProtobufList<String> markID_;

    @Override
    public List<String> getMarkIDList() {
        return markID_;
    }

    @Override
    public int getMarkIDCount() {
        return markID_.size();
    }

    @Override
    public String getMarkID(int index) {
        return markID_.get(index);
    }

    @Override
    public ByteString
    getMarkIDBytes(int index) {
        // Each call encodes the string again into a fresh ByteString; the bytes are not cached.
        return ByteString.copyFromUtf8(markID_.get(index));
    }

    private void ensureMarkIDIsMutable() {
        com.google.protobuf.Internal.ProtobufList<String> tmp = markID_;
        // Only an unmodifiable list is copied, so a run of adds pays for the copy once and then
        // appends in place.
        if (!tmp.isModifiable()) {
            markID_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setMarkID(
            int index, String value) {
        value.getClass();
        ensureMarkIDIsMutable();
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
        com.google.protobuf.AbstractMessageLite.addAll(
                values, markID_);
    }

    private void clearMarkID() {
        markID_ = emptyProtobufList();
    }

    private void addMarkIDBytes(
            ByteString value) {
        value.getClass();
        // Bytes that are not valid UTF-8 raise an exception before the list is touched, so a
        // failed add leaves markID_ unchanged.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureMarkIDIsMutable();
        markID_.add(value.toStringUtf8());
    }

    public static final int MARK_FIELD_NUMBER = 4;
    private String mark_;

    @Override
    public String getMark() {
        return mark_;
    }

    @Override
    public ByteString
    getMarkBytes() {
        return ByteString.copyFromUtf8(mark_);
    }

    private void setMark(
            String value) {
        value.getClass();

        mark_ = value;
    }

    private void clearMark() {

        // This resets to the default instance's value, which the constructor set to the empty
        // string. writeTo then skips field 4.
        mark_ = getDefaultInstance().getMark();
    }

    private void setMarkBytes(
            ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        mark_ = value.toStringUtf8();
    }

    public static final int STARTTIME_FIELD_NUMBER = 5;
    /**
     * Like the other scalars, zero means unset. As an int32 on the wire, a negative value is
     * sign-extended and takes ten bytes plus the tag.
     */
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

    public static final int NEXTID_FIELD_NUMBER = 7;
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

    public static final int UID_FIELD_NUMBER = 8;
    /**
     * This is a primitive long list, so getLong and addLong avoid boxing. getUIDList still exposes
     * it as a List of Long.
     */
    private com.google.protobuf.Internal.LongList uID_;

    @Override
    public List<Long> getUIDList() {
        return uID_;
    }

    @Override
    public int getUIDCount() {
        return uID_.size();
    }

    @Override
    public long getUID(int index) {
        return uID_.getLong(index);
    }

    private void ensureUIDIsMutable() {
        com.google.protobuf.Internal.LongList tmp = uID_;
        // This follows the same copy-on-first-write rule as ensureMarkIDIsMutable, applied to the
        // long list.
        if (!tmp.isModifiable()) {
            uID_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setUID(
            int index, long value) {
        ensureUIDIsMutable();
        uID_.setLong(index, value);
    }

    private void addUID(long value) {
        ensureUIDIsMutable();
        uID_.addLong(value);
    }

    private void addAllUID(
            Iterable<? extends Long> values) {
        ensureUIDIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, uID_);
    }

    private void clearUID() {
        uID_ = emptyLongList();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The total size is computed and cached in memoizedSerializedSize before any bytes are
        // written.
        getSerializedSize();
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        // Every element is written with its own field-3 tag, empty strings included, unlike mark_,
        // which is skipped when empty.
        for (int i = 0; i < markID_.size(); i++) {
            output.writeString(3, markID_.get(i));
        }
        if (!mark_.isEmpty()) {
            output.writeString(4, getMark());
        }
        if (startTime_ != 0) {
            output.writeInt32(5, startTime_);
        }
        if (endTime_ != 0) {
            output.writeInt32(6, endTime_);
        }
        if (nextID_ != 0L) {
            output.writeInt64(7, nextID_);
        }
        // Each user ID gets its own tag 8 and varint here, not one packed block. The stream parser
        // below accepts either form.
        for (int i = 0; i < uID_.size(); i++) {
            output.writeInt64(8, uID_.getLong(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // A cached size of -1 means it has not been computed yet. Any other value is returned at
        // once, so the fields must not change after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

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
            // For example, markID ["ab","c"] gives dataSize (1+2)+(1+1)=5 from length prefix plus
            // UTF-8 bytes, then 2 tag bytes, adding 7.
            int dataSize = 0;
            for (int i = 0; i < markID_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeStringSizeNoTag(markID_.get(i));
            }
            size += dataSize;
            // one tag byte per element
            size += getMarkIDList().size();
        }
        if (!mark_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getMark());
        }
        if (startTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, startTime_);
        }
        if (endTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, endTime_);
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(7, nextID_);
        }
        {
            // For example, uID [1, 300] gives varint sizes 1+2=3. With two one-byte tags for field
            // 8 that adds 5, which matches the unpacked form writeTo emits.
            int dataSize = 0;
            for (int i = 0; i < uID_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(uID_.getLong(i));
            }
            size += dataSize;
            // one tag byte per element
            size += getUIDList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static SearchPhotoReq parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype for a
        // new message. Malformed input raises InvalidProtocolBufferException or IOException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchPhotoReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchPhotoReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchPhotoReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchPhotoReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchPhotoReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchPhotoReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // A varint length prefix is read first, and then exactly that many bytes are parsed as one
        // message. This lets several messages share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchPhotoReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchPhotoReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchPhotoReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the frozen default, and copyOnWrite gives it a private instance
        // before the first change.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SearchPhotoReq prototype) {
        // The prototype's set fields are merged onto an empty message. Scalars and the user are
        // taken from it, and its lists are appended to the empty lists.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The builder holds a message in the inherited instance field and forwards every read to it.
     * Every write calls copyOnWrite first, so a message returned by build is not affected by later
     * setter calls.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SearchPhotoReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:SearchPhotoReq)
            SearchPhotoReqOrBuilder {
        // Construct using SearchPhotoReq.newBuilder()
        private Builder() {
            // The builder begins pointing at the shared default instance, which must never be
            // mutated; copyOnWrite replaces it before any setter runs.
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserId value) {
            // copyOnWrite must run before each mutation. Without it, changes would land in a
            // message that was already built or in DEFAULT_INSTANCE itself.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         *团队ID
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }

        /**
         * <pre>
         *团队ID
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
         *团队ID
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
         * <code>repeated string markID = 3;</code>
         */
        @Override
        public List<String>
        getMarkIDList() {
            // Callers get a read-only view, so list changes must go through the add, set and clear
            // methods, which trigger copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getMarkIDList());
        }

        /**
         * <code>repeated string markID = 3;</code>
         */
        @Override
        public int getMarkIDCount() {
            return instance.getMarkIDCount();
        }

        /**
         * <code>repeated string markID = 3;</code>
         */
        @Override
        public String getMarkID(int index) {
            return instance.getMarkID(index);
        }

        /**
         * <code>repeated string markID = 3;</code>
         */
        @Override
        public ByteString
        getMarkIDBytes(int index) {
            return instance.getMarkIDBytes(index);
        }

        /**
         * <code>repeated string markID = 3;</code>
         */
        public Builder setMarkID(
                int index, String value) {
            copyOnWrite();
            instance.setMarkID(index, value);
            return this;
        }

        /**
         * <code>repeated string markID = 3;</code>
         */
        public Builder addMarkID(
                String value) {
            copyOnWrite();
            instance.addMarkID(value);
            return this;
        }

        /**
         * <code>repeated string markID = 3;</code>
         */
        public Builder addAllMarkID(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllMarkID(values);
            return this;
        }

        /**
         * <code>repeated string markID = 3;</code>
         */
        public Builder clearMarkID() {
            copyOnWrite();
            instance.clearMarkID();
            return this;
        }

        /**
         * <code>repeated string markID = 3;</code>
         */
        public Builder addMarkIDBytes(
                ByteString value) {
            copyOnWrite();
            instance.addMarkIDBytes(value);
            return this;
        }

        /**
         * <code>string mark = 4;</code>
         */
        @Override
        public String getMark() {
            return instance.getMark();
        }

        /**
         * <code>string mark = 4;</code>
         */
        @Override
        public ByteString
        getMarkBytes() {
            return instance.getMarkBytes();
        }

        /**
         * <code>string mark = 4;</code>
         */
        public Builder setMark(
                String value) {
            copyOnWrite();
            instance.setMark(value);
            return this;
        }

        /**
         * <code>string mark = 4;</code>
         */
        public Builder clearMark() {
            copyOnWrite();
            instance.clearMark();
            return this;
        }

        /**
         * <code>string mark = 4;</code>
         */
        public Builder setMarkBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMarkBytes(value);
            return this;
        }

        /**
         * <pre>
         *开始时间戳
         * </pre>
         *
         * <code>int32 startTime = 5;</code>
         */
        @Override
        public int getStartTime() {
            return instance.getStartTime();
        }

        /**
         * <pre>
         *开始时间戳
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
         *开始时间戳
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
         *结束时间戳
         * </pre>
         *
         * <code>int32 endTime = 6;</code>
         */
        @Override
        public int getEndTime() {
            return instance.getEndTime();
        }

        /**
         * <pre>
         *结束时间戳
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
         *结束时间戳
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
         * <code>int64 nextID = 7;</code>
         */
        @Override
        public long getNextID() {
            return instance.getNextID();
        }

        /**
         * <code>int64 nextID = 7;</code>
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }

        /**
         * <code>int64 nextID = 7;</code>
         */
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }

        @Override
        public List<Long> getUIDList() {
            // This read-only wrapper matches getMarkIDList, for the same reason.
            return Collections.unmodifiableList(
                    instance.getUIDList());
        }

        @Override
        public int getUIDCount() {
            return instance.getUIDCount();
        }

        @Override
        public long getUID(int index) {
            return instance.getUID(index);
        }

        public Builder setUID(
                int index, long value) {
            copyOnWrite();
            instance.setUID(index, value);
            return this;
        }

        public Builder addUID(long value) {
            copyOnWrite();
            instance.addUID(value);
            return this;
        }

        public Builder addAllUID(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllUID(values);
            return this;
        }

        public Builder clearUID() {
            copyOnWrite();
            instance.clearUID();
            return this;
        }


        // @@protoc_insertion_point(builder_scope:SearchPhotoReq)
    }

    /**
     * The library calls this single entry point for operations that it implements generically. Any
     * MethodToInvoke value not handled below falls out of the switch and throws
     * UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SearchPhotoReq();
            }
            case IS_INITIALIZED: {
                // The message declares no required fields, so a non-null result is returned to
                // report that it is initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezing both lists makes later mutators copy them first. Scalar fields need no
                // freezing because they are only changed through the copy-on-write builder.
                markID_.makeImmutable();
                uID_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SearchPhotoReq other = (SearchPhotoReq) arg1;
                // Each scalar is passed with a flag saying whether it differs from its default.
                // This lets the visitor tell a set value from an unset one during a merge or
                // comparison.
                user_ = (UserId) visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                markID_ = visitor.visitList(markID_, other.markID_);
                mark_ = visitor.visitString(!mark_.isEmpty(), mark_,
                        !other.mark_.isEmpty(), other.mark_);
                startTime_ = visitor.visitInt(startTime_ != 0, startTime_,
                        other.startTime_ != 0, other.startTime_);
                endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
                        other.endTime_ != 0, other.endTime_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                uID_ = visitor.visitLongList(uID_, other.uID_);
                // The presence bits are combined only when the visitor is the merge visitor, not
                // for other kinds of visit.
                if (visitor == GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3, ORed with the wire type.
                        // For example, 26 = 3<<3|2 is field 3 length-delimited, 16 = 2<<3|0 is
                        // field 2 varint, and 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown field numbers are skipped and their data dropped. A
                                // false result, such as at an end-group tag, stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // When field 1 appears again, the new data is merged into the user
                                // already read instead of replacing it.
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
                            case 16: {

                                teamID_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();
                                // Each occurrence of field 3 appends one element. The list is made
                                // modifiable first because it may still be the frozen empty
                                // default.
                                if (!markID_.isModifiable()) {
                                    markID_ =
                                            GeneratedMessageLite.mutableCopy(markID_);
                                }
                                markID_.add(s);
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                mark_ = s;
                                break;
                            }
                            case 40: {

                                startTime_ = input.readInt32();
                                break;
                            }
                            case 48: {

                                endTime_ = input.readInt32();
                                break;
                            }
                            case 56: {

                                nextID_ = input.readInt64();
                                break;
                            }
                            case 64: {
                                if (!uID_.isModifiable()) {
                                    uID_ =
                                            GeneratedMessageLite.mutableCopy(uID_);
                                }
                                // Tag 64 is a single unpacked varint user ID, the form writeTo
                                // produces.
                                uID_.addLong(
                                        input.readInt64());
                                break;
                            }
                            case 66: {
                                // Tag 66 is field 8 in packed form: a byte length followed by
                                // varints. pushLimit stops reads at that length. For example,
                                // length 3 with bytes 01 AC 02 yields IDs 1 and 300.
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                // The list is copied only when the packed block has bytes, so an
                                // empty block does not allocate.
                                if (!uID_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    uID_ =
                                            GeneratedMessageLite.mutableCopy(uID_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    uID_.addLong(input.readInt64());
                                }
                                // Restoring the previous limit lets the parser continue with the
                                // fields after the packed block.
                                input.popLimit(limit);
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors are
                        // wrapped in RuntimeException. The partly filled message is attached to
                        // the wrapped exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // A completed stream merge falls through into this case and returns the default
            // instance. The parsed data stays in this message.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // This is double-checked locking on the volatile PARSER_: the parser is created
                // once under the class lock, and later calls read it without locking.
                com.google.protobuf.Parser<SearchPhotoReq> PARSER = PARSER_;
                if (PARSER == null) {
                    synchronized (SearchPhotoReq.class) {
                        PARSER = PARSER_;
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<SearchPhotoReq>(
                                            DEFAULT_INSTANCE);
                            PARSER_ = PARSER;
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    // @@protoc_insertion_point(class_scope:SearchPhotoReq)
    private static final SearchPhotoReq DEFAULT_INSTANCE;

    static {
        // The shared default is created and frozen when the class loads. Both lists become
        // immutable, so any later add on a copy made from it goes through a mutable copy.
        DEFAULT_INSTANCE = new SearchPhotoReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SearchPhotoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SearchPhotoReq> PARSER_;

    public static com.google.protobuf.Parser<SearchPhotoReq> parser() {
        // The parser comes from the default instance, which ends up in GET_PARSER above and
        // returns the lazily created PARSER_.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
