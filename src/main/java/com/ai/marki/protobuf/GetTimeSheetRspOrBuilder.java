package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by the message and its Builder; string fields offer both String and UTF-8
 * ByteString forms.
 */
public interface GetTimeSheetRspOrBuilder extends
         MessageLiteOrBuilder {

    /**
     * <code>int32 iRet = 1;</code>
     */
    int getIRet();

    /**
     * <code>string sMsg = 2;</code>
     */
    java.lang.String getSMsg();
    /**
     * <code>string sMsg = 2;</code>
     */
    com.google.protobuf.ByteString
    getSMsgBytes();

    /**
     * <code>int32 iOK = 3;</code>
     */
    int getIOK();

    /**
     * <code>string sExcelUrl = 4;</code>
     */
    java.lang.String getSExcelUrl();
    /**
     * <code>string sExcelUrl = 4;</code>
     */
    com.google.protobuf.ByteString
    getSExcelUrlBytes();
}
