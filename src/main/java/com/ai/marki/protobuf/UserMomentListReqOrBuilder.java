/*
 * Read-only view of the moment-list request shared by the message and its builder; hasTId
 * distinguishes an unset tId from an empty one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface UserMomentListReqOrBuilder
  extends MessageLiteOrBuilder
{
  public abstract int getIDay();
  
  public abstract long getLNextId();
  
  public abstract long getLTargetUid();
  
  public abstract long getLTeamId();
  
  public abstract UserId getTId();
  
  public abstract boolean hasTId();
}
