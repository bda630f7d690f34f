/*
 * Turns error-code strings into numbers, returning the caller's default when the string is null,
 * empty or does not parse.
 */
package com.yy.platform.loginlite.utils;

import android.text.TextUtils;

/**
 * 错误码解析
 *
 */
public class CodeUtils
{

    public static int parseCode(String strCode, int defCode)
    {
        try
        {
            if (!TextUtils.isEmpty(strCode))
            {
                // Text such as "12a" or a value beyond int range throws here; the catch then lets
                // defCode be returned.
                return Integer.parseInt(strCode);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return defCode;
    }

    public static long parseLongCode(String strCode, int defCode)
    {
        // The int default is widened, so parseLongCode("", -1) gives -1L.
        long code = defCode;

        try
        {
            if (!TextUtils.isEmpty(strCode))
            {
                code = Long.parseLong(strCode);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return code;
    }
}
