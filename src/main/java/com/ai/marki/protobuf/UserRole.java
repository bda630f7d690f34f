/*
 * Maps user role wire numbers to enum constants: 0 is Admin, 1 is Manager, and UNRECOGNIZED stands
 * for a number with no constant. forNumber is the lookup that valueOf(int) and the runtime value
 * map both call; it returns null for unknown numbers, while getNumber refuses UNRECOGNIZED.
 */
package com.ai.marki.protobuf;

/**
 * 用户权限
 *
 * Protobuf enum {@code com.ai.marki.protobuf.UserRole}
 */
public enum UserRole implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     *管理员
     * </pre>
     *
     * <code>Admin = 0;</code>
     */
    Admin(0),
    /**
     * <pre>
     *经理
     * </pre>
     *
     * <code>Manager = 1;</code>
     */
    Manager(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     *管理员
     * </pre>
     *
     * <code>Admin = 0;</code>
     */
    public static final int Admin_VALUE = 0;
    /**
     * <pre>
     *经理
     * </pre>
     *
     * <code>Manager = 1;</code>
     */
    public static final int Manager_VALUE = 1;


    @Override
    public final int getNumber() {
        // The -1 of UNRECOGNIZED is no wire number, so asking for it throws instead of letting -1
        // reach serialized data.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static UserRole valueOf(int value) {
        return forNumber(value);
    }

    public static UserRole forNumber(int value) {
        switch (value) {
            case 0: return Admin;
            case 1: return Manager;
            // Any other number, such as 2 or -1, gives null rather than UNRECOGNIZED, so callers
            // must handle null.
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<UserRole>
        internalGetValueMap() {
            return internalValueMap;
        }
    /**
     * Lets the runtime resolve numbers through forNumber, with the same null result for unknown
     * values.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            UserRole> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<UserRole>() {
                @Override
                public UserRole findValueByNumber(int number) {
                    return UserRole.forNumber(number);
                }
            };

    private final int value;

    private UserRole(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.ai.marki.protobuf.UserRole)
}
