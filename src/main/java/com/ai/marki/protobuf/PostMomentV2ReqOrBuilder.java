package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access shared by the message and its Builder, so code can take either. getUser never
 * returns null, so hasUser is the only way to tell an unset user from an empty one.
 */
public interface PostMomentV2ReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
     */
    List<PostMedia>
    getMediaList();

    /**
     * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
     */
    PostMedia getMedia(int index);

    /**
     * <code>repeated .com.ai.marki.protobuf.PostMedia media = 2;</code>
     */
    int getMediaCount();

    /**
     * <code>repeated int64 teamID = 3;</code>
     */
    List<Long> getTeamIDList();

    /**
     * <code>repeated int64 teamID = 3;</code>
     */
    int getTeamIDCount();

    /**
     * <code>repeated int64 teamID = 3;</code>
     */
    long getTeamID(int index);
}
