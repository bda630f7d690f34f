/*
 * Read-only accessors shared by a protobuf-lite message and its builder: iRet, sMsg with its UTF-8
 * bytes, an optional TeamMemberInfo admin (hasTAdmin reports presence), two indexed TeamMemberInfo
 * lists, and lNextId.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface TeamMemberListRspOrBuilder extends
    MessageLiteOrBuilder {

  int getIRet();

  String getSMsg();
  ByteString
      getSMsgBytes();

  boolean hasTAdmin();
  TeamMemberInfo getTAdmin();

  List<TeamMemberInfo> 
      getVMembersList();
  TeamMemberInfo getVMembers(int index);
  int getVMembersCount();

  List<TeamMemberInfo> 
      getVManagersList();
  TeamMemberInfo getVManagers(int index);
  int getVManagersCount();

  long getLNextId();
}
