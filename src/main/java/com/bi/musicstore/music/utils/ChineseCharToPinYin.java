package com.bi.musicstore.music.utils;

import java.nio.charset.Charset;

/**
 * The pinyin initial of a Chinese character, read from where its GB2312 code falls: the level-1
 * characters of GB2312 are ordered by pinyin, so each initial owns a range of codes.
 */
public final class ChineseCharToPinYin {

    private static final int[] RANGE_STARTS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787,
            3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] INITIALS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l',
            'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    private ChineseCharToPinYin() {
    }

    /**
     * The lower-case initial of str's first character: a letter as itself, a level-1 GB2312
     * character by its pinyin, anything else "&".
     */
    public static String getFirstLetter(String str) {
        if (str == null || str.isEmpty()) {
            return "&";
        }
        char c = str.charAt(0);
        if (c < 128) {
            return Character.isLetter(c) ? String.valueOf(Character.toLowerCase(c)) : "&";
        }
        byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        if (bytes.length < 2) {
            return "&";
        }
        int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        for (int i = 0; i < INITIALS.length; i++) {
            if (code >= RANGE_STARTS[i] && code < RANGE_STARTS[i + 1]) {
                return String.valueOf(INITIALS[i]);
            }
        }
        return "&";
    }
}
