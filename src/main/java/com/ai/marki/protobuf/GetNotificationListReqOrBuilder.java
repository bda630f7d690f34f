/*
 * Read-only access to the request's four fields, shared by the message and its Builder.
 */
package com.ai.marki.protobuf;

public interface GetNotificationListReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasUser();
   UserId getUser();

  long getNextID();

  int getCategoryValue();
  NotificationCategory getCategory();

  long getTeamID();
}
