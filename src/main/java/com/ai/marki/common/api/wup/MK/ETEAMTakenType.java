/*
 * Three fixed team-filter constants carry codes 1 to 3. Each is placed in a static table when the
 * class loads, so convert can find it by wire code or by exact name.
 */
package com.ai.marki.common.api.wup.MK;

public final class ETEAMTakenType
{
    private static ETEAMTakenType[] __values = new ETEAMTakenType[3];

    public final static ETEAMTakenType E_TEAM_ALL = new ETEAMTakenType(0, 1, "E_TEAM_ALL");
    public final static ETEAMTakenType E_TEAM_TAKEN = new ETEAMTakenType(1, 2, "E_TEAM_TAKEN");
    /**
     * The name string is spelled with TOKEN, and convert(String) uses exact equals, so passing
     * "E_TEAM_NOT_TAKEN" returns null.
     */
    public final static ETEAMTakenType E_TEAM_NOT_TOKEN = new ETEAMTakenType(2, 3, "E_TEAM_NOT_TOKEN");

    public final static int _E_TEAM_ALL = 1;
    public final static int _E_TEAM_TAKEN = 2;
    public final static int _E_TEAM_NOT_TOKEN = 3;

    private String __T = new String();
    private int __value;
    public int value()
    {
        return this.__value;
    }

    /**
     * Scans all three slots in turn; a code such as 0 matches none of them and yields null.
     */
    public static ETEAMTakenType convert(int value)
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

    public static ETEAMTakenType convert(String s)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].toString().equals(s))
                return __values[i];
        }
        return null;
    }

    private ETEAMTakenType(int index, int value, String s)
    {
        this.__T = s;
        this.__value = value;
        __values[index] = this;
    }
}
