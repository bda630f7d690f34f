/*
 * Holds a protobuf lite request message with an optional user id, a repeated list of post media
 * and a repeated list of 64-bit team ids. Callers cannot change a message directly. The nested
 * Builder calls copyOnWrite and then the private mutators on its own working instance.
 * getSerializedSize computes and caches the encoded size, and writeTo emits fields 1, 2 and 3 in
 * that order. Every static parse method passes DEFAULT_INSTANCE to the protobuf runtime, which
 * creates and fills instances through dynamicMethod.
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

public final class PostMomentV2Req extends
        GeneratedMessageLite<PostMomentV2Req, PostMomentV2Req.Builder> implements
        PostMomentV2ReqOrBuilder {
    /**
     * Both repeated fields start as shared empty immutable lists, so nothing is allocated until
     * the first add; user_ stays null, which means the field is absent.
     */
    private PostMomentV2Req() {
        media_ = GeneratedMessageLite.emptyProtobufList();
        teamID_ = emptyLongList();
    }

    /**
     * Only the VISIT case touches this field, and only during a merge, where it ORs in the other
     * message's bits.
     */
    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means unset. hasUser tests exactly this, while getUser substitutes the default UserId,
     * so callers of the getter never receive null.
     */
    private UserId user_;

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public UserId getUser() {
        // Callers can chain getters without null checks; only hasUser tells an unset field apart
        // from one explicitly set to a default UserId.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is rejected here so that null in user_ can only come from clearUser and keeps
        // meaning "unset".
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;
        
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(UserId.Builder builderForValue) {
        // The sub-builder is built at call time, so changes made to that builder afterwards do not
        // reach this message.
        user_ = builderForValue.build();
        
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // If a real user is already present, the fields of value are laid over it by the usual
        // protobuf merge rules. Otherwise value simply becomes the field. For example, when user_
        // is null or the default, user_ ends up being value itself.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            // buildPartial produces the merged message without the initialization check that build
            // performs.
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
        
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void clearUser() {
        // After this, hasUser is false and both size and write skip field 1 entirely.
        user_ = null;
        
    }

    public static final int MEDIA_FIELD_NUMBER = 2;
    /**
     * This may be the shared empty list or a list frozen by MAKE_IMMUTABLE, so every writer must
     * call ensureMediaIsMutable first.
     */
    private Internal.ProtobufList<PostMedia> media_;

    /**
     * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
     */
    @Override
    public List<PostMedia> getMediaList() {
        return media_;
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
     */
    public List<? extends PostMediaOrBuilder>
    getMediaOrBuilderList() {
        // Returns the same list object seen through the read-only element interface; no copy is
        // made.
        return media_;
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
     */
    @Override
    public int getMediaCount() {
        return media_.size();
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
     */
    @Override
    public PostMedia getMedia(int index) {
        // An index outside 0..size-1 throws IndexOutOfBoundsException from the list.
        return media_.get(index);
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
     */
    public PostMediaOrBuilder getMediaOrBuilder(
            int index) {
        return media_.get(index);
    }

    /**
     * Copy on first write: the empty default list and frozen lists report themselves as
     * unmodifiable and are replaced by a mutable copy holding the same elements, so any list
     * shared with another instance is left untouched.
     */
    private void ensureMediaIsMutable() {
        if (!media_.isModifiable()) {
            media_ =
                    GeneratedMessageLite.mutableCopy(media_);
        }
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
     */
    private void setMedia(
            int index, PostMedia value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        // The index must already exist (0..size-1); this replaces an element and never grows the
        // list.
        media_.set(index, value);
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
     */
    private void setMedia(
            int index, PostMedia.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.set(index, builderForValue.build());
        
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
     */
    private void addMedia(PostMedia value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        media_.add(value);
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
     */
    private void addMedia(
            int index, PostMedia value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        // The index may range from 0 to size inclusive, and later elements shift one place right.
        media_.add(index, value);
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
     */
    private void addMedia(
            PostMedia.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.add(builderForValue.build());
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
     */
    private void addMedia(
            int index, PostMedia.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
     */
    private void addAllMedia(
            Iterable<? extends PostMedia> values) {
        ensureMediaIsMutable();
        // Appends the values in iteration order after any existing elements.
        AbstractMessageLite.addAll(
                values, media_);
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
     */
    private void clearMedia() {
        // The field is reset to the shared empty list rather than cleared in place, so a frozen
        // list still referenced elsewhere is not modified.
        media_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
     */
    private void removeMedia(int index) {
        ensureMediaIsMutable();
        // Later elements shift one place left, so their indices drop by one.
        media_.remove(index);
    }

    public static final int TEAMID_FIELD_NUMBER = 3;
    /**
     * Primitive long storage avoids boxing, while getTeamIDList still exposes the same object as a
     * List<Long>.
     */
    private Internal.LongList teamID_;

    /**
     * <code>repeated int64 teamID = 3;</code>
     */
    @Override
    public List<Long>
    getTeamIDList() {
        return teamID_;
    }

    /**
     * <code>repeated int64 teamID = 3;</code>
     */
    @Override
    public int getTeamIDCount() {
        return teamID_.size();
    }

    /**
     * <code>repeated int64 teamID = 3;</code>
     */
    @Override
    public long getTeamID(int index) {
        // getLong reads the primitive value directly, without creating a boxed Long.
        return teamID_.getLong(index);
    }

    /**
     * Uses the same copy-on-first-write rule as ensureMediaIsMutable.
     */
    private void ensureTeamIDIsMutable() {
        if (!teamID_.isModifiable()) {
            teamID_ =
                    GeneratedMessageLite.mutableCopy(teamID_);
        }
    }

    /**
     * <code>repeated int64 teamID = 3;</code>
     */
    private void setTeamID(
            int index, long value) {
        ensureTeamIDIsMutable();
        teamID_.setLong(index, value);
    }

    /**
     * <code>repeated int64 teamID = 3;</code>
     */
    private void addTeamID(long value) {
        ensureTeamIDIsMutable();
        teamID_.addLong(value);
    }

    /**
     * <code>repeated int64 teamID = 3;</code>
     */
    private void addAllTeamID(
            Iterable<? extends Long> values) {
        ensureTeamIDIsMutable();
        AbstractMessageLite.addAll(
                values, teamID_);
    }

    /**
     * <code>repeated int64 teamID = 3;</code>
     */
    private void clearTeamID() {
        // Like clearMedia, this swaps in the shared empty list instead of emptying a possibly
        // shared one.
        teamID_ = emptyLongList();
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype, and
     * malformed bytes surface as InvalidProtocolBufferException.
     */
    public static PostMomentV2Req parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PostMomentV2Req parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PostMomentV2Req parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PostMomentV2Req parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PostMomentV2Req parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PostMomentV2Req parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many message bytes, so several messages
     * can share one stream; it returns null if the stream is already at its end.
     */
    public static PostMomentV2Req parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PostMomentV2Req parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PostMomentV2Req parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PostMomentV2Req parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * memoizedSerializedSize holds -1 until the first call. Caching the result is valid because a
     * built message no longer changes.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // computeMessageSize counts the tag byte, the length varint and the nested message
            // body.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        for (int i = 0; i < media_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, media_.get(i));
        }
        {
            // Team ids are sized unpacked, each as its own varint. Example: teamID [1, 300] gives
            // bodies of 1 and 2 bytes, so dataSize is 3. A negative id always takes 10 bytes.
            int dataSize = 0;
            for (int i = 0; i < teamID_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(teamID_.getLong(i));
            }
            size += dataSize;
            // Adds one tag byte per element, because the tag for field 3 with wire type 0 is
            // (3<<3)|0 = 24, which fits in a single varint byte. The [1, 300] example therefore
            // totals 3 + 2 = 5 bytes.
            size += getTeamIDList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called first so that this message's size and those of its nested messages are cached
        // before writeMessage needs each nested length prefix.
        getSerializedSize();
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        for (int i = 0; i < media_.size(); i++) {
            output.writeMessage(2, media_.get(i));
        }
        for (int i = 0; i < teamID_.size(); i++) {
            // Each id is written with its own tag 24, which matches the size computed above; the
            // parser accepts both this form and the packed form.
            output.writeInt64(3, teamID_.getLong(i));
        }
    }

    /**
     * The returned builder starts from an empty copy of the default instance.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PostMomentV2Req prototype) {
        // The prototype's fields are merged onto an empty builder, so set fields are copied and
        // repeated fields are appended.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.PostMomentV2Req}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PostMomentV2Req, Builder> implements
            PostMomentV2ReqOrBuilder {
        // Construct using com.ai.marki.protobuf.PostMomentV2Req.newBuilder()
        private Builder() {
            // The builder's working instance starts as a fresh mutable message derived from the
            // default instance.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite runs before each mutation, so a message already returned by build() is
            // copied first and stays unchanged.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
         */
        @Override
        public List<PostMedia> getMediaList() {
            // The unmodifiable wrapper keeps callers from editing the list directly and bypassing
            // copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getMediaList());
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
         */
        @Override
        public int getMediaCount() {
            return instance.getMediaCount();
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
         */
        @Override
        public PostMedia getMedia(int index) {
            return instance.getMedia(index);
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
         */
        public Builder setMedia(
                int index, PostMedia value) {
            copyOnWrite();
            instance.setMedia(index, value);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
         */
        public Builder setMedia(
                int index, PostMedia.Builder builderForValue) {
            copyOnWrite();
            instance.setMedia(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
         */
        public Builder addMedia(PostMedia value) {
            copyOnWrite();
            instance.addMedia(value);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
         */
        public Builder addMedia(
                int index, PostMedia value) {
            copyOnWrite();
            instance.addMedia(index, value);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
         */
        public Builder addMedia(
                PostMedia.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(builderForValue);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
         */
        public Builder addMedia(
                int index, PostMedia.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
         */
        public Builder addAllMedia(
                Iterable<? extends PostMedia> values) {
            copyOnWrite();
            instance.addAllMedia(values);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
         */
        public Builder clearMedia() {
            copyOnWrite();
            instance.clearMedia();
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
         */
        public Builder removeMedia(int index) {
            copyOnWrite();
            instance.removeMedia(index);
            return this;
        }

        /**
         * <code>repeated int64 teamID = 3;</code>
         */
        @Override
        public List<Long>
        getTeamIDList() {
            // Wrapped for the same reason as getMediaList, so list edits must go through the
            // builder's mutators.
            return Collections.unmodifiableList(
                    instance.getTeamIDList());
        }

        /**
         * <code>repeated int64 teamID = 3;</code>
         */
        @Override
        public int getTeamIDCount() {
            return instance.getTeamIDCount();
        }

        /**
         * <code>repeated int64 teamID = 3;</code>
         */
        @Override
        public long getTeamID(int index) {
            return instance.getTeamID(index);
        }

        /**
         * <code>repeated int64 teamID = 3;</code>
         */
        public Builder setTeamID(
                int index, long value) {
            copyOnWrite();
            instance.setTeamID(index, value);
            return this;
        }

        /**
         * <code>repeated int64 teamID = 3;</code>
         */
        public Builder addTeamID(long value) {
            copyOnWrite();
            instance.addTeamID(value);
            return this;
        }

        /**
         * <code>repeated int64 teamID = 3;</code>
         */
        public Builder addAllTeamID(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllTeamID(values);
            return this;
        }

        /**
         * <code>repeated int64 teamID = 3;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }
    }

    /**
     * This is the single dispatch point the runtime calls for creating, freezing, merging, parsing
     * and exposing the default instance and parser.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Produces an empty mutable instance, used both as a builder's workspace and as
                // the parsing target.
                return new PostMomentV2Req();
            }
            case IS_INITIALIZED: {
                // A non-null return tells the runtime the message is initialized; nothing is
                // checked here, because no field in this message is required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes both lists so that any later write must copy them first; this is the
                // state that build() and parsing leave behind.
                media_.makeImmutable();
                teamID_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor decides how each field pair is combined. During a merge, data from
                // other is folded into this instance field by field, and repeated lists are
                // concatenated.
                Visitor visitor = (Visitor) arg0;
                PostMomentV2Req other = (PostMomentV2Req) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                media_ = visitor.visitList(media_, other.media_);
                teamID_ = visitor.visitLongList(teamID_, other.teamID_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    // Presence bits are combined only for a merge, not for other kinds of visit.
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // The loop stops at tag 0 (end of input) or when skipField reports an end-group
                // tag.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept, so they are lost on
                                // re-serialization.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is (1<<3)|2, meaning field 1 as a length-delimited message.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If a user already appeared earlier in the stream, the new
                                // occurrence is merged onto it rather than replacing it, as
                                // protobuf requires for repeated message fields.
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
                            // Tag 18 is field 2, length-delimited, and each occurrence appends one
                            // PostMedia.
                            case 18: {
                                if (!media_.isModifiable()) {
                                    media_ =
                                            GeneratedMessageLite.mutableCopy(media_);
                                }
                                media_.add(
                                        input.readMessage(PostMedia.parser(), extensionRegistry));
                                break;
                            }
                            // Tag 24 is field 3 unpacked, carrying a single varint id.
                            case 24: {
                                if (!teamID_.isModifiable()) {
                                    teamID_ =
                                            GeneratedMessageLite.mutableCopy(teamID_);
                                }
                                teamID_.addLong(input.readInt64());
                                break;
                            }
                            // Tag 26 is field 3 packed: a byte length followed by varints.
                            // Example: the bytes 26, 3, 1, 172, 2 give length 3 and ids 1 and 300.
                            case 26: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                // The list is copied only when the packed run holds at least one
                                // byte, so an empty run keeps the shared empty list.
                                if (!teamID_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    teamID_ =
                                            GeneratedMessageLite.mutableCopy(teamID_);
                                }
                                // pushLimit makes getBytesUntilLimit count down to zero exactly at
                                // the end of the packed run.
                                while (input.getBytesUntilLimit() > 0) {
                                    teamID_.addLong(input.readInt64());
                                }
                                // Restores the enclosing limit so that reading resumes with the
                                // next field.
                                input.popLimit(limit);
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The checked exception is wrapped because dynamicMethod declares none,
                        // and setUnfinishedMessage attaches whatever was parsed so far.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are first turned into InvalidProtocolBufferException,
                        // so callers see one exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                }
                // fall through
            }
            // Parsing falls through to here, so MERGE_FROM_STREAM also returns DEFAULT_INSTANCE;
            // the parsed data stays in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation on the volatile field builds at most one parser,
                // even when several threads ask at once.
                if (PARSER == null) {
                    synchronized (PostMomentV2Req.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any operation not handled above is rejected with UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }


    private static final PostMomentV2Req DEFAULT_INSTANCE;

    static {
        // The default instance is frozen right away, so its shared empty lists can never be
        // modified. Builders, parsers and getUser-style fallbacks all start from it.
        DEFAULT_INSTANCE = new PostMomentV2Req();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PostMomentV2Req getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PostMomentV2Req> PARSER;

    public static Parser<PostMomentV2Req> parser() {
        // Resolves through GET_PARSER, so it returns the same lazily created parser on every call.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
