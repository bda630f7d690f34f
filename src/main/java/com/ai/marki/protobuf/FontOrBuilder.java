/*
 * Read-only accessors shared by Font and Font.Builder, returning the name and URL as String or
 * UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FontOrBuilder extends MessageLiteOrBuilder {

   String getName();

   ByteString getNameBytes();

   String getURL();

   ByteString getURLBytes();
}
