/*
 * Defines a fixed set of app type constants, each holding a numeric code and a display name that
 * toString returns. Each constructor call also stores the instance in the shared __values array at
 * the slot it is given.
 */
package com.dralavo.common.ZCOMM;

/**
 * app类型
 **/
public final class AppType {
    /**
     * Must stay above the constants, because static fields initialize in textual order and each
     * constructor writes into this array. Slots follow declaration order, not codes, so APP_VFLY
     * sits in slot 8 with code 12.
     */
    public static AppType[] __values = new AppType[12];
    public static final AppType APP_ZB = new AppType(0, 1, "E_APP_ZB");
    public static final AppType APP_VZM = new AppType(1, 2, "E_APP_VZM");
    public static final AppType APP_BD = new AppType(2, 3, "E_APP_BD");
    public static final AppType APP_JS = new AppType(3, 4, "E_APP_JS");
    public static final AppType APP_SB = new AppType(4, 5, "E_APP_SB");
    public static final AppType APP_CAT = new AppType(5, 6, "E_APP_CAT");
    public static final AppType APP_MY = new AppType(6, 7, "E_APP_MY");
    public static final AppType APP_AGED_HZ = new AppType(7, 8, "E_APP_AGED_HZ");
    public static final AppType APP_VFLY = new AppType(8, 12, "E_APP_VFLY");
    public static final AppType APP_BIU = new AppType(9, 16, "E_APP_BIU");
    public static final AppType APP_NW = new AppType(10, 17, "E_APP_NW");
    public static final AppType APP_MK = new AppType(11, 18, "E_APP_MK");
    public String _name = new String();
    public int _code;

    public AppType(int i, int code, String name) {
        this._name = name;
        this._code = code;
        __values[i] = this;
    }

    @Override
    public String toString() {
        return this._name;
    }
}
