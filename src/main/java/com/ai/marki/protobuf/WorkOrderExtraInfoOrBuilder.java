package com.ai.marki.protobuf;

/**
 * Shared read view of the message and its Builder. Only teamInfo has a has-method; for the scalar
 * fields, a zero value cannot be told apart from an unset one.
 */
public interface WorkOrderExtraInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamID = 1;</code>
     */
    long getTeamID();

    /**
     * <pre>
     *团队信息
     * </pre>
     *
     * <code>TeamInfo teamInfo = 2;</code>
     */
    boolean hasTeamInfo();
    /**
     * <pre>
     *团队信息
     * </pre>
     *
     * <code>TeamInfo teamInfo = 2;</code>
     */
    TeamInfo getTeamInfo();

    /**
     * <pre>
     *未开始
     * </pre>
     *
     * <code>int32 notStartNum = 3;</code>
     */
    int getNotStartNum();

    /**
     * <pre>
     *进行中
     * </pre>
     *
     * <code>int32 inProcessNum = 4;</code>
     */
    int getInProcessNum();

    /**
     * <pre>
     *未接受
     * </pre>
     *
     * <code>int32 notAcceptNum = 5;</code>
     */
    int getNotAcceptNum();

    /**
     * <pre>
     *完成
     * </pre>
     *
     * <code>int32 finishedNum = 6;</code>
     */
    int getFinishedNum();

    /**
     * <pre>
     *工单总数
     * </pre>
     *
     * <code>int32 totalNum = 7;</code>
     */
    int getTotalNum();
}
