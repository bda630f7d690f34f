/*
 * Read-only view of a team-info request, shared by the message and its builder. Strings come both
 * as String and as ByteString, the tId sub-message has its own presence check, and the repeated
 * efields can be read as ETeamFieldType constants or as raw integers.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ModTeamInfoReqOrBuilder extends MessageLiteOrBuilder {
    long getLTeamId();
    UserId getTId();
    boolean hasTId();
    String getSName();
    ByteString getSNameBytes();
    boolean getApproval();
    int getPermission();
    String getSecoIndustryType();
    ByteString getSecoIndustryTypeBytes();
    List<ETeamFieldType> getEfieldsList();

    int getEfieldsCount();

    ETeamFieldType getEfields(int index);

    int getEfieldsValue(int index);
    List<Integer>

    getEfieldsValueList();
    int getIType();
}
