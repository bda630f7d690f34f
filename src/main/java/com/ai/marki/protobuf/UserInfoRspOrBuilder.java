/*
 * Read-only view of a user-info response, shared by the message and its builder: a return code and
 * an optional profile.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface UserInfoRspOrBuilder
  extends MessageLiteOrBuilder
{
  public abstract int getIRet();
  
  public abstract UserProfile getTProfile();
  
  public abstract boolean hasTProfile();
}
