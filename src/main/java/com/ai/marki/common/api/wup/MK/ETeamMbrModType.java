/*
 * Five team-membership change codes, 1 to 5, each an immutable singleton that its private
 * constructor stores at a fixed slot of a static table. The convert methods walk that table, so
 * adding a constant also means growing the array.
 */
package com.ai.marki.common.api.wup.MK;

public final class ETeamMbrModType
{
    /**
     * The size must equal the number of constants. A sixth constant at index 5 would throw
     * ArrayIndexOutOfBoundsException while the class loads.
     */
    private static ETeamMbrModType[] __values = new ETeamMbrModType[5];

    public final static ETeamMbrModType ETM_ADDMEMBER = new ETeamMbrModType(0, 1, "ETM_ADDMEMBER");
    public final static ETeamMbrModType ETM_DELMEMBER = new ETeamMbrModType(1, 2, "ETM_DELMEMBER");
    public final static ETeamMbrModType ETM_ADDMANAGER = new ETeamMbrModType(2, 3, "ETM_ADDMANAGER");
    public final static ETeamMbrModType ETM_DELMANAGER = new ETeamMbrModType(3, 4, "ETM_DELMANAGER");
    public final static ETeamMbrModType ETM_TRANADMIN = new ETeamMbrModType(4, 5, "ETM_TRANADMIN");

    /**
     * Plain int copies of the codes, usable as switch case labels when comparing value() results.
     */
    public final static int _ETM_ADDMEMBER = 1;
    public final static int _ETM_DELMEMBER = 2;
    public final static int _ETM_ADDMANAGER = 3;
    public final static int _ETM_DELMANAGER = 4;
    public final static int _ETM_TRANADMIN = 5;

    private String __T = new String();
    private int __value;
    public int value()
    {
        return this.__value;
    }

    public static ETeamMbrModType convert(int value)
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
     * Matches the full constant name, case-sensitively; a null argument returns null because
     * equals(null) is false.
     */
    public static ETeamMbrModType convert(String s)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].toString().equals(s))
                return __values[i];
        }
        return null;
    }

    private ETeamMbrModType(int index, int value, String s)
    {
        this.__T = s;
        this.__value = value;
        __values[index] = this;
    }
}
