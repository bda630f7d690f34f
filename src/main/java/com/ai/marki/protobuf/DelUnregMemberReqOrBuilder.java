package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its builder. getUser returns the default UserId, not
 * null, when hasUser is false.
 */
public  interface DelUnregMemberReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <code>UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>int64 teamID = 2;</code>
     */
    long getTeamID();

    /**
     * <code>repeated string phones = 3;</code>
     */
    java.util.List<String>
    getPhonesList();
    /**
     * <code>repeated string phones = 3;</code>
     */
    int getPhonesCount();
    /**
     * <code>repeated string phones = 3;</code>
     */
    String getPhones(int index);
    /**
     * <code>repeated string phones = 3;</code>
     */
    com.google.protobuf.ByteString
    getPhonesBytes(int index);
}
