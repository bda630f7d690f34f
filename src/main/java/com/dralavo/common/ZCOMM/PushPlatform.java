/*
 * Defines eight push platform constants, each with a code and a display name returned by toString.
 * Class initialization runs the constructors in declaration order, and each one stores its
 * instance into the shared __values array at its slot.
 */
package com.dralavo.common.ZCOMM;

/**
 * 推送平台
 **/
public final class PushPlatform {
    /**
     * Length 8 matches the constant count, so a new constant needs a larger array or its
     * constructor throws ArrayIndexOutOfBoundsException during class initialization. Slot i holds
     * code i + 1.
     */
    public static PushPlatform[] __values = new PushPlatform[8];
    public static final PushPlatform PUSH_PLAT_IOS = new PushPlatform(0, 1, "E_PUSH_PLAT_IOS");
    public static final PushPlatform PUSH_PLAT_BAIDU = new PushPlatform(1, 2, "E_PUSH_PLAT_BAIDU");
    public static final PushPlatform PUSH_PLAT_MI = new PushPlatform(2, 3, "E_PUSH_PLAT_MI");
    public static final PushPlatform PUSH_PLAT_UMENG = new PushPlatform(3, 4, "E_PUSH_PLAT_UMENG");
    public static final PushPlatform PUSH_PLAT_HW = new PushPlatform(4, 5, "E_PUSH_PLAT_HW");
    public static final PushPlatform PUSH_PLAT_GOOGLE = new PushPlatform(5, 6, "E_PUSH_PLAT_GOOGLE");
    public static final PushPlatform PUSH_PLAT_OPPO = new PushPlatform(6, 7, "E_PUSH_PLAT_OPPO");
    public static final PushPlatform PUSH_PLAT_VIVO = new PushPlatform(7, 8, "E_PUSH_PLAT_VIVO");
    public String _name = new String();
    public int _code;

    public PushPlatform(int i, int code, String name) {
        this._name = name;
        this._code = code;
        __values[i] = this;
    }

    @Override
    public String toString() {
        return this._name;
    }
}
