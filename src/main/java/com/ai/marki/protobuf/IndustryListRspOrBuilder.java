/*
 * Read-only accessors shared by IndustryListRsp and its Builder, so code can read the code, text
 * and industry list from either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface IndustryListRspOrBuilder extends MessageLiteOrBuilder {
    int getIRet();

    String getSMsg();

    ByteString getSMsgBytes();

    IndustryType getVIndustry(int i);

    int getVIndustryCount();

    List<IndustryType> getVIndustryList();
}
