/*
 * Declares DefaultAnalysis, an empty singleton object with no members.
 */
package com.galvolia.camera.analysis

object DefaultAnalysis
