package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its Builder. Scalar fields have no has method, so zero or
 * empty means unset.
 */
public interface TeamMemberCheckPointOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>UserBase user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>UserBase user = 1;</code>
   */
  UserBase getUser();

  /**
   * <code>int32 iType = 2;</code>
   */
  int getIType();

  /**
   * <code>string empNo = 3;</code>
   */
  String getEmpNo();
  /**
   * <code>string empNo = 3;</code>
   */
  ByteString
      getEmpNoBytes();

  /**
   * <code>int64 momentCnt = 4;</code>
   */
  long getMomentCnt();
}
