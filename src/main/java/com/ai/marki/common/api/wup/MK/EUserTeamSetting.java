/*
 * Two per-user team settings coded 1 and 2, built as a hand-rolled enum whose private constructor
 * places each constant in a static table for the convert lookups.
 */
package com.ai.marki.common.api.wup.MK;

public final class EUserTeamSetting
{
    /**
     * Declared ahead of the constants so that it exists when their constructors store into it.
     */
    private static EUserTeamSetting[] __values = new EUserTeamSetting[2];

    public final static EUserTeamSetting E_UTS_SYNC_MOMENT = new EUserTeamSetting(0, 1, "E_UTS_SYNC_MOMENT");
    public final static EUserTeamSetting E_UTS_TOP_TEAM = new EUserTeamSetting(1, 2, "E_UTS_TOP_TEAM");

    public final static int _E_UTS_SYNC_MOMENT = 1;
    public final static int _E_UTS_TOP_TEAM = 2;

    private String __T = new String();
    private int __value;
    public int value()
    {
        return this.__value;
    }

    public static EUserTeamSetting convert(int value)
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

    /**
     * Compares exact names with equals; a null or differently cased string finds nothing and
     * returns null.
     */
    public static EUserTeamSetting convert(String s)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].toString().equals(s))
                return __values[i];
        }
        return null;
    }

    private EUserTeamSetting(int index, int value, String s)
    {
        this.__T = s;
        this.__value = value;
        __values[index] = this;
    }
}
