package com.dralavo.commonutil.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import tv.athena.util.encode.Md5Util;

/**
 * Names for cached files: the hex MD5 of a string, so the same input always maps to the same name
 * (the preview cache, the TTS files and the font digests).
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static String hash(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return Md5Util.toHex(digest.digest(value.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
