/*
 * Failure carrying a Code, an optional subCode and msg; the Exception's own message stays null.
 */
package com.ai.marki.imageeditor

internal class BrightenException(val code: Code, val subCode: Int = 0, val msg: String = "") : Exception()
