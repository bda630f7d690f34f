/*
 * Declares read access to a response holding an int code, a message as both String and ByteString,
 * indexed CheckInInfo and ShiftInfo lists with counts, a next id and an optional TeamStaticInfo.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CheckInListRspOrBuilder extends
        MessageLiteOrBuilder {

    int getIRet();

    String getSMsg();

    ByteString
    getSMsgBytes();

    List<CheckInInfo>
    getTListList();

    CheckInInfo getTList(int index);

    int getTListCount();

    long getLNextId();

    boolean hasTStaticInfo();

    TeamStaticInfo getTStaticInfo();

    List<ShiftInfo>
    getShiftInfoList();

    ShiftInfo getShiftInfo(int index);

    int getShiftInfoCount();
}
