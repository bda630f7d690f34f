/*
 * Read access shared by the message and its Builder: five int fields, plus msg as a String or as
 * UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface QueryImportTaskRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    int getFailNum();

    String getMsg();

    ByteString getMsgBytes();

    int getSuccNum();

    int getTotalNum();

    int getUnRegNum();
}
