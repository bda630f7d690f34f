/*
 * Read accessors shared by TeamMomentListRsp and its Builder, so callers can read fields without
 * knowing which one they hold.
 */
package com.ai.marki.protobuf;

public interface TeamMomentListRspOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getIRet();

  String getSMsg();
  com.google.protobuf.ByteString
      getSMsgBytes();

  java.util.List<TeamMoment> 
      getVMomentsList();
  TeamMoment getVMoments(int index);
  int getVMomentsCount();

  long getLNextId();

  boolean hasTStaticInfo();
  TeamStaticInfo getTStaticInfo();

  long getNextDay();
}
