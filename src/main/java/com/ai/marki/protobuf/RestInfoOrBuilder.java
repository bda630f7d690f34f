package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access to on, start and end, shared by RestInfo and Builder.
 */
public interface RestInfoOrBuilder extends MessageLiteOrBuilder {
   int getEnd();

   int getOn();

   int getStart();
}
