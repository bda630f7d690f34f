/*
 * Declares read access to a response's integer code and its message text, both as a String and as
 * a ByteString.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AddShiftRspOrBuilder extends MessageLiteOrBuilder {

    int getCode();

    String getMsg();

    ByteString getMsgBytes();
}
