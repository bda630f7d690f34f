// Stand-in for the JCE runtime (com.duowan.taf.jce): value equality and hash codes for the
// generated structs' equals/hashCode (null-safe, arrays by content).
package com.duowan.taf.jce;

import java.util.Arrays;

public final class JceUtil {
    private JceUtil() {
    }

    public static boolean equals(Object a, Object b) {
        return Arrays.deepEquals(new Object[]{a}, new Object[]{b});
    }

    public static int hashCode(Object o) {
        return Arrays.deepHashCode(new Object[]{o});
    }
}
