/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.ai.marki.common.util

object SingletonHolder
