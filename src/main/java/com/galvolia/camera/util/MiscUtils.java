/*
 * Declares a public class that has no fields or methods.
 */
package com.galvolia.camera.util;

public class MiscUtils {
}
