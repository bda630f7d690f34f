/*
 * Reverses a layered text encoding: decrypt Base64-decodes the input, XORs each char with a
 * repeating key, then Base64-decodes again; bad Base64 at either stage ends in an empty string
 * rather than an exception.
 */
package com.cyvirel.ui.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class XorBase64Codec {

    /**
     * 先Base64解码，再与密钥异或，最后再Base64解码
     */
    public static String decrypt(String text, String key) {
        return decodeBase64(xorWithKey(decodeBase64(text), key));
    }

    /**
     * Base64解码，失败时返回空字符串
     */
    public static String decodeBase64(String base64Text) {
        String decryptText = "";
        try {
            // A null base64Text makes getBytes throw NullPointerException, which is not caught;
            // the decoded bytes become a String in the platform default charset.
            decryptText = new String(Base64.decode(base64Text.getBytes("UTF-8"), Base64.DEFAULT));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return decryptText;
    }

    /**
     * 逐字符与密钥异或，任一参数为null时原样返回text
     */
    public static String xorWithKey(String text, String key) {
        if (text == null || key == null) {
            return text;
        }
        int keyLength = key.length();
        int textLength = text.length();
        StringBuilder decryptTextBuilder = new StringBuilder();
        for (int index = 0; index < textLength; index++) {
            // The key index wraps: with key "ab", index 3 uses key.charAt(1); an empty key with
            // non-empty text throws ArithmeticException from the modulo.
            decryptTextBuilder
                    .append((char) (text.charAt(index) ^ key.charAt(index % keyLength)));
        }
        return decryptTextBuilder.toString();
    }
}
