/*
 * Declares an empty class with no fields or methods.
 */
package com.dralavo.commonutil.util;

public class Placeholder {
}
