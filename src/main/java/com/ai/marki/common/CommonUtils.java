/*
 * Declares a final class with no members, fields or behavior.
 */
package com.ai.marki.common;

public final class CommonUtils {

}
