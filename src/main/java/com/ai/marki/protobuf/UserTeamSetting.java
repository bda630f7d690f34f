/*
 * Maps team setting wire numbers 0 to 2 to enum constants, with UNRECOGNIZED for values outside
 * that set. Lookup by number goes through forNumber, which both valueOf(int) and the runtime's
 * value map call.
 */
package com.ai.marki.protobuf;

public enum UserTeamSetting implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UTS_NULL = 0;</code>
     */
    UTS_NULL(0),
    /**
     * <code>UTS_SYNC_MOMENT = 1;</code>
     */
    UTS_SYNC_MOMENT(1),
    /**
     * <pre>
     * 标记团队为置顶
     * </pre>
     *
     * <code>UTS_TOP_TEAM = 2;</code>
     */
    UTS_TOP_TEAM(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UTS_NULL = 0;</code>
     */
    public static final int UTS_NULL_VALUE = 0;
    /**
     * <code>UTS_SYNC_MOMENT = 1;</code>
     */
    public static final int UTS_SYNC_MOMENT_VALUE = 1;
    /**
     * <pre>
     * 标记团队为置顶
     * </pre>
     *
     * <code>UTS_TOP_TEAM = 2;</code>
     */
    public static final int UTS_TOP_TEAM_VALUE = 2;


    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static UserTeamSetting valueOf(int value) {
        return forNumber(value);
    }

    public static UserTeamSetting forNumber(int value) {
        switch (value) {
            case 0: return UTS_NULL;
            case 1: return UTS_SYNC_MOMENT;
            case 2: return UTS_TOP_TEAM;
            // Numbers outside 0 to 2, for example 3, yield null, not UNRECOGNIZED, so callers must
            // check for null.
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<UserTeamSetting>
        internalGetValueMap() {
            return internalValueMap;
        }
    /**
     * Shared lookup the runtime uses to resolve parsed numbers; it delegates to forNumber and so
     * returns null for the same unknown numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            UserTeamSetting> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<UserTeamSetting>() {
                @Override
                public UserTeamSetting findValueByNumber(int number) {
                    return UserTeamSetting.forNumber(number);
                }
            };

    private final int value;

    /**
     * Each constant keeps its wire number here, and getNumber returns it.
     */
    private UserTeamSetting(int value) {
        this.value = value;
    }
}
