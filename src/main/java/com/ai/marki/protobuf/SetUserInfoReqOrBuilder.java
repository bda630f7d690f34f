/*
 * Read-only accessors for a request message: a UserId, an optional UserBase that hasTBase reports,
 * an ESetUserInfo value and its raw int, and four strings, each also readable as UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface SetUserInfoReqOrBuilder extends MessageLiteOrBuilder {
  public abstract UserId getTId();
  
  public abstract UserBase getTBase();
  
  public abstract boolean hasTBase();
  
  public abstract ESetUserInfo getEMod();
  
  public abstract int getEModValue();
  
  public abstract String getSOpenID();
  
  public abstract ByteString getSOpenIDBytes();
  
  public abstract String getSAccessToken();
  
  public abstract ByteString getSAccessTokenBytes();
  
  public abstract String getSRegFrom();
  
  public abstract ByteString getSRegFromBytes();
  
  public abstract String getSInvitedCode();
  
  public abstract ByteString getSInvitedCodeBytes();
}
