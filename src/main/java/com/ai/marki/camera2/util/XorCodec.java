/*
 * Reverses a layered encoding. decode Base64-decodes the input, XORs the result character by
 * character with a repeating key, then Base64-decodes again. A Base64 failure yields an empty
 * string instead of an exception.
 */
package com.ai.marki.camera2.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class XorCodec {
    public static String decode(String strBase64, String xorKey) {
        return base64Decode(xor(base64Decode(strBase64), xorKey));
    }

    public static String base64Decode(String strBase64) {
        try {
            // The decoded bytes become a String using the platform default charset.
            return new String(Base64.decode(strBase64.getBytes("UTF-8"), Base64.DEFAULT));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Character i is XORed with key character i % len, so with a two-character key, index 3 uses
     * key index 1. An empty key with non-empty input throws ArithmeticException from the modulo.
     */
    public static String xor(String strHex, String xorKey) {
        if (null == strHex || null == xorKey) {
            return strHex;
        }

        int len = xorKey.length();
        int value = strHex.length();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < value; ++i) {
            sb.append((char) (strHex.charAt(i) ^ xorKey.charAt(i % len)));
        }
        return sb.toString();
    }
}
