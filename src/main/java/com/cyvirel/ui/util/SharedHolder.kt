/*
 * Declares an empty singleton object with no state or methods.
 */
package com.cyvirel.ui.util

object SharedHolder
