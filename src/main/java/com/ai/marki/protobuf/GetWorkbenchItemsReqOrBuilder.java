/*
 * Read-only view of the request's fields, shared by the message and its Builder so callers can
 * read either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetWorkbenchItemsReqOrBuilder extends MessageLiteOrBuilder {
   String getLanguage();

   ByteString getLanguageBytes();

   long getTeamID();

   UserId getUser();

   boolean hasUser();
}
