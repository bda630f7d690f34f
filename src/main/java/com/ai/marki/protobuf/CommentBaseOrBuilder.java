/*
 * Lists the getters for a comment's ids, text, author and reply details, post time, state, team id
 * and mentioned users; each text field also has a ByteString getter for its UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by CommentBase and its Builder.
 */
public interface CommentBaseOrBuilder extends MessageLiteOrBuilder {
    long getCommId();

    long getGroupId();

    long getUid();

    java.lang.String getContent();

    com.google.protobuf.ByteString getContentBytes();

    int getPostTime();

    java.lang.String getNickName();

    com.google.protobuf.ByteString getNickNameBytes();

    java.lang.String getAvatarURL();

    com.google.protobuf.ByteString getAvatarURLBytes();

    long getReplyToUid();

    java.lang.String getReplyToName();

    com.google.protobuf.ByteString getReplyToNameBytes();

    long getReplyToComId();

    int getState();

    long getTeamId();

    java.util.List<UserBase> getMentionedUsersList();

    int getMentionedUsersCount();

    /**
     * index is expected to lie between 0 and getMentionedUsersCount() minus 1.
     */
    UserBase getMentionedUsers(int index);

}
