/*
 * A read-only view of a Hint's id, title and content, shared by Hint and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface HintOrBuilder extends
    MessageLiteOrBuilder {



  int getId();



  String getTitle();

  /**
   * Gives the title as UTF-8 bytes.
   */
  com.google.protobuf.ByteString
  getTitleBytes();


  String getContent();

  com.google.protobuf.ByteString
  getContentBytes();



}
