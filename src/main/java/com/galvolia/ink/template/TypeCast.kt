/*
 * Declares an empty singleton object named TypeCast.
 */
package com.galvolia.ink.template

object TypeCast
