package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so code that only reads can accept either.
 * Getters on a Builder reflect its current, unbuilt state.
 */
public interface UserMomentListRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.UserMomentListRsp)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *状态码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     * @return The iRet.
     */
    int getIRet();

    /**
     * <pre>
     *状态描述
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     * @return The sMsg.
     */
    String getSMsg();
    /**
     * <pre>
     *状态描述
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     * @return The bytes for sMsg.
     */
    com.google.protobuf.ByteString
    getSMsgBytes();

    /**
     * <pre>
     *活动列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
     */
    java.util.List<TeamMoment>
    getVMomListList();
    /**
     * <pre>
     *活动列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
     */
    TeamMoment getVMomList(int index);
    /**
     * <pre>
     *活动列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
     */
    int getVMomListCount();

    /**
     * <code>int64 lNextId = 4;</code>
     * @return The lNextId.
     */
    long getLNextId();
}
