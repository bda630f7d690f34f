package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code com.ai.marki.protobuf.NotificationType}
 */
public enum NotificationType
        implements Internal.EnumLite {
    /**
     * <pre>
     * 当前用户被添加为成员时
     * </pre>
     *
     * <code>Add = 0;</code>
     */
    Add(0),
    /**
     * <pre>
     * 当前用户退出或被移除时
     * </pre>
     *
     * <code>Quit = 1;</code>
     */
    Quit(1),
    /**
     * <pre>
     * 当前用户被设为管理员时
     * </pre>
     *
     * <code>SetAsAdmin = 2;</code>
     */
    SetAsAdmin(2),
    /**
     * <pre>
     * 当前用户管理员权限取消时
     * </pre>
     *
     * <code>CancelAdmin = 3;</code>
     */
    CancelAdmin(3),
    /**
     * <pre>
     * 团队有新评论时(自己团队下才推送)
     * </pre>
     *
     * <code>NewComment = 4;</code>
     */
    NewComment(4),
    /**
     * <pre>
     * 点赞推送(包括正文和前期沟通的点赞)
     * </pre>
     *
     * <code>TeamMomentLike = 5;</code>
     */
    TeamMomentLike(5),
    /**
     * <pre>
     * 修改创建者时,新老创建者都会收到通知
     * </pre>
     *
     * <code>TransferAdmin = 6;</code>
     */
    TransferAdmin(6),
    /**
     * <pre>
     * 被@到时(正文中或评论中)
     * </pre>
     *
     * <code>Mention = 7;</code>
     */
    Mention(7),
    /**
     * <pre>
     * 团队宣告
     * </pre>
     *
     * <code>TeamAnnouncement = 8;</code>
     */
    TeamAnnouncement(8),
    /**
     * <pre>
     * 请假通知
     * </pre>
     *
     * <code>AskForLeave = 9;</code>
     */
    AskForLeave(9),
    /**
     * <pre>
     * 工单有新消息的时候
     * </pre>
     *
     * <code>WorkOrder = 10;</code>
     */
    WorkOrder(10),
    /**
     * <pre>
     * 申请加入组织
     * </pre>
     *
     * <code>OrganizationRequest = 11;</code>
     */
    OrganizationRequest(11),
    /**
     * <pre>
     * 申请加入团队
     * </pre>
     *
     * <code>JoinTeamRequest = 12;</code>
     */
    JoinTeamRequest(12),
    /**
     * <pre>
     * 同意加入团队请求
     * </pre>
     *
     * <code>JoinTeamResponse = 13;</code>
     */
    JoinTeamResponse(13),
    /**
     * <pre>
     * 申请加入组织后等待组织邀请加入团队
     * </pre>
     *
     * <code>JoinTeamWait = 14;</code>
     */
    JoinTeamWait(14),
    /**
     * Not a wire value. forNumber has no case for -1, so it never returns this constant, and
     * getNumber reports -1 for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * 当前用户被添加为成员时
     * </pre>
     *
     * <code>Add = 0;</code>
     */
    public static final int Add_VALUE = 0;
    /**
     * <pre>
     * 当前用户退出或被移除时
     * </pre>
     *
     * <code>Quit = 1;</code>
     */
    public static final int Quit_VALUE = 1;
    /**
     * <pre>
     * 当前用户被设为管理员时
     * </pre>
     *
     * <code>SetAsAdmin = 2;</code>
     */
    public static final int SetAsAdmin_VALUE = 2;
    /**
     * <pre>
     * 当前用户管理员权限取消时
     * </pre>
     *
     * <code>CancelAdmin = 3;</code>
     */
    public static final int CancelAdmin_VALUE = 3;
    /**
     * <pre>
     * 团队有新评论时(自己团队下才推送)
     * </pre>
     *
     * <code>NewComment = 4;</code>
     */
    public static final int NewComment_VALUE = 4;
    /**
     * <pre>
     * 点赞推送(包括正文和前期沟通的点赞)
     * </pre>
     *
     * <code>TeamMomentLike = 5;</code>
     */
    public static final int TeamMomentLike_VALUE = 5;
    /**
     * <pre>
     * 修改创建者时,新老创建者都会收到通知
     * </pre>
     *
     * <code>TransferAdmin = 6;</code>
     */
    public static final int TransferAdmin_VALUE = 6;
    /**
     * <pre>
     * 被@到时(正文中或评论中)
     * </pre>
     *
     * <code>Mention = 7;</code>
     */
    public static final int Mention_VALUE = 7;
    /**
     * <pre>
     * 团队宣告
     * </pre>
     *
     * <code>TeamAnnouncement = 8;</code>
     */
    public static final int TeamAnnouncement_VALUE = 8;
    /**
     * <pre>
     * 请假通知
     * </pre>
     *
     * <code>AskForLeave = 9;</code>
     */
    public static final int AskForLeave_VALUE = 9;
    /**
     * <pre>
     * 工单有新消息的时候
     * </pre>
     *
     * <code>WorkOrder = 10;</code>
     */
    public static final int WorkOrder_VALUE = 10;
    /**
     * <pre>
     * 申请加入组织
     * </pre>
     *
     * <code>OrganizationRequest = 11;</code>
     */
    public static final int OrganizationRequest_VALUE = 11;
    /**
     * <pre>
     * 申请加入团队
     * </pre>
     *
     * <code>JoinTeamRequest = 12;</code>
     */
    public static final int JoinTeamRequest_VALUE = 12;
    /**
     * <pre>
     * 同意加入团队请求
     * </pre>
     *
     * <code>JoinTeamResponse = 13;</code>
     */
    public static final int JoinTeamResponse_VALUE = 13;
    /**
     * <pre>
     * 申请加入组织后等待组织邀请加入团队
     * </pre>
     *
     * <code>JoinTeamWait = 14;</code>
     */
    public static final int JoinTeamWait_VALUE = 14;


    /**
     * Gives the constructor argument; for example, JoinTeamWait returns 14 and UNRECOGNIZED
     * returns -1.
     */
    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static NotificationType valueOf(int value) {
        // An int overload, distinct from the enum's built-in valueOf(String); it behaves exactly
        // like forNumber.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static NotificationType forNumber(int value) {
        // Callers must handle null: any number outside 0 to 14, such as 15, yields null. The
        // numbers here, in the constructors and in the _VALUE constants must stay identical. An
        // existing number must never be reused for another meaning, since encoded notifications
        // carry only the number.
        switch (value) {
            case 0:
                return Add;
            case 1:
                return Quit;
            case 2:
                return SetAsAdmin;
            case 3:
                return CancelAdmin;
            case 4:
                return NewComment;
            case 5:
                return TeamMomentLike;
            case 6:
                return TransferAdmin;
            case 7:
                return Mention;
            case 8:
                return TeamAnnouncement;
            case 9:
                return AskForLeave;
            case 10:
                return WorkOrder;
            case 11:
                return OrganizationRequest;
            case 12:
                return JoinTeamRequest;
            case 13:
                return JoinTeamResponse;
            case 14:
                return JoinTeamWait;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<NotificationType>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Hands the protobuf runtime a number-to-constant lookup. It adds no mapping of its own, so
     * forNumber stays the single source.
     */
    private static final Internal.EnumLiteMap<
            NotificationType> internalValueMap =
            new Internal.EnumLiteMap<NotificationType>() {
                @Override
                public NotificationType findValueByNumber(int number) {
                    return NotificationType.forNumber(number);
                }
            };


    /**
     * Wire number of this constant, fixed at construction.
     */
    private final int value;

    private NotificationType(int value) {
        this.value = value;
    }
}
