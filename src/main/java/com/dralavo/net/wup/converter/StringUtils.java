/*
 * Treats a null or zero-length string as empty.
 */
package com.dralavo.net.wup.converter;

class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.equals("");
    }

}
