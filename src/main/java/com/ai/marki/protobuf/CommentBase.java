package com.ai.marki.protobuf;

/**
 * Immutable message, built through Builder. No field tracks presence: a field holding 0 or an
 * empty string is treated like an absent one when writing and when merging. String fields must
 * hold valid UTF-8, which is checked both when they are set from bytes and when they are parsed.
 */
public final class CommentBase extends
        com.google.protobuf.GeneratedMessageLite<CommentBase, CommentBase.Builder> implements
        CommentBaseOrBuilder {
    /**
     * Strings start as empty strings, never null, and the list starts as the shared immutable
     * empty list. The isEmpty() checks in writeTo and getSerializedSize depend on these fields
     * never being null.
     */
    private CommentBase() {
        content_ = "";
        nickName_ = "";
        avatarURL_ = "";
        replyToName_ = "";
        mentionedUsers_ = emptyProtobufList();
    }

    private int bitField0_;
    public static final int COMMID_FIELD_NUMBER = 1;
    private long commId_;
    /**
     * <pre>
     * 评论id
     * </pre>
     *
     * <code>int64 commId = 1;</code>
     * @return The commId.
     */
    @java.lang.Override
    public long getCommId() {
        return commId_;
    }
    /**
     * The private setters and clearers are reached only through Builder, which calls copyOnWrite
     * first, so they never change a message already handed out.
     */
    private void setCommId(long value) {

        commId_ = value;
    }
    private void clearCommId() {

        commId_ = 0L;
    }

    public static final int GROUPID_FIELD_NUMBER = 2;
    private long groupId_;
    /**
     * <code>int64 groupId = 2;</code>
     * @return The groupId.
     */
    @java.lang.Override
    public long getGroupId() {
        return groupId_;
    }
    private void setGroupId(long value) {

        groupId_ = value;
    }
    private void clearGroupId() {

        groupId_ = 0L;
    }

    public static final int UID_FIELD_NUMBER = 3;
    private long uid_;
    /**
     * <pre>
     * 发表评论的用户id
     * </pre>
     *
     * <code>int64 uid = 3;</code>
     * @return The uid.
     */
    @java.lang.Override
    public long getUid() {
        return uid_;
    }
    private void setUid(long value) {

        uid_ = value;
    }
    private void clearUid() {

        uid_ = 0L;
    }

    public static final int CONTENT_FIELD_NUMBER = 4;
    private java.lang.String content_;
    /**
     * <code>string content = 4;</code>
     * @return The content.
     */
    @java.lang.Override
    public java.lang.String getContent() {
        return content_;
    }
    /**
     * <code>string content = 4;</code>
     * @return The bytes for content.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getContentBytes() {
        // The string is encoded to UTF-8 on every call; the bytes are not cached.
        return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    private void setContent(
            java.lang.String value) {
        // getClass() is called only to throw NullPointerException for a null value before the
        // assignment, so the field never becomes null.
        java.lang.Class<?> valueClass = value.getClass();

        content_ = value;
    }
    private void clearContent() {

        // This resets the field to the default instance's value, which the constructor set to an
        // empty string.
        content_ = getDefaultInstance().getContent();
    }
    /**
     * <code>string content = 4;</code>
     * @param value The bytes for content to set.
     */
    private void setContentBytes(
            com.google.protobuf.ByteString value) {
        // Invalid UTF-8 throws before the assignment, so the field keeps its previous value when
        // the check fails.
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }

    public static final int POSTTIME_FIELD_NUMBER = 5;
    private int postTime_;
    /**
     * <pre>
     * 发表时间
     * </pre>
     *
     * <code>int32 postTime = 5;</code>
     * @return The postTime.
     */
    @java.lang.Override
    public int getPostTime() {
        return postTime_;
    }
    private void setPostTime(int value) {

        postTime_ = value;
    }
    private void clearPostTime() {

        postTime_ = 0;
    }

    public static final int NICKNAME_FIELD_NUMBER = 6;
    private java.lang.String nickName_;
    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>string nickName = 6;</code>
     * @return The nickName.
     */
    @java.lang.Override
    public java.lang.String getNickName() {
        return nickName_;
    }
    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>string nickName = 6;</code>
     * @return The bytes for nickName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getNickNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(nickName_);
    }
    private void setNickName(
            java.lang.String value) {
        // Null is rejected here before assignment, as in setContent.
        java.lang.Class<?> valueClass = value.getClass();

        nickName_ = value;
    }
    private void clearNickName() {

        nickName_ = getDefaultInstance().getNickName();
    }
    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>string nickName = 6;</code>
     * @param value The bytes for nickName to set.
     */
    private void setNickNameBytes(
            com.google.protobuf.ByteString value) {
        // Invalid UTF-8 throws before the assignment, leaving the old value in place.
        checkByteStringIsUtf8(value);
        nickName_ = value.toStringUtf8();

    }

    public static final int AVATARURL_FIELD_NUMBER = 7;
    private java.lang.String avatarURL_;
    /**
     * <pre>
     * 用户头像
     * </pre>
     *
     * <code>string avatarURL = 7;</code>
     * @return The avatarURL.
     */
    @java.lang.Override
    public java.lang.String getAvatarURL() {
        return avatarURL_;
    }
    /**
     * <pre>
     * 用户头像
     * </pre>
     *
     * <code>string avatarURL = 7;</code>
     * @return The bytes for avatarURL.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getAvatarURLBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(avatarURL_);
    }
    private void setAvatarURL(
            java.lang.String value) {
        // Null is rejected here before assignment, as in setContent.
        java.lang.Class<?> valueClass = value.getClass();

        avatarURL_ = value;
    }
    private void clearAvatarURL() {

        avatarURL_ = getDefaultInstance().getAvatarURL();
    }
    /**
     * <pre>
     * 用户头像
     * </pre>
     *
     * <code>string avatarURL = 7;</code>
     * @param value The bytes for avatarURL to set.
     */
    private void setAvatarURLBytes(
            com.google.protobuf.ByteString value) {
        // Invalid UTF-8 throws before the assignment, leaving the old value in place.
        checkByteStringIsUtf8(value);
        avatarURL_ = value.toStringUtf8();

    }

    public static final int REPLYTOUID_FIELD_NUMBER = 8;
    private long replyToUid_;
    /**
     * <pre>
     * 回复评论的用户id
     * </pre>
     *
     * <code>int64 replyToUid = 8;</code>
     * @return The replyToUid.
     */
    @java.lang.Override
    public long getReplyToUid() {
        return replyToUid_;
    }
    private void setReplyToUid(long value) {

        replyToUid_ = value;
    }
    private void clearReplyToUid() {

        replyToUid_ = 0L;
    }

    public static final int REPLYTONAME_FIELD_NUMBER = 9;
    private java.lang.String replyToName_;
    /**
     * <pre>
     * 回复用户的名称
     * </pre>
     *
     * <code>string replyToName = 9;</code>
     * @return The replyToName.
     */
    @java.lang.Override
    public java.lang.String getReplyToName() {
        return replyToName_;
    }
    /**
     * <pre>
     * 回复用户的名称
     * </pre>
     *
     * <code>string replyToName = 9;</code>
     * @return The bytes for replyToName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getReplyToNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(replyToName_);
    }
    private void setReplyToName(
            java.lang.String value) {
        // Null is rejected here before assignment, as in setContent.
        java.lang.Class<?> valueClass = value.getClass();

        replyToName_ = value;
    }
    private void clearReplyToName() {

        replyToName_ = getDefaultInstance().getReplyToName();
    }
    /**
     * <pre>
     * 回复用户的名称
     * </pre>
     *
     * <code>string replyToName = 9;</code>
     * @param value The bytes for replyToName to set.
     */
    private void setReplyToNameBytes(
            com.google.protobuf.ByteString value) {
        // Invalid UTF-8 throws before the assignment, leaving the old value in place.
        checkByteStringIsUtf8(value);
        replyToName_ = value.toStringUtf8();

    }

    public static final int REPLYTOCOMID_FIELD_NUMBER = 10;
    private long replyToComId_;
    /**
     * <pre>
     * 回复的评论id
     * </pre>
     *
     * <code>int64 replyToComId = 10;</code>
     * @return The replyToComId.
     */
    @java.lang.Override
    public long getReplyToComId() {
        return replyToComId_;
    }
    private void setReplyToComId(long value) {

        replyToComId_ = value;
    }
    private void clearReplyToComId() {

        replyToComId_ = 0L;
    }

    public static final int STATE_FIELD_NUMBER = 11;
    private int state_;
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>int32 state = 11;</code>
     * @return The state.
     */
    @java.lang.Override
    public int getState() {
        return state_;
    }
    private void setState(int value) {

        state_ = value;
    }
    private void clearState() {

        state_ = 0;
    }

    public static final int TEAMID_FIELD_NUMBER = 12;
    private long teamId_;
    /**
     * <code>int64 teamId = 12;</code>
     * @return The teamId.
     */
    @java.lang.Override
    public long getTeamId() {
        return teamId_;
    }
    private void setTeamId(long value) {

        teamId_ = value;
    }
    private void clearTeamId() {

        teamId_ = 0L;
    }

    public static final int MENTIONEDUSERS_FIELD_NUMBER = 13;
    private com.google.protobuf.Internal.ProtobufList<UserBase> mentionedUsers_;
    /**
     * <pre>
     * 提到谁
     * </pre>
     *
     * <code>repeated UserBase mentionedUsers = 13;</code>
     */
    @java.lang.Override
    public java.util.List<UserBase> getMentionedUsersList() {
        // Returns the backing list itself, not a copy. On a built message that list is immutable.
        return mentionedUsers_;
    }
    /**
     * <pre>
     * 提到谁
     * </pre>
     *
     * <code>repeated UserBase mentionedUsers = 13;</code>
     */
    public java.util.List<? extends UserBaseOrBuilder>
    getMentionedUsersOrBuilderList() {
        return mentionedUsers_;
    }
    /**
     * <pre>
     * 提到谁
     * </pre>
     *
     * <code>repeated UserBase mentionedUsers = 13;</code>
     */
    @java.lang.Override
    public int getMentionedUsersCount() {
        return mentionedUsers_.size();
    }
    /**
     * <pre>
     * 提到谁
     * </pre>
     *
     * <code>repeated UserBase mentionedUsers = 13;</code>
     */
    @java.lang.Override
    public UserBase getMentionedUsers(int index) {
        // Throws IndexOutOfBoundsException when index is negative or not below
        // getMentionedUsersCount().
        return mentionedUsers_.get(index);
    }
    /**
     * <pre>
     * 提到谁
     * </pre>
     *
     * <code>repeated UserBase mentionedUsers = 13;</code>
     */
    public UserBaseOrBuilder getMentionedUsersOrBuilder(
            int index) {
        return mentionedUsers_.get(index);
    }
    /**
     * Lists from a parsed, built or default instance are frozen. This copies the list once before
     * the first change, so those shared lists are never touched. Later calls find the copy
     * modifiable and do nothing.
     */
    private void ensureMentionedUsersIsMutable() {
        com.google.protobuf.Internal.ProtobufList<UserBase> tmp = mentionedUsers_;
        if (!tmp.isModifiable()) {
            mentionedUsers_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 提到谁
     * </pre>
     *
     * <code>repeated UserBase mentionedUsers = 13;</code>
     */
    private void setMentionedUsers(
            int index, UserBase value) {
        // A null user throws NullPointerException here, before the list is copied or changed.
        value.getClass();
        ensureMentionedUsersIsMutable();
        mentionedUsers_.set(index, value);
    }
    /**
     * <pre>
     * 提到谁
     * </pre>
     *
     * <code>repeated UserBase mentionedUsers = 13;</code>
     */
    private void setMentionedUsers(
            int index, UserBase.Builder builderForValue) {
        ensureMentionedUsersIsMutable();
        // build() takes a snapshot, so later changes to the passed builder do not reach this list.
        mentionedUsers_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * 提到谁
     * </pre>
     *
     * <code>repeated UserBase mentionedUsers = 13;</code>
     */
    private void addMentionedUsers(UserBase value) {
        // A null user throws NullPointerException before the list is touched.
        value.getClass();
        ensureMentionedUsersIsMutable();
        mentionedUsers_.add(value);
    }
    /**
     * <pre>
     * 提到谁
     * </pre>
     *
     * <code>repeated UserBase mentionedUsers = 13;</code>
     */
    private void addMentionedUsers(
            int index, UserBase value) {
        // A null user throws NullPointerException before the list is touched.
        value.getClass();
        ensureMentionedUsersIsMutable();
        // index may equal the current count, which appends at the end; any larger or negative
        // index throws IndexOutOfBoundsException.
        mentionedUsers_.add(index, value);
    }
    /**
     * <pre>
     * 提到谁
     * </pre>
     *
     * <code>repeated UserBase mentionedUsers = 13;</code>
     */
    private void addMentionedUsers(
            UserBase.Builder builderForValue) {
        ensureMentionedUsersIsMutable();
        // The builder is built at the time of the call; later edits to it are not seen here.
        mentionedUsers_.add(builderForValue.build());
    }
    /**
     * <pre>
     * 提到谁
     * </pre>
     *
     * <code>repeated UserBase mentionedUsers = 13;</code>
     */
    private void addMentionedUsers(
            int index, UserBase.Builder builderForValue) {
        ensureMentionedUsersIsMutable();
        mentionedUsers_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * 提到谁
     * </pre>
     *
     * <code>repeated UserBase mentionedUsers = 13;</code>
     */
    private void addAllMentionedUsers(
            Iterable<? extends UserBase> values) {
        ensureMentionedUsersIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, mentionedUsers_);
    }
    /**
     * <pre>
     * 提到谁
     * </pre>
     *
     * <code>repeated UserBase mentionedUsers = 13;</code>
     */
    private void clearMentionedUsers() {
        // This swaps in the shared empty list instead of clearing in place, so a list that may be
        // shared is never modified. The next add copies again.
        mentionedUsers_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 提到谁
     * </pre>
     *
     * <code>repeated UserBase mentionedUsers = 13;</code>
     */
    private void removeMentionedUsers(int index) {
        ensureMentionedUsersIsMutable();
        // Later elements shift down by one. An index outside the list throws
        // IndexOutOfBoundsException.
        mentionedUsers_.remove(index);
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Zero numbers and empty strings are left off the wire, and a reader restores the same
        // defaults for them. Fields go out in field-number order.
        if (commId_ != 0L) {
            output.writeInt64(1, commId_);
        }
        if (groupId_ != 0L) {
            output.writeInt64(2, groupId_);
        }
        if (uid_ != 0L) {
            output.writeInt64(3, uid_);
        }
        if (!content_.isEmpty()) {
            output.writeString(4, getContent());
        }
        if (postTime_ != 0) {
            output.writeInt32(5, postTime_);
        }
        if (!nickName_.isEmpty()) {
            output.writeString(6, getNickName());
        }
        if (!avatarURL_.isEmpty()) {
            output.writeString(7, getAvatarURL());
        }
        if (replyToUid_ != 0L) {
            output.writeInt64(8, replyToUid_);
        }
        if (!replyToName_.isEmpty()) {
            output.writeString(9, getReplyToName());
        }
        if (replyToComId_ != 0L) {
            output.writeInt64(10, replyToComId_);
        }
        if (state_ != 0) {
            output.writeInt32(11, state_);
        }
        if (teamId_ != 0L) {
            output.writeInt64(12, teamId_);
        }
        // Each user is written as its own length-delimited entry with tag 13. An empty list writes
        // nothing.
        for (int i = 0; i < mentionedUsers_.size(); i++) {
            output.writeMessage(13, mentionedUsers_.get(i));
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // The size is cached after the first call, with -1 meaning it has not been computed yet.
        // The cache stays valid because a built message is not changed afterwards; builders write
        // to a copy instead.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // The conditions below must match writeTo exactly. A field counted here but skipped there,
        // or the reverse, makes the length prefixes wrong for nested and delimited output.
        size = 0;
        if (commId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, commId_);
        }
        if (groupId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, groupId_);
        }
        if (uid_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, uid_);
        }
        if (!content_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(4, getContent());
        }
        // int32 values are sign-extended on the wire, so a negative postTime or state takes 10
        // bytes, the same as a negative int64.
        if (postTime_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(5, postTime_);
        }
        if (!nickName_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(6, getNickName());
        }
        if (!avatarURL_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(7, getAvatarURL());
        }
        if (replyToUid_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(8, replyToUid_);
        }
        if (!replyToName_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(9, getReplyToName());
        }
        if (replyToComId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(10, replyToComId_);
        }
        if (state_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(11, state_);
        }
        if (teamId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(12, teamId_);
        }
        for (int i = 0; i < mentionedUsers_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(13, mentionedUsers_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse method fills a new instance starting from the default one. Malformed input,
     * including invalid UTF-8 in a string field, throws InvalidProtocolBufferException.
     */
    public static CommentBase parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CommentBase parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommentBase parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CommentBase parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommentBase parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CommentBase parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on one stream. Returns null when the stream is already at its end.
     */
    public static CommentBase parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CommentBase parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CommentBase parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CommentBase parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Every builder starts from the frozen default instance and copies it on its first change.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CommentBase prototype) {
        // Fields of prototype that are zero or empty are not copied over. The result is the same,
        // because those values are the defaults anyway.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code CommentBase}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    CommentBase, Builder> implements
            CommentBaseOrBuilder {
        // Construct using com.ai.marki.protobuf.CommentBase.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 评论id
         * </pre>
         *
         * <code>int64 commId = 1;</code>
         * @return The commId.
         */
        @java.lang.Override
        public long getCommId() {
            return instance.getCommId();
        }
        /**
         * <pre>
         * 评论id
         * </pre>
         *
         * <code>int64 commId = 1;</code>
         * @param value The commId to set.
         * @return This builder for chaining.
         */
        public Builder setCommId(long value) {
            // copyOnWrite runs before every change, so a message already returned by build() is
            // not altered by later calls on this builder. All the other builder setters follow the
            // same order.
            copyOnWrite();
            instance.setCommId(value);
            return this;
        }
        /**
         * <pre>
         * 评论id
         * </pre>
         *
         * <code>int64 commId = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCommId() {
            copyOnWrite();
            instance.clearCommId();
            return this;
        }

        /**
         * <code>int64 groupId = 2;</code>
         * @return The groupId.
         */
        @java.lang.Override
        public long getGroupId() {
            return instance.getGroupId();
        }
        /**
         * <code>int64 groupId = 2;</code>
         * @param value The groupId to set.
         * @return This builder for chaining.
         */
        public Builder setGroupId(long value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }
        /**
         * <code>int64 groupId = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearGroupId() {
            copyOnWrite();
            instance.clearGroupId();
            return this;
        }

        /**
         * <pre>
         * 发表评论的用户id
         * </pre>
         *
         * <code>int64 uid = 3;</code>
         * @return The uid.
         */
        @java.lang.Override
        public long getUid() {
            return instance.getUid();
        }
        /**
         * <pre>
         * 发表评论的用户id
         * </pre>
         *
         * <code>int64 uid = 3;</code>
         * @param value The uid to set.
         * @return This builder for chaining.
         */
        public Builder setUid(long value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
        /**
         * <pre>
         * 发表评论的用户id
         * </pre>
         *
         * <code>int64 uid = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        /**
         * <code>string content = 4;</code>
         * @return The content.
         */
        @java.lang.Override
        public java.lang.String getContent() {
            return instance.getContent();
        }
        /**
         * <code>string content = 4;</code>
         * @return The bytes for content.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }
        /**
         * <code>string content = 4;</code>
         * @param value The content to set.
         * @return This builder for chaining.
         */
        public Builder setContent(
                java.lang.String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        /**
         * <code>string content = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        /**
         * <code>string content = 4;</code>
         * @param value The bytes for content to set.
         * @return This builder for chaining.
         */
        public Builder setContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <pre>
         * 发表时间
         * </pre>
         *
         * <code>int32 postTime = 5;</code>
         * @return The postTime.
         */
        @java.lang.Override
        public int getPostTime() {
            return instance.getPostTime();
        }
        /**
         * <pre>
         * 发表时间
         * </pre>
         *
         * <code>int32 postTime = 5;</code>
         * @param value The postTime to set.
         * @return This builder for chaining.
         */
        public Builder setPostTime(int value) {
            copyOnWrite();
            instance.setPostTime(value);
            return this;
        }
        /**
         * <pre>
         * 发表时间
         * </pre>
         *
         * <code>int32 postTime = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearPostTime() {
            copyOnWrite();
            instance.clearPostTime();
            return this;
        }

        /**
         * <pre>
         * 用户昵称
         * </pre>
         *
         * <code>string nickName = 6;</code>
         * @return The nickName.
         */
        @java.lang.Override
        public java.lang.String getNickName() {
            return instance.getNickName();
        }
        /**
         * <pre>
         * 用户昵称
         * </pre>
         *
         * <code>string nickName = 6;</code>
         * @return The bytes for nickName.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNickNameBytes() {
            return instance.getNickNameBytes();
        }
        /**
         * <pre>
         * 用户昵称
         * </pre>
         *
         * <code>string nickName = 6;</code>
         * @param value The nickName to set.
         * @return This builder for chaining.
         */
        public Builder setNickName(
                java.lang.String value) {
            copyOnWrite();
            instance.setNickName(value);
            return this;
        }
        /**
         * <pre>
         * 用户昵称
         * </pre>
         *
         * <code>string nickName = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearNickName() {
            copyOnWrite();
            instance.clearNickName();
            return this;
        }
        /**
         * <pre>
         * 用户昵称
         * </pre>
         *
         * <code>string nickName = 6;</code>
         * @param value The bytes for nickName to set.
         * @return This builder for chaining.
         */
        public Builder setNickNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNickNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 用户头像
         * </pre>
         *
         * <code>string avatarURL = 7;</code>
         * @return The avatarURL.
         */
        @java.lang.Override
        public java.lang.String getAvatarURL() {
            return instance.getAvatarURL();
        }
        /**
         * <pre>
         * 用户头像
         * </pre>
         *
         * <code>string avatarURL = 7;</code>
         * @return The bytes for avatarURL.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getAvatarURLBytes() {
            return instance.getAvatarURLBytes();
        }
        /**
         * <pre>
         * 用户头像
         * </pre>
         *
         * <code>string avatarURL = 7;</code>
         * @param value The avatarURL to set.
         * @return This builder for chaining.
         */
        public Builder setAvatarURL(
                java.lang.String value) {
            copyOnWrite();
            instance.setAvatarURL(value);
            return this;
        }
        /**
         * <pre>
         * 用户头像
         * </pre>
         *
         * <code>string avatarURL = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearAvatarURL() {
            copyOnWrite();
            instance.clearAvatarURL();
            return this;
        }
        /**
         * <pre>
         * 用户头像
         * </pre>
         *
         * <code>string avatarURL = 7;</code>
         * @param value The bytes for avatarURL to set.
         * @return This builder for chaining.
         */
        public Builder setAvatarURLBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAvatarURLBytes(value);
            return this;
        }

        /**
         * <pre>
         * 回复评论的用户id
         * </pre>
         *
         * <code>int64 replyToUid = 8;</code>
         * @return The replyToUid.
         */
        @java.lang.Override
        public long getReplyToUid() {
            return instance.getReplyToUid();
        }
        /**
         * <pre>
         * 回复评论的用户id
         * </pre>
         *
         * <code>int64 replyToUid = 8;</code>
         * @param value The replyToUid to set.
         * @return This builder for chaining.
         */
        public Builder setReplyToUid(long value) {
            copyOnWrite();
            instance.setReplyToUid(value);
            return this;
        }
        /**
         * <pre>
         * 回复评论的用户id
         * </pre>
         *
         * <code>int64 replyToUid = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearReplyToUid() {
            copyOnWrite();
            instance.clearReplyToUid();
            return this;
        }

        /**
         * <pre>
         * 回复用户的名称
         * </pre>
         *
         * <code>string replyToName = 9;</code>
         * @return The replyToName.
         */
        @java.lang.Override
        public java.lang.String getReplyToName() {
            return instance.getReplyToName();
        }
        /**
         * <pre>
         * 回复用户的名称
         * </pre>
         *
         * <code>string replyToName = 9;</code>
         * @return The bytes for replyToName.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getReplyToNameBytes() {
            return instance.getReplyToNameBytes();
        }
        /**
         * <pre>
         * 回复用户的名称
         * </pre>
         *
         * <code>string replyToName = 9;</code>
         * @param value The replyToName to set.
         * @return This builder for chaining.
         */
        public Builder setReplyToName(
                java.lang.String value) {
            copyOnWrite();
            instance.setReplyToName(value);
            return this;
        }
        /**
         * <pre>
         * 回复用户的名称
         * </pre>
         *
         * <code>string replyToName = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearReplyToName() {
            copyOnWrite();
            instance.clearReplyToName();
            return this;
        }
        /**
         * <pre>
         * 回复用户的名称
         * </pre>
         *
         * <code>string replyToName = 9;</code>
         * @param value The bytes for replyToName to set.
         * @return This builder for chaining.
         */
        public Builder setReplyToNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setReplyToNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 回复的评论id
         * </pre>
         *
         * <code>int64 replyToComId = 10;</code>
         * @return The replyToComId.
         */
        @java.lang.Override
        public long getReplyToComId() {
            return instance.getReplyToComId();
        }
        /**
         * <pre>
         * 回复的评论id
         * </pre>
         *
         * <code>int64 replyToComId = 10;</code>
         * @param value The replyToComId to set.
         * @return This builder for chaining.
         */
        public Builder setReplyToComId(long value) {
            copyOnWrite();
            instance.setReplyToComId(value);
            return this;
        }
        /**
         * <pre>
         * 回复的评论id
         * </pre>
         *
         * <code>int64 replyToComId = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearReplyToComId() {
            copyOnWrite();
            instance.clearReplyToComId();
            return this;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>int32 state = 11;</code>
         * @return The state.
         */
        @java.lang.Override
        public int getState() {
            return instance.getState();
        }
        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>int32 state = 11;</code>
         * @param value The state to set.
         * @return This builder for chaining.
         */
        public Builder setState(int value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }
        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>int32 state = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }

        /**
         * <code>int64 teamId = 12;</code>
         * @return The teamId.
         */
        @java.lang.Override
        public long getTeamId() {
            return instance.getTeamId();
        }
        /**
         * <code>int64 teamId = 12;</code>
         * @param value The teamId to set.
         * @return This builder for chaining.
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }
        /**
         * <code>int64 teamId = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * <pre>
         * 提到谁
         * </pre>
         *
         * <code>repeated UserBase mentionedUsers = 13;</code>
         */
        @java.lang.Override
        public java.util.List<UserBase> getMentionedUsersList() {
            // Wrapped so callers cannot change the builder's list directly; every change must go
            // through the builder methods, which copy first.
            return java.util.Collections.unmodifiableList(
                    instance.getMentionedUsersList());
        }
        /**
         * <pre>
         * 提到谁
         * </pre>
         *
         * <code>repeated UserBase mentionedUsers = 13;</code>
         */
        @java.lang.Override
        public int getMentionedUsersCount() {
            return instance.getMentionedUsersCount();
        }/**
         * <pre>
         * 提到谁
         * </pre>
         *
         * <code>repeated UserBase mentionedUsers = 13;</code>
         */
        @java.lang.Override
        public UserBase getMentionedUsers(int index) {
            return instance.getMentionedUsers(index);
        }
        /**
         * <pre>
         * 提到谁
         * </pre>
         *
         * <code>repeated UserBase mentionedUsers = 13;</code>
         */
        public Builder setMentionedUsers(
                int index, UserBase value) {
            copyOnWrite();
            instance.setMentionedUsers(index, value);
            return this;
        }
        /**
         * <pre>
         * 提到谁
         * </pre>
         *
         * <code>repeated UserBase mentionedUsers = 13;</code>
         */
        public Builder setMentionedUsers(
                int index, UserBase.Builder builderForValue) {
            copyOnWrite();
            instance.setMentionedUsers(index,
                    builderForValue);
            return this;
        }
        /**
         * <pre>
         * 提到谁
         * </pre>
         *
         * <code>repeated UserBase mentionedUsers = 13;</code>
         */
        public Builder addMentionedUsers(UserBase value) {
            copyOnWrite();
            instance.addMentionedUsers(value);
            return this;
        }
        /**
         * <pre>
         * 提到谁
         * </pre>
         *
         * <code>repeated UserBase mentionedUsers = 13;</code>
         */
        public Builder addMentionedUsers(
                int index, UserBase value) {
            copyOnWrite();
            instance.addMentionedUsers(index, value);
            return this;
        }
        /**
         * <pre>
         * 提到谁
         * </pre>
         *
         * <code>repeated UserBase mentionedUsers = 13;</code>
         */
        public Builder addMentionedUsers(
                UserBase.Builder builderForValue) {
            copyOnWrite();
            instance.addMentionedUsers(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 提到谁
         * </pre>
         *
         * <code>repeated UserBase mentionedUsers = 13;</code>
         */
        public Builder addMentionedUsers(
                int index, UserBase.Builder builderForValue) {
            copyOnWrite();
            instance.addMentionedUsers(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * 提到谁
         * </pre>
         *
         * <code>repeated UserBase mentionedUsers = 13;</code>
         */
        public Builder addAllMentionedUsers(
                Iterable<? extends UserBase> values) {
            copyOnWrite();
            instance.addAllMentionedUsers(values);
            return this;
        }
        /**
         * <pre>
         * 提到谁
         * </pre>
         *
         * <code>repeated UserBase mentionedUsers = 13;</code>
         */
        public Builder clearMentionedUsers() {
            copyOnWrite();
            instance.clearMentionedUsers();
            return this;
        }
        /**
         * <pre>
         * 提到谁
         * </pre>
         *
         * <code>repeated UserBase mentionedUsers = 13;</code>
         */
        public Builder removeMentionedUsers(int index) {
            copyOnWrite();
            instance.removeMentionedUsers(index);
            return this;
        }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // The new instance starts with empty strings and the shared empty list, as set by
                // the constructor.
                return new CommentBase();
            }
            case IS_INITIALIZED: {
                // The message has no required fields, so it always counts as initialized; a
                // non-null result signals that.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Strings and numbers are already immutable, so freezing the list is all that is
                // needed to make the instance read-only.
                mentionedUsers_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                CommentBase other = (CommentBase) arg1;
                // Each call passes whether this side and the other side hold a non-default value.
                // A zero or empty value in other counts as not set, so merging can never reset a
                // field to zero or to an empty string. Clearing must go through the builder's
                // clear methods.
                commId_ = visitor.visitLong(commId_ != 0L, commId_,
                        other.commId_ != 0L, other.commId_);
                groupId_ = visitor.visitLong(groupId_ != 0L, groupId_,
                        other.groupId_ != 0L, other.groupId_);
                uid_ = visitor.visitLong(uid_ != 0L, uid_,
                        other.uid_ != 0L, other.uid_);
                content_ = visitor.visitString(!content_.isEmpty(), content_,
                        !other.content_.isEmpty(), other.content_);
                postTime_ = visitor.visitInt(postTime_ != 0, postTime_,
                        other.postTime_ != 0, other.postTime_);
                nickName_ = visitor.visitString(!nickName_.isEmpty(), nickName_,
                        !other.nickName_.isEmpty(), other.nickName_);
                avatarURL_ = visitor.visitString(!avatarURL_.isEmpty(), avatarURL_,
                        !other.avatarURL_.isEmpty(), other.avatarURL_);
                replyToUid_ = visitor.visitLong(replyToUid_ != 0L, replyToUid_,
                        other.replyToUid_ != 0L, other.replyToUid_);
                replyToName_ = visitor.visitString(!replyToName_.isEmpty(), replyToName_,
                        !other.replyToName_.isEmpty(), other.replyToName_);
                replyToComId_ = visitor.visitLong(replyToComId_ != 0L, replyToComId_,
                        other.replyToComId_ != 0L, other.replyToComId_);
                state_ = visitor.visitInt(state_ != 0, state_,
                        other.state_ != 0, other.state_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                // The mentioned users are handed over as whole lists. For a merge, the other
                // message's users are appended after this message's users; they are not
                // deduplicated.
                mentionedUsers_ = visitor.visitList(mentionedUsers_, other.mentionedUsers_);
                // Only a merge ORs in the other message's bits; other visitors leave bitField0_ as
                // it is.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Each tag packs the field number and wire type as (field << 3) | type.
                        // For example, 8 is field 1 as a varint (1 << 3 | 0), 34 is field 4 as a
                        // length-delimited string (4 << 3 | 2), and 106 is field 13 as an embedded
                        // message (13 << 3 | 2). If a field number or type changes in the schema,
                        // the matching case here must change with it.
                        switch (tag) {
                            // readTag returns 0 once the input is used up, and that ends the loop.
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                commId_ = input.readInt64();
                                break;
                            }
                            case 16: {
                                groupId_ = input.readInt64();
                                break;
                            }
                            case 24: {
                                uid_ = input.readInt64();
                                break;
                            }
                            case 34: {
                                // readStringRequireUtf8 rejects invalid UTF-8. This gives parsed
                                // strings the same rule that the setters apply to bytes.
                                content_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 40: {
                                postTime_ = input.readInt32();
                                break;
                            }
                            case 50: {
                                nickName_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 58: {
                                avatarURL_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 64: {
                                replyToUid_ = input.readInt64();
                                break;
                            }
                            case 74: {
                                replyToName_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 80: {
                                replyToComId_ = input.readInt64();
                                break;
                            }
                            case 88: {
                                state_ = input.readInt32();
                                break;
                            }
                            case 96: {
                                teamId_ = input.readInt64();
                                break;
                            }
                            case 106: {
                                // The list may still be the shared immutable empty list or a
                                // frozen one, so it is copied before the first add. Every later
                                // entry with tag 106 is appended; none replaces an earlier one, so
                                // repeated entries all survive.
                                if (!mentionedUsers_.isModifiable()) {
                                    mentionedUsers_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(mentionedUsers_);
                                }
                                mentionedUsers_.add(
                                        input.readMessage(UserBase.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Unknown tags are skipped, not rejected, so input carrying extra
                                // fields still parses. skipField returns false on an end-group
                                // tag, and that also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception before it leaves
                        // the loop wrapped in an unchecked exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O failures are turned into InvalidProtocolBufferException, so a
                        // caller sees one exception type with the partial message attached either
                        // way.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A finished parse falls through to here. The parsed values stay in this instance;
                // the default instance returned here holds none of them.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CommentBase> parser = PARSER;
                // Lazy creation with double-checked locking. The volatile field is read once into
                // a local, and the second check under the lock keeps two threads from each
                // publishing their own parser.
                if (parser == null) {
                    synchronized (CommentBase.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CommentBase>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any method kind not handled above is unsupported for this message.
        throw new UnsupportedOperationException();
    }


    private static final CommentBase DEFAULT_INSTANCE;
    static {
        CommentBase defaultInstance = new CommentBase();
        DEFAULT_INSTANCE = defaultInstance;
        // The default instance is shared by every builder, parse and clear call, so it is frozen
        // here. Its list can never be modified, and every write goes to a copy.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Shared frozen instance with every field zero or empty. Callers can compare against it
     * instead of using null.
     */
    public static CommentBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CommentBase> PARSER;

    /**
     * Goes through GET_PARSER, so the parser is created once and then shared.
     */
    public static com.google.protobuf.Parser<CommentBase> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
