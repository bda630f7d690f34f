package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code com.ai.marki.protobuf.NotificationCategory}
 */
public enum NotificationCategory
        implements Internal.EnumLite {
    /**
     * <pre>
     * 团队动态通知
     * </pre>
     *
     * <code>TeamActivity = 0;</code>
     */
    TeamActivity(0),
    /**
     * <pre>
     * 正文评论通知
     * </pre>
     *
     * <code>Comment = 1;</code>
     */
    Comment(1),
    /**
     * <pre>
     * 前期沟通点赞通知
     * </pre>
     *
     * <code>MomentLike = 2;</code>
     */
    MomentLike(2),
    /**
     * <pre>
     * 提到评论通知
     * </pre>
     *
     * <code>MentionComment = 3;</code>
     */
    MentionComment(3),
    /**
     * Not a wire value. forNumber never returns this constant, and getNumber reports -1 for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * 团队动态通知
     * </pre>
     *
     * <code>TeamActivity = 0;</code>
     */
    public static final int TeamActivity_VALUE = 0;
    /**
     * <pre>
     * 正文评论通知
     * </pre>
     *
     * <code>Comment = 1;</code>
     */
    public static final int Comment_VALUE = 1;
    /**
     * <pre>
     * 前期沟通点赞通知
     * </pre>
     *
     * <code>MomentLike = 2;</code>
     */
    public static final int MomentLike_VALUE = 2;
    /**
     * <pre>
     * 提到评论通知
     * </pre>
     *
     * <code>MentionComment = 3;</code>
     */
    public static final int MentionComment_VALUE = 3;


    /**
     * Returns the number given to the constructor; for UNRECOGNIZED this is -1.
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
    public static NotificationCategory valueOf(int value) {
        // Takes an int, unlike the built-in valueOf(String) that every Java enum has.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static NotificationCategory forNumber(int value) {
        // Returns null, not UNRECOGNIZED, for numbers outside 0 to 3, including -1. Each case must
        // match its constructor argument and _VALUE constant; renumbering breaks data already
        // encoded.
        switch (value) {
            case 0:
                return TeamActivity;
            case 1:
                return Comment;
            case 2:
                return MomentLike;
            case 3:
                return MentionComment;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<NotificationCategory>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Lets the protobuf runtime map wire numbers to constants; it only delegates to forNumber.
     */
    private static final Internal.EnumLiteMap<
            NotificationCategory> internalValueMap =
            new Internal.EnumLiteMap<NotificationCategory>() {
                @Override
                public NotificationCategory findValueByNumber(int number) {
                    return NotificationCategory.forNumber(number);
                }
            };


    private final int value;

    private NotificationCategory(int value) {
        this.value = value;
    }
}
