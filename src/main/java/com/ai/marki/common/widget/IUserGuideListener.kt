/*
 * Single-method callback invoked through gotoGuide, with no arguments or result.
 */
package com.ai.marki.common.widget

interface IUserGuideListener {
    fun gotoGuide()
}
