/*
 * Read access to the nested user, shared by the request message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GenerateInviteCodeReqOrBuilder extends MessageLiteOrBuilder {

   UserId getUser();

   boolean hasUser();
}
