/*
 * Declares an empty internal class with no members or behavior.
 */
package com.galvolia.glcore.filter

internal class FilterPlaceholder
