/*
 * Read-only view shared by PostCommentReq and its Builder, so code can read the request's fields
 * from a built message or one still being filled.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PostCommentReqOrBuilder extends MessageLiteOrBuilder {

    /**
     * Never null; hasUsrId tells whether a user id was set.
     */
    UserId getUsrId();

    boolean hasUsrId();

    long getGroupId();

    long getTeamId();

    String getContent();

    ByteString getContentBytes();

    long getReplyToUid();

    long getReplyToComId();

    List<Long> getMentionedUidsList();

    int getMentionedUidsCount();

    long getMentionedUids(int index);
}
