/*
 * Capture lifecycle events, each carrying a fixed integer value from 1 to 6.
 */
package com.galvolia.camera

enum class CaptureEvent(val value: Int) {
    Started(1),
    Paused(2),
    Resumed(3),
    Stopped(4),
    Error(5),

    /**
     * 中断
     */
    Interrupt(6),
}
