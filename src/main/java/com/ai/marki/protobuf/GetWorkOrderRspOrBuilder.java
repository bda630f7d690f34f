/*
 * Read accessors shared by GetWorkOrderRsp and its Builder, so code can read either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetWorkOrderRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    WorkOrderInfo getInfo();

    String getMsg();

    ByteString getMsgBytes();

    boolean hasInfo();
}
