/*
 * Holds one InstanceHolder, created eagerly when the class is first initialised.
 */
package com.dralavo.commonutil.util;

public class InstanceHolder {
    public static InstanceHolder instance;

    static {
        instance = new InstanceHolder();
    }
}
