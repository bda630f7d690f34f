package com.dralavo.commonutil.util;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 as lowercase hex, of a string (its UTF-8 bytes) or of a file's content (the watermark
 * package store's signatures and directory names).
 */
public class Md5Util {

    public static String md5(String content) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return tv.athena.util.encode.Md5Util.toHex(digest.digest(content.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static String md5(File file) {
        String md5 = tv.athena.util.encode.Md5Util.getFileMd5(file);
        return md5 == null ? "" : md5;
    }
}
