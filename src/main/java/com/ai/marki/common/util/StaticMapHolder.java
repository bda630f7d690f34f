/*
 * Keeps one raw, mutable HashMap in a public static field that every caller shares.
 */
package com.ai.marki.common.util;

import java.util.HashMap;

public class StaticMapHolder {

    public static HashMap cache = new HashMap();

}
