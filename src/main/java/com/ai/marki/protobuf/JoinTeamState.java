/*
 * A protobuf-lite enum that maps the wire numbers 0, 1 and 2 to three constants, plus UNRECOGNIZED
 * with number -1.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum JoinTeamState implements Internal.EnumLite {
    Approving(0),
    Success(1),
    Reject(2),
    UNRECOGNIZED(-1);
    
    public static final int Approving_VALUE = 0;
    public static final int Reject_VALUE = 2;
    public static final int Success_VALUE = 1;
    /**
     * Lets the protobuf runtime turn a wire number into a constant; it returns null for any number
     * other than 0, 1 or 2.
     */
    private static final Internal.EnumLiteMap<JoinTeamState> internalValueMap = new Internal.EnumLiteMap<JoinTeamState>() {
        @Override
        public JoinTeamState findValueByNumber(int number) {
            return JoinTeamState.forNumber(number);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number other than 0, 1 or 2, including -1, so
     * forNumber(UNRECOGNIZED.getNumber()) gives null.
     */
    public static JoinTeamState forNumber(int value) {
        if (value == 0) {
            return Approving;
        }
        if (value == 1) {
            return Success;
        }
        if (value != 2) {
            return null;
        }
        return Reject;
    }

    public static Internal.EnumLiteMap<JoinTeamState> internalGetValueMap() {
        return internalValueMap;
    }

    @Deprecated
    public static JoinTeamState valueOf(int value) {
        return forNumber(value);
    }

    private JoinTeamState(int value) {
        this.value = value;
    }
}
