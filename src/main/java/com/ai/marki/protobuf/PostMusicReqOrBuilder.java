/*
 * Read view of user and music, with presence checks, for request and builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PostMusicReqOrBuilder extends MessageLiteOrBuilder {
    Music getMusic();

    UserId getUser();

    boolean hasMusic();

    boolean hasUser();
}
