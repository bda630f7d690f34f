/*
 * Read access to code and msg, shared by ReportChannelRsp and Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ReportChannelRspOrBuilder extends MessageLiteOrBuilder {
   int getCode();

   String getMsg();

   ByteString getMsgBytes();
}
