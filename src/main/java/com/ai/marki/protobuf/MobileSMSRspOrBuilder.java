package com.ai.marki.protobuf;

/**
 * Read access shared by MobileSMSRsp and its Builder. Unset fields read as 0 and the empty string.
 */
public interface MobileSMSRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.MobileSMSRsp)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 iRet = 1;</code>
     */
    int getIRet();

    /**
     * <code>string sMsg = 2;</code>
     */
    String getSMsg();
    /**
     * <code>string sMsg = 2;</code>
     */
    com.google.protobuf.ByteString
    getSMsgBytes();
}
