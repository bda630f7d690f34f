/*
 * Read-only accessors shared by SetUserInfoRsp and its Builder, so callers can read either one the
 * same way.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface SetUserInfoRspOrBuilder extends MessageLiteOrBuilder {
  public abstract int getIRet();
  
  public abstract String getSMsg();
  
  public abstract ByteString getSMsgBytes();
  
  public abstract boolean hasTBase();
  
  public abstract UserBase getTBase();
}
