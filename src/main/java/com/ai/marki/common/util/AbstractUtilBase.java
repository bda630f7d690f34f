/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.ai.marki.common.util;

public abstract class AbstractUtilBase {}
