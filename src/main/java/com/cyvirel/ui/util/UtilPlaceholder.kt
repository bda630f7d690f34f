/*
 * Declares an empty class in this package with no members.
 */
package com.cyvirel.ui.util

class UtilPlaceholder
