/*
 * Holds one request to post a comment as an immutable protobuf-lite message: a user id
 * sub-message, group and team ids, text content, the user and comment being replied to, and a list
 * of mentioned user ids. Outside callers change values only through the nested Builder, which
 * copies its instance before each change and forwards to the private setters here. Parsing runs
 * through the MERGE_FROM_STREAM case of dynamicMethod, which reads tagged fields into a fresh
 * instance. writeTo and getSerializedSize turn the fields back into bytes and skip zero, empty and
 * unset values. A shared, immutable default instance seeds every builder and parser.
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
 * Zero numbers, an empty string and an empty list count as unset: they are not written, and merge
 * visitors treat them as absent.
 */
public final class PostCommentReq extends
        GeneratedMessageLite<PostCommentReq, PostCommentReq.Builder> implements
        PostCommentReqOrBuilder {
    /**
     * Field numbers on the wire; parse tags are these shifted left three bits plus the wire type,
     * e.g. 4 << 3 | 2 = 34 for content.
     */
    public static final int USRID_FIELD_NUMBER = 1;
    public static final int GROUPID_FIELD_NUMBER = 2;
    public static final int TEAMID_FIELD_NUMBER = 3;
    public static final int CONTENT_FIELD_NUMBER = 4;
    public static final int REPLYTOUID_FIELD_NUMBER = 5;
    public static final int REPLYTOCOMID_FIELD_NUMBER = 6;
    public static final int MENTIONEDUIDS_FIELD_NUMBER = 7;
    /**
     * Shared empty message returned when a value is absent and used as the prototype for parsers
     * and builders; made immutable once at class load.
     */
    private static final PostCommentReq DEFAULT_INSTANCE;
    /**
     * Created lazily by GET_PARSER; volatile so the double-checked lock there publishes a fully
     * built parser.
     */
    private static volatile Parser<PostCommentReq> PARSER;

    static {
        DEFAULT_INSTANCE = new PostCommentReq();
        // Locks the mentioned-ids list of the shared instance, so any write through it must first
        // copy the list.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Null means unset; getUsrId then returns UserId's default instance while hasUsrId reports
     * false.
     */
    private UserId usrId_;
    private long groupId_;
    private long teamId_;
    private String content_;
    private long replyToUid_;
    private long replyToComId_;
    /**
     * May be an unmodifiable shared list; every writer calls ensureMentionedUidsIsMutable or
     * copies it first.
     */
    private Internal.LongList mentionedUids_;
    /**
     * Touched only by the merge visitor, which ORs in the other message's bits.
     */
    private int bitField0_;

    /**
     * Starts content and the list non-null so getters and size checks never meet null; usrId_
     * stays null.
     */
    private PostCommentReq() {
        content_ = "";
        mentionedUids_ = emptyLongList();
    }

    public static PostCommentReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // Each builder begins from the empty default and copies it on its first write.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Each parseFrom overload hands the default instance to the base class as the type to parse
     * into; malformed bytes fail with InvalidProtocolBufferException.
     */
    public static PostCommentReq parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PostCommentReq parseFrom(ByteString data,
                                           ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PostCommentReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PostCommentReq parseFrom(byte[] data,
                                           ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PostCommentReq parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PostCommentReq parseFrom(InputStream input,
                                           ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PostCommentReq parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PostCommentReq parseFrom(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can sit back to back in one stream.
     */
    public static PostCommentReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PostCommentReq parseDelimitedFrom(InputStream input,
                                                    ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public UserId getUsrId() {
        // Never returns null, so callers must use hasUsrId to tell an unset user from an empty
        // one.
        return usrId_ == null ? UserId.getDefaultInstance() : usrId_;
    }

    private void setUsrId(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        usrId_ = value;

    }

    /**
     * Builds the sub-builder now, so later edits to that builder do not reach this message.
     */
    private void setUsrId(UserId.Builder builderForValue) {
        usrId_ = builderForValue.build();

    }

    private void mergeUsrId(UserId value) {
        // When a real user id is already present, fields set in value overwrite the present ones
        // and unset ones are kept; otherwise value simply replaces it.
        if (usrId_ != null && usrId_ != UserId.getDefaultInstance()) {
            // buildPartial skips the required-field check, so the merge cannot fail on an
            // incomplete id.
            usrId_ = UserId.newBuilder(usrId_).mergeFrom(value).buildPartial();
        } else {
            usrId_ = value;
        }

    }

    private void clearUsrId() {
        usrId_ = null;

    }

    @Override
    public boolean hasUsrId() {
        return usrId_ != null;
    }

    @Override
    public long getGroupId() {
        return groupId_;
    }

    private void setGroupId(long value) {

        groupId_ = value;
    }

    private void clearGroupId() {

        groupId_ = 0L;
    }

    @Override
    public long getTeamId() {
        return teamId_;
    }

    private void setTeamId(long value) {

        teamId_ = value;
    }

    private void clearTeamId() {

        teamId_ = 0L;
    }

    @Override
    public String getContent() {
        return content_;
    }

    @Override
    public ByteString getContentBytes() {
        // Encodes the text afresh on each call; an empty string gives an empty ByteString.
        return ByteString.copyFromUtf8(content_);
    }

    private void setContent(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        content_ = value;
    }

    private void setContentBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects invalid UTF-8 so the stored String turns back into the same bytes when written.
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();
    }

    private void clearContent() {

        // Resets to the default instance's content, the empty string set in the constructor, which
        // marks the field unset.
        content_ = getDefaultInstance().getContent();
    }

    @Override
    public long getReplyToUid() {
        return replyToUid_;
    }

    private void setReplyToUid(long value) {

        replyToUid_ = value;
    }

    private void clearReplyToUid() {

        replyToUid_ = 0L;
    }

    @Override
    public long getReplyToComId() {
        return replyToComId_;
    }

    private void setReplyToComId(long value) {

        replyToComId_ = value;
    }

    private void clearReplyToComId() {

        replyToComId_ = 0L;
    }

    @Override
    public List<Long> getMentionedUidsList() {
        // Returns the backing list itself; the Builder wraps it as unmodifiable before exposing
        // it.
        return mentionedUids_;
    }

    @Override
    public int getMentionedUidsCount() {
        return mentionedUids_.size();
    }

    @Override
    public long getMentionedUids(int index) {
        // Unboxed read; an index outside 0 to count minus 1 fails in the list.
        return mentionedUids_.getLong(index);
    }

    private void ensureMentionedUidsIsMutable() {
        // Copies only when the list is locked, e.g. the shared empty list or one frozen by
        // makeImmutable, so a frozen list is never written in place.
        if (!mentionedUids_.isModifiable()) {
            mentionedUids_ =
                    mutableCopy(mentionedUids_);
        }
    }

    private void setMentionedUids(int index, long value) {
        ensureMentionedUidsIsMutable();
        // Replaces an existing slot only; it cannot grow the list.
        mentionedUids_.setLong(index, value);
    }

    private void addMentionedUids(long value) {
        ensureMentionedUidsIsMutable();
        mentionedUids_.addLong(value);
    }

    private void addAllMentionedUids(
            Iterable<? extends Long> values) {
        ensureMentionedUidsIsMutable();
        // Appends every value in iteration order after making the list writable.
        AbstractMessageLite.addAll(values, mentionedUids_);
    }

    private void clearMentionedUids() {
        // Swaps in the shared empty list instead of emptying in place, so a later add copies it
        // first.
        mentionedUids_ = emptyLongList();
    }

    /**
     * Single entry point the GeneratedMessageLite base class calls for construction, parsing,
     * merging and parser lookup; an operation without a case ends in
     * UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PostCommentReq();
            }
            case IS_INITIALIZED: {
                // No field here is required, so this case returns a non-null value without
                // checking any field.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; the scalar and String fields cannot be changed in
                // place.
                mentionedUids_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the message combined with this one; each field goes
                // in with a flag saying whether it is set, so in a merge a groupId_ of 7 meeting
                // other's 0 stays 7.
                Visitor visitor = (Visitor) arg0;
                PostCommentReq other = (PostCommentReq) arg1;
                usrId_ = (UserId) visitor.visitMessage(usrId_, other.usrId_);
                groupId_ = visitor.visitLong(groupId_ != 0L, groupId_,
                        other.groupId_ != 0L, other.groupId_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                content_ = visitor.visitString(!content_.isEmpty(), content_,
                        !other.content_.isEmpty(), other.content_);
                replyToUid_ = visitor.visitLong(replyToUid_ != 0L, replyToUid_,
                        other.replyToUid_ != 0L, other.replyToUid_);
                replyToComId_ = visitor.visitLong(replyToComId_ != 0L, replyToComId_,
                        other.replyToComId_ != 0L, other.replyToComId_);
                // The visitor combines the lists; a merge appends other's ids after these.
                mentionedUids_ = visitor.visitLongList(mentionedUids_, other.mentionedUids_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                // Reads tags until tag 0 at end of input or an end-group tag, filling this
                // instance in place.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Field 1, length-delimited (1 << 3 | 2 = 10); a second occurrence
                            // merges into the user id already read instead of replacing it.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (usrId_ != null) {
                                    subBuilder = usrId_.toBuilder();
                                }
                                usrId_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(usrId_);
                                    usrId_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Field 2 as a varint (2 << 3 = 16); when the field repeats, the last
                            // value wins, as for the other scalar fields below.
                            case 16: {


                                groupId_ = input.readInt64();
                                break;
                            }
                            case 24: {


                                teamId_ = input.readInt64();
                                break;
                            }
                            case 34: {
                                // Fails on bytes that are not valid UTF-8 rather than storing
                                // replacement characters.
                                String s = input.readStringRequireUtf8();


                                content_ = s;
                                break;
                            }
                            case 40: {


                                replyToUid_ = input.readInt64();
                                break;
                            }
                            case 48: {


                                replyToComId_ = input.readInt64();
                                break;
                            }
                            // Field 7 sent one value per tag (7 << 3 = 56); each value appends to
                            // the list, copying it first if it is still locked.
                            case 56: {
                                if (!mentionedUids_.isModifiable()) {
                                    mentionedUids_ =
                                            mutableCopy(mentionedUids_);
                                }
                                mentionedUids_.addLong(input.readInt64());
                                break;
                            }
                            // Field 7 in packed form (7 << 3 | 2 = 58): a byte length then
                            // back-to-back varints, e.g. length 3 holding 05 AC 02 yields ids 5
                            // and 300.
                            case 58: {
                                int length = input.readRawVarint32();
                                // Bounds reads to this run so the loop below stops at its end;
                                // popLimit restores the outer bound.
                                final int limit = input.pushLimit(length);
                                // Skips the copy when the run is empty, so a zero-length run
                                // leaves a locked list untouched.
                                if (!mentionedUids_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    mentionedUids_ =
                                            mutableCopy(mentionedUids_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    mentionedUids_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            default: {
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse failures are
                        // wrapped, carrying this partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O errors are first turned into InvalidProtocolBufferException
                        // with the same text.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return, so after its loop control falls into this case and
            // the call returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The unsynchronized read skips the lock once PARSER is set, and the second check
                // inside the lock stops two threads from both creating one.
                if (PARSER == null) {
                    synchronized (PostCommentReq.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static PostCommentReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PostCommentReq> parser() {
        // Goes through GET_PARSER, so all callers share one lazily made parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called only to compute and cache the size; the returned value is not used here.
        getSerializedSize();
        // Fields are written in field-number order and only when set, matching the checks in
        // getSerializedSize.
        if (usrId_ != null) {
            output.writeMessage(1, getUsrId());
        }
        if (groupId_ != 0L) {
            output.writeInt64(2, groupId_);
        }
        if (teamId_ != 0L) {
            output.writeInt64(3, teamId_);
        }
        if (!content_.isEmpty()) {
            output.writeString(4, getContent());
        }
        if (replyToUid_ != 0L) {
            output.writeInt64(5, replyToUid_);
        }
        if (replyToComId_ != 0L) {
            output.writeInt64(6, replyToComId_);
        }
        // Ids go out with one tag per value, not packed; the parser accepts both forms.
        for (int i = 0; i < mentionedUids_.size(); i++) {
            output.writeInt64(7, mentionedUids_.getLong(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; afterwards the cached total is returned without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (usrId_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUsrId());
        }
        if (groupId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, groupId_);
        }
        if (teamId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, teamId_);
        }
        if (!content_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getContent());
        }
        if (replyToUid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(5, replyToUid_);
        }
        if (replyToComId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, replyToComId_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < mentionedUids_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(mentionedUids_.getLong(i));
            }
            size += dataSize;
            // Adds one tag byte per id, since each is written with its own tag 56; e.g. ids 5 and
            // 300 take 1 and 2 varint bytes plus 2 tag bytes, 5 in all, while one negative id
            // alone takes 10 data bytes.
            size += 1 * getMentionedUidsList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder(PostCommentReq prototype) {
        // Copies every set field of prototype into a fresh builder by merging it over the empty
        // default.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for the message: each setter calls copyOnWrite to get a private instance
     * before changing it, so messages already built stay unchanged, then returns the builder for
     * chaining.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<PostCommentReq, Builder> implements
            PostCommentReqOrBuilder {
        private Builder() {
            // Starts with the shared default as its instance; copyOnWrite replaces it before the
            // first change.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public UserId getUsrId() {
            return instance.getUsrId();
        }

        /**
         * Throws NullPointerException on null; use clearUsrId to unset the field.
         */
        public Builder setUsrId(UserId value) {
            copyOnWrite();
            instance.setUsrId(value);
            return this;
        }

        public Builder setUsrId(UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUsrId(builderForValue);
            return this;
        }

        public Builder mergeUsrId(UserId value) {
            copyOnWrite();
            instance.mergeUsrId(value);
            return this;
        }

        public Builder clearUsrId() {
            copyOnWrite();
            instance.clearUsrId();
            return this;
        }

        @Override
        public boolean hasUsrId() {
            return instance.hasUsrId();
        }

        @Override
        public long getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(long value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public Builder clearGroupId() {
            copyOnWrite();
            instance.clearGroupId();
            return this;
        }

        @Override
        public long getTeamId() {
            return instance.getTeamId();
        }

        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        @Override
        public String getContent() {
            return instance.getContent();
        }

        @Override
        public ByteString getContentBytes() {
            return instance.getContentBytes();
        }

        /**
         * Null is rejected with NullPointerException; clearContent resets to the empty string.
         */
        public Builder setContent(String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }

        public Builder setContentBytes(ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }

        @Override
        public long getReplyToUid() {
            return instance.getReplyToUid();
        }

        public Builder setReplyToUid(long value) {
            copyOnWrite();
            instance.setReplyToUid(value);
            return this;
        }

        public Builder clearReplyToUid() {
            copyOnWrite();
            instance.clearReplyToUid();
            return this;
        }

        @Override
        public long getReplyToComId() {
            return instance.getReplyToComId();
        }

        public Builder setReplyToComId(long value) {
            copyOnWrite();
            instance.setReplyToComId(value);
            return this;
        }

        public Builder clearReplyToComId() {
            copyOnWrite();
            instance.clearReplyToComId();
            return this;
        }

        @Override
        public List<Long> getMentionedUidsList() {
            // Read-only view, so callers cannot bypass copyOnWrite by editing the list directly.
            return Collections.unmodifiableList(
                    instance.getMentionedUidsList());
        }

        @Override
        public int getMentionedUidsCount() {
            return instance.getMentionedUidsCount();
        }

        @Override
        public long getMentionedUids(int index) {
            return instance.getMentionedUids(index);
        }

        /**
         * index must already exist; use addMentionedUids to grow the list.
         */
        public Builder setMentionedUids(
                int index, long value) {
            copyOnWrite();
            instance.setMentionedUids(index, value);
            return this;
        }

        public Builder addMentionedUids(long value) {
            copyOnWrite();
            instance.addMentionedUids(value);
            return this;
        }

        public Builder addAllMentionedUids(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllMentionedUids(values);
            return this;
        }

        public Builder clearMentionedUids() {
            copyOnWrite();
            instance.clearMentionedUids();
            return this;
        }

    }

}
