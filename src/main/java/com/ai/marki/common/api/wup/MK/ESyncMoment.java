/*
 * A two-state switch coded as 0 for off and 1 for on, built as a hand-rolled enum whose
 * constructors fill a static lookup table that the convert methods read.
 */
package com.ai.marki.common.api.wup.MK;

public final class ESyncMoment
{
    /**
     * Declared before the constants because each constructor writes into it during static
     * initialization.
     */
    private static ESyncMoment[] __values = new ESyncMoment[2];

    public final static ESyncMoment ESYNC_MOM_OFF = new ESyncMoment(0, 0, "ESYNC_MOM_OFF");
    public final static ESyncMoment ESYNC_MOM_ON = new ESyncMoment(1, 1, "ESYNC_MOM_ON");

    public final static int _ESYNC_MOM_OFF = 0;
    public final static int _ESYNC_MOM_ON = 1;

    private String __T = new String();
    private int __value;
    public int value()
    {
        return this.__value;
    }

    public static ESyncMoment convert(int value)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].value() == value)
                return __values[i];
        }
        // Any code other than 0 or 1 falls through to null, so callers must check the result.
        return null;
    }
    public String toString()
    {
        return this.__T;
    }

    public static ESyncMoment convert(String s)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].toString().equals(s))
                return __values[i];
        }
        return null;
    }

    private ESyncMoment(int index, int value, String s)
    {
        this.__T = s;
        this.__value = value;
        __values[index] = this;
    }
}
