package com.ai.marki.protobuf;

/**
 * Both the message and its builder implement this interface. getMoment never returns null, so test
 * presence with hasMoment. A zero code and an empty msg are indistinguishable from unset.
 */
public interface MomentDetailRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.MomentDetailRsp)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    int getCode();

    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    java.lang.String getMsg();
    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * <pre>
     * 动态详情展示数据
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TeamMoment moment = 3;</code>
     * @return Whether the moment field is set.
     */
    boolean hasMoment();
    /**
     * <pre>
     * 动态详情展示数据
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TeamMoment moment = 3;</code>
     * @return The moment.
     */
    TeamMoment getMoment();
}
