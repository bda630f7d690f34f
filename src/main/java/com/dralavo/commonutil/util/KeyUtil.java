package com.dralavo.commonutil.util;

/**
 * A cache-key part for a free-form value (a language config, a url ...): its MD5, so the key holds
 * only hex characters whatever the value contains.
 */
public class KeyUtil {

    public static String toKey(String value) {
        return Md5Util.md5(value == null ? "" : value);
    }
}
