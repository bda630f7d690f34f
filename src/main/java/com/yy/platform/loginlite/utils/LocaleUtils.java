package com.yy.platform.loginlite.utils;

import java.util.Locale;

/** The device's language and country, for the verification pages and the country list. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getSystemCountry() {
        return Locale.getDefault().getCountry();
    }
}
