/*
 * Declares an empty singleton object that has no members or behavior.
 */
package com.galvolia.camera.process.filters

object FilterHolder
