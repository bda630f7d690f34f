/*
 * Three team roles with codes 1 to 3, held as singleton objects and looked up by code or by name
 * through a static table filled during class initialization.
 */
package com.ai.marki.common.api.wup.MK;

public final class ETeamMemberType
{
    /**
     * The constructors fill this table, so it must be declared before the constants that create
     * them.
     */
    private static ETeamMemberType[] __values = new ETeamMemberType[3];

    public final static ETeamMemberType ETM_ADMIN = new ETeamMemberType(0, 1, "ETM_ADMIN");
    public final static ETeamMemberType ETM_MANAGER = new ETeamMemberType(1, 2, "ETM_MANAGER");
    public final static ETeamMemberType ETM_MEMBER = new ETeamMemberType(2, 3, "ETM_MEMBER");

    public final static int _ETM_ADMIN = 1;
    public final static int _ETM_MANAGER = 2;
    public final static int _ETM_MEMBER = 3;

    private String __T = new String();
    private int __value;
    public int value()
    {
        return this.__value;
    }

    /**
     * Linear search by code: convert(2) returns ETM_MANAGER, while 0 or 4 returns null.
     */
    public static ETeamMemberType convert(int value)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].value() == value)
                return __values[i];
        }
        return null;
    }
    /**
     * Returns the constant's own name, which is what convert(String) matches against.
     */
    public String toString()
    {
        return this.__T;
    }

    public static ETeamMemberType convert(String s)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].toString().equals(s))
                return __values[i];
        }
        return null;
    }

    private ETeamMemberType(int index, int value, String s)
    {
        this.__T = s;
        this.__value = value;
        __values[index] = this;
    }
}
