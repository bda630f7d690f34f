/*
 * Defines three platform constants, each pairing a code from 1 to 3 with a name for toString, and
 * registers each in __values at its slot as the class initializes.
 */
package com.dralavo.common.ZCOMM;

/**
 * 平台类型
 **/
public final class PlatformType {
    /**
     * Declared before the constants so their constructors find it allocated; slot i holds the
     * constant with code i + 1.
     */
    public static PlatformType[] __values = new PlatformType[3];
    public static final PlatformType PF_QQ = new PlatformType(0, 1, "E_PF_QQ");
    public static final PlatformType PF_WECHAT = new PlatformType(1, 2, "E_PF_WeChat");
    public static final PlatformType PF_WEIBO = new PlatformType(2, 3, "E_PF_WEIBO");
    public String _name = new String();
    public int _code;

    public PlatformType(int i, int code, String name) {
        this._name = name;
        this._code = code;
        __values[i] = this;
    }

    @Override
    public String toString() {
        return this._name;
    }
}
