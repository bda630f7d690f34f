/*
 * Read-only accessors shared by GetLightPicReq and its Builder, so either can be read the same
 * way.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetLightPicReqOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasTId();
  UserId getTId();

  String getSCode();
  ByteString
      getSCodeBytes();
}
