package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by MusicMenuReq and its Builder. hasUser tells unset from empty.
 */
public interface MusicMenuReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * 用户ID
     * @return The user.
     */
    com.ai.marki.protobuf.UserId getUser();
    /**
     * 用户ID
     * @return Whether the user field is set.
     */
    boolean hasUser();
}
