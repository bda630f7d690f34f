/*
 * Maps six kinds of user-info change to wire codes 1 through 6 and back, built as a hand-rolled
 * enum. Each constant's private constructor places it in a static table, and the two convert
 * methods scan that table, one by code and one by exact name.
 */
package com.ai.marki.common.api.wup.MK;

public final class ESetUserInfo
{
    /**
     * Must stay declared above the constants. Static fields initialize in text order, so if it
     * came later the constructors would store into a null array.
     */
    private static ESetUserInfo[] __values = new ESetUserInfo[6];

    /**
     * The first constructor argument is the table slot and the second is the wire code, so here
     * slot 2 holds code 3 and convert(3) returns E_USER_GENDER.
     */
    public final static ESetUserInfo E_USER_REGISTER = new ESetUserInfo(0, 1, "E_USER_REGISTER");
    public final static ESetUserInfo E_USER_NICKNAME = new ESetUserInfo(1, 2, "E_USER_NICKNAME");
    public final static ESetUserInfo E_USER_GENDER = new ESetUserInfo(2, 3, "E_USER_GENDER");
    public final static ESetUserInfo E_USER_ICON = new ESetUserInfo(3, 4, "E_USER_ICON");
    public final static ESetUserInfo E_USER_PHONE = new ESetUserInfo(4, 5, "E_USER_PHONE");
    public final static ESetUserInfo E_USER_NICK_INVITECODE = new ESetUserInfo(5, 6, "E_USER_NICK_INVITECODE");

    public final static int _E_USER_REGISTER = 1;
    public final static int _E_USER_NICKNAME = 2;
    public final static int _E_USER_GENDER = 3;
    public final static int _E_USER_ICON = 4;
    public final static int _E_USER_PHONE = 5;
    public final static int _E_USER_NICK_INVITECODE = 6;

    private String __T = new String();
    private int __value;
    public int value()
    {
        return this.__value;
    }

    public static ESetUserInfo convert(int value)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].value() == value)
                return __values[i];
        }
        return null;
    }
    public String toString()
    {
        return this.__T;
    }

    public static ESetUserInfo convert(String s)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].toString().equals(s))
                return __values[i];
        }
        return null;
    }

    private ESetUserInfo(int index, int value, String s)
    {
        this.__T = s;
        this.__value = value;
        __values[index] = this;
    }
}
