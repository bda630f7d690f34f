package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access shared by the notification message and its builder. Scalar and string fields have no
 * has method, so an unset field cannot be told apart from 0 or an empty string; only the message
 * fields (teamInfo, favorWrap, comment, teamAnnouncement, workOrderInfo, leaveInfo) offer hasX.
 * getTypeValue and getUserRoleValue return the raw wire number, which may have no matching
 * constant; NotificationType.forNumber returns null for such a number. Each Bytes getter returns
 * the UTF-8 form of the matching string getter. getMentionedUsers throws for an index outside
 * 0..getMentionedUsersCount()-1.
 */
public interface NotificationOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 通知ID(由后端生成,用于唯一标识通知)
     * </pre>
     *
     * <code>int64 NoticeID = 1;</code>
     */
    long getNoticeID();

    /**
     * <pre>
     * 用户uid
     * </pre>
     *
     * <code>int64 uid = 2;</code>
     */
    long getUid();

    /**
     * <pre>
     * 用户名
     * </pre>
     *
     * <code>string username = 3;</code>
     */
    String getUsername();

    /**
     * <pre>
     * 用户名
     * </pre>
     *
     * <code>string username = 3;</code>
     */
    ByteString
    getUsernameBytes();

    /**
     * <pre>
     * 用户头像URL
     * </pre>
     *
     * <code>string userIcon = 4;</code>
     */
    String getUserIcon();

    /**
     * <pre>
     * 用户头像URL
     * </pre>
     *
     * <code>string userIcon = 4;</code>
     */
    ByteString
    getUserIconBytes();

    /**
     * <pre>
     * 通知类型
     * </pre>
     *
     * <code>.marki.NotificationType type = 5;</code>
     */
    int getTypeValue();

    /**
     * <pre>
     * 通知类型
     * </pre>
     *
     * <code>.marki.NotificationType type = 5;</code>
     */
    NotificationType getType();

    /**
     * <pre>
     * 通知发送时间
     * </pre>
     *
     * <code>int32 postTime = 6;</code>
     */
    int getPostTime();

    /**
     * <pre>
     * 提到人列表信息，不作为通知必要字段
     * 不包括ManagerUids和OwnerUid的人，这两个作为自身必要的字段
     * </pre>
     *
     * <code>repeated .marki.UserBase mentionedUsers = 7;</code>
     */
    List<UserBase>
    getMentionedUsersList();

    /**
     * <pre>
     * 提到人列表信息，不作为通知必要字段
     * 不包括ManagerUids和OwnerUid的人，这两个作为自身必要的字段
     * </pre>
     *
     * <code>repeated .marki.UserBase mentionedUsers = 7;</code>
     */
    UserBase getMentionedUsers(int index);

    /**
     * <pre>
     * 提到人列表信息，不作为通知必要字段
     * 不包括ManagerUids和OwnerUid的人，这两个作为自身必要的字段
     * </pre>
     *
     * <code>repeated .marki.UserBase mentionedUsers = 7;</code>
     */
    int getMentionedUsersCount();

    /**
     * <pre>
     * 团队信息
     * </pre>
     *
     * <code>.marki.TeamInfo teamInfo = 8;</code>
     */
    boolean hasTeamInfo();

    /**
     * <pre>
     * 团队信息
     * </pre>
     *
     * <code>.marki.TeamInfo teamInfo = 8;</code>
     */
    TeamInfo getTeamInfo();

    /**
     * <pre>
     * 通知内容
     * </pre>
     *
     * <code>string content = 9;</code>
     */
    String getContent();

    /**
     * <pre>
     * 通知内容
     * </pre>
     *
     * <code>string content = 9;</code>
     */
    ByteString
    getContentBytes();

    /**
     * <pre>
     * 这条通知所在团队的组织UID，若不在组织内则为0
     * </pre>
     *
     * <code>int64 organizationID = 10;</code>
     */
    long getOrganizationID();

    /**
     * <pre>
     * 在以上组织中，采访者的用户角色
     * </pre>
     *
     * <code>.marki.ETeamMemberType userRole = 11;</code>
     */
    int getUserRoleValue();

    /**
     * <pre>
     * 在以上组织中，采访者的用户角色
     * </pre>
     *
     * <code>.marki.ETeamMemberType userRole = 11;</code>
     */
    ETeamMemberType getUserRole();

    /**
     * <pre>
     * 用户手机号
     * </pre>
     *
     * <code>string userPhoneNumber = 12;</code>
     */
    String getUserPhoneNumber();

    /**
     * <pre>
     * 用户手机号
     * </pre>
     *
     * <code>string userPhoneNumber = 12;</code>
     */
    ByteString
    getUserPhoneNumberBytes();

    /**
     * <pre>
     *成员uid支持
     * </pre>
     *
     * <code>int64 MemberUid = 13;</code>
     */
    long getMemberUid();

    /**
     * <pre>
     *组织名称字段支持
     * </pre>
     *
     * <code>string organizationName = 14;</code>
     */
    String getOrganizationName();

    /**
     * <pre>
     *组织名称字段支持
     * </pre>
     *
     * <code>string organizationName = 14;</code>
     */
    ByteString
    getOrganizationNameBytes();

    /**
     * <pre>
     * 必要字段（不同通知类型，该字段对应值填入属于该通知的唯一ID）
     * </pre>
     *
     * <code>int64 ParentId = 15;</code>
     */
    long getParentId();

    /**
     * <code>.marki.FavorWrap favorWrap = 16;</code>
     */
    boolean hasFavorWrap();

    /**
     * <code>.marki.FavorWrap favorWrap = 16;</code>
     */
    FavorWrap getFavorWrap();

    /**
     * <pre>
     * 评论内容
     * </pre>
     *
     * <code>.marki.CommentWrap comment = 17;</code>
     */
    boolean hasComment();

    /**
     * <pre>
     * 评论内容
     * </pre>
     *
     * <code>.marki.CommentWrap comment = 17;</code>
     */
    CommentWrap getComment();

    /**
     * <pre>
     * 团队公告信息
     * </pre>
     *
     * <code>.marki.TeamAnnouncementInfo teamAnnouncement = 18;</code>
     */
    boolean hasTeamAnnouncement();

    /**
     * <pre>
     * 团队公告信息
     * </pre>
     *
     * <code>.marki.TeamAnnouncementInfo teamAnnouncement = 18;</code>
     */
    TeamAnnouncementInfo getTeamAnnouncement();

    /**
     * <pre>
     * 拓展字段
     * </pre>
     *
     * <code>string expand = 19;</code>
     */
    String getExpand();

    /**
     * <pre>
     * 拓展字段
     * </pre>
     *
     * <code>string expand = 19;</code>
     */
    ByteString
    getExpandBytes();

    /**
     * <pre>
     *工单信息
     * </pre>
     *
     * <code>.marki.WorkOrderNotificationInfo workOrderInfo = 20;</code>
     */
    boolean hasWorkOrderInfo();

    /**
     * <pre>
     *工单信息
     * </pre>
     *
     * <code>.marki.WorkOrderNotificationInfo workOrderInfo = 20;</code>
     */
    WorkOrderNotificationInfo getWorkOrderInfo();

    /**
     * <pre>
     *请假消息数据
     * </pre>
     *
     * <code>.marki.LeaveInfo leaveInfo = 21;</code>
     */
    boolean hasLeaveInfo();

    /**
     * <pre>
     *请假消息数据
     * </pre>
     *
     * <code>.marki.LeaveInfo leaveInfo = 21;</code>
     */
    LeaveInfo getLeaveInfo();
}
