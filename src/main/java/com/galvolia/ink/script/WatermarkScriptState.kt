/*
 * Outer state of a script instance, from context creation through release.
 */
package com.galvolia.ink.script

internal enum class WatermarkScriptState {
    Idle,
    Starting,
    Started,
    Releasing,
    Released,
    Error
}
