/*
 * A read-only view of the cover URL, shared by ImageBase and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ImageBaseOrBuilder extends
    MessageLiteOrBuilder {


  String getSCoverUrl();



  /**
   * Gives the URL as UTF-8 bytes.
   */
  ByteString
      getSCoverUrlBytes();


}
