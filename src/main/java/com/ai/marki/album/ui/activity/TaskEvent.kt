/*
 * Holds one task's event code and id, plus mutable progress, status, error and message.
 */
package com.ai.marki.album.ui.activity

class TaskEvent (val event: Int, val taskId: Long) {
    companion object

    var progress: Float = 0f
    var status: Int = 0
    var error: Throwable? = null
    var message: String = ""
}
