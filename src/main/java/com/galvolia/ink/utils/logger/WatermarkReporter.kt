/*
 * Single-method sink that receives a message string to report.
 */
package com.galvolia.ink.utils.logger

interface WatermarkReporter {
    fun report(msg: String)
}
