package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access shared by MyTeamListRsp and its Builder. getVInfo throws IndexOutOfBoundsException
 * for an index outside 0..getVInfoCount()-1, and the Builder's list view rejects modification.
 */
public interface MyTeamListRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     */
    int getIRet();

    /**
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     */
    String getSMsg();

    /**
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     */
    ByteString
    getSMsgBytes();

    /**
     * <pre>
     * 团队信息 团队信息结构
     * </pre>
     *
     * <code>repeated .marki.TeamInfo vInfo = 3;</code>
     */
    List<TeamInfo>
    getVInfoList();

    /**
     * <pre>
     * 团队信息 团队信息结构
     * </pre>
     *
     * <code>repeated .marki.TeamInfo vInfo = 3;</code>
     */
    TeamInfo getVInfo(int index);

    /**
     * <pre>
     * 团队信息 团队信息结构
     * </pre>
     *
     * <code>repeated .marki.TeamInfo vInfo = 3;</code>
     */
    int getVInfoCount();
}
