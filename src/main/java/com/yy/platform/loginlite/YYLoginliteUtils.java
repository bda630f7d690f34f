package com.yy.platform.loginlite;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import tv.athena.util.encode.Md5Util;

/** Password form the gateway expects: SHA-1 of the UTF-8 text, lower-case hex. */
public final class YYLoginliteUtils {
    private YYLoginliteUtils() {
    }

    public static String getPasswdSha1(String password) {
        try {
            return Md5Util.toHex(MessageDigest.getInstance("SHA-1").digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }
}
