package com.yy.platform.loginlite.proto;

/** Read access shared by the message and its builder. */
public interface QrScanRspOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
