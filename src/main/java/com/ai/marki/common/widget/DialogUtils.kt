/*
 * Declares DialogUtils as an empty class with no members or behaviour.
 */
package com.ai.marki.common.widget

class DialogUtils
