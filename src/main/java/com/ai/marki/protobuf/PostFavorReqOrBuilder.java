/*
 * Read-only view of the request's fields, shared by the message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PostFavorReqOrBuilder extends MessageLiteOrBuilder {
   boolean hasUser();

   UserId getUser();

   long getTeamID();

   long getGroupID();

   int getOpType();

   long getToUid();
}
