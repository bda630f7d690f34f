/*
 * Declares a singleton object with no members or behavior.
 */
package com.galvolia.camera.util

object UnusedSingleton
