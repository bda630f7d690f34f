/*
 * Declares the read-only accessors shared by SearchTeamRsp and its Builder, so code can read
 * either one through one type.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SearchTeamRspOrBuilder extends
    MessageLiteOrBuilder {

  int getIRet();

  String getSMsg();
  ByteString
      getSMsgBytes();

  boolean hasTInfo();
  TeamInfo getTInfo();

  List<UserBase> 
      getVBaseList();
  UserBase getVBase(int index);
  int getVBaseCount();
}
